/*
 * Shows a list whose top row is a fixed "add" entry and whose following rows are friends, so
 * friend i sits at adapter position i + 1. The adapter keeps its own copy of the friends, and
 * updateFriends replaces that copy and redraws every row, including the add entry. The add entry
 * shows a hint only while there are no friends. Tapping the hint or the add background reports an
 * action and opens the family page, with both taps sharing one 1000 ms debounce. Friend rows show
 * a name, a status dot and a circle-cropped avatar loaded through Glide, and clicks go to the
 * optional FriendClickListener.
 */
package com.lanlalin.blockymods.view.activity.host.listadapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.lanlalin.blockymods.R
import com.lanlalin.blockymods.view.activity.host.pages.home.friend.FriendHomeHelper
import com.lanlalin.businessevent.home.HomePageReporter
import com.lanlalin.center.utils.PlatformClickReporter
import com.lanlalin.common.utils.SandboxLogUtils
import com.lanlalin.greendao.entity.Friend
import java.util.ArrayList

class HomeFriendAdapter(
    private val context: Context,
    friendInfoList: List<Friend>?,
    private val clickListener: FriendClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Shared by both add-entry listeners, so a tap on either blocks both for 1000 ms; e.g. an
     * accepted tap at 5000 causes a tap at 5600 to be ignored and one at 6000 to be accepted.
     */
    private var lastClickTime: Long = 0
    private val addItemPosition = 0
    /**
     * Filled by copying elements, so later changes to the caller's list appear only after
     * updateFriends is called.
     */
    private val friends: MutableList<Friend> = ArrayList<Friend>()
    private val defaultAvatar: Drawable? = ContextCompat.getDrawable(context, R.mipmap.ic_head_default)
    /**
     * Circle-cropped default avatar used as the thumbnail for every friend avatar load; it stays
     * null if building it with Glide throws in init.
     */
    private var avatarRequest: RequestBuilder<Drawable>? = null

    init {
        if (friendInfoList != null) {
            friends.addAll(friendInfoList)
        }
        try {
            avatarRequest = Glide.with(context).load(defaultAvatar).circleCrop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        // One extra row for the add entry, so an empty list still gives a count of 1 and the hint
        // can be shown.
        return friends.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // Type 0 marks the add entry and 1 marks a friend; onCreateViewHolder picks the holder
        // class by these same values.
        return if (position == addItemPosition) 0 else 1
    }

    /**
     * A null argument is ignored and the old friends stay, while an empty list clears them and
     * brings the hint back on the next bind.
     */
    fun updateFriends(friends: List<Friend>?) {
        if (friends != null) {
            this.friends.clear()
            this.friends.addAll(friends)
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AddViewHolder) {
            // addText stays invisible in both branches, and the hint is visible only when the
            // friend list is empty.
            if (friends.size > 0) {
                SandboxLogUtils.tag("onBindViewHolder").d("has friendInfoList")
                holder.addText.visibility = View.INVISIBLE
                holder.hintText.visibility = View.GONE
            } else {
                SandboxLogUtils.tag("onBindViewHolder").d("has  not friendInfoList")
                holder.hintText.text =
                    context.getString(R.string.family_click_here_to_add) + "\n" + context.getString(
                        R.string.family_to_get_tags
                    )
                holder.addText.visibility = View.INVISIBLE
                holder.hintText.visibility = View.VISIBLE
                // This listener is attached only in the empty-list branch, while the background
                // listener below is attached on every bind.
                holder.hintText.setOnClickListener { view: View? ->
                    if (System.currentTimeMillis() - lastClickTime >= 1000) {
                        HomePageReporter.reportActionTwo(context)
                        FriendHomeHelper.openFamilyPage(context)
                        lastClickTime = System.currentTimeMillis()
                    }
                }
            }

            holder.addBg.setOnClickListener(View.OnClickListener { view: View? ->
                if (System.currentTimeMillis() - lastClickTime >= 1000) {
                    HomePageReporter.reportActionTwo(context)
                    FriendHomeHelper.openFamilyPage(context)
                    lastClickTime = System.currentTimeMillis()
                }
            })
        } else {
            val friendHolder = holder as FriendViewHolder
            // Subtracts one for the add entry, so position 3 reads friends[2]; the size check
            // leaves the holder untouched if the position runs past the list.
            val friendPosition = position - 1
            if (friends.size > friendPosition) {
                val friend: Friend? = friends.get(friendPosition)
                if (friend != null) {
                    // 优先显示备注，否则显示昵称
                    val alias = if (!TextUtils.isEmpty(friend.alias)) friend.alias!! else friend.nickName!!
                    friendHolder.nameText.text = alias
                    // Status 20 or 15 shows a visible green dot, 30 sets a grey dot but hides it,
                    // and any other value shows green; each branch sets both image and visibility
                    // so a reused row drops the previous friend's state.
                    if (friend.status == 20 || friend.status == 15) {
                        // 在线状态
                        friendHolder.statusIcon.setImageResource(R.drawable.bg_circle_green_shape)
                        friendHolder.statusIcon.visibility = View.VISIBLE
                    } else if (friend.status == 30) {
                        friendHolder.statusIcon.setImageResource(R.drawable.bg_circle_grey_dark_shape)
                        // 离线状态
                        friendHolder.statusIcon.visibility = View.INVISIBLE
                    } else {
                        friendHolder.statusIcon.setImageResource(R.drawable.bg_circle_green_shape)
                        friendHolder.statusIcon.visibility = View.VISIBLE
                    }
                    try {
                        // An empty picUrl loads the default drawable, and anything else loads the
                        // URL with the default circle as thumbnail and a cross-fade; exceptions
                        // are caught and printed so binding carries on.
                        Glide.with(context)
                            .load(if (TextUtils.isEmpty(friend.picUrl)) defaultAvatar else friend.picUrl)
                            .circleCrop()
                            .thumbnail(avatarRequest)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(friendHolder.avatarImage)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // The click is ignored when no listener was given; action 7 is reported only
                    // after the listener runs.
                    friendHolder.itemView.setOnClickListener(View.OnClickListener {
                        if (clickListener != null) {
                            clickListener.onItemClick(friend, it)
                            PlatformClickReporter.reportAction(7);
                        }
                    })
                }
            }
        }
    }

    /**
     * Inflating with a null parent means the width and height set on each layout's root are not
     * applied.
     */
    @SuppressLint("InflateParams")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            return AddViewHolder(
                LayoutInflater.from(parent
                    .getContext()).inflate(R.layout.item_add_view_home_page_friend, null)
            )
        } else {
            return FriendViewHolder(
                LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_home_page_friend_list, null)
            )
        }
    }

    /**
     * Views of the add entry that onBindViewHolder switches between the hint and no hint.
     */
    protected class AddViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val addText: TextView
        val hintText: TextView
        val addBg: ImageView
        private val addIcon: ImageView

        init {
            this.addText = itemView.findViewById<TextView>(R.id.tv_add)
            this.hintText = itemView.findViewById<TextView>(R.id.tv_hint)
            this.addBg = itemView.findViewById<ImageView>(R.id.iv_add_bg)
            this.addIcon = itemView.findViewById<ImageView>(R.id.iv_add)
        }
    }

    protected class FriendViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameText: TextView
        val statusIcon: ImageView
        val avatarImage: ImageView

        init {
            this.nameText = itemView.findViewById<TextView>(R.id.tv_name)
            this.statusIcon = itemView.findViewById<ImageView>(R.id.iv_status)
            this.avatarImage = itemView.findViewById<ImageView>(R.id.iv_avatar)
        }
    }
}
