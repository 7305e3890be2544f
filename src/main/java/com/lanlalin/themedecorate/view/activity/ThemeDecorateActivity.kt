/*
 * Shows reward items in a two-column grid and reacts to events posted by ThemeDecorateViewModel.
 * The base activity calls initViewObservable, which sets up the list and then subscribes to the
 * view model's LiveData. Item lists go into the adapter, loading flags show or hide a shared
 * spinner, tipEvent offers recharge, and a claim shows a toast, the reward and then a preview
 * prompt. Dress events are split by sealed subtype into DressManager previews or
 * HomeNavigationHelper navigation.
 */
package com.lanlalin.themedecorate.view.activity

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.lanlalin.center.router.manager.DressManager
import com.lanlalin.center.router.manager.RechargeRouter
import com.lanlalin.center.utils.LoadingManager
import com.lanlalin.center.view.dialog.HtmlTwoButtonDialog
import com.lanlalin.center.view.dialog.rewards.NormalReward
import com.lanlalin.center.view.dialog.rewards.RewardDialogHelper
import com.lanlalin.center.view.widget.homenavigation.HomeNavigationHelper
import com.lanlalin.center.view.widget.itemdecoration.GridSpacingDecoration
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.app.mvvm.MvvmBaseActivity
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.themedecorate.R
import com.lanlalin.themedecorate.databinding.ThemeDecorateBinding
import com.lanlalin.themedecorate.entity.RewardItemInfo

class ThemeDecorateActivity : MvvmBaseActivity<ThemeDecorateViewModel, ThemeDecorateBinding>() {

    /**
     * Built once with the activity; initRecyclerView attaches it, and setRewardList replaces its
     * contents.
     */
    private val adapter = ThemeDecorateAdapter()

    /**
     * Handles dressDetailEvent by opening a DressManager preview for either a single dress or a
     * suit.
     */
    private fun routeEvent(event: DressEventData) {
        when(event){
            is DressEventData.SingleDressEventData -> DressManager.previewSingleDress(this, event.info)
            is DressEventData.SuitDressEventData -> DressManager.previewSuit(this, event.info)
        }
    }

    private fun observeViewModel() {
        // If viewModel is null, nothing is observed. Each observer is bound to this activity's
        // lifecycle.
        viewModel?.apply {
            rewardItems.observe(this@ThemeDecorateActivity){
                // A null list is ignored, so the adapter keeps its previous items.
                if (it != null) {
                    setRewardList(it)
                }
            }
            dressDetailEvent.observe(this@ThemeDecorateActivity){
                // A null event returns from the lambda only, so no preview opens.
                routeEvent(it ?: return@observe)
            }
            loadingEvent.observe(this@ThemeDecorateActivity) {
                if(it) LoadingManager.getInstance().show(this@ThemeDecorateActivity)
                else LoadingManager.getInstance().dismiss()
            }
            tipEvent.observe(this@ThemeDecorateActivity) {
                HtmlTwoButtonDialog(this@ThemeDecorateActivity).apply {
                    setSureText(R.string.decorate_good_goto_recharge)
                    setDetailsRes(R.string.decorate_not_enough_gold_diamond)
                    setSureListener {
                        RechargeRouter.openRecharge(this@ThemeDecorateActivity, true, null)
                    }
                }.show()

            }

            // Order matters here: the toast shows first, then the reward dialog. Only when that
            // dialog's listener fires does a second dialog appear, and confirming it passes the
            // same claimed item to loadPreview.
            rewardClaimedEvent.observe(this@ThemeDecorateActivity){ claimed ->
                val it = claimed ?: return@observe
                AppToastUtils.showShortPositiveTipToast(this@ThemeDecorateActivity, R.string.decorate_good_buy_success)
                val reward = NormalReward(it.rewardIcon)
                RewardDialogHelper.showRewardWithListener(this@ThemeDecorateActivity, reward) {
                    HtmlTwoButtonDialog(this@ThemeDecorateActivity).apply {
                        setDetailsRes(R.string.pay_first_charge_tips_12)
                        setSureListener {
                            loadPreview(it)
                        }
                    }.show()
                }
            }

            // Preview results go to navigateEvent, not routeEvent, so they change home navigation
            // instead of opening a DressManager preview.
            previewEvent.observe(this@ThemeDecorateActivity){
                navigateEvent(it ?: return@observe)
            }
        }
    }

    private fun setRewardList(it: List<RewardItemInfo>) {
        adapter.setData(it)
    }

    private fun navigateEvent(event: DressEventData) {
        when(event){
            is DressEventData.SingleDressEventData -> HomeNavigationHelper.handleSingleDress(event.info)
            is DressEventData.SuitDressEventData -> HomeNavigationHelper.handleSuitDress(event.info)
        }
    }

    fun initRecyclerView() {
        binding?.itemList?.apply {
            val manager = GridLayoutManager(context, 2)
            addItemDecoration(GridSpacingDecoration(BaseApplication.getContext().resources.getDimensionPixelSize(R.dimen.dp_43), BaseApplication.getContext().resources.getDimensionPixelSize(R.dimen.dp_11)))
            layoutManager = manager
            // With no item animator, replacing the data does not animate the cells.
            itemAnimator = null
            // The qualified this is needed because inside apply a bare adapter means the
            // RecyclerView's own property.
            adapter = this@ThemeDecorateActivity.adapter
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_theme_decorate

    /**
     * The list is set up before observing, so the adapter is attached before any reward list
     * arrives.
     */
    fun initView(){
        initRecyclerView()
        observeViewModel()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        initView()
    }

    override fun bindViewModel(binding: ThemeDecorateBinding?, viewModel: ThemeDecorateViewModel) {
        binding?.setViewModel(viewModel)
    }

    override fun getVM(): ThemeDecorateViewModel {
        // ViewModelProvider keeps one instance per activity scope, so it survives configuration
        // changes.
        return ViewModelProvider(this, ThemeDecorateViewModel.Factory.newFactory(BaseApplication.getApp())).get(ThemeDecorateViewModel::class.java)
    }
}
