/*
 * Declares the binding base for a layout that holds a DataRecyclerView, exposed as recyclerView.
 * It keeps an IntroduceViewModel2 in the @Bindable field mIntroduceViewModel. A concrete subclass
 * implements setIntroduceViewModel and chooses the local field count passed to ViewDataBinding.
 */
package com.lanlalin.gamedetail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.gamedetail.view.fragment.introduce.IntroduceViewModel2;

public abstract class IntroduceBinding extends ViewDataBinding {
    @NonNull
    public final DataRecyclerView recyclerView;

    @Bindable
    protected IntroduceViewModel2 mIntroduceViewModel;

    protected IntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DataRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    public abstract void setIntroduceViewModel(@Nullable IntroduceViewModel2 introduceViewModel);
}
