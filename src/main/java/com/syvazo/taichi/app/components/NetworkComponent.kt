/*
 * Lazily created singleton that tracks the device's network type and republishes changes as
 * integers: 0 for Wi-Fi, 1 for another connected network, 2 for none. On creation it registers a
 * receiver for connectivity and Wi-Fi state broadcasts on the application context. Each broadcast
 * recomputes the type and emits it on a subject only when it differs from the stored value. The
 * first broadcast only records a baseline, so observeState subscribers see later changes, not the
 * starting state.
 */
package com.syvazo.taichi.app.components

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import androidx.core.content.ContextCompat
import com.syvazo.taichi.app.GlobalApplication
import app.core.ContextHolder
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class NetworkComponent private constructor() : ContextHolder() {
    private val connectivityManager: ConnectivityManager
    private val networkReceiver: BroadcastReceiver
    /**
     * -1 means no broadcast has arrived yet; after that it holds 0, 1 or 2.
     */
    private var networkType = -1

    /**
     * A PublishSubject does not replay, so a late subscriber waits for the next change.
     */
    private val stateSubject = PublishSubject.create<Int>()

    init {
        val context = GlobalApplication.getAppContext()
        connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        networkReceiver = object: BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // The first broadcast stores the baseline without emitting. Later ones emit only
                // on a real change: 0 then 0 emits nothing, while 0 then 2 emits 2.
                if (networkType == -1) {
                    networkType = getCurrentNetworkType()
                } else {
                    val newNetworkType = getCurrentNetworkType()
                    if (networkType != newNetworkType) {
                        networkType = newNetworkType
                        stateSubject.onNext(networkType)
                    }
                }
            }
        }

        val filter = IntentFilter()
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)

        // RECEIVER_NOT_EXPORTED makes the receiver take broadcasts only from the system or this
        // app.
        ContextCompat.registerReceiver(context, networkReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    /**
     * Wi-Fi is checked first, so a connected Wi-Fi network reports 0 even though
     * isNetworkAvailable would also be true.
     */
    fun getCurrentNetworkType(): Int {
        if (isWifi()) {
            return 0 // wifi
        }

        if (isNetworkAvailable()) {
            return 1 // mobile
        }

        return 2
    }

    /**
     * 是否是移动网络
     */
    fun isMobile(): Boolean {
        try {
            val info = connectivityManager.getActiveNetworkInfo()
            //get the network info
            return info != null && info.isConnected && info.isAvailable && info.getType() == ConnectivityManager.TYPE_MOBILE
        } catch (e: Exception) {
            return false
        }

    }

    /**
     * 是否有网络连接可以使用
     *
     * @return 有网络连接返回true,反之false
     */
    fun isNetworkAvailable(): Boolean {
        // A null active network, or any exception from the query, yields false instead of a thrown
        // error.
        try {
            val info = connectivityManager.getActiveNetworkInfo()
            //get the network info
            return info != null && info.isConnected && info.isAvailable
        } catch (e: Exception) {
            return false
        }

    }

    /**
     * 是否wifi网络
     */
    fun isWifi(): Boolean {
        try {
            val info = connectivityManager.getActiveNetworkInfo()
            //get the network info
            return info != null && info.isConnected && info.isAvailable && info.getType() == ConnectivityManager.TYPE_WIFI
        } catch (e: Exception) {
            return false
        }

    }

    /**
     * hide() hands out the subject as a plain Observable, so callers can subscribe but cannot push
     * values.
     */
    fun observeState(): Observable<Int> {
        return this.stateSubject.hide()
    }

    companion object {

        /**
         * lazy in its default synchronized mode builds the single instance on the first
         * getInstance call from any thread; getSharedInstance returns that same object.
         */
        private val instance = lazy() { NetworkComponent() }
        fun getInstance() = instance.value

        fun getSharedInstance() = getInstance()
    }
}
