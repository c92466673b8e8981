package com.syvazo.basic.utils

import java.io.Closeable
import java.io.IOException

object CloseUtils {

    /** Closes [closeable] if it is not null, ignoring any IOException. */
    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        // Only IOException is swallowed; a runtime exception thrown by close still propagates.
        try {
            closeable?.close()
        } catch (ignored: IOException) {
        }
    }
}
