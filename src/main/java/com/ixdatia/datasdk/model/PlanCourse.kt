/*
 * Serializable course record with no nullable fields: strings default to empty, duration to 0 and
 * type to -1, so every argument is optional.
 */
package com.ixdatia.datasdk.model

import java.io.Serializable

data class PlanCourse(
    val course_id: String = "",
    val name:String = "",
    val short_name:String = "",
    val img_url_compressed: String = "",
    val begin_time: String = "",
    val begin_date: String = "",
    val duration:Int = 0,
    val is_start: String = "",
    val type: Int = -1,
    val mp_url_link: String = "",
    val day : String = ""
):Serializable
