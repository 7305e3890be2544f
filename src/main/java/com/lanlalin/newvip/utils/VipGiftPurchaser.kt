/*
 * Runs the purchase of a VIP gift pack for one daily item. It reports a click event, stops
 * G-diamond items the account cannot afford, turns the pack's reward items into a pre-order
 * request, and then calls one of two endpoints on the view model's coroutine scope. Free and
 * G-diamond items go through the free-buy call. On success it shows the granted rewards,
 * broadcasts a refresh message, and reports a success event for lifelong packs. Other items create
 * a pre-order and then open the recharge screen, and failures from either call go to the error-tip
 * helpers.
 */
package com.lanlalin.newvip.utils

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanlalin.businessevent.newvip.MarkEventReporter
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.entity.DailyItem
import com.lanlalin.center.entity.DiyCommonRewardChoose
import com.lanlalin.center.entity.ReceiveTaskReward
import com.lanlalin.center.entity.RewardItems
import com.lanlalin.center.entity.isBlank
import com.lanlalin.center.entity.isFreePay
import com.lanlalin.center.entity.isGdiamondPay
import com.lanlalin.center.entity.toDiyCommonReward
import com.lanlalin.center.utils.ActivityLauncher
import com.lanlalin.center.view.dialog.rewards.AcquisitionDialog
import com.lanlalin.center.web.kt.transform
import com.lanlalin.common.base.web.HttpResponse
import com.lanlalin.common.base.web.kt.NetworkResponse
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.newvip.R
import com.lanlalin.newvip.entity.VipGiftPreOrderRequest
import com.lanlalin.newvip.web.NewVipApi
import com.lanlalin.newvip.web.NewVipOnError
import kotlinx.coroutines.launch

class VipGiftPurchaser {

    companion object {

        fun purchaseVipGift(
            context: Context,
            viewModel: ViewModel,
            source: String?,
            level: Int,
            vipGiftType: String,
            rewardItems: List<RewardItems>,
            item: DailyItem,
            onBlankReward: (() -> Unit)? = null,
        ) {
            // The click event depends on the pack type: "weekly" has one event, and every other
            // type is split by whether the item is free-pay.
            when (vipGiftType) {
                "weekly" -> MarkEventReporter.reportEventWithMarkId("vip_exclusive_weekly_pack_click", item.markId)
                else -> {
                    if (item.isFreePay()) {
                        MarkEventReporter.reportEventWithMarkId("vip_exclusive_free_lifelong_pack_click", item.markId)
                    } else {
                        MarkEventReporter.reportEventWithMarkId("vip_exclusive_pay_lifelong_pack_click", item.markId)
                    }
                }
            }

            // Only G-diamond items are checked against the balance; for example, price 120 with
            // 100 diamonds gives false and shows the toast, while every other pay type passes as
            // true.
            val isGdiamondPayAndEnough = if (item.isGdiamondPay()) {
                val price = item.price
                // A null balance ends the whole purchase here without any toast.
                val gDiamonds = AccountCenter.newInstance().gDiamonds.get()
                    ?: return
                price <= gDiamonds.toLong()
            } else {
                true
            }
            if (!isGdiamondPayAndEnough) {
                AppToastUtils.showShortNegativeTipToast(context, R.string.decorate_not_enough_gold_diamond)
                return
            }

            val commonRewardList = mutableListOf<DiyCommonRewardChoose>()
            // Rewards of type "experience" are never sent in the request, and items whose
            // commonReward is null are skipped by the let below.
            rewardItems.filter { it.commonReward?.type != "experience" }
                .forEach { item ->

                // 将 RewardItems 转换成 DiyCommonRewardChoose
                item.commonReward?.let { reward ->

                    when {
                        // 无需选择
                        !reward.isOptional -> commonRewardList.add(DiyCommonRewardChoose(reward, null))

                        // 需要选择 && 已有选择结果
                        !reward.isBlank() -> commonRewardList.add(
                            DiyCommonRewardChoose(null,
                                item.commonReward?.toDiyCommonReward()
                            )
                        )

                        // 需要选择但尚未选择
                        else -> {
                            // This return leaves purchaseVipGift itself, not just the lambda, so
                            // one unchosen optional reward cancels the whole purchase and sends no
                            // request, even if other rewards were already collected.
                            onBlankReward?.invoke()
                            return
                        }
                    }
                }
            }

            // If nothing is left, for example when a pack holds only experience rewards, the
            // method returns silently.
            if (commonRewardList.isEmpty()) return

            val request = VipGiftPreOrderRequest(commonRewardList, item.markId, item.productId, level, vipGiftType, source)
            when {
                item.isFreePay() || item.isGdiamondPay() -> {
                    // The request runs in the view model's scope, so it is cancelled when that
                    // view model is cleared.
                    viewModel.viewModelScope.launch {
                        when (val response = NewVipApi.vipGiftFreeBuyProduct(request).transform()) {
                            is NetworkResponse.Success -> {
                                val body = response.body as HttpResponse<*>
                                // The data is read as a nullable ReceiveTaskReward; when it is
                                // null the dialog is skipped, but the refresh message and the
                                // success event still go out.
                                val data = body.data as ReceiveTaskReward?
                                if (data != null) {
                                    AcquisitionDialog.show2(context, data, null)
                                }
                                // The payload joins type and level with a dot, e.g. "lifelong" and
                                // 3 give "lifelong.3", and it is sent under the gift-info refresh
                                // token.
                                Messenger.getDefault().send(
                                    vipGiftType.plus(".").plus(level.toString()),
                                    "token.update.recharge.vip.gift.info"
                                )
                                // Only lifelong packs report a client success event; a successful
                                // weekly free buy reports none.
                                if (vipGiftType == "lifelong") {
                                    val pathType = if (item.isFreePay()) "vip_exclusive_free_lifelong_pack_success_client"
                                    else "vip_exclusive_pay_lifelong_pack_success_client"
                                    MarkEventReporter.reportEventWithMarkId(pathType, item.markId)
                                }
                            }
                            is NetworkResponse.ApiError -> NewVipOnError.showErrorTip(response.code)
                            is NetworkResponse.NetworkError -> NewVipOnError.showErrorThrowable(response.error)
                            is NetworkResponse.UnknownError -> NewVipOnError.showErrorThrowable(response.error)
                        }
                    }
                }

                else -> {
                    viewModel.viewModelScope.launch {
                        when (val response = NewVipApi.vipGiftPreOrder(request).transform()) {
                            is NetworkResponse.Success -> {
                                // The recharge screen gets the product id and a "userId=<id>"
                                // string built from the current account.
                                val userId = AccountCenter.newInstance().userId.get().toString()
                                ActivityLauncher.showRechargeMessage(context, item.productId, "userId=$userId")
                            }
                            is NetworkResponse.ApiError -> NewVipOnError.showErrorTip(response.code)
                            is NetworkResponse.NetworkError -> NewVipOnError.showErrorThrowable(response.error)
                            is NetworkResponse.UnknownError -> NewVipOnError.showErrorThrowable(response.error)
                        }
                    }
                }
            }
        }
    }
}
