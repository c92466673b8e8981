package com.ixdatia.datasdk.model;

import java.util.List;

/**
 * 作用：app公共配置：接口返回
 */
public class ConfigModel {
    public String device_id;//设备id
    public String kefu_url;//开启客服url
    public String h5_url;//版本号相关的h5域名
    public List<String> ab_list;//是否属于ab参数体验用户列表(例：["1","2","3"])
    public String costid; //成本监测cid投放渠道参数
    public String assess; //评估接口参数
    public String contact_phone; //联系方式
    /**
     * Defaults to 0, so a response without this key is treated as unpaid.
     */
    public int payment=0; //是否付过费(接口会返 1 支付过 0未支付，字段没有就当作未支付处理)
    public Retention retention; //获取客户信息接口
    public String img_domain; //视频封面图片接口
    public String login_dialog; // "login_dialog":"tiktok_12h"//tiktok_24h
    /**
     * Defaults to 0 when the key is absent.
     */
    public int not_contact_in_hour48=0; //"not_contact_in_hour48": "0" 表示 1 联系客服  0 不联系客服


    /**
     * This is an inner class rather than a static nested one, so each instance is tied to a
     * ConfigModel.
     */
    public class Retention{
        public String return_back; //退出当前页面url
        public String popover; //弹窗打开url
        public List<String> popover_content;// ['有vip优惠, 正在为您申请优惠', '账户存在异常， 正在为您申请体验特权', '滑动频繁, 正在申请会员优惠，可免费播放']
    }
}
