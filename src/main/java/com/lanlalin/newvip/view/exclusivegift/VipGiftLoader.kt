/*
 * Loads VIP gift data from NewVipApi inside the given ViewModel's viewModelScope, so each request
 * is cancelled when that ViewModel is cleared and its results are handled on the main thread.
 * transform turns each call into a NetworkResponse, and each outcome is sent to a caller callback
 * or to NewVipOnError. Network and unknown errors are shown directly and never reach the caller.
 */
package com.lanlalin.newvip.view.exclusivegift

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lanlalin.center.web.kt.transform
import com.lanlalin.common.base.event.SingleLiveEvent
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.base.web.kt.NetworkResponse
import com.lanlalin.newvip.entity.VipGiftItemResp
import com.lanlalin.newvip.entity.VipGiftResp
import com.lanlalin.newvip.entity.toVipGiftItemResp
import com.lanlalin.newvip.web.NewVipApi
import com.lanlalin.newvip.web.NewVipOnError

import kotlinx.coroutines.launch

object VipGiftLoader {
    fun fetchGiftItems(
        level: Int,
        viewModel: ViewModel,
        listener: OnResponseListener<VipGiftItemResp>
    ) {
        viewModel.viewModelScope.launch {
            when (val netResp = NewVipApi.getVipGiftItemResp(level)
                .transform()) {
                is NetworkResponse.Success -> {
                    // A success with null data still calls onSuccess, passing null.
                    listener.onSuccess(netResp.body.data?.toVipGiftItemResp())
                }
                is NetworkResponse.ApiError -> listener.onError(netResp.code, netResp.body.message)
                is NetworkResponse.NetworkError -> NewVipOnError.showErrorThrowable(netResp.error)
                is NetworkResponse.UnknownError -> NewVipOnError.showErrorThrowable(netResp.error)
            }
        }
    }

    /**
     * API errors only show a tip here, and on any failure the event is never set, so observers
     * receive nothing.
     */
    fun fetchGift(viewModel: ViewModel, vipGiftRespEvent: SingleLiveEvent<VipGiftResp?>) {
        viewModel.viewModelScope.launch {
            when (val netResp = NewVipApi.getVipGiftResp().transform()) {
                is NetworkResponse.Success -> vipGiftRespEvent.value = netResp.body.data
                is NetworkResponse.ApiError -> NewVipOnError.showErrorTip(netResp.code)
                is NetworkResponse.NetworkError -> NewVipOnError.showErrorThrowable(netResp.error)
                is NetworkResponse.UnknownError -> NewVipOnError.showErrorThrowable(netResp.error)
            }
        }
    }
}
