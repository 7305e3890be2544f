/*
 * Supplies one fixed header row inflated from its own layout. It always reports exactly one item
 * and binds no data, so the row looks the same every time it is shown.
 */
package com.lanlalin.login.view.fragment.devicerecord

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanlalin.login.R

class DeviceRecordHeaderAdapter : RecyclerView.Adapter<DeviceRecordHeaderAdapter.HeaderViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.login_devicerecord_header_item, parent, false)
        return HeaderViewHolder(view)
    }

    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {
        // Static header, nothing to bind
    }

    /**
     * The count is fixed at one and does not depend on any data.
     */
    override fun getItemCount(): Int = 1

    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
