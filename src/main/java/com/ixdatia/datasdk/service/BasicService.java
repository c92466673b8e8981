/*
 * Declares the Retrofit endpoints for the app's backend. Each method maps to one request whose URL
 * is a script-path constant plus a mod and ac query pair that selects the server action. Retrofit
 * builds the implementation from these annotations and converts each response into a BaseModel
 * whose type argument is the payload. Observable and Single methods send nothing until subscribed,
 * so the Retrofit instance needs an RxJava call adapter. Call methods send only on execute or
 * enqueue. No state is shared between methods, and several pairs hit the same action but differ in
 * return type, headers or extra parameters.
 */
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
import com.ixdatia.liblog.request.LogHashMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Single;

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
    /**
     * The leading slash makes Retrofit resolve this against the host root and drop any path the
     * base URL carries, so these endpoints can land on a different path from mVersion ones. It
     * also fixes module=taijiapp for every method built on it. Both constants are implicitly
     * static final compile-time strings, which is what lets them appear inside annotation values.
     */
    String mVersion2 = "/api.php?module=taijiapp&";

    @GET(mVersion + "mod=push&ac=add_notification")
    Observable<BaseModel<Object>> addNotification(@QueryMap Map<String, Object> params);

    /**
     * Same server action as addVideoCommentBlack, but it returns a Call, so nothing is sent until
     * the caller runs execute or enqueue, and the result does not pass through RxJava.
     */
    @GET(mVersion + "mod=user&ac=add_user_black")
    Call<BaseModel<Object>> addBlackList(@Query("reuid") String uid);

    @GET(mVersion + "mod=top&ac=nomusic")
    Observable<BaseModel<Object>> addNoMp3(@Query("vid") String vid);

    /**
     * The Single emits exactly one BaseModel or one error, and the user id goes out as the reuid
     * query parameter.
     */
    @GET(mVersion + "mod=user&ac=add_user_black")
    Single<BaseModel<Object>> addVideoCommentBlack(@Query("reuid") String reUid);

    @FormUrlEncoded
    @POST(mVersion + "mod=vip&ac=ali_sync")
    Observable<BaseModel<Object>> aliSync(@Field("info") String info);

    @GET(mVersion + "mod=user&ac=account_mobile_bind")
    Observable<BaseModel<Object>> bindMobile(@QueryMap Map<String, Object> params);

    @GET(mVersion + "mod=user&ac=account_other_bind")
    Observable<BaseModel<Object>> bindWXOrQQ(@Query("type") String type, @Query("openid") String code, @Query("unionid") String unionId);

    /**
     * Uses the mVersion2 path. Each LogHashMap entry becomes a query parameter, and the response
     * payload is the resulting Account.
     */
    @GET(mVersion2 + "mod=owner&ac=editpersonal")
    Observable<BaseModel<Account>> changeProfile(@QueryMap LogHashMap<String, String> params);

    /**
     * Takes seven independent query parameters, and any passed as null are omitted from the
     * request, so callers can leave the fields they don't use as null.
     */
    @GET(mVersion + "mod=user&ac=account_bind_status")
    Observable<BaseModel<BindPhoneStatusResponse>> checkBindStatus(@Query("type") String type, @Query("mobile") String mobile, @Query("zone") String zone, @Query("openid") String openid, @Query("unionid") String unionid, @Query("code") String code, @Query("smstype") String smstype);

    @GET(mVersion + "mod=message&ac=video_comment_del")
    Observable<BaseModel<Object>> deleteComment(@QueryMap Map<String, Object> params);

    @GET(mVersion + "mod=video&ac=delete")
    Observable<BaseModel<Object>> deleteVideo(@QueryMap Map<String, Object> params);

    /**
     * The target user goes out as reuid, and client_module and follow_channel are sent verbatim
     * beside it.
     */
    @GET(mVersion + "mod=user&ac=follow_user")
    Observable<BaseModel<Object>> follow_user_new(@Query("reuid") String reuid, @Query("client_module") String client_module,
                                                  @Query("follow_channel") String follow_channel);

    @GET(mVersion + "mod=push&ac=get_flower")
    Observable<BaseModel<Object>> gatherPushGuideFlower();

    @GET(mVersion + "mod=banner&ac=list")
    Single<BaseModel<List<Recommend>>> getBanner(@Query("banner_position") String position);

    /**
     * Call-based sibling of getGood in the flower module. The returned Call must be executed or
     * enqueued before anything is sent.
     */
    @GET(mVersion + "mod=flower&ac=cancel_good")
    Call<BaseModel<GoodVideoModel>> getCancelGood(@Query("vid") String vid, @Query("type") String type);

    /**
     * Paging sends both page and endid, and pointCid travels as point_cid. Null arguments are
     * dropped from the URL, so unused filters can be passed as null.
     */
    @GET(mVersion + "mod=message&ac=video_comment")
    Observable<BaseModel<ArrayList<CommentModel>>> getComments(@Query("page") String page, @Query("vid") String vid, @Query("endid") String endId, @Query("teach") String teach, @Query("comment_version") String comment_version, @Query("point_cid") String pointCid);

    @GET(mVersion2 + "mod=course&ac=detailapp")
    Observable<BaseModel<CourseData>> getCourseDetail(@Query("id") String id);

    @GET(mVersion2 + "mod=course&ac=index")
    Observable<BaseModel<CourseDataModel>> getCourseIndex();

    @GET(mVersion + "mod=series_course&ac=course_list")
    Observable<BaseModel<List<VideoModel>>> getCourseVideoList(@Query("course_id") String courseId);

    /**
     * courseType is an int, so Retrofit always sends it as decimal text. For example, 2 becomes
     * course_type=2. Only the String courseId can be omitted, by passing null.
     */
    @GET(mVersion2 + "mod=home&ac=getcoursedetail")
    Observable<BaseModel<PlanCourseDetail>> getCustomPlanCourseDetail(@Query("course_id") String courseId, @Query("course_type") int courseType);

    @GET(mVersion2 + "mod=home&ac=getusercourselist")
    Observable<BaseModel<CustomPlanInfo>> getCustomPlanInfo();

    /**
     * is_rank_ab is a primitive int and is therefore always present, while the two String
     * parameters vanish from the URL when null.
     */
    @GET(mVersion + "mod=suggest&ac=show_dance")
    Observable<BaseModel<List<VideoModel>>> getDanceSuggestVideo(@Query("vid") String vid, @Query("is_rank_ab") int is_rank_ab,
                                                                 @Query("recommend_type") String recommend_type);

    @GET(mVersion2 + "mod=assess&ac=pages")
    Observable<BaseModel<EvaluationConfig>> getEvaluationConfig();

    @GET(mVersion + "mod=config&ac=main_test_config")
    Observable<BaseModel<ExperimentConfigModel>> getExperimentConfig(@Query("is_first_access") String isFirstAccess);

    /**
     * The filter criteria arrive as LogHashMap entries, each sent as one query parameter to the
     * course filter action.
     */
    @GET(mVersion2 + "mod=course&ac=filterlist")
    Observable<BaseModel<List<CourseData>>> getFilterList(@QueryMap LogHashMap<String, String> params);

    @GET(mVersion2 + "mod=course&ac=filteroptions")
    Observable<BaseModel<List<FilterCategory>>> getFilterOptions();

    @GET(mVersion2 + "mod=pay&ac=free7")
    Observable<BaseModel<Object>> getFreeCourse();

    /**
     * All four arguments are strings and each is omitted when null. lite and frompage travel
     * alongside vid and type.
     */
    @GET(mVersion + "mod=flower&ac=good")
    Call<BaseModel<GoodVideoModel>> getGood(@Query("vid") String vid, @Query("lite") String lite, @Query("type") String type, @Query("frompage") String frompage);

    @GET(mVersion2 + "mod=home&ac=index")
    Observable<BaseModel<HomeIndex>> getHomeIndex();

    @GET(mVersion2 + "mod=owner&ac=purchasedcourse")
    Observable<BaseModel<List<CourseData>>> getMyCourseList();

    @GET(mVersion + "mod=video&ac=mp4_hd")
    Observable<BaseModel<DefinitionModel>> getNewPlayUrlList(@Query("vid") String vid);

    @GET(mVersion + "mod=top&ac=rbac")
    Observable<BaseModel<PermissionModel>> getPermission(@Query("model") String model);

    /**
     * Shares its URL with getUpgrade but adds a static header named api carrying the value shown,
     * which Retrofit attaches to every request of this method. getUpgrade sends no such header and
     * adds an upgrade parameter instead.
     */
    @GET(mVersion + "mod=main&ac=update")
    @Headers("api:/main/udate")
    Observable<BaseModel<ReleaseInfo>> getReleaseInfo(@Query("type") String type);

    @GET(mVersion2 + "mod=special&ac=index")
    Observable<BaseModel<SpecialList>> getSpecialIndex();

    @GET(mVersion + "mod=main&ac=strategy")
    Observable<BaseModel<ABParamModel>> getStrategy(@QueryMap Map<String, Object> params);

    /**
     * Fetches replies nested under one comment, identified by cid, and pages them with page and
     * endid as getComments does.
     */
    @GET(mVersion + "mod=message&ac=video_comment_second_floor")
    Observable<BaseModel<ArrayList<CommentModel>>> getSubComments(@Query("page") String page, @Query("cid") String cid, @Query("endid") String endid);

    @GET(mVersion + "mod=main&ac=update")
    Observable<BaseModel<ReleaseInfo>> getUpgrade(@Query("type") String type, @Query("upgrade") String ver);

    /**
     * Goes through the user module on the mVersion path together with a zone code. getVerifyCode
     * below asks the auth module on the mVersion2 path using the mobile number alone.
     */
    @GET(mVersion + "mod=user&ac=get_verify_code")
    Observable<BaseModel<Object>> getVerify(@Query("mobile") String mobile, @Query("zone") String zone);

    @GET(mVersion2 + "mod=auth&ac=smscode")
    Observable<BaseModel<Object>> getVerifyCode(@Query("mobile") String mobile);

    @POST(mVersion + "mod=follow&ac=display_recommend_follow")
    Single<BaseModel<List<RecommendFollowModel>>> getVideoDisplayRecommendFollow(@Query("suid") String suid, @Query("vid") String vid, @Query("page") int page);

    @GET(mVersion + "mod=video&ac=byid")
    Observable<BaseModel<VideoModel>> getVideoInfoByVid(@Query("vid") String vid);

    @GET(mVersion + "mod=video&ac=get_weixin_share")
    Observable<BaseModel<WXShareModel>> getWeixinShare(@Query("vid") String vid, @Query("item_type") String type);

    /**
     * The argument named cVid is sent as the cid parameter.
     */
    @GET(mVersion + "mod=group&ac=del_comment")
    Observable<BaseModel<Object>> groupCommentDel(@Query("cid") String cVid,
                                                  @Query("reason") String reason);

    @GET(mVersion + "mod=group&ac=top")
    Observable<BaseModel<Object>> groupContentTop(@Query("jid") String jid,
                                                  @Query("vid") String vid);

    @GET(mVersion + "mod=group&ac=untop")
    Observable<BaseModel<Object>> groupContentUnTop(@Query("jid") String jid,
                                                    @Query("vid") String vid);

    /**
     * The argument named jid is sent as cid. The three group video comment methods below map their
     * first argument the same way.
     */
    @GET(mVersion + "mod=group&ac=video_comment_choice")
    Observable<BaseModel<Object>> groupVideoCommentChoice(@Query("cid") String jid,
                                                          @Query("vid") String vid);

    @GET(mVersion + "mod=group&ac=video_del_comment")
    Observable<BaseModel<Object>> groupVideoCommentDel(@Query("cid") String jid,
                                                       @Query("vid") String vid, @Query("reason") String reason);

    @GET(mVersion + "mod=group&ac=video_comment_unchoice")
    Observable<BaseModel<Object>> groupVideoCommentUnChoice(@Query("cid") String jid,
                                                            @Query("vid") String vid);

    @GET(mVersion + "mod=video_exercise&ac=comment_help")
    Observable<BaseModel<CommentModel>> haveHelp(@Query("cid") String cid);

    @GET(mVersion + "mod=download&ac=downloadDhRecord")
    Observable<BaseModel<Object>> hdDownloadReport();

    @GET(mVersion + "mod=user&ac=isreg")
    Observable<BaseModel<RegModel>> isreg(@Query("mobile") String mobile, @Query("zone") String zone, @Query("type") String type);

    /**
     * Moves the item identified by jid and vid into the choice channel of the group given as
     * group_id. shiftoutChoiceChannel takes the same three values for the reverse action.
     */
    @GET(mVersion + "mod=group&ac=join_choice_channel")
    Observable<BaseModel<Object>> joinChoiceChannel(@Query("group_id") String groupid,
                                                    @Query("jid") String jid,
                                                    @Query("vid") String vid);

    @GET(mVersion + "mod=group&ac=kickout_group")
    Observable<BaseModel<Object>> kickoutGroup(@Query("jid") String jid,
                                               @Query("vid") String vid, @Query("reason") String reason);

    /**
     * 点赞
     *
     * @param cid   评论id
     * @param ctype 评论类型
     */
    @GET(mVersion + "mod=message&ac=video_praise")
    Observable<BaseModel<Object>> likeVideo(@Query("cid") String cid, @Query("ctype") String ctype);

    @FormUrlEncoded
    @POST(mVersion + "mod=user&ac=login_new")
    Single<BaseModel<Account>> login(@Query("type") String type, @Query("openid") String openid, @Query("mobile") String mobile, @Field("pwd") String pwd, @Query("zone") String zone, @Query("name") String name, @Query("avatar") String avatar, @Query("unionid") String unionid);

    /**
     * Sends all login fields through the map on the mVersion2 auth path. loginByPhone below uses
     * the same path with an smslogin action and returns an Observable.
     */
    @GET(mVersion2 + "mod=auth&ac=freelogin")
    Single<BaseModel<Account>> loginByOnePhone(@QueryMap Map<String, Object> params);

    @GET(mVersion2 + "mod=auth&ac=smslogin")
    Observable<BaseModel<Account>> loginByPhone(@QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(mVersion + "mod=user&ac=login_new")
    Observable<BaseModel<Account>> loginNew(@Query("type") String type, @Query("openid") String openid, @Query("mobile") String mobile, @Field("pwd") String pwd, @Query("zone") String zone, @Query("name") String name, @Query("avatar") String avatar, @Query("unionid") String unionid);

    @GET(mVersion + "mod=stat&ac=object_click")
    Observable<BaseModel<Object>> objectClick(@QueryMap Map<String, Object> params);

    @GET(mVersion + "mod=stat&ac=object_display")
    Observable<BaseModel<Object>> objectDisPlay(@QueryMap Map<String, Object> params);

    @GET(mVersion + "mod=main&ac=device")
    Observable<BaseModel<Object>> mainDevice();

    @GET(mVersion + "mod=stat&ac=page_view")
    Observable<BaseModel<Object>> pageView(@QueryMap Map<String, Object> params);

    @GET(mVersion + "mod=video&ac=playspeed")
    Observable<BaseModel<Object>> playspeed(@QueryMap Map<String, Object> params);

    @GET(mVersion + "mod=push&ac=received")
    Observable<BaseModel<Object>> pushReceived(@QueryMap Map<String, Object> params);

    /**
     * Takes fifteen query parameters, each omitted when null, so callers fill only the fields
     * relevant to the chosen type. The payload is a list of Account rather than a single one.
     */
    @GET(mVersion + "mod=user&ac=other_login")
    Single<BaseModel<List<Account>>> otherLogin(@Query("type") String type, @Query("openid") String openid, @Query("mobile") String mobile, @Query("zone") String zone, @Query("code") String code, @Query("smstype") String smstype, @Query("avatar") String avatar, @Query("name") String name, @Query("unionid") String unionid, @Query("a_key_token") String a_key_token, @Query("pwd") String pwd, @Query("mobile_type") String mobile_type, @Query("is_new") String is_new, @Query("a_key_opToken") String a_key_opToken, @Query("a_key_operator") String a_key_operator);

    /**
     * Checks a third-party login by type and openid before otherLogin is called with the full
     * field set.
     */
    @GET(mVersion + "mod=user&ac=other_login_verify")
    Single<BaseModel<OtherVerifyModel>> otherLoginVerify(@Query("type") String type, @Query("openid") String openid);

    @GET(mVersion + "mod=user&ac=reg_new")
    Observable<BaseModel<Account>> registerByPhone(@QueryMap Map<String, Object> params);

    /**
     * Belongs to the stat family, like the reporting methods below. The server action is fixed by
     * the path, and the event details come entirely from the map.
     */
    @GET(mVersion + "mod=stat&ac=refresh_list")
    Observable<BaseModel<Object>> refreshList(@QueryMap Map<String, Object> params);

    /**
     * 回复评论
     */
    @POST(mVersion + "mod=message&ac=video_comment_reply")
    Observable<BaseModel<ReCommentModel>> replyComment(@Query("content") String content
            , @Query("cid") String comment_cid);

    /**
     * 回复评论
     * 用于增加发评论时的图片
     */
    @Multipart
    @POST(mVersion + "mod=message&ac=video_comment_reply")
    Observable<BaseModel<ReCommentModel>> replyComment(@Query("content") String content
            , @Query("cid") String comment_cid
            , @Part List<MultipartBody.Part> imgs
            , @Query("pic_width") int picWidth, @Query("pic_height") int picHeight);

    /**
     * 回复评论
     */
    @POST(mVersion + "mod=message&ac=video_comment_reply")
    Observable<BaseModel<CommentModel>> replyVideoComment(@Query("content") String content
            , @Query("cid") String cid
            , @Query("comment_version") String comment_version
            , @Query("ctype") String ctype);

    /**
     * 回复评论
     * 用于增加发评论时的图片
     */
    @Multipart
    @POST(mVersion + "mod=message&ac=video_comment_reply")
    Observable<BaseModel<CommentModel>> replyVideoComment(@Query("content") String content
            , @Query("cid") String comment_cid
            , @Query("comment_version") String comment_version
            , @Query("ctype") String ctype
            , @Part List<MultipartBody.Part> imgs
            , @Query("pic_width") int picWidth, @Query("pic_height") int picHeight);

    /**
     * Element click and show reports use separate actions but the same map-only contract.
     */
    @GET(mVersion + "mod=stat&ac=element_click")
    Observable<BaseModel<Object>> reportElementClick(@QueryMap Map<String, Object> params);

    @GET(mVersion + "mod=stat&ac=element_show")
    Observable<BaseModel<Object>> reportElementShow(@QueryMap Map<String, Object> params);

    @GET(mVersion + "mod=stat&ac=event")
    Observable<BaseModel<Object>> reportEvent(@QueryMap Map<String, Object> params);

    @GET(mVersion + "mod=live&ac=lebo_success")
    Observable<BaseModel<Object>> reportLeboSuccess();

    /**
     * diu is the only argument, and the resulting ConfigModel comes back from the home start
     * action on the mVersion2 path.
     */
    @GET(mVersion2 + "mod=home&ac=start")
    Observable<BaseModel<ConfigModel>> requestAppConfig(@Query("diu") String diu);

    @GET(mVersion2 + "mod=pay&ac=checkpayment")
    Observable<BaseModel<PaymentModel>> requestPayStatus();

    @GET(mVersion + "mod=lite&ac=from_lite_app")
    Observable<BaseModel<Object>> sendfromLiteApp(@Query("lite_app_id") String liteAppId, @Query("from_uuid") String fromUuid);

    /**
     * This POST uses only query parameters, so the comment text travels in the URL and Retrofit
     * percent-encodes it. The multipart overload below keeps these same query values and adds
     * image parts to the body.
     */
    @POST(mVersion + "mod=message&ac=video_comment_add")
    Observable<BaseModel<CommentModel>> sendComment(@Query("content") String content
            , @Query("vid") String vid
            , @Query("reuid") String reuid
            , @Query("frompage") String frompage
            , @Query("comment_version") String comment_version
            , @Query("ctype") String ctype);

    @Multipart
    @POST(mVersion + "mod=message&ac=video_comment_add")
    Observable<BaseModel<CommentModel>> sendComment(@Query("content") String content
            , @Query("vid") String vid
            , @Query("reuid") String reuid
            , @Query("frompage") String frompage
            , @Query("comment_version") String comment_version
            , @Query("ctype") String ctype
            , @Part List<MultipartBody.Part> imgs
            , @Query("pic_width") int picWidth, @Query("pic_height") int picHeight);

    /**
     * The feedback text is carried as a query parameter, not in a body, so Retrofit
     * percent-encodes it into the URL.
     */
    @GET(mVersion2 + "mod=owner&ac=feedback")
    Observable<BaseModel<Object>> sendFeedback(@Query("content") String content);

    /**
     * The payload type is String rather than Object, and the LogHashMap entries become the query
     * parameters.
     */
    @GET(mVersion + "mod=video&ac=video_play_time")
    Observable<BaseModel<String>> sendPlayerPlayTime(@QueryMap LogHashMap<String, String> maps);

    /**
     * The path names only the top module with no ac value, so any action selector and the other
     * fields have to come from params.
     */
    @GET(mVersion + "mod=top")
    Observable<BaseModel<ArrayList<Object>>> sendsemId(@QueryMap Map<String, Object> params);

    @GET(mVersion + "mod=video&ac=video_visibility")
    Observable<BaseModel<Object>> setVideoPermission(@Query("vid") String vid, @Query("uid") String uid, @Query("type") String type);

    /**
     * Like sendsemId, only the module is fixed here, and the action has to arrive through the map.
     */
    @GET(mVersion + "mod=user")
    Observable<BaseModel<Object>> shareCallback(@QueryMap Map<String, Object> params);

    @GET(mVersion + "mod=top&ac=ushare")
    Observable<BaseModel<Object>> shareSuccessSum(@Query("vid") String vid);

    @GET(mVersion + "mod=group&ac=shiftout_choice_channel")
    Observable<BaseModel<Object>> shiftoutChoiceChannel(@Query("group_id") String groupid,
                                                        @Query("jid") String jid,
                                                        @Query("vid") String vid);

    /**
     * Sends a JSON body together with query parameters. The declared Content-Type header sets the
     * media type Retrofit sends for the body, while the params map still goes into the URL.
     */
    @Headers({"Content-Type: application/json"})
    @POST(mVersion2 + "mod=assess&ac=submit")
    Observable<BaseModel<EvaluationResult>> submitEvaluation(@Body RequestBody body, @QueryMap Map<String, Object> params);

    @GET(mVersion + "mod=gcw_team&ac=team_add_video")
    Observable<BaseModel<Object>> teamAddVideo(@Query("vid") String vid);

    @GET(mVersion + "mod=gcw_team&ac=team_del_video")
    Observable<BaseModel<Object>> teamDelVideo(@Query("vid") String vid);

    /**
     * Same LogHashMap-to-query contract and String payload as sendPlayerPlayTime, but routed to
     * the gcw_team module.
     */
    @GET(mVersion + "mod=gcw_team&ac=video_play_time")
    Observable<BaseModel<String>> teamVideoPlayTime(@QueryMap LogHashMap<String, String> maps);

    @GET(mVersion + "mod=group&ac=comment_choice")
    Observable<BaseModel<Object>> topicCommentChoice(@Query("cid") String cid);

    /**
     * Deletion uses the topic module, while choosing and unchoosing the same cid go through the
     * group module.
     */
    @GET(mVersion + "mod=topic&ac=topic_comment_del")
    Observable<BaseModel<Object>> topicCommentDel(@Query("cid") String cid);

    @GET(mVersion + "mod=group&ac=comment_unchoice")
    Observable<BaseModel<Object>> topicUnCommentChoice(@Query("cid") String cid);

    @GET(mVersion + "mod=fav&ac=cancel")
    Observable<BaseModel<Object>> unCollectList(@Query("vid") String vid);

    @GET(mVersion + "mod=stat&ac=tiny_song_click")
    Observable<BaseModel<Object>> tinySongClick(@QueryMap Map<String, Object> params);

    @GET(mVersion + "mod=stat&ac=tiny_video_display")
    Observable<BaseModel<Object>> tinyVideoDisPlay(@QueryMap Map<String, Object> params);

    /**
     * Single-based opposite of follow_user_new that sends only reuid, without the module and
     * channel values.
     */
    @GET(mVersion + "mod=user&ac=unfollow_user")
    Single<BaseModel<Object>> unFollowUser(@Query("reuid") String reuid);

    /**
     * Counterpart of likeVideo that sends only cid, with no ctype.
     */
    @GET(mVersion + "mod=message&ac=cancel_video_praise")
    Observable<BaseModel<Object>> unLikeVideo(@Query("cid") String cid);

    /**
     * Each part in the list becomes one body part of a POST to the file module. As with the image
     * overloads, the list needs at least one part.
     */
    @Multipart
    @POST(mVersion + "mod=file&ac=add")
    Observable<BaseModel<Object>> uploadLog(@Part List<MultipartBody.Part> imgs);

    @GET(mVersion + "mod=top&ac=uplay")
    Observable<BaseModel<Object>> watchPersonNum(@Query("vid") String vid);

    /**
     * Video click and display reports share the map-only contract of the other stat actions.
     */
    @GET(mVersion + "mod=stat&ac=video_click")
    Observable<BaseModel<Object>> videoClick(@QueryMap Map<String, Object> params);

    @GET(mVersion + "mod=stat&ac=video_display")
    Observable<BaseModel<Object>> videoDisPlay(@QueryMap Map<String, Object> params);
}
