/*
 * Abstract data-binding holder for a layout with a DataRecyclerView, two text views and two plain
 * views, plus a bindable ChestPreviewDialogModel slot. The constructor hands the binding
 * component, root view and observed-field count to ViewDataBinding, then stores each view so a
 * concrete subclass can bind data to them.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.newvip.view.dialog.chestpreview.ChestPreviewDialogModel;

public abstract class ChestPreviewBinding3 extends ViewDataBinding {
    @NonNull
    public final DataRecyclerView recyclerView;
    @NonNull
    public final TextView textTop;
    @NonNull
    public final TextView textBottom;
    @NonNull
    public final View viewTop;
    @NonNull
    public final View viewBottom;
    @Bindable
    protected ChestPreviewDialogModel viewModel;
    protected ChestPreviewBinding3(Object _bindingComponent, View _root, int _localFieldCount, DataRecyclerView recyclerView,
                                   TextView textTop, TextView textBottom, View viewTop, View viewBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.textTop = textTop;
        this.textBottom = textBottom;
        this.viewTop = viewTop;
        this.viewBottom = viewBottom;
    }
}
