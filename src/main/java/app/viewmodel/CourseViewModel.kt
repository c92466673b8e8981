/*
 * Loads the course index and splits each response into two streams for the UI. loadCourseIndex
 * sends the request with dataAction as its callback. The init block subscribes to dataAction and
 * pushes the top course and the course list onto separate PublishSubjects, each only when that
 * part of the response is non-null. Because they are PublishSubjects, observers receive only the
 * values emitted after they subscribe.
 */
package app.viewmodel

import api.ResponseStateReducer
import app.action.createDefault
import app.state.StateData

import com.syvazo.basic.utils.LogUtils
import com.ixdatia.android.arch.action.RxActionDeDuper
import com.ixdatia.datasdk.app.ApiClient
import com.ixdatia.datasdk.model.BaseModel
import com.ixdatia.datasdk.model.CourseDataModel
import com.ixdatia.datasdk.model.CourseList

import io.reactivex.subjects.PublishSubject

import app.base.BaseViewModel

class CourseViewModel : BaseViewModel(){
    private val tag ="TopicViewModel"
    private val deduper = RxActionDeDuper()
    private val dataAction = ResponseStateReducer<Any, CourseDataModel>()
    val courseListSubject = PublishSubject.create<List<CourseList>>()
    val topCourseSubject = PublishSubject.create<CourseList>()

    init {
        dataAction.observable().subscribe { data: StateData<Any, CourseDataModel> ->
            LogUtils.log("CourseViewModel", "reduce data: " + data.data)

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

    fun loadCourseIndex(){
        // The same deduper instance is passed on every call, so repeated loads share it.
        createDefault<Any, BaseModel<CourseDataModel>> {
            onNext = ApiClient.getInstance().getBasicService().courseIndex
            name = "getCourseIndex"
            callback = dataAction
            deDuper = deduper
        }.execute()
    }
}
