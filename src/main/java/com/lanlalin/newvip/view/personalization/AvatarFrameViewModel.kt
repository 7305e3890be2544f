/*
 * Holds the state behind one avatar frame page. One selectedHolder is created here and handed to
 * the list model, so the list's picks are visible to this view model. The list model is built from
 * the page position, the shared current frame and the personalities. When the page is destroyed,
 * it reports the selected item's resource id.
 */
package com.lanlalin.newvip.view.personalization

import android.content.Context
import androidx.databinding.ObservableField
import com.lanlalin.businessevent.newvip.AvatarBubbleEvents.reportAvatarEvent
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.greendao.entity.Personality

open class AvatarFrameViewModel(
    context: Context,
    private val position: Int,
    private val currentFrame: ObservableField<String>,
    private val personalities: List<Personality>?
) : ListItemViewModel<Int>(context, 0) {

    val selectedHolder: ObservableField<Personality> = ObservableField()
    open val frameAdapter: PersonalizationListLayout = PersonalizationListLayout()
    open val frameViewModel: PersonalityListModel = PersonalityListModel(context, position, currentFrame, personalities, selectedHolder)

    override fun onDestroy() {
        val selected = selectedHolder.get()
        // When nothing is selected, "0" is reported as the id.
        val id = selected?.getResource() ?: "0"
        reportAvatarEvent("vip_avatar_frame_quit_save", id)
    }
}
