/*
 * Inflates the data-bound inbox list layout into the given parent and returns its binding.
 * attachToParent is passed through unchanged, so the caller decides whether the view is attached
 * right away.
 */
package com.lanlalin.indiegame.view.activity.inbox;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanlalin.common.widget.rv.IListLayout;
import com.lanlalin.indiegame.bedwar.R;

public class InboxListLayout implements IListLayout {
    @Override
    public ViewDataBinding bind(Context context, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.inbox_list_view, parent, attachToParent);
    }
}
