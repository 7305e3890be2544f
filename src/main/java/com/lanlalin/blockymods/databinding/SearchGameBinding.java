/*
 * Base binding for a game search screen. It holds a clear button, a result list, an empty-state
 * layout, a hint text and a cancel text, plus a SearchGameItemViewModel variable. No setter is
 * declared, so a subclass assigns the variable.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.searchgame.SearchGameItemViewModel;

public abstract class SearchGameBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageButton clearButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView resultList;
    @NonNull
    public final android.widget.RelativeLayout emptyLayout;
    @NonNull
    public final android.widget.TextView hintText;
    @NonNull
    public final android.widget.TextView cancelText;
    @Bindable
    protected SearchGameItemViewModel searchViewModel;

    /**
     * The two TextViews, hint then cancel, share a type. Swapping them at a call site would
     * compile but put each view in the other's field.
     */
    protected SearchGameBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageButton clearButton
            , androidx.recyclerview.widget.RecyclerView resultList
            , android.widget.RelativeLayout emptyLayout
            , android.widget.TextView hintText
            , android.widget.TextView cancelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearButton = clearButton;
        this.resultList = resultList;
        this.emptyLayout = emptyLayout;
        this.hintText = hintText;
        this.cancelText = cancelText;
    }

}
