/*
 * Holds typed references to the views of a dialog layout that shows a DiffPageRecyclerView, along
 * with the DiffPageDialog it is bound to. Subclasses supply the views through the constructor and
 * implement setDialog.
 */
package com.lanlalin.summon.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.widget.rv.pagerv.DiffPageRecyclerView;
import com.lanlalin.summon.view.dialog.DiffPageDialog;

public abstract class DiffPageDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final DiffPageRecyclerView recyclerView;
    @NonNull
    public final View contentView;
    /**
     * Null until a subclass's setDialog assigns it.
     */
    @Bindable
    protected DiffPageDialog dialog;

    protected DiffPageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView,
        TextView titleView, DiffPageRecyclerView recyclerView, View contentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.contentView = contentView;
    }

    public abstract void setDialog(@Nullable DiffPageDialog dialog);

}
