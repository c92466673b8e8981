/*
 * Defines fixed parameter names as public static final String constants. Each literal value is the
 * key that is actually written, so callers refer to one spelling instead of repeating the string.
 * Each is a compile-time constant, so the Java compiler copies its value into every class that
 * reads it, and a changed value only reaches callers that are recompiled. A constant's name does
 * not always match its value, and a few values are shared by two names, so check the value before
 * relying on the name.
 */
package com.ixdatia.datasdk.service;

/**
 * Holds only static constants and no instance state, so every member is read as
 * DataConstants.NAME.
 */
public class DataConstants {
    /******************参数名及参数值******************/
    public static final String DATA_PARAM_USER_ROLE = "user_role";
    /**
     * Values are compared as exact strings, so case, underscores and spelling must stay as
     * written; every value here is lowercase except the one in DATA_PARAM_VIDEO_PLAY_SPEED.
     */
    public static final String DATA_PARAM_ALLOW_SHOW = "allow_show";
    public static final String DATA_PARAM_M_UID = "m_uid";
    public static final String DATA_PARAM_M_ID = "m_id";
    public static final String DATA_PARAM_FACTORS = "factors";
    public static final String DATA_PARAM_OPERATOR = "operator";
    public static final String DATA_PARAM_RTOKEN = "rtoken";
    public static final String DATA_PARAM_RMODELID = "rmodelid";
    public static final String DATA_PARAM_RSOURCE = "rsource";
    public static final String DATA_PARAM_RECINFO = "recinfo";
    public static final String DATA_PARAM_JID = "jid";
    public static final String DATA_PARAM_ERROR_CODE = "error_code";
    public static final String DATA_PARAM_JSON_PARSE = "json_parse";
    public static final String DATA_PARAM_STRATEGY = "strategy";
    public static final String DATA_PARAM_MOD = "mod";
    public static final String DATA_PARAM_MODULE = "module";
    public static final String DATA_PARAM_STRATEGYID = "strategyid";
    /**
     * Same value as DATA_PARAM_ACT below, so both constants name one key and either one reaches
     * the same map entry.
     */
    public static final String DATA_PARAM_AC = "ac";
    /**
     * The value is "ac", not "act", and it is a different key from DATA_PARAM_ACTION's "action".
     */
    public static final String DATA_PARAM_ACT = "ac";
    public static final String DATA_PARAM_ACTION = "action";
    public static final String DATA_PARAM_PID = "pid";
    public static final String DATA_PARAM_VID = "vid";
    public static final String DATA_PARAM_GID = "gid";
    public static final String DATA_PARAM_EID = "eid";
    public static final String DATA_PARAM_CID = "cid";
    public static final String DATA_PARAM_AID = "aid";
    public static final String DATA_PARAM_SID = "sid";
    public static final String DATA_PARAM_TID = "tid";
    public static final String DATA_PARAM_STYPE = "stype";
    public static final String DATA_PARAM_PAGE = "page";
    public static final String DATA_PARAM_C = "c";
    public static final String DATA_PARAM_CODE = "code";
    public static final String DATA_PARAM_OP_TOKEN = "op_token";
    public static final String DATA_PARAM_MOBILE = "mobile";
    public static final String DATA_PARAM_SMSTYPE = "smstype";
    public static final String DATA_PARAM_PWD = "pwd";
    /**
     * "uid" is its own key, separate from "m_uid", "pc_uid", "cuid", "reuid", "vuid" and "suid";
     * these strings are not interchangeable.
     */
    public static final String DATA_PARAM_UID = "uid";
    /**
     * This prefixed key differs from DATA_PARAM_STARTID further down, just as DATA_PARAM_ALL_UTIME
     * differs from DATA_PARAM_UTIME.
     */
    public static final String DATA_PARAM_ALL_STARTID = "all_startid";
    public static final String DATA_PARAM_ALL_UTIME = "all_utime";
    public static final String DATA_PARAM_NUM = "num";
    public static final String DATA_PARAM_RECSID = "recsid";
    /**
     * The value is "time", not "timestamp", so a search for the written key must use "time".
     */
    public static final String DATA_PARAM_TIMESTAMP = "time";
    public static final String DATA_PARAM_RESULT = "result";
    public static final String DATA_PARAM_TEAM = "team";
    public static final String DATA_PARAM_RUUID = "ruuid";
    public static final String DATA_PARAM_SOURCE = "source";
    public static final String DATA_PARAM_PC_UID = "pc_uid";
    public static final String DATA_PARAM_CUID = "cuid";
    public static final String DATA_PARAM_REUID = "reuid";
    public static final String DATA_PARAM_VUID = "vuid";
    public static final String DATA_PARAM_SUID = "suid";
    public static final String DATA_PARAM_AGE_RANGE = "age_range";
    public static final String DATA_PARAM_TYPE = "type";
    public static final String DATA_PARAM_U_TYPE = "u_type";
    public static final String DATA_PARAM_WAY = "way";
    public static final String DATA_PARAM_ITEM_TYPE = "item_type";
    public static final String DATA_PARAM_STARTID = "startid";
    public static final String DATA_PARAM_ENDID = "endid";
    public static final String DATA_PARAM_ENDTIME = "endtime";
    public static final String DATA_PARAM_CONTENT = "content";
    /**
     * "posrank" is distinct from "rank", "showrank", "frank" and "p_rec_rank", which are defined
     * elsewhere in this class.
     */
    public static final String DATA_PARAM_POSRANK = "posrank";
    public static final String DATA_PARAM_RANK = "rank";
    public static final String DATA_PARAM_RATE = "rate";
    public static final String DATA_PARAM_TOKEN = "token";
    public static final String DATA_PARAM_CLICKID = "clickid";
    public static final String DATA_PARAM_CLIENT_MODULE = "client_module";
    public static final String DATA_PARAM_C_MODULE = "c_module";
    public static final String DATA_PARAM_C_PAGE = "c_page";
    public static final String DATA_PARAM_F_MODULE = "f_module";
    public static final String DATA_PARAM_F_PAGE = "f_page";
    /**
     * "mp3id" and DATA_PARAM_MP3's "mp3" are two different keys.
     */
    public static final String DATA_PARAM_MP3ID = "mp3id";
    public static final String DATA_PARAM_ZONE = "zone";
    public static final String DATA_PARAM_NAME = "name";
    public static final String DATA_PARAM_FPATH = "fpath";
    public static final String DATA_PARAM_FSIZE = "fsize";
    public static final String DATA_PARAM_VTYPE = "vtype";
    public static final String DATA_PARAM_ISDEFAULT = "isdefault";
    /**
     * "teamid" differs from DATA_PARAM_TEAM's "team" and from DATA_PARAM_TEAM_ADDRESS.
     */
    public static final String DATA_PARAM_TEAMID = "teamid";
    public static final String DATA_PARAM_DAY = "day";
    public static final String DATA_PARAM_KEY = "key";
    public static final String DATA_PARAM_KEYWORD = "keyword";
    public static final String DATA_PARAM_OID = "oid";
    public static final String DATA_PARAM_GOODSID = "goodsid";
    public static final String DATA_PARAM_MP3 = "mp3";
    public static final String DATA_PARAM_PHOTO = "photo";
    /**
     * This value has no underscore, while DATA_PARAM_ACTIVITY_ID holds "activity_id"; the two
     * strings are separate keys.
     */
    public static final String DATA_PARAM_ACTIVITYID = "activityid";
    public static final String DATA_PARAM_VIDEOURL = "videourl";
    public static final String DATA_PARAM_THEMEID = "themeid";
    public static final String DATA_PARAM_ISSUE = "issue";
    public static final String DATA_PARAM_TEXT = "text";
    public static final String DATA_PARAM_PREPAYID = "prepayid";
    public static final String DATA_PARAM_TEMPLATE = "template";
    public static final String DATA_PARAM_IS_STOP = "is_stop";
    public static final String DATA_PARAM_IS_ACTIVE_OK = "is_active_ok";
    public static final String DATA_PARAM_PERCENT = "percent";
    public static final String DATA_PARAM_COMMENT_VERSION = "comment_version";
    public static final String DATA_PARAM_UNCOMMENT = "uncomment";
    public static final String DATA_PARAM_UTIME = "utime";
    public static final String DATA_PARAM_LEARN_TIME = "learn_time";
    public static final String DATA_PARAM_ENTRY = "entry";
    public static final String DATA_PARAM_PHONES = "phones";
    public static final String DATA_PARAM_TAG = "tag";
    /**
     * "play_id" with an underscore and DATA_PARAM_PLAYID's "playid" without one are different
     * keys.
     */
    public static final String DATA_PARAM_PLAY_ID = "play_id";
    public static final String DATA_PARAM_PLAYID = "playid";
    /**
     * The value "playtime" has no underscore, even though the constant name has one.
     */
    public static final String DATA_PARAM_PLAY_TIME = "playtime";
    public static final String DATA_PARAM_IS_FULLSCREEN = "is_fullscreen";
    /**
     * This is the only camelCase value in the class, and exact-match lookups fail if it is
     * lowercased.
     */
    public static final String DATA_PARAM_VIDEO_PLAY_SPEED = "videoPlaySpeed";
    public static final String DATA_PARAM_VIDEO_TYPE = "video_type";
    public static final String DATA_PARAM_VIDEO_SOURCE = "video_source";
    /**
     * The value is "fduration"; the VIDEO part of the name does not appear in the key.
     */
    public static final String DATA_PARAM_VIDEO_FDURTION = "fduration";
    public static final String DATA_PARAM_VIDEO_FRAME = "frame";
    public static final String DATA_PARAM_VIDEO_RESOLUTION = "resolution";
    public static final String DATA_PARAM_LITE_EFFECT = "lite_effect";
    /**
     * Holds the same "lite" value as DATA_PARAM_UTM_LITE, so both constants write the same key.
     */
    public static final String DATA_PARAM_LITE = "lite";
    public static final String DATA_PARAM_CDN_SOURCE = "cdn_source";
    public static final String DATA_PARAM_P_DURATION = "p_duration";
    public static final String DATA_PARAM_DANCE_NAME = "dance_name";
    public static final String DATA_PARAM_DANCE_ROLE = "dance_role";
    public static final String DATA_PARAM_DANCE_LEVEL = "dance_level";
    public static final String DATA_PARAM_ISTEACH = "isteach";
    public static final String DATA_PARAM_TEACH = "teach";
    public static final String DATA_PARAM_EXERCISE_STRATEGY = "exercise_strategy";
    public static final String DATA_PARAM_SDK_TYPE = "sdk_type";
    public static final String DATA_PARAM_REFRESH = "refresh";
    public static final String DATA_PARAM_UPLOAD_START_TIME = "upload_start_time";
    public static final String DATA_PARAM_UPLOAD_STOP_TIME = "upload_stop_time";
    public static final String DATA_PARAM_UPLOAD_DATE = "upload_date";
    public static final String DATA_PARAM_BEAUTY_EYE = "beauty_eye";
    public static final String DATA_PARAM_BEAUTY_FITFACE = "beauty_fitface";
    public static final String DATA_PARAM_BEAUTY_ISDEFAULT = "beauty_isdefault";
    public static final String DATA_PARAM_BEAUTY_SKIN = "beauty_skin";
    public static final String DATA_PARAM_BEAUTY_SMALLFACE = "beauty_smallface";
    public static final String DATA_PARAM_FROM_SOURCE = "from_source";
    public static final String DATA_PARAM_FRANK = "frank";
    public static final String DATA_PARAM_HAVE_AD = "have_ad";
    public static final String DATA_PARAM_ADID = "adid";
    public static final String DATA_PARAM_TPN = "tpn";
    public static final String DATA_PARAM_TPID = "tpid";
    public static final String DATA_PARAM_UNFOLLOW = "unfollow";
    public static final String DATA_PARAM_ACTIVITY_ID = "activity_id";
    public static final String DATA_PARAM_OLD_ACTIVITY = "old_activity";
    public static final String DATA_PARAM_NEW_ACTIVITY = "new_activity";
    public static final String DATA_PARAM_SHOWRANK = "showrank";
    public static final String DATA_PARAM_FLAG = "flag";
    public static final String DATA_PARAM_VPARA = "vpara";
    /**
     * The UTM constants from here on carry the utm_ prefix in their values, except
     * DATA_PARAM_UTM_LITE ("lite") and DATA_PARAM_UTM_JOB_ID ("job_id").
     */
    public static final String DATA_PARAM_UTM_SOURCE = "utm_source";
    public static final String DATA_PARAM_UTM_MEDIUM = "utm_medium";
    public static final String DATA_PARAM_UTM_CAMPAIGN = "utm_campaign";
    public static final String DATA_PARAM_UTM_SHARE = "utm_share";
    public static final String DATA_PARAM_UTM_LITE = "lite";
    public static final String DATA_PARAM_UTM_TYPE = "utm_type";
    public static final String DATA_PARAM_UTM_JOB_ID = "job_id";
    public static final String DATA_PARAM_PUSH_ID = "push_id";
    /**
     * Many push constants drop the push part of their name in the value, as "messageid" does here;
     * only "push_id", "push_cate", "push_channel", "push_json", "push_type", "push_mode" and
     * "push_api" keep it.
     */
    public static final String DATA_PARAM_PUSH_MESSAGEID = "messageid";
    /**
     * Holds the same value, "taskid", as DATA_PARAM_TASKID on the next line, so both name one key.
     */
    public static final String DATA_PARAM_PUSH_TASKID = "taskid";
    public static final String DATA_PARAM_TASKID = "taskid";
    public static final String DATA_PARAM_PUSH_MSGTYPE = "msgtype";
    public static final String DATA_PARAM_PUSH_RUID = "ruid";
    public static final String DATA_PARAM_PUSH_PAGE_ID = "page_id";
    public static final String DATA_PARAM_PUSH_PRACTICE_FLAG = "practice_flag";
    public static final String DATA_PARAM_PUSH_BUSINESS = "business";
    public static final String DATA_PARAM_PUSH_CATE = "push_cate";
    public static final String DATA_PARAM_PUSH_SDK_CHANNEL = "sdk_channel";
    public static final String DATA_PARAM_PUSH_CHANNEL = "push_channel";
    /**
     * "sdk" is a different key from "sdk_channel" and "sdk_type".
     */
    public static final String DATA_PARAM_PUSH_SDK = "sdk";
    public static final String DATA_PARAM_PUSH_JSON = "push_json";
    public static final String DATA_PARAM_PUSH_TDPUSH_TYPE = "tdpush_type";
    public static final String DATA_PARAM_VID_TYPE = "vid_type";
    public static final String DATA_PARAM_VID_GROUP = "vid_group";
    public static final String DATA_PARAM_PUSH_TYPE = "push_type";
    public static final String DATA_PARAM_PUSH_MODE = "push_mode";
    public static final String DATA_PARAM_PUSH_API = "push_api";
    public static final String DATA_PARAM_CPU = "cpu";
    public static final String DATA_PARAM_STATUS = "status";
    /**
     * The value is "definition"; the P_ in the name is not in the key.
     */
    public static final String DATA_PARAM_P_DEFINITION = "definition";
    /**
     * The CREATE_ constants below write keys without that prefix: "down_type", "unlike", "unfav"
     * and "createtime".
     */
    public static final String DATA_PARAM_CREATE_DOWN_TYPE = "down_type";
    public static final String DATA_PARAM_CREATE_UNLIKE = "unlike";
    public static final String DATA_PARAM_CREATE_UNFAV = "unfav";
    public static final String DATA_PARAM_CREATE_TIME = "createtime";
    public static final String DATA_PARAM_EFFECT = "effect";
    public static final String DATA_PARAM_BGID = "bgid";
    public static final String DATA_PARAM_IS_ATFRIEND = "is_atfriend";
    public static final String DATA_PARAM_INSTR = "instr";
    public static final String DATA_PARAM_ISILLUSTRATE = "isillustrate";
    public static final String DATA_PARAM_CATEID = "cateid";
    public static final String DATA_PARAM_P_MOVE = "p_move";
    public static final String DATA_PARAM_P_EXERCISE_MODE = "p_exercise_mode";
    public static final String DATA_PARAM_P_EXERCISE_TYPE = "p_exercise_type";
    public static final String DATA_PARAM_P_REC_RANK = "p_rec_rank";
    public static final String DATA_PARAM_P_LIST_VID = "p_list_vid";
    public static final String DATA_PARAM_ISNEW_USER = "isnew_user"; //是否新手
    public static final String DATA_PARAM_PER_ACTIVE_ID = "per_active_id"; //活动id
    public static final String DATA_PARAM_RESULT_KEY = "result_key"; //根据键取值
    public static final String DATA_PARAM_TRACEID = "traceid"; //跟踪id

    /**
     * "teach_id" differs from DATA_PARAM_TEACH's "teach" and DATA_PARAM_ISTEACH's "isteach".
     */
    public static final String DATA_PARAM_TEACH_ID = "teach_id";
    public static final String DATA_PARAM_TEAM_ADDRESS = "team_address";
    /**
     * The value "giftid" has no underscore, while DATA_PARAM_GIFT_TYPE's "gift_type" has one.
     */
    public static final String DATA_PARAM_GIFT_ID = "giftid";
    public static final String DATA_PARAM_GIFT_TYPE = "gift_type";
    /**
     * "refreshno" is a separate key from DATA_PARAM_REFRESH's "refresh".
     */
    public static final String DATA_PARAM_REFRESH_NO = "refreshno";

    /**
     * "update_time" is distinct from "utime" and "all_utime".
     */
    public static final String DATA_PARAM_UPDATE_TIME = "update_time";

    /**
     * Uses the EXTRA_ prefix rather than DATA_PARAM_, but holds a key string like the rest of the
     * class.
     */
    public static final String EXTRA_UPLOAD_PROPS_ID = "props_id";

    public static final String DATA_PARAM_CAMERAINDEX = "cameraindex";
    /**
     * The value is just "camera", which is separate from DATA_PARAM_CAMERAINDEX's "cameraindex".
     */
    public static final String DATA_PARAM_CAMERA_TYPE = "camera";

    public static final String DATA_PARAM_UPLOAD_FAIL_TIME = "upload_fail_time"; // 上传失败时间戳

    /**
     * The value carries a p_ prefix that the constant name lacks, matching the other p_exercise
     * keys.
     */
    public static final String DATA_PARAM_EXERCISE_INTENSITY = "p_exercise_intensity"; // 运动强度

    public static final String DATA_PARAM_POSITION = "position";
    /**
     * "pposition" and "position" differ by one letter, and exact matching keeps them apart.
     */
    public static final String DATA_PARAM_PPOSITION = "pposition";

}
