/*
 * Fixed set of UI page kinds, from feeds to circle and topic lists.
 */
package com.ixdatia.liblog.exposure;

public enum ExposureUIType {
    FEED_PAGE,
    MULTIPLE_COLUMNS_PAGE,
    MULTIPLE_COLUMNS_SINGLE_PAGE,

    //动态
    FEED_DYNAMIC,
    //圈子列表
    CIRCLE_LIST,
    //话题列表
    TOPIC_LIST
}
