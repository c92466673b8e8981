/*
 * A contract for pushing values: offer returns without suspending, while send may suspend.
 */
package app.flow

interface Sender {

    fun offer(value:Any)
    suspend fun send(value:Any)
}
