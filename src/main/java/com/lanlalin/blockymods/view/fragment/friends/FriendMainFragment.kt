package com.lanlalin.blockymods.view.fragment.friends

import android.widget.ImageView
import androidx.databinding.ObservableField

/**
 * Of the friend page that the family list's and a friend row's bindings name, only its arrow
 * helper is called.
 */
object FriendMainFragment {
    /** Points the arrow up while its panel is expanded, down otherwise. */
    @JvmStatic
    fun changeArrowStatus(arrow: ImageView, expanded: ObservableField<Boolean>?) {
        arrow.rotation = if (expanded?.get() == true) 180f else 0f
    }
}
