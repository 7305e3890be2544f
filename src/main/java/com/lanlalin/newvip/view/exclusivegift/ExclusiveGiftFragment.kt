/*
 * Shows the VIP exclusive-gift screen: a toolbar with experience progress, a list of daily items
 * and a set of per-level gift pages, all refreshed from the view model's giftInfoEvent.
 * initViewObservable starts everything by setting up the status bar, the toolbar and the event
 * observers. Each gift response updates the toolbar and the daily list. The first response fills
 * the level pages; a later one with a higher level sends one message per newly reached level and
 * then reselects the level. vipGiftResp keeps the last non-null response as the baseline for that
 * comparison.
 */
package com.lanlalin.newvip.view.exclusivegift

import androidx.lifecycle.ViewModelProvider
import com.lanlalin.businessevent.newvip.MarkEventReporter
import com.lanlalin.center.extension.makeStatusBarTransparent
import com.lanlalin.center.view.dialog.rewards.AcquisitionDialog
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.app.mvvm.MvvmTemplateFragment
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.newvip.R
import com.lanlalin.newvip.databinding.ExclusiveGiftFragmentBinding
import com.lanlalin.newvip.entity.VipGiftResp
import com.lanlalin.newvip.entity.toDailyItemList
import com.lanlalin.newvip.view.widget.ToolbarViewModel

class ExclusiveGiftFragment : MvvmTemplateFragment<ExclusiveGiftViewModel, ExclusiveGiftFragmentBinding>() {
    companion object

    private var vipGiftResp: VipGiftResp? = null

    private var toolbarViewModel: ToolbarViewModel? = null

    /**
     * Adds one ExclusiveGiftViewModel2 per non-null level entry to itemViewModels without clearing
     * it, while vipLevels is fully replaced, including null entries.
     */
    private fun populateLevelList(resp: VipGiftResp?) {
        resp?.vipLevelList?.let { vipLevelList ->
            vipLevelList.forEach { item ->
                item?.let {
                    // The bare return leaves the whole method when context or viewModel is null,
                    // so vipLevels and the selected level are then not updated either.
                    viewModel?.itemViewModels?.add(
                        ExclusiveGiftViewModel2(
                            context ?: return,
                            viewModel ?: return,
                            it.level,
                            resp.activityId
                        )
                    )
                }
            }
            viewModel?.vipLevels?.clear()
            viewModel?.vipLevels?.addAll(vipLevelList)
        }
        updateVipLevel(resp)
    }

    private fun initToolbar() {
        toolbarViewModel = ViewModelProvider(
            this,
            ToolbarViewModel.Factory(BaseApplication.getApp(), context?.getString(R.string.new_vip_privilege_gift_tips_1))
        )[ToolbarViewModel::class.java]
        binding?.toolbar?.setViewModel(toolbarViewModel!!)
        // A close event from the toolbar ends up in onBackPressed, which finishes the hosting
        // activity.
        toolbarViewModel?.events?.closeEvent?.observe(this, ::onBackEvent)
    }

    private fun onBackEvent(unused: Any?) {
        onBackPressed()
    }

    /**
     * levelValue receives exp and expValue receives maxExp, and the title joins them, e.g. exp 350
     * and maxExp 1000 give "350/1000"; a null response leaves the toolbar as it was.
     */
    private fun updateToolbar(resp: VipGiftResp?) {
        if (resp != null) {
            toolbarViewModel?.levelValue?.set(resp.vipInfo?.exp)
            toolbarViewModel?.expValue?.set(resp.vipInfo?.maxExp)
            toolbarViewModel?.titleText?.set("${resp.vipInfo?.exp}/${resp.vipInfo?.maxExp}")
            toolbarViewModel?.subtitle?.set(resp.vipInfo?.vipIcon)
        }
    }

    /**
     * The first response creates the adapter with start value 0 and type "weekly"; later responses
     * only hand it fresh daily items, so the existing adapter is reused. A missing context or view
     * model returns early, and the list stays empty until a later response.
     */
    private fun updateDailyList(resp: VipGiftResp?) {
        if (resp == null) return
        if (binding?.itemList?.adapter == null) {
            binding?.itemList?.adapter = ExclusiveGiftAdapter(
                context ?: return,
                viewModel ?: return,
                resp.activityId, 0, "weekly", resp.toDailyItemList()
            )
        } else {
            (binding?.itemList?.adapter as? ExclusiveGiftAdapter)?.updateDailyItems(
                resp.toDailyItemList()
            )
        }
    }

    private fun initState() {
        activity?.let { it.makeStatusBarTransparent() }
    }

    private fun initView() {
        initState()
        initToolbar()
        viewModel?.events?.let {
            it.giftInfoEvent.observe(this) { resp ->
                updateToolbar(resp)
                updateDailyList(resp)
                // vipGiftResp is null only until the first non-null response is stored below, so
                // this branch runs once per fragment instance.
                if (resp != null && vipGiftResp == null) {
                    populateLevelList(resp)
                } else if (resp != null && resp.vipInfo != null && resp.vipInfo!!.lv > (vipGiftResp?.vipInfo?.lv ?: 0)) {
                    // notify every level gained since the last response
                    for (i in ((vipGiftResp?.vipInfo?.lv ?: 0) + 1)..resp.vipInfo!!.lv) {
                        // For example, a stored lv of 2 and a new lv of 5 send "lifelong.3",
                        // "lifelong.4" and "lifelong.5"; the view model's handler for this token
                        // fetches again only for other types, so these messages only trigger its
                        // voucher update and money-refresh broadcast.
                        Messenger.getDefault().send("lifelong.$i", "token.update.recharge.vip.gift.info")
                    }
                    updateVipLevel(resp)
                }
                // Null responses never overwrite the baseline, so the next level comparison still
                // uses the last real data.
                if (resp != null) vipGiftResp = resp
            }

            // rewardEvent is fed by the view model's messenger registration for the reward-dialog
            // token.
            it.rewardEvent.observe(this) { reward ->
                val ctx = context ?: return@observe
                reward ?: return@observe
                AcquisitionDialog.show2(ctx, reward, null)
            }
        }
    }

    /**
     * The displayed level is clamped to at least 1, e.g. lv 0 or a missing vipInfo gives level 1
     * and selectedIndex 0, and lv 4 gives index 3. Levels above 10 show "10plus". currentLevel
     * still receives the raw lv, which may be null.
     */
    private fun updateVipLevel(resp: VipGiftResp?) {
        if(resp==null) return
        val level = if (resp.vipInfo != null && resp.vipInfo!!.lv > 0) resp.vipInfo!!.lv else 1
        viewModel?.currentLevel?.set(resp.vipInfo?.lv)
        viewModel?.levelTitle?.set(
            "V" + context?.getString(
                R.string.new_vip_privilege_gift_tips_3,
                if (level > 10) "10plus" else level.toString()
            )
        )
        viewModel?.selectedIndex?.set(level - 1)
    }

    override fun bindViewModel(w: ExclusiveGiftFragmentBinding?, model: ExclusiveGiftViewModel?) {
        w?.setExclusiveGiftViewModel(model)
    }

    override fun getVM(): ExclusiveGiftViewModel {
        return ViewModelProvider(
            this,
            ExclusiveGiftViewModel.Factory(BaseApplication.getApp())
        )[ExclusiveGiftViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.newvip_exclusive_gift_fragment
    }

    /**
     * Entry point from the base class: it wires the views and observers, then reports the
     * screen-entry event.
     */
    override fun initViewObservable() {
        initView()
        MarkEventReporter.reportEvent("vip_exclusive_ui_enter")
    }

    override fun onBackPressed() {
        activity?.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
