/*
 * Shows a dialog listing received rewards and, once it is dismissed, hands any duplicate-item
 * conversions on to the repeat dialog flow. buildRewards turns a ReceiveTaskReward into display
 * entries and an optional DuplicateItemConversion, and show2 builds the dialog from that pair. The
 * constructor inflates the layout, binds the dialog itself as the layout variable and starts the
 * flash rotation. dismiss then runs the conversion and stops the rotation, so the conversion
 * starts only after the reward list has closed.
 */
package com.lanlalin.center.view.dialog.rewards

import android.content.Context
import android.view.LayoutInflater
import android.view.animation.RotateAnimation
import androidx.databinding.DataBindingUtil
import com.lanlalin.center.R
import com.lanlalin.center.databinding.RewardsDialogBaseBinding
import com.lanlalin.center.entity.ReceiveTaskReward
import com.lanlalin.center.entity.repeat.response.CheckResult
import com.lanlalin.center.entity.repeat.response.RepeatResponse
import com.lanlalin.center.utils.ItemDisplayUtils
import com.lanlalin.center.utils.RedeemTaskUtils
import com.lanlalin.center.view.dialog.BaseDialog2
import com.lanlalin.common.command.ReplyCommand

class AcquisitionDialog(
    context: Context,
    rewardLists: List<RewardGoods>,
    private val duplicateConversion: DuplicateItemConversion?,
    val closeOnFinish: Boolean? = false,
    val title: String? = "",
    private val onConfirm: ((AcquisitionDialog) -> Void)? = null,
) : BaseDialog2(context) {

    /**
     * Only the close command notifies this callback, just before dismissing; a plain dismiss()
     * call does not reach it.
     */
    fun interface DismissCallback {
        fun onDismiss()
    }

    /**
     * Built once from the constructor's list; the layout reads this field, listLayout and both
     * commands through the binding set in initView.
     */
    val rewardAdapter: RewardListModel2 = RewardListModel2(context, com.lanlalin.libres.R.string.go, rewardLists)
    val listLayout: RewardListLayout2 = RewardListLayout2()
    val onCloseCommand = ReplyCommand<Any> { onCloseClicked(this) }
    val onConfirmCommand = ReplyCommand<Any> { onConfirmClicked(onConfirm, this) }

    private var dismissCallback: DismissCallback? = null
    /**
     * Kept so that dismiss can cancel the endless flash rotation and drop the reference.
     */
    private var rotateAnimation: RotateAnimation? = null

    init {
        initView()
    }

    private fun initView() {
        val binding = DataBindingUtil.inflate<RewardsDialogBaseBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_acquisition_list, null, false
        )
        // The layout binds to this dialog, so its fields must already be set; they are declared
        // above the init block, and Kotlin runs initialisers in declaration order.
        binding.rewards = this
        setContentView(binding.root)
        rotateAnimation = binding.ivFlash.startRotation()
    }

    /**
     * Returns this so it can be chained between construction and show(), as show2 does.
     */
    fun setDismissCallback(callback: DismissCallback?): AcquisitionDialog {
        dismissCallback = callback
        return this
    }

    override fun dismiss() {
        super.dismiss()
        // Runs after the dialog has closed, so any repeat dialog that the conversion opens appears
        // after the reward list; with no conversion nothing extra happens.
        duplicateConversion?.convert(context)
        rotateAnimation?.cancel()
        rotateAnimation = null
    }

    private fun onCloseClicked(dialog: AcquisitionDialog) {
        // The callback runs before dismiss, and so before the duplicate conversion starts.
        dismissCallback?.onDismiss()
        dialog.dismiss()
    }

    private fun onConfirmClicked(
        onConfirm: ((AcquisitionDialog) -> Void)?,
        dialog: AcquisitionDialog,
    ) {
        // With no onConfirm given, the confirm command does nothing, and it never dismisses the
        // dialog on its own.
        onConfirm?.invoke(dialog)
    }

    companion object {
        /**
         * Turns the received rewards into display entries (converted rewards are skipped) and
         * collects the duplicate item conversions to show once the dialog is dismissed.
         */
        fun buildRewards(
            context: Context,
            data: ReceiveTaskReward,
        ): Pair<List<RewardGoods>, DuplicateItemConversion?>? {
            // Returns null only when the reward list itself is missing; an empty list still yields
            // a pair with an empty result.
            val receiveRewardList = data.receiveRewardList ?: return null
            val itemDetailsMap = data.itemDetailsMap
            val decorationDetailsMap = data.decorationDetailsMap
            val avatarFrame = data.avatarFrame
            val suitDetailsMap = data.suitDetailsMap
            val gamePropsDetailsMap = data.gamePropsDetailsMap

            var rewards: MutableList<RewardGoods> = ArrayList()
            for (receiveReward in receiveRewardList) {
                var rewardGoods: RewardGoods? = null
                // Only entries whose isTrans equals 0 become display rows; any other value leaves
                // rewardGoods null, and the entry is skipped.
                if (receiveReward.isTrans == 0) {
                    val type = receiveReward.type
                    var name: String?
                    var image: String?
                    var isAvatar = false
                    val desc: String?

                    if (type?.contains("item") == true) {
                        val itemAdditionalProperties = itemDetailsMap?.get(receiveReward.id)
                        desc = itemAdditionalProperties?.itemDescription
                        name = itemAdditionalProperties?.itemName?.let {
                            RedeemTaskUtils.getItemName(
                                it,
                                context
                            )
                        }
                        image = itemAdditionalProperties?.itemIcon
                    } else if (type?.contains("decoration") == true) {
                        val decAdditionalProperties = decorationDetailsMap?.get(receiveReward.id)
                        desc = decAdditionalProperties?.desc
                        val decorationDetailsList = decAdditionalProperties?.decorationDetailsList
                        // Uses the first decoration's name; a null or empty details list gives an
                        // empty name, and a missing details entry gives null, which later becomes
                        // empty as well.
                        name = if (decorationDetailsList?.isNotEmpty() == true)
                            decorationDetailsList.getOrNull(0)
                                ?.name
                        else
                            ""
                        image = decAdditionalProperties?.iconUrl
                    } else if (type?.contains("suit") == true) {
                        val suitAdditionalProperties = suitDetailsMap?.get(receiveReward.id)
                        desc = suitAdditionalProperties?.desc
                        name = suitAdditionalProperties?.name
                        image = suitAdditionalProperties?.iconUrl
                    } else if (type?.contains("avatar") == true) {
                        // This branch reads the single avatarFrame instead of a map keyed by id,
                        // so every avatar reward shows the same frame details.
                        desc = avatarFrame?.desc
                        name = avatarFrame?.name
                        image = avatarFrame?.resourceId
                        isAvatar = true
                    } else if (type?.contains("gameprops") == true) {
                        val entity = gamePropsDetailsMap?.get(receiveReward.id)
                        desc = entity?.desc
                        name = entity?.name
                        image = entity?.image
                    } else {
                        desc = null
                        // Other types take their name from ItemDisplayUtils by type and id and
                        // have no image URL; a null type leaves the name null, which is shown as
                        // empty.
                        name = type?.let {
                            ItemDisplayUtils.getCurrencyName(it, receiveReward.id)
                        }
                        image = ""
                    }

                    // Null id, name and image become empty strings, and the icon resource falls
                    // back to 0 for a null type; the icon lookup runs for every type, not only for
                    // the last branch.
                    rewardGoods = RewardGoods(
                        receiveReward.id ?: "",
                        name ?: "",
                        type?.let { ItemDisplayUtils.getCurrencyIcon(it, receiveReward.id) } ?: 0,
                        image ?: "",
                        receiveReward.quantity,
                        ItemDisplayUtils.getTimeText(
                            receiveReward.type,
                            receiveReward.quantity,
                        ),
                        isAvatar,
                        type,
                        desc,
                        receiveReward.quality,
                        receiveReward.qualityUrl,
                    )
                }
                if (rewardGoods != null) {
                    rewards.add(rewardGoods)
                }
            }

            var result = rewards.toList()

            val vipExp = data.vipExp
            // The VIP row is added only when vipExp is non-zero and at least one reward remains;
            // for example, two rewards with one converted and vipExp 50 give two rows, the reward
            // and "vip exp" with quantity 50, while all rewards converted give none.
            if (vipExp != 0 && result.isNotEmpty()) {
                result = result.toMutableList().apply {
                    add(
                        RewardGoods(
                            "",
                            "vip exp",
                            R.mipmap.base_ic_icon_vip_exp,
                            "",
                            vipExp,
                            vipExp.toString(),
                            false,
                            "experience",
                            "vip exp",
                            0,
                            null,
                        )
                    )
                }
            }

            // Top-level transfer results come first, then each multi entry's results in order;
            // null lists add nothing.
            val mergedTransferList = ArrayList<CheckResult>()
            mergedTransferList.addAll(data.transferItemList ?: emptyList())
            data.transferItemMultiList?.forEach { multiItem ->
                mergedTransferList.addAll(multiItem.transferItemList ?: emptyList())
            }

            val conversion = if (mergedTransferList.isNotEmpty()) {
                val enrichedList = mergedTransferList.map { checkResult ->
                    val matched = receiveRewardList.firstOrNull { it.id == checkResult.sourceItemId }
                    checkResult.copy(sourceQuantity = matched?.quantity ?: 0)
                }
                DuplicateItemConversion(
                    checkResults = enrichedList,
                    data = RepeatResponse(
                        decorationDetailsMap?.toMap() ?: LinkedHashMap(),
                        itemDetailsMap?.toMap() ?: LinkedHashMap(),
                    ),
                )
            } else {
                null
            }

            return result to conversion
        }

        fun show2(context: Context, data: ReceiveTaskReward, onDismiss: DismissCallback? = null) {
            // Nothing is shown when buildRewards returns null, but an empty reward list still
            // opens the dialog.
            val (result, conversion) = buildRewards(context, data) ?: return
            AcquisitionDialog(context, result, conversion)
                .setDismissCallback(onDismiss)
                .show()
        }
    }
}
