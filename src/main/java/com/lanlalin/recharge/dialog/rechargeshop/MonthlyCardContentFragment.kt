/*
 * Displays monthly card content by inflating game_view_monthly_content and binding to it a
 * MonthCardViewModel built from the fragment's context.
 */
package com.lanlalin.recharge.dialog.rechargeshop

import com.lanlalin.center.view.fragment.OldPageFragment
import com.lanlalin.game.R
import com.lanlalin.game.databinding.RechargeShopBaseBinding

class MonthlyCardContentFragment : OldPageFragment<MonthCardViewModel, RechargeShopBaseBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.game_view_monthly_content
    }

    override fun bindViewModel(binding: RechargeShopBaseBinding, viewModel: MonthCardViewModel) {
        binding.setViewModel(viewModel)
    }

    override fun getViewModel(): MonthCardViewModel {
        // Creates a new view model on each call, passing the fragment's nullable context.
        return MonthCardViewModel(context)
    }
}
