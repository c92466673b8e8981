/*
 * Fetches filter categories and filtered course lists and republishes successful results as
 * LiveData. Each load method starts a request whose result goes to its own reducer. The init
 * subscriptions pass only success states with non-null data into the matching MutableLiveData,
 * which the UI reads through the read-only categories and courses. Both requests share one
 * deDuper.
 */
package app.course2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.NonNullResponseReducer
import app.action.createDefault
import com.ixdatia.android.arch.action.RxActionDeDuper
import com.ixdatia.datasdk.app.ApiClient
import com.ixdatia.datasdk.model.BaseModel
import com.ixdatia.datasdk.model.CourseData
import com.ixdatia.datasdk.model.FilterCategory
import com.ixdatia.datasdk.model.FilterTag
import com.ixdatia.liblog.request.LogHashMap

class CourseFilterViewModel : ViewModel() {
    val categoriesState = NonNullResponseReducer<Boolean, List<FilterCategory>>()
    val coursesState = NonNullResponseReducer<Boolean, List<CourseData>>()

    private val deDuper = RxActionDeDuper()

    private val categoriesLiveData = MutableLiveData<List<FilterCategory>>()
    val categories: LiveData<List<FilterCategory>> = categoriesLiveData

    val tagsLiveData = MutableLiveData<List<FilterTag>>()
    val tags: LiveData<List<FilterTag>> = tagsLiveData

    private val coursesLiveData = MutableLiveData<List<CourseData>>()
    val courses: LiveData<List<CourseData>> = coursesLiveData

    init {
        // LiveData value assignment must happen on the main thread, so these emissions are
        // expected to arrive there; null data leaves the previous value in place.
        categoriesState.observable().filter { it.isMaybe }
                .subscribe {
                    it.data?.apply { categoriesLiveData.value = this }
                }
        coursesState.observable().filter { it.isMaybe }
                .subscribe {
                    it.data?.apply { coursesLiveData.value = this }
                }
    }

    /**
     * params go to getFilterList unchanged, and courses is replaced only when the request
     * succeeds.
     */
    fun loadFilterList(params: LogHashMap<String, String>) {
        createDefault<Any, BaseModel<List<CourseData>>> {
            onNext = ApiClient.getInstance().getBasicService().getFilterList(params)
            name = "getFilterList"
            callback = coursesState
            deDuper = this@CourseFilterViewModel.deDuper
        }.execute()
    }

    /**
     * Takes no arguments; a successful result replaces categories.
     */
    fun loadFilterOptions() {
        createDefault<Any, BaseModel<List<FilterCategory>>> {
            onNext = ApiClient.getInstance().getBasicService().filterOptions
            name = "getFilterOptions"
            callback = categoriesState
            deDuper = this@CourseFilterViewModel.deDuper
        }.execute()
    }
}
