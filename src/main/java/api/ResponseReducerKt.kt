/*
 * Turns a request action whose result is a BaseModel into StateData, treating a successful
 * response without data as a failure. Error, idle and loading states pass through unchanged. A
 * success is split by response code: 0 yields the data together with its paging and message
 * fields, 2 runs the logout and login flow, and any other code becomes an ErrorState. Transport
 * errors and non-zero codes are reported to ApiManager along with the action's actual value.
 * NonNullResponseReducer uses this function as its reducer.
 */
package api

import android.content.Intent
import app.action.ActionState
import app.action.ErrorState
import app.action.IdleState
import app.action.LoadingState
import app.action.SubscribableAction
import app.action.SuccessState
import app.state.PositionHolder
import app.state.StateData
import com.syvazo.basic.rpc.CodeErrorException
import com.syvazo.basic.rpc.DataNotFoundException
import com.syvazo.basic.rpc.LoginExpiredException
import com.syvazo.basic.utils.IntentUtils
import com.syvazo.basic.utils.ToastUtils
import com.syvazo.basic.utils.UserSession
import com.syvazo.taichi.app.GlobalApplication
import com.ixdatia.datasdk.model.BaseModel

/**
 * 处理[BaseModel]的返回值，得到真实值
 */
fun <M, R> reduceActionNonNull(
        action: SubscribableAction<*, BaseModel<R>>
): StateData<M, R> {
    // This unchecked cast is what lets the branches rewrap the state as ErrorState with the caller's
    // request value.
    val state = action.state as ActionState<M>
    return when (state) {
        is ErrorState<*> -> {
            // Transport failures are reported with the fixed code -4 and the error's string form,
            // and the ErrorState itself is forwarded as is.
            ApiManager.reportError(-4, (action.state as ErrorState<*>).error.toString(), action.actual)
            return StateData(data = null, actionAsync = state)
        }

        is IdleState<*>, is LoadingState<*> -> {
            // Pending states carry no data yet, so only the state is forwarded.
            return StateData(data = null, actionAsync = state)
        }

        is SuccessState<*, *> -> {
            // A null result is allowed here; every later check uses safe calls, so a missing model
            // ends in the failure branch.
            val model = state.result as BaseModel<R>?
            model?.let {
                (state.value as? PositionHolder<*>)?.let { pagingMetadata ->
                    if (pagingMetadata.position == -1) {
                        // Paging metadata still at -1 is filled from the response, so with a
                        // pagesize of 20 the holder's position becomes 20; any other position is
                        // left unchanged.
                        pagingMetadata.position = it.pagesize
                    }
                }
            }
            if (model?.code != 0) {
                ApiManager.reportError(model?.code ?: -1, model?.msg, action.actual)
            }
            if (model?.code == 2) { // 登录已过期
                // The failures of these UI and session steps are swallowed, so the expired-login
                // ErrorState is always returned.
                try {
                    val intent = Intent("com.syvazo.taichi.logoutorlogout")
                    GlobalApplication.getAppContext().sendBroadcast(intent)
                    UserSession.logout()
                    ToastUtils.getInstance().showToastIgnoringContext(GlobalApplication.getAppContext(), model.msg)
                    IntentUtils.loginDefault(GlobalApplication.getAppContext())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return StateData(data = null, actionAsync = ErrorState(state.value, LoginExpiredException("登录已过期")),
                        pageSize = model.pagesize
                )
            }

            if (model?.code == 0) {
                // A zero code with null data becomes a DataNotFoundException error instead of a
                // success.
                if (model.data == null) {
                    return StateData(data = null, actionAsync = ErrorState(state.value, DataNotFoundException("没有找到数据")))
                }
                return StateData(data = model.data, actionAsync = state,
                        endId = model.endid, msg = model.msg, ext = model.param, pageSize = model.pagesize
                )
            } else {
                // Reached for a null model, which gets code -1 and "操作失败", and for any non-zero
                // code other than 2; a missing message falls back to "操作失败".
                return StateData(data = null, actionAsync = ErrorState(state.value, if (model == null) CodeErrorException(-1, "操作失败") else CodeErrorException(model.code, model.msg ?: "操作失败"))
                )
            }
        }
    }
}
