package api

import android.content.Intent
import app.action.ActionAsync
import app.action.Fail
import app.action.IdleState
import app.action.LoadingState
import app.action.RxAction
import app.action.SuccessState
import app.reducer.BaseReducer
import app.state.PagingMetadata
import app.state.StateData
import com.syvazo.basic.rpc.CodeErrorException
import com.syvazo.basic.rpc.LoginExpiredException
import com.syvazo.basic.utils.IntentUtils
import com.syvazo.basic.utils.ToastUtils
import com.syvazo.basic.utils.UserSession
import com.syvazo.taichi.app.GlobalApplication
import com.ixdatia.datasdk.model.BaseModel

/**
 * 处理[BaseModel]返回结果
 *
 * @param enableOffLineCache 是否使用离线缓存
 */
class ResponseStateReducer<M, R> constructor(
        enableOffLineCache: Boolean = false
) : BaseReducer<BaseModel<R>, StateData<M, R>>(
        enableOffLineCache,
        action@{ action: RxAction<*, BaseModel<R>> ->
            val state = action.state as ActionAsync<M>
            /**
             * Idle and loading states carry no data and are passed through unchanged; only a
             * success state is unpacked from the BaseModel.
             */
            when (state) {
                is Fail<*> -> {
                    ApiManager.reportError(-4, (action.state as Fail<*>).error.toString(), action.actual)
                    return@action StateData(data = null, actionAsync = state)
                }
                is IdleState<*>, is LoadingState<*> -> {
                    return@action StateData(data = null, actionAsync = state)
                }
                is SuccessState<*> -> {
                    val model = state.result
                    model?.let {
                        (state.value as? PagingMetadata<*>)?.let { pagingMetadata ->
                            if (pagingMetadata.position == -1) {
                                // A position of -1 is replaced once with the server's pagesize;
                                // any other value is kept, so a caller-set position is never
                                // overwritten.
                                pagingMetadata.position = it.pagesize
                            }
                        }
                    }
                    // Every non-zero code is reported, including 2, before the login-expiry branch
                    // runs. A null model fails at the !! here, so the null branch of the final
                    // else is not reached.
                    if (model?.code != 0) {
                        ApiManager.reportError(model?.code!!, model.msg, action.actual)
                    }
                    // Code 2 means the login has expired. The logout broadcast, session logout,
                    // toast and login screen all run, and any exception they throw is only
                    // printed, so the Fail state is still returned.
                    if (model?.code == 2) {
                        try {
                            val intent = Intent("com.syvazo.taichi.logoutorlogout")
                            GlobalApplication.getAppContext().sendBroadcast(intent)
                            UserSession.logout()
                            ToastUtils.getInstance()
                                    .showToast(GlobalApplication.getAppContext(), model.msg)
                            IntentUtils.loginDefault(GlobalApplication.getAppContext())
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // The pagesize is kept here so the paging state can still use it after the
                        // failure.
                        return@action StateData(
                                data = null,
                                actionAsync = Fail(state.value, LoginExpiredException("登录已过期")),
                                pageSize = model.pagesize
                        )
                    }

                    // Unlike reduceActionNonNull, a null data with code 0 still counts as success
                    // here.
                    if (model?.code == 0) {
                        return@action StateData(data = model.data,
                                actionAsync = state as SuccessState<BaseModel<R>>?,
                                endId = model.endid, msg = model.msg,
                                param = model.param, pageSize = model.pagesize
                        )
                    } else {
                        // A null msg falls back to "操作失败", so the exception always has a message.
                        return@action StateData(data = null, actionAsync = Fail(state.value, if (model == null) CodeErrorException(-1, "操作失败")
                        else CodeErrorException(model.code, model.msg ?: "操作失败"))
                        )
                    }
                }
            }
        }
)
