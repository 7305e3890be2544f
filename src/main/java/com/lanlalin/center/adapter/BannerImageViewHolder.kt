/*
 * Caches the banner page's image and title views, which are looked up once by id when the holder
 * is created.
 */
package com.lanlalin.center.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanlalin.center.R

class BannerImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val imageView: ImageView = view.findViewById(R.id.iv_image)
    val titleView: TextView = view.findViewById(R.id.tv_title)
}
