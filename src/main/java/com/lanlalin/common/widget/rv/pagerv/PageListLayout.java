/*
 * Inflates the page_list_view layout through data binding, giving a paging list view the layout it
 * fills with a view model and RecyclerView.
 */
package com.lanlalin.common.widget.rv.pagerv;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.R;
import com.lanlalin.common.widget.rv.IListLayout;

public class PageListLayout implements IListLayout {
    @Override
    public ViewDataBinding bind(Context context, ViewGroup viewGroup, boolean isAttachToParent) {
        // The returned binding is what PageRecyclerView keeps and later searches for the rvData
        // RecyclerView.
        return DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.page_list_view, viewGroup, isAttachToParent);
    }
}
