/*
 * Drives the backpack's top-level screen. It builds three tabs (All, Recent and Exchange) as
 * index-aligned lists of icons, descriptions and page view models, which the layout binds to a tab
 * bar and a view pager. All pages share one countdown manager and one RecyclerView view pool, and
 * the countdown manager is released when this view model is destroyed. Tab selections and button
 * clicks are reported as analytics events. The gold exchange button shows a dialog with a cached
 * rate; if no rate is cached yet, GoldExchangeCallback fetches it and stores it through
 * setGoldCount before showing the dialog.
 */
package com.lanlalin.blockymods.view.fragment.backpack

import android.app.Activity
import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.lanlalin.blockymods.R
import com.lanlalin.blockymods.databinding.BackpackTabBinding
import com.lanlalin.center.entity.AppInfoCenter
import com.lanlalin.center.view.widget.listcountdownview.CountDownManager
import com.lanlalin.common.base.viewmodel.ViewModel
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.decorate.view.dialog.GoldExchangeDialog
import com.lanlalin.decorate.view.fragment.dress.DressExchangeModel
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * 背包（or 背包配置包）一级页面
 *
 * @property tabDescs tab 文字
 * @property tabIcons tab 图标
 * @property pages    Tab 页面数据
 */
class BackpackViewModel(
    private val context: Context,
    private val binding: BackpackTabBinding,
    private val tabPosition: Int
) : ViewModel() {

    /**
     * One countdown manager shared by every page's items; it is released in onDestroy.
     */
    private val countDownView = CountDownManager()

    /**
     * Shared by all three pages, so item views from one page can be reused by another.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()

    /** 金币兑换数值，为 0 时点击会先拉取 */
    private var goldCount = 0
    /**
     * Set only once, in init, from the app config.
     */
    var showGoldExchange = ObservableField(false)
        private set
    var viewPagerId = ObservableField(R.id.vp_goods)
        private set

    /**
     * tabDescs, tabIcons and pages are filled in the same order, so index i of each list belongs
     * to the same tab; HANDBOOK is never added.
     */
    var tabDescs: ObservableList<Int> = ObservableArrayList()
        private set
    var tabIcons: ObservableList<Int> = ObservableArrayList()
        private set

    var pages: ObservableList<BackpackItemViewModel> = ObservableArrayList()
        private set

    /**
     * Requires context to be an Activity, because onBackClick casts it and finishes it.
     */
    private var backClickCommand = ReplyCommand<Any> { -> onBackClick() }
    val rechargeCommand = ReplyCommand<Any> { -> onRechargeClick() }

    val exchangeGoldCommand = ReplyCommand<Any?> { -> onExchangeGoldClick() }

    /** 页面 item 绑定 */
    var pageItemBinding = ItemBinding.of<BackpackItemViewModel> { itemBinding, position, _ ->
        bindPageItem(itemBinding, position)
    }
        private set

    /** 选中初始 tab */
    val selectTabCommand = ReplyCommand<Any> { -> selectInitialTab() }

    init {
        showGoldExchange.set(AppInfoCenter.newInstance().appConfig.isShowGoldExchange)
        tabIcons.addAll(
            listOf(
                BackpackTab.ALL.icon,
                BackpackTab.RECENT.icon,
                BackpackTab.EXCHANGE.icon
            )
        )
        tabDescs.addAll(
            listOf(
                BackpackTab.ALL.contentDesc,
                BackpackTab.RECENT.contentDesc,
                BackpackTab.EXCHANGE.contentDesc
            )
        )
        // Each page gets its tab's goods type: ALL loads type 0, RECENT -1 and EXCHANGE 2.
        pages.add(
            BackpackItemViewModel(
                context = context,
                timerManager = countDownView,
                backpackType = BackpackTab.ALL.goodsType,
                viewPool = recycledViewPool
            )
        )
        pages.add(
            BackpackItemViewModel(
                context = context,
                timerManager = countDownView,
                backpackType = BackpackTab.RECENT.goodsType,
                viewPool = recycledViewPool
            )
        )
        pages.add(
            BackpackItemViewModel(
                context = context,
                timerManager = countDownView,
                backpackType = BackpackTab.EXCHANGE.goodsType,
                viewPool = recycledViewPool
            )
        )

        // tab 点击埋点
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Positions follow the order tabs were added in init: 0 All, 1 Recent, 2 Exchange.
                // Reselecting a tab reports nothing.
                when (tab.position) {
                    0 -> ReportDataAdapter.onEvent(context, "backpack_click_tab_all_icon")
                    1 -> ReportDataAdapter.onEvent(context, "backpack_click_tab_recent_icon")
                    2 -> ReportDataAdapter.onEvent(context, "backpack_click_tab_exchange_icon")
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
        })
    }

    private fun selectInitialTab() {
        // getTabAt returns null for a position outside the three tabs, so an unknown initial
        // position leaves the default tab selected.
        binding.tabLayout.getTabAt(tabPosition)?.select()
    }

    private fun onExchangeGoldClick() {
        ReportDataAdapter.onEvent(context, "backpack_click_exchange_gold_icon")
        // A cached non-zero rate opens the dialog at once. Otherwise the rate is fetched, and the
        // dialog opens only if the callback receives a non-zero rate.
        if (goldCount != 0) {
            GoldExchangeDialog(context, goldCount).show()
            return
        }
        DressExchangeModel.fetchGoldExchangeRate(GoldExchangeCallback(this))
    }

    /**
     * Every page, whatever its position, uses the same page layout.
     */
    private fun bindPageItem(
        itemBinding: ItemBinding<*>,
        position: Int,
    ) {
        // 13 为页面 ViewModel 的绑定变量 id
        itemBinding.set(
            13,
            R.layout.content_backpack_page
        )
    }

    private fun onBackClick() {
        (context as Activity).finish()
    }

    private fun onRechargeClick() {
        ReportDataAdapter.onEvent(context, "backpack_click_recharge_icon")
        // Opening recharge is left to the receiver of this token; no payload is sent.
        Messenger.getDefault().sendNoMsg("token.open.recharge")
    }

    /**
     * 拉取金币兑换数值后调用
     * @param count 为 0 时，点击时拉取
     *              非 0 时，点击时直接弹出兑换框
     */
    fun setGoldCount(count: Int) {
        // Also called by GoldExchangeCallback. Passing 0 makes the next click fetch the rate
        // again.
        goldCount = count
    }

    override fun onCreate() {
        super.onCreate()
        // start page
        ReportDataAdapter.onEvent(context, "backpack_show_page")
    }

    override fun onDestroy() {
        // Releases the countdown manager shared by all pages before the base cleanup runs.
        countDownView.release()
        super.onDestroy()
    }


    class GoldExchangeCallback(private val viewModel: BackpackViewModel) : DressExchangeModel.RateListener {
        override fun onRateLoaded(rate: Int) {
            // A zero rate is ignored: goldCount stays 0, no dialog opens, and the next click
            // fetches again.
            if (rate == 0) {
                return
            }
            viewModel.setGoldCount(rate)
            GoldExchangeDialog(viewModel.context, rate).show()
        }
    }
}
