/*
 * RecyclerView adapter that keeps its own copy of a SuitInfo list and shows each entry as an icon
 * plus a checkbox image. Icons load through Glide from iconUrl, and the checkbox image reflects
 * isExhibition. Taps on the checkbox go to the SuitClickListener together with the row's SuitInfo.
 * setSuits replaces the copy and redraws every row.
 */
package com.lanlalin.blockymods.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanlalin.blockymods.R
import com.lanlalin.center.entity.SuitInfo
import com.lanlalin.common.listener.ClickProxy

class SuitAdapter(
    private val context: Context?,
    suits: List<SuitInfo>?,
    private val clickListener: SuitClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Filled by addAll from the constructor and setSuits, so later changes to the caller's list
     * show only after setSuits is called again.
     */
    private val suitList: MutableList<SuitInfo> = ArrayList()
    val filteredSuits: List<SuitInfo> = ArrayList()

    init {
        suits?.let { suitList.addAll(it) }
    }

    override fun getItemCount(): Int = suitList.size

    /**
     * A null argument is ignored and keeps the current rows; an empty list clears them.
     */
    fun setSuits(suits: List<SuitInfo>?) {
        suits?.let {
            suitList.clear()
            suitList.addAll(it)
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myHolder = holder as SuitViewHolder
        val suitInfo: SuitInfo? = suitList[position]
        if (suitInfo == null) return
        // With a null context the icon is not loaded, the click callback does nothing and the
        // checkbox drawable is set to null.
        context?.let {
            com.bumptech.glide.Glide.with(it)
                .load(suitInfo.iconUrl)
                .into(myHolder.suitImage)
        }

        myHolder.checkImage.setOnClickListener(ClickProxy({
            context?.let {
                clickListener.onSuitClick(
                    it, suitInfo,
                    myHolder.checkImage
                )
            }
        }, 1500L))

        // Checkbox reflects whether the suit is exhibited
        val imageRes = if (suitInfo.isExhibition == 1) {
            R.mipmap.ic_checkbox_checked
         } else {
            R.mipmap.ic_checkbox_normal
        }
        // Only isExhibition 1 picks the checked image; 0 or any other value picks the normal one.
        myHolder.checkImage.setImageDrawable(context?.let { ContextCompat.getDrawable(it, imageRes) })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.app_fragment_suit_item_view, null)
        return SuitViewHolder(view)
    }

    class SuitViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val suitImage: ImageView = itemView.findViewById(R.id.iv_suit)
        val checkImage: ImageView = itemView.findViewById(R.id.iv_check_suit)
    }
}
