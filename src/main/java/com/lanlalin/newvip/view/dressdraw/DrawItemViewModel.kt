/*
 * Holds the observable background, picture URL and count text of one draw slot; the fields are
 * passed in by the caller and reset together by clear.
 */
package com.lanlalin.newvip.view.dressdraw

import android.graphics.drawable.Drawable

import androidx.databinding.ObservableField

import com.lanlalin.common.base.viewmodel.ViewModel

class DrawItemViewModel(
    itemsBg: ObservableField<Drawable>,
    itemPics: ObservableField<String>,
    itemNum: ObservableField<String>
): ViewModel() {
    val background = itemsBg
    val picUrl = itemPics
    val numText = itemNum

    fun clear() {
        background.set(null)
        picUrl.set("")
        numText.set("")
    }
}
