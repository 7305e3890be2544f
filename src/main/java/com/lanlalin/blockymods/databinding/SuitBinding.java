/*
 * Abstract binding base for a layout with two images, a RecyclerView and a title text. It holds a
 * bindable SuitViewModel whose setter is abstract, so the concrete binding controls how the model
 * reaches the views.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.blockymods.view.fragment.suit.SuitViewModel;

/**
 * An abstract base class for data bindings.
 */
public abstract class SuitBinding extends ViewDataBinding {
    /**
     * Views arrive as first image, second image, list, then title, and each goes into the final
     * field for that role.
     */
    protected SuitBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      ImageView imageFirst,
                         ImageView imageSecond,
                         RecyclerView recyclerView,
                         TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
    @NonNull
    public final ImageView imageFirst;
    @NonNull
    public final ImageView imageSecond;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;
    @Bindable
    protected SuitViewModel viewModel;
    /**
     * Accepts null, letting callers clear the model through the base type.
     */
    public abstract void setViewModel(@Nullable SuitViewModel viewModel);
}
