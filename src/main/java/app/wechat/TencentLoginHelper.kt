/*
 * Passes activity results to the Tencent SDK so it can finish its own result handling, handing it
 * a listener whose four callbacks all do nothing, so success, error, cancel and warning outcomes
 * are dropped here.
 */
package app.wechat

import android.content.Intent
import com.syvazo.taichi.app.BaseActivity
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError

class TencentLoginHelper {
    private class NoOpUiListener : IUiListener {
        override fun onComplete(response: Any?) {}
        override fun onError(error: UiError?) {}
        override fun onCancel() {}
        override fun onWarning(code: Int) {}
    }

    var activity: BaseActivity? = null

    companion object {
        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            Tencent.onActivityResultData(requestCode, resultCode, data, NoOpUiListener())
        }
    }
}
