/*
 * Estimates server time from a stored wall-clock offset or, when it is non-zero, a stored offset
 * from elapsed realtime, which is dropped when the computed boot time moved more than 3 seconds
 * since last launch.
 */
package app.tracking

import android.os.SystemClock
import com.syvazo.basic.utils.LogUtils
import kotlin.math.abs

/**
 * 服务器相关的，以及本机刷型时间
 */
object ServerTime {

    //本机时间与服务器时间的差值
    @Volatile
    private var serverTimeDiff: Long = kvstore.getLong("current_time_diff", 0)

    @Volatile
    private var elapsedRealtimeDiff: Long = 0

    init {
        elapsedRealtimeDiff = kvstore.getLong("elapsed_realtime_diff", 0)
        val currentBootTime = bootTime()
        val lastBootTime = kvstore.getLong("last_boot_time", 0)
        LogUtils.d("ServerTime", "bootTime:$currentBootTime, lastBootTime:$lastBootTime")
        // Boot time is wall clock minus elapsed realtime, so a reboot or a wall-clock change above
        // 3000 ms shifts it; 1,000,000 against 1,002,000 keeps the offset.
        if (abs(currentBootTime - lastBootTime) > 3000) {
            LogUtils.d("ServerTime", "reset elapsedRealtimeDiff")
            elapsedRealtimeDiff = 0
        }

        kvstore.putLong("last_boot_time", currentBootTime)
    }

    /**
     * 获取本机刷新时间，服务器的系统时间
     */
    @JvmStatic
    fun currentServerTime(): Long {
        return if (elapsedRealtimeDiff != 0L) {
            SystemClock.elapsedRealtime() + elapsedRealtimeDiff
        } else {
            System.currentTimeMillis() + serverTimeDiff
        }
    }

    @JvmStatic
    fun toServerTime(t: Long) = t + serverTimeDiff

    fun bootTime(): Long {
        return System.currentTimeMillis() - SystemClock.elapsedRealtime()
    }
}
