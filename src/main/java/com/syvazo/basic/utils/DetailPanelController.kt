/*
 * Drives a cast panel on a BaseActivity. It creates a ProjectionFragment for a video URL and
 * places it in the R.id.rl_projection_search container together with one control view that is
 * inflated once and reused; later it hides, stops or removes that fragment. The fragment calls
 * back through ProjectionController: onBack maps to hideFragment, onDisconnected to
 * releaseFragment, and onConnected to the onReset callback. currentFragment is the shared state:
 * null means no panel exists, openFragment builds a fragment only in that case, and
 * releaseFragment clears it. Playback position goes out through onIndexChanged and progress
 * through progressListener.
 */
package com.syvazo.basic.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import contract.ProjectionView
import controller.ProjectionController
import com.syvazo.taichi.R
import com.syvazo.taichi.app.BaseActivity
import screencast.ProjectionFragment

class DetailPanelController(val activity: BaseActivity) :
    ProjectionController {
    private var visibilityListener: ProjectionView? = null
    /**
     * Each callback starts as a do-nothing object, so it can be invoked without a null check.
     */
    private var onShown: Function0<Unit> = object : Function0<Unit> {
        override fun invoke() {
        }
    }
    private var onVisible: Function0<Unit> = object : Function0<Unit> {
        override fun invoke() {
        }
    }
    private var onHidden: Function0<Unit> = object : Function0<Unit> {
        override fun invoke() {
        }
    }
    private var enabled: Boolean = false
    private var currentFragment: ProjectionFragment? = null
    private var onIndexChanged: Function1<Int, Unit> =
        object : Function1<Int, Unit> {
            override fun invoke(p1: Int) {
            }
        }
    private var onReset: Function0<Unit> =
        object : Function0<Unit> {
            override fun invoke() {
            }
        }
    private var progressListener: Function2<Long, Long, Unit>? = null
    private var fragmentTag: String? = null

    private var titleOverride: String? = null
    private var sourceOverride: String? = null
    private var typeOverride: String? = null

    /**
     * Inflated once without a parent and reused on every open. releaseFragment detaches it so that
     * the next openFragment can add it again.
     */
    private val rootView: View =
        (activity.applicationContext.getSystemService("layout_inflater") as LayoutInflater).inflate(
            R.layout.layout_detail_panel,
            null
        )

    override fun resetState() {
        onReset.invoke()
    }

    override fun hideFragment() {
        try {
            if (currentFragment != null) {
                activity.supportFragmentManager.beginTransaction().hide(currentFragment!!).commit()
                val t = rootView.findViewById<TextView>(R.id.audio_player_name)
                // When the panel is hidden, the audio_player_name label takes the fragment's
                // getTvModel() text.
                t?.text = currentFragment?.getTvModel()
            }

            // A null fragment falls to the else branch, which reports position 0 through
            // onIndexChanged.
            if (currentFragment?.isReady() == true) {
                val indicator = rootView.findViewById<View>(R.id.fragment_indicator)
                indicator?.visibility = View.INVISIBLE
                onVisible()
            } else {
                hideIndicator()
                val currentPosition = (currentFragment?.getProgress2() ?: 0)
                onIndexChanged(currentPosition)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun releaseFragment() {
        try {
            if (currentFragment != null) {
                activity.supportFragmentManager.beginTransaction().remove(currentFragment!!).commit()
                currentFragment?.destroyCast()
            }
            // Position is reported before currentFragment is cleared below, and only when the
            // fragment is not ready; with no fragment it is 0.
            if (currentFragment?.isReady() != true) {
                onIndexChanged((currentFragment?.getProgress2() ?: 0))
            }
            // Clearing the fragment lets the next openFragment build a new one. Detaching rootView
            // is needed because Android refuses to add a view that still has a parent.
            currentFragment = null
            (rootView.parent as? ViewGroup)?.removeView(rootView)
            hideIndicator()
            onHidden()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun openFragment(videoUrl: String, dlan_id: Int) {
        try {
            activity.supportFragmentManager.beginTransaction().let {//file,url
                if (currentFragment == null) {
                    // Non-http strings such as plain paths become file URLs through
                    // UrlUtils.toFileUrl; http URLs pass through unchanged.
                    val temp = if (!StringHelper.isHttpUrl(videoUrl)) {
                        UrlUtils.toFileUrl(videoUrl)
                    } else {
                        videoUrl
                    }
                    val fragment = ProjectionFragment.newInstance(temp, dlan_id, fragmentTag)
                    currentFragment = fragment
                    fragment?.observeStop()?.apply {
                        val listener = object : Function1<Int, Unit> {
                            override fun invoke(p: Int) {
                                // The observed value is scaled by 1000 as a Long, so 12 becomes
                                // 12000, and is sent together with the fragment's getDuration().
                                progressListener?.invoke(
                                    p * 1000L,
                                    currentFragment!!.getDuration()
                                )
                            }
                        }
                        this.subscribe { p1 -> listener.invoke(p1) }
                    }
                    currentFragment?.sourceOverride = sourceOverride
                    currentFragment?.titleOverride = titleOverride
                    currentFragment?.typeOverride = typeOverride
                    currentFragment!!.setProjectionController(this@DetailPanelController)
                    // The panel's controls go on screen above the fragment's device list.
                    activity.findViewById<ViewGroup>(R.id.rl_projection_search)?.addView(rootView, 0,
                        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                    // fragment container
                    it.replace(R.id.rl_projection_search, currentFragment!!).commit()
                } else {
                    // An existing fragment is only shown again; its URL and device are left
                    // unchanged.
                    it.show(currentFragment!!).commit()
                }
                // The indicator is rebound on every open, whether the fragment is new or shown
                // again.
                val indicator = rootView.findViewById<View>(R.id.fragment_indicator)
                if (indicator != null) {
                    currentFragment?.bindViews(indicator)
                }
                onShown()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showFragment(videoUrl: String, dlan_id: Int) {
        if (currentFragment == null) {
            openFragment(videoUrl, dlan_id)
        } else {
            // Swaps the source on the existing fragment without changing whether it is shown.
            currentFragment?.changePlaySource(videoUrl, dlan_id)
        }
    }


    fun closeFragment() {
        try {
            if (currentFragment != null) {
                // Position is read before stopCast. releaseFragment sits after the try, so it
                // still runs if stopping throws.
                val currentPosition = currentFragment?.getProgress2() ?: 0
                currentFragment?.stopCast()
                onIndexChanged(currentPosition)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        releaseFragment()
    }

    private fun hideIndicator() {
        val indicator = rootView.findViewById<View>(R.id.fragment_indicator)
        indicator?.visibility = View.INVISIBLE
    }

    /**
     * Returns true, consuming the back press, only while the panel is enabled and the fragment is
     * visible; otherwise it returns false.
     */
    fun handleBackPressed(): Boolean {
        if (enabled) {
            if (currentFragment?.isVisible == true) {
                // The view re-reads the connection: while casting the panel stays, otherwise the
                // controller releases it.
                visibilityListener?.syncConnectState()
                return true
            }
        }
        return false
    }

    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    override fun setProjectionView(view: ProjectionView?) {
        visibilityListener = view
    }

    override fun setView(view: ProjectionView?) {
        // setView and setProjectionShowing are aliases for setProjectionView and setEnabled.
        setProjectionView(view)
    }

    override fun setProjectionShowing(showing: Boolean) {
        setEnabled(showing)
    }

    /** A device took the cast: the host resets its own playback. */
    override fun onConnected() {
        resetState()
    }

    override fun onDisconnected() {
        releaseFragment()
    }

    /** The panel's back button hides the panel and keeps the cast going. */
    override fun onBack() {
        hideFragment()
    }

    fun isEnabled(): Boolean {
        return enabled
    }

    fun getProgressListener(): Function2<Long, Long, Unit>? {
        return progressListener
    }

    fun setOnReset(onReset: Function0<Unit>) {
        this.onReset = onReset
    }

    fun setFragmentTag(tag: String?) {
        fragmentTag = tag
    }

    fun setProgressListener(progressListener: Function2<Long, Long, Unit>?) {
        this.progressListener = progressListener
    }
}
