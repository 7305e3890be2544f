/*
 * Shows a list of suit exhibitions as icon images in a RecyclerView, holding its own list that
 * only updateExhibitions() replaces, so later changes to the caller's list are not seen until
 * then.
 */
package com.lanlalin.blockymods.view.activity.persondetails

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.lanlalin.blockymods.R
import com.lanlalin.greendao.entity.SuitExhibition

class SuitAdapter(private val context: Context?, list: List<SuitExhibition>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Filled from the constructor argument, and left empty when that argument is null.
     */
    private val exhibitions: MutableList<SuitExhibition?> = ArrayList()

    init {
        if (null != list) {
            exhibitions.addAll(list)
        }
    }

    /**
     * A null list is ignored and keeps the current items, while any other list, even an empty one,
     * replaces them all and redraws every row.
     */
    fun updateExhibitions(list: List<SuitExhibition>?) {
        if (null != list) {
            exhibitions.clear()
            exhibitions.addAll(list)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return exhibitions.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns SuitViewHolder.
        val viewHolder = holder as SuitViewHolder
        val exhibition = exhibitions[position]
        // The check mark is hidden on every bind, and nothing in this adapter shows it.
        viewHolder.checkImage.visibility = View.GONE
        // Without a context or an item, the image view keeps whatever its recycled row last
        // loaded.
        if (exhibition != null && context != null) {
            Glide.with(context)
                .load(exhibition.iconUrl)
                .into(viewHolder.suitImage)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view is inflated without a parent, so the layout params on the item root are not
        // applied against the RecyclerView.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.app_fragment_suit_item_view, null)
        return SuitViewHolder(view)
    }

    class SuitViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val suitImage: ImageView = itemView.findViewById(R.id.iv_suit)
        val checkImage: ImageView = itemView.findViewById(R.id.iv_check_suit)
    }
}
