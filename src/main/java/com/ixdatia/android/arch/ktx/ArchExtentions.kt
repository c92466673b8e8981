/*
 * Builds lazy delegates that fetch a ViewModel of the reified type, scoped to either a fragment or
 * an activity.
 */
package com.ixdatia.android.arch.ktx

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders

/**
 * The provider is queried only on the first read of the delegated property, not when the delegate
 * is created.
 */
inline fun <reified VM : ViewModel> lazyViewModel(fragment: Fragment): Lazy<VM> = lazy {
    ViewModelProviders.of(fragment).get(VM::class.java)
}

inline fun <reified VM : ViewModel> lazyViewModel(activity: FragmentActivity): Lazy<VM> = lazy {
    ViewModelProviders.of(activity).get(VM::class.java)
}
