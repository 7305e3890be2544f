/*
 * A dress item fixed to suit mode. Its icon is the suit's icon URL, or null when the item or its
 * suit info is missing.
 */
package com.lanlalin.newvip.view.weekfree

import android.content.Context
import com.lanlalin.center.entity.WeekFreeDressInfo

class WeekFreeSuitItemViewModel(context: Context, item: WeekFreeDressInfo?) :
    WeekFreeDressItemViewModel(context, item) {
    init {
        setSuitMode(true)
        iconUrl.set(
            item?.suitDressInfo?.iconUrl
        )
    }
}
