package com.lanlalin.goldencube.dialog.addup

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.entity.DiyCommonRewardChoose
import com.lanlalin.center.entity.ReceiveTaskReward
import com.lanlalin.center.view.dialog.BaseDialog2
import com.lanlalin.center.view.dialog.rewards.AcquisitionDialog
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.goldencube.R
import com.lanlalin.goldencube.databinding.GoldenCubeAddUpBinding
import com.lanlalin.goldencube.entity.BuyAddUpInfo
import com.lanlalin.goldencube.entity.FinalRewardRequest
import com.lanlalin.goldencube.unit.getBackgroundDrawable
import com.lanlalin.goldencube.unit.getStrokeColor
import com.lanlalin.goldencube.web.GoldenCubeApi
import com.lanlalin.goldencube.web.showErrorTip

/**
 * The accumulated-purchase dialog: the event's title and dates, the daily purchase rows
 * (buy, claim a free row, the chosen custom reward), and the cycle reward that a number of
 * purchases unlocks (its claim asks for a confirmation first). Loads the purchase info on show and
 * again after each claim.
 */
class AddUpViewModel(context: Context) : BaseDialog2(context) {

    val title = ObservableField("")
    val subtitle = ObservableField("")
    val contentText = ObservableField("")
    val tip = ObservableField("")
    val iconUrl = ObservableField("")
    val headerImageUrl = ObservableField("")
    val avatarPic = ObservableField(AccountCenter.newInstance().picUrl?.get() ?: "")
    val avatarDefaultRes = ObservableField(R.mipmap.ic_head_default)
    /** Purchases made in this cycle, and how many the cycle reward needs. */
    val total = ObservableField(0)
    val remaining = ObservableField(0)
    val background = ObservableField<Drawable?>()
    val strokeColor = ObservableField(0)
    /** The daily rows; hidden while the cycle reward's confirmation shows. */
    val firstGroupVisible = ObservableField(true)
    val secondGroupVisible = ObservableField(false)

    val itemsViewModel = AddUpItemsViewModel(context)
    val recordViewModel = AddUpRecordViewModel()

    private var info: BuyAddUpInfo? = null

    val closeCommand = ReplyCommand<Any> { dismiss() }
    val backgroundClickCommand = ReplyCommand<Any> { }
    /** The cycle reward: only a claimable one (status 1) asks for the confirmation. */
    val viewClickCommand = ReplyCommand<Any> {
        if (info?.cycleRewardStatus == 1) {
            firstGroupVisible.set(false)
            secondGroupVisible.set(true)
        }
    }
    val cancelCommand = ReplyCommand<Any> { showRows() }
    val confirmCommand = ReplyCommand<Any> {
        showRows()
        takeFinalReward()
    }

    init {
        val binding: GoldenCubeAddUpBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.dialog_buy_add_up, null, false
        )
        binding.setViewModel(this)
        setContentView(binding.root)
        Messenger.getDefault().register(this, TOKEN_REFRESH) { load() }
    }

    override fun show() {
        super.show()
        load()
    }

    override fun dismiss() {
        Messenger.getDefault().unregister(this)
        super.dismiss()
    }

    private fun showRows() {
        secondGroupVisible.set(false)
        firstGroupVisible.set(true)
    }

    private fun load() {
        GoldenCubeApi.loadBuyAddUpInfo(object : OnResponseListener<BuyAddUpInfo>() {
            override fun onSuccess(result: BuyAddUpInfo?) {
                result?.let { showInfo(it) }
            }

            override fun onError(code: Int, message: String?) {
                showErrorTip(context, code)
            }

            override fun onServerError(statusCode: Int) {
                ServerOnError.showOnServerError(context, statusCode)
            }
        })
    }

    private fun showInfo(data: BuyAddUpInfo) {
        info = data
        title.set(data.title)
        subtitle.set(data.beginDate + " - " + data.endDate)
        contentText.set(data.cycleRewardDescription)
        tip.set(context.getString(R.string.golden_add_up_times, data.cycleRewardTimes, data.cycleRewardTimesLimit))
        iconUrl.set(data.itemIcon)
        headerImageUrl.set(data.cycleRewardItems.firstOrNull()?.commonReward?.imageUrl ?: "")
        total.set(data.amount)
        remaining.set(data.gdiamonds)
        background.set(getBackgroundDrawable(context, data.cycleRewardStatus))
        strokeColor.set(getStrokeColor(context, data.cycleRewardStatus))
        itemsViewModel.setItems(data.dailyItems)
    }

    /** Claims the cycle reward with its fixed rewards and the first of each custom choice. */
    private fun takeFinalReward() {
        val data = info ?: return
        val rewards = ArrayList<DiyCommonRewardChoose>()
        for (item in data.cycleRewardItems) {
            item.commonReward?.let { rewards.add(DiyCommonRewardChoose(it, null)) }
            item.diyCommonRewards?.firstOrNull()?.let { rewards.add(DiyCommonRewardChoose(null, it)) }
        }
        GoldenCubeApi.takeFinalReward(FinalRewardRequest(rewards), rewardListener(context))
    }

    companion object {
        /** Sent when a claim or purchase changed the purchase info. */
        const val TOKEN_REFRESH = "token.refresh.gcube.add.up"

        fun rewardListener(context: Context) = object : OnResponseListener<ReceiveTaskReward>() {
            override fun onSuccess(result: ReceiveTaskReward?) {
                result?.let { AcquisitionDialog.show2(context, it) }
                Messenger.getDefault().sendNoMsg(TOKEN_REFRESH)
            }

            override fun onError(code: Int, message: String?) {
                showErrorTip(context, code)
            }

            override fun onServerError(statusCode: Int) {
                ServerOnError.showOnServerError(context, statusCode)
            }
        }
    }
}

/**
 * The claim of a free daily row (status 1): takes its reward, shows it, and refreshes the dialog.
 */
fun showMarkDialog(context: Context, markId: String, onDone: () -> Unit) {
    GoldenCubeApi.takeFreeReward(markId, AddUpViewModel.rewardListener(context))
    onDone()
}
