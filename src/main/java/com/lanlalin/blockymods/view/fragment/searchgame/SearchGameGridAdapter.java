/*
 * A data-binding RecyclerView adapter for a staggered grid that stretches the first fullSpanCount
 * items across all columns.
 */
package com.lanlalin.blockymods.view.fragment.searchgame;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class SearchGameGridAdapter extends BindingRecyclerViewAdapter {
    /**
     * For example, 2 makes positions 0 and 1 full width.
     */
    private final int fullSpanCount;

    public SearchGameGridAdapter(int fullSpanCount) {
        this.fullSpanCount = fullSpanCount;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (position < fullSpanCount) {
            // The cast requires a StaggeredGridLayoutManager; any other layout manager's params
            // throw ClassCastException here.
            StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            params.setFullSpan(true);
        }
    }
}
