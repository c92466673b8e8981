package app.callbacks

/**
 * 单参数回调
 *
 * 功能：表示一个接受单个参数的回调函数
 *
 * @param P1 第一个参数的类型
 */
fun interface Function1<in P1, out R> : Function<R> {
    /**
     * P1 is contravariant, so a handler taking Any fits any P1.
     */
    fun invoke(p1: P1): R
}
