/*
 * Contact entry matched against user accounts: a name and the split phone numbers from the address
 * book, plus account fields such as avatar, level and follow state. The main number lives in phone
 * and is read and written through getMainphonenum and setMainphonenum. Nested response models hold
 * member and guest lists.
 */
package com.syvazo.taichi.models;

import com.ixdatia.datasdk.model.BaseModel;

import java.util.ArrayList;

public class PhoneModel extends BaseModel {


    public String name;

    public String avatar;

    public String id;
    //注册用户 userid 游客 guestid
    public String level;
    public int level_teach;

    public String is_follow;

    //type 0,代表自己,1 代表好友 2 推荐
    public int type;

    //show 1代表显示,2代表不显示
    public int show;

    public String raw_name;//通讯录中的名字

    public ArrayList<String> phones; //分割后的数据

    public  String phone;

    /**
     * Stores the given list itself, not a copy, so later changes by the caller show up here.
     */
    public PhoneModel(ArrayList<String> phones, String name) {
        this.phones = phones;
        this.name = name;
    }

    public PhoneModel() {

    }

    public String getMainphonenum() {
        return phone;
    }

    public void setMainphonenum(String mainphonenum) {
        this.phone = mainphonenum;
    }

    /**
     * A non-static inner class, so creating one with new needs an enclosing PhoneModel instance.
     */
    public class PhoneListDatasModel extends BaseModel {

        public PhoneListModel datas;
    }

    public  class PhoneListModel extends BaseModel {
        public ArrayList<PhoneModel> member;
        public ArrayList<PhoneModel> guest;
    }
}
