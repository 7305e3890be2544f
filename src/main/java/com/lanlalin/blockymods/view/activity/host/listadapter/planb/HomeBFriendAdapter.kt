/*
 * Inherits the friend list and binding behaviour from BaseFriendAdapter and only picks the row
 * layouts. View type 0 gets an AddViewHolder built from the add layout, and any other type gets a
 * FriendViewHolder built from the friend layout.
 */
package com.lanlalin.blockymods.view.activity.host.listadapter.planb

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanlalin.blockymods.R
import com.lanlalin.blockymods.view.activity.host.listadapter.BaseFriendAdapter
import com.lanlalin.blockymods.view.activity.host.listadapter.FriendClickListener
import com.lanlalin.greendao.entity.Friend

class HomeBFriendAdapter(
    private val context: Context?,
    list: List<Friend>?,
    listener: FriendClickListener?,
) : BaseFriendAdapter(context, list, listener) {

    @SuppressLint("InflateParams")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Both layouts are inflated with a null parent, so the width and height on each layout
        // root are not applied.
        return if (viewType == 0) {
            AddViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.app_home_b_item_add_view, null),
            )
        } else {
            FriendViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.app_home_b_item_friend_view, null),
            )
        }
    }
}
