/*
 * Binds one dress entry in the effect list: clicks, unlock state, selection highlight, icon and
 * VIP level badge. The views are looked up once when the holder is created and are reused on every
 * bind, and getUnlockState and the click and load helpers come from EffectViewHolder.
 */
package com.lanlalin.newvip.view.fragment.effect.list

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.lanlalin.common.listener.ClickProxy
import com.lanlalin.greendao.entity.dress.SingleDressInfo
import com.lanlalin.newvip.R
import com.lanlalin.newvip.entity.EffectData

class NormalEffectViewHolder(
    parent: ViewGroup
) : EffectViewHolder(parent, R.layout.newvip_vip_effect_list_normal_item) {

    private val badgeView = itemView.findViewById<TextView>(R.id.tv_badge)
    private val selectionBg = itemView.findViewById<View>(R.id.view_sel_bg)
    private val background = itemView.findViewById<View>(R.id.view_bg)
    private val iconView = itemView.findViewById<ImageView>(R.id.iv_icon)
    private val itemNameView = itemView.findViewById<TextView>(R.id.tv_item)
    private val unlockView = itemView.findViewById<TextView>(R.id.tv_unlock)
    private val itemButton = itemView.findViewById<Button>(R.id.btn_item)

    override fun bind(
        data: EffectData,
        position: Int,
        selected: Boolean,
        itemClickProxy: ClickProxy?,
        buttonClickProxy: ClickProxy?
    ) {
        // The background carries the item click along with the adapter position, while the unlock
        // text forwards to the separate button proxy.
        bindClick(background, position, itemClickProxy)
        bindClickListener(unlockView, buttonClickProxy)

        val state = getUnlockState(data)
        setStatusVisibility(state)
        setVisibleIf(selectionBg, selected)
        val singleDressInfo = data.data
        // Only a SingleDressInfo payload sets the icon and badge; any other payload leaves them as
        // the last bind set them.
        if (singleDressInfo is SingleDressInfo) {
            val iconUrl = singleDressInfo.iconUrl
            loadIcon(iconView, iconUrl)
            bindVipLevel(badgeView, singleDressInfo.minVipLevel)
        }
    }

    // Shows the name, the unlock text or the button, depending on the state.
    fun setStatusVisibility(status: Int) {
        // INVISIBLE keeps each view's space, so the row does not shift between states; a status
        // outside 0 to 2 hides all three.
        itemNameView.visibility = if (status == 0) View.VISIBLE else View.INVISIBLE
        unlockView.visibility = if (status == 1) View.VISIBLE else View.INVISIBLE
        itemButton.visibility = if (status == 2) View.VISIBLE else View.INVISIBLE
    }
}
