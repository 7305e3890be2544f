/*
 * Shows one group as a list row, exposing its members and official flag for binding. A nine-grid
 * adapter draws the member avatars, and a tap command broadcasts the group through the default
 * Messenger under the start-chat token. The init block runs after the property initializers, then
 * copies the GroupInfo values into observable fields.
 */
package com.lanlalin.social.view.fragment.group.item

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import androidx.databinding.ObservableField
import com.bumptech.glide.Glide
import com.lanlalin.center.R
import com.lanlalin.center.adapter.NineGridAdapter
import com.lanlalin.center.entity.GroupInfo
import com.lanlalin.center.entity.GroupMember
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger

class GroupItemViewModel(context: Context, item: GroupInfo) : ListItemViewModel<GroupInfo>(context, item) {
    val groupMembers: List<GroupMember> = item.groupMembers
    private val groupName: ObservableField<String> = ObservableField()
    private val groupPic: ObservableField<String> = ObservableField()
    val officialGroup = ObservableField<Boolean>(false)

    val picAdapter: NineGridAdapter<Any?> = GroupAvatarAdapter()

    val startChatCommand: ReplyCommand<*> = ReplyCommand<Any>({ startChat(item) })
    private fun startChat(item: GroupInfo) {
        Messenger.getDefault().send(item, "token.group.start.chat")
    }

    val noOpCommand: ReplyCommand<*> = ReplyCommand<Any> { noOp() }
    private fun noOp() {

    }

    private class GroupAvatarAdapter : NineGridAdapter<Any?>() {
        override fun onDisplayImage(context: Context?, view: ImageView?, o: Any?) {
            // Anything but a String is skipped, and so is a missing context or view; an empty
            // string falls back to the default head image.
            if (context == null || o !is String|| view == null) return
            if (TextUtils.isEmpty((o))) {
                Glide.with(context).load(R.mipmap.ic_head_default).into(view)
            } else {
                Glide.with(context).load(o as String?).into(view)
            }
        }
    }

    init {
        // Only a value of exactly 1 marks the group official; 0 or any other number leaves it
        // false.
        officialGroup.set(item.officialGroup == 1)
        groupName.set(item.groupName)
        groupPic.set(item.groupPic)
    }
}
