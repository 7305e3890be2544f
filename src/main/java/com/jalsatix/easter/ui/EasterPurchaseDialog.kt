/*
 * Lets the user choose how many items to exchange with a seek bar and pay for them with gold or
 * diamonds. initView inflates the layout and binds this dialog as its view model. It also uses the
 * activity's exchangeLimit and exchangeNumber to set the seek bar maximum and the limitReached
 * flag. The increase, decrease and buy commands all read the seek bar progress, and each one stops
 * first when limitReached is set. A purchase checks the account balance locally, then calls
 * EasterApi.exchange under a loading indicator and hands a successful reward to TaskRewardHandler.
 */
package com.jalsatix.easter.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.jalsatix.easter.R
import com.jalsatix.easter.TaskRewardHandler
import com.jalsatix.easter.databinding.SeekBarLayoutBinding
import com.jalsatix.easter.entity.EasterActivityInfo
import com.jalsatix.easter.web.EasterApi
import com.jalsatix.easter.web.EasterErrorHandler
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.entity.ReceiveTaskReward
import com.lanlalin.center.utils.LoadingManager
import com.lanlalin.center.view.dialog.BaseDialog2
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.AppToastUtils
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

class EasterPurchaseDialog(
    context: Context,
    private val activityInfo: EasterActivityInfo,
) : BaseDialog2(context) {

    lateinit var binding: SeekBarLayoutBinding
    /**
     * Unit prices; the displayed totals are these times the seek bar progress, so progress 3 gives
     * 900 gold or 15 diamonds.
     */
    val goldPrice = 300
    val diamondPrice = 5
    val goldTotal = ObservableField(0)
    val diamondTotal = ObservableField(0)
    /**
     * Starts true, so if the range check in initView fails, every command only shows the limit
     * toast and does nothing.
     */
    private var limitReached = ObservableField(true)

    val closeCommand = ReplyCommand<Any> {
        dismiss()
    }

    var increaseCommand = ReplyCommand<Any> {
        increaseSelection()
    }
        private set

    var decreaseCommand = ReplyCommand<Any> {
        decreaseSelection()
    }
        private set

    var buyWithGoldCommand = ReplyCommand<Any> {
        purchase(0)
    }
        private set

    var buyWithDiamondCommand = ReplyCommand<Any> {
        purchase(1)
    }
        private set

    init {
        initView()
    }

    private fun increaseSelection() {
        if (checkLimitReached()) {
            return
        }
        val new = binding.seekBar.progress + 1
        // Caps the selection at the remaining allowance; for example, a limit of 5 with 3 already
        // exchanged allows at most 2.
        if (new <= activityInfo.exchangeLimit - activityInfo.exchangeNumber) {
            binding.seekBar.setProgress(new.toFloat())
        }
    }

    // type 0 pays with gold, type 1 with diamonds
    private fun purchase(type: Int) {
        if (checkLimitReached()) {
            return
        }
        if (binding.seekBar.progress <= 0) {
            AppToastUtils.showShortNegativeTipToast(context, R.string.easter_please_select_num)
            return
        }

        // The balance is checked locally before any request is sent. A null balance counts as 0
        // and is refused, and progress 2 needs at least 600 gold.
        if (type == 0 && (AccountCenter.newInstance().golds.get() ?: 0L) < (binding.seekBar.progress * goldPrice)) {
            AppToastUtils.showShortNegativeTipToast(context, com.lanlalin.center.R.string.gold_not_enough)
            return
        }

        if (type == 1 && (AccountCenter.newInstance().diamonds.get() ?: 0L) < (binding.seekBar.progress * diamondPrice)) {
            AppToastUtils.showShortNegativeTipToast(context, com.lanlalin.center.R.string.decorate_not_enough_diamond)
            return
        }

        LoadingManager.getInstance().show(context)
        EasterApi.exchange(context, type, binding.seekBar.progress, object : OnResponseListener<ReceiveTaskReward>() {
            override fun onSuccess(reward: ReceiveTaskReward?) {
                LoadingManager.getInstance().dismiss()
                // The dialog closes on any successful response, even one with a null reward; on
                // error it stays open so the user can try again.
                dismiss()
                if (reward == null) {
                    return
                }
                // Sends the refresh token with no payload so that listeners registered for it are
                // notified before the reward is handled.
                Messenger.getDefault().sendNoMsg("token.refresh.easter.activity")
                TaskRewardHandler.handleReceivedReward(context, reward)
            }

            override fun onError(code: Int, message: String) {
                LoadingManager.getInstance().dismiss()
                EasterErrorHandler.handleError(context, code)
            }

            override fun onServerError(code: Int) {
                LoadingManager.getInstance().dismiss()
                EasterErrorHandler.handleError(context, code)
            }

        })

    }

    private fun decreaseSelection() {
        if (checkLimitReached()) {
            return
        }
        val new = binding.seekBar.progress - 1
        if (new >= 0) {
            binding.seekBar.setProgress(new.toFloat())
        }
    }

    private fun checkLimitReached(): Boolean {
        if (true == limitReached.get()) {
            AppToastUtils.showShortNegativeTipToast(context, R.string.halloween_limited_tips)
            return true
        }
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_easter_activity_purchase, null, false
        )
        binding.viewModel = this
        setContentView(binding.root)

        // The seek bar maximum and listener are set up only for a non-negative limit that has not
        // been exceeded; otherwise they stay unset and limitReached stays true.
        if (activityInfo.exchangeLimit >= 0 && activityInfo.exchangeNumber <= activityInfo.exchangeLimit) {
            limitReached.set((activityInfo.exchangeNumber >= activityInfo.exchangeLimit))
            val max = activityInfo.exchangeLimit - activityInfo.exchangeNumber
            binding.seekBar.max = max.toFloat()
            // With one unit left, dragging is disabled. The touch listener shows the limit toast
            // and returns false, so the touch is not consumed.
            if (max == 1) {
                binding.seekBar.setUserSeekAble(false)
                binding.seekBar.setOnTouchListener { _, _ ->
                    AppToastUtils.showShortNegativeTipToast(context, R.string.halloween_limited_tips)
                    false
                }
            }
            binding.seekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
                override fun onSeeking(seekParams: SeekParams) {
                    // Keeps both displayed totals in step with the seek bar while it moves.
                    goldTotal.set(goldPrice * seekParams.progress)
                    diamondTotal.set(diamondPrice * seekParams.progress)
                }

                override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
                }

                override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                }

            })
            // The totals start at the one-unit price, before any seek event arrives.
            goldTotal.set(goldPrice)
            diamondTotal.set(diamondPrice)
        }
    }
}
