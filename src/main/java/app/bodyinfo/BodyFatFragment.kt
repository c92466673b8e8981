/*
 * Abstract base for a swipeable image picker. Subclasses supply the two halves of the title, the
 * color of the range text and the image list. The base builds a ViewPager2 carousel in which the
 * selected page index picks a range label and a description from two fixed five-entry lists.
 * onViewCreated runs initViews, which sets up the title, the pager and the dot indicator and then
 * shows the texts for page 0. After that, each page change updates currentPage, the indicator dot
 * and the texts together.
 */
package app.bodyinfo

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.adapter.ImagePagerAdapter
import app.pager.ZoomOutPageTransformer
import com.syvazo.basic.utils.binding.FragmentBindingDelegate
import com.syvazo.taichi.R
import com.syvazo.taichi.databinding.FragmentBodyTypeBinding

abstract class BodyFatFragment : QuestionFragment(){

    // 体脂率范围
    private val bodyFatRanges = arrayOf(
        "小于15%",
        "15%-20%",
        "21%-30%",
        "31%-40%",
        "大于40%"
    ).toList()

    // 体脂率对应说明
    private val bodyFatDescriptions = arrayOf(
        "体脂率偏低，需要适当增重",
        "体脂率正常，继续保持",
        "体脂率略高，建议控制饮食",
        "体脂率偏高，需要减重",
        "体脂率严重偏高，建议及时减重"
    ).toList()

    // 当前页面
    var currentPage = 0


    private val binding by FragmentBindingDelegate(FragmentBodyTypeBinding::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        setupTitle()
        setupViewPager()
        setupIndicator()
        updateBodyFatInfo(0) // 初始化第一张图片对应的信息
    }
    // 子类实现具体的标题文本
    abstract fun getTitlePrefix():String?

    abstract fun getTitleSuffix():String?

    private fun setupTitle() {
        with(binding) {
            val titlePrefix = getTitlePrefix()
            val titleTag = titlePrefix + getTitleSuffix()
            val spannableString = SpannableString(titleTag)
            // The span covers only the suffix. With the prefix "你当前的" and the suffix "体型" it runs
            // from index 4 to 6, coloring just "体型". A null prefix throws at the !!.
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#D02024")),
                titlePrefix!!.length,
                titleTag.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvTitle.setText(spannableString)
        }
    }
    private fun setupIndicator() {
        // The dot count follows the image list, so each page has one dot.
        binding.indicator.setDotCount(getImageResIds().size)
        binding.indicator.setSelectedDot(0)
    }

    abstract fun getRangeColor():String?
    fun updateBodyFatInfo(position: Int) {
        // 更新体脂率范围
        with(binding) {
            tvBodyFatRange.text = bodyFatRanges[position]
            // getRangeColor must return a string that Color.parseColor accepts, such as "#000000".
            tvBodyFatRange.setTextColor(Color.parseColor(getRangeColor()))

            // 更新描述文本
            tvBodyFatDesc.text = bodyFatDescriptions[position]
        }
    }

    private fun setupViewPager() {

        val imageList =  getImageResIds()

        val adapter = ImagePagerAdapter(imageList)
        binding.viewPager.apply {
            this.adapter = adapter

            // Keeps one page on each side of the current one laid out, so the side pages are ready
            // as they swipe in.
            offscreenPageLimit = 1

            // 关闭裁剪并为每页添加左右间距
            (getChildAt(0) as RecyclerView).apply {
                // ViewPager2's first child is its internal RecyclerView. Turning off clipping
                // there lets neighbouring pages draw into the padding and stay visible beside the
                // current one.
                clipToPadding = false
                clipChildren = false
                val padding = resources.getDimensionPixelOffset(R.dimen.body_fat_page_spacing)
                addItemDecoration(SpacingDecoration(padding))
            }

            // 添加页面变换动画
            val transformer = CompositePageTransformer().apply {
                addTransformer(MarginPageTransformer(40))
                addTransformer(ZoomOutPageTransformer())
            }
            setPageTransformer(transformer)

            // 注册页面切换回调
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Keeps currentPage, the indicator and the range texts in step with the page the
                // user lands on.
                override fun onPageSelected(position: Int) {
                    currentPage = position
                    binding.indicator.setSelectedDot(position)
                    updateBodyFatInfo(position)
                }
            })
        }
    }

    abstract fun getImageResIds():List<Int>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_body_type, container, false)
    }

    private class SpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Each item gets the same spacing on its left and right sides, and none above or
            // below.
            outRect.left = spacing
            outRect.right = spacing
        }
    }

}
