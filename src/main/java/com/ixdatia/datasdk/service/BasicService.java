package com.ixdatia.datasdk.service;

import com.ixdatia.datasdk.model.ABParamModel;
import com.ixdatia.datasdk.model.Account;
import com.ixdatia.datasdk.model.BaseModel;
import com.ixdatia.datasdk.model.BindPhoneStatusResponse;
import com.ixdatia.datasdk.model.CommentModel;
import com.ixdatia.datasdk.model.ConfigModel;
import com.ixdatia.datasdk.model.CourseData;
import com.ixdatia.datasdk.model.CourseDataModel;
import com.ixdatia.datasdk.model.CustomPlanInfo;
import com.ixdatia.datasdk.model.DefinitionModel;
import com.ixdatia.datasdk.model.EvaluationConfig;
import com.ixdatia.datasdk.model.EvaluationResult;
import com.ixdatia.datasdk.model.ExperimentConfigModel;
import com.ixdatia.datasdk.model.FilterCategory;
import com.ixdatia.datasdk.model.GoodVideoModel;
import com.ixdatia.datasdk.model.HomeIndex;
import com.ixdatia.datasdk.model.OtherVerifyModel;
import com.ixdatia.datasdk.model.PaymentModel;
import com.ixdatia.datasdk.model.PermissionModel;
import com.ixdatia.datasdk.model.PlanCourseDetail;
import com.ixdatia.datasdk.model.ReCommentModel;
import com.ixdatia.datasdk.model.Recommend;
import com.ixdatia.datasdk.model.RecommendFollowModel;
import com.ixdatia.datasdk.model.RegModel;
import com.ixdatia.datasdk.model.ReleaseInfo;
import com.ixdatia.datasdk.model.SpecialList;
import com.ixdatia.datasdk.model.VideoModel;
import com.ixdatia.datasdk.model.WXShareModel;
import com.ixdatia.datasdk.utils.HashMapReplaceNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ka.l_2;
import ka.u;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface BasicService {

    String mVersion = "api.php?";
    String mVersion2 = "/api.php?module=taijiapp&";

    @GET(mVersion + "mod=user&ac=add_user_black")
    Call<BaseModel<Object>> addBlackList(@Query("reuid") String uid);

    @GET(mVersion + "mod=top&ac=nomusic")
    l_2<BaseModel<Object>> addNoMp3(@Query("vid") String vid);

    @GET(mVersion + "mod=user&ac=add_user_black")
    u<BaseModel<Object>> addVideoCommentBlack(@Query("reuid") String reUid);

    @FormUrlEncoded
    @POST(mVersion + "mod=vip&ac=ali_sync")
    l_2<BaseModel<Object>> aliSync(@Field("info") String info);

    @GET(mVersion + "mod=user&ac=account_mobile_bind")
    l_2<BaseModel<Object>> bindMobile(@QueryMap Map<String, Object> params);

    @GET(mVersion + "mod=user&ac=account_other_bind")
    l_2<BaseModel<Object>> bindWXOrQQ(@Query("type") String type, @Query("openid") String code, @Query("unionid") String unionId);

    @GET(mVersion2 + "mod=owner&ac=editpersonal")
    l_2<BaseModel<Account>> changeProfile(@QueryMap HashMapReplaceNull<String, String> params);

    @GET(mVersion + "mod=user&ac=account_bind_status")
    l_2<BaseModel<BindPhoneStatusResponse>> checkBindStatus(@Query("type") String type, @Query("mobile") String mobile, @Query("zone") String zone, @Query("openid") String openid, @Query("unionid") String unionid, @Query("code") String code, @Query("smstype") String smstype);

    @GET(mVersion + "mod=message&ac=video_comment_del")
    l_2<BaseModel<Object>> deleteComment(@QueryMap Map<String, Object> params);

    @GET(mVersion + "mod=video&ac=delete")
    l_2<BaseModel<Object>> deleteVideo(@QueryMap Map<String, Object> params);

    @GET(mVersion + "mod=user&ac=follow_user")
    l_2<BaseModel<Object>> follow_user_new(@Query("reuid") String reuid, @Query("client_module") String client_module,
                                                  @Query("follow_channel") String follow_channel);

    @GET(mVersion + "mod=push&ac=get_flower")
    l_2<BaseModel<Object>> gatherPushGuideFlower();

    @GET(mVersion + "mod=banner&ac=list")
    u<BaseModel<List<Recommend>>> getBanner(@Query("banner_position") String position);

    @GET(mVersion + "mod=flower&ac=cancel_good")
    Call<BaseModel<GoodVideoModel>> getCancelGood(@Query("vid") String vid, @Query("type") String type);

    @GET(mVersion + "mod=message&ac=video_comment")
    l_2<BaseModel<ArrayList<CommentModel>>> getComments(@Query("page") String page, @Query("vid") String vid, @Query("endid") String endId, @Query("teach") String teach, @Query("comment_version") String comment_version, @Query("point_cid") String pointCid);

    @GET(mVersion2 + "mod=course&ac=detailapp")
    l_2<BaseModel<CourseData>> getCourseDetail(@Query("id") String id);

    @GET(mVersion2 + "mod=course&ac=index")
    l_2<BaseModel<CourseDataModel>> getCourseIndex();

    @GET(mVersion + "mod=series_course&ac=course_list")
    l_2<BaseModel<List<VideoModel>>> getCourseVideoList(@Query("course_id") String courseId);

    @GET(mVersion2 + "mod=home&ac=getcoursedetail")
    l_2<BaseModel<PlanCourseDetail>> getCustomPlanCourseDetail(@Query("course_id") String courseId, @Query("course_type") int courseType);

    @GET(mVersion2 + "mod=home&ac=getusercourselist")
    l_2<BaseModel<CustomPlanInfo>> getCustomPlanInfo();

    @GET(mVersion + "mod=suggest&ac=show_dance")
    l_2<BaseModel<List<VideoModel>>> getDanceSuggestVideo(@Query("vid") String vid, @Query("is_rank_ab") int is_rank_ab,
                                                                 @Query("recommend_type") String recommend_type);

    @GET(mVersion2 + "mod=assess&ac=pages")
    l_2<BaseModel<EvaluationConfig>> getEvaluationConfig();

    @GET(mVersion + "mod=config&ac=main_test_config")
    l_2<BaseModel<ExperimentConfigModel>> getExperimentConfig(@Query("is_first_access") String isFirstAccess);

    @GET(mVersion2 + "mod=course&ac=filterlist")
    l_2<BaseModel<List<CourseData>>> getFilterList(@QueryMap HashMapReplaceNull<String, String> params);

    @GET(mVersion2 + "mod=course&ac=filteroptions")
    l_2<BaseModel<List<FilterCategory>>> getFilterOptions();

    @GET(mVersion2 + "mod=pay&ac=free7")
    l_2<BaseModel<Object>> getFreeCourse();

    @GET(mVersion + "mod=flower&ac=good")
    Call<BaseModel<GoodVideoModel>> getGood(@Query("vid") String vid, @Query("lite") String lite, @Query("type") String type, @Query("frompage") String frompage);

    @GET(mVersion2 + "mod=home&ac=index")
    l_2<BaseModel<HomeIndex>> getHomeIndex();

    @GET(mVersion2 + "mod=owner&ac=purchasedcourse")
    l_2<BaseModel<List<CourseData>>> getMyCourseList();

    @GET(mVersion + "mod=video&ac=mp4_hd")
    l_2<BaseModel<DefinitionModel>> getNewPlayUrlList(@Query("vid") String vid);

    @GET(mVersion + "mod=top&ac=rbac")
    l_2<BaseModel<PermissionModel>> getPermission(@Query("model") String model);

    @GET(mVersion + "mod=main&ac=update")
    @Headers("api:/main/udate")
    l_2<BaseModel<ReleaseInfo>> getReleaseInfo(@Query("type") String type);

    @GET(mVersion2 + "mod=special&ac=index")
    l_2<BaseModel<SpecialList>> getSpecialIndex();

    @GET(mVersion + "mod=main&ac=strategy")
    l_2<BaseModel<ABParamModel>> getStrategy(@QueryMap Map<String, Object> params);

    @GET(mVersion + "mod=message&ac=video_comment_second_floor")
    l_2<BaseModel<ArrayList<CommentModel>>> getSubComments(@Query("page") String page, @Query("cid") String cid, @Query("endid") String endid);

    @GET(mVersion + "mod=main&ac=update")
    l_2<BaseModel<ReleaseInfo>> getUpgrade(@Query("type") String type, @Query("upgrade") String ver);

    @GET(mVersion + "mod=user&ac=get_verify_code")
    l_2<BaseModel<Object>> getVerify(@Query("mobile") String mobile, @Query("zone") String zone);

    @GET(mVersion2 + "mod=auth&ac=smscode")
    l_2<BaseModel<Object>> getVerifyCode(@Query("mobile") String mobile);

    @POST(mVersion + "mod=follow&ac=display_recommend_follow")
    u<BaseModel<List<RecommendFollowModel>>> getVideoDisplayRecommendFollow(@Query("suid") String suid, @Query("vid") String vid, @Query("page") int page);

    @GET(mVersion + "mod=video&ac=byid")
    l_2<BaseModel<VideoModel>> getVideoInfoByVid(@Query("vid") String vid);

    @GET(mVersion + "mod=video&ac=get_weixin_share")
    l_2<BaseModel<WXShareModel>> getWeixinShare(@Query("vid") String vid, @Query("item_type") String type);

    @GET(mVersion + "mod=group&ac=del_comment")
    l_2<BaseModel<Object>> groupCommentDel(@Query("cid") String cVid,
                                                  @Query("reason") String reason);

    @GET(mVersion + "mod=group&ac=top")
    l_2<BaseModel<Object>> groupContentTop(@Query("jid") String jid,
                                                  @Query("vid") String vid);

    @GET(mVersion + "mod=group&ac=untop")
    l_2<BaseModel<Object>> groupContentUnTop(@Query("jid") String jid,
                                                    @Query("vid") String vid);

    @GET(mVersion + "mod=group&ac=video_comment_choice")
    l_2<BaseModel<Object>> groupVideoCommentChoice(@Query("cid") String jid,
                                                          @Query("vid") String vid);

    @GET(mVersion + "mod=group&ac=video_del_comment")
    l_2<BaseModel<Object>> groupVideoCommentDel(@Query("cid") String jid,
                                                       @Query("vid") String vid, @Query("reason") String reason);

    @GET(mVersion + "  mod=group&ac=video_comment_unchoice")
    l_2<BaseModel<Object>> groupVideoCommentUnChoice(@Query("cid") String jid,
                                                            @Query("vid") String vid);

    @GET(mVersion + "mod=video_exercise&ac=comment_help")
    l_2<BaseModel<CommentModel>> haveHelp(@Query("cid") String cid);

    @GET(mVersion + "mod=download&ac=downloadDhRecord")
    l_2<BaseModel<Object>> hdDownloadReport();

    @GET(mVersion + "mod=user&ac=isreg")
    l_2<BaseModel<RegModel>> isreg(@Query("mobile") String mobile, @Query("zone") String zone, @Query("type") String type);

    @GET(mVersion + " mod=group&ac=join_choice_channel")
    l_2<BaseModel<Object>> joinChoiceChannel(@Query("group_id") String groupid,
                                                    @Query("jid") String jid,
                                                    @Query("vid") String vid);

    @GET(mVersion + "mod=group&ac=kickout_group")
    l_2<BaseModel<Object>> kickoutGroup(@Query("jid") String jid,
                                               @Query("vid") String vid, @Query("reason") String reason);

    /**
     * 点赞
     *
     * @param cid   评论id
     * @param ctype 评论类型
     */
    @GET(mVersion + "mod=message&ac=video_praise")
    l_2<BaseModel<Object>> likeVideo(@Query("cid") String cid, @Query("ctype") String ctype);

    @GET(mVersion + "mod=user&ac=login_new")
    u<BaseModel<Account>> login(@Query("type") String type, @Query("openid") String openid, @Query("mobile") String mobile, @Query("pwd") String pwd, @Query("zone") String zone, @Query("name") String name, @Query("avatar") String avatar, @Query("unionid") String unionid);

    @GET(mVersion2 + "mod=auth&ac=freelogin")
    u<BaseModel<Account>> loginByOnePhone(@QueryMap Map<String, Object> params);

    @GET(mVersion2 + "mod=auth&ac=smslogin")
    l_2<BaseModel<Account>> loginByPhone(@QueryMap Map<String, Object> params);

    @GET(mVersion + "mod=user&ac=login_new")
    l_2<BaseModel<Account>> loginNew(@Query("type") String type, @Query("openid") String openid, @Query("mobile") String mobile, @Query("pwd") String pwd, @Query("zone") String zone, @Query("name") String name, @Query("avatar") String avatar, @Query("unionid") String unionid);

    @GET(mVersion + "mod=main&ac=device")
    l_2<BaseModel<Object>> mainDevice();

    @GET(mVersion + "mod=user&ac=other_login")
    u<BaseModel<List<Account>>> otherLogin(@Query("type") String type, @Query("openid") String openid, @Query("mobile") String mobile, @Query("zone") String zone, @Query("code") String code, @Query("smstype") String smstype, @Query("avatar") String avatar, @Query("name") String name, @Query("unionid") String unionid, @Query("a_key_token") String a_key_token, @Query("pwd") String pwd, @Query("mobile_type") String mobile_type, @Query("is_new") String is_new, @Query("a_key_opToken") String a_key_opToken, @Query("a_key_operator") String a_key_operator);

    @GET(mVersion + "mod=user&ac=other_login_verify")
    u<BaseModel<OtherVerifyModel>> otherLoginVerify(@Query("type") String type, @Query("openid") String openid);

    @GET(mVersion + "mod=user&ac=reg_new")
    l_2<BaseModel<Account>> registerByPhone(@QueryMap Map<String, Object> params);

    /**
     * 回复评论
     */
    @POST(mVersion + "mod=message&ac=video_comment_reply")
    l_2<BaseModel<ReCommentModel>> replyComment(@Query("content") String content
            , @Query("cid") String comment_cid);

    /**
     * 回复评论
     * 用于增加发评论时的图片
     */
    @Multipart
    @POST(mVersion + "mod=message&ac=video_comment_reply")
    l_2<BaseModel<ReCommentModel>> replyComment(@Query("content") String content
            , @Query("cid") String comment_cid
            , @Part List<MultipartBody.Part> imgs
            , @Query("pic_width") int picWidth, @Query("pic_height") int picHeight);

    /**
     * 回复评论
     */
    @POST(mVersion + "mod=message&ac=video_comment_reply")
    l_2<BaseModel<CommentModel>> replyVideoComment(@Query("content") String content
            , @Query("cid") String cid
            , @Query("comment_version") String comment_version
            , @Query("ctype") String ctype);

    /**
     * 回复评论
     * 用于增加发评论时的图片
     */
    @Multipart
    @POST(mVersion + "mod=message&ac=video_comment_reply")
    l_2<BaseModel<CommentModel>> replyVideoComment(@Query("content") String content
            , @Query("cid") String comment_cid
            , @Query("comment_version") String comment_version
            , @Query("ctype") String ctype
            , @Part List<MultipartBody.Part> imgs
            , @Query("pic_width") int picWidth, @Query("pic_height") int picHeight);

    @GET(mVersion + "mod=live&ac=lebo_success")
    l_2<BaseModel<Object>> reportLeboSuccess();

    @GET(mVersion2 + "mod=home&ac=start")
    l_2<BaseModel<ConfigModel>> requestAppConfig(@Query("diu") String diu);

    @GET(mVersion2 + "mod=pay&ac=checkpayment")
    l_2<BaseModel<PaymentModel>> requestPayStatus();

    @POST(mVersion + "mod=message&ac=video_comment_add")
    l_2<BaseModel<CommentModel>> sendComment(@Query("content") String content
            , @Query("vid") String vid
            , @Query("reuid") String reuid
            , @Query("frompage") String frompage
            , @Query("comment_version") String comment_version
            , @Query("ctype") String ctype);

    @Multipart
    @POST(mVersion + "mod=message&ac=video_comment_add")
    l_2<BaseModel<CommentModel>> sendComment(@Query("content") String content
            , @Query("vid") String vid
            , @Query("reuid") String reuid
            , @Query("frompage") String frompage
            , @Query("comment_version") String comment_version
            , @Query("ctype") String ctype
            , @Part List<MultipartBody.Part> imgs
            , @Query("pic_width") int picWidth, @Query("pic_height") int picHeight);

    @GET(mVersion2 + "mod=owner&ac=feedback")
    l_2<BaseModel<Object>> sendFeedback(@Query("content") String content);

    @GET(mVersion + "mod=video&ac=video_play_time")
    l_2<BaseModel<String>> sendPlayerPlayTime(@QueryMap HashMapReplaceNull<String, String> maps);

    @GET(mVersion + "mod=top")
    l_2<BaseModel<ArrayList<Object>>> sendsemId(@QueryMap Map<String, Object> params);

    @GET(mVersion + "mod=video&ac=video_visibility")
    l_2<BaseModel<Object>> setVideoPermission(@Query("vid") String vid, @Query("uid") String uid, @Query("type") String type);

    @GET(mVersion + "mod=user")
    l_2<BaseModel<Object>> shareCallback(@QueryMap Map<String, Object> params);

    @GET(mVersion + "mod=top&ac=ushare")
    l_2<BaseModel<Object>> shareSuccessSum(@Query("vid") String vid);

    @GET(mVersion + "mod=group&ac=shiftout_choice_channel")
    l_2<BaseModel<Object>> shiftoutChoiceChannel(@Query("group_id") String groupid,
                                                        @Query("jid") String jid,
                                                        @Query("vid") String vid);

    @Headers({"Content-Type: application/json"})
    @POST(mVersion2 + "mod=assess&ac=submit")
    l_2<BaseModel<EvaluationResult>> submitEvaluation(@Body RequestBody body, @QueryMap Map<String, Object> params);

    @GET(mVersion + "mod=gcw_team&ac=team_add_video")
    l_2<BaseModel<Object>> teamAddVideo(@Query("vid") String vid);

    @GET(mVersion + "mod=gcw_team&ac=team_del_video")
    l_2<BaseModel<Object>> teamDelVideo(@Query("vid") String vid);

    @GET(mVersion + "mod=gcw_team&ac=video_play_time")
    l_2<BaseModel<String>> teamVideoPlayTime(@QueryMap HashMapReplaceNull<String, String> maps);

    @GET(mVersion + "mod=group&ac=comment_choice")
    l_2<BaseModel<Object>> topicCommentChoice(@Query("cid") String cid);

    @GET(mVersion + "mod=topic&ac=topic_comment_del")
    l_2<BaseModel<Object>> topicCommentDel(@Query("cid") String cid);

    @GET(mVersion + "mod=group&ac=comment_unchoice")
    l_2<BaseModel<Object>> topicUnCommentChoice(@Query("cid") String cid);

    @GET(mVersion + "mod=fav&ac=cancel")
    l_2<BaseModel<Object>> unCollectList(@Query("vid") String vid);

    @GET(mVersion + "mod=user&ac=unfollow_user")
    u<BaseModel<Object>> unFollowUser(@Query("reuid") String reuid);

    @GET(mVersion + "mod=message&ac=cancel_video_praise")
    l_2<BaseModel<Object>> unLikeVideo(@Query("cid") String cid);

    @Multipart
    @POST(mVersion + "mod=file&ac=add")
    l_2<BaseModel<Object>> uploadLog(@Part List<MultipartBody.Part> imgs);

    @GET(mVersion + "mod=top&ac=uplay")
    l_2<BaseModel<Object>> watchPersonNum(@Query("vid") String vid);
}
