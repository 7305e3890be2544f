/*
 * Shows a set of activity pages as tabs over a ViewPager, built from a list fetched through
 * LightHomeApi and cached in ActivityCache. setupTabs links the tabs to the pager with
 * TabLayoutMediator, and configureTab fills in each tab's custom view. Selecting a tab sets the
 * toolbar subtitle and picks the toolbar colour, status bar colour and pager overlap from which
 * event key the page's siteUrl contains. Red point events from the view model show or hide a dot
 * on the matching tab. onMessage drops a page and rebuilds the tabs from activityList, the
 * fragment's copy of the current pages.
 */
package com.lanlalin.home.view.fragment.activitylist

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lanlalin.businessevent.discount.DiscountReporter
import com.lanlalin.businessevent.recharge_gift.RechargeGiftEvents
import com.lanlalin.center.extension.createAndroidViewModel
import com.lanlalin.center.listener.MessageListener
import com.lanlalin.center.view.activity.webview.utils.StatusBarUtils
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.app.mvvm.BaseViewModel
import com.lanlalin.common.base.app.mvvm.MvvmTemplateFragment
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters
import com.lanlalin.home.R
import com.lanlalin.home.cache.ActivityCache
import com.lanlalin.home.databinding.CommonActivityBinding
import com.lanlalin.home.entity.BedwarSpeedCommonActivityPageItemResp
import com.lanlalin.home.web.LightHomeApi
import com.lanlalin.lightbase.view.toolbar.SimpleToolbarViewModel

/**
 * Implements MessageListener and also passes itself to ActivityPagerAdapter, so onMessage can
 * shrink the page list after the tabs exist.
 */
class CommonActivityFragment : MvvmTemplateFragment<CommonActivityViewModel, CommonActivityBinding>(),
    MessageListener {
    private var adapter: ActivityPagerAdapter? = null
    /**
     * Replaced by a fresh mutable copy on every setupTabs call, so onMessage never mutates the
     * list that the adapter or the API callback holds.
     */
    private var activityList: MutableList<BedwarSpeedCommonActivityPageItemResp> = mutableListOf()

    override fun getVM(): CommonActivityViewModel =
        createAndroidViewModel(CommonActivityViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.home_fragment_common_activity

    override fun initViewObservable() {
        binding?.toolbarBinding?.viewModel?.observeEvents(this, activity, false)
        // The fetch starts before the red point observers are added; an event that arrives while
        // adapter is still null is dropped in dispatchRedPoint.
        loadActivityPageData()
        viewModel?.redPointEvents?.run {
            showEvent.observe(this@CommonActivityFragment) {
                dispatchRedPoint(it, true)
            }
            hideEvent.observe(this@CommonActivityFragment) {
                dispatchRedPoint(it, false)
            }
        }
    }

    override fun bindViewModel(
        binding: CommonActivityBinding?,
        viewModel: CommonActivityViewModel
    ) {
        binding?.setViewModel(viewModel)
        val toolbarViewModel = BaseViewModel.Factory.create().create(SimpleToolbarViewModel::class.java)
        binding?.toolbarBinding?.viewModel = toolbarViewModel

        // Gives the action image the same look as the fallback branch of setToolbarColor until a
        // tab selection restyles it.
        binding?.toolbarBinding?.actionImage?.run {
            setBackgroundResource(0)
            setImageResource(R.drawable.home_common_activity_toolbar_bg)
            setColorFilter(ContextCompat.getColor(BaseApplication.getContext(), R.color.rc_reference_normal_text_color))
        }
    }

    /**
     * Removes only the first page whose siteUrl contains suitUrl as a substring; if none matches,
     * the tabs are still rebuilt from the unchanged list.
     */
    override fun onMessage(suitUrl: String) {
        activityList.find { it.siteUrl?.contains(suitUrl) == true }
            ?.let { activityList.remove(it) }
        setupTabs(activityList)
    }


    private fun loadActivityPageData() {
        // Both failure callbacks hand only the code to ServerOnError and ignore the message;
        // nothing is shown if the fragment has lost its context.
        LightHomeApi.getActivityPageData(context, object : OnResponseListener<List<BedwarSpeedCommonActivityPageItemResp>>() {
            override fun onError(code: Int, message: String?) {
                context?.let { ServerOnError.showOnServerError(it, code) }
            }

            override fun onServerError(code: Int) {
                context?.let { ServerOnError.showOnServerError(it, code) }
            }

            override fun onSuccess(result: List<BedwarSpeedCommonActivityPageItemResp>?) {
                // The result is cached before the null check, so a null result is still passed to
                // the cache, but the tabs are left as they are.
                ActivityCache.cacheList(result)
                setupTabs(result ?: return)
            }
        })
    }

    private fun setupTabs(data: List<BedwarSpeedCommonActivityPageItemResp>) {
        binding?.run {
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    tab.customView?.setBackgroundResource(R.color.home_bg_common_activity_navigation)
                    // data is the list captured when setupTabs ran, so tab.position indexes it
                    // directly and tab order must match list order.
                    binding?.toolbarBinding?.subtitleText?.text = data[tab.position].activityDesc

                    applyToolbarStyle(data[tab.position].siteUrl)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    tab.customView?.setBackgroundResource(R.color.transparent)
                }

                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
            activityList = data.toMutableList()
            // The adapter gets data itself, not the copy in activityList.
            adapter = ActivityPagerAdapter(this@CommonActivityFragment, data, this@CommonActivityFragment)
            viewPager.adapter = adapter
            // Keeps two pages on each side of the current one alive instead of recreating them on
            // swipe.
            viewPager.offscreenPageLimit = 2
            // The mediator creates one tab per adapter page and calls configureTab for each
            // position.
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                configureTab(this@CommonActivityFragment, data, tab, position)
            }.attach()
            selectTab(data, false)
        }
    }

    private fun selectTab(data: List<BedwarSpeedCommonActivityPageItemResp>, smooth: Boolean) {
        // The argument key must equal a siteUrl exactly, unlike the substring matches used
        // elsewhere in this class.
        val key = arguments?.getString("COMMON_ACTIVITY_SITE_URL").orEmpty()
        val targetIndex = data.indexOfFirst { it.siteUrl.equals(key) }.let {
            // Falls back to the first tab when nothing matches; with three pages, indexOfFirst
            // returning -1 lies outside 0..2, so index 0 is used.
            if (it !in 0..data.size - 1) 0 else it
        }
        if (smooth) {
            // Selecting the tab lets the mediator move the pager, while the else branch jumps the
            // pager without animation.
            binding?.tabLayout?.selectTab(binding?.tabLayout?.getTabAt(targetIndex))
        } else {
            binding?.viewPager?.setCurrentItem(targetIndex, false)
        }
    }

    private fun applyToolbarStyle(siteUrl: String?) {
        // Branches are tried in order and the first contained key wins; a siteUrl that contains
        // none of the keys leaves the toolbar styled as it was before.
        when {
            siteUrl?.contains(ActivityEventKeys.EventType.NEW_RECHARGE.key) == true -> {
                setToolbarOverlap(false)
                setToolbarColor(R.color.home_bg_common_activity_toolbar_recharge)
            }
            siteUrl?.contains(ActivityEventKeys.EventType.DRESS_DRAW_NEW.key) == true -> {
                setToolbarOverlap(true)
                setToolbarColor(R.color.home_bg_common_activity_toolbar_draw)
            }
            siteUrl?.contains(ActivityEventKeys.EventType.NEW_FIRST_RECHARGE.key) == true -> {
                setToolbarOverlap(false)
                setToolbarColor(R.color.home_bg_common_activity_toolbar_first_recharge)
            }
            siteUrl?.contains(ActivityEventKeys.EventType.DISCOUNT_SHOP.key) == true -> {
                setToolbarOverlap(true)
                setToolbarColor(R.color.home_bg_common_activity_toolbar_discount)
                val pageParam = ActivityEventKeys.extractPageParam(siteUrl, ActivityEventKeys.EventType.DISCOUNT_SHOP.key)
                // A URL without the page parameter is reported with an empty string.
                DiscountReporter.reportShowPage(pageParam ?: "")
            }
            siteUrl?.contains(ActivityEventKeys.EventType.RECHARGE_GIFT.key) == true -> {
                setToolbarOverlap(true)
                setToolbarColor(R.color.home_bg_common_activity_toolbar_charge_gift)
                val pageParam = ActivityEventKeys.extractPageParam(siteUrl, ActivityEventKeys.EventType.RECHARGE_GIFT.key)
                RechargeGiftEvents.reportEvent("", pageParam ?: "")
            }
        }
    }

    /**
     * Chooses the action image style from the colour resource id: solid colour for first recharge,
     * transparent for discount, charge gift and draw, and the tinted default drawable for any
     * other id.
     */
    private fun setToolbarColor(colorRes: Int) {
        val color = ContextCompat.getColor(BaseApplication.getContext(), colorRes)
        when (colorRes) {
            R.color.home_bg_common_activity_toolbar_first_recharge -> {
                binding?.toolbarBinding?.actionImage?.run {
                    background = ColorDrawable(color)
                    setImageResource(0)
                }
            }
            R.color.home_bg_common_activity_toolbar_discount,
            R.color.home_bg_common_activity_toolbar_charge_gift,
            R.color.home_bg_common_activity_toolbar_draw -> {
                binding?.toolbarBinding?.actionImage?.run {
                    // In these branches the toolbar area is transparent, so the colour only
                    // reaches the status bar below.
                    background = ColorDrawable(this@CommonActivityFragment.resources.getColor(R.color.transparent))
                    setImageResource(0)
                }
            }
            else -> {
                binding?.toolbarBinding?.actionImage?.run {
                    setBackgroundResource(0)
                    setImageResource(R.drawable.home_common_activity_toolbar_bg)
                    setColorFilter(color)
                }
            }
        }
        // Draw the status bar in the toolbar colour and push the toolbar below it
        activity?.window?.let { window ->
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            val systemUiVisibility = window.decorView.systemUiVisibility
            window.decorView.systemUiVisibility = systemUiVisibility or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            // The status bar takes the resolved colour in every branch, including those whose
            // toolbar background is transparent.
            window.statusBarColor = color
            binding?.toolbarBinding?.container?.setPadding(
                0,
                StatusBarUtils.getStatusBarHeight(requireContext()),
                0,
                0
            )
        }
    }

    private fun dispatchRedPoint(siteUrl: String?, visible: Boolean) {
        siteUrl ?: return
        // The last matching page gets the red point
        val index = adapter?.pages?.indexOfLast { it.siteUrl?.contains(siteUrl) == true } ?: -1
        if (index == -1) return
        val tab = binding?.tabLayout?.getTabAt(index)
        // Tabs without a custom view or without the v_red_point view are skipped silently.
        val redPoint = tab?.customView?.findViewById<View>(R.id.v_red_point) ?: return
        // INVISIBLE keeps the dot's space in the tab layout, so the tab content does not shift
        // when it toggles.
        redPoint.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Cloning the current constraints keeps every other constraint; only the pager's top edge is
     * cleared and reconnected. When enabled, the pager starts at the top of the root and draws
     * under the toolbar. Otherwise it hangs below the toolbar, pulled up by the
     * light_tool_bar_bottom dimension through a negative margin.
     */
    private fun setToolbarOverlap(enabled: Boolean) {
        binding?.run {
            val cs = ConstraintSet()
            cs.clone(rootLayout)
            cs.clear(viewPager.id, ConstraintSet.TOP)

            if (enabled) {
                cs.connect(viewPager.id, ConstraintSet.TOP, rootLayout.id, ConstraintSet.TOP)
            } else {
                cs.connect(viewPager.id, ConstraintSet.TOP, R.id.toolbar, ConstraintSet.BOTTOM)
                cs.setMargin(viewPager.id, ConstraintSet.TOP, -resources.getDimensionPixelSize(R.dimen.light_tool_bar_bottom))
            }
            cs.applyTo(rootLayout)
        }
    }

    companion object {
        private fun configureTab(
            fragment: CommonActivityFragment,
            data: List<BedwarSpeedCommonActivityPageItemResp>,
            tab: TabLayout.Tab,
            i: Int,
        ) {
            // Runs for every tab as the mediator attaches, so the subtitle briefly shows the last
            // configured item until a tab selection overwrites it.
            fragment.binding?.toolbarBinding?.subtitleText?.text = data[i].activityDesc

            // This layout supplies tv_name and iv_pic used here and v_red_point used by
            // dispatchRedPoint.
            tab.setCustomView(R.layout.home_common_activity_item_tab)

            val name: TextView? = tab.customView?.findViewById(R.id.tv_name)

            val image: ImageView? = tab.customView?.findViewById(R.id.iv_pic)

            name?.text = data[i].activityDesc
            ImageViewBindingAdapters.loadImage(image, data[i].imageUrl)
        }
    }

}
