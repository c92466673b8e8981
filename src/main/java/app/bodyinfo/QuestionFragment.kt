/*
 * Base for the questionnaire pages. It fixes pageCode from GlobalApplication.evaluation_index when
 * the fragment is constructed. It also pairs page-enter and page-quit tracking with onResume and
 * onPause.
 */
package app.bodyinfo

import android.os.Bundle
import com.syvazo.taichi.activity.evaluation.fragment.BaseEvaluationFragment
import app.albedor.PageTracker
import com.syvazo.taichi.app.GlobalApplication
import com.umeng.analytics.MobclickAgent

abstract class QuestionFragment:BaseEvaluationFragment(){

    /**
     * Read once per instance, so a later change to evaluation_index does not alter this page's
     * code.
     */
    val pageCode = GlobalApplication.evaluation_index.toString()

    override fun onPause() {
        super.onPause()
        try{
            PageTracker.getInstance().onPageQuit( pageId ) // 统计页面结束
            MobclickAgent.onPageEnd( javaClass.getName() )
        }catch (e:Exception){
            // Any Exception from tracking is printed and kept from escaping the lifecycle
            // callback.
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        try{
            trackResume()
            PageTracker.getInstance().onPageEnter( pageId ) // 统计页面开始
            MobclickAgent.onPageStart( javaClass.getName() )
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
