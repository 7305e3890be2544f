/*
 * Hands OldPageFragment a layout id and a MonthCardRechargeViewModel built from the fragment's
 * context, and sets that model on the generated MonthlyCardContentBinding.
 */
package com.lanlalin.googlepay.view.fragment.recharge

import com.lanlalin.center.view.fragment.OldPageFragment
import com.lanlalin.googlepay.R
import com.lanlalin.googlepay.databinding.MonthlyCardContentBinding

class MonthlyCardContentFragment : OldPageFragment<MonthCardRechargeViewModel, MonthlyCardContentBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.pay_view_monthly_content
    }

    override fun bindViewModel(binding: MonthlyCardContentBinding, viewModel: MonthCardRechargeViewModel) {
        binding.setViewModel(viewModel)
    }

    override fun getViewModel(): MonthCardRechargeViewModel {
        // Creates a new model on every call rather than reusing one.
        return MonthCardRechargeViewModel(context)
    }
}
