/*
 * Hosts the recharge product content in a fragment whose view model is built from the observable
 * income tag, the item height field and the optional recharge parameters passed in by its creator.
 * After binding, it listens to the view model's double-gcube event and shows a limited gift dialog
 * while that offer has not expired. Both the dialog's callback and its dismissal trigger a quiet
 * refresh of the user's money.
 */
package com.lanlalin.recharge.dialog.rechargeshop

import androidx.databinding.ObservableField

import com.lanlalin.center.entity.DoubleGcubeInfoOptimize
import com.lanlalin.center.router.manager.GooglePlayPayRouter
import com.lanlalin.center.view.fragment.OldPageFragment
import com.lanlalin.game.R
import com.lanlalin.game.databinding.RechargeShopBinding
import com.lanlalin.gift.view.limited.LimitedGiftBaseViewModel

import java.util.Timer

class RechargeContentFragment(
    private val rechargeIncomeTag: ObservableField<String>,
    private val itemHeight: ObservableField<Int>,
    private val rechargeParams: String?
) : OldPageFragment<RechargeShopViewModel2, RechargeShopBinding>() {
    /**
     * The timer's background thread is stopped in onDestroy.
     */
    private val countdownTimer = Timer()
    override fun getLayoutId(): Int {
        return R.layout.game_view_recharge_content
    }

    override fun getViewModel(): RechargeShopViewModel2 {
        return RechargeShopViewModel2(
            context,
            rechargeIncomeTag,
            itemHeight,
            rechargeParams
        )
    }

    override fun bindViewModel(binding: RechargeShopBinding, viewModel: RechargeShopViewModel2) {
        binding.setViewModel(viewModel)
        viewModel.getDoubleGcubeEvent()
            .observe(this) { optimize -> showDoubleGcubeDialog(optimize) }
    }

    private fun showDoubleGcubeDialog(optimize: DoubleGcubeInfoOptimize?) {
        // A null event, or one whose endTime (milliseconds, compared with the wall clock) is
        // already past, shows nothing; for example, endTime 1000 against a current time of 1001
        // returns here.
        if (optimize == null || System.currentTimeMillis() > optimize.endTime) {
            return
        }
        val dialog =
            LimitedGiftBaseViewModel.createDialog(requireActivity(), optimize) {
                GooglePlayPayRouter.updateUserMoneyQuietly(
                    requireContext()
                )
            }
        // The balance is refreshed again on dismiss, separately from the callback given to
        // createDialog. A null dialog from createDialog skips both this listener and show().
        dialog?.setOnDismissListener { di ->
            GooglePlayPayRouter.updateUserMoneyQuietly(
                requireContext()
            )
        }
        dialog?.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        countdownTimer.cancel()
    }
}
