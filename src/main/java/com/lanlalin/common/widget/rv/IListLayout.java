package com.lanlalin.common.widget.rv;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/**
 * The layout a list widget inflates; it holds the RecyclerView rvData and takes the list view
 * model as its ViewModel variable.
 */
public interface IListLayout {
    ViewDataBinding bind(Context context, ViewGroup viewGroup, boolean isAttachToParent);
}
