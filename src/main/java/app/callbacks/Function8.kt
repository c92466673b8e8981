package app.callbacks

/**
 * 八参数回调
 *
 * 功能：表示一个接受八个参数的回调函数
 *
 * @param P1 第一个参数的类型
 * @param P2 第二个参数的类型
 * @param P3 第三个参数的类型
 * @param P4 第四个参数的类型
 * @param P5 第五个参数的类型
 * @param P6 第六个参数的类型
 * @param P7 第七个参数的类型
 * @param P8 第八个参数的类型
 */
interface Function8<in P1, in P2, in P3, in P4, in P5, in P6, in P7, in P8, out R> : Function<R>
