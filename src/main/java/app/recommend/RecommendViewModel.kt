/*
 * Holds an action de-duper, three response-state reducers and a page event subject for observers
 * to share.
 */
package app.recommend

import api.ResponseStateReducer
import app.base.BaseViewModel
import com.ixdatia.android.arch.action.RxActionDeDuper
import com.ixdatia.datasdk.model.Recommend
import io.reactivex.subjects.PublishSubject

class RecommendViewModel : BaseViewModel() {
    val deDuper = RxActionDeDuper()
    val recommendsState = ResponseStateReducer<Any, List<Recommend>>()
    val objectState = ResponseStateReducer<Any, Any>()
    val keyedState = ResponseStateReducer<String, Any>()
    /**
     * As a PublishSubject it delivers only pairs emitted after a subscriber joins.
     */
    val pageEvents = PublishSubject.create<Pair<String, Int>>()
}
