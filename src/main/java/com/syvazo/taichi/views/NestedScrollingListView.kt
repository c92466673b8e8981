package com.syvazo.taichi.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ListView

/**
 * ListView that takes part in nested scrolling, so it scrolls together with a collapsing
 * header (CoordinatorLayout / AppBarLayout) around it.
 */
class NestedScrollingListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.listViewStyle
) : ListView(context, attrs, defStyle) {

    init {
        isNestedScrollingEnabled = true
    }
}
