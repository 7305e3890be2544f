/*
 * Fills a fixed grid of 15 cells with summoned friends' avatars followed by add buttons.
 * getItemViewType splits the cells by the current friend count, and onCreateViewHolder builds a
 * SummonedFriendItemView for either type. onBindViewHolder either loads an avatar that opens a
 * chat with that friend, or shows the add image that forwards taps to the supplied listener.
 */
package com.lanlalin.summon.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.lanlalin.center.router.manager.FriendManager
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters
import com.lanlalin.common.binding.adapter.ViewBindingAdapters
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.listener.OnViewClickListener
import com.lanlalin.summon.R
import com.lanlalin.summon.entity.UserInfoDetails
import com.lanlalin.summon.widget.SummonedFriendItemView

internal class SummonedFriendsAdapter(
    private val context: Context,
    private val friends: MutableList<UserInfoDetails>,
    private val clickListener: OnViewClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val DATA_COUNT = 15         // 总数少于15时，以补充的形式显示
        private const val ITEM_TYPE_DATA = 1
        private const val ITEM_TYPE_ADD = 0
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateFriends(newList: List<UserInfoDetails>) {
        // An empty list is ignored, and so is any list whose size equals the current one, even if
        // its contents differ: 3 current friends and 3 new ones leave the grid unchanged.
        if (newList.isEmpty()) {
            return
        }
        if (friends.size == newList.size) {
            return
        }
        friends.clear()
        friends.addAll(newList)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // With 4 friends, positions 0–3 are friend cells and 4–14 are add cells.
        return if (position < friends.size) ITEM_TYPE_DATA else ITEM_TYPE_ADD
    }

    override fun getItemCount(): Int {
        // The count is fixed, so with more than 15 friends only the first 15 are bound and the
        // rest are never shown.
        return DATA_COUNT
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FriendViewHolder) {
            ImageViewBindingAdapters.loadImage(
                holder.picView, 0, friends[position].picUrl,
                R.mipmap.ic_head_default_radius, R.mipmap.ic_head_default_radius, true,
                true, true, true, 10f, false, null
            )
            // Tapping an avatar opens a chat with the userId of the friend at this position.
            ViewBindingAdapters.clickCommand(holder.picView, ReplyCommand<Any> { openUserInfo(position) }, false, 0)
        } else if (holder is AddFriendViewHolder) {
            holder.picView.setImageResource(R.mipmap.summon_bg_add)
            holder.picView.setOnClickListener { onAddClicked(it) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_TYPE_ADD -> AddFriendViewHolder(SummonedFriendItemView(context))
            else -> FriendViewHolder(SummonedFriendItemView(context))
        }
    }

    private fun openUserInfo(position: Int) {
        FriendManager.openFriendChat(context, friends[position].userId, 0)
    }

    /**
     * The tapped view is not used; the listener is called with no arguments.
     */
    private fun onAddClicked(v: View) {
        clickListener.onClick()
    }

    class FriendViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val picView = itemView.findViewById<ImageView>(R.id.iv_pic)
    }

    class AddFriendViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val picView = itemView.findViewById<ImageView>(R.id.iv_pic)
    }
}
