package api

interface ResultCallback<T> {
    class ResultMeta {
        var msg: String? = null
        var endId: String? = null
        var pageSize: Int = 0
        var param: String? = null
    }

    @Throws(Exception::class)
    fun onSuccess(result: T, meta: ResultMeta)

    @Throws(Exception::class)
    fun onFailure(msg: String, code: Int)
}
