/*
 * Base binding for a search record row with one keyword text and two variables, a click listener
 * and the keyword string. Each variable has an abstract setter that a subclass implements.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.searchgame.adapters.SearchRecordClickListener;

public abstract class SearchGameItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView keywordText;
    @Bindable
    protected SearchRecordClickListener adapterItem;
    @Bindable
    protected java.lang.String keyword;

    /**
     * Only the keyword text view is stored. Both variables start as null until their setters run.
     */
    protected SearchGameItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView keywordText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.keywordText = keywordText;
    }

    public abstract void setAdapterItem(@Nullable SearchRecordClickListener adapterItem);

    public abstract void setKeyword(@Nullable java.lang.String keyword);

}
