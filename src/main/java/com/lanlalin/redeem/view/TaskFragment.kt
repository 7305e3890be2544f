/*
 * Hosts the task screen: it inflates fragment_redeem_task and sets a RedeemExchangeViewModel (the single exchange activity) on the binding.
 * The view model is built from the attached context and the activity id of this fragment's arguments.
 */
package com.lanlalin.redeem.view

import android.view.View
import com.lanlalin.common.base.app.TemplateFragment
import com.lanlalin.redeem.R
import com.lanlalin.redeem.databinding.RedeemMainBinding

class TaskFragment : TemplateFragment<RedeemExchangeViewModel, RedeemMainBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_redeem_task
    }

    override fun bindViewModel(binding: RedeemMainBinding?, viewModel: RedeemExchangeViewModel?) {
        binding ?: return
        viewModel ?: return
        binding.setMainViewModel(viewModel)
    }

    override fun getViewModel(): RedeemExchangeViewModel? {
        // Null before the fragment is attached, since the view model needs a context.
        return this.context?.let { RedeemExchangeViewModel(it, getActivityId()) }
    }

    private val viewCache: MutableMap<Int, View> = mutableMapOf()
    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }
}
