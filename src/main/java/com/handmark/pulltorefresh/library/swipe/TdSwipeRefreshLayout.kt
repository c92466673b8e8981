package com.handmark.pulltorefresh.library.swipe

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * The app's pull-to-refresh container (named in layouts): a SwipeRefreshLayout in the app's red.
 */
class TdSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    init {
        // With a single color, the spinner stays in the app's red instead of cycling through
        // several colors.
        setColorSchemeColors(android.graphics.Color.parseColor("#E71404"))
    }
}
