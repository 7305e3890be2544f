/*
 * Shows the party hall's member list as a compact row of overlapping avatars with at most ten
 * slots, adding a trailing placeholder slot when the party has room. getItemCount and
 * getItemViewType size the row from members and partyItem.max, which come from PartyAdapter.
 * onBindViewHolder lets the parent bind first, then restyles placeholders and member headers and
 * shifts every item after the first to the left so they overlap.
 */
package com.lanlalin.blockymods.view.fragment.partyhall

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanlalin.blockymods.R
import com.lanlalin.center.router.moduleInfo.game.team.teammgr.PartyItem
import com.lanlalin.common.utils.SizeUtil

class PartyItemAdapter(context: Context?, item: PartyItem?) : PartyAdapter(context, item) {
    private var context: Context?
    private val itemSpacing: Int  = (SizeUtil.dp2px(context, 2f)).toInt()// 间距
    /**
     * Overlap amount in pixels, read from dp_35; without a context it falls back to a raw 35
     * pixels.
     */
    private val itemOffset: Int

    init {
        this.context = context
        val dimenResId = R.dimen.dp_35
        itemOffset = this.context?.resources?.getDimensionPixelSize(dimenResId) ?: 35
    }
    private fun setViewMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        // Only views whose layout params carry margins are changed; any other view keeps its
        // layout.
        if (view.layoutParams is ViewGroup.MarginLayoutParams) {
            val p = view.layoutParams as ViewGroup.MarginLayoutParams
            p.setMargins(left, top, right, bottom)
            view.requestLayout()
        }
    }
    override fun getItemCount(): Int {
        var currentItemCount: Int
        val maxFixedSlots = 10

        // With free seats, one placeholder is added while fewer than ten members show; for
        // example, 3 of 5 members gives 4 items, and 10 of 12 gives 10 with no extra slot. A full
        // party shows its members up to ten.
        currentItemCount = if (members.size < partyItem.max) {
            if (members.size < maxFixedSlots) {
                members.size + 1 // Include placeholder view
            } else {
                maxFixedSlots
            }
        } else {
            if (members.size < maxFixedSlots) {
                members.size
            } else {
                maxFixedSlots
            }
        }

        return currentItemCount
    }

    override fun getItemViewType(position: Int): Int {
        // Type -1 marks the trailing slot and 0 a member; for example, 3 of 5 members gives 4
        // items and position 3 is -1. A party that is not full but has ten or more members gets -1
        // at its tenth slot, and so does a full party with more than ten members.
        return if (members.size < partyItem.max) {
            if (position >= itemCount - 1) {
                -1
            } else {
                0
            }
        } else {
            if (members.size > 10) { // Use the maximum number of fixed slots
                if (position >= 9) {
                    -1
                } else {
                    0
                }
            } else {
                0
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Runs after the parent's binding, so the styling below overrides whatever the parent set.
        super.onBindViewHolder(holder, position)
        if (holder is PlaceholderViewHolder) {
            (holder as PlaceholderViewHolder).btnPlaceHolder
                .setBackgroundResource(R.drawable.rounded_colorprimary_10dp)
            (holder as PlaceholderViewHolder).btnPlaceHolder
                .setPadding(itemSpacing, itemSpacing, itemSpacing, itemSpacing)
        } else if (holder is PartyHeaderViewHolder) {
            (holder as PartyHeaderViewHolder).nicknameLayout.visibility = View.GONE
            // Indexes members directly, so a member header must sit at a position below
            // members.size.
            val baseItemInfo = members[position]
            val temp = baseItemInfo.avatarFrame
            if (temp == null || temp.isEmpty()) {
                (holder as PartyHeaderViewHolder).fillView.visibility = View.VISIBLE
            } else {
                (holder as PartyHeaderViewHolder).fillView.visibility = View.GONE
            }
            (holder as PartyHeaderViewHolder).avatarLayout.setOnClickListener(null)
        }
        // Position 0 is reset to zero margins because holders are recycled and may still carry a
        // negative margin; every later item is pulled left by itemOffset so the avatars overlap.
        if (position == 0) {
            setViewMargins(holder.itemView, 0, 0, 0, 0)
        } else {
            setViewMargins(holder.itemView, -itemOffset, 0, 0, 0)
        }
    }

    companion object

}
