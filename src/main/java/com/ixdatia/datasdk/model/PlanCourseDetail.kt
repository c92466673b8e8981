/*
 * Serializable wrapper for a single mp_url_link string, defaulting to empty.
 */
package com.ixdatia.datasdk.model

import java.io.Serializable

data class PlanCourseDetail(
    val mp_url_link: String = ""
):Serializable
