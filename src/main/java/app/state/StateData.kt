/*
 * Carries response data together with the action state that produced it, plus message, paging and
 * extra fields.
 */
package app.state

import app.action.ActionState
import app.action.ErrorState
import app.action.LoadingState
import app.action.SuccessState

data class StateData<M, R>(
        val data: R?, val actionAsync: ActionState<out M>,
        val endId: String? = "", val msg: String? = "加载成功", val ext: Any? = null,
        /**
         * 当前加载的页面的大小
         */
        val pageSize: Int = 0) {

    /**
     * Each flag tests for one ActionState subtype: loading, success or error.
     */
    val isSingle: Boolean = actionAsync is LoadingState

    val isMaybe: Boolean = actionAsync is SuccessState<*, *>

    val isCompletable: Boolean = actionAsync is ErrorState

}
