/*
 * Describes a short video by three strings, each with a default so any can be omitted.
 */
package com.ixdatia.datasdk.model

data class ShortVideo(val vid: String = "",
                      val cover: String = "",
                      val video_url: String = "")
