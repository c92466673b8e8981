package com.ixdatia.libijk.core;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The video view that list items create in code for their inline players.
 */
public class ListIjkVideoView extends IjkVideoView {

    public ListIjkVideoView(Context context) {
        super(context);
    }

    /**
     * XML inflation calls this constructor. The one-argument constructor serves views built in
     * code.
     */
    public ListIjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
