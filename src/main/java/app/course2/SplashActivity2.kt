/*
 * Opens MainActivity from a given activity and then finishes that activity, through companion
 * functions.
 */
package app.course2

import android.app.Activity
import android.content.Intent
import app.base.BaseViewModel
import com.syvazo.taichi.activity.MainActivity

class SplashActivity2 : BaseViewModel() {

    companion object Navigator {

        fun launchMain(activity: Activity) {
            startMain(activity, false)
        }

        fun startMain(activity: Activity, showGuide: Boolean) {
            // 仅拼接日志文本，结果未使用
            "realIntoMain: showGuide = [$showGuide]"
            try {
                activity.startActivity(Intent(activity, MainActivity::class.java))
            } catch (e: Exception) {
                activity.startActivity(Intent(activity, MainActivity::class.java))
            }
            // Finishing the caller takes it off the back stack, so pressing back in MainActivity
            // does not return here.
            activity.finish()
        }

    }
}
