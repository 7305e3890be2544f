/*
 * Runs the recharge shop as an activity kept in immersive full-screen mode. It reads product info,
 * game id and page index from the launching intent to build the view model. initData starts
 * loading and schedules a timeout that calls onTimeout after a configurable wait, unless the
 * activity is finishing. While open, it listens for a messenger token that shows the community
 * dialog, and it unregisters on destroy. Closing before the wait elapses broadcasts a request to
 * show the double-gcube dialog.
 */
package com.lanlalin.recharge.dialog.rechargeshop

import android.os.Bundle
import android.view.View

import com.lanlalin.center.entity.AppInfoCenter
import com.lanlalin.center.router.manager.CommunityManager
import com.lanlalin.center.router.moduleInfo.game.GameBroadcastType
import com.lanlalin.center.utils.DeviceInfoUtils
import com.lanlalin.common.base.app.BaseActivity
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.SizeUtil
import com.lanlalin.game.R
import com.lanlalin.game.databinding.RechargeShopItemBinding
import com.lanlalin.messager.MessageMediator

class RechargeShopDialog : BaseActivity<RechargeShopViewModel, RechargeShopItemBinding>() {
    private var startTime: Long = 0
    /**
     * Defaults to 10 seconds in milliseconds. It is replaced by the app config's limitWaitTime in
     * seconds when that value is positive, so 15 becomes 15000.
     */
    private var maxWaitTime = 10000L

    override fun getLayoutId(): Int
    {
        return R.layout.game_dialog_recharge_shop
    }

    private fun initMessenger() {
        Messenger.getDefault()
            .register(this, "token_show_follow_community_dialog_on_game_recharge_page", String::class.java) { s -> CommunityManager.showCommunity(this@RechargeShopDialog, s!!) }
    }

    override fun getViewModel(): RechargeShopViewModel {
        val productInfo = intent.extras?.get("diamond.product.info") as? String
        val gameId = intent.extras?.get("game.id") as? String
        // A missing or non-Int value defaults to page 0.
        val pageIndex = (intent.extras?.get("key_recharge_page_index") as? Int) ?: 0
        return RechargeShopViewModel(this, productInfo, gameId, pageIndex)
    }

    override fun onSaveInstanceState(outState: Bundle) {}

    override fun initData() {
        super.initData()
        val configLimitWaitTime = AppInfoCenter.newInstance().appConfig.limitWaitTime
        if (configLimitWaitTime > 0) {
            maxWaitTime = configLimitWaitTime * 1000L
        }
        viewModel.initData()
        // onDestroy measures against this value. If destroy happens before this line runs,
        // startTime is still 0, so the elapsed time is huge and no broadcast is sent.
        startTime = System.currentTimeMillis()
        binding.root.postDelayed(
            {
                if (!this@RechargeShopDialog.isFinishing && viewModel != null) {
                    viewModel.onTimeout()
                }
            },
            maxWaitTime
        )
        MessageMediator.sendMsg0(GameBroadcastType.ENTER_RECHARGE_PAGE_GAME)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerUiVisibilityListener()
        initMessenger()
    }

    private fun registerUiVisibilityListener() {
        try {
            hideSystemUi()
            window.decorView.setOnSystemUiVisibilityChangeListener { visibility ->
                if (visibility and View.SYSTEM_UI_FLAG_FULLSCREEN == 0) {
                    hideSystemUi()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun hideSystemUi() {
        if (window == null || window.decorView == null) {
            return
        }
        DeviceInfoUtils.setImmersiveMode(this)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            hideSystemUi()
        }
    }

    override fun bindViewModel(binding: RechargeShopItemBinding, viewModel: RechargeShopViewModel) {
        // Posted so that flFrame has been laid out and has a real height. Portrait (orientation 1)
        // fits six rows and any other orientation fits three, each reduced by 5dp. For example, a
        // 1200px frame at density 2 gives 1200/6 - 10 = 190px per row.
        binding.flFrame.post {
            //根据屏幕方向设置商品条目的高度
            viewModel.fieldHeight.set(
                if (resources.configuration.orientation == 1) binding.flFrame.height / 6 - SizeUtil.dp2px(
                    this@RechargeShopDialog,
                    5f
                )
                    .toInt() else binding.flFrame.height / 3 - SizeUtil.dp2px(
                    this@RechargeShopDialog,
                    5f
                ).toInt()
            )
        }
        binding.setViewModel(viewModel)
    }

    override fun onDestroy() {
        // Only a close within maxWaitTime of startTime asks for the double-gcube dialog. With the
        // 10000ms default, closing after 4s broadcasts and closing after 12s does not.
        if ((System.currentTimeMillis() - startTime) < maxWaitTime) {
            MessageMediator.sendMsg0(GameBroadcastType.BROADCAST_SHOW_DOUBLE_GCUBE_DIALOG)
        }
        Messenger.getDefault().unregister(this)
        super.onDestroy()
    }
}
