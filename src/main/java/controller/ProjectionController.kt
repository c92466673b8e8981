package controller

import contract.ProjectionView

/**
 * What the screen hosting the casting panel (DetailPanelController) does for ProjectionFragment.
 * The fragment reports its attach state (setView / setProjectionShowing), the device connection
 * (onConnected / onDisconnected) and its back button (onBack); the host hides, releases or resets
 * the panel.
 */
interface ProjectionController {
    fun resetState()

    fun hideFragment()

    fun releaseFragment()

    fun setEnabled(enabled: Boolean)

    fun setProjectionView(view: ProjectionView?)

    fun setView(view: ProjectionView?)

    fun setProjectionShowing(showing: Boolean)

    fun onConnected()

    fun onDisconnected()

    fun onBack()
}
