/*
 * Hosts the redeem screen: it inflates fragment_redeem_redeem and binds a RedeemViewModel, built
 * from the attached context and the activity id of this fragment's arguments, to the layout's
 * viewModel variable.
 */
package com.lanlalin.redeem.view

import android.view.View
import com.lanlalin.common.base.app.TemplateFragment
import com.lanlalin.redeem.R
import com.lanlalin.redeem.databinding.TaskListBinding

class RedeemFragment : TemplateFragment<RedeemViewModel, TaskListBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_redeem_redeem
    }

    override fun bindViewModel(binding: TaskListBinding?, viewModel: RedeemViewModel?) {
        binding ?: return
        viewModel ?: return
        binding.setViewModel(viewModel)
    }

    override fun getViewModel(): RedeemViewModel? {
        // Yields null while the fragment has no context, so no view model is built before
        // attachment.
        return this.context?.let { RedeemViewModel(it, getActivityId()) }
    }

    private val viewCache: MutableMap<Int, View> = mutableMapOf()
    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }
}
