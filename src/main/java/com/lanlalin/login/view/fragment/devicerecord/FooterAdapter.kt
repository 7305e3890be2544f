/*
 * Supplies one tappable footer row inflated from its own layout. Every tap calls the no-argument
 * callback passed to the constructor, which the adapter hands to each holder it creates.
 */
package com.lanlalin.login.view.fragment.devicerecord

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanlalin.login.R

class FooterAdapter(
    private val onClick: () -> Unit
) : RecyclerView.Adapter<FooterAdapter.FooterViewHolder>() {

    private var position = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FooterViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.login_devicerecord_footer_item, parent, false)
        return FooterViewHolder(view, onClick)
    }

    override fun onBindViewHolder(holder: FooterViewHolder, position: Int) {
        holder.bind(this.position)
    }

    /**
     * The count is fixed at one, so the footer row is always present.
     */
    override fun getItemCount(): Int = 1

    class FooterViewHolder(
        itemView: View,
        private val onClick: () -> Unit
    ) : RecyclerView.ViewHolder(itemView) {
        fun bind(position: Int) {
            // Footer content is static
        }

        init {
            // The listener is attached once when the holder is built, so rebinding never adds a
            // second listener.
            itemView.setOnClickListener { handleClick(this, it) }
        }

        companion object {
            private fun handleClick(holder: FooterViewHolder, view: View) {
                holder.onClick.invoke()
            }
        }
    }
}
