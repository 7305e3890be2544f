/*
 * Gives OldPageFragment the recharge content layout and a RechargeContentViewModel built from two
 * observable fields that the fragment's creator supplies. The fields are passed in rather than
 * created here, so the creator and the model hold the same instances, and a change on either side
 * reaches the other.
 */
package com.lanlalin.googlepay.view.fragment.recharge

import androidx.databinding.ObservableField
import com.lanlalin.center.view.fragment.OldPageFragment
import com.lanlalin.googlepay.R
import com.lanlalin.googlepay.databinding.RechargeFragmentBinding3

class RechargeContentFragment(private val rechargeIncomeTag: ObservableField<String>, itemHeight: ObservableField<Int>) : OldPageFragment<RechargeContentViewModel, RechargeFragmentBinding3>() {

    private val itemHeight: ObservableField<Int> = itemHeight

    override fun getLayoutId(): Int {
        return R.layout.pay_view_recharge_content
    }

    override fun bindViewModel(binding: RechargeFragmentBinding3, viewModel: RechargeContentViewModel) {
        binding.setViewModel(viewModel)
    }

    override fun getViewModel(): RechargeContentViewModel {
        // The model gets the same field instances the constructor received.
        return RechargeContentViewModel(context, rechargeIncomeTag, itemHeight)
    }


}
