/*
 * Contract for running a block of code, leaving the choice of thread to the implementation.
 */
package metrics.dispatch

interface ThreadPoster {
    fun post(block: () -> Unit)
}
