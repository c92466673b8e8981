/*
 * Shows a non-cancelable, dimmed retention alert with a message and one of three bundled
 * backgrounds, sized from the screen width. showMessage can be called before show, because the
 * lazy binding inflates the layout and sets it as content on first use. Each button tap reports a
 * click event tagged with a page name derived from type, notifies the optional ActionListener and
 * then dismisses the dialog.
 */
package com.syvazo.taichi.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.syvazo.baduanjin.dialog.BaseDialog
import com.syvazo.basic.utils.ActivityUtil
import com.syvazo.basic.utils.DisplayUtils
import com.syvazo.taichi.R
import com.syvazo.taichi.databinding.DialogRetentionAlertBinding
import com.ixdatia.liblog.request.LogHashMap
import app.tracking.EventReporter

class RetentionAlertDialog(
  context: Context,
  private val type: Int,
  private val listener: ActionListener?
) : BaseDialog(context, R.style.DialogFullScreenTransparent) {

  private val bindingLazy: Lazy<DialogRetentionAlertBinding> = lazy {
    DialogRetentionAlertBinding.inflate(layoutInflater)
      .also { setContentView(it.root) }
  }

  private val binding: DialogRetentionAlertBinding by bindingLazy

  override val pageName: String?
    get() {
    // Types 0 to 2 map to fixed page codes, and other values use BaseDialog's page name.
    if (type == 0) {
      return "TJP026";
    }
    if (type == 1) {
      return "TJP027";
    }
    if (type == 2) {
      return "TJP028";
    }
    return super.pageName;
  }

  private fun trackClick(rseat: String) {
    val obj: MutableMap<String, String> = LogHashMap()
    obj["p_page"] = pageName ?: ""
    obj["p_name"] = rseat
    EventReporter.sendEventWithParams("e_taiji_app_item_ck", obj)
  }

  fun showMessage(message: String, style: Int) {
    binding.tvMessage.text = message
    // The style is taken modulo 3, so style 4 gives 1 and the second image. A negative style gives
    // a negative remainder such as -1, which falls to else and the first image.
    when (style % 3) {
      0 -> {
        binding.ivBg.setImageResource(R.mipmap.img_rec_retention_bg)
      }

      1 -> {
        binding.ivBg.setImageResource(R.mipmap.img_rec_retention_bg2)
      }

      2 -> {
        binding.ivBg.setImageResource(R.mipmap.img_rec_retention_bg3)
      }

      else -> {
        binding.ivBg.setImageResource(R.mipmap.img_rec_retention_bg)
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The bound layout is set as content, whether it was inflated here or earlier by showMessage.
    setContentView(binding.root)
    val window: Window? = getWindow()
    if (window != null) {
      val lp: WindowManager.LayoutParams = window.attributes
      lp.dimAmount = 0.5f
      window.setGravity(Gravity.CENTER)
      window.attributes = lp
      window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
      val layoutParams = binding.ivBg.layoutParams
      // Width is the screen minus 53 dp on each side. On a 1080 px screen where 53 dp is 159 px,
      // width is 762 and height is 762 * 1.633829 truncated to 1244.
      val width = DisplayUtils.getScreenWidthByContext(context) - ActivityUtil.appDpToPx(53f) * 2
      layoutParams.width = width
      layoutParams.height = (width * 1.633829f).toInt()
      binding.ivBg.layoutParams = layoutParams
      // Click handlers are attached only when a window exists.
      binding.tvReceive.setOnClickListener { view -> onReceiveClick(this, view) }
      binding.ivClose.setOnClickListener { view -> onCloseClick(this, view) }
    }
    setCancelable(false)
    setCanceledOnTouchOutside(false)
  }

  interface ActionListener {
    fun onClose()
    fun onReceive()
  }

  companion object {
    private fun onReceiveClick(
      dialog: RetentionAlertDialog,
      v: View
    ) {
      dialog.trackClick("17")
      // A null listener is allowed, and the dialog still dismisses.
      if (dialog.listener != null) {
        dialog.listener.onReceive()
      }
      dialog.dismiss()
    }

    private fun onCloseClick(
      dialog: RetentionAlertDialog,
      v: View
    ) {
      dialog.trackClick("16")
      if (dialog.listener != null) {
        dialog.listener.onClose()
      }
      dialog.dismiss()
    }
  }
}
