/*
 * Lazy delegates that, on first read, inflate a ViewBinding through its static
 * inflate(LayoutInflater) by reflection and set its root as the content view of an Activity or
 * Dialog.
 */
package com.syvazo.basic.utils.binding

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

/**
 * 用于实现自动lateinit Activity Binding属性
 */
inline fun <reified VB : ViewBinding> Activity.inflate(): Lazy<VB> = lazy {
    val inflater = layoutInflater
    // The static method is invoked with a null receiver; a binding class without it throws
    // NoSuchMethodException here.
    val inflateMethod = VB::class.java.getMethod("inflate", LayoutInflater::class.java)
    val binding = inflateMethod.invoke(null, inflater) as VB
    setContentView(binding.root)
    binding
}

inline fun <reified VB : ViewBinding> Dialog.inflate(): Lazy<VB> = lazy {
    val inflater = layoutInflater
    val inflateMethod = VB::class.java.getMethod("inflate", LayoutInflater::class.java)
    val vb = inflateMethod.invoke(null, inflater) as VB
    setContentView(vb.root)
    vb
}
