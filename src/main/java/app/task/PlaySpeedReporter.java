/*
 * Sends one video play-speed record through ApiManager's playspeed service. It first derives the
 * isnew flag from the current user session and writes it back into the caller's model. It then
 * copies the model's fields into a LogHashMap under the server's key names and issues the request.
 */
package app.task;

import api.ApiManager;

import android.content.Context;
import android.text.TextUtils;

import com.syvazo.basic.utils.UserSession;
import com.syvazo.taichi.models.statistics.VideoPlaySpeedModel;
import com.ixdatia.liblog.request.LogHashMap;

public class PlaySpeedReporter {
    public static void reportPlaySpeed(Context context, VideoPlaySpeedModel model) {
        // Worked cases: logged in with sign "1" gives "0", and logged in with sign "3" keeps "1".
        // Logged out, or logged in with an empty sign, gives "2".
        String isNew = "1";
        String sign;
        // Short-circuit evaluation means getSign is only called once the user is logged in.
        if (UserSession.isLoggedIn() && !TextUtils.isEmpty(sign = UserSession.getSign())) {
            if (sign.equals("1")) {
                isNew = "0";
            }
        } else {
            isNew = "2";
        }
        // This mutates the caller's model, so the derived flag is visible to the caller after the
        // call.
        model.isnew = isNew;
        LogHashMap<String, Object> params = new LogHashMap<>();
        params.put("vid", model.vid);
        params.put("rate", model.rate);
        params.put("action", model.action);
        params.put("isonline", model.online);
        params.put("percent", model.percent);
        params.put("isdownload", model.isdownload);
        params.put("videotype", model.videotype);
        // Several keys differ from the model field names: old_ac becomes old_activity, online
        // becomes isonline, and isnew becomes isnew_user.
        params.put("old_activity", model.old_ac);
        params.put("new_activity", model.new_ac);
        params.put("isnew_user", model.isnew);
        params.put("buffertime", model.buffertime);
        params.put("cdn_source", model.cdn_source);
        params.put("ishigh", model.ishigh);
        params.put("playtime", model.playtime);
        params.put("playid", model.playid);
        params.put("source", model.source);
        params.put("client_module", model.client_module);
        params.put("lite", model.lite);
        params.put("type", model.type);
        params.put("traceid", model.traceid);
        params.put("rmodelid", model.rmodelid);
        params.put("rsource", model.rsource);
        params.put("key", model.key);
        params.put("ruuid", model.ruuid);
        params.put("recsid", model.recsid);
        params.put("strategyid", model.strategyid);
        params.put("rank", model.rank);
        ApiManager.getInstance().request(null, ApiManager.getService().playspeed(params), null);
    }
}
