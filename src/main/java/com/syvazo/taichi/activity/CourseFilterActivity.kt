/*
 * Shows a course filter screen with up to three category tabs, each with its own group of
 * checkable chips, above a two-column grid of courses. onCreate sets up the views, observes the
 * view model and asks it for the filter options. When the categories arrive, chips are built for
 * each one, and then the tab named by the "key_click" extra (or the first tab if the extra is
 * empty) is shown and its first option is loaded. Checking a chip reloads the courses through
 * loadCourses, and each courses emission replaces the list behind the adapter. categoryType
 * decides which chip group is visible and which page name is tracked.
 */
package com.syvazo.taichi.activity

import app.viewmodel.CourseAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.CompoundButton
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import com.syvazo.basic.utils.StatusBarUtil
import com.syvazo.basic.utils.binding.inflate
import com.syvazo.basic.utils.systemDpToPx
import com.syvazo.taichi.R
import com.syvazo.taichi.app.BaseActivity
import com.syvazo.taichi.databinding.ActivityCourseFilterBinding
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.ixdatia.android.arch.adapter.ReactiveAdapter
import com.ixdatia.android.arch.data.MutableObservableList
import com.ixdatia.datasdk.model.CourseData
import com.ixdatia.datasdk.model.FilterCategory
import com.ixdatia.datasdk.model.FilterTag
import com.ixdatia.liblog.request.LogHashMap
import app.albedor.PageTracker
import app.tracking.EventReporter
import app.course2.CourseFilterViewModel

class CourseFilterActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context, clickKey: String) {
            // clickKey is compared with category labels in selectCategory to choose which tab
            // opens first.
            val intent = Intent(context, CourseFilterActivity::class.java)
            intent.putExtra("key_click", clickKey)
            context.startActivity(intent)
        }
    }

    private val binding by inflate<ActivityCourseFilterBinding>()

    /**
     * Backs the adapter; every courses emission replaces its whole contents.
     */
    private val courseList = MutableObservableList<CourseData>()
    val adapter = CourseAdapter(courseList)
    private val viewModel by viewModels<CourseFilterViewModel>()
    /**
     * Sent as the "page" value with every filter request.
     */
    var pageType: Int = 1
    var clickKey: String = ""
    /**
     * Text of the currently checked chip, attached to course click reports.
     */
    var selectedLabel: String = ""

    /**
     * The tab now shown; it drives getPageName and which chip group is visible.
     */
    private var categoryType: CategoryType = CategoryType.ONE

    /**
     * selectCategory picks a value by category position (values()[index]), so only the first three
     * categories can map to a tab.
     */
    enum class CategoryType { ONE, TWO, THREE }

    override fun onCreate(savedInstanceState: Bundle?) {
        disableDefaultStatusBarLight()
        // Window features must be requested before content is set, so this comes ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(13)
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarDarkMode(this, true) //强制title黑色
        setContentView(binding.root)

        initView()
        observeViewModel()
        // The categories emission this triggers builds the chips and picks the first tab.
        viewModel.loadFilterOptions()
    }

    override fun getPageName(): String {
        return when (categoryType) {
            CategoryType.ONE -> "TJP009"
            CategoryType.TWO -> "TJP011"
            // The third tab has no tracked page name.
            CategoryType.THREE -> ""
        }
    }

    fun initView() {
        binding.titleBar.apply {
            tvTitle.text = "课程筛选"
            ivBack.setOnClickListener { finish() }
        }

        binding.rvCourses.layoutManager = GridLayoutManager(this, 2)
        binding.rvCourses.adapter = ReactiveAdapter(adapter, this)
        // Read before the filter options load, so selectCategory can use it once the categories
        // arrive.
        clickKey = intent.getStringExtra("key_click") ?: ""
    }

    private fun createChip(text: String, tagId: String, name: String): Chip {
        // The themed context applies FilterChipStyle; the tagId and name given here are captured
        // so that checking the chip loads courses for that one option.
        return Chip(ContextThemeWrapper(this, R.style.FilterChipStyle)).apply {
            this.text = text
            isCheckable = true
            setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    R.color.selector_chip_text_color
                )
            ) // 添加对应的颜色选择器
            chipBackgroundColor = ContextCompat.getColorStateList(
                context,
                R.color.selector_chip_background_color
            ) // 添加对应的背景颜色选择器
            checkedIcon = null // 去掉选中时的勾子

            // 设置 Chip 高度和 padding
            chipMinHeight =
                32f.systemDpToPx().toFloat()
            chipStartPadding = 12f.systemDpToPx().toFloat()
            chipEndPadding = 12f.systemDpToPx().toFloat()

            // The listener fires only when the checked state changes, both from user taps and from
            // setting isChecked in code.
            setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
                onChipChecked(this@CourseFilterActivity, name, tagId, buttonView, isChecked)
            }
        }
    }

    /**
     * Sends one filter pair plus the page; for example, key "level", value "3" and pageType 1
     * produce {level=3, page=1}.
     */
    fun loadCourses(key: String, value: String) {
        // 根据具体需求加载课程，可以用filterTag的id进行筛选
        viewModel.loadFilterList(
            LogHashMap<String, String>().apply {
                put(key, value)
                put("page", pageType.toString())
            }
        )
    }

    private fun observeViewModel() {
        // Each click report carries the current page name and the chip label selected at that
        // moment.
        adapter.onItemClick = { data, position ->
            EventReporter.reportCourseItemClick(
                data.id,
                getPageName(),
                position,
                "",
                selectedLabel
            )
        }
        // 监听课程列表数据
        viewModel.courses.observe(this) {
            courseList.reset(it)
        }

        // 监听筛选分类数据
        viewModel.categories.observe(this) { categories ->
            categories.forEachIndexed { index, category ->
                when (index) {
                    // Index 0 fills tab one; a tab click shows that category and loads its first
                    // option, so every category is assumed to have at least one option.
                    0 -> {
                        addChips(CategoryType.ONE, category.option_list, category.param_name)
                        binding.tvCategory1.text = category.label
                        binding.tvCategory1.setOnClickListener {
                            showCategory(CategoryType.ONE)
                            loadCourses(
                                category.param_name,
                                (category.option_list[0] as FilterTag).id
                            )
                            updatePageName()
                        }
                        binding.tvCategory1.visibility = View.VISIBLE
                    }

                    1 -> {
                        addChips(CategoryType.TWO, category.option_list, category.param_name)
                        binding.tvCategory2.text = category.label
                        binding.tvCategory2.setOnClickListener {
                            showCategory(CategoryType.TWO)
                            loadCourses(
                                category.param_name,
                                (category.option_list[0] as FilterTag).id
                            )
                            updatePageName()
                        }
                        binding.tvCategory2.visibility = View.VISIBLE
                    }

                    // A fourth or later category matches no branch and is not shown.
                    2 -> {
                        binding.tvCategory3.text = category.label
                        addChips(CategoryType.THREE, category.option_list, category.param_name)
                        binding.tvCategory3.setOnClickListener {
                            showCategory(CategoryType.THREE)
                            loadCourses(
                                category.param_name,
                                (category.option_list[0] as FilterTag).id
                            )
                        }
                        binding.tvCategory3.visibility = View.VISIBLE
                    }
                }

            }
            // Runs after every chip group is filled, because showCategory checks the first chip of
            // the chosen group.
            selectCategory(categories, clickKey)
        }
    }

    /**
     * An empty targetName opens tab one. Otherwise each category whose label equals targetName is
     * shown and loaded; if there is no match, nothing is selected here, and categoryType keeps its
     * value (ONE at first) for the page name.
     */
    private fun selectCategory(categories: List<FilterCategory>, targetName: String) {
        if (TextUtils.isEmpty(targetName)) {
            showCategory(CategoryType.ONE)
            loadCourses(categories[0].param_name, (categories[0].option_list[0] as FilterTag).id)
        }

        categories.forEachIndexed { index, filterCategory ->
            if (TextUtils.equals(targetName, filterCategory.label)) {
                showCategory(CategoryType.values()[index])
                loadCourses(
                    filterCategory.param_name,
                    (filterCategory.option_list[0] as FilterTag).id
                )
            }
        }
        // Runs whichever branch was taken, so the tracked name follows categoryType.
        updatePageName()
    }

    /**
     * Highlights the chosen tab in white, shows only its chip group and checks its first chip. The
     * group must already hold at least one Chip, or the cast of getChildAt(0) fails.
     */
    private fun showCategory(index: CategoryType) {
        categoryType = index
        val textColor1 =
            ContextCompat.getColor(this, if (index == CategoryType.ONE) R.color.white else R.color.text_color)
        val textColor2 =
            ContextCompat.getColor(this, if (index == CategoryType.TWO) R.color.white else R.color.text_color)
        val textColor3 =
            ContextCompat.getColor(this, if (index == CategoryType.THREE) R.color.white else R.color.text_color)

        binding.tvCategory1.setTextColor(textColor1)
        binding.tvCategory2.setTextColor(textColor2)
        binding.tvCategory3.setTextColor(textColor3)
        binding.chipGroup1.visibility = if (index == CategoryType.ONE) View.VISIBLE else View.GONE
        binding.chipGroup2.visibility = if (index == CategoryType.TWO) View.VISIBLE else View.GONE
        binding.chipGroup3.visibility = if (index == CategoryType.THREE) View.VISIBLE else View.GONE

        // If the first chip was not already checked, checking it runs onChipChecked, which
        // unchecks its siblings and calls loadCourses again.
        when (categoryType) {
            CategoryType.ONE -> {
                (binding.chipGroup1.getChildAt(0) as Chip).isChecked = true
                selectedLabel = (binding.chipGroup1.getChildAt(0) as Chip).text.toString()
            }

            CategoryType.TWO -> {
                (binding.chipGroup2.getChildAt(0) as Chip).isChecked = true
                selectedLabel = (binding.chipGroup2.getChildAt(0) as Chip).text.toString()
            }

            CategoryType.THREE -> {
                (binding.chipGroup3.getChildAt(0) as Chip).isChecked = true
                selectedLabel = (binding.chipGroup3.getChildAt(0) as Chip).text.toString()
            }
        }
    }

    /**
     * Chips are added to whatever the group already holds; nothing is cleared first.
     */
    private fun addChips(
        categoryType: CategoryType,
        options: List<FilterTag>,
        name: String,
    ) {
        val chipGroup = when (categoryType) {
            CategoryType.ONE -> binding.chipGroup1
            CategoryType.TWO -> binding.chipGroup2
            else -> binding.chipGroup3
        }
        options.forEach {
            val chip = createChip(it.name, it.id, name)
            chipGroup.addView(chip)
        }
    }

    fun updatePageName() {
        // pageUniqueKey comes from BaseActivity; renaming keeps the tracked page in line with the
        // visible tab.
        PageTracker.getInstance().renamePage(pageUniqueKey, getPageName())
    }
}

/**
 * Keeps one chip selected per group by hand. Unchecking does nothing, so when siblings are cleared
 * here, their listeners return without loading.
 */
private fun onChipChecked(
    activity: CourseFilterActivity,
    name: String,
    tagId: String,
    buttonView: CompoundButton,
    isChecked: Boolean,
) {
    if (isChecked) {
        // 取消其他 Chip 的选中状态
        (buttonView.parent as? ChipGroup)?.children?.forEach { view ->
            if (view is Chip && view != buttonView) {
                view.isChecked = false
            }
        }

        // 获取当前选中的 chip，并加载对应内容
        val selectedChip = buttonView
        // Set before the load so that later item-click reports carry this chip's text.
        activity.selectedLabel = selectedChip.text.toString()
        activity.loadCourses(name, tagId)


    }
}
