/*
 * Shows the gcube exchange page: on creation it loads the current reward info, fills the
 * observable fields the layout binds to and reports the page view. Tapping exchange checks the
 * balance, then either opens a tips dialog that leads to recharge or sends an exchange request. A
 * result opens a reward dialog, and only when that dialog closes is the stored info updated and
 * the fields refreshed. The requesting flag and the shared info object tie these callbacks
 * together.
 */
package com.lanlalin.blockymods.view.dialog.gcubemore

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.lanlalin.blockymods.R
import com.lanlalin.blockymods.databinding.GcubeMoreDialogBinding
import com.lanlalin.blockymods.entity.GCubeMoreInfo
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.router.manager.GooglePlayPayRouter
import com.lanlalin.center.router.manager.RechargeRouter
import com.lanlalin.center.view.dialog.BaseDialog2
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger

class GCubeMoreDialog(context: Context) : BaseDialog2(context) {

    private val binding: GcubeMoreDialogBinding
    /**
     * Stays null until the load succeeds; while it is null, exchange taps and updateViews do
     * nothing.
     */
    var info: GCubeMoreInfo? = null

    val title = ObservableField("")
    val percentUrl = ObservableField("")
    val rewardIcon = ObservableField<Drawable>()
    val startDateText = ObservableField("")
    val endDateText = ObservableField("")
    val gcubeCountText = ObservableField("")
    val tipsText = ObservableField("")
    val buttonBackground = ObservableField<Drawable>()
    val buttonEnabled = ObservableField<Boolean>(true)
    val exchangeInProgress = ObservableField<Boolean>(false)
    // Set while an exchange request is out, so a second tap sends nothing.
    private var requesting = false

    val closeCommand = ReplyCommand<Any> {
        onCloseClicked()
    }

    val exchangeCommand = ReplyCommand<Any> {
        onExchangeClicked()
    }

    private fun onCloseClicked() {
        dismiss()
    }

    private fun onExchangeClicked() {
        exchangeGCube()
    }

    private fun exchangeGCube() {
        // A last reward already marked and a request still in flight both end the tap here, before
        // any event is reported.
        val localInfo = info ?: return
        if (localInfo.lastReward || requesting) {
            return
        }
        GCubeMoreReporter.reportWishClickGoWithButton(context, localInfo.rewardId, localInfo.gcube)
        val totalGCube = AccountCenter.newInstance().gDiamonds.get()!!
        // Example: a balance of 50 against a cost of 100 opens the tips dialog and sends no
        // request, while a balance of 100 passes, since only a strictly smaller balance stops it.
        if (totalGCube < localInfo.gcube) {
            val title = context.getString(R.string.tips_gcube_not_enough)
            val badge = context.getString(R.string.good_goto_recharge)
            GCubeTipsDialog(context, title, badge) {
                RechargeRouter.openRecharge(context, true, null)
            }.show()
            return
        }
        GCubeMoreReporter.reportWishClickGoSuccess(context, localInfo.rewardId, localInfo.gcube)
        requesting = true
        GCubeMoreRepository.exchangeGCubeMore(context, localInfo.rewardId) { exchangeResponse ->
            requesting = false
            if (exchangeResponse == null) {
                return@exchangeGCubeMore
            }
            val currentInfo = info ?: return@exchangeGCubeMore
            GCubeMoreReporter.reportWishResultNum(context, currentInfo.rewardId, exchangeResponse.rewardGCube)
            // The button stays disabled while the reward dialog is up; that dialog's dismiss
            // listener turns it back on.
            exchangeInProgress.set(true)
            buttonEnabled.set(false)
            GCubeRewardDialog(context, currentInfo.rewardId, exchangeResponse.rewardGCube) {
                exchangeInProgress.set(false)
                buttonEnabled.set(true)
                if (exchangeResponse.lastReward) {
                    currentInfo.lastReward = true
                } else {
                    // A zero or null field in the response means no new value, so the old one
                    // stays: gcube 0 with maxReward 500 keeps the current cost and sets the
                    // maximum to 500. rewardId, by contrast, is always copied.
                    if (exchangeResponse.gcube != 0) {
                        currentInfo.gcube = exchangeResponse.gcube
                    }
                    if (exchangeResponse.maxReward != 0) {
                        currentInfo.maxReward = exchangeResponse.maxReward
                    }
                    if (exchangeResponse.minReward != 0) {
                        currentInfo.minReward = exchangeResponse.minReward
                    }
                    if (exchangeResponse.rewardIcon != null) {
                        currentInfo.rewardIcon = exchangeResponse.rewardIcon
                    }
                    currentInfo.rewardId = exchangeResponse.rewardId
                    GCubeMoreReporter.reportWishShow(context, exchangeResponse.rewardId)
                }
                // Runs in both branches, after the stored info has changed, and is followed by a
                // redraw of every bound field.
                GooglePlayPayRouter.updateUserMoneyQuietly(context)
                updateViews()
            }.show()
        }
    }

    private fun updateViews() {
        val localInfo = info ?: return
        title.set(localInfo.title)
        percentUrl.set(localInfo.percentUrl)
        rewardIcon.set(getGcubeMoreIcon(context, localInfo.rewardId))
        // Once lastReward is set, the count shows the received text instead of a number and the
        // button takes the other background and is disabled, so no further exchange starts from
        // the UI.
        gcubeCountText.set(if (localInfo.lastReward) context.getString(R.string.sign_in_has_get) else localInfo.gcube.toString())
        tipsText.set(context.getString(R.string.app_gcube_more_tips_1, localInfo.gcube.toString(), localInfo.minReward.toString(), localInfo.maxReward.toString()))
        startDateText.set(context.getString(R.string.redeem_hear_hint_activity_date_range) + localInfo.startTimeStr)
        endDateText.set("——" + localInfo.endTimeStr)
        buttonBackground.set(
            if (localInfo.lastReward) {
                ContextCompat.getDrawable(context, R.drawable.pay_bg_first_charge_2)
            } else {
                ContextCompat.getDrawable(context, R.drawable.pay_bg_first_charge_1)
            }
        )
        buttonEnabled.set(!localInfo.lastReward)
    }

    override fun dismiss() {
        // Every dismissal path, including the close command, sends the close event before the
        // dialog goes away.
        GCubeMoreReporter.reportWishClosePage(context)
        super.dismiss()
    }

    init {
        val dialogBinding = DataBindingUtil.inflate<GcubeMoreDialogBinding>(
            LayoutInflater.from(context),
            R.layout.activity_dialog_golden_cube_randomly,
            null,
            false
        )
        binding = dialogBinding
        binding.setModel(this)

        setContentView(binding.root)
        // On a load error the repository shows a tip and never calls this listener, so info stays
        // null and the page keeps its initial empty fields.
        GCubeMoreRepository.loadGCubeMoreInfo(context) { infoResult ->
            if (infoResult == null) {
                return@loadGCubeMoreInfo
            }
            info = infoResult
            updateViews()
            GCubeMoreReporter.reportWishShow(context, infoResult.rewardId)
            // Sends the activity id under the red-point token to any listener registered on the
            // default Messenger.
            Messenger.getDefault().send(infoResult.activityId, "token.activity.hide.red.point")
        }
    }
}
