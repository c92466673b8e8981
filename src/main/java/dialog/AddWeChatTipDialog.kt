package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.syvazo.taichi.databinding.DialogAddWechatBinding

/**
 * Asks the user to add the teacher's WeChat before the plan's course opens: confirm runs the
 * confirm listener (which opens the add-WeChat page), cancel only closes.
 */
class AddWeChatTipDialog : DialogFragment() {

    /**
     * The listener is not saved with the fragment. A dialog the system recreates has none, and
     * confirm then only closes.
     */
    private var onConfirm: (() -> Unit)? = null

    fun setOnConfirmListener(listener: () -> Unit): AddWeChatTipDialog {
        onConfirm = listener
        return this
    }

    fun showDialog(fragmentManager: FragmentManager, tag: String?) {
        // show after the state is saved would throw, so at that point the dialog is simply not
        // shown.
        if (!fragmentManager.isStateSaved) {
            show(fragmentManager, tag)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogAddWechatBinding.inflate(inflater, container, false)
        binding.btnConfirm.setOnClickListener {
            // State loss is allowed so that a click arriving after the state is saved does not
            // throw. The listener runs after the dismiss call.
            dismissAllowingStateLoss()
            onConfirm?.invoke()
        }
        binding.btnCancel.setOnClickListener { dismissAllowingStateLoss() }
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(): AddWeChatTipDialog = AddWeChatTipDialog()
    }
}
