/*
 * Gives OldPageFragment the subscription content layout and a VipTypeViewModel, and sets that
 * model on the generated SubscriptionContentBinding.
 */
package com.lanlalin.googlepay.view.fragment.recharge

import com.lanlalin.center.view.fragment.OldPageFragment
import com.lanlalin.googlepay.R
import com.lanlalin.googlepay.databinding.SubscriptionContentBinding

class SubscriptionContentFragment(
    private val position: Int
) : OldPageFragment<VipTypeViewModel, SubscriptionContentBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.pay_view_subscription_content
    }

    override fun bindViewModel(
        binding: SubscriptionContentBinding, viewModel: VipTypeViewModel
    ) {
        binding.setViewModel(viewModel)
    }

    override fun getViewModel(): VipTypeViewModel {
        // The position fixed at construction goes to the model unchanged, so each fragment
        // instance is tied to one index.
        return VipTypeViewModel(context, position)
    }
}
