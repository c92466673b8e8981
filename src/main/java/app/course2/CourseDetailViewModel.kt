/*
 * Loads one course's detail and splits each successful result into observable lists for the
 * adapters. loadCourseDetail sends the request with courseState as its callback. The init
 * subscription sees only success states, stores the course in currentCourse and replaces the
 * contents of videos and introPics, which CourseVideoAdapter and CourseImageAdapter display.
 */
package app.course2

import api.NonNullResponseReducer
import app.action.createDefault
import app.base.BaseViewModel
import com.ixdatia.android.arch.action.RxActionDeDuper
import com.ixdatia.android.arch.data.MutableObservableList
import com.ixdatia.android.arch.data.ObservableList
import com.ixdatia.datasdk.app.ApiClient
import com.ixdatia.datasdk.model.BaseModel
import com.ixdatia.datasdk.model.CourseData
import com.ixdatia.datasdk.model.CourseVideo

class CourseDetailViewModel : BaseViewModel() {
    val courseState = NonNullResponseReducer<Boolean, CourseData>()

    private val videosList = MutableObservableList<CourseVideo>()
    val videos: ObservableList<CourseVideo> = videosList

    private val eventSubject = io.reactivex.subjects.BehaviorSubject.create<Any>()
    val events: io.reactivex.Observable<Any> = eventSubject.hide()

    private val detailSubject = io.reactivex.subjects.PublishSubject.create<CourseData>()
    var currentCourse: CourseData? = null

    /**
     * Shared by every loadCourseDetail call in this view model.
     */
    private val deDuper = RxActionDeDuper()

    private val introPicsList = MutableObservableList<String>()
    val introPics: ObservableList<String> = introPicsList

    init {
        // isMaybe is true only for SuccessState, so loading and error states leave the lists and
        // currentCourse untouched.
        courseState.observable().filter { it.isMaybe }
                .subscribe {
                    currentCourse = it.data
                    it.data?.apply {
                        val oldVideos = this.partVideos
                        // Clearing before adding makes the list mirror the latest response instead
                        // of piling up videos across reloads.
                        videosList.clear()
                        videosList.addAll(oldVideos)

                        val introPics = this.introPics
                        introPicsList.clear()
                        introPicsList.addAll(introPics)
                    }
                }
    }

    fun loadCourseDetail(courseId: String) {
        createDefault<Any, BaseModel<CourseData>> {
            onNext = ApiClient.getInstance().getBasicService().getCourseDetail(courseId)
            name = "getCourseDetail"
            callback = courseState
            deDuper = this@CourseDetailViewModel.deDuper
        }.execute()
    }
}
