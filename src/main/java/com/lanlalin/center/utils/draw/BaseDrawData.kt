package com.lanlalin.center.utils.draw

import android.app.Application
import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField

/**
 * What the slots of a lucky-draw board show, one observable per slot for each value, plus the
 * lock that keeps one draw at a time. Subclasses fix the item type.
 */
open class BaseDrawData<T>(
    val itemCount: Int,
    val context: Application,
    val lock: ObservableField<Boolean>,
    private val onItemPreviewClick: ((T?) -> Unit)?
) {
    val itemBackgrounds: List<ObservableField<Drawable?>> = List(itemCount) { ObservableField<Drawable?>() }
    val selectedBackgrounds: List<ObservableField<Drawable?>> = List(itemCount) { ObservableField<Drawable?>() }
    val imageUrls: List<ObservableField<String>> = List(itemCount) { ObservableField("") }
    val numTexts: List<ObservableField<String>> = List(itemCount) { ObservableField("") }
    val specialFlags: List<ObservableField<Boolean>> = List(itemCount) { ObservableField(false) }
    val obtainedFlags: List<ObservableField<Boolean>> = List(itemCount) { ObservableField(false) }
    val dataList = mutableListOf<T>()

    /**
     * Replaces the items behind the slots; a new board has nothing obtained yet.
     */
    fun updateData(items: List<T>) {
        dataList.clear()
        dataList.addAll(items)
        obtainedFlags.forEach { it.set(false) }
    }

    /**
     * A tap on a slot previews its item (null for an empty slot).
     */
    fun onItemClick(index: Int) {
        onItemPreviewClick?.invoke(dataList.getOrNull(index))
    }
}
