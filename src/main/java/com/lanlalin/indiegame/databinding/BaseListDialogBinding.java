/*
 * Abstract binding for a dialog with a title, a subtitle and left and right container layouts. A
 * subclass constructor supplies those views, and they are then held as public final fields. The
 * ShopCartDialog model lives in a protected field that the concrete binding fills through
 * setViewModel and reads when it binds.
 */
package com.lanlalin.indiegame.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.lanlalin.indiegame.view.dialog.shopcart.ShopCartDialog;

public abstract class BaseListDialogBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout leftLayout;
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout rightLayout;
    protected ShopCartDialog viewModel;

    protected BaseListDialogBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatTextView titleText
            , androidx.appcompat.widget.AppCompatTextView subtitleText
            , androidx.constraintlayout.widget.ConstraintLayout leftLayout
            , androidx.constraintlayout.widget.ConstraintLayout rightLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
    }

    /**
     * The concrete binding stores the model, marks it dirty and requests a rebind, so the views
     * change on the next binding pass rather than during this call.
     */
    public abstract void setViewModel(@Nullable ShopCartDialog viewModel);
}
