/*
 * Builds a list item for a single dress: it turns suit mode off and shows that dress's icon URL.
 */
package com.lanlalin.newvip.view.weekfree

import android.content.Context
import com.lanlalin.center.entity.WeekFreeDressInfo

class WeekFreeSingleItemViewModel(context: Context, info: WeekFreeDressInfo?) :
    WeekFreeDressItemViewModel(context, info) {
    init {
        setSuitMode(false)
        iconUrl.set(info?.singleDressInfo?.iconUrl)
    }
}
