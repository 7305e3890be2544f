/*
 * Shows a seven-day task activity as a row of seven day tabs above a task list. initView, run from
 * onViewCreated, builds and styles the tabs, observes the view model's activity info and wires tab
 * selection. The companion's onActivityInfoChanged then unlocks the tabs for days present in
 * taskRewards, sets their red dots and blocks touches on the rest. Selecting a tab looks up that
 * day's tasks in the view model's taskRewards map, with the tab's Int tag as the string key. It
 * pushes those tasks into taskItems, records selectedDay, and asks the view model to refresh tasks
 * and rewards.
 */
package com.lanlalin.redeem.view.seventask

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.google.android.material.tabs.TabLayout
import com.lanlalin.common.base.app.TemplateFragment
import com.lanlalin.common.base.viewmodel.ViewModel
import com.lanlalin.common.utils.SandboxLogUtils
import com.lanlalin.common.utils.SizeUtil
import com.lanlalin.common.utils.ToastUtils
import com.lanlalin.redeem.R
import com.lanlalin.redeem.databinding.SevenTaskActivityBinding
import com.lanlalin.redeem.entity.seventask.bean.SevenTaskActivityInfo
import com.lanlalin.redeem.view.getActivityId
import kotlin.math.roundToInt

class SevenTaskFragment : TemplateFragment<SevenTaskViewModel, SevenTaskActivityBinding>() {

    /**
     * Log tag shared by the fragment and its companion helpers.
     */
    val logTag: String = "SevenTaskFragment"

    override fun getViewModel(): SevenTaskViewModel? {
        // Returns null when the fragment is not attached; otherwise the view model gets the
        // context and the activity id of its arguments.
        return context?.let { SevenTaskViewModel(it, getActivityId()) }
    }

    override fun bindViewModel(binding: SevenTaskActivityBinding?, viewModel: SevenTaskViewModel?) {
        // Only a missing binding stops this; a null viewModel is still assigned to the binding.
        binding ?: return
        binding.setViewModel(viewModel)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_redeem_seven_task
    }

    @SuppressLint("ClickableViewAccessibility")
    fun initView() {
        try {
            binding?.run {
                // add tabs to the TabLayout
                for (i in 1..7) {
                    // Each tab's tag holds its 1-based day number as an Int, and getDayTitle turns
                    // that number into the tab's label.
                    val tab = tabLayout.newTab()
                        .setCustomView(R.layout.fragment_redeem_seven_task_tabitem)
                    // A tab is added only if its custom view exists.
                    tab.customView?.let {
                        tab.customView?.findViewById<TextView>(R.id.tv_tab_text)?.let { tv ->
                            tv.text = getDayTitle(
                                context, i
                            )
                        }
                        tab.tag = i
                        tabLayout.addTab(tab)
                        // default text color
                        if (i == 1) {
                            // Tab 1 starts in the selected colour because TabLayout selects the
                            // first tab added, and the selection listener is attached only later,
                            // so it is not called for that first selection.
                            tab.customView?.findViewById<TextView>(R.id.tv_tab_text)?.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.redeem_color_rice_white_clicked
                                )
                            )
                        }
                    }
                }
                // set tab divider
                context?.run {
                    // Runs only when the fragment is attached, because the divider drawable and
                    // its padding need a Context.
                    setupTabDividers(this, tabLayout)
                }

                // set tab status icon
                this@SevenTaskFragment.viewModel.activityInfo.observe(
                    this@SevenTaskFragment.viewLifecycleOwner
                ) { info -> onActivityInfoChanged(this@SevenTaskFragment, info) }

                //remove TabLayout indicator
                tabLayout.setSelectedTabIndicatorColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.transparent
                    )
                )
                // The indicator is hidden both by a transparent colour and by zero height, leaving
                // the text colour as the only mark of the selected tab.
                tabLayout.setSelectedTabIndicatorHeight(0)

                // set tab click event
                tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

                    // Reselecting the current tab does nothing; its tasks are not reloaded.
                    override fun onTabReselected(tab: TabLayout.Tab?) {
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                        // Restores the grey text colour. contextOf(...)!! throws if the fragment
                        // is detached, and nothing in this method catches it.
                        SandboxLogUtils.tag(logTag).i("tabLayout onTabUnselected")
                        //revert default color
                        tab?.customView?.findViewById<TextView>(R.id.tv_tab_text)?.setTextColor(
                            ContextCompat.getColor(
                                contextOf(this@SevenTaskFragment)!!,
                                R.color.redeem_text_color_gray
                            )
                        )
                    }


                    override fun onTabSelected(tab: TabLayout.Tab) {
                        SandboxLogUtils.tag(logTag)
                            .i("tabLayout addOnTabSelectedListener tag = ${tab.tag}")
                        // Exceptions below, such as a failed tab.tag cast or a missing context,
                        // are caught and printed so they never escape the listener.
                        try {
                            // set task item
                            if (viewModelOf(this@SevenTaskFragment) != null) {
                                (viewModelOf(this@SevenTaskFragment) as SevenTaskViewModel?)?.taskRewards
                                    ?.get()?.let {
                                        // taskRewards is keyed by the day number as text, so the
                                        // Int tag is turned into a String; for example, tag 5
                                        // looks up "5".
                                        val tag = "" + tab.tag
                                        SandboxLogUtils.tag(logTag)
                                            .i("tabLayout addOnTabSelectedListener tag = $tag")
                                        (viewModelOf(this@SevenTaskFragment) as SevenTaskViewModel?)?.taskRewards
                                            ?.get()?.get(tag)?.run {
                                            ((viewModelOf(this@SevenTaskFragment)) as SevenTaskViewModel).presenter
                                                .updateTasks(
                                                    this
                                                )
                                            ((viewModelOf(this@SevenTaskFragment)) as SevenTaskViewModel).selectedDay
                                                .set(tab.tag as Int)
                                        } ?: run {
                                            // no tasks for this tab: go back to the currently selected day
                                            val selectedDay =
                                                ((viewModelOf(this@SevenTaskFragment)) as SevenTaskViewModel).selectedDay
                                                    .get()
                                            // selectedDay is 1-based while getTabAt is 0-based. If
                                            // day 2 is current and the chosen day has no entry,
                                            // tab index 1 is selected again.
                                            val curSelect = selectedDay?.minus(1)
                                            SandboxLogUtils.tag(logTag)
                                                .i("curSelect = $selectedDay")

                                            // A null selectedDay skips the reselection, so the
                                            // empty tab stays selected with no tasks loaded.
                                            curSelect?.let {
                                                (bindingOf(this@SevenTaskFragment) as SevenTaskActivityBinding).tabLayout
                                                    .getTabAt(it)
                                            }?.select()
                                            // Leaves before the recolouring and refresh below, so
                                            // a day missing from the map is never coloured as
                                            // selected or loaded.
                                            return
                                        }
                                    }

                            }
                            // Reached when the day has tasks, or when the taskRewards map itself
                            // is absent. In both cases the tab text takes the selected colour.
                            if (tab.customView != null) {
                                tab.customView?.findViewById<TextView>(R.id.tv_tab_text)?.setTextColor(
                                    ContextCompat.getColor(
                                        contextOf(this@SevenTaskFragment)!!,
                                        R.color.redeem_color_rice_white_clicked
                                    )
                                )
                                SandboxLogUtils.tag(logTag).i("segmentDailyProgress ")
                            }
                            // Every selection that gets this far makes the view model refresh both
                            // tasks and rewards.
                            if (viewModelOf(this@SevenTaskFragment) != null) {
                                (viewModelOf(this@SevenTaskFragment) as SevenTaskViewModel).updateCircleProgress()
                                (viewModelOf(this@SevenTaskFragment) as SevenTaskViewModel).updateCircleProgressCount()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
            }

            binding?.run {
                // A missing drawable yields null, which the safe calls below pass through, so the
                // countdown text then shows no icon.
                val drawable =
                    ContextCompat.getDrawable(context, R.drawable.redeem_ic_seven_task_countdown_logo)
                Log.d(
                    logTag,
                    "onCreate: drawable  minimumWidth = ${drawable?.minimumWidth}| minimumHeight = ${drawable?.minimumHeight}"
                )
                // set drawable size
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                // setCompoundDrawables draws each drawable at its own bounds, hence the explicit
                // bounds set just above. Only the left slot gets the icon.
                this.titleText.setCompoundDrawables(
                    drawable,
                    null,

                    null, null
                )
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Takes the TabLayout's first child to be a LinearLayout holding the tab views, and casts it
     * as such. Middle dividers appear only between tabs, and the 15dp padding is converted to
     * pixels and rounded, e.g. 45px at density 3.
     */
    private fun setupTabDividers(context: Context, layout: TabLayout) {
        (layout.getChildAt(0) as LinearLayout).run {
            showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            dividerDrawable = ContextCompat.getDrawable(context, R.drawable.redeem_tablayout_divider_vertical)
            dividerPadding = SizeUtil.dp2px(context, 15f).roundToInt()
        }
    }

    /**
     * Maps days 1 to 7 to their labels; any other value falls back to the first-day string.
     */
    fun getDayTitle(context: Context, i: Int): String {
        return context.getString(
            when (i) {
                1 -> R.string.the_first_day
                2 -> R.string.the_second_day
                3 -> R.string.the_third_day
                4 -> R.string.the_forth_day
                5 -> R.string.the_fifth_day
                6 -> R.string.the_sixth_day
                7 -> R.string.the_seventh_day
                else -> R.string.the_first_day
            }
        )
    }

    /**
     * These static accessors let the listener and the observer reach the fragment's view model,
     * binding and context through a passed reference.
     */
    companion object {
        fun viewModelOf(fragment: SevenTaskFragment): ViewModel? {
            return fragment.viewModel
        }

        fun bindingOf(fragment: SevenTaskFragment): ViewDataBinding? {
            return fragment.binding
        }

        fun contextOf(fragment: SevenTaskFragment): Context? {
            return fragment.context
        }

        // set tab status icon
        private fun onActivityInfoChanged(
            fragment: SevenTaskFragment,
            activityInfo: SevenTaskActivityInfo?
        ) {
            // A null info leaves all tabs as they were.
            activityInfo ?: return
            SandboxLogUtils.tag(fragment.logTag).i("sevenTaskActivityInfo updata")
            // The number of entries in taskRewards counts as the number of unlocked days, and the
            // keys are read as "1" up to that count. For example, size 3 unlocks tabs 0 to 2 and
            // reads the keys "1", "2" and "3".
            val buyCount = activityInfo.taskRewards.size
            for (i in 0 until buyCount) {
                val tab = fragment.binding?.tabLayout?.getTabAt(i)
                // hide the tab 'lock' icon
                tab?.customView?.findViewById<ImageView>(R.id.iv_lock)?.visibility = View.GONE

                val redDot = tab?.customView?.findViewById<ImageView>(R.id.iv_red_dot)
                val dateIndex = "${i + 1}"
                // If the key for this position is missing, the lock icon is already hidden but the
                // red dot is left as it was.
                if (activityInfo.taskRewards[dateIndex] == null) continue
                SandboxLogUtils.tag(fragment.logTag)
                    .i("sevenTaskActivityInfo taskRewards day = $dateIndex")

                // show the red dot on the tab if any task of the day has status 1
                val taskInfos = activityInfo.taskRewards[dateIndex]
                // The dot is first cleared for a day with tasks and then shown if any of its tasks
                // has status 1. An empty or null list leaves the dot untouched.
                if (!taskInfos.isNullOrEmpty()) {
                    redDot?.visibility = View.GONE
                }
                taskInfos?.forEach { taskInfo ->
                    SandboxLogUtils.tag(fragment.logTag)
                        .i("sevenTaskActivityInfo taskRewards day = $dateIndex TaskInfo = $taskInfo")
                    if (taskInfo.status == 1) {
                        redDot?.visibility = View.VISIBLE
                    }
                }
            }

            // tabs beyond the unlocked days consume touches and show a toast
            val unlockedCount = activityInfo.taskRewards.size
            // Tabs below unlockedCount get a listener that returns false, so TabLayout handles
            // their touches. The rest get one that consumes every touch, so those days cannot be
            // selected.
            for (i in 0 until 7) {
                fragment.binding.tabLayout.getTabAt(i)?.run {
                    if (i < unlockedCount) {
                        customView?.setOnTouchListener { view, event -> ignoreTouch(view, event) }
                    } else {
                        customView?.setOnTouchListener { view, event -> onLockedTabTouch(fragment, view, event) }
                    }
                }
            }

            // Each time new activity info arrives, the view model reloads tasks and rewards after
            // the tabs are updated.
            fragment.viewModel.updateCircleProgress()
            fragment.viewModel.updateCircleProgressCount()

        }

        @SuppressLint("ClickableViewAccessibility")
        private fun onLockedTabTouch(
            fragment: SevenTaskFragment,
            clickedTabLayout: View,
            clickedMotionEvent: MotionEvent,
        ): Boolean {
            // Shows the not-started toast for each touch event it receives and returns true, so
            // TabLayout never sees the touch.
            ToastUtils.showLongToast(fragment.context, R.string.freshman_activity_task_not_start)
            return true
        }

        @SuppressLint("ClickableViewAccessibility")
        private fun ignoreTouch(clickedTabLayout: View, clickedMotionEvent: MotionEvent): Boolean {
            // Returning false hands the touch on to the tab's normal selection handling.
            return false
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SandboxLogUtils.tag(logTag).i("onViewCreated")
        // initView runs after the base onViewCreated, once for every view this fragment creates.
        initView()
    }

    private val viewCache: MutableMap<Int, View> = mutableMapOf()
    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }
}
