/*
 * Supplies a personalization tab's rows from a list already in memory: loading marks free items
 * within the user's level as owned, records the first bought item as firstSelectedItem, and hands
 * the same list straight back to the listener, or null when there is none.
 */
package com.lanlalin.newvip.view.personalization

import android.content.Context
import androidx.databinding.ObservableField
import com.lanlalin.common.base.viewmodel.ItemBinder
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.widget.rv.datarv.DataListModel
import com.lanlalin.greendao.entity.Personality
import com.lanlalin.newvip.BindingVariableIds
import com.lanlalin.newvip.R

open class PersonalityListModel(context: Context, val level: Int, val currentAvatarFrame: ObservableField<String>, private val personalities: List<Personality>?, val selectHolder: ObservableField<Personality>) : DataListModel<Personality>(context) {

    private val TYPE_BUY = 2
    /**
     * Never reset, so only the first load of this model records firstSelectedItem.
     */
    private var isFirstSelected = true

    val firstSelectedItem = ObservableField<Personality>()

    override fun getItemViewModel(item: Personality): ListItemViewModel<Personality> {
        return PersonalityItemViewModel(context, item, level, currentAvatarFrame, firstSelectedItem, selectHolder)
    }

    override fun onItemBind(itemBinder: ItemBinder, position: Int, item: ListItemViewModel<Personality>) {
        itemBinder.bindItem(BindingVariableIds.viewModelId, R.layout.newvip_person_avatar_item_view)
    }

    override fun onLoadData(listener: OnResponseListener<List<Personality>?>) {
        personalities?.let {
            for (personality in it) {
                // Example: at level 3, an item with lv 2, price 0 and status 0 becomes status 1,
                // while a status 2 item keeps 2 so it is still found as bought below. This edits
                // the shared Personality objects in place.
                if (personality.lv <= level && personality.price == 0 && personality.status != TYPE_BUY) {
                    personality.status = 1
                }

                if (personality.status == TYPE_BUY && isFirstSelected) {
                    isFirstSelected = false
                    firstSelectedItem.set(personality)
                }

            }
        }
        listener.onSuccess(personalities)
    }

}
