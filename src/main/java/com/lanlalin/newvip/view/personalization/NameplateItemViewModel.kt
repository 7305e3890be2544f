/*
 * Makes a successful nameplate change store the item's resource as the account nameplate and save
 * account info, replacing the base class's avatar frame and nickname update.
 */
package com.lanlalin.newvip.view.personalization

import android.content.Context
import androidx.databinding.ObservableField
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.greendao.entity.Personality

class NameplateItemViewModel(context: Context, item: Personality, level: Int, currentFrame: ObservableField<String>, holder: ObservableField<Personality>, selectHolder: ObservableField<Personality>) : PersonalityItemViewModel(context, item, level, currentFrame, holder, selectHolder) {
    override fun onApplySuccess() {
        AccountCenter.newInstance().setNameplate(item.resource)
        AccountCenter.putAccountInfo()
    }
}
