/*
 * Base binding for a dialog layout that exposes a close button and a GameRecommendDialog variable.
 * setDialogItem is left for a subclass to implement and, being @Nullable, must accept null.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.dialog.GameRecommendDialog;

public abstract class DialogItemBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeButton;
    @Bindable
    protected GameRecommendDialog dialogItem;

    /**
     * Stores the close button after ViewDataBinding has taken the component, the root and the
     * observed-field count.
     */
    protected DialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatImageView closeButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
    }

    public abstract void setDialogItem(@Nullable GameRecommendDialog dialogItem);

}
