/*
 * Base binding for a CacheItem layout with three check boxes. A subclass must implement
 * setCacheItem, which is the entry point for supplying the item.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.cache.CacheItem;

public abstract class CacheItemBinding extends ViewDataBinding {

    @Bindable
    protected CacheItem cacheItem;
    @NonNull
    public final android.widget.CheckBox firstCheckBox;
    @NonNull
    public final android.widget.CheckBox secondCheckBox;
    @NonNull
    public final android.widget.CheckBox thirdCheckBox;

    /**
     * Stores the check boxes in the order given, so callers must pass them as first, second and
     * third to match the field names. All three share one type, so a swapped order would still
     * compile.
     */
    protected CacheItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.CheckBox firstCheckBox
            , android.widget.CheckBox secondCheckBox
            , android.widget.CheckBox thirdCheckBox
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.thirdCheckBox = thirdCheckBox;
    }

    public abstract void setCacheItem(@Nullable CacheItem cacheItem);

}
