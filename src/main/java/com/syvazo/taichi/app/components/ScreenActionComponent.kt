/*
 * Singleton holding a receiver that forwards screen-off and screen-on broadcast actions to a
 * private publish subject as their action strings.
 */
package com.syvazo.taichi.app.components

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.syvazo.taichi.app.GlobalApplication
import app.core.ContextHolder
import java.util.concurrent.atomic.AtomicInteger
import io.reactivex.subjects.PublishSubject

class ScreenActionComponent private constructor(): ContextHolder() {

    private val actionSubject = PublishSubject.create<String>()

    init {
        GlobalApplication.getAppContext()
    }

    @Volatile
    private var counter = AtomicInteger(0)

    private val screenReceiver =
        object: BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                    // Each matching action is emitted as its own Intent constant. Any other
                    // action, including a null one, falls through the when without emitting.
                    when (intent.action) {
                        Intent.ACTION_SCREEN_OFF -> {
                            actionSubject.onNext(Intent.ACTION_SCREEN_OFF)
                        }

                        Intent.ACTION_SCREEN_ON -> {
                            actionSubject.onNext(Intent.ACTION_SCREEN_ON)
                        }

                    }
            }
        }

    companion object {
        /**
         * Built once on the first getInstance call under lazy's default synchronized mode;
         * getSharedInstance returns the same object.
         */
        private val instance = lazy() { ScreenActionComponent() }
        fun getInstance() = instance.value

        fun getSharedInstance() = getInstance()
    }
}
