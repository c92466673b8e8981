/*
 * Builds share content for WeChat chat, WeChat Moments, QQ and QQ Zone from one set of fields, and
 * reports each share to two server endpoints. Callers construct it with an Activity, optionally
 * with a root view whose share buttons bindViews wires up. They then fill the fields through
 * setShareInfo, setImage, setVideo, setLiteApp and setLogParam, and a button click or direct call
 * runs one share entry. Each entry checks a stored consent flag and shows a confirmation dialog
 * when consent is still needed. It then appends tracking query parameters to shareUrl, hands the
 * content to WeChatHelper or QQLoginShare, sets GlobalApplication.share_id, calls reportShare and
 * posts an EventClickShare. State reaches the rest of the app through static fields on
 * GlobalApplication and ApiConfig and through the static shareConfirmed flag.
 */
package app.wechat;

import org.greenrobot.eventbus.EventBus;
import api.ApiConfig;
import api.ApiManager;
import api.ResultCallback;
import api.SimpleResultCallback;
import image.ImageRequest;
import listener.ThrottledClickListener;
import kvstore.KvStaticFacadeKt;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;

import com.syvazo.basic.dialog.DialogFactory;
import com.syvazo.basic.utils.AnalyticsUtils;
import com.syvazo.basic.utils.LogUtils;
import com.syvazo.basic.utils.BitmapUtils;
import com.syvazo.basic.utils.EmptyRemover;
import com.syvazo.basic.utils.LegacyImageLoader;
import com.syvazo.basic.utils.LocalStorage;
import com.syvazo.basic.utils.Md5Util;
import com.syvazo.basic.utils.StringHelper;
import com.syvazo.basic.utils.ToastUtils;
import com.syvazo.basic.utils.UserSession;
import com.syvazo.basic.utils.experiment.ABParamManager;
import com.syvazo.basic.utils.net.NetWorkHelper;
import com.syvazo.taichi.R;
import com.syvazo.taichi.activity.webview.WebCallBack;
import com.syvazo.taichi.app.GlobalApplication;
import com.syvazo.taichi.models.TDVideoModel;
import com.syvazo.taichi.models.event.EventClickShare;
import com.ixdatia.liblog.request.LogHashMap;
import com.ixdatia.liblog.model.LogNewParam;

import java.util.HashMap;
import java.util.Map;

/**
 * One instance holds the content for one share panel; its share entries read and also rewrite the
 * public fields below.
 */
public class ShareToFriendUtil {

    public final String logTag = "ShareToFriendUtil";

    public final Context appContext;
    public final Activity activity;
    public String shareTitle;//标题
    public String momentTitle; //wechat_moment 标题
    public String shareUrl;//分享链接
    public String shareDesc;//描述
    public String downloadUrl;//下载链接

    public String videoId;
    public Bitmap shareImage;//分享bitmap
    public Bitmap momentImage;// wechat_moment bitmap

    public String imagePath;//分享图片
    public String liteAppId;// 快应用id
    public String liteAppPath;// 快应用path

    public View rootView;
    public LayoutInflater inflater;

    /**
     * A value of 1 makes each share entry log a channel-specific analytics event before sharing.
     */
    public int sourceType = 0;

    public LogNewParam logParam;

    public View wxChatView, wxMomentView, qqView, qqZoneView, downloadView;
    public QQLoginShare shareTask;

    /**
     * Share type code. "21" and "22" hide the QQ buttons. "0" and "7" keep shareChannel in the
     * report and map to a vtype. Every share entry copies it into ApiConfig.defaultId and into the
     * utm_type query parameter.
     */
    public String shareType;

    /**
     * Static, so it is shared by all instances. Only the WeChat click handlers set it, to true,
     * and nothing here sets it back to false.
     */
    public static boolean shareConfirmed = false;

    public void setLiteFlag(String liteFlag) {
        this.liteFlag = liteFlag;
    }

    /**
     * Sent as the "lite" field of the log report; it stays null unless setLiteFlag is called.
     */
    public String liteFlag;

    public void setLogParam(LogNewParam logParam) {
        this.logParam = logParam;
    }

    /**
     * bindViews runs before setShareInfo, so the defaults are applied once the panel views exist.
     * Passing all nulls gives the default title, the default URL and an empty description.
     */
    public ShareToFriendUtil(Activity context, View rootView, int sourceType, String shareType) {
        this.appContext = context.getApplicationContext();
        this.activity = context;

        this.rootView = rootView;
        this.sourceType = sourceType;
        this.inflater = (LayoutInflater) appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.shareType = shareType;
        bindViews();
        setShareInfo(null, null, null, null, null);
    }

    /**
     * Optional data from a web page. Its session, timeline, imageData and text fields redirect the
     * WeChat paths; while it is null, the default web-page or mini-program paths are used.
     */
    public WebCallBack.DataShare dataShare;

    public ShareToFriendUtil(Activity context, View rootView, int sourceType, String shareType, WebCallBack.DataShare dataShare) {
        this.appContext = context.getApplicationContext();
        this.activity = context;
        this.rootView = rootView;
        this.sourceType = sourceType;
        this.inflater = (LayoutInflater) appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.shareType = shareType;
        this.dataShare = dataShare;
        bindViews();
        setShareInfo(null, null, null, null, null);
    }

    /**
     * With no root view, bindViews is not called, so every view field stays null. Only the direct
     * share methods and the null-guarded code paths are usable.
     */
    public ShareToFriendUtil(Activity context) {
        this.appContext = context.getApplicationContext();
        this.activity = context;
        setShareInfo(null, null, null, null, null);
    }

//----------------------------------------------------------------------------------------------------------------------------
// 分享信息 Start
//----------------------------------------------------------------------------------------------------------------------------

    //页面分享信息
    public void setBasicShareInfo(String shareDesc, String shareUrl, String shareTitle, String videoId) {
        // Passing a null downloadUrl also clears any download link set earlier, because
        // setShareInfo always overwrites that field.
        setShareInfo(shareDesc, shareUrl, shareTitle, videoId, null);
    }

    //页面分享信息
    public void setShareInfo(String shareDesc, String shareUrl, String shareTitle, String videoId, String downloadUrl) {
        // An empty or null title falls back to the built-in app title, so shareTitle is non-empty
        // after this call.
        if (!TextUtils.isEmpty(shareTitle)) {
            this.shareTitle = shareTitle;
        } else {
            this.shareTitle = "太极学堂";
        }

        if (!TextUtils.isEmpty(shareUrl)) {
            this.shareUrl = shareUrl;
        } else {
            this.shareUrl = "http://m.lotusapp.example/";
        }

        // Long descriptions are cut to 120 characters and "..." is appended. For example, a
        // 150-character text becomes 123 characters.
        if (!TextUtils.isEmpty(shareDesc)) {
            if (shareDesc.length() > 120) {
                this.shareDesc = shareDesc.substring(0, 120) + "...";
            } else {
                this.shareDesc = shareDesc;
            }
        } else {
            this.shareDesc = "";
        }

        // An empty videoId leaves the previous id in place rather than clearing it.
        if (!TextUtils.isEmpty(videoId)) {
            this.videoId = videoId;
        }

        this.downloadUrl = downloadUrl;
        // The download button is only ever made visible here; an empty URL does not hide a button
        // that is already shown.
        if (!TextUtils.isEmpty(downloadUrl) && downloadView != null) {
            downloadView.setVisibility(View.VISIBLE);
        }

    }

    //页面分享图片
    public void setImage(Bitmap img, String imagePath) {

        // A null bitmap is replaced by the bundled share logo, so shareImage is non-null after
        // this call.
        shareImage = img;
        if (img == null) {
            shareImage = BitmapFactory.decodeResource(appContext.getResources(), R.drawable.app_share_logo);
        }

        this.imagePath = imagePath;
        // An empty path falls back to the stored share image URL with the base URL added.
        if (TextUtils.isEmpty(imagePath)) {
            this.imagePath = StringHelper.addBaseUrl(LocalStorage.getShareImageUrl(appContext));
        }

    }

    /**
     * When set, it supplies the vid used for the link hash and the extra fields in both report
     * requests.
     */
    public TDVideoModel video;

    public void setVideo(TDVideoModel video) {
        this.video = video;
    }

    /**
     * The WeChat chat path sets this to "h5", "image" or "liteapp". reportShare clears it for
     * share types other than "0" and "7", and the value persists on the instance for later
     * reports.
     */
    public String shareChannel = "h5";

    // 为 true 时对加载的图片裁剪并绘制描述
    public boolean bitmapLoaded = false;

//----------------------------------------------------------------------------------------------------------------------------
// 分享信息 End
//----------------------------------------------------------------------------------------------------------------------------

//----------------------------------------------------------------------------------------------------------------------------
// 分享页面 Start
//----------------------------------------------------------------------------------------------------------------------------

    public final void bindViews() {

        // The four channel views are used without null checks below, so the root layout must
        // contain them. The download, poster container and hint views may be absent.
        if (rootView == null) {
            return;
        }

        wxChatView = rootView.findViewById(R.id.wxchat_view);
        qqView = rootView.findViewById(R.id.qq_view);
        qqZoneView = rootView.findViewById(R.id.qqzone_view);
        wxMomentView = rootView.findViewById(R.id.wxmoment_view);
        downloadView = rootView.findViewById(R.id.download_view);
        posterContainer = rootView.findViewById(R.id.container);
        posterHint = rootView.findViewById(R.id.hint);

        // wechat_chat
        wxChatView.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onClick(final View view) {
                super.onClick(view);
                // The dialog appears only when consent is not yet stored and ABParamManager
                // reports an install after its cutoff. Otherwise the share runs directly.
                boolean isAgree = KvStaticFacadeKt.getBoolean("KEY_AGREE_WX_MINI_PROGRAME");
                boolean shouldConfirm = !isAgree && ABParamManager.isInstalledAfterCutoff();
                if(!shouldConfirm){
                    onWxChatClick(view);
                    return;
                }
                // 未同意跳转第三方时先弹窗确认
                DialogFactory.createSimpleDialog(activity, (dialog, which) -> confirmAndShare(view, dialog, which),
                        null, "", "即将跳转第三方微信分享", "同意", "拒绝"
                );
            }

            private void confirmAndShare(View view, DialogInterface dialog, int which) {
                // The consent flag is stored before the share call. Because shareWxChat checks the
                // same flag, this keeps a second dialog from opening. Exceptions are printed and
                // swallowed so that the dialog callback does not throw.
                try{
                    KvStaticFacadeKt.putBoolean("KEY_AGREE_WX_MINI_PROGRAME", true);
                    onWxChatClick(view);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        // wechat_moment
        wxMomentView.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onClick(final View view) {
                super.onClick(view);
                boolean isAgree = KvStaticFacadeKt.getBoolean("KEY_AGREE_WX_MINI_PROGRAME");
                boolean shouldConfirm = !isAgree && ABParamManager.isInstalledAfterCutoff();
                if(!shouldConfirm){
                    onWxMomentClick(view);
                    return;
                }
                DialogFactory.createSimpleDialog(activity, (dialog, which) -> confirmAndShare(view, dialog, which),
                        null, "", "即将跳转第三方微信分享", "同意", "拒绝"
                );
            }

            private void confirmAndShare(View view, DialogInterface dialog, int which) {
                try{
                    KvStaticFacadeKt.putBoolean("KEY_AGREE_WX_MINI_PROGRAME", true);
                    onWxMomentClick(view);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        // qq
        qqView.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onClick(final View view) {
                super.onClick(view);
                // QQ uses the same consent key as WeChat, so agreeing on any one of the four
                // buttons skips the dialog on all of them afterwards.
                if(KvStaticFacadeKt.getBoolean("KEY_AGREE_WX_MINI_PROGRAME") || !ABParamManager.isInstalledAfterCutoff()){
                    onQqClick(view);
                }else{
                    DialogFactory.createSimpleDialog(activity, (dialog, which) -> confirmAndShare(view, dialog, which),
                            null, "", "即将跳转第三方QQ分享", "同意", "拒绝"
                    );
                }
            }

            private void confirmAndShare(View view, DialogInterface dialog, int which) {
                try{
                    KvStaticFacadeKt.putBoolean("KEY_AGREE_WX_MINI_PROGRAME", true);
                    onQqClick(view);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        // qq_zone
        qqZoneView.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onClick(final View view) {
                super.onClick(view);
                if(KvStaticFacadeKt.getBoolean("KEY_AGREE_WX_MINI_PROGRAME") || !ABParamManager.isInstalledAfterCutoff()){
                    onQqZoneClick(view);
                }else{
                    DialogFactory.createSimpleDialog(activity, (dialog, which) -> confirmAndShare(view, dialog, which),
                            null, "", "即将跳转第三方QQ分享", "同意", "拒绝"
                    );
                }
            }

            private void confirmAndShare(View view, DialogInterface dialog, int which) {
                try{
                    KvStaticFacadeKt.putBoolean("KEY_AGREE_WX_MINI_PROGRAME", true);
                    onQqZoneClick(view);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        if(downloadView != null){
            downloadView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // On a non-Wi-Fi connection a warning dialog is shown. "Continue" runs
                    // resetShare and the callback, while "Cancel" runs only the callback, so the
                    // callback is notified either way.
                    if (!NetWorkHelper.isWifiConnected(activity)) {
                        DialogFactory.createGeneralDialog(activity,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        resetShare();
                                        if (shareCallback != null) {
                                            shareCallback.onClick(view);
                                        }
                                    }
                                }, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (shareCallback != null) {
                                            shareCallback.onClick(view);
                                        }
                                    }
                                }, "网络提示", "提示：非WIFI模式会耗费手机流量，建议您在WIFI模式下载", "继续下载", "取消");
                    } else {
                        resetShare();
                        if (shareCallback != null) {
                            shareCallback.onClick(view);
                        }
                    }
                }
            });
        }
        // 21、22 类型不显示 QQ 分享
        if (TextUtils.equals("21", shareType) || TextUtils.equals("22", shareType)) {
            qqView.setVisibility(View.GONE);
            qqZoneView.setVisibility(View.GONE);
        }
    }

    /**
     * Notified after each channel handler runs and after each download choice. It may be null, and
     * every use checks for that.
     */
    public View.OnClickListener shareCallback;

    public void setOnShareListener(View.OnClickListener onShareListener) {
        this.shareCallback = onShareListener;
    }

    /**
     * share_id is set before reportShare because the report reads GlobalApplication.share_id for
     * "vid", not the instance field.
     */
    public void recordWxChatShare() {
        GlobalApplication.share_id = videoId;
        reportShare("wx_chat");
        EventBus.getDefault().post(new EventClickShare("wx_chat", StringHelper.parseLongOrZero(videoId)));
    }

    /**
     * 设置快应ID
     */
    public void setLiteApp(String liteAppId, String liteAppPath) {
        this.liteAppId = liteAppId;
        this.liteAppPath = liteAppPath;
    }


    /**
     * Forwards the result to the task of the most recent QQ or QQ Zone share. Before any QQ share,
     * shareTask is null and the result is ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (shareTask != null) {
            shareTask.onActivityResult2(requestCode, resultCode, data);
        }
    }

    public final void resetShare() {

    }

    /**
     * Maps "0" to "1" and "7" to "0". Any other code, including null, gives "-1", since
     * "0".equals(null) is false.
     */
    public final String mapShareType(String shareType) {
        String result = "-1";

        if ("0".equals(shareType)) {
            result = "1";
        } else if ("7".equals(shareType)) {
            result = "0";
        }
        return result;
    }

//----------------------------------------------------------------------------------------------------------------------------
// 分享上报 Start
//----------------------------------------------------------------------------------------------------------------------------

    public final void reportShare(String channel) {
        // The channel is dropped for share types other than "0" and "7". Because the field itself
        // is cleared, later reports from this instance also send an empty channel.
        if (!"0".equals(shareType) && !"7".equals(shareType)) {
            shareChannel = "";
        }

        LogHashMap<String, Object> paramsNew = new LogHashMap<>();
        paramsNew.put("vid", GlobalApplication.share_id);
        paramsNew.put("utm_campaign", "client_share");
        paramsNew.put("utm_source", "lotusapp_android");
        paramsNew.put("utm_medium", channel);
        paramsNew.put("utm_type", shareType);
        paramsNew.put("lite", liteFlag);
        paramsNew.put("utm_share", shareChannel);

        // The module and page fields come from the caller's log parameters. The optional
        // client_module and vid_* fields are added only when they are non-empty.
        if (logParam != null) {
            paramsNew.put("c_module", logParam.c_module);
            paramsNew.put("c_page", logParam.c_page);
            paramsNew.put("f_module", logParam.f_module);
            paramsNew.put("refreshno", logParam.refreshNo);
            if (!TextUtils.isEmpty(logParam.client_module)) {
                paramsNew.put("client_module", logParam.client_module);
            }
            paramsNew.put("cid", logParam.cid);
            if (!TextUtils.isEmpty(logParam.vid_pp)) {
                paramsNew.put("vid_pp", logParam.vid_pp);
            }
            if (!TextUtils.isEmpty(logParam.vid_pt)) {
                paramsNew.put("vid_pt", logParam.vid_pt);
            }
            if (!TextUtils.isEmpty(logParam.vid_len)) {
                paramsNew.put("vid_len", logParam.vid_len);
            }
        }
        if (video != null) {
            paramsNew.put("page", video.page);
            paramsNew.put("posrank", video.getPosRank());
            paramsNew.put("showrank", video.getShowRank());
            paramsNew.put("rtoken", video.getRtoken());
            paramsNew.put("recinfo", video.getRecinfo());
            paramsNew.put("template", video.getTemplate());
            paramsNew.put("key", video.keySearch);
            // A v_type of 5 sends v_type as vid_type and keeps the vid put earlier. Otherwise
            // vid_type comes from video_type, and vid falls back to the video's own id when
            // share_id is empty. For example, share_id "" with video vid "123" sends vid "123".
            if (video.getV_type() == 5) {
                paramsNew.put("vid_type", video.getV_type());
            } else {
                paramsNew.put("vid_type", video.getVideo_type());
                if (TextUtils.isEmpty(GlobalApplication.share_id)) {
                    paramsNew.put("vid", video.getVid());
                } else {
                    paramsNew.put("vid", GlobalApplication.share_id);
                }
            }
            paramsNew.put("item_type", video.getItem_type());
            paramsNew.put("vtype", mapShareType(shareType));
            paramsNew.put("vuid", video.getUid());
            paramsNew.put("vid_group", video.getVid_group());
            paramsNew.put("traceid", video.getTraceid());
        }

        // The first request goes to the log API through LogHashMap. The second goes to the
        // share callback API after empty values are removed, and uses ApiConfig.defaultId rather
        // than shareType.
        ApiManager.getInstance().request(null, ApiManager.getLogApi().shareClick(paramsNew), null);

        // utm_type here reads ApiConfig.defaultId, which each share entry sets to shareType before
        // calling reportShare. tid comes from GlobalApplication.share_tid.
        Map<String, Object> params = new HashMap<>();
        params.put("ac", "share");
        params.put("vid", GlobalApplication.share_id);
        params.put("tid", GlobalApplication.share_tid);
        params.put("utm_campaign", "client_share");
        params.put("utm_source", "lotusapp_android");
        params.put("utm_medium", channel);
        params.put("utm_type", ApiConfig.defaultId);
        if (video != null) {
            params.put("vtype", mapShareType(shareType));
            params.put("vuid", video.getUid());
        }

        // Empty values are stripped before the request, so keys such as tid or vid are omitted
        // rather than sent empty.
        EmptyRemover.removeEmptyValues(params);
        ApiManager.getInstance().request(null, ApiManager.getService().shareCallback(params), new SimpleResultCallback<Object>() {
            @Override
            public void onFailure(String msg, int errorCode) throws Exception {

            }

            @Override
            public void onSuccess(Object object, ResultCallback.ResultMeta meta) throws Exception {
                //上报成功后延迟2s置空
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        GlobalApplication.share_id = "";
                        GlobalApplication.share_tid = "";
                    }
                }, 2000);
            }
        });

    }

//----------------------------------------------------------------------------------------------------------------------------
// 分享上报 End
//----------------------------------------------------------------------------------------------------------------------------

//----------------------------------------------------------------------------------------------------------------------------
// 分享点击事件 Start
//----------------------------------------------------------------------------------------------------------------------------

    public final void onWxChatClick(View v) {
        // The callback is notified even when shareWxChat returned early, for example when WeChat
        // is not installed.
        shareConfirmed = true;
        shareWxChat();
        if (shareCallback != null) {
            shareCallback.onClick(v);
        }
    }

    public final void onWxMomentClick(View v) {
        shareConfirmed = true;
        shareWxMoment();
        if (shareCallback != null) {
            shareCallback.onClick(v);
        }
    }

    /**
     * Unlike the WeChat handlers, the QQ handlers leave shareConfirmed unchanged.
     */
    public final void onQqClick(View v) {
        shareQq();
        if (shareCallback != null) {
            shareCallback.onClick(v);
        }
    }

    public final void onQqZoneClick(View v) {
        shareQqZone();
        if (shareCallback != null) {
            shareCallback.onClick(v);
        }
    }

//----------------------------------------------------------------------------------------------------------------------------
// 分享点击事件 End
//----------------------------------------------------------------------------------------------------------------------------

//----------------------------------------------------------------------------------------------------------------------------
// 入口 Start
//----------------------------------------------------------------------------------------------------------------------------

    public void shareWxChat() {
        // Passing null as the bitmap makes the mini-program branch load its image from imagePath
        // instead of using one supplied by the caller.
        boolean isAgree = KvStaticFacadeKt.getBoolean("KEY_AGREE_WX_MINI_PROGRAME");
        boolean shouldConfirm = !isAgree && ABParamManager.isInstalledAfterCutoff();
        if (!shouldConfirm) {
            doShareWxChat(null);
            return;
        }
        DialogFactory.createSimpleDialog(activity, (dialog, which) -> agreeAndShareWxChat(dialog, which),
                null, "", "即将跳转第三方微信分享", "同意", "拒绝"
        );
    }

    private void agreeAndShareWxChat(DialogInterface dialog, int which) {
        try{
            KvStaticFacadeKt.putBoolean("KEY_AGREE_WX_MINI_PROGRAME", true);
            doShareWxChat(null);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The global flags and ApiConfig values are set before the install check, so they stay set
     * even when the share stops at the toast.
     */
    public final void doShareWxChat(Bitmap img) {
        GlobalApplication.isOtherLoginOrShare = true;
        ApiConfig.wxChatTag = "wx_chat";
        ApiConfig.defaultId = shareType;

        if (sourceType == 1) {
            AnalyticsUtils.onEvent(appContext, "EVENT_SHARE_VIDEO_WEIXIN_FOUR");
        }

        if (!WeChatHelper.isWxInstalled(GlobalApplication.getAppContext())) {
            ToastUtils.getInstance().showToastIgnoringContext(GlobalApplication.getAppContext(),
                    "本机未安装微信，请安装微信后分享");
            return;
        }
        shareUrl = shareUrl + getUrlSeparator() + "utm_medium=wx_chat&utm_type=" + shareType
                + "&share_uid=" + UserSession.getUid();
        // The hash is added only when the URL has no "hash" and a video is set. It is the MD5 of
        // the video id, the user id and a fixed suffix.
        if (!shareUrl.contains("hash")) {
            if (video != null) {
                shareUrl = shareUrl + "&hash=" + Md5Util.md5(video.getVid() + UserSession.getUid() + "HASH_SALT_PLACEHOLDER");
            }
        }
        // A session above 1 picks the content kind: 2 is a web page, 3 is image bytes (or a web
        // page when no image data is given) and 4 is plain text. Any other value shares nothing
        // but still records the share. Chat calls pass 1 as the last argument to WeChatHelper;
        // Moments calls pass 0.
        if (dataShare != null && dataShare.session > 1) {
            switch (dataShare.session) {
                case 2:
                    WeChatHelper.shareWebpage(appContext, shareUrl, shareTitle, shareDesc, shareImage, 1);
                    shareChannel = "h5";
                    break;
                case 3:
                    if (!TextUtils.isEmpty(dataShare.imageData)) {
                        // Data URI input is accepted. Text before the first comma, such as
                        // "data:image/png;base64", is dropped and the rest is decoded, so
                        // "data:image/png;base64,AAAA" decodes "AAAA".
                        byte[] imageDec = Base64.decode(dataShare.imageData.contains(",") ?
                                dataShare.imageData.split(",")[1] : dataShare.imageData, Base64.DEFAULT);
                        WeChatHelper.shareImageBytes(imageDec, 1);
                        shareChannel = "image";
                    } else {
                        WeChatHelper.shareWebpage(appContext, shareUrl, shareTitle, shareDesc, shareImage, 1);
                        shareChannel = "h5";
                    }
                    break;
                case 4:
                    // A null text is shared as an empty string.
                    String webUrl = dataShare.text == null ? "" : dataShare.text;
                    WeChatHelper.shareText(webUrl, 1);
                    break;
                default:
                    break;
            }
        } else if (!TextUtils.isEmpty(liteAppPath)) {
            // With no usable bitmap, the image loads asynchronously at 300 by 240. The method
            // returns early so that the share and recordWxChatShare run exactly once, inside the
            // callback.
            if (img == null || img.isRecycled()) {
                LegacyImageLoader.loadWithCallback(StringHelper.addBaseUrl(imagePath), 300, 240, new ImageRequest.Callback() {
                    @Override
                    public void onResourceReady(Bitmap bitmap) {
                        shareImage = bitmap;
                        // When bitmapLoaded is true, images wider than 300 pixels are
                        // center-cropped to 300. For example, a 500-wide image starts at x = (500
                        // - 300) / 2 = 100. The description is then drawn on the crop when
                        // non-empty. When bitmapLoaded is false, the loaded bitmap is shared as
                        // is.
                        if (bitmapLoaded) {
                            if (bitmap.getWidth() > 300) {
                                bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - 300) / 2, 0, 300, bitmap.getHeight());
                            }
                            if (!TextUtils.isEmpty(shareDesc)) {
                                shareImage = BitmapUtils.drawTitleOnBitmap(appContext.getResources(), bitmap, shareDesc);
                            } else {
                                shareImage = bitmap;
                            }
                        }

                        WeChatHelper.shareMiniProgram(appContext, shareUrl, shareTitle, shareDesc, shareImage, videoId, liteAppId, liteAppPath);
                        shareChannel = "liteapp";
                        recordWxChatShare();
                    }
                });
                return;
            }

            // A caller-supplied bitmap is shared directly and does not replace shareImage.
            WeChatHelper.shareMiniProgram(appContext, shareUrl, shareTitle, shareDesc, img, videoId, liteAppId, liteAppPath);
            shareChannel = "liteapp";
        } else {
            WeChatHelper.shareWebpage(appContext, shareUrl, shareTitle, shareDesc, shareImage, 1);
            shareChannel = "h5";
        }
        recordWxChatShare();
    }

    /**
     * Unlike the chat path, Moments does all its work inline here, with no separate method that
     * takes a bitmap. The title falls back from momentTitle to shareTitle, and the image from
     * momentImage to shareImage.
     */
    public void shareWxMoment() {
        boolean isAgree = KvStaticFacadeKt.getBoolean("KEY_AGREE_WX_MINI_PROGRAME");
        boolean shouldConfirm = !isAgree && ABParamManager.isInstalledAfterCutoff();
        if (!shouldConfirm) {
            String title = !TextUtils.isEmpty(momentTitle) ? momentTitle : shareTitle;
            Bitmap image = momentImage == null ? shareImage : momentImage;

            GlobalApplication.isOtherLoginOrShare = true;
            ApiConfig.wxChatTag = "wx_moment";
            ApiConfig.defaultId = shareType;

            if (sourceType == 1) {
                AnalyticsUtils.onEvent(appContext, "EVENT_SHARE_VIDEO_WEIXIN_FRIENDS_FOUR");
            }

            if (!WeChatHelper.isWxInstalled(GlobalApplication.getAppContext())) {
                ToastUtils.getInstance().showToastIgnoringContext(GlobalApplication.getAppContext(),
                        "本机未安装微信，请安装微信后分享");
                return;
            }

            // Moments also adds a timestamp parameter, so each call produces a distinct link.
            shareUrl = shareUrl + getUrlSeparator() + "utm_medium=wx_moment&utm_type=" + shareType
                    + "&share_uid=" + UserSession.getUid()
                    + "&timestamp=" + System.currentTimeMillis();
            if (!shareUrl.contains("hash")) {
                if (video != null) {
                    shareUrl = shareUrl + "&hash=" + Md5Util.md5(video.getVid() + UserSession.getUid() + "HASH_SALT_PLACEHOLDER");
                }
            }

            // Moments takes the image path only when timeline is 2 and image data is given;
            // otherwise it falls back to a web page, like the chat path.
            if (dataShare != null && dataShare.timeline == 2 && !TextUtils.isEmpty(dataShare.imageData)) {
                byte[] imageDec = Base64.decode(dataShare.imageData.contains(",") ?
                        dataShare.imageData.split(",")[1] : dataShare.imageData, Base64.DEFAULT);
                WeChatHelper.shareImageBytes(imageDec, 0);
            } else if (!TextUtils.isEmpty(title)) {
                WeChatHelper.shareWebpage(appContext, shareUrl, title,
                        "【太极学堂】" + shareDesc, image, 0);
            } else {
                // With no title, the prefixed description serves as both the title and the
                // description.
                WeChatHelper.shareWebpage(appContext, shareUrl, "【太极学堂】" + shareDesc,
                        "【太极学堂】" + shareDesc, image, 0);
            }

            // This path never sets shareChannel, so the report sends whatever the chat path or the
            // "h5" default last left there, or an empty value after an earlier clear.
            GlobalApplication.share_id = videoId;
            reportShare("wx_moment");
            EventBus.getDefault().post(new EventClickShare("wx_moment", StringHelper.parseLongOrZero(videoId)));
            return;
        }
        DialogFactory.createSimpleDialog(activity, (dialog, which) -> agreeAndShareWxMoment(dialog, which),
                null, "", "即将跳转第三方微信分享", "同意", "拒绝"
        );
    }

    private void agreeAndShareWxMoment(DialogInterface dialog, int which) {
        try{
            KvStaticFacadeKt.putBoolean("KEY_AGREE_WX_MINI_PROGRAME", true);
            shareWxMoment();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void shareQq() {
        boolean isAgree = KvStaticFacadeKt.getBoolean("KEY_AGREE_WX_MINI_PROGRAME");
        boolean shouldConfirm = !isAgree && ABParamManager.isInstalledAfterCutoff();
        // After consent, ApiConfig.defaultId is set before the install check, so it is already set
        // by the time reportShare reads it.
        if (!shouldConfirm) {
            ApiConfig.defaultId = shareType;
            GlobalApplication.isOtherLoginOrShare = true;

            if (sourceType == 1) {
                AnalyticsUtils.onEvent(appContext, "EVENT_SHARE_VIDEO_QQ_FOUR");
            }

            boolean isAvilible = QQLoginShare.isQQInstalled2(GlobalApplication.getAppContext());
            if (!isAvilible) {
                ToastUtils.getInstance().showToastIgnoringContext(GlobalApplication.getAppContext(),
                        "本机未安装QQ，请安装QQ后分享");
                return;
            }
            shareUrl = shareUrl + getUrlSeparator() + "utm_medium=mobile_qq&utm_type=" + shareType
                    + "&share_uid=" + UserSession.getUid();
            // An empty path uses the stored share image URL. A given path has the base URL added.
            // The result is written back to imagePath.
            if (TextUtils.isEmpty(imagePath)) {
                imagePath = StringHelper.addBaseUrl(LocalStorage.getShareImageUrl(appContext));
            } else {
                imagePath = StringHelper.addBaseUrl(imagePath);
            }
            // A new QQLoginShare is created on every share and kept in shareTask, so
            // onActivityResult can forward the result to it.
            shareTask = new QQLoginShare(activity, new Handler(), shareType);
            shareTask.shareToQQ2(shareTask.buildQQShareParams(shareTitle, imagePath, shareUrl, shareDesc));

            GlobalApplication.share_id = videoId;
            reportShare("mobile_qq");
            EventBus.getDefault().post(new EventClickShare("mobile_qq", StringHelper.parseLongOrZero(videoId)));
            return;
        }
        DialogFactory.createSimpleDialog(activity, (dialog, which) -> agreeAndShareQq(dialog, which),
                null, "", "即将跳转第三方微信分享", "同意", "拒绝"
        );
    }

    private void agreeAndShareQq(DialogInterface dialog, int which) {
        try {
            KvStaticFacadeKt.putBoolean("KEY_AGREE_WX_MINI_PROGRAME", true);
            shareQq();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors shareQq, but builds Qzone parameters and reports the channel as "qq_zone".
     */
    public void shareQqZone() {
        boolean isAgree = KvStaticFacadeKt.getBoolean("KEY_AGREE_WX_MINI_PROGRAME");
        boolean shouldConfirm = !isAgree && ABParamManager.isInstalledAfterCutoff();
        if (!shouldConfirm) {
            ApiConfig.defaultId = shareType;
            GlobalApplication.isOtherLoginOrShare = true;

            if (sourceType == 1) {
                AnalyticsUtils.onEvent(appContext, "EVENT_SHARE_VIDEO_QQ_FRIENDS_FOUR");
            }
            boolean isAvilible = QQLoginShare.isQQInstalled2(GlobalApplication.getAppContext());
            if (!isAvilible) {
                ToastUtils.getInstance().showToastIgnoringContext(GlobalApplication.getAppContext(),
                        "本机未安装QQ，请安装QQ后分享");
                return;
            }

            shareUrl = shareUrl + getUrlSeparator() + "utm_medium=qq_zone&utm_type=" + shareType
                    + "&share_uid=" + UserSession.getUid();

            if (TextUtils.isEmpty(imagePath)) {
                imagePath = StringHelper.addBaseUrl(LocalStorage.getShareImageUrl(appContext));
            } else {
                imagePath = StringHelper.addBaseUrl(imagePath);
            }
            shareTask = new QQLoginShare(activity, new Handler(), shareType);
            shareTask.shareToQzone2(shareTask.buildQzoneShareParams(shareTitle, imagePath, shareUrl, shareDesc));

            GlobalApplication.share_id = videoId;
            reportShare("qq_zone");
            EventBus.getDefault().post(new EventClickShare("qq_zone", StringHelper.parseLongOrZero(videoId)));
            return;
        }
        DialogFactory.createSimpleDialog(activity, (dialog, which) -> agreeAndShareQqZone(dialog, which),
                null, "", "即将跳转第三方微信分享", "同意", "拒绝"
        );
    }

    private void agreeAndShareQqZone(DialogInterface dialog, int which) {
        try {
            KvStaticFacadeKt.putBoolean("KEY_AGREE_WX_MINI_PROGRAME", true);
            shareQqZone();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns "&" once shareUrl already contains "?", and "?" otherwise, including when shareUrl
     * is null.
     */
    public final String getUrlSeparator() {
        String separator = "?";
        if (shareUrl != null && shareUrl.contains("?")) {
            separator = "&";
        }
        return separator;
    }

//----------------------------------------------------------------------------------------------------------------------------
// 入口 End
//----------------------------------------------------------------------------------------------------------------------------

    //获取海报
    public final void showPoster() {
        // Without a bound container, showPoster only hides the QQ Zone button.
        if (posterContainer != null) {
            posterContainer.setVisibility(View.VISIBLE);

            // A stored counter limits the hint to the first two calls. Stored 0 shows the hint and
            // stores 1, stored 1 shows it and stores 2, and from 2 onward the hint is hidden. This
            // assumes the hint view exists whenever the container does.
            int number = LocalStorage.getIntPref(appContext, "KEY_SHARE_CREATE_PIC_TAG");
            LogUtils.debug("ShareToFriendUtil", "showPoster: number --" + number);
            if (number < 2) {
                posterHint.setVisibility(View.VISIBLE);
                LocalStorage.putIntPref(appContext, "KEY_SHARE_CREATE_PIC_TAG", number + 1);
            } else {
                posterHint.setVisibility(View.GONE);
            }
        }

        // QQ Zone is hidden whenever the poster flow runs.
        if (qqZoneView != null) {
            qqZoneView.setVisibility(View.GONE);
        }

    }

    /**
     * These are bound in bindViews and are null when no root view was given or when the layout
     * lacks them.
     */
    public View posterContainer, posterHint;

    public void showPosterIfReady(String vipStatus) {
        // Only the exact string "1" shows the poster; null or any other value does nothing.
        boolean isShowPoster = TextUtils.equals(vipStatus, "1");
        if (isShowPoster) {
            showPoster();
        }
    }
}
