package com.syvazo.taichi.media.tinyvideo.player

/**
 * Size of the decoded video and the size it is shown at (the width corrected by the sample
 * aspect ratio).
 */
class PlayerVideoSize(
    val videoWidth: Int,
    val videoHeight: Int,
    val displayWidth: Int,
    val displayHeight: Int
)
