package permission

import android.app.Activity
import android.content.DialogInterface
import com.syvazo.basic.dialog.DialogFactory

/**
 * Asks the user to accept the user agreement and privacy policy before a login goes on; only
 * "agree" runs the callback.
 */
object PermissionHelper {

    @JvmStatic
    fun show(activity: Activity, onAgree: () -> Unit) {
        // Passes 0 and drops it, because show's callback takes no argument.
        request(activity, 0) { onAgree() }
    }

    /** onAgree receives requestCode. */
    @JvmStatic
    fun request(activity: Activity, requestCode: Int, onAgree: (Int) -> Unit) {
        // A finishing activity gets no dialog, and onAgree is never called then.
        if (activity.isFinishing) {
            return
        }
        DialogFactory.createStyledDialog(
            activity,
            DialogInterface.OnClickListener { dialog, _ ->
                dialog?.dismiss()
                // Runs after the dismiss. The cancel button only dismisses, so this is the only
                // path to onAgree.
                onAgree(requestCode)
            },
            DialogInterface.OnClickListener { dialog, _ -> dialog?.dismiss() },
            "温馨提示",
            "请阅读并同意《用户服务协议》和《隐私政策》后登录",
            "同意并继续",
            "取消",
            true,
            0,
            false
        )
    }
}
