/*
 * Wraps any value, including null, and prints it as Empty[value].
 */
package app.flow

class EmptyState(val value:Any?)  {
    override fun toString(): String {
        return "Empty[$value]"
    }
}
