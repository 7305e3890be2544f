/*
 * Declares a binding for the notice screen that exposes no views, only a bindable NoticeViewModel
 * slot. Concrete subclasses must implement setViewModel, which accepts null.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class NoticeBinding extends ViewDataBinding {
    @Bindable
    protected com.lanlalin.blockymods.view.fragment.notice.NoticeViewModel mViewModel;

    protected NoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable com.lanlalin.blockymods.view.fragment.notice.NoticeViewModel ViewModel);
}
