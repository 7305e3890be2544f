/*
 * Hosts the redeem-task screen: it inflates fragment_redeem_redeem_task and binds a
 * RedeemTaskViewModel to it. The view model is made from the attached context and the
 * activity id of this fragment's arguments.
 */
package com.lanlalin.redeem.view

import android.view.View
import com.lanlalin.common.base.app.TemplateFragment
import com.lanlalin.redeem.R
import com.lanlalin.redeem.databinding.AbstractRedeemDialogBinding

class RedeemTaskFragment : TemplateFragment<RedeemTaskViewModel, AbstractRedeemDialogBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_redeem_redeem_task
    }

    override fun bindViewModel(binding: AbstractRedeemDialogBinding?, viewModel: RedeemTaskViewModel?) {
        // The binding is left untouched unless both the binding and the view model exist.
        binding ?: return
        viewModel ?: return
        binding.setViewModel(viewModel)
    }

    override fun getViewModel(): RedeemTaskViewModel? {
        return this.context?.let {
            RedeemTaskViewModel(
                it,
                getActivityId()
            )
        }
    }

    private val viewCache: MutableMap<Int, View> = mutableMapOf()
    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }
}
