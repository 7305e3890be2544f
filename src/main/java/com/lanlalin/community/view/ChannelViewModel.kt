/*
 * Holds six fixed channel slots for binding, each made of an icon in iconList and a jump link in
 * jumpLinks at the same index. setChannels sorts incoming channels and copies them into slots, and
 * each slot's click command later sends that slot's current link over Messenger.
 */
package com.lanlalin.community.view

import android.text.TextUtils
import androidx.databinding.ObservableField
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.community.entity.AppChannel

class ChannelViewModel() {

    val iconList = ObservableField<MutableList<String?>>()
    val clickCommands = ObservableField<List<ReplyCommand<Any>>>()

    private val jumpLinks = mutableListOf<String>("", "", "", "", "", "")

    init {
        TextUtils.isEmpty("")
        iconList.set(mutableListOf("", "", "", "", "", ""))

        clickCommands.set(
            mutableListOf(
                createClickCommand(0),
                createClickCommand(1),
                createClickCommand(2),
                createClickCommand(3),
                createClickCommand(4),
                createClickCommand(5),
            )
        )
    }

    private fun setChannel(list: List<AppChannel>, from: Int, to: Int){
        iconList.get()?.set(to, list.get(from).icon)
        jumpLinks.set(to, list.get(from).jumpLink)
    }

    /**
     * The command reads jumpLinks when clicked, not when created, so it sends the links that later
     * setChannels calls filled in.
     */
    private fun createClickCommand(index: Int): ReplyCommand<Any> {
        return ReplyCommand<Any> {
            Messenger.getDefault().send(jumpLinks.get(index), "click_community_platform_event")
        }
    }

    /**
     * Channels are placed in order of sort, and with more than six only the first six appear.
     * Slots that are not written keep their previous icon and link, and a null list changes
     * nothing.
     */
    fun setChannels(list: List<AppChannel>?){
        list?.sortedBy { channel -> channel.sort }?.let {
            when(it.size){
                0 -> {}
                1 -> {
                    setChannel(it, 0, 0)
                }
                2 -> {
                    setChannel(it, 0, 0)
                    setChannel(it, 1, 1)
                }
                3 -> {
                    setChannel(it, 0, 0)
                    setChannel(it, 1, 1)
                    setChannel(it, 2, 2)
                }
                4 -> {
                    // With four channels, slot 2 stays empty.
                    setChannel(it, 0, 0)
                    setChannel(it, 1, 1)
                    // Sorted items 2 and 3 land in slots 3 and 4, so slot 5 is also left
                    // untouched.
                    setChannel(it, 2, 3)
                    setChannel(it, 3, 4)
                }
                5 -> {
                    setChannel(it, 0, 0)
                    setChannel(it, 1, 1)
                    setChannel(it, 2, 2)
                    setChannel(it, 3, 3)
                    setChannel(it, 4, 4)
                }
                else -> {
                    setChannel(it, 0, 0)
                    setChannel(it, 1, 1)
                    setChannel(it, 2, 2)
                    setChannel(it, 3, 3)
                    setChannel(it, 4, 4)
                    setChannel(it, 5, 5)
                }
            }
        }
        // Needed because the list was changed in place, which ObservableField does not detect on
        // its own; it runs even for null or empty input.
        iconList.notifyChange()
    }
}
