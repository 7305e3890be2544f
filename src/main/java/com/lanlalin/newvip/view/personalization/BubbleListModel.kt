/*
 * Builds the chat bubble tab's rows on top of PersonalityListModel, keeping its loading and
 * ownership marking and swapping in ChatBubbleItemViewModel rows and the bubble item layout.
 */
package com.lanlalin.newvip.view.personalization

import android.content.Context
import androidx.databinding.ObservableField
import com.lanlalin.common.base.viewmodel.ItemBinder
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.greendao.entity.Personality
import com.lanlalin.newvip.BindingVariableIds
import com.lanlalin.newvip.R

class BubbleListModel(context: Context, level: Int, currentAvatarFrame: ObservableField<String>, personalities: List<Personality>?, selectHolder: ObservableField<Personality>) : PersonalityListModel(context, level, currentAvatarFrame, personalities, selectHolder) {
    override fun getItemViewModel(item: Personality): ListItemViewModel<Personality> {
        return ChatBubbleItemViewModel(context, item, level, currentAvatarFrame, firstSelectedItem, selectHolder)
    }

    /**
     * Every position gets the same layout, with the row view model bound to the shared viewModelId
     * variable.
     */
    override fun onItemBind(itemBinder: ItemBinder, position: Int, item: ListItemViewModel<Personality>) {
        itemBinder.bindItem(BindingVariableIds.viewModelId, R.layout.newvip_person_bubble_item_view)
    }
}
