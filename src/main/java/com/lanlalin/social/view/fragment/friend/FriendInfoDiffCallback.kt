package com.lanlalin.social.view.fragment.friend

import androidx.recyclerview.widget.DiffUtil
import com.lanlalin.greendao.entity.Friend

/**
 * A row is the same friend by userId, and is rebound when what it shows changed.
 */
class FriendInfoDiffCallback : DiffUtil.ItemCallback<Friend>() {
    override fun areItemsTheSame(oldItem: Friend, newItem: Friend): Boolean = oldItem.userId == newItem.userId

    override fun areContentsTheSame(oldItem: Friend, newItem: Friend): Boolean =
        oldItem.nickName == newItem.nickName && oldItem.alias == newItem.alias && oldItem.picUrl == newItem.picUrl &&
            oldItem.status == newItem.status && oldItem.gameName == newItem.gameName
}
