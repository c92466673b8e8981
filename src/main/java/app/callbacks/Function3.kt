package app.callbacks

/**
 * 三参数回调
 *
 * 功能：表示一个接受三个参数的回调函数
 *
 * @param P1 第一个参数的类型
 * @param P2 第二个参数的类型
 * @param P3 第三个参数的类型
 */
fun interface Function3<in P1, in P2, in P3, out R> : Function<R> {
    /**
     * The single abstract method lets a Kotlin lambda stand in here.
     */
    fun invoke(p1: P1, p2: P2, p3: P3): R
}
