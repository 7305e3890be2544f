/*
 * Runs the mute and unmute flows for one tribe member row. Muting shows a PickerDialog of five
 * duration labels; the chosen index is mapped to minutes and sent with TribeApi.tribeMemberMute.
 * On success, MuteListener toasts the label, broadcasts a refresh on the tribe member token, sets
 * the row's ObservableField to true and closes the picker. Unmuting shows a one-item
 * BottomMenuDialog whose tap calls tribeMemberRemoveMute, and RemoveMuteListener does the reverse.
 * The label list and the durations array must stay in the same order, because one index reads
 * both.
 */
package com.lanlalin.blockymods.view.fragment.tribemute

import android.content.Context
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentManager

import com.lanlalin.blockymods.R
import com.lanlalin.blockymods.web.TribeApi
import com.lanlalin.blockymods.web.error.TribeOnError
import com.lanlalin.center.view.dialog.BottomMenuDialog
import com.lanlalin.center.view.dialog.picker.PickerDialog
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.common.widget.rv.msg.RefreshMsg
import com.lanlalin.greendao.entity.TribeMember

/**
 * 帮派成员禁言/解除禁言公共处理
 */
class TribeMuteHelper {
    /**
     * Kept so that MuteListener can dismiss the picker after a successful mute; each new picker
     * replaces the reference.
     */
    var pickerDialog: PickerDialog? = null
        private set

    fun showMuteDurationPicker(
        context: Context,
        fragmentManager: FragmentManager?,
        item: TribeMember,
        isBanned: ObservableField<Boolean>,
    ) {
        // Without a fragment manager the picker cannot be shown, so nothing happens.
        if (fragmentManager != null) {
            val list: List<String> = getMuteDurationOptions(context)
            // The picker opens on index 0, and its callback passes the chosen index on unchanged.
            val dialog =
                PickerDialog(
                    list,
                    0
                ) { index ->
                    muteWithDuration(
                        context,
                        item,
                        isBanned,
                        index!!
                    )
                }
            pickerDialog = dialog
            dialog.show(fragmentManager, dialog.tag)
        }
    }

    /**
     * Order matters: the label at index i describes durations[i], and MuteListener reads this list
     * again by the same index for the success toast.
     */
    fun getMuteDurationOptions(context: Context): List<String> {
        val duration = ArrayList<String>()
        duration.add(context.getString(R.string.new_group_ban_10m))
        duration.add(context.getString(R.string.new_group_ban_1h))
        duration.add(context.getString(R.string.new_group_ban_12h))
        duration.add(context.getString(R.string.new_group_ban_1day))
        duration.add(context.getString(R.string.new_group_ban_1month))
        return duration
    }

    private fun removeMute(
        context: Context,
        item: TribeMember,
        isBanned: ObservableField<Boolean>,
        dialog: BottomMenuDialog?,
    ) {
        TribeApi.tribeMemberRemoveMute(
            context, item.userId,
            RemoveMuteListener(context, isBanned, dialog)
        )
    }

    fun showRemoveMuteDialog(
        context: Context,
        item: TribeMember,
        isBanned: ObservableField<Boolean>,
    ) {
        // The menu item callback hands back the dialog itself, so the listener can dismiss it once
        // the request finishes.
        BottomMenuDialog(context)
            .addTextItem(
                context.getString(R.string.new_group_remove_ban)
            ) { dialog ->
                removeMute(
                    context,
                    item,
                    isBanned,
                    dialog
                )
            }
            .show()
    }

    /**
     * 禁言时长（分钟）：10分钟、1小时、12小时、1天、30天
     */
    private val durations = intArrayOf(10, 60, 720, 1440, 43200)

    /**
     * For example, index 2 gives 720 minutes; an index outside 0..4 gives 0 instead of throwing.
     */
    private fun getDurationMinutes(index: Int): Int {
        return if (index < durations.size && index >= 0) durations[index] else 0
    }

    private fun muteWithDuration(
        context: Context,
        item: TribeMember,
        isBanned: ObservableField<Boolean>,
        index: Int,
    ) {
        val userId = item.userId
        val duration = getDurationMinutes(index)
        TribeApi.tribeMemberMute(
            context, userId,
            duration,
            MuteListener(
                this, context, index, item, isBanned
            )
        )
    }

    private class MuteListener(
        private val helper: TribeMuteHelper,
        private val context: Context,
        private val index: Int,
        private val member: TribeMember,
        private val isBanned: ObservableField<Boolean>,
    ) : OnResponseListener<List<TribeMember>>() {
        override fun onError(code: Int, message: String?) {
            TribeOnError.showErrorTip(context, code)
        }

        override fun onServerError(responseCode: Int) {
            ServerOnError.showOnServerError(context, responseCode)
        }

        /**
         * Only a non-null result is acted on. The toast reuses the picked index, so index 3 shows
         * the fourth label together with the member's nickname.
         */
        override fun onSuccess(result: List<TribeMember>?) {
            if (result != null) {
                val list: List<String> = helper.getMuteDurationOptions(context)
                val duration = list[index]

                AppToastUtils.showShortPositiveTipToast(
                    context,
                    context.getString(
                        R.string.new_group_ban_success,
                        member.nickName,
                        duration
                    )
                )
                Messenger.getDefault()
                    .send(
                        RefreshMsg.create(),
                        "token.tribe.member"
                    )

                // Setting the shared field flips this row's state at once, so the next tap on the
                // row offers removal instead of the picker.
                isBanned.set(true)
                helper.pickerDialog?.dismiss()

                ReportDataAdapter.onEvent(
                    context,
                    "clan_ban_suc"
                )
            }
        }
    }

    private class RemoveMuteListener(
        private val context: Context,
        private val isBanned: ObservableField<Boolean>,
        private val dialog: BottomMenuDialog?,
    ) : OnResponseListener<List<TribeMember>>() {

        /**
         * A failed unmute also closes the menu, whereas the picker stays open after a failed mute.
         */
        override fun onError(code: Int, message: String?) {
            TribeOnError.showErrorTip(context, code)
            dialog?.dismiss()
        }

        override fun onServerError(responseCode: Int) {
            ServerOnError.showOnServerError(context, responseCode)
            dialog?.dismiss()
        }

        /**
         * Mirrors MuteListener's success path: toast, refresh broadcast on the same token, clear
         * the flag, dismiss, then report the event.
         */
        override fun onSuccess(result: List<TribeMember>?) {
            if (result != null) {
                AppToastUtils.showShortPositiveTipToast(
                    context,
                    R.string.new_group_remove_ban_success
                )
                Messenger.getDefault()
                    .send(
                        RefreshMsg.create(),
                        "token.tribe.member"
                    )

                isBanned.set(false)
                dialog?.dismiss()

                ReportDataAdapter.onEvent(
                    context,
                    "clan_ban_desuc"
                )
            }
        }
    }
}
