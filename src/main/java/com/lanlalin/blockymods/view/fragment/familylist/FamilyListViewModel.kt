/*
 * Drives a family recruit list screen: it tracks which family type is picked, whether the type
 * picker is expanded, the user's recruit status and a cooldown before the next publish. A
 * radio-group change flows through handleCheckedChange into onTypeChecked, which updates
 * familyType (the same ObservableField object handed to FamilyApplyListModel) and broadcasts a
 * list refresh. loadRecruitStatus runs at init, on a "refresh.publish.status" message and after
 * each publish, and starts a RecruitRefreshTimer that counts refreshSeconds down. onInfoClick
 * refuses to publish while that counter is positive, and onDestroy cancels the timer.
 */
package com.lanlalin.blockymods.view.fragment.familylist

import android.content.Context
import android.os.CountDownTimer
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentManager
import com.lanlalin.blockymods.R
import com.lanlalin.blockymods.entity.PublishRecruitRequest
import com.lanlalin.blockymods.entity.RecruitStatus
import com.lanlalin.blockymods.utils.FamilyReport
import com.lanlalin.blockymods.view.dialog.familycreate.FamilyCreateDialog
import com.lanlalin.blockymods.web.FriendApi
import com.lanlalin.blockymods.web.error.FriendOnError
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.viewmodel.ViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.binding.adapter.RadioGroupBindingAdapters
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.common.utils.DateUtils
import com.lanlalin.common.widget.rv.msg.RefreshMsg

class FamilyListViewModel(
    val context: Context,
    private val fragmentManager: FragmentManager
) : ViewModel() {
    /**
     * Holds 0 to 5, one per radio button in onTypeChecked; starts at 0 to match the initial
     * rb_custom check and app_family_type_str_5 label.
     */
    private val familyType = ObservableField(0)
    val recruitStatus = ObservableField(0)
    val familyItemModel: FamilyApplyListModel = FamilyApplyListModel(context, familyType, fragmentManager, recruitStatus)
    val viewHelper = FamilyMainListLayout()
    val expanded = ObservableField(false)
    val toggleCommand = ReplyCommand<Any> { toggleExpanded() }
    val checkedId = ObservableField(R.id.rb_custom)

    // The first checked-change event is skipped.
    private var ignoreNextCheck = true
    val checkedChangeCommand = ReplyCommand<RadioGroupBindingAdapters.CheckedDataWrapper> { wrapper -> handleCheckedChange(wrapper) }
    val cancelCommand = ReplyCommand<Any> { resetExpanded() }
    val typeName = ObservableField(context.getString(R.string.app_family_type_str_5))
    val createCommand = ReplyCommand<Any> { openCreateDialog() }
    val infoCommand = ReplyCommand<Any> { onInfoClick() }
    private var refreshTimer: CountDownTimer? = null
    /**
     * Seconds left before another publish is allowed: set from the server, decremented once per
     * timer tick and zeroed when the timer finishes.
     */
    private var refreshSeconds: Long = 0


    init {
        loadRecruitStatus()
        // The message carries the new status as text; toInt throws NumberFormatException if it is
        // not a plain integer.
        Messenger.getDefault().register(context, "cancel.publish", String::class.java) { message: String ->
            updateRecruitStatus(
                message.toInt()
            )
        }
        Messenger.getDefault().register(context, "refresh.publish.status") {
            loadRecruitStatus()
        }
    }

    private fun loadRecruitStatus() {
        FriendApi.getRecruitStatus(object : OnResponseListener<RecruitStatus?>() {
            override fun onSuccess(t: RecruitStatus?) {
                if (t != null) {
                    recruitStatus.set(t.status)
                    refreshSeconds = t.refreshTime
                    // Only a positive refreshTime starts a countdown. Any earlier timer is
                    // cancelled first so two timers never decrement the same counter. Example:
                    // refreshTime 90 gives a 90000 ms timer ticking about once per second.
                    if (t.refreshTime > 0) {
                        if (refreshTimer != null) {
                            refreshTimer!!.cancel()
                        }
                        refreshTimer =
                            RecruitRefreshTimer(this@FamilyListViewModel, t.refreshTime * 1000)
                        refreshTimer!!.start()
                    }
                }
            }

            override fun onError(code: Int, error: String?) {
                FriendOnError.showErrorTip(context, code)
            }

            override fun onServerError(code: Int) {
                ServerOnError.showOnServerError(context, code)
            }
        })
    }


    /**
     * Each known id sets the label and familyType and reports action 7 with a subtype equal to
     * familyType + 1. Unknown ids change nothing there but still collapse the picker and trigger
     * the list refresh.
     */
    private fun onTypeChecked(checkedId: Int) {
        if (ignoreNextCheck) {
            ignoreNextCheck = false
            return
        }
        when (checkedId) {
            R.id.rb_custom -> {
                typeName.set(context.getString(R.string.app_family_type_str_5))
                familyType.set(0)
                FamilyReport.reportFamilyAction(7, 1)
            }

            R.id.rb_old_brother -> {
                typeName.set(context.getString(R.string.app_family_type_str_1))
                familyType.set(1)
                FamilyReport.reportFamilyAction(7, 2)
            }

            R.id.rb_old_sister -> {
                typeName.set(context.getString(R.string.app_family_type_str_2))
                familyType.set(2)
                FamilyReport.reportFamilyAction(7, 3)
            }

            R.id.rb_young_brother -> {
                typeName.set(context.getString(R.string.app_family_type_str_3))
                familyType.set(3)
                FamilyReport.reportFamilyAction(7, 4)
            }

            R.id.rb_young_sister -> {
                typeName.set(context.getString(R.string.app_family_type_str_4))
                familyType.set(4)
                FamilyReport.reportFamilyAction(7, 5)
            }

            R.id.rb_custom_2 -> {
                typeName.set(context.getString(R.string.app_family_tips_31))
                familyType.set(5)
                FamilyReport.reportFamilyAction(7, 6)
            }

            else -> {}
        }
        expanded.set(false)
        Messenger.getDefault().send(RefreshMsg.create(), "refresh.family.apply.list")
    }

    private fun handleCheckedChange(info: RadioGroupBindingAdapters.CheckedDataWrapper) {
        onTypeChecked(info.checkedId)
    }

    private fun resetExpanded() {
        expanded.set(false)
    }

    private fun openCreateDialog() {
        FamilyReport.reportFamilyAction(10)
        // Passes whatever item is currently selected in the list model, which may be null.
        FamilyCreateDialog(context, familyItemModel.selectedItem, fragmentManager).show()
    }

    private fun onInfoClick() {
        // While the cooldown runs, only a toast is shown. Example: refreshSeconds 3600 is passed
        // as 3600000 ms to the duration formatter, and publishing is skipped.
        if (refreshSeconds > 0) {
            AppToastUtils.showShortPositiveTipToast(
                context,
                context.getString(
                    R.string.app_family_tips_50,
                    DateUtils.HoursFormatDuring(refreshSeconds * 1000)
                )
            )
            return
        }
        publishRecruit()
    }

    private fun publishRecruit() {
        val selectedItem = familyItemModel.selectedItem
        // With no selected item, nothing is sent and the user gets no feedback.
        if (selectedItem != null) {
            FriendApi.publishFamily(
                PublishRecruitRequest(
                    selectedItem.age,
                    selectedItem.memberName,
                    selectedItem.memberType,
                    selectedItem.msg,
                    selectedItem.ownerName,
                    selectedItem.ownerType
                ),
                object : OnResponseListener<Any?>() {
                    override fun onSuccess(t: Any?) {
                        Messenger.getDefault().send(RefreshMsg.create(), "refresh.family.apply.list")
                        // Reloading status picks up the server's new refreshTime, which restarts
                        // the cooldown timer.
                        loadRecruitStatus()
                    }

                    override fun onError(code: Int, error: String?) {
                        FriendOnError.showErrorTip(context, code)
                    }

                    override fun onServerError(code: Int) {
                        ServerOnError.showOnServerError(context, code)
                    }
                })
        }
    }

    private fun updateRecruitStatus(status: Int) {
        recruitStatus.set(status)
    }

    private fun toggleExpanded() {
        // get() is not null here because the field starts as false and is only ever set to
        // booleans.
        expanded.set(!expanded.get()!!)
        FamilyReport.reportFamilyAction(6)
    }

    /**
     * Cancelling stops further ticks from changing refreshSeconds on a destroyed model.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (refreshTimer != null) {
            refreshTimer!!.cancel()
        }
    }

    /**
     * Ticks every 1000 ms and subtracts one from refreshSeconds per tick, so the counter tracks
     * the remaining seconds approximately. It is a nested class, so it reaches the model through
     * the reference passed in.
     */
    class RecruitRefreshTimer(
        private val viewModel: FamilyListViewModel,
        millisInFuture: Long
    ) : CountDownTimer(millisInFuture, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            viewModel.refreshSeconds--
        }

        override fun onFinish() {
            // Forces the counter to exactly zero, whatever rounding the ticks left, so onInfoClick
            // allows publishing again.
            viewModel.refreshSeconds = 0L
            Messenger.getDefault()
                .sendNoMsg(RECRUIT_STATUS_CHANGE_TOKEN)
        }
    }

    private companion object {
        /**
         * Sent with no payload when the cooldown ends, so listeners can refresh the family status.
         */
        const val RECRUIT_STATUS_CHANGE_TOKEN = "token.refresh.friend.title.family.status"
    }
}
