/*
 * Base binding exposing one PageRecyclerView from its layout, with a bindable scrapViewModel slot
 * for a subclass to fill; the constructor only forwards the binding component, root and
 * observed-field count to ViewDataBinding.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.scrap.ScrapViewModel;
import com.lanlalin.common.widget.rv.pagerv.PageRecyclerView;

public abstract class ScrapFragmentBinding3 extends ViewDataBinding {
    @Bindable
    protected ScrapViewModel scrapViewModel;
    @NonNull
    public final PageRecyclerView recyclerView;
    protected ScrapFragmentBinding3(Object _bindingComponent, View _root, int _localFieldCount, @NonNull PageRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
