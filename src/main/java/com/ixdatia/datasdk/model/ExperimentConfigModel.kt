/*
 * Holds the experiment and feature-switch settings as one data class whose constructor properties
 * are the config entries. Many entries are nullable nested config objects, and others are plain
 * Int or String switches. Only all_advert_is_on lives outside the constructor and is meant to be
 * set after the object is built.
 */
package com.ixdatia.datasdk.model

/**
 * Being a data class, equals, hashCode, toString, copy and componentN use only the constructor
 * properties. Parameters with defaults (exercise_share_url, easemob_id, practice_room,
 * medal_switch and others) may be omitted, but every other parameter must be supplied, including
 * non-null ones such as reset_install. player_time is a var, so unlike the val entries it can be
 * replaced after construction.
 */
data class ExperimentConfigModel(
        val newuser_feed_button:NewuserFeedButton?,//新用户首页tab跳转
        val feed_add_module1: List<NewuserVideoLead>?,//曝光率高模块
        val feed_add_module2: NewuserVideoLead?,//猜你喜欢模块
        val video_tag:List<Tag>?,
        val download_video_cache: DownloadVideoCache?,//是否启动视频边下边播
        val tchannelSwitch: TChannelSwitch?,//Tchannel开关
        val favpage_add_feed: FavPageAddFeed?,//收藏页、播放任务添加视屏流
        val historypage_add_feed: HistoryAddFeed?,//历史记录页添加视频流
        val vip_block: VipBlock?,//VIP专属内容
        val download_notice: DownloadNotice?,//下载音频文件
        val log_report: LogReport?,//测试日志上报开关
        val td_channel: TDChannel?,//AppId合作渠道
        val ad_download_type: AdDownloadConfig?,//广告下载方式
        val ad_mainis_download_type: AdDownloadConfig?,//广告主渠道下载方式
        val reset_install: AdProtectedDayConfig ,//保护期配置
        val feed_advert_load: FeedAdvertLoad?,//feed流广告加载授权
        val exercise_share_url: String = "https://h5.app.example/spa/commsharepage?eid=",//练习完成结果分享
        val video_patch_front: VideoPatchFront?,//前插广告
        val searchkey_external_newuser1: SearchKeyExternalNewUser1?,//外部应用候唤醒
        val searchkey_external_newuser2: SearchKeyExternalNewUser2?,//外部应用候唤醒
        val jingangwei_lock: jingangweiLock?,//金刚位
        val community: Community?,//发现页
        val easemob_id: String? = "",//环信开关
        val ocpc: Ocpc?,//上报开关
        var player_time: PlayerTime,//时光
        val like_name: LikeName?,//提示文
        val stick_day_limit: String,//浮窗上线A天2次
        val stick_nostart_sec: String,//浮窗上线开始N秒2次，前提需要A-->B
        val stick_no_go: String,//浮窗上线i_no_go建议弹窗
        val tv_code: TVBinding?,//tv域名配置
        val share_parameter: ShareParameter?,//分享三期
        val index_toast: Notice?,
        val vip_whitelist: String,//VIP白名单列表
        val display_day_limit: Int,
        val stick_change_display: Int,
        val shoot_switch: ShootSwitch?,//切片上传下线开关
        val live_switch: LiveSwitch?,//直播间开关设置
        val practice_room: Int = 0, //训练馆开关设置
        val practice_room_button: Int = 0,//训练馆feed流按钮开关
        val ud_switch: Int,//优点广告开关总开关
        val footer_banner_go: String,//全局没有on用户弹窗开关
        val advert_bid_open: Int,
        val new_user_home_page: Int,//首页新用户建议开关
        val new_user_my: Int,//我的新用户建议开关
        val new_user_two_day: Int,
        val new_user_pv_num: Int?,
        val music_audition_second: Int?,
        val grey_out_of_font: Int?,
        val cr_dowload_mp3_label: String? = null,
        val fav_back_play_default_tab: String?,
        val drama_free: Int?,//漫剧免费开关，红点关闭掉
        val drama_lock: Int?,
        val share_title: String?, //分享文案
        val teen_mode: TeenModel?, //青少年模式弹窗
        val medal_switch: Int = 0,
        val video_soft_advert: Int = 0, //不做标签 前插软广 0没有，2套在默认样式里，3辅助文案


) {
        // @JvmField makes this a public Java field with no getter or setter. Because it is
        // declared in the body, it is left out of equals, hashCode, toString and copy. A copied
        // instance therefore starts again at 0.
        @JvmField
        var all_advert_is_on: Int = 0//判断是否对用户广告开启总开关 0 不开启，1 开启
}
