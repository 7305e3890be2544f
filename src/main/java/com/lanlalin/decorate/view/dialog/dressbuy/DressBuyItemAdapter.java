package com.lanlalin.decorate.view.dialog.dressbuy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.widget.rv.IListLayout;
import com.lanlalin.decorate.R;

/**
 * The list layout of the goods in the buy sheet (a plain list, no refresh).
 */
public class DressBuyItemAdapter implements IListLayout {

    @Override
    public ViewDataBinding bind(Context context, ViewGroup viewGroup, boolean isAttachToParent) {
        return DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.decorate_list_view_dress_buy, viewGroup, isAttachToParent);
    }
}
