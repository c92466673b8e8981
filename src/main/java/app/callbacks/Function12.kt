package app.callbacks

/**
 * 十二参数回调
 *
 * 功能：表示一个接受十二个参数的回调函数
 *
 * @param P1 第一个参数的类型
 * @param P2 第二个参数的类型
 * @param P3 第三个参数的类型
 * @param P4 第四个参数的类型
 * @param P5 第五个参数的类型
 * @param P6 第六个参数的类型
 * @param P7 第七个参数的类型
 * @param P8 第八个参数的类型
 * @param P9 第九个参数的类型
 * @param P10 第十个参数的类型
 * @param P11 第十一个参数的类型
 * @param P12 第十二个参数的类型
 */
interface Function12<in P1, in P2, in P3, in P4, in P5, in P6, in P7, in P8, in P9, in P10, in P11, in P12, out R> : Function<R>
