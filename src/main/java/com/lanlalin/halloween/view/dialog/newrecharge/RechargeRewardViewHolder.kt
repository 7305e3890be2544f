/*
 * Holds the four child views of one reward row, looked up once by id so that binding does not
 * search the view tree again; the inflated layout must contain all four ids.
 */
package com.lanlalin.halloween.view.dialog.newrecharge

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanlalin.center.view.widget.AvatarLayout
import com.lanlalin.halloween.R

class RechargeRewardViewHolder (itemView: View): RecyclerView.ViewHolder(itemView) {
    val avatarLayout : AvatarLayout = itemView.findViewById(R.id.layout_avatar)
    val shadowView: View = itemView.findViewById(R.id.v_shadow)
    val finishIcon: ImageView = itemView.findViewById(R.id.iv_finish)
    val numText: TextView = itemView.findViewById(R.id.tv_num)

}
