/*
 * Builds the nameplate tab's rows on top of PersonalityListModel, reusing its loading and
 * ownership marking and only changing the row view model and the item layout.
 */
package com.lanlalin.newvip.view.personalization

import android.content.Context
import androidx.databinding.ObservableField
import com.lanlalin.common.base.viewmodel.ItemBinder
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.greendao.entity.Personality
import com.lanlalin.newvip.BindingVariableIds
import com.lanlalin.newvip.R

class BrandListModel(context: Context, level: Int, currentAvatarFrame: ObservableField<String>, personalities: List<Personality>?, selectHolder: ObservableField<Personality>) : PersonalityListModel(context, level, currentAvatarFrame, personalities, selectHolder) {
    /**
     * Passing firstSelectedItem as the row's holder means the first bought item found while
     * loading counts as already held, so tapping it does nothing.
     */
    override fun getItemViewModel(item: Personality): ListItemViewModel<Personality> {
        return NameplateItemViewModel(context, item, level, currentAvatarFrame, firstSelectedItem, selectHolder)
    }

    override fun onItemBind(binder: ItemBinder, position: Int, item: ListItemViewModel<Personality>) {
        binder.bindItem(BindingVariableIds.viewModelId, R.layout.newvip_person_brand_item_view)
    }
}
