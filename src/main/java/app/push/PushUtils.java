/*
 * Turns a raw JSON push payload into a UMessageModel and reports push events to the server.
 * parseUmengMessage fills the caller's model in place: it defaults any missing keys, keeps the raw
 * body and picks the activity a tap should open. It also bumps a shared static counter.
 * reportReceived and reportNotification each build a LogHashMap of push attributes and send it
 * through ApiManager's service. reportReceived first normalises empty ids to "-1" and adds the
 * notification permission state. reportNotification adds a timestamp and a few optional keys.
 */
package app.push;

import api.ApiManager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.syvazo.basic.utils.LogUtils;
import com.syvazo.basic.utils.EmptyRemover;
import com.syvazo.basic.utils.DateFormatUtils;
import com.syvazo.basic.utils.NoticeTracker;
import com.syvazo.taichi.activity.MainActivity;
import com.syvazo.taichi.activity.WebViewActivity;
import com.syvazo.taichi.app.GlobalApplication;
import com.syvazo.taichi.xmpush.UMessageModel;
import com.ixdatia.liblog.request.LogHashMap;

import org.json.JSONObject;

public class PushUtils {
    public static String TAG = "PushUtils";
    /**
     * Shared by all calls and never reset in this class; it starts at 1.
     */
    public static int receivedCount = 1;
    /**
     * Mutates and returns the same model that was passed in, and leaves it untouched when msg is
     * null or empty. Every exception is caught inside, so despite the throws clause nothing
     * reaches the caller.
     */
    public static UMessageModel parseUmengMessage(Context context, UMessageModel importantMeaasge, String msg) throws Exception {
        try {
            if (msg != null && msg.length() != 0){
                try {
                    // All keys are read into locals before any field is set. A JSON error here or
                    // in the reads below therefore leaves the model with its previous values.
                    JSONObject jsonObject = new JSONObject(msg);
                    // A payload without "type" is treated as type "1". Id-like keys default to
                    // "-1", and free-text keys default to an empty string.
                    String Type = jsonObject.has("type") ? jsonObject.getString("type") : "1";
                    String pid = jsonObject.has("pid") ? jsonObject.getString("pid") : "";
                    String uid = jsonObject.has("uid") ? jsonObject.getString("uid") : "";
                    String suid = jsonObject.has("suid") ? jsonObject.getString("suid") : "";
                    String url = jsonObject.has("url") ? jsonObject.getString("url") : "";
                    String pageName = jsonObject.has("pageName") ? jsonObject.getString("pageName") : "";
                    String vid = jsonObject.has("vid") ? jsonObject.getString("vid") : "";
                    String name = jsonObject.has("name") ? jsonObject.getString("name") : "";
                    String job_id = jsonObject.has("job_id") ? jsonObject.getString("job_id") : "-1";
                    String effect = jsonObject.has("effect") ? jsonObject.getString("effect") : "-1";
                    String mp3id = jsonObject.has("mp3id") ? jsonObject.getString("mp3id") : "-1";
                    String tid = jsonObject.has("tid") ? jsonObject.getString("tid") : "-1";
                    String pic = "";
                    String pic_type ="1";
                    // pic_type is read only when pic exists, and it must then be present too. For
                    // {"pic":"a.png"} without pic_type, getString throws, the inner catch swallows
                    // it and no field is assigned.
                    if (jsonObject.has("pic")){
                        pic = jsonObject.getString("pic");
                        pic_type = jsonObject.getString("pic_type");
                    }
                    String push_id = jsonObject.has("push_id") ? jsonObject.getString("push_id") : "-1";
                    String push_cate = jsonObject.has("push_cate") ? jsonObject.getString("push_cate") : "-1";
                    String push_mode = jsonObject.has("push_mode") ? jsonObject.getString("push_mode") : "-1";
                    String push_api = jsonObject.has("push_api") ? jsonObject.getString("push_api") : "-1";
                    String exercise_strategy = jsonObject.has("exercise_strategy") ? jsonObject.getString("exercise_strategy") : "-1";
                    String tdpush_type = jsonObject.has("tdpush_type") ? jsonObject.getString("tdpush_type") : "";
                    // Title and content fall back to the same fixed default string when absent.
                    String title_ = jsonObject.has("title") ? jsonObject.getString("title") : "太极学堂";
                    String contents_ = jsonObject.has("content") ? jsonObject.getString("content") : "太极学堂";
                    String largeIcon = jsonObject.has("largeIcon") ? jsonObject.getString("largeIcon") : "";
                    String sdk = jsonObject.has("sdk") ? jsonObject.getString("sdk") : "";
                    String sdk_channel = jsonObject.has("sdk_channel") ? jsonObject.getString("sdk_channel") : "";
                    String cid = jsonObject.has("cid") ? jsonObject.getString("cid") : "";
                    String aid = jsonObject.has("aid") ? jsonObject.getString("aid") : "";
                    String push_json = jsonObject.has("push_json") ? jsonObject.getString("push_json") : "-1";
                    String btype = jsonObject.has("btype") ? jsonObject.getString("btype") : "";
                    importantMeaasge.title = title_;
                    importantMeaasge.isnotify = true;
                    importantMeaasge.job_id = job_id;
                    importantMeaasge.largeIcon = largeIcon;
                    importantMeaasge.text = contents_;
                    importantMeaasge.type = Type;
                    importantMeaasge.url = url;
                    importantMeaasge.pageName = pageName;
                    importantMeaasge.vid = vid;
                    importantMeaasge.uid = uid;
                    importantMeaasge.suid = suid;
                    importantMeaasge.pid = pid;
                    importantMeaasge.name = name;
                    importantMeaasge.mp3id = mp3id;
                    importantMeaasge.effect = effect;
                    importantMeaasge.tid = tid;
                    importantMeaasge.pic = pic;
                    importantMeaasge.pic_type = pic_type;
                    // The channel is a fixed string whatever the payload says. umengBody keeps the
                    // unparsed JSON text alongside the extracted fields.
                    importantMeaasge.pushChannel = "getui";
                    importantMeaasge.umengBody = msg;
                    importantMeaasge.push_id = push_id;
                    importantMeaasge.push_cate = push_cate;
                    importantMeaasge.push_mode = push_mode;
                    importantMeaasge.push_api = push_api;
                    importantMeaasge.exercise_strategy = exercise_strategy;
                    importantMeaasge.tdpush_type = tdpush_type;
                    importantMeaasge.sdk = sdk;
                    importantMeaasge.sdk_channel = sdk_channel;
                    importantMeaasge.cid = cid;
                    importantMeaasge.aid = aid;
                    importantMeaasge.push_json = push_json;
                    importantMeaasge.btype = btype;
                    // Only logs the shared application flag; it has no effect on the result.
                    LogUtils.log(TAG,"isOtherLoginOrShare  1 接受到推送 ："+ (GlobalApplication.isOtherLoginOrShare));
                    // Type "4" opens the web page when a url is given; everything else opens the main screen
                    switch (Type) {
                        case "1":
                            importantMeaasge.cls = MainActivity.class;
                            break;
                        case "4":
                            if (!TextUtils.isEmpty(url)){
                                importantMeaasge.cls = WebViewActivity.class;
                            }else {
                                importantMeaasge.cls= MainActivity.class;
                            }
                            break;
                        default:
                            importantMeaasge.cls = MainActivity.class;
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // This sits outside the inner try, so empty and unparsable messages are counted too.
            // After three calls, for example, the counter reads 4.
            ++receivedCount;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return importantMeaasge;
    }
    public static void onPushOpened(Context context,String cid){

    }

    public static void onPushDismissed(final Context context,String cid) {

    }

    /**
     * Reports that a push arrived. Only vid, type, job_id, push_id, push_cate, push_mode,
     * push_api, page_id and cid are normalised. The other arguments are sent as given.
     */
    public static void reportReceived(String type,String vid,String job_id,String json_parse,String push_channel,
                                      String push_id,String push_cate,String push_mode,String push_api,
                                      String page_id,String push_type,String exercise_strategy,String tdpush_type,
                                      String sdk,String sdk_channel,String cid,String push_json,String business){
        Log.e(TAG, "PushUtils sendServer 收到消息 ");

        // TextUtils.isEmpty treats null and "" alike, so either becomes "-1". For example,
        // vid=null is sent as "-1".
        if (TextUtils.isEmpty(vid))vid = "-1";
        if (TextUtils.isEmpty(type))type = "-1";
        if (TextUtils.isEmpty(job_id))job_id = "-1";
        if (TextUtils.isEmpty(push_id))push_id ="-1";
        if (TextUtils.isEmpty(push_cate))push_cate = "-1";
        if (TextUtils.isEmpty(push_mode))push_mode = "-1";
        if (TextUtils.isEmpty(push_api))push_api = "-1";
        if (TextUtils.isEmpty(page_id))page_id = "-1";
        if (TextUtils.isEmpty(cid))cid = "-1";

        // whether the app may show notifications
        boolean allow_show = NoticeTracker.areNotificationsEnabled(GlobalApplication.getAppContext());
        // The server receives the permission as the string "1" or "0", not as a boolean.
        String allowShowStr;
        if (allow_show){
            allowShowStr = "1";
        }else {
            allowShowStr = "0";
        }
        LogHashMap<String, Object> params = new LogHashMap<>();
        params.put("vid", vid);
        params.put("type", type);
        params.put("job_id", job_id);
        params.put("json_parse",json_parse);
        params.put("push_channel",push_channel);
        params.put("allow_show",allowShowStr);
        params.put("push_id",push_id);
        params.put("push_cate",push_cate);
        params.put("push_mode",push_mode);
        params.put("push_api",push_api);
        params.put("page_id",page_id);
        params.put("exercise_strategy",exercise_strategy);
        params.put("push_type",push_type);
        params.put("tdpush_type",tdpush_type);
        params.put("sdk",sdk);
        params.put("sdk_channel",sdk_channel);
        params.put("cid",cid);
        params.put("push_json",push_json);
        params.put("business",business);
        // Runs only after every key is put. The "-1" defaults above mean those keys are not empty
        // when it runs.
        EmptyRemover.removeEmptyValues(params);
        // With null passed for both the first and last arguments, this method does nothing with
        // the response; it issues the request and returns.
        ApiManager.getInstance().request(null, ApiManager.getService().pushReceived(params), null);
    }

    /**
     * Reports a notification event. Unlike reportReceived, it applies no "-1" defaults, sends no
     * permission flag and does no empty-value removal. It also adds tag and an encoded current
     * time.
     */
    public static void reportNotification(String type,String vid,String job_id,String tag,String push_channel,String rsource,
                                          String push_id,String push_cate,String push_mode,
                                          String push_api,String page_id,String push_type,String exercise_strategy,
                                          String tdpush_type,String sdk,String sdk_channel,String cid,String push_json,String business){
        LogHashMap<String, Object> params = new LogHashMap<>();
        params.put("vid", vid);
        params.put("tag", tag);
        params.put("type", type);
        params.put("job_id", job_id);
        params.put("push_channel",push_channel);
        if(!TextUtils.isEmpty(rsource)){
            params.put("rsource",rsource);
        }
        // The time comes from the device clock at call time, not from the push payload.
        params.put("time", DateFormatUtils.getEncodedNowTime());
        params.put("push_id",push_id);
        params.put("push_cate",push_cate);
        params.put("push_mode",push_mode);
        params.put("push_api",push_api);
        params.put("push_type",push_type);
        params.put("exercise_strategy",exercise_strategy);
        params.put("tdpush_type",tdpush_type);
        params.put("sdk",sdk);
        params.put("sdk_channel",sdk_channel);
        params.put("push_json",push_json);
        params.put("business",business);
        // page_id and cid, like rsource, are added only when non-empty, so a null cid omits the
        // key. Every other key is put even when null or empty.
        if (!TextUtils.isEmpty(page_id)) {
            params.put("page_id", page_id);
        }
        if (!TextUtils.isEmpty(cid)) {
            params.put("cid",cid);
        }

        // Issued the same way as the received report, with nothing done with the response here.
        ApiManager.getInstance().request(null, ApiManager.getService().addNotification(params), null);
    }
}
