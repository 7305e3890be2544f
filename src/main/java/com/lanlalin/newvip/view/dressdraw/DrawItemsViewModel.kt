/*
 * Manages five fixed draw slots and one visibility flag. setItem fills one slot, and clearAndHide
 * empties every slot before hiding the group.
 */
package com.lanlalin.newvip.view.dressdraw

import androidx.databinding.ObservableField

class DrawItemsViewModel {
    private val size = 5
    val items = Array(size){ DrawItemViewModel(
        ObservableField(), ObservableField(""), ObservableField("")
    ) }
    val visible = ObservableField(false)

    fun setItem(index: Int, sizeType: Int, num: String?, quantity: Int?, picUrl: String?) {
        // Indexes outside 0..4 are dropped silently.
        if (index<0 || index>=size) return
        items[index].apply {
            // A null quantity picks the quantity-4 background, and a null num shows an empty
            // count.
            background.set(getQuantityDrawable(quantity?:4, sizeType))
            this.picUrl.set(picUrl)
            numText.set(num?:"")
        }
    }

    fun clearAndHide() {
        clearItems()
        setVisible(false)
    }

    fun setVisible(visible: Boolean) {
        this.visible.set(visible)
    }

    fun clearItems() {
        for (i in items) {
            i.clear()
        }
    }
}
