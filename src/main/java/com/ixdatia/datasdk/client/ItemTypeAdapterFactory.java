/*
 * Wraps every type's Gson adapter so that reading tolerates JSON values of the wrong kind. For the
 * target types it checks, a mismatched value becomes a default: an empty list for List or
 * ArrayList, "" for String, 0 for the numeric types, false for boolean, and null for other types.
 * Matching values are read into a tree and passed to the next adapter in the chain. If that tree
 * is an object whose "data" member is the empty string, the whole object is replaced by an empty
 * one first. Writing is passed straight to the delegate, and nullSafe handles JSON null in both
 * directions.
 */
package com.ixdatia.datasdk.client;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ItemTypeAdapterFactory implements TypeAdapterFactory {

    private static final String KEY_EMPTY_STRING = "";
    private static final String KEY_DATA = "data";


    @Override
    public <T> TypeAdapter<T> create(Gson gson, final TypeToken<T> type) {

        // getDelegateAdapter skips this factory, which returns the next adapter for T and avoids
        // endless recursion.
        final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
        final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
        final Class<? super T> rawType = type.getRawType();
        TypeAdapter<T> typeAdapter = new TypeAdapter<T>() {

            @Override
            public void write(JsonWriter out, T value) throws IOException {
                delegate.write(out, value);
            }

            @Override
            public T read(JsonReader in) throws IOException {

                // Only the exact raw types List and ArrayList get the empty-list default; other
                // collections are handled by the last branch.
                if (rawType == List.class || rawType == ArrayList.class) {
                    if (in.peek() != JsonToken.BEGIN_ARRAY) {
                        in.skipValue();
                        return delegate.fromJsonTree(new JsonArray());
                    }
                } else if (rawType == String.class) {
                    if (in.peek() != JsonToken.STRING && in.peek() != JsonToken.NUMBER && in.peek() != JsonToken.BOOLEAN && in.peek() != JsonToken.NULL) { // 字符串类型实际返回值不为字符串
                        in.skipValue();
                        return delegate.fromJsonTree(new JsonPrimitive(""));
                    }
                } else if (rawType == Integer.class || rawType == int.class ||
                        rawType == Double.class || rawType == double.class ||
                        rawType == Float.class || rawType == float.class ||
                        rawType == Short.class || rawType == short.class ||
                        rawType == Long.class || rawType == long.class) { // 数字类型实际返回值不为数字
                    // NUMBER tokens fall through to the tree read below, STRING tokens are
                    // converted in the next branch, and every other token becomes 0.
                    if ((in.peek() != JsonToken.NUMBER) && (in.peek() != JsonToken.STRING)) {
                        in.skipValue();
                        return delegate.fromJsonTree(new JsonPrimitive(0));
                    } else if(in.peek()!=JsonToken.NUMBER&&in.peek()==JsonToken.STRING){// 针对String转换到Number需要特殊处理
                        try{
                            // "12" is passed as a string primitive that the numeric delegate
                            // parses to 12, "" becomes 0, and "abc" makes the delegate throw,
                            // which is caught below and also gives 0.
                            String str = in.nextString();
                            if (!KEY_EMPTY_STRING.equals(str)) { // 字符串类型Integer 可以转换成功，但是 ""类型转换不成功
                                return delegate.fromJsonTree(new JsonPrimitive(str));
                            } else {
                                return delegate.fromJsonTree(new JsonPrimitive(0));
                            }
                        }catch (NumberFormatException | JsonSyntaxException exe){
                            return delegate.fromJsonTree(new JsonPrimitive(0));
                        }
                    }
                } else if (rawType == Boolean.class || rawType == boolean.class) { // 布尔类型实际返回值不为布尔
                    // Any non-boolean token, including the string "true", is skipped and read as
                    // false.
                    if (in.peek() != JsonToken.BOOLEAN) {
                        in.skipValue();
                        return delegate.fromJsonTree(new JsonPrimitive(false));
                    }
                } else {
                    // For other types an object or null reaches the delegate, as does a string for
                    // an enum or an array for an array or collection; other values become null.
                    if ((in.peek() != JsonToken.BEGIN_OBJECT) && !(in.peek() == JsonToken.NULL)
                            && !(rawType.isEnum() && in.peek() == JsonToken.STRING)
                            && !((rawType.isArray() || Collection.class.isAssignableFrom(rawType)) && in.peek() == JsonToken.BEGIN_ARRAY)) {
                        in.skipValue();
                        return delegate.fromJsonTree(JsonNull.INSTANCE);
                    }
                }

                // The value was only peeked so far, so the whole value is read here as a tree.
                JsonElement element = elementAdapter.read(in);
                if (element.isJsonObject()) {
                    JsonObject jsonObject = element.getAsJsonObject();
                    if (jsonObject.has(KEY_DATA)) { // 如果有data节点
                        JsonElement dataElement = jsonObject.get(KEY_DATA);
                        // The whole object is replaced, not only the data member, so its other
                        // fields are dropped as well.
                        if (dataElement.isJsonPrimitive() && KEY_EMPTY_STRING.equals(dataElement.getAsString())) {// 如果data节点的实际数据为"" 需要替换成Object类型空的json
                            element = new JsonObject();
                        }
                    }

                }

                return delegate.fromJsonTree(element);

            }

        };

        // nullSafe answers JSON null with null before read runs, and writes null values without
        // calling the delegate.
        return typeAdapter.nullSafe();
    }

}
