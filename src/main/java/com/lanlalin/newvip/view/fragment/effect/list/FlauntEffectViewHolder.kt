/*
 * Holds the views of the flaunt list item, looked up once from the item view that EffectViewHolder
 * inflates from the flaunt layout. Its bind takes the same arguments as the other holders, but it
 * sets none of these views.
 */
package com.lanlalin.newvip.view.fragment.effect.list

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.lanlalin.common.listener.ClickProxy
import com.lanlalin.newvip.R
import com.lanlalin.newvip.entity.EffectData

class FlauntEffectViewHolder(parent: ViewGroup) : EffectViewHolder(parent, R.layout.newvip_vip_effect_list_flaunt_item) {

    private val container = itemView.findViewById<View>(R.id.cl_item)
    private val badgeView = itemView.findViewById<TextView>(R.id.tv_badge)
    private val titleView = itemView.findViewById<TextView>(R.id.tv_title)
    private val descView = itemView.findViewById<TextView>(R.id.tv_desc)
    private val actionButton = itemView.findViewById<Button>(R.id.btn_item)

    override fun bind(
        data: EffectData,
        position: Int,
        selected: Boolean,
        itemClickProxy: ClickProxy?,
        buttonClickProxy: ClickProxy?
    ) {
        // Nothing is bound for this item type.
    }
}
