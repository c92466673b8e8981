/*
 * Maps each of 1861 names to its own int constant. The values run without a gap from 0x7f090000 up
 * to 0x7f090744, one step per field, in the same order as the declarations. The names are laid out
 * by character code, so which value a name gets depends only on where it sorts. Every uppercase
 * letter sorts before every lowercase one, and an underscore (0x5F) falls between the two groups.
 * Each field is a public static final int with a constant initializer, so Java inlines the number
 * into every class that reads it. The class has no state and no methods.
 */
package com.syvazo.taichi;

/**
 * A dollar sign is a legal Java identifier character, so R$id is an ordinary top-level class whose
 * name contains one, not a nested class written in source. Being final, it cannot be subclassed,
 * so no subclass can add fields or hide these ones.
 */
public final class R$id {

    /**
     * This is the start of the run, and each later field is exactly one higher. A field's value
     * minus 0x7f090000 is therefore its zero-based position among the declarations. If a name were
     * inserted mid-list while keeping this layout, every later value would shift up by one.
     * Classes compiled earlier would still hold the inlined old numbers until recompiled, so they
     * would mismatch.
     */
    public static final int ALT = 0x7f090000;

    public static final int BOTTOM_END = 0x7f090001;

    public static final int BOTTOM_START = 0x7f090002;

    /**
     * Backward sorts after BOTTOM_START because of the second character: 'O' (0x4F) is below 'a'
     * (0x61). An all-caps name therefore sorts ahead of a mixed-case name with the same first
     * letter.
     */
    public static final int Backward = 0x7f090003;

    public static final int CENTER = 0x7f090004;

    public static final int CTRL = 0x7f090005;

    /**
     * Clear follows CTRL for the same reason, since 'T' (0x54) is below 'l' (0x6C).
     * CropOverlayView then comes next because 'r' (0x72) is above 'l'.
     */
    public static final int Clear = 0x7f090006;

    public static final int CropOverlayView = 0x7f090007;

    public static final int FUNCTION = 0x7f090008;

    public static final int Forward = 0x7f090009;

    /**
     * ImageView_image and ImageView_title share everything up to the underscore. They are ordered
     * by 'i' versus 't', giving 0x7f09000a and 0x7f09000b.
     */
    public static final int ImageView_image = 0x7f09000a;

    public static final int ImageView_title = 0x7f09000b;

    public static final int LEFT = 0x7f09000c;

    public static final int META = 0x7f09000d;

    public static final int NO_DEBUG = 0x7f09000e;

    public static final int RIGHT = 0x7f09000f;

    public static final int SHIFT = 0x7f090010;

    public static final int SHOW_ALL = 0x7f090011;

    public static final int SHOW_PATH = 0x7f090012;

    public static final int SHOW_PROGRESS = 0x7f090013;

    public static final int SYM = 0x7f090014;

    public static final int TOP = 0x7f090015;

    public static final int TOP_END = 0x7f090016;

    public static final int TOP_START = 0x7f090017;

    /**
     * This is the last name that starts with an uppercase letter. Its offset 0x18 is 24, so the
     * uppercase-initial names take the 25 values 0x00 through 0x18. The lowercase block begins
     * with the next value.
     */
    public static final int TextView_countdownTips = 0x7f090018;

    /**
     * First lowercase-initial name, at offset 0x19 (25). Every later field starts with a lowercase
     * letter, and none of the later values fall back into the 0x00 to 0x18 range.
     */
    public static final int accelerate = 0x7f090019;

    public static final int accessibility_action_clickable_span = 0x7f09001a;

    /**
     * Numeric suffixes are compared as text, not as numbers. From _0 at 0x1b to _9 at 0x3a is 0x1f
     * = 31 steps. Thirty names sit between them: _1, _10 to _19, _2, _20 to _29, _3, _30, _31, and
     * _4 to _8.
     */
    public static final int accessibility_custom_action_0 = 0x7f09001b;

    /**
     * _1 (0x1c) comes before _10 (0x1d) because a name that is a prefix of another sorts first.
     */
    public static final int accessibility_custom_action_1 = 0x7f09001c;

    public static final int accessibility_custom_action_10 = 0x7f09001d;

    public static final int accessibility_custom_action_11 = 0x7f09001e;

    public static final int accessibility_custom_action_12 = 0x7f09001f;

    public static final int accessibility_custom_action_13 = 0x7f090020;

    public static final int accessibility_custom_action_14 = 0x7f090021;

    public static final int accessibility_custom_action_15 = 0x7f090022;

    public static final int accessibility_custom_action_16 = 0x7f090023;

    public static final int accessibility_custom_action_17 = 0x7f090024;

    public static final int accessibility_custom_action_18 = 0x7f090025;

    public static final int accessibility_custom_action_19 = 0x7f090026;

    /**
     * _2 lands at 0x27, right after _19 at 0x26. The character '2' is compared before any
     * following digit is looked at.
     */
    public static final int accessibility_custom_action_2 = 0x7f090027;

    public static final int accessibility_custom_action_20 = 0x7f090028;

    public static final int accessibility_custom_action_21 = 0x7f090029;

    public static final int accessibility_custom_action_22 = 0x7f09002a;

    public static final int accessibility_custom_action_23 = 0x7f09002b;

    public static final int accessibility_custom_action_24 = 0x7f09002c;

    public static final int accessibility_custom_action_25 = 0x7f09002d;

    public static final int accessibility_custom_action_26 = 0x7f09002e;

    public static final int accessibility_custom_action_27 = 0x7f09002f;

    public static final int accessibility_custom_action_28 = 0x7f090030;

    public static final int accessibility_custom_action_29 = 0x7f090031;

    public static final int accessibility_custom_action_3 = 0x7f090032;

    public static final int accessibility_custom_action_30 = 0x7f090033;

    public static final int accessibility_custom_action_31 = 0x7f090034;

    public static final int accessibility_custom_action_4 = 0x7f090035;

    public static final int accessibility_custom_action_5 = 0x7f090036;

    public static final int accessibility_custom_action_6 = 0x7f090037;

    public static final int accessibility_custom_action_7 = 0x7f090038;

    public static final int accessibility_custom_action_8 = 0x7f090039;

    public static final int accessibility_custom_action_9 = 0x7f09003a;

    /**
     * action is a prefix of action0 and sorts first. action0 (0x3c) then comes before actionDown
     * (0x3d) because '0' (0x30) is below 'D' (0x44).
     */
    public static final int action = 0x7f09003b;

    public static final int action0 = 0x7f09003c;

    public static final int actionDown = 0x7f09003d;

    /**
     * actionDown is a prefix of actionDownUp, so it comes first (0x3d, then 0x3e). actionUp
     * follows at 0x3f because 'D' is below 'U'.
     */
    public static final int actionDownUp = 0x7f09003e;

    public static final int actionUp = 0x7f09003f;

    /**
     * action_bar comes after actionUp because '_' (0x5F) is above 'U' (0x55). Underscore names
     * with a shared stem follow all the camel-case ones.
     */
    public static final int action_bar = 0x7f090040;

    public static final int action_bar_activity_content = 0x7f090041;

    public static final int action_bar_container = 0x7f090042;

    public static final int action_bar_root = 0x7f090043;

    public static final int action_bar_spinner = 0x7f090044;

    public static final int action_bar_subtitle = 0x7f090045;

    public static final int action_bar_title = 0x7f090046;

    public static final int action_container = 0x7f090047;

    public static final int action_context_bar = 0x7f090048;

    public static final int action_divider = 0x7f090049;

    public static final int action_image = 0x7f09004a;

    public static final int action_menu_divider = 0x7f09004b;

    public static final int action_menu_presenter = 0x7f09004c;

    public static final int action_mode_bar = 0x7f09004d;

    public static final int action_mode_bar_stub = 0x7f09004e;

    public static final int action_mode_close_button = 0x7f09004f;

    public static final int action_share = 0x7f090050;

    public static final int action_text = 0x7f090051;

    /**
     * actions sorts after action_text (0x51), taking 0x52, because 's' (0x73) is above '_' (0x5F).
     */
    public static final int actions = 0x7f090052;

    public static final int activity_chooser_view_content = 0x7f090053;

    public static final int ad_button = 0x7f090054;

    public static final int ad_button_close = 0x7f090055;

    public static final int ad_button_container = 0x7f090056;

    public static final int add = 0x7f090057;

    /**
     * agePickerView (0x58) and age_picker_view (0x59) are separate fields with separate values.
     * Java names are case- and underscore-sensitive, so a lookup must use the exact spelling.
     */
    public static final int agePickerView = 0x7f090058;

    public static final int age_picker_view = 0x7f090059;

    public static final int alertTitle = 0x7f09005a;

    public static final int align = 0x7f09005b;

    public static final int aligned = 0x7f09005c;

    public static final int all = 0x7f09005d;

    public static final int allStates = 0x7f09005e;

    public static final int allsize_textview = 0x7f09005f;

    public static final int always = 0x7f090060;

    public static final int alwaysScroll = 0x7f090061;

    public static final int animateToEnd = 0x7f090062;

    public static final int animateToStart = 0x7f090063;

    public static final int antiClockwise = 0x7f090064;

    public static final int anticipate = 0x7f090065;

    public static final int appBarLayout = 0x7f090066;

    public static final int applog_tag_ignore = 0x7f090067;

    public static final int applog_tag_view_exposure_observe_flag = 0x7f090068;

    public static final int applog_tag_view_id = 0x7f090069;

    public static final int applog_tag_view_name = 0x7f09006a;

    public static final int appsize_textview = 0x7f09006b;

    public static final int arrow1 = 0x7f09006c;

    public static final int arrow2 = 0x7f09006d;

    public static final int asConfigured = 0x7f09006e;

    public static final int asterisk = 0x7f09006f;

    public static final int async = 0x7f090070;

    public static final int audio_overlay_seekbar = 0x7f090071;

    public static final int audio_value_text = 0x7f090072;

    public static final int auto = 0x7f090073;

    public static final int autoComplete = 0x7f090074;

    public static final int autoCompleteToEnd = 0x7f090075;

    public static final int autoCompleteToStart = 0x7f090076;

    public static final int automatic = 0x7f090077;

    public static final int avatar = 0x7f090078;

    public static final int avatar_border = 0x7f090079;

    public static final int avatar_mask = 0x7f09007a;

    public static final int avator_circle = 0x7f09007b;

    public static final int back = 0x7f09007c;

    public static final int banner_data_key = 0x7f09007d;

    public static final int banner_pos_key = 0x7f09007e;

    public static final int barrier = 0x7f09007f;

    public static final int baseline = 0x7f090080;

    public static final int beginOnFirstDraw = 0x7f090081;

    public static final int beginning = 0x7f090082;

    public static final int bestChoice = 0x7f090083;

    public static final int bevel = 0x7f090084;

    /**
     * bgImage (0x85) comes before bg_image (0x86) because 'I' (0x49) is below '_'.
     */
    public static final int bgImage = 0x7f090085;

    public static final int bg_image = 0x7f090086;

    public static final int bl_tr = 0x7f090087;

    public static final int blocking = 0x7f090088;

    public static final int bmiScaleView = 0x7f090089;

    public static final int both = 0x7f09008a;

    public static final int both_month_week_view = 0x7f09008b;

    /**
     * bottom (0x8c) is distinct from BOTTOM_END (0x01) and BOTTOM_START (0x02). Case alone
     * separates them.
     */
    public static final int bottom = 0x7f09008c;

    public static final int bottomButton = 0x7f09008d;

    public static final int bottomImage = 0x7f09008e;

    public static final int bottomProgress = 0x7f09008f;

    public static final int bottom_line = 0x7f090090;

    public static final int bottom_to_top = 0x7f090091;

    public static final int bottom_top = 0x7f090092;

    public static final int bounce = 0x7f090093;

    public static final int bounceBoth = 0x7f090094;

    public static final int bounceEnd = 0x7f090095;

    public static final int bounceStart = 0x7f090096;

    public static final int br_tl = 0x7f090097;

    public static final int bt_submit_profile = 0x7f090098;

    public static final int btnBack = 0x7f090099;

    public static final int btnBackOverlay = 0x7f09009a;

    public static final int btnCancel = 0x7f09009b;

    public static final int btnPlay = 0x7f09009c;

    public static final int btnSkip = 0x7f09009d;

    public static final int btnSubmit = 0x7f09009e;

    /**
     * btn_1 to btn_4 take the four consecutive values 0x9f to 0xa2. btn_ab follows at 0xa3 because
     * '4' (0x34) is below 'a' (0x61).
     */
    public static final int btn_1 = 0x7f09009f;

    public static final int btn_2 = 0x7f0900a0;

    public static final int btn_3 = 0x7f0900a1;

    public static final int btn_4 = 0x7f0900a2;

    public static final int btn_ab = 0x7f0900a3;

    public static final int btn_add = 0x7f0900a4;

    public static final int btn_cancel = 0x7f0900a5;

    public static final int btn_confirm = 0x7f0900a6;

    public static final int btn_delete = 0x7f0900a7;

    public static final int btn_dialog_cancel = 0x7f0900a8;

    public static final int btn_dialog_ok = 0x7f0900a9;

    public static final int btn_invite = 0x7f0900aa;

    public static final int btn_login = 0x7f0900ab;

    public static final int btn_next = 0x7f0900ac;

    public static final int btn_no = 0x7f0900ad;

    public static final int btn_sounds = 0x7f0900ae;

    public static final int btn_submit = 0x7f0900af;

    public static final int btn_video_repeat = 0x7f0900b0;

    /**
     * bufferProgressBar (0xb1) sits between the btn_ names and the butn names. The third
     * characters compare 'n' < 'f'? No: the order comes from 't' < 'u' at the second character,
     * then 'f' < 't' at the third.
     */
    public static final int bufferProgressBar = 0x7f0900b1;

    public static final int butnBack = 0x7f0900b2;

    public static final int butnCancel = 0x7f0900b3;

    public static final int butnClose = 0x7f0900b4;

    public static final int butnConfirm = 0x7f0900b5;

    public static final int butnConfirm1 = 0x7f0900b6;

    public static final int butnForward = 0x7f0900b7;

    public static final int butnRefresh = 0x7f0900b8;

    public static final int buttonPanel = 0x7f0900b9;

    public static final int button_fit_time = 0x7f0900ba;

    public static final int button_interest_time = 0x7f0900bb;

    public static final int button_param_1 = 0x7f0900bc;

    public static final int button_param_2 = 0x7f0900bd;

    public static final int cache_measures = 0x7f0900be;

    public static final int cancel = 0x7f0900bf;

    public static final int cancel_action = 0x7f0900c0;

    public static final int cancel_bg = 0x7f0900c1;

    public static final int cancel_button = 0x7f0900c2;

    public static final int cancel_imageview = 0x7f0900c3;

    public static final int card_course = 0x7f0900c4;

    public static final int card_root_container = 0x7f0900c5;

    public static final int carryVelocity = 0x7f0900c6;

    public static final int cb_notification = 0x7f0900c7;

    public static final int cb_teen_mode = 0x7f0900c8;

    public static final int celebrationView = 0x7f0900c9;

    /**
     * center is 0x7f0900ca (202 from the start) and CENTER is 0x7f090004 (4). They share letters
     * but are 198 values apart.
     */
    public static final int center = 0x7f0900ca;

    public static final int centerCrop = 0x7f0900cb;

    public static final int centerInside = 0x7f0900cc;

    public static final int center_horizontal = 0x7f0900cd;

    public static final int center_vertical = 0x7f0900ce;

    public static final int chain = 0x7f0900cf;

    public static final int chains = 0x7f0900d0;

    public static final int check = 0x7f0900d1;

    public static final int checkbox = 0x7f0900d2;

    public static final int checked = 0x7f0900d3;

    public static final int chip = 0x7f0900d4;

    public static final int chip1 = 0x7f0900d5;

    public static final int chip2 = 0x7f0900d6;

    public static final int chip3 = 0x7f0900d7;

    public static final int chip_group = 0x7f0900d8;

    public static final int chip_group_1 = 0x7f0900d9;

    public static final int chip_group_2 = 0x7f0900da;

    public static final int chip_group_3 = 0x7f0900db;

    public static final int chk_login = 0x7f0900dc;

    public static final int chk_provision = 0x7f0900dd;

    public static final int chronometer = 0x7f0900de;

    public static final int clContact = 0x7f0900df;

    public static final int clCountry = 0x7f0900e0;

    public static final int cl_nowifi_empty = 0x7f0900e1;

    public static final int clear_text = 0x7f0900e2;

    public static final int clip_horizontal = 0x7f0900e3;

    public static final int clip_vertical = 0x7f0900e4;

    public static final int clockwise = 0x7f0900e5;

    public static final int close = 0x7f0900e6;

    public static final int closest = 0x7f0900e7;

    public static final int collapseActionView = 0x7f0900e8;

    public static final int comment_avatar = 0x7f0900e9;

    public static final int commit = 0x7f0900ea;

    public static final int commitDebug = 0x7f0900eb;

    public static final int commitProduction = 0x7f0900ec;

    public static final int commit_001 = 0x7f0900ed;

    public static final int commit_gdt = 0x7f0900ee;

    public static final int commit_ks = 0x7f0900ef;

    public static final int common_dialog_bottom_ll = 0x7f0900f0;

    public static final int common_dialog_cancel_tv = 0x7f0900f1;

    public static final int common_dialog_close_iv = 0x7f0900f2;

    public static final int common_dialog_confirm_tv = 0x7f0900f3;

    public static final int common_dialog_message_tv = 0x7f0900f4;

    public static final int common_dialog_title_tv = 0x7f0900f5;

    public static final int common_dialog_top_rl = 0x7f0900f6;

    public static final int common_dialog_vertical_line = 0x7f0900f7;

    public static final int confirm = 0x7f0900f8;

    public static final int confirm_button = 0x7f0900f9;

    public static final int constraint = 0x7f0900fa;

    public static final int container = 0x7f0900fb;

    public static final int container_top = 0x7f0900fc;

    public static final int container_v = 0x7f0900fd;

    public static final int content = 0x7f0900fe;

    public static final int contentPanel = 0x7f0900ff;

    public static final int content_container = 0x7f090100;

    public static final int content_img = 0x7f090101;

    public static final int content_img1 = 0x7f090102;

    public static final int content_img2 = 0x7f090103;

    public static final int content_img3 = 0x7f090104;

    public static final int content_img4 = 0x7f090105;

    public static final int content_img5 = 0x7f090106;

    public static final int content_img_full = 0x7f090107;

    public static final int content_layout = 0x7f090108;

    public static final int content_textview = 0x7f090109;

    public static final int continuousVelocity = 0x7f09010a;

    public static final int controls_shadow = 0x7f09010b;

    public static final int controls_wrapper = 0x7f09010c;

    public static final int coordinator = 0x7f09010d;

    public static final int cos = 0x7f09010e;

    public static final int counterclockwise = 0x7f09010f;

    public static final int country_catalog = 0x7f090110;

    public static final int country_dialog = 0x7f090111;

    public static final int country_et_search = 0x7f090112;

    public static final int country_img = 0x7f090113;

    public static final int country_iv_cleartext = 0x7f090114;

    public static final int country_lv_list = 0x7f090115;

    public static final int country_name = 0x7f090116;

    public static final int country_number = 0x7f090117;

    public static final int country_sidebar = 0x7f090118;

    public static final int course_button = 0x7f090119;

    public static final int course_button_close = 0x7f09011a;

    public static final int course_button_container = 0x7f09011b;

    public static final int cst_user_info_container = 0x7f09011c;

    public static final int ctlAuto = 0x7f09011d;

    public static final int ctl_cover_tag = 0x7f09011e;

    public static final int ctl_cover_tag_active = 0x7f09011f;

    public static final int ctl_cover_tag_music = 0x7f090120;

    public static final int ctl_cover_vip = 0x7f090121;

    public static final int currentPosition = 0x7f090122;

    public static final int currentState = 0x7f090123;

    public static final int custom = 0x7f090124;

    public static final int customPanel = 0x7f090125;

    public static final int cut = 0x7f090126;

    public static final int dance_end = 0x7f090127;

    public static final int dance_start = 0x7f090128;

    public static final int dance_toolbar = 0x7f090129;

    public static final int date_picker_actions = 0x7f09012a;

    public static final int date_v = 0x7f09012b;

    public static final int datumHeight = 0x7f09012c;

    public static final int datumWidth = 0x7f09012d;

    /**
     * day takes 0x12e, and day_1 to day_7 take the next seven values, 0x12f to 0x135. A name sorts
     * directly ahead of the ones it prefixes.
     */
    public static final int day = 0x7f09012e;

    public static final int day_1 = 0x7f09012f;

    public static final int day_2 = 0x7f090130;

    public static final int day_3 = 0x7f090131;

    public static final int day_4 = 0x7f090132;

    public static final int day_5 = 0x7f090133;

    public static final int day_6 = 0x7f090134;

    public static final int day_7 = 0x7f090135;

    public static final int decelerate = 0x7f090136;

    public static final int decelerateAndComplete = 0x7f090137;

    public static final int decor_content_parent = 0x7f090138;

    public static final int default_activity_button = 0x7f090139;

    public static final int default_mode = 0x7f09013a;

    public static final int deltaRelative = 0x7f09013b;

    public static final int dependency_ordering = 0x7f09013c;

    public static final int design_bottom_sheet = 0x7f09013d;

    public static final int design_menu_item_action_area = 0x7f09013e;

    public static final int design_menu_item_action_area_stub = 0x7f09013f;

    public static final int design_menu_item_text = 0x7f090140;

    public static final int design_navigation_view = 0x7f090141;

    public static final int detail = 0x7f090142;

    public static final int dialog_button = 0x7f090143;

    public static final int dimensions = 0x7f090144;

    public static final int direct = 0x7f090145;

    public static final int disableHome = 0x7f090146;

    public static final int disableIntraAutoTransition = 0x7f090147;

    public static final int disablePostScroll = 0x7f090148;

    public static final int disableScroll = 0x7f090149;

    public static final int disabled = 0x7f09014a;

    public static final int discount_price_layout = 0x7f09014b;

    public static final int divider = 0x7f09014c;

    public static final int divider_1 = 0x7f09014d;

    public static final int divider_2 = 0x7f09014e;

    public static final int divider_3 = 0x7f09014f;

    public static final int divider_4 = 0x7f090150;

    public static final int divider_5 = 0x7f090151;

    public static final int down = 0x7f090152;

    public static final int down_progress = 0x7f090153;

    public static final int download_info_progress = 0x7f090154;

    public static final int download_precent = 0x7f090155;

    public static final int download_progress = 0x7f090156;

    public static final int download_size = 0x7f090157;

    public static final int dragAnticlockwise = 0x7f090158;

    public static final int dragClockwise = 0x7f090159;

    public static final int dragDown = 0x7f09015a;

    public static final int dragEnd = 0x7f09015b;

    public static final int dragLeft = 0x7f09015c;

    public static final int dragRight = 0x7f09015d;

    public static final int dragStart = 0x7f09015e;

    public static final int dragUp = 0x7f09015f;

    public static final int dropdown_menu = 0x7f090160;

    public static final int duration_image_tip = 0x7f090161;

    public static final int duration_progressbar = 0x7f090162;

    public static final int easeIn = 0x7f090163;

    public static final int easeInOut = 0x7f090164;

    public static final int easeOut = 0x7f090165;

    public static final int east = 0x7f090166;

    public static final int edit_query = 0x7f090167;

    public static final int edtAutoCode = 0x7f090168;

    public static final int edtReply = 0x7f090169;

    public static final int edtphone = 0x7f09016a;

    public static final int edtpsd = 0x7f09016b;

    public static final int elv_empty_loading = 0x7f09016c;

    public static final int empty = 0x7f09016d;

    public static final int empty_card_course = 0x7f09016e;

    public static final int enable_service_text = 0x7f09016f;

    public static final int enabled = 0x7f090170;

    public static final int end = 0x7f090171;

    public static final int end_padder = 0x7f090172;

    public static final int enterAlways = 0x7f090173;

    public static final int enterAlwaysCollapsed = 0x7f090174;

    public static final int et_feedback = 0x7f090175;

    public static final int et_fit_time = 0x7f090176;

    public static final int et_focus = 0x7f090177;

    public static final int et_interest_time = 0x7f090178;

    public static final int et_nickname = 0x7f090179;

    public static final int et_param_1 = 0x7f09017a;

    public static final int et_param_2 = 0x7f09017b;

    public static final int et_phone = 0x7f09017c;

    public static final int et_put_identify = 0x7f09017d;

    public static final int et_test_http = 0x7f09017e;

    public static final int et_test_http_host = 0x7f09017f;

    public static final int et_test_http_port = 0x7f090180;

    public static final int et_web_url = 0x7f090181;

    public static final int et_write_phone = 0x7f090182;

    public static final int exitUntilCollapsed = 0x7f090183;

    public static final int expand = 0x7f090184;

    public static final int expand_activities_button = 0x7f090185;

    public static final int expanded_menu = 0x7f090186;

    public static final int fade = 0x7f090187;

    public static final int fake_fit_detail_btn_player = 0x7f090188;

    public static final int fill = 0x7f090189;

    public static final int fill_and_stroke = 0x7f09018a;

    public static final int fill_horizontal = 0x7f09018b;

    public static final int fill_vertical = 0x7f09018c;

    public static final int filled = 0x7f09018d;

    public static final int finish = 0x7f09018e;

    public static final int first_day_of_month = 0x7f09018f;

    public static final int fitBottomStart = 0x7f090190;

    public static final int fitCenter = 0x7f090191;

    public static final int fitEnd = 0x7f090192;

    public static final int fitStart = 0x7f090193;

    public static final int fitToContents = 0x7f090194;

    public static final int fitXY = 0x7f090195;

    public static final int fit_detail_btn_player = 0x7f090196;

    public static final int fixed = 0x7f090197;

    public static final int flRoot = 0x7f090198;

    public static final int fl_bottom = 0x7f090199;

    public static final int fl_check = 0x7f09019a;

    public static final int fl_container = 0x7f09019b;

    public static final int fl_container_dacne_tutorial = 0x7f09019c;

    public static final int fl_container_practice = 0x7f09019d;

    public static final int fl_content = 0x7f09019e;

    public static final int fl_control = 0x7f09019f;

    public static final int fl_course_info = 0x7f0901a0;

    public static final int fl_cover = 0x7f0901a1;

    public static final int fl_cover_play = 0x7f0901a2;

    public static final int fl_cover_rank = 0x7f0901a3;

    public static final int fl_custom_plan_21day_view = 0x7f0901a4;

    public static final int fl_duration = 0x7f0901a5;

    public static final int fl_header = 0x7f0901a6;

    public static final int fl_image = 0x7f0901a7;

    public static final int fl_immersion_anim = 0x7f0901a8;

    public static final int fl_inner = 0x7f0901a9;

    public static final int fl_item_dot = 0x7f0901aa;

    public static final int fl_loading = 0x7f0901ab;

    public static final int fl_media_finish_new = 0x7f0901ac;

    public static final int fl_menu_right = 0x7f0901ad;

    public static final int fl_menu_slow_right = 0x7f0901ae;

    public static final int fl_native_player = 0x7f0901af;

    public static final int fl_play = 0x7f0901b0;

    public static final int fl_play_finish = 0x7f0901b1;

    public static final int fl_reply = 0x7f0901b2;

    public static final int fl_right_control = 0x7f0901b3;

    public static final int fl_root = 0x7f0901b4;

    public static final int fl_start_learn = 0x7f0901b5;

    public static final int fl_tag = 0x7f0901b6;

    public static final int fl_tiny_view = 0x7f0901b7;

    public static final int fl_title_switch = 0x7f0901b8;

    public static final int fl_top = 0x7f0901b9;

    public static final int fl_video_root = 0x7f0901ba;

    public static final int fl_vip_switch = 0x7f0901bb;

    public static final int flip = 0x7f0901bc;

    public static final int floating = 0x7f0901bd;

    public static final int focusCrop = 0x7f0901be;

    public static final int forever = 0x7f0901bf;

    public static final int fragment_container = 0x7f0901c0;

    public static final int fragment_container_view_tag = 0x7f0901c1;

    public static final int fragment_progressBar = 0x7f0901c2;

    public static final int frameContent = 0x7f0901c3;

    public static final int frost = 0x7f0901c4;

    public static final int full_scroll = 0x7f0901c5;

    public static final int fullscreen_playerBottomLayout = 0x7f0901c6;

    public static final int ghost_view = 0x7f0901c7;

    public static final int ghost_view_holder = 0x7f0901c8;

    public static final int glide_custom_view_target_tag = 0x7f0901c9;

    public static final int goWebview = 0x7f0901ca;

    public static final int gone = 0x7f0901cb;

    public static final int graph = 0x7f0901cc;

    public static final int graph_wrap = 0x7f0901cd;

    public static final int gridview = 0x7f0901ce;

    public static final int group_divider = 0x7f0901cf;

    public static final int grouping = 0x7f0901d0;

    public static final int groups = 0x7f0901d1;

    public static final int guideline = 0x7f0901d2;

    public static final int guideline_collect = 0x7f0901d3;

    public static final int guideline_down = 0x7f0901d4;

    public static final int guideline_love = 0x7f0901d5;

    public static final int gv_avator = 0x7f0901d6;

    public static final int hIndicator = 0x7f0901d7;

    public static final int hardware = 0x7f0901d8;

    public static final int hb_red_num = 0x7f0901d9;

    public static final int hb_red_point = 0x7f0901da;

    public static final int hbv_course = 0x7f0901db;

    public static final int hbv_home = 0x7f0901dc;

    public static final int hbv_mine = 0x7f0901dd;

    public static final int hbv_title = 0x7f0901de;

    public static final int hbv_topics = 0x7f0901df;

    public static final int header = 0x7f0901e0;

    public static final int header_divider = 0x7f0901e1;

    public static final int header_image = 0x7f0901e2;

    public static final int header_player = 0x7f0901e3;

    public static final int header_public = 0x7f0901e4;

    public static final int header_recycler = 0x7f0901e5;

    public static final int header_root = 0x7f0901e6;

    public static final int header_tag_id = 0x7f0901e7;

    public static final int header_view_id = 0x7f0901e8;

    public static final int header_wrapper = 0x7f0901e9;

    public static final int height_picker = 0x7f0901ea;

    public static final int hideable = 0x7f0901eb;

    public static final int high_light_view = 0x7f0901ec;

    public static final int hms_message_text = 0x7f0901ed;

    public static final int hms_progress_bar = 0x7f0901ee;

    public static final int hms_progress_text = 0x7f0901ef;

    public static final int home = 0x7f0901f0;

    /**
     * homeAsUp is 0x7f0901f1. The offset 0x1f1 is 497, so it is the 498th field declared.
     */
    public static final int homeAsUp = 0x7f0901f1;

    public static final int honorRequest = 0x7f0901f2;

    public static final int horizontal = 0x7f0901f3;

    public static final int horizontal_only = 0x7f0901f4;

    public static final int horizontal_reverse = 0x7f0901f5;

    public static final int hour = 0x7f0901f6;

    public static final int icon = 0x7f0901f7;

    public static final int icon_group = 0x7f0901f8;

    public static final int id_ad_root = 0x7f0901f9;

    public static final int id_ad_vivo_interceptor = 0x7f0901fa;

    /**
     * id_tag_0 and id_tag_1 are adjacent (0x1fb and 0x1fc) because they differ only in the final
     * digit.
     */
    public static final int id_tag_0 = 0x7f0901fb;

    public static final int id_tag_1 = 0x7f0901fc;

    public static final int id_tag_ad_click = 0x7f0901fd;

    public static final int id_tag_ad_image = 0x7f0901fe;

    public static final int id_tv_loadingmsg = 0x7f0901ff;

    public static final int ifRoom = 0x7f090200;

    public static final int ignore = 0x7f090201;

    public static final int ignoreRequest = 0x7f090202;

    public static final int im_tip = 0x7f090203;

    /**
     * image (0x204) comes before imageView (0x205), which comes before image_view (0x206). The
     * shorter prefix sorts first, and 'V' (0x56) is below '_'.
     */
    public static final int image = 0x7f090204;

    public static final int imageView = 0x7f090205;

    public static final int image_view = 0x7f090206;

    public static final int image_view_crop = 0x7f090207;

    public static final int image_view_logo = 0x7f090208;

    public static final int image_view_state_aspect_ratio = 0x7f090209;

    public static final int image_view_state_rotate = 0x7f09020a;

    public static final int image_view_state_scale = 0x7f09020b;

    public static final int immediateStop = 0x7f09020c;

    public static final int immersion_fits_layout_overlap = 0x7f09020d;

    public static final int immersion_navigation_bar_view = 0x7f09020e;

    public static final int immersion_status_bar_view = 0x7f09020f;

    public static final int include_course_info = 0x7f090210;

    public static final int include_player = 0x7f090211;

    public static final int include_player_progress = 0x7f090212;

    public static final int included = 0x7f090213;

    public static final int indicator = 0x7f090214;

    public static final int indicator_container = 0x7f090215;

    public static final int info = 0x7f090216;

    public static final int invisible = 0x7f090217;

    public static final int italic = 0x7f090218;

    public static final int item = 0x7f090219;

    public static final int item_name = 0x7f09021a;

    public static final int item_root = 0x7f09021b;

    public static final int item_touch_helper_previous_elevation = 0x7f09021c;

    /**
     * The iv camel-case names run from ivAdLogo at 0x21d to ivSubAvatar at 0x22a, which is 14
     * values. They all come before iv_active at 0x22b because their third characters are uppercase
     * and below '_'.
     */
    public static final int ivAdLogo = 0x7f09021d;

    public static final int ivCheck = 0x7f09021e;

    public static final int ivCover1 = 0x7f09021f;

    public static final int ivFemale = 0x7f090220;

    public static final int ivFemaleCheck = 0x7f090221;

    public static final int ivFullBack = 0x7f090222;

    public static final int ivGrassMore = 0x7f090223;

    public static final int ivGrassPack = 0x7f090224;

    public static final int ivHotSongTag = 0x7f090225;

    public static final int ivImageView = 0x7f090226;

    public static final int ivMale = 0x7f090227;

    public static final int ivMaleCheck = 0x7f090228;

    public static final int ivSearch = 0x7f090229;

    public static final int ivSubAvatar = 0x7f09022a;

    public static final int iv_active = 0x7f09022b;

    public static final int iv_ad_animation_one = 0x7f09022c;

    public static final int iv_ad_animation_tow = 0x7f09022d;

    public static final int iv_adlogo = 0x7f09022e;

    public static final int iv_app_close = 0x7f09022f;

    public static final int iv_arrow = 0x7f090230;

    public static final int iv_avatar = 0x7f090231;

    public static final int iv_avatar1 = 0x7f090232;

    public static final int iv_avatar2 = 0x7f090233;

    public static final int iv_avator_item = 0x7f090234;

    public static final int iv_back = 0x7f090235;

    public static final int iv_backward = 0x7f090236;

    public static final int iv_baidulogo = 0x7f090237;

    public static final int iv_bg = 0x7f090238;

    public static final int iv_big_back = 0x7f090239;

    public static final int iv_bind = 0x7f09023a;

    public static final int iv_bmi = 0x7f09023b;

    public static final int iv_bottom = 0x7f09023c;

    public static final int iv_bottom_line = 0x7f09023d;

    public static final int iv_check = 0x7f09023e;

    public static final int iv_clear = 0x7f09023f;

    public static final int iv_close = 0x7f090240;

    public static final int iv_comment_pic = 0x7f090241;

    public static final int iv_conent_img = 0x7f090242;

    public static final int iv_contact = 0x7f090243;

    public static final int iv_contact_icon = 0x7f090244;

    public static final int iv_content = 0x7f090245;

    public static final int iv_course = 0x7f090246;

    public static final int iv_course_characters = 0x7f090247;

    public static final int iv_course_cover = 0x7f090248;

    public static final int iv_course_learn_status = 0x7f090249;

    public static final int iv_course_teacher = 0x7f09024a;

    public static final int iv_cover = 0x7f09024b;

    public static final int iv_cover_bottom_gradient = 0x7f09024c;

    public static final int iv_cover_gradient = 0x7f09024d;

    public static final int iv_cover_hot = 0x7f09024e;

    public static final int iv_cover_play = 0x7f09024f;

    public static final int iv_cover_tag = 0x7f090250;

    public static final int iv_cover_vip = 0x7f090251;

    public static final int iv_custom_plan_cover = 0x7f090252;

    public static final int iv_dance_collect = 0x7f090253;

    public static final int iv_dance_down = 0x7f090254;

    public static final int iv_daren_level = 0x7f090255;

    public static final int iv_fast_backward = 0x7f090256;

    public static final int iv_fast_forward = 0x7f090257;

    public static final int iv_feedback = 0x7f090258;

    public static final int iv_follow = 0x7f090259;

    public static final int iv_follow_comment_left = 0x7f09025a;

    public static final int iv_follow_play_left = 0x7f09025b;

    public static final int iv_forward = 0x7f09025c;

    public static final int iv_frontground = 0x7f09025d;

    public static final int iv_full_video_shade = 0x7f09025e;

    public static final int iv_gift_fullscreen_switch = 0x7f09025f;

    public static final int iv_gradient_control = 0x7f090260;

    public static final int iv_guess = 0x7f090261;

    public static final int iv_home_header = 0x7f090262;

    public static final int iv_home_vip = 0x7f090263;

    public static final int iv_icon_tag = 0x7f090264;

    public static final int iv_img = 0x7f090265;

    public static final int iv_immersion_hand = 0x7f090266;

    public static final int iv_immersion_play = 0x7f090267;

    public static final int iv_immersion_play1 = 0x7f090268;

    public static final int iv_item_avatar = 0x7f090269;

    public static final int iv_item_avatar_mask = 0x7f09026a;

    public static final int iv_item_good_medal = 0x7f09026b;

    public static final int iv_item_jinghua = 0x7f09026c;

    public static final int iv_item_pic = 0x7f09026d;

    public static final int iv_item_user_medal = 0x7f09026e;

    public static final int iv_jinghua = 0x7f09026f;

    public static final int iv_label1 = 0x7f090270;

    public static final int iv_label2 = 0x7f090271;

    public static final int iv_loading_media = 0x7f090272;

    public static final int iv_lock = 0x7f090273;

    public static final int iv_login_clear = 0x7f090274;

    public static final int iv_login_close = 0x7f090275;

    public static final int iv_logo = 0x7f090276;

    public static final int iv_main1 = 0x7f090277;

    public static final int iv_main2 = 0x7f090278;

    public static final int iv_main3 = 0x7f090279;

    public static final int iv_mark_bg = 0x7f09027a;

    public static final int iv_max = 0x7f09027b;

    public static final int iv_media_finish = 0x7f09027c;

    public static final int iv_media_repeat_new = 0x7f09027d;

    public static final int iv_media_repeat_next = 0x7f09027e;

    public static final int iv_media_wx = 0x7f09027f;

    public static final int iv_menu_comment = 0x7f090280;

    public static final int iv_menu_cover = 0x7f090281;

    public static final int iv_min_define_1 = 0x7f090282;

    public static final int iv_min_define_1_panel = 0x7f090283;

    public static final int iv_min_define_2 = 0x7f090284;

    public static final int iv_min_define_2_panel = 0x7f090285;

    public static final int iv_min_mirror = 0x7f090286;

    public static final int iv_min_mirror_panel = 0x7f090287;

    public static final int iv_min_projection = 0x7f090288;

    public static final int iv_min_slow = 0x7f090289;

    public static final int iv_mine_banner = 0x7f09028a;

    public static final int iv_money = 0x7f09028b;

    public static final int iv_more = 0x7f09028c;

    public static final int iv_next = 0x7f09028d;

    public static final int iv_op_share = 0x7f09028e;

    public static final int iv_open_close = 0x7f09028f;

    public static final int iv_pause = 0x7f090290;

    public static final int iv_pb_background = 0x7f090291;

    public static final int iv_photo = 0x7f090292;

    public static final int iv_pic = 0x7f090293;

    public static final int iv_plan_arrow = 0x7f090294;

    public static final int iv_play = 0x7f090295;

    public static final int iv_playScreenSizeBtn = 0x7f090296;

    public static final int iv_play_button = 0x7f090297;

    public static final int iv_play_center = 0x7f090298;

    public static final int iv_play_control = 0x7f090299;

    public static final int iv_player_back = 0x7f09029a;

    public static final int iv_player_close = 0x7f09029b;

    public static final int iv_player_collect = 0x7f09029c;

    public static final int iv_player_down = 0x7f09029d;

    public static final int iv_player_love = 0x7f09029e;

    public static final int iv_player_report = 0x7f09029f;

    public static final int iv_player_share_new = 0x7f0902a0;

    public static final int iv_prev = 0x7f0902a1;

    public static final int iv_profile = 0x7f0902a2;

    public static final int iv_projection_play = 0x7f0902a3;

    public static final int iv_publish = 0x7f0902a4;

    public static final int iv_rectangle = 0x7f0902a5;

    public static final int iv_refresh = 0x7f0902a6;

    public static final int iv_right = 0x7f0902a7;

    public static final int iv_search = 0x7f0902a8;

    public static final int iv_send_trends = 0x7f0902a9;

    public static final int iv_share = 0x7f0902aa;

    public static final int iv_small_level = 0x7f0902ab;

    public static final int iv_splash_logo = 0x7f0902ac;

    public static final int iv_st_icon = 0x7f0902ad;

    public static final int iv_tab = 0x7f0902ae;

    public static final int iv_teacher = 0x7f0902af;

    public static final int iv_thumbnail = 0x7f0902b0;

    public static final int iv_tiny_avatar = 0x7f0902b1;

    public static final int iv_tiny_back = 0x7f0902b2;

    public static final int iv_tiny_collect = 0x7f0902b3;

    public static final int iv_tiny_comment = 0x7f0902b4;

    public static final int iv_tiny_download = 0x7f0902b5;

    public static final int iv_tiny_flower = 0x7f0902b6;

    public static final int iv_tiny_music_right = 0x7f0902b7;

    public static final int iv_tiny_share = 0x7f0902b8;

    public static final int iv_tip_arrow = 0x7f0902b9;

    public static final int iv_title_active = 0x7f0902ba;

    public static final int iv_title_switch = 0x7f0902bb;

    public static final int iv_to_main = 0x7f0902bc;

    public static final int iv_top = 0x7f0902bd;

    public static final int iv_top_bg = 0x7f0902be;

    public static final int iv_top_icon = 0x7f0902bf;

    public static final int iv_user_medal = 0x7f0902c0;

    public static final int iv_user_ower = 0x7f0902c1;

    public static final int iv_user_vip = 0x7f0902c2;

    public static final int iv_video_daping_play = 0x7f0902c3;

    public static final int iv_video_gress = 0x7f0902c4;

    public static final int iv_video_identity = 0x7f0902c5;

    public static final int iv_video_max = 0x7f0902c6;

    public static final int iv_video_play = 0x7f0902c7;

    public static final int iv_video_play_feed = 0x7f0902c8;

    public static final int iv_video_screen = 0x7f0902c9;

    public static final int iv_video_shade = 0x7f0902ca;

    public static final int iv_video_teach = 0x7f0902cb;

    public static final int iv_vip = 0x7f0902cc;

    public static final int iv_vip_block_panel_close = 0x7f0902cd;

    public static final int iv_vip_switch = 0x7f0902ce;

    public static final int iv_vote_tag = 0x7f0902cf;

    public static final int iv_watch_select = 0x7f0902d0;

    public static final int ivback = 0x7f0902d1;

    public static final int ivdefult = 0x7f0902d2;

    public static final int ivfinish = 0x7f0902d3;

    public static final int ivmaskbg = 0x7f0902d4;

    public static final int ivphoto = 0x7f0902d5;

    /**
     * jumpToEnd (0x2d6) comes before jumpToStart (0x2d7) because 'E' is below 'S'.
     */
    public static final int jumpToEnd = 0x7f0902d6;

    public static final int jumpToStart = 0x7f0902d7;

    public static final int labeled = 0x7f0902d8;

    public static final int largeLabel = 0x7f0902d9;

    public static final int last_select_day = 0x7f0902da;

    public static final int last_select_day_ignore_current = 0x7f0902db;

    public static final int layout = 0x7f0902dc;

    public static final int layoutFemale = 0x7f0902dd;

    public static final int layoutMale = 0x7f0902de;

    public static final int layoutWebBottom = 0x7f0902df;

    public static final int layout_aspect_ratio = 0x7f0902e0;

    public static final int layout_avatar = 0x7f0902e1;

    public static final int layout_clear = 0x7f0902e2;

    public static final int layout_container = 0x7f0902e3;

    public static final int layout_edit = 0x7f0902e4;

    public static final int layout_header = 0x7f0902e5;

    public static final int layout_image = 0x7f0902e6;

    public static final int layout_img = 0x7f0902e7;

    public static final int layout_item = 0x7f0902e8;

    public static final int layout_items = 0x7f0902e9;

    public static final int layout_mark = 0x7f0902ea;

    public static final int layout_more = 0x7f0902eb;

    public static final int layout_name = 0x7f0902ec;

    public static final int layout_notification = 0x7f0902ed;

    public static final int layout_other = 0x7f0902ee;

    public static final int layout_player_progress_root_new = 0x7f0902ef;

    public static final int layout_projection_control_panel = 0x7f0902f0;

    public static final int layout_reset_http = 0x7f0902f1;

    public static final int layout_rotate_wheel = 0x7f0902f2;

    public static final int layout_scale_wheel = 0x7f0902f3;

    public static final int layout_sdk_list = 0x7f0902f4;

    public static final int layout_seekbar = 0x7f0902f5;

    public static final int layout_small_level = 0x7f0902f6;

    public static final int layout_teen_mode = 0x7f0902f7;

    public static final int layout_third_info = 0x7f0902f8;

    public static final int layout_thumbnail = 0x7f0902f9;

    public static final int layout_update = 0x7f0902fa;

    public static final int layoutname = 0x7f0902fb;

    public static final int layoutsend = 0x7f0902fc;

    public static final int layouttext = 0x7f0902fd;

    public static final int layoutwatch = 0x7f0902fe;

    /**
     * left is 0x2ff, a different value from LEFT at 0x0c.
     */
    public static final int left = 0x7f0902ff;

    public static final int left_right = 0x7f090300;

    public static final int left_to_right = 0x7f090301;

    public static final int legacy = 0x7f090302;

    public static final int li_container = 0x7f090303;

    public static final int line = 0x7f090304;

    public static final int line1 = 0x7f090305;

    public static final int line3 = 0x7f090306;

    public static final int line_add_dance = 0x7f090307;

    public static final int line_bottom = 0x7f090308;

    public static final int line_bottom2 = 0x7f090309;

    public static final int line_top = 0x7f09030a;

    public static final int linear = 0x7f09030b;

    public static final int listMode = 0x7f09030c;

    public static final int listView = 0x7f09030d;

    public static final int list_item = 0x7f09030e;

    public static final int listview = 0x7f09030f;

    /**
     * The ll camel-case names (llBaseWeight 0x310 through llWeight 0x316) precede ll_back at 0x317
     * for the same uppercase-before-underscore reason.
     */
    public static final int llBaseWeight = 0x7f090310;

    public static final int llBmi = 0x7f090311;

    public static final int llBodyFatInfo = 0x7f090312;

    public static final int llSearch = 0x7f090313;

    public static final int llTargetInfo = 0x7f090314;

    public static final int llTitle = 0x7f090315;

    public static final int llWeight = 0x7f090316;

    public static final int ll_back = 0x7f090317;

    public static final int ll_bind_wx = 0x7f090318;

    public static final int ll_bottom = 0x7f090319;

    public static final int ll_bottom_label = 0x7f09031a;

    public static final int ll_category = 0x7f09031b;

    public static final int ll_checkbox = 0x7f09031c;

    public static final int ll_collect = 0x7f09031d;

    public static final int ll_comment_num = 0x7f09031e;

    public static final int ll_comment_pic = 0x7f09031f;

    public static final int ll_container = 0x7f090320;

    public static final int ll_content = 0x7f090321;

    public static final int ll_content_container = 0x7f090322;

    public static final int ll_course_day = 0x7f090323;

    public static final int ll_course_one_day = 0x7f090324;

    public static final int ll_course_video_info = 0x7f090325;

    public static final int ll_cover_hits = 0x7f090326;

    public static final int ll_dance_collect = 0x7f090327;

    public static final int ll_dance_down = 0x7f090328;

    public static final int ll_deafult_comment = 0x7f090329;

    public static final int ll_desc = 0x7f09032a;

    public static final int ll_dialog_root = 0x7f09032b;

    public static final int ll_down = 0x7f09032c;

    public static final int ll_fit_immersive_container = 0x7f09032d;

    public static final int ll_follow_bleft = 0x7f09032e;

    public static final int ll_home_tag = 0x7f09032f;

    public static final int ll_hw_logo_holder = 0x7f090330;

    public static final int ll_item_base_view = 0x7f090331;

    public static final int ll_item_zan = 0x7f090332;

    public static final int ll_left_container = 0x7f090333;

    public static final int ll_level = 0x7f090334;

    public static final int ll_local_next = 0x7f090335;

    public static final int ll_local_previous = 0x7f090336;

    public static final int ll_login_country = 0x7f090337;

    public static final int ll_love = 0x7f090338;

    public static final int ll_media_finish = 0x7f090339;

    public static final int ll_media_repeat = 0x7f09033a;

    public static final int ll_menu_right = 0x7f09033b;

    public static final int ll_metabolism = 0x7f09033c;

    public static final int ll_more_btn_guide = 0x7f09033d;

    public static final int ll_next_view = 0x7f09033e;

    public static final int ll_nocomment = 0x7f09033f;

    public static final int ll_password = 0x7f090340;

    public static final int ll_phone2 = 0x7f090341;

    public static final int ll_phone_container = 0x7f090342;

    public static final int ll_plan_progress = 0x7f090343;

    public static final int ll_plan_title = 0x7f090344;

    public static final int ll_play_btn_container = 0x7f090345;

    public static final int ll_play_control = 0x7f090346;

    public static final int ll_player_close = 0x7f090347;

    public static final int ll_poster = 0x7f090348;

    public static final int ll_prev_view = 0x7f090349;

    public static final int ll_privacy = 0x7f09034a;

    public static final int ll_profile = 0x7f09034b;

    public static final int ll_progress_bar = 0x7f09034c;

    public static final int ll_publish_container = 0x7f09034d;

    public static final int ll_reply = 0x7f09034e;

    public static final int ll_root = 0x7f09034f;

    public static final int ll_root_container = 0x7f090350;

    public static final int ll_scroll = 0x7f090351;

    public static final int ll_set = 0x7f090352;

    public static final int ll_share = 0x7f090353;

    public static final int ll_slow_select = 0x7f090354;

    public static final int ll_song_title = 0x7f090355;

    public static final int ll_space_empty = 0x7f090356;

    public static final int ll_splash_logo = 0x7f090357;

    public static final int ll_tiny_collect = 0x7f090358;

    public static final int ll_tiny_comment = 0x7f090359;

    public static final int ll_tiny_content = 0x7f09035a;

    public static final int ll_tiny_download = 0x7f09035b;

    public static final int ll_tiny_flower = 0x7f09035c;

    public static final int ll_tiny_love = 0x7f09035d;

    public static final int ll_tiny_music = 0x7f09035e;

    public static final int ll_tiny_share = 0x7f09035f;

    public static final int ll_tiny_tag = 0x7f090360;

    public static final int ll_tiny_user = 0x7f090361;

    public static final int ll_tip = 0x7f090362;

    public static final int ll_title = 0x7f090363;

    public static final int ll_top = 0x7f090364;

    public static final int ll_top_vip = 0x7f090365;

    public static final int ll_topic_tag = 0x7f090366;

    public static final int ll_video_bottom = 0x7f090367;

    public static final int ll_video_bottom_controller = 0x7f090368;

    public static final int ll_voice = 0x7f090369;

    public static final int ll_web_title = 0x7f09036a;

    public static final int ll_week = 0x7f09036b;

    public static final int ll_weight = 0x7f09036c;

    public static final int loadingProgressBar = 0x7f09036d;

    public static final int local = 0x7f09036e;

    public static final int lottieView = 0x7f09036f;

    public static final int lottie_layer_name = 0x7f090370;

    public static final int lv_devices = 0x7f090371;

    public static final int main = 0x7f090372;

    public static final int main_tab_RadioGroup = 0x7f090373;

    public static final int manualOnly = 0x7f090374;

    public static final int masked = 0x7f090375;

    public static final int match_constraint = 0x7f090376;

    public static final int match_parent = 0x7f090377;

    public static final int media_actions = 0x7f090378;

    public static final int media_ad_wrapper_view = 0x7f090379;

    public static final int media_wrapper_view = 0x7f09037a;

    public static final int menu_crop = 0x7f09037b;

    public static final int menu_loader = 0x7f09037c;

    public static final int menu_share = 0x7f09037d;

    public static final int message = 0x7f09037e;

    public static final int middle = 0x7f09037f;

    public static final int middleView = 0x7f090380;

    public static final int middle_line = 0x7f090381;

    public static final int min = 0x7f090382;

    public static final int mini = 0x7f090383;

    public static final int miter = 0x7f090384;

    public static final int mode_all = 0x7f090385;

    public static final int mode_fix = 0x7f090386;

    public static final int mode_only_current = 0x7f090387;

    public static final int mon = 0x7f090388;

    public static final int month = 0x7f090389;

    public static final int month_grid = 0x7f09038a;

    public static final int month_navigation_bar = 0x7f09038b;

    public static final int month_navigation_fragment_toggle = 0x7f09038c;

    public static final int month_navigation_next = 0x7f09038d;

    public static final int month_navigation_previous = 0x7f09038e;

    public static final int month_title = 0x7f09038f;

    public static final int motion_base = 0x7f090390;

    public static final int mtrl_calendar_day_selector_frame = 0x7f090391;

    public static final int mtrl_calendar_days_of_week = 0x7f090392;

    public static final int mtrl_calendar_frame = 0x7f090393;

    public static final int mtrl_calendar_main_pane = 0x7f090394;

    public static final int mtrl_calendar_months = 0x7f090395;

    public static final int mtrl_calendar_selection_frame = 0x7f090396;

    public static final int mtrl_calendar_text_input_frame = 0x7f090397;

    public static final int mtrl_calendar_year_selector_frame = 0x7f090398;

    public static final int mtrl_card_checked_layer_id = 0x7f090399;

    public static final int mtrl_child_content_container = 0x7f09039a;

    public static final int mtrl_internal_children_alpha_tag = 0x7f09039b;

    public static final int mtrl_motion_snapshot_view = 0x7f09039c;

    public static final int mtrl_picker_fullscreen = 0x7f09039d;

    public static final int mtrl_picker_header = 0x7f09039e;

    public static final int mtrl_picker_header_selection_text = 0x7f09039f;

    public static final int mtrl_picker_header_title_and_selection = 0x7f0903a0;

    public static final int mtrl_picker_header_toggle = 0x7f0903a1;

    public static final int mtrl_picker_text_input_date = 0x7f0903a2;

    public static final int mtrl_picker_text_input_range_end = 0x7f0903a3;

    public static final int mtrl_picker_text_input_range_start = 0x7f0903a4;

    public static final int mtrl_picker_title_text = 0x7f0903a5;

    public static final int multi_mode = 0x7f0903a6;

    public static final int multiply = 0x7f0903a7;

    public static final int name = 0x7f0903a8;

    public static final int name_layout = 0x7f0903a9;

    public static final int name_textview = 0x7f0903aa;

    public static final int navigation_header_container = 0x7f0903ab;

    public static final int nested_scroll_view = 0x7f0903ac;

    public static final int net = 0x7f0903ad;

    public static final int never = 0x7f0903ae;

    public static final int neverCompleteToEnd = 0x7f0903af;

    public static final int neverCompleteToStart = 0x7f0903b0;

    public static final int noScroll = 0x7f0903b1;

    public static final int noState = 0x7f0903b2;

    public static final int none = 0x7f0903b3;

    /**
     * normal (0x3b4) is a prefix of normal_btnPlay (0x3b5) and the other normal_ names, so it
     * comes first.
     */
    public static final int normal = 0x7f0903b4;

    public static final int normal_btnPlay = 0x7f0903b5;

    public static final int normal_playDuration = 0x7f0903b6;

    public static final int normal_playScreenSizeBtn = 0x7f0903b7;

    public static final int normal_scroll = 0x7f0903b8;

    public static final int normal_skbProgress = 0x7f0903b9;

    public static final int normal_videoDuration = 0x7f0903ba;

    public static final int north = 0x7f0903bb;

    public static final int notification_background = 0x7f0903bc;

    public static final int notification_main_column = 0x7f0903bd;

    public static final int notification_main_column_container = 0x7f0903be;

    public static final int nsv_immersion_title = 0x7f0903bf;

    public static final int off = 0x7f0903c0;

    public static final int on = 0x7f0903c1;

    public static final int onTouch = 0x7f0903c2;

    public static final int only_month_view = 0x7f0903c3;

    public static final int only_week_view = 0x7f0903c4;

    public static final int option_overlay = 0x7f0903c5;

    public static final int options1 = 0x7f0903c6;

    public static final int options2 = 0x7f0903c7;

    public static final int options3 = 0x7f0903c8;

    public static final int optionspicker = 0x7f0903c9;

    public static final int outline = 0x7f0903ca;

    public static final int outmost_container = 0x7f0903cb;

    public static final int oval = 0x7f0903cc;

    public static final int overshoot = 0x7f0903cd;

    public static final int packed = 0x7f0903ce;

    public static final int pager = 0x7f0903cf;

    public static final int parallax = 0x7f0903d0;

    public static final int parent = 0x7f0903d1;

    public static final int parentPanel = 0x7f0903d2;

    public static final int parentRelative = 0x7f0903d3;

    public static final int parent_matrix = 0x7f0903d4;

    public static final int password_toggle = 0x7f0903d5;

    public static final int path = 0x7f0903d6;

    public static final int pathRelative = 0x7f0903d7;

    public static final int pb_plan_progress = 0x7f0903d8;

    public static final int pb_searching = 0x7f0903d9;

    public static final int pb_tiny_play = 0x7f0903da;

    public static final int peekHeight = 0x7f0903db;

    public static final int percent = 0x7f0903dc;

    public static final int pin = 0x7f0903dd;

    public static final int playDuration = 0x7f0903de;

    public static final int playScreenSizeBtn = 0x7f0903df;

    public static final int play_btn_nowifi = 0x7f0903e0;

    public static final int play_buffer_progress = 0x7f0903e1;

    public static final int play_progress = 0x7f0903e2;

    public static final int playerBottomLayout = 0x7f0903e3;

    public static final int player_container = 0x7f0903e4;

    public static final int player_overlay_backward = 0x7f0903e5;

    public static final int player_overlay_battery = 0x7f0903e6;

    public static final int player_overlay_forward = 0x7f0903e7;

    public static final int player_overlay_header = 0x7f0903e8;

    public static final int player_overlay_info = 0x7f0903e9;

    public static final int player_overlay_length = 0x7f0903ea;

    public static final int player_overlay_seekbar = 0x7f0903eb;

    public static final int player_overlay_seekbarAB = 0x7f0903ec;

    public static final int player_overlay_systime = 0x7f0903ed;

    public static final int player_overlay_time = 0x7f0903ee;

    public static final int player_overlay_title = 0x7f0903ef;

    public static final int player_play = 0x7f0903f0;

    public static final int player_view = 0x7f0903f1;

    public static final int position = 0x7f0903f2;

    public static final int postLayout = 0x7f0903f3;

    public static final int pre_play_btn = 0x7f0903f4;

    public static final int pressed = 0x7f0903f5;

    public static final int preview_loading = 0x7f0903f6;

    public static final int preview_mute = 0x7f0903f7;

    /**
     * progressBar (0x3f8) comes before progressBar1 (0x3f9) by the prefix rule. Both come before
     * progress_bar (0x3fa) because 'B' is below '_'.
     */
    public static final int progressBar = 0x7f0903f8;

    public static final int progressBar1 = 0x7f0903f9;

    public static final int progress_bar = 0x7f0903fa;

    public static final int progress_circular = 0x7f0903fb;

    public static final int progress_horizontal = 0x7f0903fc;

    public static final int progress_text = 0x7f0903fd;

    public static final int pullDownFromTop = 0x7f0903fe;

    public static final int pullFromEnd = 0x7f0903ff;

    public static final int pullFromStart = 0x7f090400;

    public static final int pullUpFromBottom = 0x7f090401;

    public static final int pull_layout = 0x7f090402;

    public static final int pull_to_refresh_image = 0x7f090403;

    public static final int pull_to_refresh_progress = 0x7f090404;

    public static final int pull_to_refresh_sub_text = 0x7f090405;

    public static final int pull_to_refresh_text = 0x7f090406;

    public static final int push_big_bigtext_defaultView = 0x7f090407;

    public static final int push_big_bigview_defaultView = 0x7f090408;

    public static final int push_big_defaultView = 0x7f090409;

    public static final int push_big_notification = 0x7f09040a;

    public static final int push_big_notification_content = 0x7f09040b;

    public static final int push_big_notification_date = 0x7f09040c;

    public static final int push_big_notification_icon = 0x7f09040d;

    public static final int push_big_notification_icon2 = 0x7f09040e;

    public static final int push_big_notification_title = 0x7f09040f;

    public static final int push_big_pic_default_Content = 0x7f090410;

    public static final int push_big_text_notification_area = 0x7f090411;

    public static final int push_pure_bigview_banner = 0x7f090412;

    public static final int push_pure_bigview_expanded = 0x7f090413;

    public static final int push_pure_close = 0x7f090414;

    public static final int pv_progress = 0x7f090415;

    public static final int radio = 0x7f090416;

    public static final int range_mode = 0x7f090417;

    public static final int ratio = 0x7f090418;

    public static final int ratioBg = 0x7f090419;

    public static final int rc_mine_banner = 0x7f09041a;

    public static final int rect = 0x7f09041b;

    public static final int rectangles = 0x7f09041c;

    /**
     * recyclerView (0x41d) is followed by recyclerViewAge (0x41e), which extends it, and then
     * recycler_view (0x41f).
     */
    public static final int recyclerView = 0x7f09041d;

    public static final int recyclerViewAge = 0x7f09041e;

    public static final int recycler_view = 0x7f09041f;

    /**
     * rela_CommentView comes after recycler_view because 'l' is above 'c' at the third character.
     * It comes before restart because 'l' is below 's'.
     */
    public static final int rela_CommentView = 0x7f090420;

    public static final int restart = 0x7f090421;

    public static final int reverse = 0x7f090422;

    public static final int reverseSawtooth = 0x7f090423;

    /**
     * right is 0x424, a different value from RIGHT at 0x0f.
     */
    public static final int right = 0x7f090424;

    public static final int right_btn = 0x7f090425;

    public static final int right_icon = 0x7f090426;

    public static final int right_left = 0x7f090427;

    public static final int right_side = 0x7f090428;

    public static final int right_to_left = 0x7f090429;

    public static final int ripple = 0x7f09042a;

    public static final int rising_water = 0x7f09042b;

    /**
     * rlCommentRoot through rlItemContainer (0x42c to 0x42f) come before rl_CommentView at 0x430.
     * Uppercase letters are below the underscore.
     */
    public static final int rlCommentRoot = 0x7f09042c;

    public static final int rlCommentView = 0x7f09042d;

    public static final int rlHeader = 0x7f09042e;

    public static final int rlItemContainer = 0x7f09042f;

    public static final int rl_CommentView = 0x7f090430;

    public static final int rl_about_us = 0x7f090431;

    public static final int rl_account = 0x7f090432;

    public static final int rl_ad_place = 0x7f090433;

    public static final int rl_age = 0x7f090434;

    public static final int rl_agreement = 0x7f090435;

    public static final int rl_bottom_controller = 0x7f090436;

    public static final int rl_code = 0x7f090437;

    public static final int rl_comment = 0x7f090438;

    public static final int rl_common_item = 0x7f090439;

    public static final int rl_country = 0x7f09043a;

    public static final int rl_course_info = 0x7f09043b;

    public static final int rl_courses_info = 0x7f09043c;

    public static final int rl_feedback = 0x7f09043d;

    public static final int rl_fg_web = 0x7f09043e;

    public static final int rl_frag_root = 0x7f09043f;

    public static final int rl_gender = 0x7f090440;

    public static final int rl_guess = 0x7f090441;

    public static final int rl_header_public = 0x7f090442;

    public static final int rl_home_header = 0x7f090443;

    public static final int rl_interaction = 0x7f090444;

    public static final int rl_item_jinghua = 0x7f090445;

    public static final int rl_item_name = 0x7f090446;

    public static final int rl_item_root = 0x7f090447;

    public static final int rl_jinghua = 0x7f090448;

    public static final int rl_kf_phone = 0x7f090449;

    public static final int rl_level_small = 0x7f09044a;

    public static final int rl_loading_wrapper = 0x7f09044b;

    public static final int rl_logout = 0x7f09044c;

    public static final int rl_lv_item_bg = 0x7f09044d;

    public static final int rl_media_more_new = 0x7f09044e;

    public static final int rl_media_opts = 0x7f09044f;

    public static final int rl_media_opts_portrait = 0x7f090450;

    public static final int rl_media_repeat_new = 0x7f090451;

    public static final int rl_media_repeat_next = 0x7f090452;

    public static final int rl_media_share = 0x7f090453;

    public static final int rl_menu = 0x7f090454;

    public static final int rl_min_define = 0x7f090455;

    public static final int rl_min_opts = 0x7f090456;

    public static final int rl_money = 0x7f090457;

    public static final int rl_no_device = 0x7f090458;

    public static final int rl_normal_bottom_layout = 0x7f090459;

    public static final int rl_permission = 0x7f09045a;

    public static final int rl_phone = 0x7f09045b;

    public static final int rl_plan_info = 0x7f09045c;

    public static final int rl_player_bottom_controller = 0x7f09045d;

    public static final int rl_player_info = 0x7f09045e;

    public static final int rl_projection_control_panel = 0x7f09045f;

    public static final int rl_projection_search = 0x7f090460;

    public static final int rl_recommend_video = 0x7f090461;

    public static final int rl_root = 0x7f090462;

    public static final int rl_sale_rank = 0x7f090463;

    public static final int rl_settings = 0x7f090464;

    public static final int rl_share = 0x7f090465;

    public static final int rl_st_container = 0x7f090466;

    public static final int rl_tags_container2 = 0x7f090467;

    public static final int rl_texture_view = 0x7f090468;

    public static final int rl_tiny_info = 0x7f090469;

    public static final int rl_tiny_operation = 0x7f09046a;

    public static final int rl_title = 0x7f09046b;

    public static final int rl_top_background = 0x7f09046c;

    public static final int rl_trend_message = 0x7f09046d;

    public static final int rl_trends = 0x7f09046e;

    public static final int rl_user_info = 0x7f09046f;

    public static final int rl_version = 0x7f090470;

    public static final int rl_video_bottom_controller = 0x7f090471;

    public static final int rl_video_bottom_feed = 0x7f090472;

    public static final int rl_video_container = 0x7f090473;

    public static final int rl_video_finish = 0x7f090474;

    public static final int rl_video_gress = 0x7f090475;

    public static final int rl_video_more = 0x7f090476;

    public static final int rl_video_progress = 0x7f090477;

    public static final int rl_video_repeat = 0x7f090478;

    public static final int rl_video_root = 0x7f090479;

    public static final int rl_video_title = 0x7f09047a;

    public static final int rl_vip_block_panel = 0x7f09047b;

    public static final int rl_vip_course = 0x7f09047c;

    public static final int rl_withdraw_agreement = 0x7f09047d;

    public static final int rliv_video_gress = 0x7f09047e;

    public static final int root = 0x7f09047f;

    public static final int rootlayout = 0x7f090480;

    public static final int rotate = 0x7f090481;

    public static final int rotate_scroll_wheel = 0x7f090482;

    public static final int round = 0x7f090483;

    public static final int rounded = 0x7f090484;

    public static final int row_index_key = 0x7f090485;

    public static final int rvSubComment = 0x7f090486;

    public static final int rv_course_list = 0x7f090487;

    public static final int rv_courses = 0x7f090488;

    public static final int rv_list = 0x7f090489;

    public static final int rv_plan_calendar = 0x7f09048a;

    public static final int rv_tags = 0x7f09048b;

    public static final int rv_topbar = 0x7f09048c;

    /**
     * sale_rank_1 and sale_rank_3 are adjacent (0x48d and 0x48e) because no other name sorts
     * between them.
     */
    public static final int sale_rank_1 = 0x7f09048d;

    public static final int sale_rank_3 = 0x7f09048e;

    public static final int sat = 0x7f09048f;

    public static final int save_non_transition_alpha = 0x7f090490;

    public static final int save_overlay_view = 0x7f090491;

    public static final int sawtooth = 0x7f090492;

    public static final int sb_progress = 0x7f090493;

    public static final int sb_skbProgress = 0x7f090494;

    public static final int sb_video_skbProgress_feed = 0x7f090495;

    public static final int scale = 0x7f090496;

    public static final int scale_scroll_wheel = 0x7f090497;

    public static final int screen = 0x7f090498;

    public static final int scroll = 0x7f090499;

    public static final int scrollIndicatorDown = 0x7f09049a;

    public static final int scrollIndicatorUp = 0x7f09049b;

    public static final int scrollView = 0x7f09049c;

    public static final int scroll_1 = 0x7f09049d;

    public static final int scroll_2 = 0x7f09049e;

    public static final int scroll_3 = 0x7f09049f;

    public static final int scroll_layout = 0x7f0904a0;

    public static final int scrollable = 0x7f0904a1;

    public static final int scrollview = 0x7f0904a2;

    public static final int search_badge = 0x7f0904a3;

    public static final int search_bar = 0x7f0904a4;

    public static final int search_button = 0x7f0904a5;

    public static final int search_close_btn = 0x7f0904a6;

    public static final int search_edit_frame = 0x7f0904a7;

    public static final int search_go_btn = 0x7f0904a8;

    public static final int search_mag_icon = 0x7f0904a9;

    public static final int search_plate = 0x7f0904aa;

    public static final int search_src_text = 0x7f0904ab;

    public static final int search_voice_btn = 0x7f0904ac;

    public static final int second = 0x7f0904ad;

    public static final int seekbarAB = 0x7f0904ae;

    public static final int seekbarPortraitAB = 0x7f0904af;

    public static final int seekbar_ab = 0x7f0904b0;

    public static final int selectLayout = 0x7f0904b1;

    public static final int select_dialog_listview = 0x7f0904b2;

    public static final int selected = 0x7f0904b3;

    public static final int shareToFriend = 0x7f0904b4;

    public static final int share_title = 0x7f0904b5;

    public static final int sharedValueSet = 0x7f0904b6;

    public static final int sharedValueUnset = 0x7f0904b7;

    public static final int shoadow_anim = 0x7f0904b8;

    public static final int shortcut = 0x7f0904b9;

    public static final int showCustom = 0x7f0904ba;

    public static final int showHome = 0x7f0904bb;

    public static final int showTitle = 0x7f0904bc;

    public static final int shrink = 0x7f0904bd;

    public static final int sin = 0x7f0904be;

    public static final int single_mode = 0x7f0904bf;

    public static final int size_layout = 0x7f0904c0;

    public static final int skbProgress = 0x7f0904c1;

    public static final int skb_tiny_progress = 0x7f0904c2;

    public static final int skipCollapsed = 0x7f0904c3;

    public static final int skipped = 0x7f0904c4;

    public static final int slide = 0x7f0904c5;

    public static final int smallLabel = 0x7f0904c6;

    public static final int smart_ui_iv_pull_down_arrow = 0x7f0904c7;

    public static final int smart_ui_iv_pull_down_loading = 0x7f0904c8;

    public static final int smart_ui_iv_pull_up_loading = 0x7f0904c9;

    public static final int smart_ui_tv_pull_down_des = 0x7f0904ca;

    public static final int smart_ui_tv_pull_down_des1 = 0x7f0904cb;

    public static final int smart_ui_tv_pull_up_des = 0x7f0904cc;

    public static final int smssdk_authorize_dialog_accept_tv = 0x7f0904cd;

    public static final int smssdk_authorize_dialog_logo_iv = 0x7f0904ce;

    public static final int smssdk_authorize_dialog_msg = 0x7f0904cf;

    public static final int smssdk_authorize_dialog_reject_tv = 0x7f0904d0;

    public static final int smssdk_authorize_dialog_title_tv = 0x7f0904d1;

    public static final int snackbar_action = 0x7f0904d2;

    public static final int snackbar_text = 0x7f0904d3;

    public static final int snap = 0x7f0904d4;

    public static final int snapMargins = 0x7f0904d5;

    public static final int software = 0x7f0904d6;

    public static final int south = 0x7f0904d7;

    public static final int space_fake_back = 0x7f0904d8;

    public static final int space_op = 0x7f0904d9;

    public static final int space_progress = 0x7f0904da;

    public static final int spacer = 0x7f0904db;

    public static final int special_effects_controller_view_tag = 0x7f0904dc;

    public static final int spline = 0x7f0904dd;

    public static final int split_action_bar = 0x7f0904de;

    public static final int spread = 0x7f0904df;

    public static final int spread_inside = 0x7f0904e0;

    public static final int spring = 0x7f0904e1;

    public static final int square = 0x7f0904e2;

    public static final int src_atop = 0x7f0904e3;

    public static final int src_in = 0x7f0904e4;

    public static final int src_over = 0x7f0904e5;

    public static final int srl_container = 0x7f0904e6;

    public static final int srl_refresh_layout = 0x7f0904e7;

    public static final int standard = 0x7f0904e8;

    public static final int start = 0x7f0904e9;

    public static final int startHorizontal = 0x7f0904ea;

    public static final int startVertical = 0x7f0904eb;

    public static final int state_aspect_ratio = 0x7f0904ec;

    public static final int state_rotate = 0x7f0904ed;

    public static final int state_scale = 0x7f0904ee;

    public static final int staticLayout = 0x7f0904ef;

    public static final int staticPostLayout = 0x7f0904f0;

    public static final int status_bar_latest_event_content = 0x7f0904f1;

    public static final int stop = 0x7f0904f2;

    public static final int stretch = 0x7f0904f3;

    public static final int stroke = 0x7f0904f4;

    public static final int subMessage = 0x7f0904f5;

    public static final int sub_content = 0x7f0904f6;

    public static final int submenuarrow = 0x7f0904f7;

    public static final int submit_area = 0x7f0904f8;

    public static final int subtitle = 0x7f0904f9;

    public static final int sun = 0x7f0904fa;

    public static final int supportScrollUp = 0x7f0904fb;

    public static final int surveyview = 0x7f0904fc;

    public static final int sv_app_des = 0x7f0904fd;

    public static final int tabMode = 0x7f0904fe;

    public static final int table = 0x7f0904ff;

    public static final int tag_accessibility_actions = 0x7f090500;

    public static final int tag_accessibility_clickable_spans = 0x7f090501;

    public static final int tag_accessibility_heading = 0x7f090502;

    public static final int tag_accessibility_pane_title = 0x7f090503;

    public static final int tag_home_layout = 0x7f090504;

    public static final int tag_id = 0x7f090505;

    public static final int tag_screen_reader_focusable = 0x7f090506;

    public static final int tag_tab = 0x7f090507;

    public static final int tag_tiny_active = 0x7f090508;

    public static final int tag_transition_group = 0x7f090509;

    public static final int tag_unhandled_key_event_manager = 0x7f09050a;

    public static final int tag_unhandled_key_listeners = 0x7f09050b;

    public static final int tag_value = 0x7f09050c;

    public static final int td_mine_space_list_id = 0x7f09050d;

    public static final int td_tag_id = 0x7f09050e;

    public static final int tdfl_pic = 0x7f09050f;

    public static final int tdfl_teacher = 0x7f090510;

    public static final int tdfl_teacher_pic = 0x7f090511;

    public static final int tdfl_training_area = 0x7f090512;

    public static final int tdfl_training_course_dgree = 0x7f090513;

    public static final int test_checkbox_android_button_tint = 0x7f090514;

    public static final int test_checkbox_app_button_tint = 0x7f090515;

    public static final int test_radiobutton_android_button_tint = 0x7f090516;

    public static final int test_radiobutton_app_button_tint = 0x7f090517;

    public static final int text = 0x7f090518;

    public static final int text2 = 0x7f090519;

    public static final int textAge = 0x7f09051a;

    public static final int textEnd = 0x7f09051b;

    public static final int textSpacerNoButtons = 0x7f09051c;

    public static final int textSpacerNoTitle = 0x7f09051d;

    public static final int textStart = 0x7f09051e;

    public static final int textUnit = 0x7f09051f;

    public static final int text_input_end_icon = 0x7f090520;

    public static final int text_input_start_icon = 0x7f090521;

    public static final int text_tip = 0x7f090522;

    public static final int text_view_crop = 0x7f090523;

    public static final int text_view_rotate = 0x7f090524;

    public static final int text_view_scale = 0x7f090525;

    public static final int textinput_counter = 0x7f090526;

    public static final int textinput_error = 0x7f090527;

    public static final int textinput_helper_text = 0x7f090528;

    public static final int textinput_placeholder = 0x7f090529;

    public static final int textinput_prefix_text = 0x7f09052a;

    public static final int textinput_suffix_text = 0x7f09052b;

    public static final int texture_view = 0x7f09052c;

    public static final int textview = 0x7f09052d;

    public static final int textview2 = 0x7f09052e;

    public static final int third_app_dl_progress_text = 0x7f09052f;

    public static final int third_app_dl_progressbar = 0x7f090530;

    public static final int third_app_warn_text = 0x7f090531;

    public static final int time = 0x7f090532;

    public static final int time_current = 0x7f090533;

    public static final int time_divider = 0x7f090534;

    public static final int time_total = 0x7f090535;

    public static final int timepicker = 0x7f090536;

    public static final int tipTitle = 0x7f090537;

    public static final int title = 0x7f090538;

    public static final int titleContainer = 0x7f090539;

    public static final int titleDividerNoCustom = 0x7f09053a;

    public static final int title_bar = 0x7f09053b;

    public static final int title_layout = 0x7f09053c;

    public static final int title_line = 0x7f09053d;

    public static final int title_template = 0x7f09053e;

    public static final int tj_btn_add = 0x7f09053f;

    public static final int tl_br = 0x7f090540;

    public static final int tl_item_layoutname = 0x7f090541;

    public static final int tl_user_name = 0x7f090542;

    public static final int tl_user_name_new = 0x7f090543;

    public static final int toggle = 0x7f090544;

    public static final int toolbar = 0x7f090545;

    public static final int toolbar_title = 0x7f090546;

    /**
     * top is 0x547 and TOP is 0x15. Their offsets are 1351 and 21.
     */
    public static final int top = 0x7f090547;

    public static final int topImage = 0x7f090548;

    public static final int topPanel = 0x7f090549;

    public static final int top_bar = 0x7f09054a;

    public static final int top_bar_include = 0x7f09054b;

    public static final int top_bottom = 0x7f09054c;

    public static final int top_to_bottom = 0x7f09054d;

    public static final int touch_outside = 0x7f09054e;

    public static final int tr_bl = 0x7f09054f;

    public static final int transitionToEnd = 0x7f090550;

    public static final int transitionToStart = 0x7f090551;

    public static final int transition_current_scene = 0x7f090552;

    public static final int transition_layout_save = 0x7f090553;

    public static final int transition_position = 0x7f090554;

    public static final int transition_scene_layoutid_cache = 0x7f090555;

    public static final int transition_transform = 0x7f090556;

    public static final int triangle = 0x7f090557;

    /**
     * The tv camel-case names run from tvAB at 0x558 to tvWhite at 0x591, which is 0x3a = 58
     * values. tv_ab starts the underscore names at 0x592.
     */
    public static final int tvAB = 0x7f090558;

    public static final int tvAddDance = 0x7f090559;

    public static final int tvAddWhite = 0x7f09055a;

    public static final int tvAutoButton = 0x7f09055b;

    public static final int tvAutoText = 0x7f09055c;

    public static final int tvBackOPPO = 0x7f09055d;

    public static final int tvBaseWeight = 0x7f09055e;

    public static final int tvBmiStatus = 0x7f09055f;

    public static final int tvBmiValue = 0x7f090560;

    public static final int tvBodyFatDesc = 0x7f090561;

    public static final int tvBodyFatInfo = 0x7f090562;

    public static final int tvBodyFatRange = 0x7f090563;

    public static final int tvClose = 0x7f090564;

    public static final int tvCommentName = 0x7f090565;

    public static final int tvCommentNum = 0x7f090566;

    public static final int tvCommentTime = 0x7f090567;

    public static final int tvContent = 0x7f090568;

    public static final int tvContent1 = 0x7f090569;

    public static final int tvContinuePlay = 0x7f09056a;

    public static final int tvDesc = 0x7f09056b;

    public static final int tvDownload = 0x7f09056c;

    public static final int tvFemale = 0x7f09056d;

    public static final int tvGrassMore = 0x7f09056e;

    public static final int tvGrassPack = 0x7f09056f;

    public static final int tvItemCollect = 0x7f090570;

    public static final int tvItemDownload = 0x7f090571;

    public static final int tvLoadingMore = 0x7f090572;

    public static final int tvMale = 0x7f090573;

    public static final int tvMetabolism = 0x7f090574;

    public static final int tvMetabolismInfo = 0x7f090575;

    public static final int tvMirror = 0x7f090576;

    public static final int tvOption = 0x7f090577;

    public static final int tvQQZone = 0x7f090578;

    public static final int tvSend = 0x7f090579;

    public static final int tvShare = 0x7f09057a;

    public static final int tvShareWeibo = 0x7f09057b;

    public static final int tvShareWeixin = 0x7f09057c;

    public static final int tvShareWeixinQuan = 0x7f09057d;

    public static final int tvShareqq = 0x7f09057e;

    public static final int tvSubCommentAuthor = 0x7f09057f;

    public static final int tvSubCommentName = 0x7f090580;

    public static final int tvSubCommentReply = 0x7f090581;

    public static final int tvSubCommentTime = 0x7f090582;

    public static final int tvSubDesc = 0x7f090583;

    public static final int tvSubOption = 0x7f090584;

    public static final int tvSubmit = 0x7f090585;

    public static final int tvSubtitle = 0x7f090586;

    public static final int tvTag1 = 0x7f090587;

    public static final int tvTargetDesc = 0x7f090588;

    public static final int tvTargetInfo = 0x7f090589;

    public static final int tvTime = 0x7f09058a;

    public static final int tvTitle = 0x7f09058b;

    public static final int tvTitle1 = 0x7f09058c;

    public static final int tvTitle2 = 0x7f09058d;

    public static final int tvTitleTag = 0x7f09058e;

    public static final int tvVideoAddress = 0x7f09058f;

    public static final int tvWeight = 0x7f090590;

    public static final int tvWhite = 0x7f090591;

    public static final int tv_ab = 0x7f090592;

    public static final int tv_account = 0x7f090593;

    public static final int tv_action = 0x7f090594;

    public static final int tv_add_room = 0x7f090595;

    public static final int tv_age = 0x7f090596;

    public static final int tv_agreement = 0x7f090597;

    public static final int tv_answer = 0x7f090598;

    public static final int tv_app_des = 0x7f090599;

    public static final int tv_app_install = 0x7f09059a;

    public static final int tv_app_version = 0x7f09059b;

    public static final int tv_avatar = 0x7f09059c;

    public static final int tv_back = 0x7f09059d;

    public static final int tv_beian = 0x7f09059e;

    public static final int tv_bmi1 = 0x7f09059f;

    public static final int tv_bmi2 = 0x7f0905a0;

    public static final int tv_brandname = 0x7f0905a1;

    public static final int tv_buy_course = 0x7f0905a2;

    public static final int tv_cache = 0x7f0905a3;

    public static final int tv_call = 0x7f0905a4;

    public static final int tv_cancel = 0x7f0905a5;

    public static final int tv_category_1 = 0x7f0905a6;

    public static final int tv_category_2 = 0x7f0905a7;

    public static final int tv_category_3 = 0x7f0905a8;

    public static final int tv_close = 0x7f0905a9;

    public static final int tv_column_code = 0x7f0905aa;

    public static final int tv_comment_num = 0x7f0905ab;

    public static final int tv_comment_unit = 0x7f0905ac;

    public static final int tv_confirm = 0x7f0905ad;

    public static final int tv_contact = 0x7f0905ae;

    public static final int tv_contact_name = 0x7f0905af;

    public static final int tv_contact_phones = 0x7f0905b0;

    public static final int tv_content = 0x7f0905b1;

    public static final int tv_countdown = 0x7f0905b2;

    public static final int tv_country = 0x7f0905b3;

    public static final int tv_country_num = 0x7f0905b4;

    public static final int tv_course_date = 0x7f0905b5;

    public static final int tv_course_day = 0x7f0905b6;

    public static final int tv_course_duration = 0x7f0905b7;

    public static final int tv_course_info = 0x7f0905b8;

    public static final int tv_course_name = 0x7f0905b9;

    public static final int tv_course_size = 0x7f0905ba;

    public static final int tv_course_start_time = 0x7f0905bb;

    public static final int tv_course_status = 0x7f0905bc;

    public static final int tv_course_title = 0x7f0905bd;

    public static final int tv_cover_active = 0x7f0905be;

    public static final int tv_cover_active_title = 0x7f0905bf;

    public static final int tv_cover_duration = 0x7f0905c0;

    public static final int tv_cover_duration_new = 0x7f0905c1;

    public static final int tv_cover_hits = 0x7f0905c2;

    public static final int tv_cover_hits_new = 0x7f0905c3;

    public static final int tv_cover_name = 0x7f0905c4;

    public static final int tv_cover_rank = 0x7f0905c5;

    public static final int tv_cover_tag = 0x7f0905c6;

    public static final int tv_cover_title = 0x7f0905c7;

    public static final int tv_cover_title2 = 0x7f0905c8;

    public static final int tv_cover_vip = 0x7f0905c9;

    public static final int tv_crop_clip = 0x7f0905ca;

    public static final int tv_cur_duration = 0x7f0905cb;

    public static final int tv_current = 0x7f0905cc;

    public static final int tv_currentPosition = 0x7f0905cd;

    public static final int tv_current_http = 0x7f0905ce;

    public static final int tv_dance_collect = 0x7f0905cf;

    public static final int tv_dance_down = 0x7f0905d0;

    public static final int tv_date = 0x7f0905d1;

    public static final int tv_day = 0x7f0905d2;

    public static final int tv_days1 = 0x7f0905d3;

    public static final int tv_days2 = 0x7f0905d4;

    public static final int tv_delete_fav = 0x7f0905d5;

    public static final int tv_deny = 0x7f0905d6;

    public static final int tv_desc = 0x7f0905d7;

    public static final int tv_description = 0x7f0905d8;

    public static final int tv_dialog_hint = 0x7f0905d9;

    public static final int tv_dialog_tips = 0x7f0905da;

    public static final int tv_dialog_title = 0x7f0905db;

    public static final int tv_discount = 0x7f0905dc;

    public static final int tv_down_hd = 0x7f0905dd;

    public static final int tv_down_title = 0x7f0905de;

    public static final int tv_duration = 0x7f0905df;

    public static final int tv_empty_btn = 0x7f0905e0;

    public static final int tv_enrollCount = 0x7f0905e1;

    public static final int tv_error = 0x7f0905e2;

    public static final int tv_fav = 0x7f0905e3;

    public static final int tv_feedback = 0x7f0905e4;

    public static final int tv_female = 0x7f0905e5;

    public static final int tv_filter_title = 0x7f0905e6;

    public static final int tv_finish_share_friends = 0x7f0905e7;

    public static final int tv_finish_share_wxChat = 0x7f0905e8;

    public static final int tv_fitness_tag = 0x7f0905e9;

    public static final int tv_flower_num = 0x7f0905ea;

    public static final int tv_follow = 0x7f0905eb;

    public static final int tv_follow_comment_left = 0x7f0905ec;

    public static final int tv_follow_play_left = 0x7f0905ed;

    public static final int tv_gender = 0x7f0905ee;

    public static final int tv_go_fit_immersive = 0x7f0905ef;

    public static final int tv_grant = 0x7f0905f0;

    public static final int tv_guess = 0x7f0905f1;

    public static final int tv_home_name = 0x7f0905f2;

    public static final int tv_hot_course = 0x7f0905f3;

    public static final int tv_identify_notify = 0x7f0905f4;

    public static final int tv_immersion_contract = 0x7f0905f5;

    public static final int tv_immersion_expend = 0x7f0905f6;

    public static final int tv_immersion_title = 0x7f0905f7;

    public static final int tv_info = 0x7f0905f8;

    public static final int tv_invite_hint = 0x7f0905f9;

    public static final int tv_invite_member = 0x7f0905fa;

    public static final int tv_ip_address = 0x7f0905fb;

    public static final int tv_item_circle_dot = 0x7f0905fc;

    public static final int tv_item_desc = 0x7f0905fd;

    public static final int tv_item_dot = 0x7f0905fe;

    public static final int tv_item_dot2 = 0x7f0905ff;

    public static final int tv_item_look = 0x7f090600;

    public static final int tv_item_message_dot = 0x7f090601;

    public static final int tv_item_name = 0x7f090602;

    public static final int tv_item_redesc = 0x7f090603;

    public static final int tv_item_tag = 0x7f090604;

    public static final int tv_item_time = 0x7f090605;

    public static final int tv_item_title = 0x7f090606;

    public static final int tv_item_zan = 0x7f090607;

    public static final int tv_jump = 0x7f090608;

    public static final int tv_left = 0x7f090609;

    public static final int tv_level = 0x7f09060a;

    public static final int tv_line1 = 0x7f09060b;

    public static final int tv_loading = 0x7f09060c;

    public static final int tv_login = 0x7f09060d;

    public static final int tv_login_agree = 0x7f09060e;

    public static final int tv_login_country = 0x7f09060f;

    public static final int tv_login_info = 0x7f090610;

    public static final int tv_login_one_key = 0x7f090611;

    public static final int tv_login_other_key = 0x7f090612;

    public static final int tv_login_phone = 0x7f090613;

    public static final int tv_login_title = 0x7f090614;

    public static final int tv_logout = 0x7f090615;

    public static final int tv_loop = 0x7f090616;

    public static final int tv_love_title = 0x7f090617;

    public static final int tv_male = 0x7f090618;

    public static final int tv_mark = 0x7f090619;

    public static final int tv_mask = 0x7f09061a;

    public static final int tv_media_ab = 0x7f09061b;

    public static final int tv_media_cancel_ab = 0x7f09061c;

    public static final int tv_media_finish_share_wx_new = 0x7f09061d;

    public static final int tv_media_mirror = 0x7f09061e;

    public static final int tv_media_more = 0x7f09061f;

    public static final int tv_media_projection = 0x7f090620;

    public static final int tv_media_projection_portrait = 0x7f090621;

    public static final int tv_media_repeat_next = 0x7f090622;

    public static final int tv_media_slow = 0x7f090623;

    public static final int tv_media_title = 0x7f090624;

    public static final int tv_message = 0x7f090625;

    public static final int tv_message_new = 0x7f090626;

    public static final int tv_min_slow = 0x7f090627;

    public static final int tv_my_courses = 0x7f090628;

    public static final int tv_name = 0x7f090629;

    public static final int tv_name1 = 0x7f09062a;

    public static final int tv_name2 = 0x7f09062b;

    public static final int tv_name_new = 0x7f09062c;

    public static final int tv_new = 0x7f09062d;

    public static final int tv_new_tip = 0x7f09062e;

    public static final int tv_next = 0x7f09062f;

    public static final int tv_nickname = 0x7f090630;

    public static final int tv_no_course = 0x7f090631;

    public static final int tv_no_data = 0x7f090632;

    public static final int tv_no_des = 0x7f090633;

    public static final int tv_not_data = 0x7f090634;

    public static final int tv_num = 0x7f090635;

    public static final int tv_ok = 0x7f090636;

    public static final int tv_online = 0x7f090637;

    public static final int tv_open_des = 0x7f090638;

    public static final int tv_open_title = 0x7f090639;

    public static final int tv_other = 0x7f09063a;

    public static final int tv_pay = 0x7f09063b;

    public static final int tv_permission = 0x7f09063c;

    public static final int tv_permission_cam = 0x7f09063d;

    public static final int tv_permission_loc = 0x7f09063e;

    public static final int tv_permission_mic = 0x7f09063f;

    public static final int tv_permission_phone = 0x7f090640;

    public static final int tv_permission_storage = 0x7f090641;

    public static final int tv_phone = 0x7f090642;

    public static final int tv_phone2 = 0x7f090643;

    public static final int tv_phone_num = 0x7f090644;

    public static final int tv_picked_course = 0x7f090645;

    public static final int tv_plan_desc = 0x7f090646;

    public static final int tv_plan_name = 0x7f090647;

    public static final int tv_plan_title = 0x7f090648;

    public static final int tv_play = 0x7f090649;

    public static final int tv_play_currentduration = 0x7f09064a;

    public static final int tv_play_duration = 0x7f09064b;

    public static final int tv_play_error = 0x7f09064c;

    public static final int tv_play_follow = 0x7f09064d;

    public static final int tv_play_num = 0x7f09064e;

    public static final int tv_play_reload = 0x7f09064f;

    public static final int tv_play_tag = 0x7f090650;

    public static final int tv_player_collect = 0x7f090651;

    public static final int tv_player_down = 0x7f090652;

    public static final int tv_player_love = 0x7f090653;

    public static final int tv_policy = 0x7f090654;

    public static final int tv_policy_info = 0x7f090655;

    public static final int tv_prev = 0x7f090656;

    public static final int tv_price = 0x7f090657;

    public static final int tv_pricy_des = 0x7f090658;

    public static final int tv_privacy_info = 0x7f090659;

    public static final int tv_private_deny = 0x7f09065a;

    public static final int tv_private_des = 0x7f09065b;

    public static final int tv_private_know = 0x7f09065c;

    public static final int tv_production = 0x7f09065d;

    public static final int tv_profile_info = 0x7f09065e;

    public static final int tv_profile_phone = 0x7f09065f;

    public static final int tv_profile_rebind = 0x7f090660;

    public static final int tv_progress = 0x7f090661;

    public static final int tv_projection = 0x7f090662;

    public static final int tv_projection_device = 0x7f090663;

    public static final int tv_projection_device_name = 0x7f090664;

    public static final int tv_projection_exit = 0x7f090665;

    public static final int tv_projection_hd = 0x7f090666;

    public static final int tv_projection_replay = 0x7f090667;

    public static final int tv_projection_slow = 0x7f090668;

    public static final int tv_projection_tips = 0x7f090669;

    public static final int tv_qq = 0x7f09066a;

    public static final int tv_rate_1 = 0x7f09066b;

    public static final int tv_rate_2 = 0x7f09066c;

    public static final int tv_rate_old = 0x7f09066d;

    public static final int tv_real_price = 0x7f09066e;

    public static final int tv_real_price_info = 0x7f09066f;

    public static final int tv_real_price_text = 0x7f090670;

    public static final int tv_receive = 0x7f090671;

    public static final int tv_register = 0x7f090672;

    public static final int tv_reload = 0x7f090673;

    public static final int tv_replay = 0x7f090674;

    public static final int tv_reply = 0x7f090675;

    public static final int tv_research = 0x7f090676;

    public static final int tv_resend = 0x7f090677;

    public static final int tv_right = 0x7f090678;

    public static final int tv_sale_rank_title = 0x7f090679;

    public static final int tv_section = 0x7f09067a;

    public static final int tv_selected = 0x7f09067b;

    public static final int tv_send_trends = 0x7f09067c;

    public static final int tv_series_course_vip = 0x7f09067d;

    public static final int tv_service = 0x7f09067e;

    public static final int tv_share_txt = 0x7f09067f;

    public static final int tv_short_video = 0x7f090680;

    public static final int tv_simple = 0x7f090681;

    public static final int tv_skip = 0x7f090682;

    /**
     * tv_slow_1 to tv_slow_5 take five consecutive values, 0x683 to 0x687.
     */
    public static final int tv_slow_1 = 0x7f090683;

    public static final int tv_slow_2 = 0x7f090684;

    public static final int tv_slow_3 = 0x7f090685;

    public static final int tv_slow_4 = 0x7f090686;

    public static final int tv_slow_5 = 0x7f090687;

    public static final int tv_small_level = 0x7f090688;

    public static final int tv_song_title = 0x7f090689;

    /**
     * tv_speed_0_5 through tv_speed_2_0 are consecutive (0x68a to 0x68e). Their text order happens
     * to match numeric order here, because '1_2' sorts before '1_5'.
     */
    public static final int tv_speed_0_5 = 0x7f09068a;

    public static final int tv_speed_1_0 = 0x7f09068b;

    public static final int tv_speed_1_25 = 0x7f09068c;

    public static final int tv_speed_1_5 = 0x7f09068d;

    public static final int tv_speed_2_0 = 0x7f09068e;

    public static final int tv_st_desc = 0x7f09068f;

    public static final int tv_st_title = 0x7f090690;

    public static final int tv_start_learn = 0x7f090691;

    public static final int tv_submit = 0x7f090692;

    public static final int tv_subtitle = 0x7f090693;

    public static final int tv_switche_define = 0x7f090694;

    public static final int tv_taacher_btn = 0x7f090695;

    public static final int tv_taacher_desc1 = 0x7f090696;

    public static final int tv_taacher_desc2 = 0x7f090697;

    public static final int tv_tab = 0x7f090698;

    public static final int tv_tag = 0x7f090699;

    public static final int tv_tag_view = 0x7f09069a;

    public static final int tv_teach_info = 0x7f09069b;

    public static final int tv_teach_info_pot = 0x7f09069c;

    public static final int tv_teacher_title = 0x7f09069d;

    public static final int tv_temp1 = 0x7f09069e;

    /**
     * tv_test (0x69f) comes before tv_test_001 (0x6a0) and tv_test_city (0x6a1). It is their
     * common prefix, and '0' is below 'c'.
     */
    public static final int tv_test = 0x7f09069f;

    public static final int tv_test_001 = 0x7f0906a0;

    public static final int tv_test_city = 0x7f0906a1;

    public static final int tv_test_ip = 0x7f0906a2;

    public static final int tv_text = 0x7f0906a3;

    public static final int tv_time = 0x7f0906a4;

    public static final int tv_time_label = 0x7f0906a5;

    public static final int tv_time_span = 0x7f0906a6;

    public static final int tv_tiny_collect = 0x7f0906a7;

    public static final int tv_tiny_comment = 0x7f0906a8;

    public static final int tv_tiny_download = 0x7f0906a9;

    public static final int tv_tiny_flower = 0x7f0906aa;

    public static final int tv_tiny_follow = 0x7f0906ab;

    public static final int tv_tiny_music = 0x7f0906ac;

    public static final int tv_tiny_name = 0x7f0906ad;

    public static final int tv_tiny_share = 0x7f0906ae;

    public static final int tv_tiny_title = 0x7f0906af;

    public static final int tv_tiny_title2 = 0x7f0906b0;

    public static final int tv_tiny_vip = 0x7f0906b1;

    public static final int tv_tip = 0x7f0906b2;

    public static final int tv_tips = 0x7f0906b3;

    public static final int tv_tips_down = 0x7f0906b4;

    public static final int tv_title = 0x7f0906b5;

    public static final int tv_title1 = 0x7f0906b6;

    public static final int tv_title2 = 0x7f0906b7;

    public static final int tv_title_control = 0x7f0906b8;

    public static final int tv_title_fit_segment = 0x7f0906b9;

    public static final int tv_title_h5 = 0x7f0906ba;

    public static final int tv_tongzhi_set = 0x7f0906bb;

    public static final int tv_top_bg = 0x7f0906bc;

    public static final int tv_top_info = 0x7f0906bd;

    public static final int tv_topic_tag_name = 0x7f0906be;

    public static final int tv_training_area = 0x7f0906bf;

    public static final int tv_training_course_dgree = 0x7f0906c0;

    public static final int tv_unit_title = 0x7f0906c1;

    public static final int tv_unreceive_identify = 0x7f0906c2;

    public static final int tv_user_protocol = 0x7f0906c3;

    public static final int tv_username = 0x7f0906c4;

    public static final int tv_version = 0x7f0906c5;

    public static final int tv_videoDuration = 0x7f0906c6;

    public static final int tv_videoTag = 0x7f0906c7;

    public static final int tv_video_currentPosition_feed = 0x7f0906c8;

    public static final int tv_video_duration_feed = 0x7f0906c9;

    public static final int tv_video_gress = 0x7f0906ca;

    public static final int tv_video_max = 0x7f0906cb;

    public static final int tv_video_num = 0x7f0906cc;

    public static final int tv_video_rank = 0x7f0906cd;

    public static final int tv_video_tag = 0x7f0906ce;

    public static final int tv_video_teach_message_pot = 0x7f0906cf;

    public static final int tv_vip_block_panel_btn = 0x7f0906d0;

    public static final int tv_vip_block_panel_tips = 0x7f0906d1;

    public static final int tv_vip_block_panel_title = 0x7f0906d2;

    public static final int tv_vip_exclusive = 0x7f0906d3;

    public static final int tv_vip_remind = 0x7f0906d4;

    public static final int tv_vip_title = 0x7f0906d5;

    public static final int tv_voice = 0x7f0906d6;

    public static final int tv_vote = 0x7f0906d7;

    public static final int tv_vote_bottom = 0x7f0906d8;

    public static final int tv_vote_tag = 0x7f0906d9;

    public static final int tv_watch = 0x7f0906da;

    public static final int tv_watch_time = 0x7f0906db;

    public static final int tv_web_title = 0x7f0906dc;

    public static final int tv_week = 0x7f0906dd;

    public static final int tv_weixin = 0x7f0906de;

    public static final int tv_withdraw_agreement = 0x7f0906df;

    /**
     * tvcancle comes after tv_withdraw_agreement because '_' (0x5F) is below 'c' (0x63). Names
     * that continue in lowercase follow all the underscore names with the same stem.
     */
    public static final int tvcancle = 0x7f0906e0;

    public static final int tvcommentnum = 0x7f0906e1;

    public static final int tvdgree = 0x7f0906e2;

    public static final int tvempty = 0x7f0906e3;

    public static final int tvfavnum = 0x7f0906e4;

    public static final int tvfinish = 0x7f0906e5;

    public static final int tvforget = 0x7f0906e6;

    public static final int tvget_code = 0x7f0906e7;

    public static final int tvlevel = 0x7f0906e8;

    public static final int tvok = 0x7f0906e9;

    public static final int tvrotate = 0x7f0906ea;

    public static final int tvslower = 0x7f0906eb;

    public static final int tvteam_avatar = 0x7f0906ec;

    public static final int tvtitle = 0x7f0906ed;

    public static final int tvwatch = 0x7f0906ee;

    public static final int ucrop = 0x7f0906ef;

    public static final int ucrop_frame = 0x7f0906f0;

    public static final int ucrop_photobox = 0x7f0906f1;

    public static final int unchecked = 0x7f0906f2;

    public static final int underline = 0x7f0906f3;

    public static final int uniform = 0x7f0906f4;

    public static final int unlabeled = 0x7f0906f5;

    public static final int up = 0x7f0906f6;

    public static final int useLogo = 0x7f0906f7;

    /**
     * vLine (0x6f8) comes before v_appbar_child (0x6f9) because 'L' is below '_'.
     */
    public static final int vLine = 0x7f0906f8;

    public static final int v_appbar_child = 0x7f0906f9;

    public static final int v_bottom = 0x7f0906fa;

    public static final int v_bottom_anchor = 0x7f0906fb;

    public static final int v_bottom_split = 0x7f0906fc;

    public static final int v_comment_bottom_line = 0x7f0906fd;

    public static final int v_comment_line = 0x7f0906fe;

    public static final int v_country_line = 0x7f0906ff;

    public static final int v_deviver = 0x7f090700;

    public static final int v_divider = 0x7f090701;

    public static final int v_duration_divider = 0x7f090702;

    public static final int v_free_seven_course = 0x7f090703;

    public static final int v_header = 0x7f090704;

    public static final int v_item_line = 0x7f090705;

    public static final int v_line = 0x7f090706;

    public static final int v_listview = 0x7f090707;

    public static final int v_mask = 0x7f090708;

    public static final int v_media = 0x7f090709;

    public static final int v_middleView = 0x7f09070a;

    public static final int v_middle_repeat_view = 0x7f09070b;

    public static final int v_send_line = 0x7f09070c;

    public static final int v_space_abloop = 0x7f09070d;

    public static final int v_space_right = 0x7f09070e;

    public static final int v_title = 0x7f09070f;

    public static final int v_top = 0x7f090710;

    public static final int v_top_anchor = 0x7f090711;

    public static final int v_top_line = 0x7f090712;

    public static final int v_vote_space = 0x7f090713;

    public static final int v_watch = 0x7f090714;

    public static final int value = 0x7f090715;

    public static final int version_layout = 0x7f090716;

    public static final int version_textview = 0x7f090717;

    public static final int vertical = 0x7f090718;

    public static final int vertical_only = 0x7f090719;

    public static final int videoDuration = 0x7f09071a;

    public static final int video_texture_view = 0x7f09071b;

    public static final int viewPager = 0x7f09071c;

    public static final int view_add = 0x7f09071d;

    public static final int view_banner = 0x7f09071e;

    public static final int view_line = 0x7f09071f;

    public static final int view_offset_helper = 0x7f090720;

    public static final int view_overlay = 0x7f090721;

    public static final int view_page = 0x7f090722;

    public static final int view_pager = 0x7f090723;

    public static final int view_placeholder = 0x7f090724;

    public static final int view_root = 0x7f090725;

    public static final int view_transition = 0x7f090726;

    public static final int view_tree_lifecycle_owner = 0x7f090727;

    public static final int view_tree_saved_state_registry_owner = 0x7f090728;

    public static final int view_tree_view_model_store_owner = 0x7f090729;

    public static final int visible = 0x7f09072a;

    public static final int visible_removing_fragment_view_tag = 0x7f09072b;

    public static final int vp_month = 0x7f09072c;

    public static final int vp_plan_card = 0x7f09072d;

    public static final int vp_week = 0x7f09072e;

    public static final int vw_divider2 = 0x7f09072f;

    /**
     * webView (0x730) and webview (0x731) differ only in the case of one letter. 'V' (0x56) is
     * below 'v' (0x76), so the camel-case form comes first.
     */
    public static final int webView = 0x7f090730;

    public static final int webview = 0x7f090731;

    public static final int webview_container = 0x7f090732;

    public static final int webviewload_monitor_cancel_point = 0x7f090733;

    public static final int weightPickerView = 0x7f090734;

    public static final int welcome_background = 0x7f090735;

    public static final int west = 0x7f090736;

    public static final int window = 0x7f090737;

    public static final int withText = 0x7f090738;

    public static final int withinBounds = 0x7f090739;

    public static final int wrap = 0x7f09073a;

    public static final int wrap_content = 0x7f09073b;

    public static final int wrap_content_constrained = 0x7f09073c;

    public static final int wrapper_controls = 0x7f09073d;

    public static final int wrapper_reset_rotate = 0x7f09073e;

    public static final int wrapper_rotate_by_angle = 0x7f09073f;

    public static final int wrapper_states = 0x7f090740;

    /**
     * x_left and x_right are adjacent (0x741 and 0x742), ordered by 'l' versus 'r'.
     */
    public static final int x_left = 0x7f090741;

    public static final int x_right = 0x7f090742;

    public static final int year = 0x7f090743;

    /**
     * This is the last field. Its offset 0x744 is 1860, so there are 1861 fields, and the next
     * value after the run would be 0x7f090745.
     */
    public static final int zero_corner_chip = 0x7f090744;

    /**
     * Because a constructor is declared, Java adds no public default constructor. Being private,
     * it can only be called from inside R$id, and nothing in the class calls it, so no instances
     * are created.
     */
    private R$id() {}
}
