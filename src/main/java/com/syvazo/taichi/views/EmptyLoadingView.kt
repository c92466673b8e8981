/*
 * Shows one of four looks (loading, empty, error or hidden) over an inflated layout holding a
 * progress bar, empty text, error text, a reload button and loading text. The constructor applies
 * XML attributes through the public setters and then enters the loading state; afterwards callers
 * switch looks with setViewState. One reload callback fires on taps on the empty or error text
 * while the network is available. It also fires on network state emissions received while online
 * in the error state. stateMask lets callers record a state without changing what is visible.
 */
package com.syvazo.taichi.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.syvazo.basic.utils.ActivityUtil
import com.syvazo.basic.utils.AutoDisposeUtils
import com.syvazo.taichi.R
import app.device.AppServices

class EmptyLoadingView : FrameLayout {
    private var reloadListener: (() -> Unit)? = null
    /**
     * Bitmask of VIEW_STATE values whose visibility changes are skipped. For example, stateMask =
     * 2 makes setViewState(VIEW_STATE_EMPTY) store the state but leave the current views as they
     * are.
     */
    var stateMask = 0
    private var viewState = 0
    /**
     * Read only when the empty state is entered, so a later change shows on the next switch into
     * that state.
     */
    var showEmptyButton = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initAttributes(attrs, defStyle)
    }

    private fun initAttributes(attrs: AttributeSet?, defStyle: Int) {
        // The layout must be inflated before any setter below, since each one looks up its child
        // by id.
        LayoutInflater.from(getContext()).inflate(R.layout.empty_loading_view, this)
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.EmptyLoadingView, defStyle, 0)
        var tmp = a.getString(R.styleable.EmptyLoadingView_emptyText)
        if (tmp != null) {
            setEmptyText(tmp)
        }
        // The 14dp fallback is converted to px because setEmptyTextSize applies the size as px.
        setEmptyTextSize(a.getDimension(R.styleable.EmptyLoadingView_emptyTextSize, ActivityUtil.appDpToPx(14f).toFloat()))
        setEmptyImage(
            a.getResourceId(R.styleable.EmptyLoadingView_emptyImage, R.drawable.empty_loading_view),
            a.getDimensionPixelOffset(R.styleable.EmptyLoadingView_emptyImageWidth, ActivityUtil.appDpToPx(60f)),
            a.getDimensionPixelOffset(R.styleable.EmptyLoadingView_emptyImageHeight, ActivityUtil.appDpToPx(60f))
        )
        tmp = a.getString(R.styleable.EmptyLoadingView_errorText)
        if (tmp != null) {
            setErrorText(tmp)
        }
        setErrorImageRes(
            a.getResourceId(
                R.styleable.EmptyLoadingView_errorImage,
                R.drawable.empty_loading_view
            )
        )
        showEmptyButton = a.getBoolean(R.styleable.EmptyLoadingView_showEmptyButton, false)
        tmp = a.getString(R.styleable.EmptyLoadingView_emptyButtonText)
        if (tmp != null) {
            setEmptyBtnText(tmp)
        }
        a.recycle()
        // starts in the loading look; no state is set before this
        setViewState(VIEW_STATE_LOADING)
    }

    fun setViewState(state: Int) {
        // Repeating the current state returns here even when the earlier call was skipped by
        // stateMask. For example, with mask 2, calling setViewState(2), clearing the mask and
        // calling setViewState(2) again still shows nothing new.
        if (viewState == state) return
        viewState = state
        // The infix and binds tighter than !=, so this tests (state and stateMask) != 0; viewState
        // is already updated when this returns.
        if (state and stateMask != 0) return
        when (state) {
            VIEW_STATE_LOADING -> {
                findViewById<View>(R.id.load_progress_bar).visibility = VISIBLE
                findViewById<View>(R.id.empty_text).visibility = GONE
                findViewById<View>(R.id.error_text).visibility = GONE
                findViewById<View>(R.id.empty_reload_button).visibility = GONE
            }
            VIEW_STATE_EMPTY -> {
                findViewById<View>(R.id.empty_text).visibility = VISIBLE
                findViewById<View>(R.id.error_text).visibility = GONE
                findViewById<View>(R.id.load_progress_bar).visibility = GONE
                if (showEmptyButton) {
                    findViewById<View>(R.id.empty_reload_button).visibility = VISIBLE
                } else {
                    findViewById<View>(R.id.empty_reload_button).visibility = GONE
                }
            }
            VIEW_STATE_ERROR -> {
                findViewById<View>(R.id.error_text).visibility = VISIBLE
                findViewById<View>(R.id.empty_text).visibility = GONE
                findViewById<View>(R.id.load_progress_bar).visibility = GONE
                findViewById<View>(R.id.empty_reload_button).visibility = GONE
            }
            VIEW_STATE_HIDE -> {
                findViewById<View>(R.id.load_progress_bar).visibility = GONE
                findViewById<View>(R.id.empty_text).visibility = GONE
                findViewById<View>(R.id.error_text).visibility = GONE
                findViewById<View>(R.id.empty_reload_button).visibility = GONE
            }
            else -> {
                // Any value other than the four constants, including combinations such as 3, ends
                // here unless it shares a bit with stateMask.
                throw IllegalStateException("unknow view state,state = $state")
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Any Throwable from reaching the network component or subscribing is swallowed, which
        // leaves the view without automatic reload.
        try {
            // Reload automatically while the error state is shown, bound to this view's lifetime
            AppServices.getNetworkComponent().observeState().filter {
                // Reloads fire only when online and the current state is the error state.
                AppServices.getNetworkComponent().isNetworkAvailable() && viewState == VIEW_STATE_ERROR
            }
                .`as`(AutoDisposeUtils.autoDisposeView<Int>(this))
                .subscribe {
                    // The listener is read at emission time, so one set after attaching is still
                    // called.
                    if (reloadListener != null) {
                        reloadListener!!()
                    }
                }
        } catch (e: Throwable) {
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // onFinishInflate runs only when this view is inflated from XML, so the tap-to-reload
        // listeners are bound only in that case.
        bindClickListeners()
    }

    private fun bindClickListeners() {
        findViewById<TextView>(R.id.empty_text).setOnClickListener {
            onReloadClick(it)
        }
        findViewById<TextView>(R.id.error_text).setOnClickListener {
            onReloadClick(it)
        }
    }

    private fun onReloadClick(view: View) {
        // A tap does nothing while offline.
        if (AppServices.getNetworkComponent().isNetworkAvailable() == false) {
            return
        }
        if (reloadListener != null) reloadListener!!()
    }

    fun setEmptyBtnText(text: String?) {
        findViewById<TextView>(R.id.empty_reload_button).text = text
    }

    /**
     * This button listener is separate from reloadListener and is not gated by network
     * availability.
     */
    fun setEmptyButtomListener(onDelIcsClickListener: () -> Unit) {
        findViewById<TextView>(R.id.empty_reload_button).setOnClickListener { onDelIcsClickListener() }
    }

    fun setEmptyText(text: String?) {
        val textView = findViewById<TextView>(R.id.empty_text)
        textView.text = text
    }

    fun setEmptyTextSize(size: Float) {
        val textView = findViewById<TextView>(R.id.empty_text)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    fun setEmptyImage(resId: Int, width: Int, height: Int) {
        val textView = findViewById<TextView>(R.id.empty_text)
        val drawable = resources.getDrawable(resId)
        // A zero width or height falls back to the drawable's minimum size. Bounds must be set
        // because setCompoundDrawables uses them as given.
        if (width == 0 || height == 0) {
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        } else {
            drawable.setBounds(0, 0, width, height)
        }
        textView.setCompoundDrawables(null, drawable, null, null)
    }

    fun setErrorText(text: String?) {
        val textView = findViewById<TextView>(R.id.error_text)
        textView.text = text
    }

    fun setErrorImageRes(errorImageRes: Int) {
        val textView = findViewById<TextView>(R.id.error_text)
        val drawable = resources.getDrawable(errorImageRes)
        // The error image always uses its minimum size.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        textView.setCompoundDrawables(null, drawable, null, null)
    }

    fun setOnReloadDataListener(reloadListener: (() -> Unit)?) {
        this.reloadListener = reloadListener
    }

    fun setLoadingText(text: String?) {
        // Null or empty text hides the loading label instead of showing a blank one.
        if (text == null || text.length == 0) {
            findViewById<View>(R.id.loading_txt).visibility = GONE
        } else {
            findViewById<TextView>(R.id.loading_txt).text = text
            findViewById<View>(R.id.loading_txt).visibility = VISIBLE
        }
    }

    /**
     * Each state is a distinct bit, so several can be combined into stateMask.
     */
    companion object {
        const val VIEW_STATE_LOADING = 1
        const val VIEW_STATE_EMPTY = 2
        const val VIEW_STATE_ERROR = 4
        const val VIEW_STATE_HIDE = 8
    }
}
