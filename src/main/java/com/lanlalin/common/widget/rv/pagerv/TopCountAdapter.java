/*
 * A binding adapter that makes its first topCount items span every column of a
 * StaggeredGridLayoutManager, while later items take one column.
 */
package com.lanlalin.common.widget.rv.pagerv;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class TopCountAdapter<T> extends BindingRecyclerViewAdapter<T> {
    private int topCount;

    public TopCountAdapter(Context context, int topCount) {
        this.topCount = topCount;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // With topCount 2, positions 0 and 1 are stretched to full width; this branch casts
        // without checking, so it expects staggered grid layout params.
        if (position < topCount) {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.setFullSpan(true);
        } else if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(false);
        }
    }
}
