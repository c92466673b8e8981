package com.syvazo.basic.utils.binding

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

// Runs the given action when the fragment's view lifecycle is destroyed.
fun Fragment.doOnDestroyView(action: () -> Unit) {
    // Must be called while the view exists, since viewLifecycleOwner throws otherwise; the action
    // runs once, at the view lifecycle's ON_DESTROY.
    viewLifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroyView() {
            action()
        }
    })
}
