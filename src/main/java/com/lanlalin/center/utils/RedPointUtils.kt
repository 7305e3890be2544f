package com.lanlalin.center.utils

import androidx.databinding.ObservableArrayMap
import androidx.databinding.ObservableField
import androidx.databinding.ObservableMap
import com.lanlalin.common.utils.EventRedPointManager

/**
 * The home page's red point: shown while any event shows its red point. It follows changes of
 * EventRedPointManager's statuses.
 */
object RedPointUtils {
    private val redPoint = ObservableField(RedPointManager.getTotalCount() > 0)

    init {
        EventRedPointManager.getInstance().redPointStatusSet.addOnMapChangedCallback(
            object : ObservableMap.OnMapChangedCallback<ObservableArrayMap<String, Int>, String, Int>() {
                override fun onMapChanged(sender: ObservableArrayMap<String, Int>?, key: String?) {
                    redPoint.set(RedPointManager.getTotalCount() > 0)
                }
            })
    }

    fun hasRedPoint(): ObservableField<Boolean> = redPoint
}
