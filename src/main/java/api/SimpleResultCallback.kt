package api

/**
 * [ResultCallback]的基础实现，额外的回调默认均为空实现
 */
abstract class SimpleResultCallback<T> : ResultCallback<T> {
    @Throws(Exception::class)
    open fun onLoginInvalid(msg: String, code: Int) {
    }

    @Throws(Exception::class)
    open fun onPreExecute() {}

    open fun onFailureWithResponse(msg: String, code: Int, result: T) {}
}
