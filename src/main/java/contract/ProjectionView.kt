package contract

/**
 * The casting panel (ProjectionFragment) as its host sees it.
 */
interface ProjectionView {
    /** Reads the device connection again and reports it to the controller. */
    fun syncConnectState()

    fun onStateChanged()
}
