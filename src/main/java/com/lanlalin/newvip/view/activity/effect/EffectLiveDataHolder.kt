/*
 * Holds the selected effect tab and the garment being shown as observable live data.
 */
package com.lanlalin.newvip.view.activity.effect

import androidx.lifecycle.MutableLiveData
import com.lanlalin.newvip.entity.ClothMsg

class EffectLiveDataHolder {
    val tabType = MutableLiveData<Int>()
    val clothMsg = MutableLiveData<ClothMsg>()
}
