/*
 * A Handler base class that holds its target only weakly, so getReference returns null once the
 * target has been garbage collected.
 */
package com.syvazo.basic.utils;

import android.os.Handler;

import java.lang.ref.WeakReference;

public abstract class WeakHandler <T> extends Handler{

    public final WeakReference<T> reference;

    public WeakHandler(T reference){
        this.reference = new WeakReference<>(reference);
    }

    public T getReference(){
        return reference.get();
    }
}
