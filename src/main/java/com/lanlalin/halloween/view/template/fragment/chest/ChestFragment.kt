/*
 * Chest page of the event template. loadData asks EventApi for ChestBoxInfo only when the
 * ChestManager singleton has none cached. A successful fetch is stored in that cache, the load
 * callback is signalled, and then the view model initializes its view. A cached value takes the
 * same two steps at once. When the page is shown, it reports a "chest_show" event. The header,
 * background, footer, rule, countdown, title and page-event hooks do nothing.
 */
package com.lanlalin.halloween.view.template.fragment.chest

import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.halloween.R
import com.lanlalin.halloween.databinding.ChestFragmentBinding
import com.lanlalin.halloween.entity.ChestBoxInfo
import com.lanlalin.halloween.view.template.BaseEventTemplateFragment
import com.lanlalin.halloween.view.template.ChestManager
import com.lanlalin.halloween.web.EventApi
import com.lanlalin.center.web.error.EventOnError

class ChestFragment : BaseEventTemplateFragment<ChestViewModel, ChestFragmentBinding>() {

    override fun getPageName(): String {
        return "ChestFragment"
    }

    override fun getLayoutId(): Int = R.layout.event_fragment_chest

    override fun loadData(callback: BaseEventTemplateFragment.LoadCallback?) {
        // Once a fetch has filled the cache, later loads skip the network call.
        if(ChestManager.getInstance().getChestBoxInfo() == null) {
            EventApi.getChestInfo(context, object : OnResponseListener<ChestBoxInfo>() {
                override fun onSuccess(chestBoxInfo: ChestBoxInfo?) {
                    // If the response is null or there is no view model, nothing is cached and the
                    // callback never fires.
                    if (chestBoxInfo != null && viewModel != null) {
                        ChestManager.getInstance().setChestBoxInfo(chestBoxInfo)
                        // The callback is signalled before initView, in both branches.
                        callback?.onFinished()
                        viewModel.initView()
                    }
                }

                override fun onError(code: Int, message: String?) {
                    // On error, only a tip is shown; the callback is not signalled and nothing is
                    // cached.
                    EventOnError.showEventErrorTip(context, code)
                }

                override fun onServerError(code: Int) {
                    ServerOnError.showOnServerError(context, code)
                }
            })
        } else {
            callback?.onFinished()
            viewModel.initView()
        }
    }

    override fun bindViewModel(binding: ChestFragmentBinding?, vm: ChestViewModel?) {
        binding?.setChestViewModel(vm)
    }

    override fun getViewModel(): ChestViewModel {
        // The view model gets the fragment itself as well as the context and binding.
        return ChestViewModel(context, binding, this)
    }

    override fun markCustomized() {
        templateConfig.isCustomized.set(true)
    }

    override fun setupHeader() {

    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            // The report is sent only when the page becomes visible, before the base class handles
            // the change.
            ReportDataAdapter.onEvent(context, "chest_show")
        }
        super.onHiddenChanged(hidden)
    }

    override fun setupBackground() {

    }

    override fun setupExtras() {

    }

    override fun setupFooter() {

    }

    override fun setupRule() {

    }

    override fun setupCountdown() {

    }

    override fun setupTitle() {

    }

    override fun onPageEvent(eventName: String?) {

    }
}
