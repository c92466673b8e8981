/*
 * Builds a video cover card inside a ratio frame layout. Construction adds a transparent clickable
 * mask, inflates the card layout over it, looks up each child view into a public field, and sends
 * clicks on the cover layout to a replaceable listener. The rest of the class only exposes those
 * views and a stored video model for outside code to fill in. Nothing here binds video data to the
 * views.
 */
package com.syvazo.taichi.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvazo.basic.utils.LogUtils;
import com.syvazo.taichi.R;
import com.syvazo.taichi.models.TDVideoModel;
import com.syvazo.taichi.views.tagcloudlayout.TagCloudLayout;
import com.syvazo.taichi.views.tdwidget.TDConstraintLayout;
import com.syvazo.taichi.views.tdwidget.TDLinearLayout;
import com.syvazo.taichi.views.tdwidget.TDTextView;
import com.syvazo.widget.rclayout.RCRatioFrameLayout;

import androidx.core.content.ContextCompat;

public class HomeMediaWrapperView extends RCRatioFrameLayout {


    /**
     * Kept by init; it is the same Context passed to the superclass constructor.
     */
    public Context context;
    public RCRatioFrameLayout coverLayout;
    public FrameLayout coverMask;
    public ImageView coverPlay, coverImg, coverGradient, coverBottomGradient;
    public TextView coverHits, coverDuration;
    public TextView coverTitle;
    public TextView coverTag;
    /**
     * Only stored and returned; no code in this class reads it to fill the views.
     */
    public TDVideoModel videoInfo;
    /**
     * Read at click time, so it can be set or replaced any time after construction; while null,
     * cover clicks are only logged.
     */
    public OnClickListener onCoverClickListener;

    public ImageView ivHotSongTag;

    public LinearLayout llHomeTag;

    public TagCloudLayout tagCloudLayout;

    public TextView tvVideoRank;

    public LinearLayout llCoverHits;

    public TDLinearLayout llTopicTag;

    public ImageView ivTopicTagIcon;

    public TextView tvTopicTag;

    public TDTextView tvTagView;

    /**
     * 时长
     * */
    public TextView tvCoverDurationNew;

    /**
     * Like the other view fields, these stay null until initViews runs, and also if the inflated
     * layout lacks the matching id.
     */
    public TDConstraintLayout ctlCoverTagActive,ctlCoverTag;
    public TDTextView tvCoverVip,tvSeriesCourseVip;

    public TDTextView tvCoverName,tvCoverRank,tvCoverActive,tvCoverActiveTitle,tvCoverTagText;

    public TDConstraintLayout ctlCoverVip,ctlCoverMusic;

    public ImageView ivCoverVip;
    public ImageView ivCoverHot;

    /**
     * No Context-only constructor exists, so instances are created with an AttributeSet, as layout
     * inflation supplies.
     */
    public HomeMediaWrapperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HomeMediaWrapperView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Final, so subclass overrides cannot run during construction. The order matters: the mask is
     * added before inflation so it sits below the card, and the click setup needs the coverLayout
     * that initViews looks up.
     */
    public final void init(Context context) {
        this.context = context;
        setClickable(true);
        addCoverMask();
        initViews();
        setupClickListener();
    }

    /**添加一层透明、可点击的遮罩*/
    public final void addCoverMask() {
        // The full-size mask becomes child index 0, and views inflated later are drawn above it.
        // Touches that no clickable child above it takes land on the mask, and since it is
        // clickable with no listener, they are consumed without any action.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        coverMask = new FrameLayout(getContext());
        coverMask.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        coverMask.setClickable(true);
        addView(coverMask, lp);
    }

    public final void initViews() {
        //子view超出布局范围时是否绘制(默认是true)
        setClipChildren(false);

        // Attaches the layout's children to this view instead of returning a detached tree, so the
        // findViewById calls below search this card.
        inflate(context, R.layout.view_home_media_wrapper, this);
        coverLayout = findViewById(R.id.cover_r_f_l);
        coverPlay = findViewById(R.id.iv_cover_play);
        // Forces the play icon visible whatever the layout declares; this throws if the layout has
        // no iv_cover_play view.
        coverPlay.setVisibility(VISIBLE);
        coverImg = findViewById(R.id.iv_cover_img);
        coverGradient = findViewById(R.id.iv_cover_gradient);
        coverBottomGradient = findViewById(R.id.iv_cover_bottom_gradient);
        ivHotSongTag = findViewById(R.id.iv_hot_song_tag);
        llCoverHits = findViewById(R.id.ll_cover_hits);
        coverTitle = findViewById(R.id.tv_cover_title);
        coverTag = findViewById(R.id.tv_cover_tag);
        coverDuration = findViewById(R.id.tv_cover_duration);
        coverHits = findViewById(R.id.tv_cover_hits);
        tagCloudLayout = findViewById(R.id.tag_cloud_layout);
        llHomeTag = findViewById(R.id.ll_home_tag);
        tvTagView = findViewById(R.id.tv_tag_view);
        tvVideoRank = findViewById(R.id.tv_video_rank);

        llTopicTag = findViewById(R.id.ll_topic_tag);
        ivTopicTagIcon = findViewById(R.id.iv_topic_tag_icon);
        tvTopicTag = findViewById(R.id.tv_topic_tag);

        ctlCoverTagActive = findViewById(R.id.ctl_cover_tag_active);
        ctlCoverTag = findViewById(R.id.ctl_cover_tag);
        ctlCoverVip = findViewById(R.id.ctl_cover_vip);
        ivCoverVip = findViewById(R.id.iv_cover_vip);
        ctlCoverMusic = findViewById(R.id.ctl_cover_music);

        tvCoverName = findViewById(R.id.tv_cover_name);
        tvCoverRank = findViewById(R.id.tv_cover_rank);
        tvCoverActive = findViewById(R.id.tv_cover_active);
        tvCoverActiveTitle = findViewById(R.id.tv_cover_active_title);
        tvCoverTagText = findViewById(R.id.tv_cover_tag_text);

        tvCoverVip = findViewById(R.id.tv_cover_vip);
        tvSeriesCourseVip=findViewById(R.id.tv_series_course_vip);

        ivCoverHot  = findViewById(R.id.iv_cover_hot);


        tvCoverDurationNew = findViewById(R.id.tv_cover_duration_new);

    }

    public final void setupClickListener() {
        // Listens on coverLayout, not on this view or the mask, so only clicks landing on that
        // inner layout reach onCoverClickListener.
        coverLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.log("HomeMediaWrapperView", "点击了封面");
                if (onCoverClickListener != null) {
                    onCoverClickListener.onClick(v);
                }
            }
        });
    }


    public RCRatioFrameLayout getRCRatioFrameLayout() {
        return coverLayout;
    }

    public ImageView getCoverPlay() {
        return coverPlay;
    }

    public ImageView getCoverImg() {
        return coverImg;
    }

    public ImageView getCoverGradient() {
        return coverGradient;
    }

    public ImageView getCoverBottomGradient() {
        return coverBottomGradient;
    }

    public TextView getCoverHits() {
        return coverHits;
    }

    public TextView getCoverDuration() {
        return coverDuration;
    }

    public void setOnCoverClickListener(OnClickListener onCoverClickListener) {
        this.onCoverClickListener = onCoverClickListener;
    }

    public TDVideoModel getVideoInfo() {
        return videoInfo;
    }

    public void setVideoInfo(TDVideoModel videoInfo) {
        this.videoInfo = videoInfo;
    }

    public TextView getCoverTitle() {
        return coverTitle;
    }

    public TextView getCoverTag() {
        return coverTag;
    }

    /**
     * 获取热点标签
     */
    public ImageView getIvHotSongTag() {
        return ivHotSongTag;
    }

    /**
     * 获取标签布局
     */
    public LinearLayout getLlHomeTag() {
        return llHomeTag;
    }

    /**
     * 获取标签布局
     */
    public TagCloudLayout getTagCloudLayout() {
        return tagCloudLayout;
    }

    /**
     * 获取标签文字
     */
    public TDTextView getTvTagView() {
        return tvTagView;
    }

    /**
     * 获取视频排名
     */
    public TextView getTvVideoRank() {
        return tvVideoRank;
    }

    /**
     * 获取点击视频数量布局
     */
    public LinearLayout getLlCoverHits() {
        return llCoverHits;
    }

    public TextView getTvCoverDurationNew() {
        return tvCoverDurationNew;
    }

    /**
     * 获取话题标签布局
     */
    public TDLinearLayout getLlTopicTag() {
        return llTopicTag;
    }

    /**
     * 获取话题标签图标
     */
    public ImageView getIvTopicTagIcon() {
        return ivTopicTagIcon;
    }

    /**
     * 获取话题标签文字
     */
    public TextView getTvTopicTag() {
        return tvTopicTag;
    }

    /**
     * This setter and the two after it replace only the field reference and do not add the view to
     * the hierarchy. The inflated topic tag views stay on screen, while the getters return the new
     * ones.
     */
    public void setLlTopicTag(TDLinearLayout llTopicTag) {
        this.llTopicTag = llTopicTag;
    }

    public void setIvTopicTagIcon(ImageView ivTopicTagIcon) {
        this.ivTopicTagIcon = ivTopicTagIcon;
    }

    public void setTvTopicTag(TextView tvTopicTag) {
        this.tvTopicTag = tvTopicTag;
    }

    public TDConstraintLayout getCtlCoverTagActive() {
        return ctlCoverTagActive;
    }

    public TDConstraintLayout getCtlCoverTag() {
        return ctlCoverTag;
    }

    public TDConstraintLayout getCtlCoverVip() {
        return ctlCoverVip;
    }

    public ImageView getIvCoverVip() {
        return ivCoverVip;
    }

    public TDConstraintLayout getCtlCoverMusic() {
        return ctlCoverMusic;
    }

    public TDTextView getTvCoverName() {
        return tvCoverName;
    }

    public TDTextView getTvCoverRank() {
        return tvCoverRank;
    }

    public TDTextView getTvCoverActive() {
        return tvCoverActive;
    }

    public TDTextView getTvCoverActiveTitle() {
        return tvCoverActiveTitle;
    }

    /**
     * Returns the view with id tv_cover_tag_text; the view with id tv_cover_tag is returned by
     * getCoverTag instead.
     */
    public TDTextView getTv_cover_tag() {
        return tvCoverTagText;
    }

    public TDTextView getTv_cover_vip() {
        return tvCoverVip;
    }

    public TDTextView getTv_series_course_vip() {
        return tvSeriesCourseVip;
    }

    public ImageView getIv_cover_hot() {
        return ivCoverHot;
    }
}
