/*
 * Top-level helpers that add a host to relative image paths, convert dp to pixels by system or
 * context density, move a ViewPager2 to a page with a timed fake drag, look up resource ids by
 * name, and turn seconds into whole minutes.
 */
package com.syvazo.basic.utils

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.viewpager2.widget.ViewPager2
import api.ApiConfig
import config.CostBucketHelper
import com.syvazo.taichi.app.GlobalApplication
import java.util.regex.Pattern

/**
 * 为相对图片地址补全基础地址前缀
 */
fun String.prefixBaseUrl(): String {
    var imageUrl = this
    // Empty input, anything containing httpPrefix and anything starting with httpsPrefix count as
    // already absolute and are returned unchanged.
    if (TextUtils.isEmpty(imageUrl) ||
        imageUrl.contains(ApiConfig.httpPrefix) ||
        imageUrl.startsWith(ApiConfig.httpsPrefix)
    ) {
        return imageUrl
    }
    val baseUrl = CostBucketHelper.getBaseUrl()
    // Prepends the bucket base URL, or ApiConfig.imageHost when that is empty; nothing is inserted
    // between host and path.
    imageUrl = if (TextUtils.isEmpty(baseUrl)) {
        ApiConfig.imageHost + imageUrl
    } else {
        baseUrl + imageUrl
    }
    return imageUrl
}

// 空实现，不执行传入的代码块
fun ignoreBlock(block: () -> Any) {
}

// 空实现，不输出日志
fun logOrNull(level:Int,tag:String,text:String?){

}

fun Float.systemDpToPx(): Int {
    // Reads system display metrics, so no Context is needed; the result rounds half away from
    // zero.
    val raw = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().displayMetrics
    )
    return if (raw >= 0) (raw + 0.5f).toInt() else (raw - 0.5f).toInt()
}

fun Int.dpToPxWithDensity(context: Context): Int {
    // Adding 0.5 before truncating rounds positive results: 10 at density 2.75 is 27.5, which
    // becomes 28.
    return (this * context.resources.displayMetrics.density + 0.5f).toInt()
}

/**
 * Matches one or more trailing groups of a dollar sign and digits, such as the "$1$2" ending of
 * "Outer$1$2".
 */
@Suppress("SpellCheckingInspection")
val MULSTILE_NUMBER_SUFFIX = Pattern.compile("(\\$\\d+)+$")


fun smoothScrollPager(pager: ViewPager2, targetItem: Int, duration: Long,
                               interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
                               pxToDrag:Int = pager.width){
    var previousValue = 0;
    // The distance is one pager width per page: with width 1080, going from item 0 to item 2
    // animates 0 to 2160. Each update drags by the change since the previous value, negated so
    // that a positive distance moves forward.
    ValueAnimator.ofInt(0, pxToDrag* (targetItem-pager.currentItem)).apply {
        addUpdateListener {
            val currentValue = it.animatedValue as Int
            val currentPxToDrag = (currentValue - previousValue).toFloat()
            pager.fakeDragBy(-currentPxToDrag)
            previousValue = currentValue
        }
        addListener( object :Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {
                // The fake drag must begin before the first update and end when the animation
                // completes, so that the pager settles on a page.
                pager.beginFakeDrag()
            }

            override fun onAnimationEnd(animation: Animator) {
                pager.endFakeDrag()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        setInterpolator(interpolator)
        setDuration(duration)
    }.start()
}
fun getIdentifier(name: String, def: String): Int? {
    var resId: Int?
    try {
        // Resources.getIdentifier returns 0 when no such resource exists; this method returns null
        // only if the lookup throws.
        resId = GlobalApplication.getAppContext().resources
            .getIdentifier(
                name, def,
                GlobalApplication.getAppContext().packageName
            )
    } catch(e: Exception) {
        logOrNull(Log.ERROR, "tagg", "getIdentifier: error, msg=" + e.message)
        resId = null
    }
    return resId
}
fun Int.formatMinutes():String{
    if(this<0){
        return "00"
    }
    // Integer division gives whole minutes with no padding: 125 gives "2" and 59 gives "0"; only
    // negative input produces "00".
    val minutes: Long = (this / 60).toLong()
    return String.format("%d", minutes)
}
