/*
 * Opens a course according to its show_type: "1" opens a web view on its h5 URL tagged with a page
 * code, "2" starts the video screen with its id and source, and any other type does nothing.
 */
package app.course

import android.content.Context
import com.syvazo.basic.utils.IntentUtils
import com.syvazo.taichi.activity.CourseVideoActivity
import com.ixdatia.datasdk.model.CourseData

object CourseRouter {
    fun openCourse(context: Context, course: CourseData, source: String = "") {
        when (course.show_type) {
            "1" -> IntentUtils.startWebView(context, course.h5_url, HashMap<String, Any?>().apply {
                put("EXTRA_WEBVIEW_URL", course.h5_url)
                put("EXTRA_WEBVIEW_C_PAGE", "TJP015")
            })
            "2" -> CourseVideoActivity.start(context, course.id, source)
        }
    }
}
