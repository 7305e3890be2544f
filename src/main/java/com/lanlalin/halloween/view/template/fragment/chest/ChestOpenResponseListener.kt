/*
 * Handles the server reply to the chest-open request that ChestViewModel sends once its delay
 * ends. A successful reply first refreshes the coin balance, the VIP info or both, as its
 * needUpdate code says, and then restores the chest screen. Every callback ends with
 * viewModel.reset() and ChestManager.setOpening(false), which lifts the view model's isBusy block
 * on further opens.
 */
package com.lanlalin.halloween.view.template.fragment.chest

import com.lanlalin.center.router.manager.GooglePlayPayRouter
import com.lanlalin.center.utils.RepeatCheckUtils
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.halloween.entity.ChestExchangeResponse
import com.lanlalin.halloween.view.template.ChestManager
import com.lanlalin.center.web.error.EventOnError

/**
 * 开启宝箱 API 响应监听器
 * 处理开启宝箱 API 请求的回调
 */
class ChestOpenResponseListener(
    private val viewModel: ChestViewModel
) : OnResponseListener<ChestExchangeResponse?>() {

    /**
     * A null response, or a needUpdate other than 1, 2 or 3, skips every router call but still
     * resets state and reloads chest info.
     */
    override fun onSuccess(response: ChestExchangeResponse?) {
        // 根据响应的 needUpdate 字段更新相应的数据
        when (response?.needUpdate) {
            1 -> {
                // 更新货币余额
                GooglePlayPayRouter.updateUserMoneyQuietly(viewModel.context)
            }

            2 -> {
                // 更新VIP信息
                GooglePlayPayRouter.updateVipInfo(viewModel.context)
            }

            3 -> {
                // 更新货币余额和VIP信息
                GooglePlayPayRouter.updateUserMoneyQuietly(viewModel.context)
                GooglePlayPayRouter.updateVipInfo(viewModel.context)
            }
        }

        // 重置 ViewModel 中的开启状态
        viewModel.reset()
        // 更新 ChestManager 中的开启状态
        ChestManager.setOpening(false)
        // 刷新宝箱信息
        ChestManager.refreshChestInfo()
        // Runs last, after the UI is unlocked; a null response passes null check results.
        RepeatCheckUtils.fetchRepeatDetails(viewModel.context, response?.checkResults)
    }

    /**
     * Differs from onServerError only in which helper shows the tip; both leave chest info
     * unreloaded.
     */
    override fun onError(code: Int, message: String?) {
        // 显示具体的错误码提示
        EventOnError.showEventErrorTip(viewModel.context, code)
        // 重置状态
        viewModel.reset()
        ChestManager.setOpening(false)
    }

    override fun onServerError(code: Int) {
        // 显示服务器错误提示
        ServerOnError.showOnServerError(viewModel.context, code)
        // 重置状态
        viewModel.reset()
        ChestManager.setOpening(false)
    }
}
