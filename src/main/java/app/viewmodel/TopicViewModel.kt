/*
 * Loads the topic screen's special index into specialIndexStore. That store's observable is
 * subscribed once in init and split into the special list and banner subjects.
 */
package app.viewmodel

import api.ResponseStateReducer
import app.action.createDefault
import app.base.BaseViewModel
import com.syvazo.basic.utils.LogUtils
import com.ixdatia.android.arch.action.RxActionDeDuper
import com.ixdatia.datasdk.app.ApiClient
import com.ixdatia.datasdk.model.BaseModel
import com.ixdatia.datasdk.model.CourseList
import com.ixdatia.datasdk.model.SpecialList
import io.reactivex.subjects.PublishSubject

class TopicViewModel : BaseViewModel() {

    val TAG = "TopicViewModel"

    private val deDuper = RxActionDeDuper()
    private val specialIndexStore = ResponseStateReducer<Any, SpecialList>()

    /**
     * PublishSubjects keep no value, so a subscriber sees only emissions that come after it
     * subscribes.
     */
    val specialListSubject = PublishSubject.create<List<CourseList>>()
    val bannerSubject = PublishSubject.create<String>()

    init {
        specialIndexStore.observable()
            .subscribe {
                LogUtils.d(TAG, "reduce data: ${it.data}")
                // Each field is emitted only when non-null, so a missing special_list or banner
                // leaves observers with the last value they received.
                it.data?.special_list?.apply {
                    specialListSubject.onNext(this)
                }

                it.data?.banner?.apply {
                    bannerSubject.onNext(this)
                }
            }
    }


    /**
     * Each call starts a request named getSpecialIndex and passes this model's deDuper.
     */
    fun loadSpecialIndex() {

        createDefault<Any, BaseModel<SpecialList>> {
            onNext = ApiClient.getInstance().basicService.specialIndex
            name = "getSpecialIndex"
            callback = specialIndexStore
            deDuper = this@TopicViewModel.deDuper

        }.execute()
    }
}
