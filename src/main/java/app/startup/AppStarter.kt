/*
 * Records that the privacy alert was shown, then starts app initialization and calls initBD on the
 * global application, in that order.
 */
package app.startup

import android.app.Activity
import com.syvazo.basic.utils.LocalStorage
import com.syvazo.taichi.app.GlobalApplication
import com.syvazo.taichi.services.InitializeService

object AppStarter {

    fun initialize(activity: Activity) {
        LocalStorage.setHasShowPrivateAlert(activity, true)

        InitializeService.startInitialization(GlobalApplication.getAppContext())
        GlobalApplication.initBD(GlobalApplication.getGlobalApp())
    }
}
