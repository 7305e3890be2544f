/*
 * Shows a section title in the effect list and attaches no click handlers. Its bind writes
 * data.data into the title view only when that payload is a String, so any other payload keeps the
 * text from the last bind.
 */
package com.lanlalin.newvip.view.fragment.effect.list

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanlalin.common.listener.ClickProxy
import com.lanlalin.newvip.R
import com.lanlalin.newvip.entity.EffectData

class TitleEffectViewHolder(parent: ViewGroup): EffectViewHolder(parent, R.layout.newvip_vip_effect_list_title_item) {

    private val titleView = itemView.findViewById<TextView>(R.id.tv_title)
    private val container = itemView.findViewById<View>(R.id.cl_item)

    override fun bind(
        data: EffectData,
        position: Int,
        selected: Boolean,
        itemClickProxy: ClickProxy?,
        buttonClickProxy: ClickProxy?
    ) {
        val str = data.data
        if (str is String) {
            titleView.text = str
        }
    }
}
