/*
 * Binds one broadcast-style effect row. The holder looks up its views once. For each position the
 * adapter calls bind, which wires the row background to the adapter's selection click handler and
 * the unlock text to the level-check handler. It then shows the state text, the selection
 * highlight, the icon and the VIP badge from the bound EffectData.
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

/**
 * 特效广播列表
 */
internal class BroadcastViewHolder(parent: ViewGroup) :
    EffectViewHolder(parent, R.layout.newvip_vip_effect_list_broadcast_item) {
    private val selBgView: View = itemView.findViewById(R.id.view_sel_bg)
    private val bgView: View = itemView.findViewById(R.id.view_bg)
    private val iconView: ImageView = itemView.findViewById(R.id.iv_icon)
    private val badgeView: TextView = itemView.findViewById(R.id.tv_badge)
    private val itemText: TextView = itemView.findViewById(R.id.tv_item)
    private val unlockText: TextView = itemView.findViewById(R.id.tv_unlock)
    private val actionButton: Button = itemView.findViewById(R.id.btn_item)

    /**
     * Shows exactly one of the three views for state 0, 1 or 2 and hides the others with
     * INVISIBLE, so the layout keeps their space. Any other value hides all three.
     */
    fun setStateVisibility(state: Int) {
        itemText.visibility = if (state == 0) View.VISIBLE else View.INVISIBLE
        unlockText.visibility = if (state == 1) View.VISIBLE else View.INVISIBLE
        actionButton.visibility = if (state == 2) View.VISIBLE else View.INVISIBLE
    }

    public override fun bind(
        data: EffectData,
        position: Int,
        selected: Boolean,
        clickProxy: ClickProxy?,
        buttonClickProxy: ClickProxy?,
    ) {
        bindClick(bgView, position, clickProxy)
        bindClickListener(unlockText, buttonClickProxy)
        setStateVisibility(getUnlockState(data))
        setVisibleIf(selBgView, selected)
        if (data.data is SingleDressInfo) {
            loadIcon(iconView, (data.data as SingleDressInfo).iconUrl)
            bindVipLevel(badgeView, (data.data as SingleDressInfo).minVipLevel)
        }
    }
}
