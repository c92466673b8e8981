/*
 * Subclass of the SDK Recommend model whose fromJson parses text into this subclass through the
 * shared JsonHelper.
 */
package com.syvazo.taichi.models;

import com.ixdatia.datasdk.GsonTypeAdapter.JsonHelper;

/**
 *  导师推荐 模型类
 */
public class Recommend extends com.ixdatia.datasdk.model.Recommend {

    public static Recommend fromJson(String json) {
        return JsonHelper.getInstance().fromJson(json, Recommend.class);
    }


}
