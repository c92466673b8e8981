/*
 * Runs a share sheet as an activity. It gathers the share text, link, image and logging context
 * from intent extras, from a sticky WebCallBack.DataShare event and, when present, from a scheme
 * URI, then hands them to ShareToFriendUtil, which runs the share buttons. onCreate reads the
 * extras first and then lets parseIntentData overwrite them. It then starts an image load and runs
 * initView, applyTypeStyle and setupShareUtil in that order, because the later steps use views
 * found in initView and the util built in setupShareUtil. Registering with EventBus comes last, so
 * a sticky EventShareLogParam arrives once the util exists and can fill the activity card. Every
 * share click reports its events and then closes the activity.
 */
package com.syvazo.taichi.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.tracking.EventReporter;
import app.wechat.ShareToFriendUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import image.ImageRequest;

import kvstore.KvStaticFacadeKt;

import androidx.core.content.ContextCompat;

import logging.ShareClickEvent;
import logging.ShareLogParams;

import com.syvazo.basic.utils.LogUtils;
import com.syvazo.basic.utils.DateFormatUtils;
import com.syvazo.basic.utils.IntentUtils;
import com.syvazo.basic.utils.LegacyImageLoader;
import com.syvazo.basic.utils.LocalStorage;
import com.syvazo.basic.utils.StringHelper;
import com.syvazo.taichi.R;
import com.syvazo.taichi.activity.webview.WebCallBack;
import com.syvazo.taichi.app.BaseActivity;
import com.syvazo.taichi.app.GlobalApplication;
import com.syvazo.taichi.models.event.EventShareClick;
import com.syvazo.taichi.models.event.EventShareLogParam;
import com.syvazo.taichi.models.event.ShareType;
import com.ixdatia.datasdk.model.WXShareModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareActivity extends BaseActivity {
    /**
     * Static handle to the running instance. It is set in onCreate and cleared through
     * clearInstance in onDestroy.
     */
    public static ShareActivity mShareActivity;

    private Context appContext;
    LinearLayout bottomBar;

    private String videoId;
    View bottomPanel;
    ImageView coverImage;
    View secondaryPanel;
    CardView videoCard;
    ImageView avatarImage;
    TextView scoreText;
    TextView rankText;
    ConstraintLayout rankLayout;
    ConstraintLayout specialLayout;
    TextView nameText;
    private View sharePanel;
    private View specialBar;
    ShareToFriendUtil mShareFriendUtil;
    Bitmap shareBitmap = null;
    private String shareImageUrl, shareContent, shareTitle, shareLink;
    private String cPage;
    private String fModule;
    private String cModule;

    /**
     * Taken from the "share_via" extra, or 0 when absent, and passed unchanged to
     * ShareToFriendUtil; the click listener declares a local ShareType of the same name that
     * shadows it.
     */
    private int shareType = 0;
    // Pages whose shares are additionally logged
    private List<String> allowedCodes = new ArrayList<>();
    private String dtid;
    private String clientModule;
    /**
     * Becomes true only for a scheme launch with ACTION_VIEW and a non-empty link; close and back
     * then also open the main screen when type is "0".
     */
    private boolean fromViewAction = false;
    /**
     * Defaults to "0" but is overwritten by the URI "type" parameter on a scheme launch, so it can
     * become null there.
     */
    private String type = "0";
    private WebCallBack.DataShare dataShare;
    /**
     * Base JSON for the share log parameters; putIfAbsentJson reparses it on every call.
     */
    private String elementJson;
    private String createPic;
    private String playingUrl;
    private String shareAppId;
    private String sharePagePath;
    private View videoPanel;
    TextView closeButton;
    private String activityTitle;
    private String utmType;
    private String lite;

    /**
     * Returns a fresh object parsed from elementJson, adding key only if the key is missing, so a
     * value already in elementJson wins. For example, {"dtid":"a"} with dtid and "b" keeps "a". If
     * elementJson is empty the result is {key:str}; if it is malformed the exception is caught and
     * an empty object without the key is returned.
     */
    private JSONObject putIfAbsentJson(String key, String str) {
        JSONObject json = new JSONObject();
        try {
            if (!TextUtils.isEmpty(elementJson)) {
                json = new JSONObject(elementJson);
            }
            if (!json.has(key)) {
                json.put(key, str);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Switches to the bottom-sheet video layout when playingUrl is non-empty or utmType is "4".
     * Both branches apply identical styling, and the first returns so it never runs twice; with
     * neither condition the layout is left as inflated.
     */
    private void applyTypeStyle() {


        if (!TextUtils.isEmpty(playingUrl)) {
            videoPanel.setVisibility(View.VISIBLE);
            sharePanel.setVisibility(View.GONE);
            bottomPanel.setVisibility(View.GONE);
            secondaryPanel.setVisibility(View.GONE);
            closeButton.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_transparent));
            closeButton.setTextColor(ContextCompat.getColor(this, R.color.color_D5));
            ((LinearLayout.LayoutParams) closeButton.getLayoutParams()).leftMargin = 0;
            ((LinearLayout.LayoutParams) closeButton.getLayoutParams()).rightMargin = 0;
            bottomBar.setBackgroundColor(ContextCompat.getColor(this, R.color.white_1));
            getWindow().getAttributes().gravity = Gravity.BOTTOM;
            getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Slide-in entry animation; finish plays the matching slide-out only when playingUrl
            // is set.
            overridePendingTransition(R.anim.slide_in_up, 0);
            return;
        }
        if (TextUtils.equals("4", utmType)) {
            videoPanel.setVisibility(View.VISIBLE);
            sharePanel.setVisibility(View.GONE);
            bottomPanel.setVisibility(View.GONE);
            secondaryPanel.setVisibility(View.GONE);
            closeButton.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_transparent));
            closeButton.setTextColor(ContextCompat.getColor(this, R.color.color_D5));
            ((LinearLayout.LayoutParams) closeButton.getLayoutParams()).leftMargin = 0;
            ((LinearLayout.LayoutParams) closeButton.getLayoutParams()).rightMargin = 0;
            bottomBar.setBackgroundColor(ContextCompat.getColor(this, R.color.white_1));
            getWindow().getAttributes().gravity = Gravity.BOTTOM;
            getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
            overridePendingTransition(R.anim.slide_in_up, 0);
        }

    }

    /**
     * Builds the share util from the fields already settled by onCreate and parseIntentData.
     * shareBitmap may still be null here if the image load has not finished; the load callback
     * then pushes it later through setImage.
     */
    private void setupShareUtil() {
        mShareFriendUtil = new ShareToFriendUtil(this, sharePanel, shareType, utmType, dataShare);

        mShareFriendUtil.setLiteApp(shareAppId, sharePagePath);
        mShareFriendUtil.setLiteFlag(lite);
        mShareFriendUtil.setShareInfo(shareContent, shareLink, shareTitle, videoId, playingUrl);
        mShareFriendUtil.showPosterIfReady(createPic);
        mShareFriendUtil.setImage(shareBitmap, shareImageUrl);
        mShareFriendUtil.setOnShareListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Counted only while the activity card is visible.
                reportShareOk();
                ShareType shareType = null;

                // Maps the four button ids to a ShareType; any other id posts no EventShareClick
                // but still goes through logging and finish.
                if (v.getId() == R.id.wxmoment_view) {
                    shareType = ShareType.weixinquan;
                } else if (v.getId() == R.id.wxchat_view) {
                    shareType = ShareType.weixin;
                } else if (v.getId() == R.id.qq_view) {
                    shareType = ShareType.qq;
                } else if (v.getId() == R.id.qqzone_view) {
                    shareType = ShareType.qqzone;
                }
                if (shareType != null) {
                    EventBus.getDefault().post(new EventShareClick(shareType));
                }

                // paramsJson stays null for an id outside the four buttons, and report is still
                // called with null.
                if (allowedCodes.contains(cPage)) {
                    ShareLogParams logParams = new ShareLogParams();
                    logParams.setCPage(cPage);
                    logParams.setCModule(cModule);
                    logParams.setFModule(fModule);
                    logParams.setClientModule(clientModule);
                    String paramsJson = null;
                    if (v.getId() == R.id.wxmoment_view) {
                        try {
                            // The moment button fills dtid from GlobalApplication.share_tid, while
                            // the other three use the dtid extra; in all cases dtid is added only
                            // if elementJson lacks it, whereas put always overwrites share_option.
                            paramsJson = putIfAbsentJson("dtid", GlobalApplication.share_tid)
                                    .put("share_option", "wx_moment")
                                    .toString();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if (v.getId() == R.id.wxchat_view) {
                        try {
                            paramsJson = putIfAbsentJson("dtid", dtid).put("share_option", "wx_chat").toString();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if (v.getId() == R.id.qq_view) {
                        try {
                            paramsJson = putIfAbsentJson("dtid", dtid).put("share_option", "mobile_qq").toString();

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if (v.getId() == R.id.qqzone_view) {
                        try {
                            paramsJson = putIfAbsentJson("dtid", dtid).put("share_option", "qq_zone").toString();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    logParams.report("share", paramsJson);
                }
                // Every click closes the sheet, after the events and logs above.
                finish();
            }
        });
    }

    /**
     * Clears the static handle and finishes; it is called from onDestroy, when the activity is
     * already finishing.
     */
    private void clearInstance() {
        if (mShareActivity != null) {
            mShareActivity = null;
        }
        finish();
    }

    /**
     * Acts only when the launch scheme equals the uriString resource and the URI is non-null. Each
     * query parameter is assigned unconditionally, so a parameter missing from the URI replaces
     * the extra with null. shareAppId and sharePagePath are always overwritten, and sharePagePath
     * becomes "" when "page" is absent or fails to decode.
     */
    private void parseIntentData() {
        String scheme = getIntent().getScheme();
        String uriString = getResources().getString(R.string.uriString);
        if (!TextUtils.isEmpty(scheme) && scheme.equals(uriString)) {
            Uri uri = getIntent().getData();
            if (uri != null) {
                shareTitle = uri.getQueryParameter("title");
                type = uri.getQueryParameter("type");
                shareImageUrl = uri.getQueryParameter("icon");
                shareContent = uri.getQueryParameter("desc");
                shareLink = uri.getQueryParameter("link");
                videoId = uri.getQueryParameter("vid");
                playingUrl = uri.getQueryParameter("playingUrl");
                createPic = uri.getQueryParameter("create_pic");
                String shareAppIdParam = uri.getQueryParameter("meta_name");
                String sharePagePathParam = uri.getQueryParameter("page");
                // The page path arrives Base64-encoded
                String decodedPagePath = "";
                if (!TextUtils.isEmpty(sharePagePathParam)) {
                    try {
                        // Flag 0 is Base64.DEFAULT; the decoded bytes are turned into text with
                        // the platform default charset.
                        decodedPagePath = new String(Base64.decode(sharePagePathParam.getBytes("UTF-8"), 0));
                        LogUtils.debug("", decodedPagePath);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                shareAppId = shareAppIdParam;
                sharePagePath = decodedPagePath;
                if (!TextUtils.isEmpty(shareLink) && Intent.ACTION_VIEW.equals(getIntent().getAction())) {
                    fromViewAction = true;
                }
            }
        }
    }

    /**
     * The card becomes visible only in onShareLogNewParam, when the video carries share activity
     * data.
     */
    private boolean isVideoCardVisible() {
        return videoCard.getVisibility() == View.VISIBLE;
    }

    private void reportShareOk() {
        if (isVideoCardVisible()) {
            EventReporter.reportEventId("e_share_activity_share_ok_ck");
        }
    }

    /**
     * Runs after super.finish so the slide-down exit animation overrides the default transition,
     * mirroring the slide-in used for the video layout.
     */
    @Override
    public void finish() {
        super.finish();
        if (!TextUtils.isEmpty(playingUrl)) {
            overridePendingTransition(0, R.anim.slide_out_down);
        }
    }

    /**
     * Looks up every view that applyTypeStyle, setupShareUtil and the sticky handler use, so it
     * has to run before them. The title is replaced only when the activity_title extra is
     * non-empty.
     */
    public void initView() {


        TextView textView = findViewById(R.id.tv_share_title);
        if (!TextUtils.isEmpty(activityTitle)) {
            textView.setText(activityTitle);
        }
        specialBar = findViewById(R.id.utm_share_special);
        coverImage = findViewById(R.id.iv_cover_special_avatar);
        videoCard = findViewById(R.id.cv_special_avatar);
        avatarImage = findViewById(R.id.iv_right_special_avatar);
        scoreText = findViewById(R.id.tv_desc_soecial);
        rankText = findViewById(R.id.tv_rank_specail);
        rankLayout = findViewById(R.id.rl_rank_specail);
        specialLayout = findViewById(R.id.ll_desc_special);
        nameText = findViewById(R.id.tv_name_soecial);
        videoPanel = findViewById(R.id.ll_share_video);

        closeButton = findViewById(R.id.iv_close_share);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses a non-short-circuit & and returns to the main screen only for a view-action
                // scheme launch whose type is "0"; a null type skips this.
                if (fromViewAction & (!TextUtils.isEmpty(type) && type.equals("0"))) {
                    IntentUtils.openMainFromScheme(ShareActivity.this, fromViewAction);
                }
                finish();
            }
        });
        sharePanel = findViewById(R.id.rlShareModule);
        bottomPanel = findViewById(R.id.share_type_1_activity);
        secondaryPanel = findViewById(R.id.rl_desc_special);
        bottomBar = findViewById(R.id.utm_share_bottom_rl);

        KvStaticFacadeKt.getString("share_vip_banner", "");
        DateFormatUtils.getCurrentDateCompact();
        // The extra description and bar are shown only for utm type "7" and hidden for every other
        // value, including null.
        if ("7".equals(utmType)) {
            specialLayout.setVisibility(View.VISIBLE);
            specialBar.setVisibility(View.VISIBLE);
        } else {
            specialLayout.setVisibility(View.GONE);
            specialBar.setVisibility(View.GONE);
        }
    }

    /**
     * Forwards results to the share util; if the util has not been built, they are dropped.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mShareFriendUtil != null) {
            mShareFriendUtil.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Same rule as the close button, so back and close both leave the same way.
        if (fromViewAction & (!TextUtils.isEmpty(type) && type.equals("0"))) {
            IntentUtils.openMainFromScheme(this, fromViewAction);
        }
        finish();
    }

    /**
     * Runs the setup in a fixed order: extras, then the sticky data, then URI overrides, the
     * default title, image loading, views, styling, the util, and finally event registration.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layer_share_friend);
        mShareActivity = this;
        appContext = getApplicationContext();

        // Only shares from these page codes produce the extra ShareLogParams report.
        allowedCodes.add("P057");
        allowedCodes.add("P058");
        allowedCodes.add("P060");
        allowedCodes.add("P063");
        shareLink = getIntent().getStringExtra("targetUrl");
        shareImageUrl = getIntent().getStringExtra("shareurl");
        shareContent = getIntent().getStringExtra("sharecontent");
        videoId = getIntent().getStringExtra("vid");
        shareTitle = getIntent().getStringExtra("title");
        activityTitle = getIntent().getStringExtra("activity_title");
        shareType = getIntent().getIntExtra("share_type", 0);
        utmType = getIntent().getStringExtra("utm_type");

        fModule = getIntent().getStringExtra("f_module");
        clientModule = getIntent().getStringExtra("clientModule");
        cModule = getIntent().getStringExtra("c_module");
        cPage = getIntent().getStringExtra("c_page");
        dtid = getIntent().getStringExtra("dtid");

        elementJson = getIntent().getStringExtra("elementJson");
        lite = getIntent().getStringExtra("lite");
        playingUrl = getIntent().getStringExtra("playingUrl");
        shareAppId = getIntent().getStringExtra("shareAppId");
        sharePagePath = getIntent().getStringExtra("sharePagePath");
        // Reads the sticky share data without removing it; onDestroy removes it.
        dataShare = EventBus.getDefault().getStickyEvent(WebCallBack.DataShare.class);
        boolean shareYouzan = getIntent().getBooleanExtra("youzan", false);

        // create_pic from the sticky data can still be replaced by the URI value in
        // parseIntentData.
        if (dataShare != null) {
            createPic = dataShare.create_pic;
        }

        parseIntentData();

        // A fixed default title is used when neither the extras nor the URI supply one.
        if (TextUtils.isEmpty(shareTitle)) {
            shareTitle = "太极学堂";
        }

        // With the youzan flag the full image URL is loaded; otherwise it is first converted with
        // toSmallImageUrl. Both load a 100x100 bitmap and only the base URL is added.
        if (shareYouzan) {
            String imageUrl = StringHelper.addBaseUrl(shareImageUrl);
            LegacyImageLoader.loadWithCallback(imageUrl, 100, 100,
                    new ImageRequest.Callback() {
                        @Override
                        public void onResourceReady(Bitmap resource) {
                            shareBitmap = resource;
                            if (mShareFriendUtil != null) {
                                mShareFriendUtil.setImage(shareBitmap, shareImageUrl);
                            }
                        }
                    });
        } else {
            if (!TextUtils.isEmpty(shareImageUrl)) {
                // The small URL replaces shareImageUrl itself, so the util later receives the
                // small URL, not the one passed in.
                String otherUrl = StringHelper.toSmallImageUrl(shareImageUrl);
                shareImageUrl = otherUrl;
                String resolvedUrl = StringHelper.addBaseUrl(otherUrl);
                LegacyImageLoader.loadWithCallback(resolvedUrl, 100, 100,
                        new ImageRequest.Callback() {
                            @Override
                            public void onResourceReady(Bitmap resource) {
                                shareBitmap = resource;
                                if (mShareFriendUtil != null) {
                                    mShareFriendUtil.setImage(shareBitmap, shareImageUrl);
                                }
                            }
                        });
            } else {
                // With no image URL, a stored fallback URL is used and no bitmap is loaded, so
                // shareBitmap stays null.
                shareImageUrl = StringHelper.addBaseUrl(LocalStorage.getShareImageUrl(appContext));
            }
        }

        initView();
        applyTypeStyle();
        setupShareUtil();
        // Registered last, so the sticky EventShareLogParam is delivered only after
        // mShareFriendUtil and the views exist.
        EventBus.getDefault().register(this);
    }

    /**
     * Removes the sticky share data so that a later share sheet does not pick it up, then clears
     * the static handle and unregisters.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().getStickyEvent(WebCallBack.DataShare.class) != null) {
            EventBus.getDefault().removeStickyEvent(WebCallBack.DataShare.class);
        }
        clearInstance();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Because the subscription is sticky, an event posted before this activity started is still
     * delivered at registration. Without the util it is ignored, and without share activity data
     * the card is hidden, which also stops reportShareOk from reporting.
     */
    @Subscribe(sticky = true)
    public void onShareLogNewParam(final EventShareLogParam event) {
        if (mShareFriendUtil == null) {
            return;
        }
        mShareFriendUtil.setLogParam(event.logNewParam);
        mShareFriendUtil.setVideo(event.videoinfo);
        if (event.videoinfo != null && event.videoinfo.getShare_activity() != null) {
            // Reports the card being shown with position "5" and the page and module from the
            // event's log parameters.
            ShareClickEvent params = new ShareClickEvent.Builder()
                    .setPosition("5")
                    .setCPage(event.logNewParam.c_page)
                    .setCModule(event.logNewParam.c_module)
                    .build();
            params.report();

            final WXShareModel.ShareActivity shareActivity = event.videoinfo.getShare_activity();
            videoCard.setVisibility(View.VISIBLE);
            // Shows a placeholder while the cover loads and the same drawable if it fails.
            Glide.with(this).load(StringHelper.addBaseUrl(shareActivity.pic))
                    .placeholder(R.drawable.catelog_share_size_selector)
                    .error(R.drawable.catelog_share_size_selector)
                    .into(coverImage);


            // Rank, avatar, name and score are shown only for status 1; any other status hides the
            // rank block but keeps the card.
            if (shareActivity.status == 1) {
                rankLayout.setVisibility(View.VISIBLE);
                // Bypasses both caches so the avatar is fetched fresh each time.
                Glide.with(this).load(StringHelper.addBaseUrl(shareActivity.avatar))
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(avatarImage);
                nameText.setText(shareActivity.name);
                // Appending "" turns the number into text, because TextView.setText(int) would
                // treat it as a string resource id.
                rankText.setText(shareActivity.rank + "");
                // Builds a fixed-format line from the viewer count and the score, with the score
                // formatted by formatCountDefault.
                scoreText.setText("分享的视频共有" + shareActivity.num + "人观看，受欢迎指数:"
                        + StringHelper.formatCountDefault(shareActivity.score + ""));
            } else {
                rankLayout.setVisibility(View.GONE);
            }
            // A card click tracks the same position "5" parameters and then opens the activity URL
            // in a web view, with the flag that stops common parameters from being added.
            videoCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShareClickEvent params = new ShareClickEvent.Builder()
                            .setPosition("5")
                            .setCModule(event.logNewParam.c_module)
                            .setCPage(event.logNewParam.c_page)
                            .build();
                    params.track();

                    IntentUtils.startWebView(rootActivity, shareActivity.url, new HashMap<String, Object>() {
                        {
                            put("EXTRA_WEBVIEW_NO_COMMON_PARAM", true);
                        }
                    });
                }
            });
        } else {
            // Hidden when the event carries no share activity data.
            videoCard.setVisibility(View.GONE);
        }
    }
}
