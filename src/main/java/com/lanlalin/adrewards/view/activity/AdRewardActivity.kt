/*
 * Supplies the view model, layout and data binding for the ad-reward screen, and plays back each
 * reward the view model emits.
 */
package com.lanlalin.adrewards.view.activity

import com.lanlalin.adrewards.R
import com.lanlalin.adrewards.databinding.ActivityAdRewardBinding
import com.lanlalin.center.entity.DrawReceiveTaskReward
import com.lanlalin.center.extension.getActivityViewModel
import com.lanlalin.center.view.activity.event.BaseEventActivity

class AdRewardActivity : BaseEventActivity<AdRewardVM, ActivityAdRewardBinding>() {
    override fun getVM(): AdRewardVM {
        return getActivityViewModel(AdRewardVM::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ad_reward
    }

    override fun bindViewModel(binding: ActivityAdRewardBinding?, vm: AdRewardVM) {
        binding?.vm = vm
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // If the view model, its reward holder or the event is null when this runs, no observer is
        // registered and no draw result is ever played.
        viewModel?.rewardHolder?.rewardEvent?.observe(this, FunctionObserver<DrawReceiveTaskReward> {
            viewModel?.playDrawResult(it)
        })
    }
}
