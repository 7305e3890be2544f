/*
 * Builds an outer list with one row per GameAdapter, where each row inflates a section layout
 * holding an inner RecyclerView. Binding a row hands that inner list the GameAdapter at the same
 * position.
 */
package com.lanlalin.blockymods.view.activity.host.listadapter.planb

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanlalin.blockymods.R

class GameSectionAdapter(
    private val context: Context,
    private val adapters: List<GameAdapter>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = adapters.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SectionViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.app_home_b_game_list, parent, false)!!
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (adapters.isNotEmpty()) {
            holder as SectionViewHolder
            // Turns off parent-hierarchy animation when the inner list has a LayoutTransition, and
            // ?. skips this when it has none.
            holder.recyclerView.layoutTransition?.setAnimateParentHierarchy(false)
            val itemAdapter = adapters[position]
            // Setting the adapter on a reused holder replaces the one left from the row it showed
            // before.
            holder.recyclerView.adapter = itemAdapter
        }
    }

    class SectionViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        val recyclerView: RecyclerView = root.findViewById<RecyclerView>(R.id.rv_list)
    }
}
