/*
 * Presents a timed retention offer. bindData fills the button texts and a remote background from a
 * ReturnBeginner, then starts a countdown. When the countdown reaches zero, it calls the
 * listener's onClose and dismisses the dialog, like the close button but without a click event.
 * Each button tap reports a click event tagged with the page name derived from type, then calls
 * the listener and dismisses. Dismissal cancels and clears the timer, and a loaded background
 * resizes the root and image views to screen width while keeping the image's aspect ratio.
 */
package com.syvazo.taichi.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.syvazo.baduanjin.dialog.BaseDialog
import com.syvazo.basic.utils.DisplayUtils
import com.syvazo.basic.utils.StringHelper
import com.syvazo.taichi.R
import com.syvazo.taichi.databinding.DialogRetain1AlertBinding
import com.ixdatia.datasdk.model.ReturnBeginner
import com.ixdatia.liblog.request.LogHashMap
import app.tracking.EventReporter

class Retain1AlertDialog(
  context: Context,
  private val type: Int,
  val listener: ActionListener
) : BaseDialog(context, R.style.DialogFullScreenTransparent) {

  /**
   * Holds the running timer; startCountdown cancels the old one before starting a new one, and
   * dismiss cancels and clears it.
   */
  private var countDownTimer: CountDownTimer? = null

  /**
   * Inflation sets the root as content, so bindData can touch views before onCreate runs.
   */
  private val bindingLazy: Lazy<DialogRetain1AlertBinding> = lazy {
    DialogRetain1AlertBinding.inflate(layoutInflater)
      .also { setContentView(it.root) }
  }

  private val binding: DialogRetain1AlertBinding by bindingLazy

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The binding's layout, inflated here or by an earlier bindData call, is set as content.
    setContentView(binding.root)
    val window: Window? = getWindow()
    if (window != null) {
      val lp: WindowManager.LayoutParams = window.getAttributes()
      lp.width = WindowManager.LayoutParams.MATCH_PARENT
      lp.height = WindowManager.LayoutParams.WRAP_CONTENT
      lp.dimAmount = 0.5f
      window.setGravity(Gravity.CENTER)
      window.setAttributes(lp)
      window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

      binding.tvReceive.setOnClickListener { view -> onReceiveClick(this, view) }
      binding.tvClose.setOnClickListener { view -> onCloseClick(this, view) }
    }
    setCancelable(false)
    setCanceledOnTouchOutside(false)
  }

  override val pageName: String?
    get() {
    // Types 0, 1 and 2 map to fixed page codes, and any other value falls back to BaseDialog's
    // page name.
    if (type == 0) {
      return "TJP026"
    }
    if (type == 1) {
      return "TJP027"
    }
    if (type == 2) {
      return "TJP028"
    }
    return super.pageName
  }

  override fun dismiss() {
    // Cancelling here stops a later onFinish from calling listener.onClose and dismiss on a closed
    // dialog.
    if (countDownTimer != null) {
      countDownTimer!!.cancel()
    }
    countDownTimer = null
    super.dismiss()
  }

  private fun loadBackground(path: Any?) {
    // The bundled background is the placeholder and the error image, and onLoadFailed sets it
    // again, so a failed load still shows it.
    Glide.with(context)
      .load(path)
      .placeholder(R.mipmap.img_rec_retain_bg)
      .error(R.mipmap.img_rec_retain_bg)
      .override(Target.SIZE_ORIGINAL)
      .format(DecodeFormat.PREFER_ARGB_8888)
      .into(object : SimpleTarget<Drawable>() {
        override fun onLoadFailed(errorDrawable: Drawable?) {
          super.onLoadFailed(errorDrawable)
          binding.ivBg.setImageResource(R.mipmap.img_rec_retain_bg)
        }

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
          applyDrawableSize(resource)
          binding.ivBg.setImageDrawable(resource)
        }
      })
  }

  private fun trackClick(rseat: String) {
    val obj: MutableMap<String, String> = LogHashMap()
    // A null page name is sent as an empty string.
    obj["p_page"] = pageName ?: ""
    obj["p_name"] = rseat
    EventReporter.sendEventWithParams("e_taiji_app_item_ck", obj)
  }

  fun applyDrawableSize(drawable: Drawable?) {
    val width = drawable?.getIntrinsicWidth() ?: 0
    val height = drawable?.getIntrinsicHeight() ?: 0

    // Zero sizes, including those from a null drawable, leave the views unchanged and avoid a
    // division by zero.
    if (width > 0 && height > 0) {
      val screenWidth: Int = DisplayUtils.getScreenWidthByContext(context)
      // Height scales with the screen width: a 750 by 1000 image on a 1080 px screen gives 1000 *
      // 1080 / 750 = 1440. Multiplying before dividing keeps integer precision.
      val screenHeight = height * screenWidth / width
      setViewSize(binding.llRoot, screenWidth, screenHeight)
      setViewSize(binding.ivBg, screenWidth, screenHeight)
    }
  }

  fun bindData(retention: ReturnBeginner?) {
    if (retention == null) {
      return
    }
    // Null or empty fields keep the layout's default texts and background.
    if (!TextUtils.isEmpty(retention.popup_btn_text)) {
      binding.tvReceive.text = retention.popup_btn_text
    }
    if (!TextUtils.isEmpty(retention.popup_cancel_text)) {
      binding.tvClose.text = retention.popup_cancel_text
    }
    if (!TextUtils.isEmpty(retention.popup_image)) {
      val imageUrl = StringHelper.addBaseUrl(retention.popup_image)
      loadBackground(imageUrl)
    }
    // The countdown starts on every non-null bind, even before the dialog is shown.
    startCountdown(retention.countdown)
  }

  private fun startCountdown(countdown: Int) {
    // Cancelling the previous timer lets bindData be called again without two timers writing the
    // same label.
    if (countDownTimer != null) {
      countDownTimer!!.cancel()
    }
    // A zero or negative countdown hides the label and starts no timer, so the dialog stays open
    // until a button is tapped.
    if (countdown <= 0) {
      binding.tvCountdown.visibility = View.GONE
    } else {
      binding.tvCountdown.visibility = View.VISIBLE
      // Seconds become milliseconds; the 100 ms tick interval matches the tenths digit shown.
      val countdownMillis = countdown.toLong() * 1000L
      // The full time is shown at once, before the first tick arrives.
      updateCountdownText(countdownMillis)
      countDownTimer = object : CountDownTimer(countdownMillis, 100L) {
        override fun onFinish() {
          // On finishing, the label shows zero, the listener is told to close, and the dialog is
          // dismissed, which also clears the timer.
          binding.tvCountdown.text = "00:00:0后结束"
          listener.onClose()
          dismiss()
        }

        override fun onTick(millisUntilFinished: Long) {
          updateCountdownText(millisUntilFinished);
        }
      }
      countDownTimer!!.start()
    }
  }

  interface ActionListener {
    fun onClose();
    fun onReceive();
  }

  private fun updateCountdownText(millisUntilFinished: Long) {
    var millisUntilFinished: Long = millisUntilFinished
    // Clamping to zero keeps the digits from going negative.
    millisUntilFinished = millisUntilFinished.coerceAtLeast(0L)
    val totalSeconds: Long = millisUntilFinished / 1000L
    val minutes = totalSeconds / 60L
    val seconds = totalSeconds % 60L
    // Tenths of a second: for 65,432 ms, totalSeconds is 65, which gives 01:05, and 432 / 100 = 4,
    // so the text starts with 01:05:4.
    val hundredMillis = (millisUntilFinished % 1000L / 100L).toInt()
    binding.tvCountdown.text = String.format("%02d:%02d:%d后结束", minutes, seconds, hundredMillis)
  }

  private fun setViewSize(view: View, width: Int, height: Int) {
    // Views without layout params are skipped. The params are reassigned only when a size changed,
    // since reassigning requests a new layout.
    val layoutParams = view.layoutParams ?: return
    var changed = false
    if (layoutParams.width != width) {
      layoutParams.width = width
      changed = true
    }
    if (layoutParams.height != height) {
      layoutParams.height = height
      changed = true
    }
    if (changed) {
      view.layoutParams = layoutParams
    }
  }

  companion object {
    private fun onReceiveClick(dialog: Retain1AlertDialog, v: View) {
      // The click is reported before the listener runs, and dismissal comes last, which also
      // cancels the countdown.
      dialog.trackClick("17")
      dialog.listener.onReceive()
      dialog.dismiss()
    }

    private fun onCloseClick(dialog: Retain1AlertDialog, v: View) {
      dialog.trackClick("16")
      dialog.listener.onClose()
      dialog.dismiss()
    }
  }
}
