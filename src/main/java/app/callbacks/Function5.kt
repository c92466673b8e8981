package app.callbacks

/**
 * 五参数回调
 *
 * 功能：表示一个接受五个参数的回调函数
 *
 * @param P1 第一个参数的类型
 * @param P2 第二个参数的类型
 * @param P3 第三个参数的类型
 * @param P4 第四个参数的类型
 * @param P5 第五个参数的类型
 */
fun interface Function5<in P1, in P2, in P3, in P4, in P5, out R> : Function<R> {
    /**
     * Arguments are positional: p1 through p5 match P1 through P5.
     */
    fun invoke(p1: P1, p2: P2, p3: P3, p4: P4, p5: P5): R
}
