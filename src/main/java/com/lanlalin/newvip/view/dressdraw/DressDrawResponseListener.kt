/*
 * Handles a request's reply for the draw screen; every callback first dismisses the shared loading
 * indicator. Errors show a tip by code through NewVipOnError, or through ServerOnError for the
 * overload taking a Throwable. Success reopens DressDrawDialog for the activity, refreshes draw
 * data and reports the dialog's items.
 */
package com.lanlalin.newvip.view.dressdraw

import com.lanlalin.businessevent.newvip.DressDrawEvents
import com.lanlalin.center.utils.LoadingManager
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.newvip.view.dialog.dressdraw.DressDrawDialog
import com.lanlalin.newvip.web.NewVipOnError

/**
 * Response listener that refreshes the draw data on success.
 */
internal class DressDrawResponseListener(
    private val viewModel: DressDrawViewModel
) : OnResponseListener<Any>() {
    override fun onError(i: Int, s: String?) {
        LoadingManager.getInstance().dismiss()
        NewVipOnError.showErrorTip(i)
    }

    override fun onServerError(i: Int) {
        LoadingManager.getInstance().dismiss()
        NewVipOnError.showErrorTip(i)
    }

    override fun onSuccess(data: Any?) {
        LoadingManager.getInstance().dismiss()
        DressDrawDialog.show(viewModel.context, viewModel.activityId)
        viewModel.refreshDrawData()
        // toList hands the report a separate list of the items at this moment.
        DressDrawEvents.reportSaveCustomCurrency(
            viewModel.context,
            DressDrawDialog.items.toList()
        )
    }

    override fun onServerError(i: Int, e: Throwable?) {
        LoadingManager.getInstance().dismiss()
        ServerOnError.showOnServerError(viewModel.context, i)
    }
}
