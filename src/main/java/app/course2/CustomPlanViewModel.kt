/*
 * Loads the custom plan and pushes its course info to planSubject subscribers. loadCustomPlan
 * routes the response into planState. The init subscription logs each state and, when data is
 * present, emits the plan's course info.
 */
package app.course2

import api.NonNullResponseReducer
import app.action.createDefault
import app.base.BaseViewModel
import com.syvazo.basic.utils.LogUtils
import com.ixdatia.android.arch.action.RxActionDeDuper
import com.ixdatia.datasdk.app.ApiClient
import com.ixdatia.datasdk.model.BaseModel
import com.ixdatia.datasdk.model.CustomPlanInfo
import com.ixdatia.datasdk.model.PlanCourseInfo

class CustomPlanViewModel : BaseViewModel() {
    private val deDuper = RxActionDeDuper()
    private val planState = NonNullResponseReducer<Any, CustomPlanInfo>()
    /**
     * A PublishSubject, so subscribers get only the values emitted after they subscribe.
     */
    val planSubject = io.reactivex.subjects.PublishSubject.create<PlanCourseInfo>()

    init {
        // There is no isMaybe filter here, so every state is logged, but only states that carry
        // data emit.
        planState.observable().subscribe {
            LogUtils.log(TAG, "reduce data: " + it.data)
            it.data?.apply {
                // A missing plan_course_info emits an empty PlanCourseInfo, so subscribers still
                // get a value.
                if (this.plan_course_info != null) {
                    planSubject.onNext(this.plan_course_info!!)
                } else {
                    planSubject.onNext(PlanCourseInfo())
                }
            }
        }
    }

    fun loadCustomPlan() {
        createDefault<Any, BaseModel<CustomPlanInfo>> {
            onNext = ApiClient.getInstance().getBasicService().getCustomPlanInfo()
            name = "getCustomPlanList"
            callback = planState
            deDuper = this@CustomPlanViewModel.deDuper
        }.execute()
    }

    companion object {
        private const val TAG = "CustomPlanListViewModel"
    }
}
