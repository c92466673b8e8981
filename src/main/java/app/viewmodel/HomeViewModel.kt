/*
 * Holds the home screen's state. loadHomeIndex requests the home index and then the custom plan,
 * and each response reaches its own reducer store. Each store's observable is subscribed once in
 * init and fanned out to the public subjects, loadingLiveData and the short video list. The last
 * FreeSeven is kept so markFreeCoursePaid can change it and emit it again.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import api.NonNullResponseReducer
import api.ResponseStateReducer
import app.action.createDefault
import app.base.BaseViewModel
import com.syvazo.basic.utils.LogUtils
import com.ixdatia.android.arch.action.RxActionDeDuper
import com.ixdatia.android.arch.data.MutableObservableList
import com.ixdatia.android.arch.data.ObservableList
import com.ixdatia.datasdk.app.ApiClient
import com.ixdatia.datasdk.model.BaseModel
import com.ixdatia.datasdk.model.Beginner
import com.ixdatia.datasdk.model.CourseData
import com.ixdatia.datasdk.model.CourseList
import com.ixdatia.datasdk.model.CustomPlanInfo
import com.ixdatia.datasdk.model.FamousBanner
import com.ixdatia.datasdk.model.FreeSeven
import com.ixdatia.datasdk.model.HomeIndex
import com.ixdatia.datasdk.model.PlanCourseInfo
import com.ixdatia.datasdk.model.ShortVideo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class HomeViewModel : BaseViewModel() {
    /**
     * Last FreeSeven from the home index; while it is null, markFreeCoursePaid does nothing.
     */
    private var freeSeven: FreeSeven? = null

    private val deDuper = RxActionDeDuper()
    private val homeIndexStore = ResponseStateReducer<Any, HomeIndex>()

    private val freeCourseStore = ResponseStateReducer<Any, Any>()
    private val customPlanStore = NonNullResponseReducer<Any, CustomPlanInfo>()

    /**
     * PublishSubjects keep no value, so a subscriber sees only what is emitted after it
     * subscribes.
     */
    val famousBannerSubject = PublishSubject.create<FamousBanner>()
    val beginnerSubject = PublishSubject.create<Beginner>()
    val freeSevenSubject = PublishSubject.create<FreeSeven>()
    val courseListSubject = PublishSubject.create<List<CourseList>>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val planCourseSubject = PublishSubject.create<PlanCourseInfo>()

    /**
     * BehaviorSubject replays its latest value to new subscribers; actions exposes it through
     * hide(), so callers cannot push into it.
     */
    val actionSubject = BehaviorSubject.create<Any>()
    val actions = actionSubject.hide()

    private val shortVideoList = MutableObservableList<ShortVideo>()
    val shortVideos: ObservableList<ShortVideo> = shortVideoList

    init {

        // Each field is pushed only when non-null, so a missing field leaves that output as it
        // was.
        homeIndexStore.observable()
            .subscribe {
                LogUtils.d("HomeViewModel", "reduce data: ${it.data}")
                it.data?.apply {
                    // A present beginner is sent as copy(true) and an absent one as
                    // Beginner(false), so observers get a value whenever data exists.
                    if (null != beginner) {
                        beginnerSubject.onNext(beginner.copy(true))
                    } else {
                        beginnerSubject.onNext(Beginner(false))
                    }
                }

                it.data?.famous_banner?.apply {
                    famousBannerSubject.onNext(this)
                }

                it.data?.short_videos?.apply {
                    // Clear then addAll replaces the whole list instead of appending to earlier
                    // results.
                    shortVideoList.clear()
                    shortVideoList.addAll(this)
                }

                it.data?.course_list?.apply {
                    courseListSubject.onNext(this)
                }

                it.data?.freeSeven?.apply {
                    // Stored before emitting, so markFreeCoursePaid changes this same instance.
                    setFreeSeven(this)
                    freeSevenSubject.onNext(this)
                }
            }

        freeCourseStore.observable()
            .subscribe {
                // isMaybe maps to true and every other state to false; LiveData.value must be set
                // on the main thread.
                if (it.isMaybe) {
                    loadingLiveData.value = true
                } else {
                    loadingLiveData.value = false
                }
            }

        customPlanStore.observable()
            .subscribe({
                LogUtils.d("HomeViewModel", "custom plan reduce data: ${it.data}")
                it.data?.apply {
                    if (null != plan_course_info) {
                        planCourseSubject.onNext(plan_course_info)
                    } else {
                        planCourseSubject.onNext(PlanCourseInfo())
                    }
                }
            }, {
                planCourseSubject.onNext(PlanCourseInfo())
            })
    }

    fun loadHomeIndex() {

        createDefault<Any, BaseModel<HomeIndex>> {
            onNext = ApiClient.getInstance().basicService.homeIndex
            name = "getHomeIndex"
            callback = homeIndexStore
            deDuper = this@HomeViewModel.deDuper

        }.execute()

        fetchCustomPlanInfo()
    }

    /**
     * Changes the stored FreeSeven in place: payed becomes 1, and the first dataList entry, which
     * must exist and be a CourseData, gets freeCourseOpen = 1. The same object is then emitted
     * again.
     */
    fun markFreeCoursePaid() {
        freeSeven?.apply {
            payed = 1
            (dataList[0] as CourseData).apply {
                freeCourseOpen = 1
            }
            freeSevenSubject.onNext(this)
        }
    }


    fun fetchCustomPlanInfo() {
        createDefault<Any, BaseModel<CustomPlanInfo>>{
            onNext = ApiClient.getInstance().basicService.customPlanInfo
            name = "getCustomPlanList"
            callback = customPlanStore
            deDuper = this@HomeViewModel.deDuper
        }.execute()
    }

    /**
     * The response body is never read; only its state drives loadingLiveData.
     */
    fun loadFreeCourse() {

        createDefault<Any, BaseModel<Any>>{
            onNext = ApiClient.getInstance().basicService.freeCourse
            name = "fetchFreeCourse"
            callback = freeCourseStore
            deDuper = this@HomeViewModel.deDuper
        }.execute()
    }


    fun setFreeSeven(freeSeven: FreeSeven) {
        this.freeSeven = freeSeven
    }


}
