/*
 * Builds course list rows for a caller-supplied LinearLayout: each method inflates a view binding,
 * fills it from one course record or a day's list of plan courses, and appends the root to the
 * given parent rather than to this view. The content and free-course rows call the shared
 * onItemClickListener on click before their own navigation or playback. Plan day cards nest one
 * card per course and route clicks either to a WeChat contact dialog or, for started courses,
 * through an API call. That call marks the course complete locally, opens a mini program and posts
 * a refresh event. Callers build a list by calling one row method per item.
 */
package com.syvazo.taichi.fragment.views

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import api.ApiManager
import api.ResultCallback
import api.SimpleResultCallback
import app.course.ChineseNumberFormatter
import app.course.CourseRouter
import dialog.AddWeChatTipDialog
import image.ImageLoader
import image.ImageRequest
import app.tracking.EventReporter
import com.syvazo.basic.utils.CustomPlanUtils
import com.syvazo.basic.utils.NumberFormatUtils
import com.syvazo.basic.utils.dpToPxWithDensity
import com.syvazo.basic.utils.formatMinutes
import com.syvazo.basic.utils.prefixBaseUrl
import com.syvazo.basic.utils.IntentUtils
import com.syvazo.basic.utils.StringHelper
import com.syvazo.basic.utils.ToastUtils
import com.syvazo.taichi.R
import com.syvazo.taichi.activity.SimplePlayerVideoActivity
import com.syvazo.taichi.databinding.ItemContentRowBinding
import com.syvazo.taichi.databinding.ItemFreeCourseBinding
import com.syvazo.taichi.databinding.ItemPlan21CourseCardBinding
import com.syvazo.taichi.databinding.ItemPlan21CourseOneDayCardBinding
import com.syvazo.taichi.models.event.EventCustomPlanRefresh
import com.ixdatia.datasdk.model.CourseData
import com.ixdatia.datasdk.model.PlanCourse
import com.ixdatia.datasdk.model.PlanCourseDetail
import com.ixdatia.liblog.request.LogHashMap
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

open class VerticalListView : LinearLayout {

    /**
     * JvmOverloads generates the one-, two- and three-argument constructors, so the view can be
     * created from code and inflated from XML.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {}

    /**
     * Appends one row per call, so callers loop over their data; position is only handed to
     * onItemClickListener, and maxCount defaults to -1 and goes unchanged to setSpan.
     */
    fun addContentRow(llParent: LinearLayout, itemData: CourseData, position: Int, maxCount: Int = -1, showDiver: Boolean = true) {
        val binding = ItemContentRowBinding.inflate(LayoutInflater.from(context))
        binding.tvName.text = itemData.title

        if (!TextUtils.isEmpty(itemData.time_span)) {
            binding.tvTime.text = itemData.time_span
            binding.tvTime.visibility = View.VISIBLE
        } else {
            binding.tvTime.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(itemData.description)) {
            binding.tvTag.text = itemData.description
            binding.tvTag.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the tag's space when there is no description,
            // unlike the other optional fields, which collapse.
            binding.tvTag.visibility = View.INVISIBLE
        }

        if (!TextUtils.isEmpty(itemData.price)) {
            // The price text is first normalised by NumberFormatUtils, then formatted by
            // StringHelper, and the 元 unit is appended last.
            binding.tvPrice.text = StringHelper.formatCountDefault(NumberFormatUtils.formatNumberText(itemData.price)) + "元"
            binding.tvPrice.visibility = View.VISIBLE
        } else {
            binding.tvPrice.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(itemData.origin_price)) {
            binding.tvRealPrice.text = StringHelper.formatCountDefault(NumberFormatUtils.formatNumberText(itemData.origin_price)) + "元"
            binding.tvRealPrice.visibility = View.VISIBLE
            binding.tvRealPriceText.visibility = View.VISIBLE
        } else {
            binding.tvRealPrice.visibility = View.GONE
            binding.tvRealPriceText.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(itemData.student_num)) {
            binding.tvEnrollCount.text = StringHelper.formatCountDefault(itemData.student_num) + "人已报名"
            binding.tvEnrollCount.visibility = View.VISIBLE
        } else {
            binding.tvEnrollCount.visibility = View.GONE
        }

        binding.llContent.setSpan(maxCount, 0)

        if (showDiver) {
            binding.vDeviver.visibility = View.VISIBLE
        } else {
            binding.vDeviver.visibility = View.GONE
        }

        // Without a cover no request is made, so the image view keeps whatever its layout defines
        // and gets no placeholder.
        if (!TextUtils.isEmpty(itemData.cover)) {
            ImageLoader.load(context, itemData.cover.prefixBaseUrl())
                    .placeholder(R.drawable.default_image_rectangle)
                    .error(R.drawable.default_image_rectangle)
                    .into(binding.ivRectangle)
        }

        // Both steps run on every click: the listener first, then CourseRouter opens the course
        // with its pstitle.
        binding.root.setOnClickListener { view ->
            onItemClickListener?.invoke(itemData, position)
            CourseRouter.openCourse(context, itemData, itemData.pstitle)
        }
        llParent.addView(binding.root)
    }

    /**
     * position is zero-based and becomes the day label, so position 0 shows 第1天; courseId is used
     * only for play tracking.
     */
    fun addFreeCourseRow(llParent: LinearLayout, itemData: CourseData, position: Int, maxCount: Int, showDiver: Boolean, courseId: String) {
        val binding = ItemFreeCourseBinding.inflate(LayoutInflater.from(context))
        binding.tvDay.text = "第" + (position + 1) + "天"

        if (!TextUtils.isEmpty(itemData.cover)) {
            // The bitmap is set through a callback when loading finishes; a null bitmap clears the
            // image view.
            ImageLoader.loadBitmap(context, itemData.cover.prefixBaseUrl()).intoCallback(object : ImageRequest.BitmapCallback {
                override fun onResourceReady(bitmap: Bitmap?) {
                    binding.ivRectangle.setImageBitmap(bitmap)
                }
            })
        }

        if (!TextUtils.isEmpty(itemData.title)) {
            binding.tvName.text = itemData.title
        }

        if (!TextUtils.isEmpty(itemData.intro)) {
            binding.tvTag.text = itemData.intro
        }

        // A freeCourseOpen of 0 shows the lock icon and the dimmed 待解锁 label; any other value
        // counts as unlocked.
        if (itemData.freeCourseOpen == 0) {
            binding.ivLock.visibility = View.VISIBLE
            binding.tvWatch.text = "待解锁"
            binding.tvWatch.setTextColorCompat(context.resources.getColor(R.color.white_50), 0)
        } else {
            binding.ivLock.visibility = View.GONE
            binding.tvWatch.text = "立即观看"
            binding.tvWatch.setTextColorCompat(context.resources.getColor(R.color.main_color), 0)
        }

        binding.root.setOnClickListener { view ->
            onItemClickListener?.invoke(itemData, position)

            // The listener has already fired, so locked rows still report clicks but never open
            // the player.
            if (itemData.freeCourseOpen == 0) {
                return@setOnClickListener
            }

            // The callback is registered on the player class before the player is launched, and
            // only positive playback times are reported, with the day sent as position + 1.
            SimplePlayerVideoActivity.setSimplePlayerCallBack(object : SimplePlayerVideoActivity.SimplePlayerCallBack {
                override fun onPlaybackTime(playbackTime: Long) {
                    if (playbackTime > 0) {
                        trackPlayEvent(courseId, playbackTime.toString(), itemData.title, (position + 1).toString())
                    }
                }
            })
            SimplePlayerVideoActivity.newInstance(context, itemData.videoUrl, itemData.cover)
        }
        llParent.addView(binding.root)
    }

    /**
     * Produces one day card holding one nested card per course in list order; an empty list yields
     * the day header alone.
     */
    fun addPlanCourseDayRow(llParent: LinearLayout, courseList: List<PlanCourse>, day: String, pageType: Int, wechatLink: String) {
        val binding = ItemPlan21CourseOneDayCardBinding.inflate(LayoutInflater.from(context))

        val courseDayText = ChineseNumberFormatter.lessonDayLabel(day)
        binding.tvCourseDay.text = courseDayText

        //添加课程条目
        val llCourseOneDay = binding.llCourseOneDay
        for (i in courseList.indices) {
            val courseItem = courseList[i]
            val oneCourseCardBinding = ItemPlan21CourseCardBinding.inflate(LayoutInflater.from(context))
            oneCourseCardBinding.tvCourseTitle.text = courseItem.name
            // Completion comes from locally stored ids grouped by begin_date, the same store that
            // markCourseComplete writes after a successful detail request.
            val begin_dateIds = CustomPlanUtils.getCompletedCourses(courseItem.begin_date)
            if (begin_dateIds.contains(courseItem.course_id)) {
                oneCourseCardBinding.ivCourseLearnStatus.setImageResource(R.drawable.icon_complete_32)
            } else {
                oneCourseCardBinding.ivCourseLearnStatus.setImageResource(R.drawable.icon_min_complete_32)
            }
            if (!TextUtils.isEmpty(courseItem.img_url_compressed)) {
                ImageLoader.load(context, courseItem.img_url_compressed.prefixBaseUrl())
                        .placeholder(R.drawable.default_image_big)
                        .roundCorners(10.dpToPxWithDensity(context), 15)
                        .error(R.drawable.default_image_big)
                        .into(oneCourseCardBinding.ivCourseCharacters)
            }
            // A begin_time that is null, unparseable or parses to null falls back to the current
            // time, so the card shows today's date instead of failing.
            var date = Date()
            var dateStr = courseItem.begin_time
            try {
                val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                date = dateFormat.parse(dateStr)
                if (date == null) {
                    date = Date()
                }
            } catch (e: Exception) {
                date = Date()
            }

            // Type 3 shows duration plus date, type 5 shows start date and time; other types leave
            // both text views as the layout sets them.
            if (courseItem.type == 3) {
                oneCourseCardBinding.tvCourseStartTime.visibility = View.GONE
                oneCourseCardBinding.tvCourseDuration.visibility = View.VISIBLE
                val monthAndDay = "${date.month + 1}月${date.date}日"
                val time = courseItem.duration.formatMinutes() + "分钟"
                oneCourseCardBinding.tvCourseDuration.text = "$time $monthAndDay"

            } else if (courseItem.type == 5) {
                oneCourseCardBinding.tvCourseStartTime.visibility = View.VISIBLE
                oneCourseCardBinding.tvCourseDuration.visibility = View.GONE

                // Hour and minute are zero-padded to two digits, so 9:05 renders as 开始 X月Y日 09:05.
                val mMinute = String.format("%02d", date.minutes)
                val mHour = String.format("%02d", date.hours)
                val text = "开始 ${date.month + 1}月${date.date}日 $mHour:$mMinute"
                oneCourseCardBinding.tvCourseStartTime.text = text
            }
            // The click handler casts this context to FragmentActivity, so the parent context must
            // be one or the cast throws.
            val cxt = oneCourseCardBinding.root.context
            oneCourseCardBinding.root.setOnClickListener { view ->
                if (pageType == 0) {
                    val activity = cxt as FragmentActivity
                    val supportFragmentManager = activity.supportFragmentManager
                    AddWeChatTipDialog.newInstance()
                            .setOnConfirmListener {
                                if (!TextUtils.isEmpty(wechatLink)) {
                                    IntentUtils.openWebViewWithContactTip(cxt, wechatLink, true, false)
                                } else {
                                    ToastUtils.getInstance().showToastSimple("加微链接为空")
                                }
                            }
                            .showDialog(supportFragmentManager, "AddWeChatTipDialog")
                } else {
                    // is_start is compared as the string "1"; any other value, including null,
                    // only shows the not-started toast.
                    if (courseItem.is_start == "1") {
                        //跳小程序
                        val courseId = courseItem.course_id
                        ApiManager.getInstance().request(null, ApiManager.getService().getCustomPlanCourseDetail(courseId, courseItem.type),
                                object : SimpleResultCallback<PlanCourseDetail>() {
                                    override fun onSuccess(result: PlanCourseDetail?, meta: ResultCallback.ResultMeta?) {
                                        //本地标记已经学习完成
                                        result?.let {
                                            CustomPlanUtils.markCourseComplete(courseItem.begin_date, courseItem.course_id)
                                            IntentUtils.openWeChatMiniProgram(cxt, result.mp_url_link);
                                            //埋点
                                            EventReporter.reportItemClick("TJP032","20",courseItem.course_id,courseItem.type);
                                            EventBus.getDefault().post(EventCustomPlanRefresh())
                                        } ?: run {
                                            ToastUtils.getInstance().showToastSimple("获取购课详情失败")
                                        }
                                    }

                                    override fun onFailure(errorMessage: String?, errorCode: Int) {
                                        // The server message is shown when present, otherwise the
                                        // same fallback text as a null result.
                                        ToastUtils.getInstance().showToastSimple(errorMessage ?: "获取购课详情失败")
                                    }
                                })
                    } else {
                        ToastUtils.getInstance().showToastSimple("今天练习还未开始")
                    }
                }
            }
            llCourseOneDay.addView(oneCourseCardBinding.root)
        }
        llParent.addView(binding.root)
    }

    /**
     * p_times is always sent; course id, title and day are added only when non-empty.
     */
    private fun trackPlayEvent(courseId: String?, playbackTime: String, title: String?, day: String?) {
        var properties: MutableMap<String, String?> = LogHashMap()
        properties["p_times"] = playbackTime
        if (!TextUtils.isEmpty(courseId)) {
            properties["p_courseid"] = courseId
        }
        if (!TextUtils.isEmpty(title)) {
            properties["p_stitle"] = title
        }
        if (!TextUtils.isEmpty(day)) {
            properties["p_days"] = day
        }
        EventReporter.sendEventWithParams("e_taiji_app_play_pt", properties);
    }

    /**
     * The lambdas read this property at click time, so it can be assigned after rows are built;
     * null means no callback.
     */
    var onItemClickListener: ((CourseData, Int) -> Unit)? = null
}
