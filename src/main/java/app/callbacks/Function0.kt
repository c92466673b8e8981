/*
 * Declares a callback that takes no arguments and returns R.
 */
package app.callbacks

/**
 * 无参数回调
 *
 * 功能：表示一个无参数的回调函数
 */
fun interface Function0<R> : Function<R> {
    fun invoke(): R
}
