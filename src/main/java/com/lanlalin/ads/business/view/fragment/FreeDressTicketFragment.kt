/*
 * Hosts the free dress ticket page: it creates its FreeDressTicketViewModel, hands it to the data
 * binding, and turns the view model's one-shot events into UI. Reward events open an acquisition
 * dialog, and loading events show or hide the shared loading indicator.
 */
package com.lanlalin.ads.business.view.fragment

import com.lanlalin.ads.business.R
import com.lanlalin.ads.business.databinding.FreeDressTicketHeaderBinding
import com.lanlalin.center.extension.createViewModel
import com.lanlalin.center.utils.LoadingManager
import com.lanlalin.center.view.dialog.rewards.AcquisitionDialog
import com.lanlalin.common.base.app.mvvm.MvvmBaseFragment

class FreeDressTicketFragment : MvvmBaseFragment<FreeDressTicketViewModel, FreeDressTicketHeaderBinding>() {

    companion object {
        fun createFragment(): FreeDressTicketFragment {
            return FreeDressTicketFragment()
        }
    }

    private fun initView() {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_free_dress_ticket
    }

    override fun getVM(): FreeDressTicketViewModel {
        return createViewModel(FreeDressTicketViewModel::class.java)
    }

    override fun initViewObservable() {
        initView()
        viewModel?.events?.also { events ->
            events.rewardEvent.observe(this) {
                AcquisitionDialog.show2(requireActivity(), it)
            }
            // true shows the shared LoadingManager over the host activity and false dismisses it;
            // the view model sends false on every reply path of a reward claim, so the indicator
            // is not left showing.
            events.loadingEvent.observe(this) {
                if (it) {
                    LoadingManager.getInstance().show(activity)
                } else {
                    LoadingManager.getInstance().dismiss()
                }
            }
        }
    }

    override fun bindViewModel(
        binding: FreeDressTicketHeaderBinding?,
        viewModel: FreeDressTicketViewModel
    ) {
        binding?.setViewModel(viewModel)
    }

}
