/*
 * A URLSpan subclass built with a null URL that keeps URLSpan's click behavior.
 */
package com.syvazo.basic.utils;

import android.text.style.URLSpan;

class LinkUtils$SensibleUrlSpan extends URLSpan {
    protected LinkUtils$SensibleUrlSpan() {
        super((String) null);
    }
}
