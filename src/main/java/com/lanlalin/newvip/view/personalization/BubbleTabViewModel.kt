/*
 * Configures the bubble tab page: it gives the inherited AvatarFrameViewModel setup a
 * BubbleListModel wired to the inherited selectedHolder and its own list layout, and on destroy it
 * reports which bubble was left selected.
 */
package com.lanlalin.newvip.view.personalization

import android.content.Context
import androidx.databinding.ObservableField
import com.lanlalin.businessevent.newvip.AvatarBubbleEvents
import com.lanlalin.greendao.entity.Personality

class BubbleTabViewModel(context: Context, level: Int, currentAvatarFrame: ObservableField<String>, personalities: List<Personality>?) : AvatarFrameViewModel(context, level, currentAvatarFrame, personalities) {


    override val frameViewModel: PersonalityListModel get() = bubbleList

    private val binder = PersonalizationFragment()

    override val frameAdapter: PersonalizationListLayout get() = binder
    private val bubbleList = BubbleListModel(context, level, currentAvatarFrame, personalities, selectedHolder)

    override fun onDestroy() {
        // When nothing is selected the report carries "0" as the resource.
        AvatarBubbleEvents.reportBubbleEvent("vip_chat_bubble_quit_save", (selectedHolder.get() as Personality?)?.resource ?: "0")
    }
}
