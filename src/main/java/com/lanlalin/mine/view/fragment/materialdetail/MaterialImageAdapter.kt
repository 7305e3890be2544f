/*
 * Shows a list of image strings in a RecyclerView, inflating one item layout per entry and loading
 * each string into it through the shared image binding adapter.
 */
package com.lanlalin.mine.view.fragment.materialdetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters
import com.lanlalin.mine.R

class MaterialImageAdapter(
    private val imageList: List<String?>,
) : RecyclerView.Adapter<MaterialImageAdapter.ImageViewHolder>() {

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // Entries may be null and are passed unchanged to loadImage.
        ImageViewBindingAdapters.loadImage(holder.imageView, imageList[position])
    }

    override fun getItemCount(): Int = imageList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder =
        ImageViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.mine_item_material_detail, parent, false)
        )

    /**
     * Finds iv_pic once when the holder is created, so binding needs no further lookups.
     */
    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val rootView: View = itemView
        val imageView: ImageView = itemView.findViewById(R.id.iv_pic)
    }
}
