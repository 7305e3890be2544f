/*
 * Binds BannerItem data into banner pages. The image loads from the item's URL, and the title
 * shows only when present. Each page gets a press-to-shrink touch effect and is inflated to fill
 * the banner.
 */
package com.lanlalin.center.adapter

import android.view.View
import android.view.ViewGroup

import com.lanlalin.center.R
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters
import com.youth.banner.adapter.BannerAdapter

class BannerImageAdapter(datas: List<BannerItem>) : BannerAdapter<BannerItem, BannerImageViewHolder>(datas) {

    override fun onBindView(
        holder: BannerImageViewHolder?,
        data: BannerItem?,
        position: Int,
        size: Int
    ) {
        // A null item or an empty URL clears the drawable, so a recycled holder does not keep the
        // previous page's image.
        if (data?.url.isNullOrEmpty()) {
            holder?.imageView?.setImageDrawable(null)
        } else {
            // 网络加载
            ImageViewBindingAdapters.loadImage(
                holder?.imageView, 0, data?.url, 0, 0, false,
                false, false, false, 0.0f, false, null
            )
        }
        // The title is hidden rather than left blank, and visibility is set in both branches
        // because holders are reused across pages.
        if (data?.title.isNullOrEmpty()) {
            holder?.titleView?.visibility = View.GONE
        } else {
            holder?.titleView?.visibility = View.VISIBLE
            holder?.titleView?.text = data?.title
        }

        // 添加触摸效果
        holder?.itemView?.setScaleTouchListener()
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerImageViewHolder =
        BannerImageViewHolder(inflateMatchParent(parent, R.layout.base_banner_image_title))

}
