/*
 * Holds a popup window, an activity and a handler that are assigned from outside. As a lifecycle
 * observer, it removes all pending handler callbacks and messages when its owner is destroyed.
 */
package com.syvazo.taichi.dialog

import android.os.Handler
import android.widget.PopupWindow
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class SlowSelectPopupWindow : LifecycleObserver {
	lateinit var popupWindow: PopupWindow
	lateinit var activity: FragmentActivity
	lateinit var handler: Handler

	companion object {

	}

	fun dismissPopup() {
		popupWindow.dismiss()
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
	fun onDestroy() {
		handler.removeCallbacksAndMessages(null)
	}
}
