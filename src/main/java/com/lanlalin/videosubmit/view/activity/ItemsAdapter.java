/*
 * A RecyclerView adapter base shared by the contest page's lists. It keeps its own copy of the
 * items, inflates every row from a single layout id, and leaves filling a row to the subclass's
 * bind. setItems replaces the whole list and redraws it. onBindViewHolder casts the stored binding
 * to the subclass's type, calls bind, then runs the pending bindings at once.
 */
package com.lanlalin.videosubmit.view.activity;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of the contest page: each item shown in one row layout by its binding.
 */
abstract class ItemsAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter<ItemsAdapter.Holder> {

    private final int layoutId;
    /**
     * A private copy, so later changes to the list passed to setItems do not show until setItems
     * runs again.
     */
    private final List<T> items = new ArrayList<>();

    ItemsAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    public void setItems(List<T> list) {
        items.clear();
        // A null list clears the adapter, leaving zero rows.
        if (list != null) {
            items.addAll(list);
        }
        // Every row is redrawn, since no change to a single item is tracked.
        notifyDataSetChanged();
    }

    protected abstract void bind(B binding, T item);

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The cast is unchecked. The layout id must inflate a binding of type B, or the call into
        // the subclass's bind fails with ClassCastException.
        bind((B) holder.binding, items.get(position));
        // Runs the bindings now rather than on the next frame, so the row is complete before
        // RecyclerView measures it.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        Holder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
