/*
 * Inflates the data_list_view layout through data binding, so a list view can take this list
 * layout and later reach the inflated views through the returned binding.
 */
package com.lanlalin.common.widget.rv.datarv;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.R;
import com.lanlalin.common.widget.rv.IListLayout;

public class DataListLayout implements IListLayout {
    @Override
    public ViewDataBinding bind(Context context, ViewGroup viewGroup, boolean isAttachToParent) {
        // When isAttachToParent is true the inflated root is added to viewGroup at once; the
        // returned binding stays the handle to its views.
        return DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.data_list_view, viewGroup, isAttachToParent);
    }
}
