/*
 * A dialog for choosing one custom reward of a daily row. It reads the offer held in
 * ChooseRewardStore when it is built and preselects the reward already chosen for that markId. It
 * shares selectedRewardId with every grid row, so a tap on a row moves the selection. show and
 * dismiss set and clear the store's busy flag, and confirm stores the match for the row, closes,
 * and sends a message keyed by productId.
 */
package com.lanlalin.goldencube.dialog.choosereward

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.goldencube.R
import com.lanlalin.goldencube.databinding.ChooseRewardBinding
import com.lanlalin.goldencube.dialog.addup.ChooseRewardStore
import com.lanlalin.center.view.dialog.BaseDialog2

/**
 * The custom reward chooser of a daily purchase row: the row's offered rewards in a grid; the
 * confirm button keeps the tapped one for the row (ChooseRewardStore) and tells the row.
 */
class ChooseRewardViewModel(context: Context, private val productId: String) : BaseDialog2(context) {

    /**
     * The offer is read once, at construction, so the row must call saveChooseInfo before building
     * this dialog.
     */
    private val info = ChooseRewardStore.chooseInfo
    /**
     * The field starts empty when no reward has been chosen for the row yet, or when no offer is
     * saved.
     */
    private val selectedRewardId = ObservableField<String>(
        info?.let { ChooseRewardStore.getChosenReward(it.markId)?.id } ?: ""
    )

    private val title = ObservableField(info?.title ?: "")
    private val subtitle = ObservableField(context.getString(R.string.golden_choose_reward_tip))
    private val confirmText = ObservableField(context.getString(R.string.golden_choose_reward_confirm))
    private val rewardList = RewardItemList(context, info?.rewards ?: emptyList(), selectedRewardId)
    private val itemBinder = RewardItemBinder()

    /**
     * The close icon dismisses without storing the selection.
     */
    private val onIconClickCommand = ReplyCommand<Any> { dismiss() }
    private val onEmptyViewClickCommand = ReplyCommand<Any> { confirm() }

    init {
        val binding: ChooseRewardBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.dialog_choose_normal_reward, null, false
        )
        binding.setViewModel(this)
        setContentView(binding.root)
    }

    override fun show() {
        // The flag is set before the window shows, so a row's taps are blocked from the start.
        ChooseRewardStore.setBusy(true)
        super.show()
    }

    override fun dismiss() {
        // Every close path passes through here, both the icon and confirm, so the busy flag is
        // always cleared.
        ChooseRewardStore.setBusy(false)
        super.dismiss()
    }

    /** Keeps the chosen reward for the row; with none chosen the dialog stays. */
    private fun confirm() {
        val data = info ?: return
        // If no reward matches the selection, for example when nothing is selected, this returns
        // without storing anything or closing.
        val reward = data.rewards.firstOrNull { it.id == selectedRewardId.get() } ?: return
        ChooseRewardStore.setChosenReward(data.markId, reward)
        // dismiss runs before the message is sent, so the store is no longer busy by the time
        // listeners react.
        dismiss()
        // Only listeners of this product's token receive the message. It carries no value; the
        // choice itself is kept in ChooseRewardStore under the row's markId.
        Messenger.getDefault().sendNoMsg("token.refresh.gcube.more.choose.id.$productId")
    }

    /**
     * These getters expose the private fields to the layout's binding expressions.
     */
    fun getTitle() = title
    fun getSubtitle() = subtitle
    fun getConfirmText() = confirmText
    fun getRewardList() = rewardList
    fun getItemBinder() = itemBinder
    fun getOnIconClickCommand() = onIconClickCommand
    fun getOnEmptyViewClickCommand() = onEmptyViewClickCommand
}
