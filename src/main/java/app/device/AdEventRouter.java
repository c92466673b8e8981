/*
 * Receives events as an EventCenter listener and turns each known event code into the matching
 * ApiManager service call. The params map is passed through unchanged, and the resulting request
 * is sent with ApiManager.request.
 */
package app.device;

import java.util.HashMap;

import api.ApiManager;
import app.albedor.EventCenter;
import io.reactivex.Observable;

/**
 * 按事件类型分发上报请求
 */
public class AdEventRouter implements EventCenter.EventListener {
    @Override
    public void onEvent(int event, HashMap params) {
        Observable observable = null;
        if (event == 0) {
            observable = ApiManager.getService().videoDisPlay(params);
        } else if (event == 1) {
            observable = ApiManager.getService().videoClick(params);
        } else if (event == 3) {
            observable = ApiManager.getService().tinyVideoDisPlay(params);
        } else if (event == 4) {
            observable = ApiManager.getService().tinySongClick(params);
        } else if (event == 2) {
            observable = ApiManager.getService().refreshList(params);
        } else if (event == 5) {
            observable = ApiManager.getService().pageView(params);
        } else if (event == 6) {
            observable = ApiManager.getService().reportElementShow(params);
        } else if (event == 7) {
            observable = ApiManager.getService().reportElementClick(params);
        } else if (event == 8) {
            observable = ApiManager.getService().objectDisPlay(params);
        } else if (event == 9) {
            observable = ApiManager.getService().objectClick(params);
        }
        // Codes outside 0 to 9 leave observable null, so unknown events are dropped without a
        // request. For example, event 6 sends reportElementShow, and event 10 sends nothing.
        if (observable != null) {
            ApiManager.getInstance().request(null, observable, null);
        }
    }
}
