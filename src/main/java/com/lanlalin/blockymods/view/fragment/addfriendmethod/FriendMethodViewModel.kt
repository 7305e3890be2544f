/*
 * Lets the user choose between two add-friend settings and sends that choice to the server. Marker
 * 1 is tied to the allow command and marker 2 to the refuse command, and `selected` holds the
 * marker currently in force. Each command logs a click event and then calls updateSetting, which
 * skips the call when the marker is already selected. Otherwise it fills a reused request, shows a
 * loading indicator and changes `selected` only after the server confirms.
 */
package com.lanlalin.blockymods.view.fragment.addfriendmethod

import android.content.Context
import androidx.databinding.ObservableField
import com.lanlalin.blockymods.R
import com.lanlalin.blockymods.entity.FriendSettingRequest
import com.lanlalin.blockymods.web.FriendApi
import com.lanlalin.blockymods.web.error.FriendOnError
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.utils.LoadingManager
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.viewmodel.ViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.common.utils.AppToastUtils

class FriendMethodViewModel(
    val context: Context,
    private val type: Int
) : ViewModel() {
    /**
     * One request object is reused, so a field that a later call does not set keeps its earlier
     * value.
     */
    private val request = FriendSettingRequest()
    val selected = ObservableField(2)
    val allowCommand: ReplyCommand<Any> = ReplyCommand {
        ReportDataAdapter.onEvent(context, "on_click_friend_methods_allow")
        updateSetting(1)
    }
    val refuseCommand: ReplyCommand<Any> = ReplyCommand {
        ReportDataAdapter.onEvent(context, "on_click_friend_methods_refuse")
        updateSetting(2)
    }

    init {
        ReportDataAdapter.onEvent(context, "friend_methods_show")
        // A type of 1 starts on marker 1. Any other type, such as 0 or 3, starts on 2.
        selected.set(
            if (type == 1) {
                1
            } else {
                2
            }
        )
    }

    private fun updateSetting(addFriendMarker: Int) {
        val selectedMarker = selected.get()
        // If the current setting is 2 and refuse is tapped, no request is sent.
        if (selectedMarker != null && addFriendMarker == selectedMarker) {
            return
        }

        // When there is no user id, the request keeps whatever userId it already had.
        AccountCenter.newInstance().userId.get()?.let { userId ->
            request.userId = userId
        }
        request.addFriendMarker = addFriendMarker

        LoadingManager.getInstance().show(context)
        FriendApi.friendSettingsUpdate(context, request, object : OnResponseListener<Any?>() {
            override fun onError(code: Int, msg: String) {
                // Each callback dismisses the loading indicator, so it never stays on screen after
                // a response.
                LoadingManager.getInstance().dismiss()
                FriendOnError.showErrorTip(context, code)
            }

            override fun onServerError(code: Int) {
                LoadingManager.getInstance().dismiss()
                ServerOnError.showOnServerError(context, code)
            }

            override fun onSuccess(data: Any?) {
                LoadingManager.getInstance().dismiss()
                selected.set(addFriendMarker)
                AppToastUtils.showShortNegativeTipToast(
                    context,
                    R.string.question_result_setting_success
                )
            }
        })
    }
}
