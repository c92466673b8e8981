package app.flow

/**
 * release frees the receiver and does not suspend.
 */
interface Receiver {

    /**
     * suspend fun 才能挂起
     */
    suspend fun receive()
    fun release()
}
