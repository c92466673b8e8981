package app.viewmodel

import api.ResponseStateReducer
import app.action.ActionFactory
import app.state.StateData

import com.syvazo.basic.utils.LogUtils
import com.ixdatia.android.arch.action.RxActionDeDuper
import com.ixdatia.datasdk.app.ApiClient
import com.ixdatia.datasdk.model.CourseDataModel
import com.ixdatia.datasdk.model.CourseList

import lb.b_2

import viewmodel.BaseViewModel

class CourseViewModel : BaseViewModel(){
    private val tag ="TopicViewModel"
    /**
     * Shared by every load call so that repeated requests are passed through the same
     * de-duplicator.
     */
    private val deduper = RxActionDeDuper()
    private val dataAction = ResponseStateReducer<Any, CourseDataModel>()
    val courseListSubject = b_2.e<List<CourseList>>()
    val topCourseSubject = b_2.e<CourseList>()

    /**
     * Splits each reduced response into two streams; a missing top course or list simply emits
     * nothing.
     */
    init {
        dataAction.observe().subscribe { data: StateData<Any, CourseDataModel> ->
            LogUtils.log("CourseViewModel", "reduce data: " + data.data)

            // Top course is emitted before the course list for the same response.
            data.data?.let { dataModel ->
                dataModel.top_course?.let { courseData ->
                    topCourseSubject.onNext(courseData)
                }
            }
            data.data?.let { dataModel ->
                dataModel.course_list?.let { list ->
                    courseListSubject.onNext(list)
                }
            }

        }
    }

    /**
     * Each call builds and runs a new action; the result arrives through dataAction, not a return
     * value.
     */
    fun loadCourseIndex(){
        ActionFactory.createDefault({ action ->
            action.setOnNext(ApiClient.getInstance().getBasicService().courseIndex)
            action.setName("getCourseIndex")
            action.setCallback(dataAction)
            action.setDeDuper(deduper)
        }).execute()
    }
}
