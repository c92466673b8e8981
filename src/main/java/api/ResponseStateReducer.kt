/*
 * Supplies a BaseReducer whose inline reducer turns BaseModel request results into StateData, with
 * the same flow as reduceActionNonNull except that a zero code with null data still counts as
 * success. Error, idle and loading states are forwarded unchanged. A success is split by response
 * code into data, login expiry or an error, and both transport errors and non-zero codes are
 * reported to ApiManager. The enableOffLineCache flag is only passed on to BaseReducer.
 */
package api

import android.content.Intent
import app.action.ActionState
import app.action.ErrorState
import app.action.IdleState
import app.action.LoadingState
import app.action.SubscribableAction
import app.action.SuccessState
import app.reducer.BaseReducer
import app.state.PositionHolder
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
        action@{ action: SubscribableAction<*, BaseModel<R>> ->
            val state = action.state as ActionState<M>
            /**
             * The action label lets each branch return its StateData from the lambda instead of
             * falling through the when.
             */
            when (state) {
                is ErrorState<*> -> {
                    // Transport failures are reported with the fixed code -4 and the error's text;
                    // the original ErrorState is returned as is.
                    ApiManager.reportError(-4, (action.state as ErrorState<*>).error.toString(), action.actual)
                    return@action StateData(data = null, actionAsync = state)
                }
                is IdleState<*>, is LoadingState<*> -> {
                    // Idle and loading states have no result yet, so data stays null and the state
                    // is forwarded.
                    return@action StateData(data = null, actionAsync = state)
                }
                is SuccessState<*, *> -> {
                    // The result may be null; every check below uses safe calls, so a null model
                    // reaches the error branch.
                    val model = state.result as BaseModel<R>?
                    model?.let {
                        (state.value as? PositionHolder<*>)?.let { pagingMetadata ->
                            if (pagingMetadata.position == -1) {
                                // Only an unset position of -1 is overwritten: a holder at -1 with
                                // a response pagesize of 10 ends at 10, while a holder already at
                                // 3 keeps 3.
                                pagingMetadata.position = it.pagesize
                            }
                        }
                    }
                    // Every non-zero code is reported, including 2, before the login-expiry branch
                    // runs. A null model is reported as -1.
                    if (model?.code != 0) {
                        ApiManager.reportError(model?.code ?: -1, model?.msg, action.actual)
                    }
                    // Code 2 means the login has expired. The logout broadcast, session logout,
                    // toast and login screen all run, and any exception they throw is only
                    // printed, so the ErrorState state is still returned.
                    if (model?.code == 2) {
                        try {
                            val intent = Intent("com.syvazo.taichi.logoutorlogout")
                            GlobalApplication.getAppContext().sendBroadcast(intent)
                            UserSession.logout()
                            ToastUtils.getInstance()
                                    .showToastIgnoringContext(GlobalApplication.getAppContext(), model.msg)
                            IntentUtils.loginDefault(GlobalApplication.getAppContext())
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        return@action StateData(
                                data = null,
                                actionAsync = ErrorState(state.value, LoginExpiredException("登录已过期")),
                                pageSize = model.pagesize
                        )
                    }

                    if (model?.code == 0) {
                        // Success keeps the original SuccessState and copies the end id, message,
                        // param and page size; data may be null here without being treated as an
                        // error.
                        return@action StateData(data = model.data,
                                actionAsync = state,
                                endId = model.endid, msg = model.msg,
                                ext = model.param, pageSize = model.pagesize
                        )
                    } else {
                        // Covers a null model, which gets code -1, and every non-zero code except
                        // 2; a null message becomes "操作失败".
                        return@action StateData(data = null, actionAsync = ErrorState(state.value, if (model == null) CodeErrorException(-1, "操作失败")
                        else CodeErrorException(model.code, model.msg ?: "操作失败"))
                        )
                    }
                }
            }
        }
)
