/*
 * Three compile-time Int constants with the distinct values 1, 2 and 3.
 */
package com.ixdatia.datasdk.model

object DownloadType {
    //消耗级id
    const val CONSUMPTION_LEVEL_ID = 1
    //瞬变级id
    const val TRANSIENT_CHANGE_ID = 2
    //社交关系id
    const val SOCIAL_RELATIONS_ID = 3
}
