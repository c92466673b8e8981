package com.syvazo.taichi.models.statistics;

/**
 * Plain string fields for a video display statistics record; every field defaults to null.
 */
public class VideoDisplayModel {

    //视频的uuid
    public String vid;

    //列表的类型，feeds（视频流）：jinghuakepu（精华科普），shouyedingyueupdate（首页订阅视频流更新），VideoDetailVC（视频播放界面下方推荐列表）MyFollowsTableView（个人主页视频列表）CategoryCarouselSubviewUI（标签详情单个标签的视频列表）
    public String source;

    //标签 首页传当前页面的标签，视频详情页传视频的标签
    public String pid;

    //类型，用来区分首页从user_related中获取的推荐视频和从频道或者用户那里获取的推荐视频，值为tdst 和 option
    public String rsource;

    //引用模型的uuid
    public String ruuid;

    //推荐的引用模型id，如redis_video1
    public String rmodelid;

    //策略id
    public String strategyid;

    //rank 排名
    public String rank;

    /**
     * Carries no comment of its own, unlike rank just above.
     */
    public String frank;

    //分发链路ID
    public String recsid;

    //traceid，追踪id
    public String traceid;

    //客户端当前的模块名称
    public String client_module;

    //当前页面
    public String page;

    //位置,用在视频详情页显示排名
    public String position;

    public String ptype;

    //关键词
    public String keyword;

    //视频类型 值为：column，普通视频column 套餐视频
    public String vtype;

    //用户的uuid
    public String uid;

}
