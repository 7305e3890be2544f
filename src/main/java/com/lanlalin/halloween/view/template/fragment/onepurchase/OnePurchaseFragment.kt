/*
 * One-purchase page of the event template. loadData fetches OnePurchaseInfoResponse through
 * EventApi only when ChestManager has none cached. On success, it caches the response, signals the
 * load callback and initializes the view model. API errors and server errors each show their own
 * tip and leave the callback unsignalled. All template setup hooks and onPageEvent are left empty.
 */
package com.lanlalin.halloween.view.template.fragment.onepurchase

import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.halloween.R
import com.lanlalin.halloween.databinding.OnePurchaseBinding
import com.lanlalin.halloween.entity.OnePurchaseInfoResponse
import com.lanlalin.halloween.view.template.BaseEventTemplateFragment
import com.lanlalin.halloween.view.template.ChestManager
import com.lanlalin.halloween.web.EventApi
import com.lanlalin.center.web.error.EventOnError

class OnePurchaseFragment : BaseEventTemplateFragment<OnePurchaseViewModel, OnePurchaseBinding>() {

    override fun getPageName(): String {
        // The page name comes from the class's simple name.
        return OnePurchaseFragment::class.java.simpleName
    }

    override fun getLayoutId() = R.layout.event_fragment_one_purchase

    override fun loadData(callback: BaseEventTemplateFragment.LoadCallback?) {
        // This cache lives in the same ChestManager singleton that the chest page uses, under its
        // own getter.
        if(ChestManager.getInstance().getOnePurchaseInfoResponse() == null) {
            EventApi.getOnePurchaseInfoResponse(context, object : OnResponseListener<OnePurchaseInfoResponse>() {
                override fun onSuccess(onePurchaseInfoResponse: OnePurchaseInfoResponse?) {
                    // A null body or a missing view model means nothing is cached and loading
                    // never reports finished.
                    if (onePurchaseInfoResponse != null && viewModel != null) {
                        ChestManager.getInstance().setOnePurchaseInfoResponse(onePurchaseInfoResponse)
                        callback?.onFinished()
                        viewModel.initView()
                    }
                }

                override fun onError(code: Int, message: String?) {
                    // The callback is not signalled on errors, so any waiting on onFinished is
                    // left pending.
                    EventOnError.showEventErrorTip(context, code)
                }

                override fun onServerError(code: Int) {
                    ServerOnError.showOnServerError(context, code)
                }
            })
        } else {
            // The cached branch signals completion and initializes the view from the cache.
            callback?.onFinished()
            viewModel?.initView()
        }
    }

    override fun bindViewModel(binding: OnePurchaseBinding?, vm: OnePurchaseViewModel?) {
        binding?.setViewModel(vm)
    }

    override fun getViewModel(): OnePurchaseViewModel {
        // Unlike the chest page, the view model receives only the context and binding.
        return OnePurchaseViewModel(context, binding)
    }

    override fun markCustomized() {
        // This sets the shared template flag that marks the page as customized.
        templateConfig.isCustomized.set(true)
    }

    override fun setupHeader() {
    }

    override fun setupCountdown() {
    }

    override fun setupRule() {
    }

    override fun setupFooter() {
    }

    override fun setupExtras() {
    }

    override fun setupBackground() {
    }

    override fun setupTitle() {
    }

    override fun onPageEvent(eventName: String?) {
    }
}
