/*
 * Base for the effect list row holders. It inflates the subclass layout into the parent without
 * attaching it. Subclasses call its shared helpers from bind to set the VIP badge, visibility,
 * unlock state, icon and click listeners.
 */
package com.lanlalin.newvip.view.fragment.effect.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters
import com.lanlalin.common.listener.ClickProxy
import com.lanlalin.greendao.entity.dress.SingleDressInfo
import com.lanlalin.newvip.entity.EffectData
import com.lanlalin.newvip.manager.VipDressManager

abstract class EffectViewHolder(parent: ViewGroup, layoutId: Int) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(layoutId, parent, false),
) {
    open fun bindVipLevel(tv: TextView, needVipLevel: Int) {
        // Levels up to 10 print as they are, for example 7 gives VIP7. Levels of 11 and above
        // collapse to VIP10+.
        if (needVipLevel < 11) {
            tv.text = "VIP$needVipLevel"
        } else {
            tv.text = "VIP10+"
        }
    }

    fun setVisibleIf(view: View, b: Boolean) {
        view.visibility = if (b) View.VISIBLE else View.INVISIBLE
    }

    //0=使用，1=解锁，2=购买
    fun getUnlockState(data: EffectData): Int {
        // VipDressManager.canUse decides whether the item can be used. Payloads that are not
        // SingleDressInfo count as locked.
        if (data.data is SingleDressInfo) {
            return if (VipDressManager.getInstance().canUse((data.data as SingleDressInfo))) 0 else 1
        }
        return 1
    }

    fun loadIcon(iv: ImageView, url: String) {
        ImageViewBindingAdapters.loadImage(
            iv, url
        )
    }

    fun bindClickListener(view: View, clickProxy: View.OnClickListener?) {
        view.setOnClickListener(clickProxy)
    }

    fun bindClick(view: View, position: Int, clickProxy: View.OnClickListener?) {
        // The tag carries the position so that one shared listener can tell rows apart. The
        // adapter's onClick casts it back to Int.
        view.setTag(position)
        view.setOnClickListener(clickProxy)
    }

    abstract fun bind(
        data: EffectData,
        position: Int,
        selected: Boolean,
        clickProxy: ClickProxy?,
        buttonClickProxy: ClickProxy?
    )
}
