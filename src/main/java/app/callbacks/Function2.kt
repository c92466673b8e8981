package app.callbacks

/**
 * 双参数回调
 *
 * 功能：表示一个接受两个参数的回调函数
 *
 * @param P1 第一个参数的类型
 * @param P2 第二个参数的类型
 */
fun interface Function2<in P1, in P2, out R> : Function<R> {
    /**
     * WeChatLoginManager calls this with (account, null) or (null, error message).
     */
    fun invoke(p1: P1, p2: P2): R
}
