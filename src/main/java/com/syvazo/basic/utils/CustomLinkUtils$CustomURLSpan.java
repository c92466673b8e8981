/*
 * A URLSpan built with a null URL whose click handler does nothing.
 */
package com.syvazo.basic.utils;

import android.text.style.URLSpan;
import android.view.View;

class CustomLinkUtils$CustomURLSpan extends URLSpan {
    protected CustomLinkUtils$CustomURLSpan() {
        super((String) null);
    }

    @Override
    public void onClick(View view) {
    }
}
