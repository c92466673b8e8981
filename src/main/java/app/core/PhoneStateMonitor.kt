/*
 * Holds the system telephony manager and a phone state listener, both created with the singleton.
 * The listener republishes ringing, off-hook and idle call states as their TelephonyManager
 * constants into a subject, and any other state value is dropped. The incoming phone number is not
 * forwarded.
 */
package app.core

import android.content.Context
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import com.syvazo.taichi.app.GlobalApplication
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.atomic.AtomicInteger

class PhoneStateMonitor private constructor() : ContextHolder() {
    companion object {
        private val instance: Lazy<PhoneStateMonitor> = lazy { PhoneStateMonitor() }
        fun getInstance(): PhoneStateMonitor {
            return instance.value
        }

        fun get(): PhoneStateMonitor {
            return getInstance()
        }
    }

    /**
     * Looked up from the application context once, when the singleton is first built.
     */
    private val telephonyManager = GlobalApplication.getAppContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    private val callStates=PublishSubject.create<Int>()
    private val listener = CallStateListener()
    @Volatile
    private var counter = AtomicInteger(0)

    /**
     * Declared inner so the callback can reach callStates on the enclosing monitor.
     */
    private inner class CallStateListener : PhoneStateListener() {
        override fun onCallStateChanged(state: Int, phoneNumber: String?) {
            // The emitted value is the platform constant itself, so subscribers compare against
            // the TelephonyManager values.
            when (state) {
                TelephonyManager.CALL_STATE_RINGING -> callStates.onNext(TelephonyManager.CALL_STATE_RINGING)
                TelephonyManager.CALL_STATE_OFFHOOK -> callStates.onNext(TelephonyManager.CALL_STATE_OFFHOOK)
                TelephonyManager.CALL_STATE_IDLE -> callStates.onNext(TelephonyManager.CALL_STATE_IDLE)
            }
            super.onCallStateChanged(state, phoneNumber)
        }
    }

}
