/*
 * Tracks activities through one Application lifecycle callback, registered the first time the
 * singleton is built. It keeps counts of created and started activities, a locked list of live
 * activities, and weak references to the last resumed ones. Changes in those counts become state
 * values that are pushed into a subject. Each new activity gets its font scaling rewritten from
 * the stored text scale. Once 40 or more activities are alive, the older half is finished.
 * Building the singleton reads display metrics from the global application, so that application
 * must exist before get() is first called.
 */
package app.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import app.device.FoldableDevice
import app.albedor.PageTracker
import com.syvazo.basic.utils.LocalStorage
import com.syvazo.basic.utils.LogUtils
import com.syvazo.taichi.activity.MainActivity
import com.syvazo.taichi.activity.SplashActivity
import com.syvazo.taichi.app.GlobalApplication
import io.reactivex.subjects.PublishSubject
import java.lang.ref.WeakReference
import java.util.LinkedList

class ActivityTracker : ContextHolder() {

    companion object {
        /**
         * Kotlin's default lazy mode is synchronized, so only one tracker, and one lifecycle
         * registration, is created even if several threads call getInstance first.
         */
        private val instance: Lazy<ActivityTracker> = lazy { ActivityTracker() }
        fun getInstance(): ActivityTracker {
            return instance.value
        }

        /**
         * Lets Java callers write ActivityTracker.get() without going through Companion.
         */
        @JvmStatic
        fun get(): ActivityTracker {
            return getInstance()
        }
    }

    /**
     * Created minus destroyed. It drives states 1 and 2 and the 40-activity trim.
     */
    @Volatile
    private var activityCount = 0

    /**
     * Started minus stopped. A change from 0 to 1 means the app came to the foreground, and a
     * change back to 0 means it went to the background.
     */
    @Volatile
    private var startedCount = 0

    /**
     * Weak, so the tracker does not keep a closed activity in memory. get() can return null once
     * it has been collected.
     */
    private var resumedActivity: WeakReference<Activity>? = null
    /**
     * Like resumedActivity, but a resumed SplashActivity does not replace it.
     */
    private var lastNonSplashActivity: WeakReference<Activity>? = null
    // 首个activity创建时发1，全部销毁时发2，进入前台发3，进入后台发4
    private val lifecycleStates = PublishSubject.create<Int>()
    /**
     * Kept in creation order with the oldest at the head. finishOldestActivities relies on that
     * order.
     */
    private val activities = LinkedList<Activity>()
    // 1: 无存活activity，2: 已创建，3: 前台，4: 后台
    private var state = 1

    private val application: GlobalApplication = GlobalApplication.getGlobalApp()
    private val density: Float = application.resources.displayMetrics.density
    private val scaledDensity: Float = application.resources.displayMetrics.scaledDensity
    private val densityDpi: Int = application.resources.displayMetrics.densityDpi
    /**
     * Read once at construction, so a later change to the stored flag has no effect here.
     */
    private val isTablet = LocalStorage.isFitScreenEnabled(application)

    init {
        // Only activities created after this registration are counted. Earlier ones never reach
        // onActivityCreated.
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activityCount++
                if (activityCount == 1) {
                    state = 2
                    lifecycleStates.onNext(1)
                }

                if (isTablet) {
                    refreshActivity(activity)
                }

                // Cleared on every creation and every resume.
                PageTracker.getInstance().resumeEnabled = false
                applyDensity(activity)

                synchronized(activities) {
                    activities.add(activity)
                }

                LogUtils.log("totalActivityCount:$activityCount")
                // The list already holds the new activity. For example, at 40 activities the trim
                // finishes the first 40/2+1 = 21 of them, except any MainActivity.
                if (activityCount >= 40) {
                    get().finishOldestActivities()
                }
            }

            override fun onActivityStarted(activity: Activity) {
                startedCount++
                if (startedCount == 1) {
                    state = 3
                    lifecycleStates.onNext(3)
                }
            }

            override fun onActivityResumed(activity: Activity) {
                resumedActivity = WeakReference(activity)
                if (activity !is SplashActivity) {
                    lastNonSplashActivity = WeakReference(activity)
                }
                PageTracker.getInstance().resumeEnabled = false
            }

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {
                startedCount--
                if (startedCount == 0) {
                    state = 4
                    lifecycleStates.onNext(4)
                }
                // Keeps the count from going negative when a stop arrives with no counted start.
                if (startedCount < 0) {
                    startedCount = 0
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {
                activityCount--
                if (activityCount == 0) {
                    state = 1
                    resumedActivity = null
                    lastNonSplashActivity = null
                    PageTracker.getInstance().clear()
                    lifecycleStates.onNext(2)
                }
                val stillAlive = activityCount
                synchronized(activities) {
                    // Removes the activity from the list. It is already gone if
                    // finishOldestActivities cleared it.
                    activities.remove(activity)
                }
            }
        })
    }

    /**
     * 根据密度内容调整activity
     */
    private fun applyDensity(aty: Activity) {
        // Only the font scale is applied here.
        applyFontScale(aty)
    }

    private fun applyFontScale(activity: Activity) {
        // Foldable devices keep the scaledDensity the system gave them.
        if (FoldableDevice.isFoldable()) return
        val fontScale = LocalStorage.getTextScale(activity)
        // For example, a density of 3.0 and a stored scale of 1.2 give a scaledDensity of 3.6, so
        // sp text in this activity is 3.6 px per sp whatever the system font setting.
        activity.resources.displayMetrics.scaledDensity = activity.resources.displayMetrics.density * fontScale
    }

    /**
     * Returns the oldest live activity that is an instance of c, subclasses included, or null if
     * there is none.
     */
    fun getActivity(c: Class<*>): Activity? {
        synchronized(activities) {
            for (activity in activities) {
                if (c.isInstance(activity)) {
                    return activity
                }
            }
        }
        return null
    }

    /**
     * finish() only asks the activity to close. Removal happens later in onActivityDestroyed, so
     * this loop does not change the list while walking it. MainActivity and its subclasses stay
     * open.
     */
    fun finishAllExceptMain() {
        synchronized(activities) {
            for (activity in activities) {
                if (MainActivity::class.java.isInstance(activity)) continue
                activity.finish()
            }
        }
    }

    fun finishAll() {
        synchronized(activities) {
            for (activity in activities) {
                activity.finish()
            }
        }
    }

    /**
     * Takes the oldest size/2+1 entries. For example, 5 live activities give the first 3. A
     * MainActivity among them is not finished, but clear() still drops it from the list.
     */
    fun finishOldestActivities() {
        val oldests = activities.subList(0, (activities.size / 2) + 1)
        oldests.forEach {
            if (it is MainActivity) {
                return@forEach
            }
            it.finish()
        }
        oldests.clear()
    }

    fun getMainActivity(): Activity? {
        synchronized(activities) {
            for (activity in activities) {
                if (MainActivity::class.java.isInstance(activity)) {
                    return activity
                }
            }
        }
        return null
    }

    /**
     * Null if no activity has resumed, if all were destroyed, or if the last resumed one was
     * collected.
     */
    fun getResumedActivity(): Activity? {
        return resumedActivity?.get()
    }

    /**
     * Null is not alive. An Activity is alive unless it is finishing or destroyed. Any other
     * non-null Context counts as alive.
     */
    fun isContextAlive(context: Context?): Boolean {
        var result = true
        when (context) {
            null -> {
                result = false
            }
            is Activity -> {
                if (context.isFinishing) {
                    result = false
                }
                if (context.isDestroyed) {
                    result = false
                }
            }
        }
        return result
    }

    /**
     * Includes activities that were asked to finish but have not been destroyed yet.
     */
    fun getActivityCount(): Int {
        return activityCount
    }

    fun refreshActivity(aty: Activity?) {
        val isFoldableDevice =  FoldableDevice.isFoldable()
    }
}
