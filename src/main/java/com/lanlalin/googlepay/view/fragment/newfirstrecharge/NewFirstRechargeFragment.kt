/*
 * Hosts the new first-recharge screen: it creates NewFirstRechargeVM, binds it together with a
 * list header and a list model, and turns the view model's three events into UI actions. A level
 * event passes the selected level's rewards and the activity id to the list item. A reward event
 * hands the claimed reward to TaskRewardHelper, and a recharge event opens the recharge page.
 */
package com.lanlalin.googlepay.view.fragment.newfirstrecharge

import androidx.lifecycle.ViewModelProvider

import com.lanlalin.center.router.manager.RechargeRouter
import com.lanlalin.center.utils.TaskRewardHelper
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.app.mvvm.MvvmTemplateFragment
import com.lanlalin.googlepay.R
import com.lanlalin.googlepay.databinding.NewFirstRechargeBinding
import com.lanlalin.googlepay.view.fragment.newfirstrecharge.list.FirstRechargeListModel
import com.lanlalin.googlepay.view.fragment.newfirstrecharge.list.NoRefreshDataListLayout

class NewFirstRechargeFragment : MvvmTemplateFragment<NewFirstRechargeVM, NewFirstRechargeBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_new_first_recharge

    override fun getVM(): NewFirstRechargeVM? {
        val factory: ViewModelProvider.AndroidViewModelFactory.Companion =
            ViewModelProvider.AndroidViewModelFactory.Companion
        // create builds a new instance on every call rather than one kept in a ViewModelStore, so
        // each getVM call starts a fresh view model that fetches again from its init block.
        return factory.getInstance(BaseApplication.getApp())
            .create(NewFirstRechargeVM::class.java)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        val vm: NewFirstRechargeVM? = viewModel
        if (vm != null) {
            // If listItem is still null when a level arrives, the safe calls skip the reward
            // update.
            vm.events.levelEvent.observe(this) { value ->
                binding?.listItem?.updateRewards(vm.getActivityId(), value)
            }
            vm.events.rewardEvent.observe(this) { value ->
                TaskRewardHelper.handleReward(requireActivity(), value)
            }
            vm.events.rechargeEvent.observe(this) {
                RechargeRouter.openRecharge(getContext(), true, null)
            }
        }
    }

    override fun bindViewModel(
        viewDataBinding: NewFirstRechargeBinding?,
        vm: NewFirstRechargeVM?
    ) {
        viewDataBinding?.setViewModel(vm)
        viewDataBinding?.setListHeader(NoRefreshDataListLayout())
        viewDataBinding?.listItem = FirstRechargeListModel(requireContext())
    }
}
