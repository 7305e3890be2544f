/*
 * Lets the user pick how many of one backpack item to use, then passes that count to a follow-up
 * action chosen by the item's type. The seek bar holds the selection. Its range is set from the
 * item's amount in initView, the plus and minus commands move its progress, and its seek listener
 * copies progress into count. Confirm opens a chest dialog for type 10 or calls ItemOpener for
 * type 20, then closes this dialog. ItemOpener shows a loading indicator and calls the open API;
 * OpenItemListener hides the indicator, shows rewards and broadcasts a backpack refresh.
 */
package com.lanlalin.blockymods.view.fragment.backpack

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.lanlalin.blockymods.R
import com.lanlalin.blockymods.databinding.BackpackItemBaseBinding
import com.lanlalin.center.entity.BackpackItem
import com.lanlalin.center.entity.ReceiveTaskReward
import com.lanlalin.center.utils.LoadingManager
import com.lanlalin.center.view.dialog.BaseDialog2
import com.lanlalin.center.view.dialog.rewards.AcquisitionDialog
import com.lanlalin.center.web.BackpackApi
import com.lanlalin.center.web.error.BackpackOnError
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.common.widget.rv.msg.RefreshMsg
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

/**
 * Backpack use dialog.
 * 背包道具使用数量选择弹框
 */
class BackpackUseDialog(ctx: Context, val item: BackpackItem) :
    BaseDialog2(ctx) {

    /** 使用个数 */
    private var count = 0
    private var locked = false
    private lateinit var binding: BackpackItemBaseBinding
    /**
     * Upper bound of the seek bar, so larger stocks are capped: an amount of 150 still allows at
     * most 99.
     */
    private val maxCount = 99

    /**
     * Starts true and is cleared in initView only when the amount is positive, so an item with
     * zero or negative amount blocks every plus and minus press with a toast.
     */
    private var noStock = ObservableField(true)

    // command
    val closeCommand = ReplyCommand<Unit?> { -> this.dismiss() }
    val decreaseCommand = ReplyCommand<Unit?> { -> this.decrease() }
    val increaseCommand = ReplyCommand<Unit?> { -> this.increase() }
    val confirmCommand = ReplyCommand<Unit?> { -> this.confirm() }

    init {
        initView()
    }

    private fun decrease() {
        if (locked) return
        if (blockIfNoStock()) return
        val next = binding.seekBar.getProgress() - 1
        // Keeps the selection at 1 or more; at progress 1 a minus press does nothing.
        if (next < 1) return
        binding.seekBar.setProgress(next.toFloat())
    }

    /**
     * 库存不足时拦截
     */
    private fun blockIfNoStock(): Boolean {
        if (noStock.get() == true) {
            AppToastUtils.showShortNegativeTipToast(context, R.string.halloween_limited_tips)
            return true
        }
        return false
    }

    private fun confirm() {
        // A zero selection is rejected with a toast, and the dialog stays open.
        if (binding.seekBar.getProgress() <= 0) {
            AppToastUtils.showShortNegativeTipToast(context, R.string.easter_please_select_num)
            return
        }
        // Any other item type takes no action here, but the dialog still closes below.
        when (item.itemType) {
            10 -> {
                BackpackChestDialog(context, item, count).show()
            }
            20 -> {
                ItemOpener.openItem(context, item, count)
            }
            else -> {
            }
        }
        dismiss()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.backpack_dialog_item_patch, null, false
        )
        // Binds the layout's buttons to this dialog's close, plus, minus and confirm commands.
        binding.setViewModel(this)
        setContentView(binding.root)
        // Back presses and outside touches do not close the dialog; only closeCommand or confirm
        // dismiss it.
        setCancelable(false)

        // With no stock, the seek bar keeps its default range, noStock stays true and count stays
        // 0.
        if (item.amount.toInt() <= 0) return

        noStock.set(item.amount.toInt() < 1)

        // Example: an amount of 5 gives a max of 5, and an amount of 150 gives 99.
        val max = if (item.amount.toInt() < maxCount) {
            item.amount.toInt()
        } else {
            maxCount
        }

        binding.seekBar.setMax(max.toFloat())
        // 只能选 1 个时禁止拖动，触摸时提示
        if (max == 1) {
            binding.seekBar.setUserSeekAble(false)
            // Returning false leaves the touch unconsumed, so the toast appears on each touch
            // while the bar itself cannot be dragged.
            binding.seekBar.setOnTouchListener { _, _ ->
                AppToastUtils.showShortNegativeTipToast(context, R.string.halloween_limited_tips)
                false
            }
        }
        binding.seekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                // count follows the bar only through this callback, and confirm passes it to the
                // chest dialog or the opener.
                count = seekParams.progress
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {}
        })

        // default value 1
        count = 1
    }

    private fun increase() {
        if (locked) return
        if (blockIfNoStock()) return
        val next = binding.seekBar.getProgress() + 1
        // Stops at the bar's max, which is the smaller of amount and 99.
        if (next > binding.seekBar.getMax()) return
        binding.seekBar.setProgress(next.toFloat())
    }


    /**
     * Item opener. 背包道具打开
     */
    companion object ItemOpener {

        /**
         * A null count falls back to 1; the loading indicator shown here is hidden by each
         * OpenItemListener callback.
         */
        fun openItem(context: Context, item: BackpackItem, integer: Int? = 1) {
            LoadingManager.getInstance().show(context)
            BackpackApi.openDecorationBox(
                context,
                item.id,
                item.itemId,
                integer ?: 1,
                OpenItemListener(context)
            )
        }

        /**
         * Open item listener. 打开道具接口回调
         */
        class OpenItemListener(private val context: Context) :
            OnResponseListener<ReceiveTaskReward>() {
            override fun onSuccess(t: ReceiveTaskReward?) {
                LoadingManager.getInstance().dismiss()
                // A null reward hides the indicator but skips both the reward dialog and the
                // backpack refresh.
                if (t == null) return

                // 打开奖励弹窗

                AcquisitionDialog.show2(context, t)

                // Sends a refresh message on the backpack token, because opening the item changed
                // its amount.
                Messenger.getDefault()
                    .send(RefreshMsg.create(), "token.refresh.backpack")
            }

            override fun onError(code: Int, message: String?) {
                LoadingManager.getInstance().dismiss()
                // Failures also send the refresh, then show an error tip chosen by the returned
                // code.
                Messenger.getDefault()
                    .send(RefreshMsg.create(), "token.refresh.backpack")
                BackpackOnError.showBackpackErrorTip(context, code)
            }

            /**
             * Server errors are handled the same way as onError.
             */
            override fun onServerError(code: Int) {
                LoadingManager.getInstance().dismiss()
                Messenger.getDefault()
                    .send(RefreshMsg.create(), "token.refresh.backpack")
                BackpackOnError.showBackpackErrorTip(context, code)
            }
        }
    }
}
