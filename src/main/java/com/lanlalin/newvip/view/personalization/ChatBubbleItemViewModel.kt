/*
 * A chat bubble list item that applies its bubble through the server when tapped. After the
 * request is sent, it marks the item as the current frame and in holder, then reports a click. It
 * does not wait for the reply to do this. selectHolder is set before the request and rolled back
 * if the request fails.
 */
package com.lanlalin.newvip.view.personalization

import android.content.Context
import androidx.databinding.ObservableField
import com.lanlalin.businessevent.newvip.AvatarBubbleEvents.reportBubbleEvent
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.greendao.entity.Personality
import com.lanlalin.newvip.web.NewVipApi
import com.lanlalin.newvip.web.NewVipOnError

class ChatBubbleItemViewModel(
    context: Context, item: Personality, index: Int,
    currentFrame: ObservableField<String>,
    holder: ObservableField<Personality>,
    selectHolder: ObservableField<Personality>
) :
    PersonalityItemViewModel(context, item, index, currentFrame, holder, selectHolder) {

    override val selectCommand: ReplyCommand<Any> =
        ReplyCommand<Any>({
            // Tapping the item already in holder does nothing, so repeated taps send no request
            // and report no duplicate event.
            if (holder.get() == item) return@ReplyCommand
            applyPersonality()
            currentFrame.set(item.resourceData)
            holder.set(item)
            reportBubbleEvent("vip_chat_bubble_click_check", item.resource)
        })

    override fun applyPersonality() {
        // Only items with a resource, resource data and status 1 or 2 are sent to the server. For
        // other items the command still updates currentFrame and holder.
        if (item.resource != null
            && item.resourceData != null
            && (item.status == 1 || item.status == 2)
        ) {
            // Set before the request. If the change fails, the previous selection comes back and
            // an error tip is shown.
            val previous = selectHolder.get()
            selectHolder.set(item)
            NewVipApi.changePersonality(
                context,
                item.resource,
                item.type,
                object : OnResponseListener<Any?>() {
                    override fun onSuccess(o: Any?) {
                        // On success the bubble is stored on the account, and the account info is
                        // saved.
                        AccountCenter.newInstance()
                            .setBubble(item.resourceData)
                        AccountCenter.putAccountInfo()
                    }

                    override fun onError(code: Int, message: String) {
                        // Restores only if no later tap has replaced the selection. For example,
                        // if A is tapped, then B, and A's request then fails, B stays selected.
                        if (selectHolder.get() == item) selectHolder.set(previous)
                        NewVipOnError.showErrorTip(code)
                    }

                    override fun onServerError(code: Int) {
                        if (selectHolder.get() == item) selectHolder.set(previous)
                        NewVipOnError.showErrorTip(code)
                    }
                })
        }
    }

}
