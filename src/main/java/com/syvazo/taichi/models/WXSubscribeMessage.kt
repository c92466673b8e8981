/*
 * Holds the fields of a WeChat subscribe message, but its parcel form carries only one placeholder
 * int. As a result, an instance rebuilt by CREATOR has every field at its default: null, with
 * scene set to 0. Values set before parcelling never reach the receiving side.
 */
package com.syvazo.taichi.models

import android.os.Parcel
import android.os.Parcelable

class WXSubscribeMessage() : Parcelable {

    /**
     * 微信Id
     */
    var openid: String? = null

    /**
     * 订阅类型
     */
    var action: String? = null

    /**
     * 订阅消息的模板id
     */
    var template_id: String? = null

    /**
     * 订阅来源
     */
    var scene: Int? = 0

    var appid: String? = null

    var reserved: String? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        //只写入一个占位值，字段不参与序列化
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<WXSubscribeMessage> {
        override fun createFromParcel(parcel: Parcel): WXSubscribeMessage {
            //读取write中写入的占位值
            parcel.readInt()

            return WXSubscribeMessage()
        }

        override fun newArray(size: Int): Array<WXSubscribeMessage?> {
            return arrayOfNulls(size)
        }
    }
}
