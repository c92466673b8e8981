/*
 * Holds one course's video id, picture, duration, avatar, name and title, all optional.
 */
package com.syvazo.taichi.models.rxbusevent

import java.io.Serializable

/**
 * Serializable, so the whole course can travel as one object.
 */
data class GrassCourse(
        val vid: String? = null,
        val pic: String? = null,
        val duration: String? = null,
        val avatar: String? = null,
        val name: String? = null,
        val title: String? = null
) : Serializable
