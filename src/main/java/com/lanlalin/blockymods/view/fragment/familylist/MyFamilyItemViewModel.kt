/*
 * Drives the row for the signed-in user's own recruit post. init turns the item into display
 * fields, and publishCommand either cancels, creates or republishes the post. getItem starts a
 * countdown for the remaining publish time, registered under the owner id in the CountDownManager
 * from the list model; when it finishes it clears the shown time and sends a refresh on the family
 * apply list token. Publish and cancel replies also send that refresh, plus "1" or "0" on
 * "cancel.publish".
 */
package com.lanlalin.blockymods.view.fragment.familylist

import android.content.Context
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentManager
import com.lanlalin.blockymods.R
import com.lanlalin.blockymods.entity.FamilyItem
import com.lanlalin.blockymods.entity.PublishRecruitRequest
import com.lanlalin.blockymods.utils.FamilyReport
import com.lanlalin.blockymods.view.dialog.familycreate.FamilyCreateDialog
import com.lanlalin.blockymods.view.fragment.friend.FriendMemberTypes
import com.lanlalin.blockymods.view.fragment.switchlanguage.LanguageNames
import com.lanlalin.blockymods.web.FriendApi
import com.lanlalin.blockymods.web.error.FriendOnError
import com.lanlalin.center.view.dialog.HtmlTwoButtonDialog
import com.lanlalin.center.view.widget.listcountdownview.CountDownManager
import com.lanlalin.center.view.widget.listcountdownview.ListCountDownTimer
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.widget.rv.msg.RefreshMsg

class MyFamilyItemViewModel(
    context: Context,
    item: FamilyItem?,
    fm: FragmentManager,
    private val timerManager: CountDownManager,
    private val myFamilyPublishStatus: ObservableField<Int?>
) : ListItemViewModel<FamilyItem>(context, item) {

    val memberNameText = ObservableField<String?>()
    val ownerNameText = ObservableField<String?>()
    val avatarFrame = ObservableField("")
    val nameplateUrl = ObservableField("")
    var _PRIMARY: Int = 101
        private set
    var stateSecondary = 102
        private set
    var stateTertiary = 103
        private set
    /**
     * Starts at 1 and goes up by one in each startCountDown call that finds time left, for example
     * 1 then 2.
     */
    var publishStatus = ObservableField(1)
        private set
    /**
     * Remaining time in milliseconds, the item's seconds times 1000; reset to 0 when the countdown
     * finishes.
     */
    val surplusTimeMillis = ObservableField(0L)
    val languageText = ObservableField("")
    /**
     * Latest timer from startCountDown; each call with time left replaces it.
     */
    var countDownTimer: ListCountDownTimer? = null
        private set

    /**
     * Three outcomes: a post with publishStatus 0 and time left asks for confirmation and then
     * cancels; otherwise -1 in the shared publish status field opens FamilyCreateDialog; anything
     * else republishes the item's fields.
     */
    val publishCommand = ReplyCommand<Any?> {
        if (item != null) {
            // Example: publishStatus 0 with surplusTime 30 shows the dialog; publishStatus 0 with
            // surplusTime 0 falls through to the other branches.
            if (item.publishStatus == 0 && item.surplusTime > 0) {
                HtmlTwoButtonDialog(context)
                    .setDetailsRes(R.string.app_family_tips_40)
                    .setSureListener { onCancelClicked(context) }
                    .show()
            } else {
                if (myFamilyPublishStatus.get() == -1) {
                    FamilyReport.reportFamilyAction(9)
                    FamilyCreateDialog(context, item, fm).show()
                } else {
                    // The request is built only from the item's own fields, so the republished
                    // post carries the same texts and types.
                    FriendApi.publishFamily(
                        PublishRecruitRequest(
                            item.age,
                            item.memberName,
                            item.memberType,
                            item.msg,
                            item.ownerName,
                            item.ownerType
                        ), PublishListener(context)
                    )
                }
            }
        }
    }

    /**
     * Each call starts a countdown before returning the item, so reading the item is what starts
     * its timer.
     */
    override fun getItem(): FamilyItem {
        startCountDown()
        return super.getItem()
    }

    private fun startCountDown() {
        if (item.surplusTime > 0) {
            // surplusTime is in seconds: 90 gives a 90000 ms timer that ticks every 1000 ms.
            countDownTimer = ListCountDownTimer(item.surplusTime * 1000, 1000)
            countDownTimer?.setOnFinishListener {
                surplusTimeMillis.set(0L)
                Messenger.getDefault()
                    .send(RefreshMsg.create(), "refresh.family.apply.list")
            }
            // Keyed by the owner id as a string in the manager shared by the list model's own-post
            // rows.
            timerManager.addTimer(item.ownerId.toString(), countDownTimer)
            publishStatus.set(publishStatus.get()!! + 1)
        }
    }

    /**
     * Republish reply: errors show a tip, success refreshes the list and sends "1" on
     * "cancel.publish".
     */
    class PublishListener(private val context: Context) :
        OnResponseListener<Any?>() {
        override fun onError(code: Int, message: String?) {
            FriendOnError.showErrorTip(context, code)
        }

        override fun onServerError(code: Int) {
            ServerOnError.showOnServerError(context, code)
        }

        override fun onSuccess(data: Any?) {
            Messenger.getDefault()
                .send(RefreshMsg.create(), "refresh.family.apply.list")
            Messenger.getDefault().send("1", "cancel.publish")
        }
    }

    /**
     * Reached only from the confirmation dialog's sure button; reports action 8, then asks the
     * server to cancel.
     */
    private fun onCancelClicked(context: Context) {
        FamilyReport.reportFamilyAction(8)
        FriendApi.cancelFamilyPublish(CancelPublishListener(context))
    }

    /**
     * Same error handling as PublishListener; success refreshes the list and sends "0" on
     * "cancel.publish".
     */
    class CancelPublishListener(private val context: Context) :
        OnResponseListener<Any?>() {
        override fun onError(code: Int, message: String?) {
            FriendOnError.showErrorTip(context, code)
        }

        override fun onServerError(code: Int) {
            ServerOnError.showOnServerError(context, code)
        }

        override fun onSuccess(data: Any?) {
            Messenger.getDefault()
                .send(RefreshMsg.create(), "refresh.family.apply.list")
            Messenger.getDefault().send("0", "cancel.publish")
        }
    }

    /**
     * Runs after the properties above are set; a null item leaves every field at its default.
     */
    init {
        if (item != null) {
            if (item.surplusTime > 0) {
                surplusTimeMillis.set(item.surplusTime * 1000)
            }
            // An empty type name falls back to the raw owner name; the member name below follows
            // the same rule.
            var ownerTypeName: String = FriendMemberTypes.getMemberTypeName(item.ownerType)
            if (ownerTypeName == "") {
                ownerTypeName = item.ownerName
            }
            ownerNameText.set(ownerTypeName)
            var memberTypeName: String = FriendMemberTypes.getMemberTypeName(item.memberType)
            if (memberTypeName == "") {
                memberTypeName = item.memberName
            }
            memberNameText.set(memberTypeName)
            languageText.set(LanguageNames.getLanguageName(context, item.language))
            // The base frame comes from the item and a non-empty pendant replaces it; the
            // nameplate stays empty unless one is given.
            avatarFrame.set(item.avatarFrame)
            val personalityItems = item.personalityItems
            if (personalityItems != null) {
                if (!TextUtils.isEmpty(personalityItems.pendant)) {
                    avatarFrame.set(personalityItems.pendant)
                }
                if (!TextUtils.isEmpty(personalityItems.nameplate)) {
                    nameplateUrl.set(personalityItems.nameplate)
                }
            }
        }
    }
}
