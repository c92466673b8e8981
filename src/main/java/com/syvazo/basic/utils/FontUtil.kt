package com.syvazo.basic.utils

import android.graphics.Typeface
import android.widget.TextView

object FontUtil {

    /** Sets the headline face (the system sans-serif in bold) on [textView]. */
    @JvmStatic
    fun applyFont(textView: TextView?) {
        // A null view is skipped. Otherwise the bold sans-serif face replaces whatever face the
        // view had.
        textView?.typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
    }
}
