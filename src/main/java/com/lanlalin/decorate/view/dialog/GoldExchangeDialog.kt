/*
 * Dialog that lets the user pick an amount on a seek bar, from 1 to 1000, and exchange that many
 * diamonds for gold at goldRate gold per unit. Buttons bind to the ReplyCommand fields through the
 * layout's viewModel. Confirm checks the diamond balance and asks for confirmation;
 * confirmExchange then sets the exchanging flag and calls CurrencyApi.exchangeGold with
 * ExchangeResponseListener. That listener refreshes balances, sends two exchange reports, clears
 * the flag, passes 1 or 0 to resultCallback and dismisses on success. While the flag is set, the
 * plus and minus buttons, confirm and seek updates are all blocked.
 */
package com.lanlalin.decorate.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.entity.DressVoucherInfoHolder
import com.lanlalin.center.entity.ExchangeCurrency
import com.lanlalin.center.entity.ExchangeItem
import com.lanlalin.center.router.manager.GooglePlayPayRouter
import com.lanlalin.center.router.manager.KinesisEventRouter
import com.lanlalin.center.router.moduleInfo.game.GameBroadcastType
import com.lanlalin.center.utils.DeviceInfoUtils
import com.lanlalin.center.view.dialog.BaseDialog2
import com.lanlalin.center.view.dialog.HtmlTwoButtonDialog
import com.lanlalin.center.web.CurrencyApi
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.decorate.R
import com.lanlalin.decorate.databinding.SeekBarDialogBinding
import com.lanlalin.messager.MessageMediator
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import org.json.JSONObject

class GoldExchangeDialog(
    context: Context,
    private val goldRate: Int,
    val immersive: Boolean = false,
    private val dismissCallback: (() -> Unit)? = null,
    val resultCallback: ((Int) -> Unit)? = null,
) : BaseDialog2(context) {
    /**
     * Upper bound of the seek bar; increaseGold refuses to step past it.
     */
    private val maxAmount = 1000
    private var binding: SeekBarDialogBinding? = null

    val increaseCommand: ReplyCommand<*>

    val decreaseCommand: ReplyCommand<*>

    val confirmCommand: ReplyCommand<*>

    val cancelCommand: ReplyCommand<*>

    /**
     * Chosen amount, bound to the layout; initView sets it to 1 and the seek bar updates it.
     * Confirm compares it with the diamond balance, and it is the amount sent to the server.
     */
    val goldAmount = ObservableField<Int>(0)
    /**
     * True from confirmExchange until a response arrives; every user input path checks it.
     */
    private var exchanging = false

    init {
        increaseCommand = ReplyCommand<Any>({ this.increaseGold() })
        decreaseCommand = ReplyCommand<Any>({ this.decreaseGold() })
        confirmCommand = ReplyCommand<Any>({ this.confirm() })
        cancelCommand = ReplyCommand<Any>({ this.dismiss() })
        // With a zero rate the view is never inflated and the dialog dismisses at once, which also
        // fires dismissCallback; binding stays null.
        if (goldRate != 0) {
            initView()
        } else {
            dismiss()
        }
        // The show event is reported even when goldRate is zero.
        ReportDataAdapter.onEvent(this.context, "new_deco_gold_change_show")
    }

    override fun dismiss() {
        super.dismiss()
        // Every dismissal runs this after the base dismiss, including the one from init and the
        // one after a successful exchange.
        dismissCallback?.invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupImmersive()
    }

    /**
     * Only in immersive mode: regaining focus reapplies the flags, and losing focus does nothing.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (!immersive) {
            return
        }
        if (hasFocus) {
            applyImmersive()
        }
    }

    private fun setupImmersive() {
        try {
            if (!immersive) {
                return
            }
            applyImmersive()
            // Whenever the fullscreen flag is cleared and the system bars return, the immersive
            // flags are applied again.
            window?.decorView?.setOnSystemUiVisibilityChangeListener { visibility: Int ->
                if ((visibility and View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                    applyImmersive()
                }
            }
        } catch (e: Exception) {
            // A failure while setting up immersive mode is printed, and the dialog carries on
            // without it.
            e.printStackTrace()
        }
    }

    private fun applyImmersive() {
        // Before the window exists there is nothing to apply the flags to.
        if (window == null) {
            return
        }
        DeviceInfoUtils.setDialogImmersiveMode(this)
    }

    private fun increaseGold() {
        if (exchanging) {
            return
        }
        // Steps up by one. For example, at 1000 the result is 1001, which exceeds maxAmount, so
        // the progress is left unchanged.
        val result = binding!!.seekBar.progress + 1
        if (result > maxAmount) {
            return
        }
        binding!!.seekBar.setProgress(result.toFloat())
    }

    private fun decreaseGold() {
        if (exchanging) {
            return
        }
        // Stops at zero: at progress 0 the result is -1, and it is ignored.
        val result = binding!!.seekBar.progress - 1
        if (result < 0) {
            return
        }
        binding!!.seekBar.setProgress(result.toFloat())
    }

    /**
     * Runs after a successful server exchange and sends two exchange reports, one for the diamonds
     * spent and one for the gold gained. It does nothing if the context or either cached balance
     * is null.
     */
    private fun exchangeGold(seekBarProgress: Int) {
        val context = context ?: return
        val accountCenter = AccountCenter.newInstance()
        val diamonds = accountCenter.gDiamonds.get() ?: return
        val golds = accountCenter.golds.get() ?: return
        // Gold gained is amount times rate, e.g. 5 units at rate 100 give 500.
        val newGolds = (seekBarProgress * goldRate).toLong()
        // 上报埋点

        // 上报服务端消耗钻石数量的埋点
        run {
            val sourceType: MutableMap<String, Any> = HashMap()
            sourceType["reason"] = 1
            sourceType["sub_reason"] = "bmg_g_diamonds"
            val source = JSONObject(sourceType).toString()
            val spendCurrencies = arrayListOf(
                ExchangeCurrency.build()
                    .setCurrency_type(0)
                    .setCurrency_num(seekBarProgress.toLong() * -1)
            )
            // Computed from the diamond balance cached in AccountCenter at this moment, e.g. 50
            // diamonds and amount 5 give 45.
            val awardCurrencies = arrayListOf(
                ExchangeCurrency.build()
                    .setCurrency_type(0)
                    .setCurrency_num(diamonds - seekBarProgress)
            )
            KinesisEventRouter.reportExchangeWithSource(
                context, "ExchangeItems", source,
                spendCurrencies, awardCurrencies, arrayListOf(ExchangeItem.build())
            )
        }

        // 上报金币增加的埋点
        val sourceType: MutableMap<String, Any> = HashMap()
        sourceType["reason"] = 9
        sourceType["sub_reason"] = "bmg_golds"
        val source = JSONObject(sourceType).toString()
        val spendCurrencies = arrayListOf(
            ExchangeCurrency.build()
                .setCurrency_type(2)
                .setCurrency_num(newGolds)
        )
        // Cached gold balance plus the gain, e.g. 200 gold plus 500 gives 700.
        val awardCurrencies = arrayListOf(
            ExchangeCurrency.build()
                .setCurrency_type(2)
                .setCurrency_num(golds + newGolds)
        )
        KinesisEventRouter.reportExchangeWithSource(
            context, "ExchangeItems", source,
            spendCurrencies, awardCurrencies, arrayListOf(ExchangeItem.build())
        )
    }

    private fun initView() {
        binding = DataBindingUtil.inflate<SeekBarDialogBinding>(
            LayoutInflater.from(
                this.context
            ), R.layout.dress_dialog_golds_exchange, null, false
        )
        binding?.apply {
            // The dialog itself is the layout's view model, so the layout reaches the commands and
            // goldAmount directly.
            viewModel = this@GoldExchangeDialog
            setContentView(root)
            seekBar.max = maxAmount.toFloat()
            // A minimum of 1 together with goldAmount.set(1) makes the first shown amount 1 rather
            // than the field's initial 0.
            seekBar.min = 1f
            goldAmount.set(1)
            seekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
                override fun onSeeking(seekParams: SeekParams) {
                    // Seek changes during an exchange are not copied into goldAmount, so the
                    // amount reported afterwards is the one that was confirmed.
                    if (exchanging) {
                        return
                    }
                    goldAmount.set(seekParams.progress)
                }

                override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
                }

                override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                }
            })
        }
    }

    /**
     * While true, the seek bar also cannot be dragged. It is set to true before the request and
     * back to false on every response.
     */
    fun setExchanging(exchanging: Boolean) {
        this.exchanging = exchanging
        binding?.seekBar?.setUserSeekAble(!exchanging)
    }

    private fun confirm() {
        // Ignored when progress is not positive or while a request is pending; binding must be
        // non-null here.
        if (binding!!.seekBar.progress <= 0 || exchanging) {
            return
        }
        // If the cached diamond balance is below the amount, the user is offered recharge instead.
        // For example, 3 diamonds against amount 5 never reach the server.
        if (AccountCenter.newInstance().gDiamonds.get()!! < goldAmount.get()!!) {
            HtmlTwoButtonDialog(context)
                .setTitleText(context.getString(R.string.base_tip))
                .setDetailsHtml(context.getString(R.string.tips_gcube_not_enough))
                .setSureText(R.string.base_sure).setSureListener { openRecharge() }.show()
            return
        }
        // The request starts only after the user accepts this second dialog.
        HtmlTwoButtonDialog(context)
            .setTitleRes(R.string.base_tip)
            .setDetailsHtml(context.getString(R.string.tips_exchange_gold))
            .setSureText(R.string.base_sure).setSureListener { confirmExchange(this) }.show()
    }

    /**
     * A nested class rather than an inner one, so it holds the dialog explicitly. Kotlin still
     * lets it call the outer class's private exchangeGold.
     */
    class ExchangeResponseListener(private val dialog: GoldExchangeDialog) :
        OnResponseListener<Any>() {
        override fun onSuccess(result: Any?) {
            DressVoucherInfoHolder.updateVoucher(dialog.context)
            // goldAmount could not change while exchanging was true, so this is the amount the
            // server exchanged.
            dialog.exchangeGold(dialog.goldAmount.get() ?: 0)
            // In immersive mode the money refresh goes out as a broadcast message; otherwise it
            // goes through the pay router.
            if (dialog.immersive) {
                MessageMediator.sendMsg0(GameBroadcastType.BROADCAST_RRESH_MONEY)
            } else {
                GooglePlayPayRouter.updateUserMoneyQuietly(dialog.context)
            }
            // Cleared before the toast, the callbacks and dismiss run.
            dialog.setExchanging(false)
            AppToastUtils.showShortPositiveTipToast(
                dialog.context,
                dialog.context.getString(R.string.tips_exchange_success)
            )
            ReportDataAdapter.onEvent(
                dialog.context,
                "new_deco_gold_change_success",
                dialog.goldAmount.get()!!.toString()
            )
            // 1 signals success; both error paths pass 0.
            dialog.resultCallback?.invoke(1)
            dialog.dismiss()
        }

        /**
         * Both failure paths show the server error, unlock the dialog and pass 0, leaving the
         * dialog open for another try.
         */
        override fun onError(code: Int, message: String?) {
            ServerOnError.showOnServerError(dialog.context, code)
            dialog.setExchanging(false)
            dialog.resultCallback?.invoke(0)
        }

        override fun onServerError(code: Int) {
            ServerOnError.showOnServerError(dialog.context, code)
            dialog.setExchanging(false)
            dialog.resultCallback?.invoke(0)
        }
    }

    companion object {
        private fun openRecharge() {
            // Sends a message with no payload under this token on the default Messenger, for
            // whatever receiver is registered for it.
            Messenger.getDefault().sendNoMsg("token.open.recharge")
        }

        private fun confirmExchange(dialog: GoldExchangeDialog) {
            // The flag is set before the request, so repeated taps on confirm are ignored until
            // the listener clears it.
            dialog.setExchanging(true)
            val listener = ExchangeResponseListener(dialog)
            CurrencyApi.exchangeGold(dialog.goldAmount.get()!!, listener)
        }
    }
}
