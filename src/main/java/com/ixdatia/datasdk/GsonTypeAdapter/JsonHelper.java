/*
 * Wraps one shared Gson instance, built with ItemTypeAdapterFactory, behind a lazily created
 * singleton. It also adds static org.json helpers that flatten JSON text into maps of strings.
 * getInstance or getGson must run before the instance methods can be reached. fromJsonArray
 * supplies a hand-built List type so Gson knows the element class, and toJson returns fixed
 * results for null input and for failures instead of throwing.
 */
package com.ixdatia.datasdk.GsonTypeAdapter;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.ixdatia.datasdk.client.ItemTypeAdapterFactory;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 使用 gson 进行 json 操作
 */
public class JsonHelper {

    private static JsonHelper mInstance;
    private Gson mGson;
    private JsonHelper(){
        mGson = new GsonBuilder().registerTypeAdapterFactory(new ItemTypeAdapterFactory()).create();
    }
    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each building one.
     */
    public static JsonHelper getInstance(){
        if (mInstance==null){
            synchronized (JsonHelper.class){
                if (mInstance==null){
                    mInstance=new JsonHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * 把json 转换为ArrayList 形式
     *
     * @param jsonString
     * @return
     */
    public static ArrayList<HashMap<String, String>> jsonToList(
            String jsonString) {
        // Null or empty input returns an empty list. Each array element must be an object; any
        // exception, such as a non-object element or malformed text, discards the rows already
        // built and returns a new empty list.
        ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
        if (TextUtils.isEmpty(jsonString)) {
            return list;
        }
        try {
            JSONArray jsonArray = new JSONArray(jsonString);
            JSONObject jsonObject;
            for (int i = 0; i < jsonArray.length(); i++) {
                jsonObject = jsonArray.getJSONObject(i); // 遍历jsonArray数组，把每一个对象转成json对象
                HashMap<String, String> map = new HashMap<String, String>();
                Iterator it = jsonObject.keys();
                while (it.hasNext()) {
                    String key = it.next().toString();
                    String value = jsonObject.getString(key);
                    // A JSON null reads back as the text "null", so both a real null and the
                    // string "null" become "", e.g. [{"a":null}] gives one map with a -> "".
                    if (value == null || value.equals("null")) {
                        value = "";
                    }
                    map.put(key, value);
                }
                list.add(map);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<HashMap<String, String>>();
        }
        return list;
    }

    /**
     * 把json 转换为HashMap 形式
     *
     * @param jsonString
     * @return
     */
    public static HashMap<String, String> jsonToMap(
            String jsonString) {
        HashMap<String, String> map = new HashMap<String, String>();
        if (TextUtils.isEmpty(jsonString)) {
            return new HashMap<String, String>();
        }
        try {
            // Only JSONException is caught, so malformed text or a top-level array yields an empty
            // map, while any other runtime exception reaches the caller.
            JSONObject jsonObject = new JSONObject(jsonString);
            Iterator it = jsonObject.keys();
            while (it.hasNext()) {
                String key = it.next().toString();
                String value = jsonObject.getString(key);
                if (value == null || value.equals("null")) {
                    value = "";
                }
                map.put(key, value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return new HashMap<String, String>();
        }
        return map;
    }


    public <T> T fromJson(String json,Class<T> tClass){
        return mGson.fromJson(json,(Type) tClass);
    }

    public <T> T fromJson(String json, Type type){
        return mGson.fromJson(json,type);
    }

    /**
     * Passing tClass alone would lose the element class to erasure; ParameterizedTypeImpl
     * describes List<tClass>, so Gson reads each element as tClass.
     */
    public <T> List<T> fromJsonArray(String json,Class<T> tClass){
        if (mGson!=null){
            List<T> list=mGson.fromJson(json, new ParameterizedTypeImpl(tClass));
            return list;
        }
        return null;
    }

    /**
     * 关于Gson解析List模板失败，可用该方法实现一个List的ParameterizedType来实现解析
     */
    public class ParameterizedTypeImpl implements ParameterizedType {
        public Class clazz;

        public ParameterizedTypeImpl(Class clz) {
            clazz = clz;
        }

        @Override
        public Type[] getActualTypeArguments() {
            return new Type[]{clazz};
        }

        @Override
        public Type getOwnerType() {
            return null;
        }

        @Override
        public Type getRawType() {
            return List.class;
        }
    }

    /**
     * 转换为 json 字符串
     * @param src 任意对象
     * @return Json格式的字符串
     */
    public String toJson(Object src) {
        // A null source is written through JsonNull.INSTANCE instead of passing null to Gson.
        if (src == null) {
            // Gson writes JsonNull as the text null, so a null source yields "null" rather than an
            // error.
            return mGson.toJson(JsonNull.INSTANCE);
        }
        // A serialization error is logged together with the object's toString and becomes a null
        // return, so callers must handle null.
        try {
            return mGson.toJson(src);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("toJson", "stacks[]==" + src + " :::::: " + e.getMessage());
            return null;
        }
    }

    /**
     * Goes through getInstance, so the first call also creates the singleton.
     */
    public static Gson getGson(){
        return getInstance().mGson;
    }
}
