package com.lanlalin.common.widget.rv;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A list layout given by its id; setLayoutVariable may set more variables of the inflated
 * binding (an adapter, a decoration).
 */
public abstract class BaseListLayout implements IListLayout {

    protected abstract int getLayoutId();

    protected void setLayoutVariable(ViewDataBinding binding) {
    }

    @Override
    public ViewDataBinding bind(Context context, ViewGroup viewGroup, boolean isAttachToParent) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), viewGroup, isAttachToParent);
        setLayoutVariable(binding);
        return binding;
    }
}
