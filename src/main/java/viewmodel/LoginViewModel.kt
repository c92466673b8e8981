/*
 * Collects the one-click login fields through the setters into one shared LoginParams, then
 * login() turns them into a query map, runs the request on an io thread and delivers the answer on
 * the main thread. All states go through one PublishProcessor, which replays nothing, so a caller
 * must subscribe to loginState() before calling login() or it misses the loading state and
 * possibly the answer. The request's subscription is held in a CompositeDisposable that onCleared
 * clears.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import api.ApiManager
import app.action.ErrorState
import app.action.LoadingState
import app.action.SuccessState
import app.state.StateData
import com.ixdatia.datasdk.model.Account
import com.ixdatia.datasdk.model.BaseModel
import com.syvazo.basic.rpc.CodeErrorException
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers

/**
 * One-click login (`mod=auth&ac=freelogin`): the carrier token, operator token and operator from
 * the verify SDK are sent, and the answer is published as a StateData: loading, then the account
 * (success) or the error (a CodeErrorException for a non-zero code).
 */
class LoginViewModel : ViewModel() {

    /**
     * No setter writes type, so it stays empty unless a caller sets it through the object
     * loginParams() returns.
     */
    class LoginParams {
        var type: String = ""
        var token: String? = null
        var opToken: String? = null
        var operator: String? = null
        var sourceFlag: String? = null
    }

    /**
     * This same instance goes into every emitted state, so a setter called later also changes what
     * a state already emitted holds.
     */
    private val params = LoginParams()
    private val state = PublishProcessor.create<StateData<LoginParams, Account>>()
    private val disposables = CompositeDisposable()

    fun loginParams(): LoginParams = params

    fun loginState(): Flowable<StateData<LoginParams, Account>> = state

    fun setToken(token: String?) {
        params.token = token
    }

    fun setOpToken(opToken: String?) {
        params.opToken = opToken
    }

    fun setOperator(operator: String?) {
        params.operator = operator
    }

    fun setSourceFlag(sourceFlag: String?) {
        params.sourceFlag = sourceFlag
    }

    fun login() {
        // Each null field is sent as an empty string, so all five keys are always present;
        // sourceFlag goes out under the key source.
        val query = HashMap<String, Any>()
        query["type"] = params.type
        query["token"] = params.token ?: ""
        query["opToken"] = params.opToken ?: ""
        query["operator"] = params.operator ?: ""
        query["source"] = params.sourceFlag ?: ""
        // Emitted synchronously, before the request is even subscribed, so loading always comes
        // first.
        state.onNext(StateData(null, LoadingState(params)))
        disposables.add(ApiManager.getService().loginByOnePhone(query)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ model: BaseModel<Account>? ->
                if (model != null && model.code == 0) {
                    // Only code 0 counts as success; the account is both the state's data and
                    // reachable through the model.
                    state.onNext(StateData(model.data, SuccessState(params, model)))
                } else {
                    // A null body becomes code -1, and a missing message falls back to a fixed
                    // text.
                    val error = CodeErrorException(model?.code ?: -1, model?.msg ?: "操作失败")
                    state.onNext(StateData(null, ErrorState(params, error)))
                }
            }, { e ->
                state.onNext(StateData(null, ErrorState(params, e)))
            }))
    }

    /**
     * Clearing disposes the running request, so no state is pushed after the view model is gone.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
