/*
 * Abstract base that exposes the icon, title, expiry-text and divider views of an expired-dress
 * row, along with a bindable expired-dress model. Subclasses supply the views in constructor order
 * and write the model field from their setter.
 */
package com.lanlalin.decorate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.decorate.view.dialog.dressexpired.DressExpiredViewModel;

public abstract class DressExpiredDialogBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView expireText;
    @NonNull
    public final View divider;
    /**
     * The subclass's executeBindings reads this field to fill the icon and text views.
     */
    @Bindable
    protected DressExpiredViewModel dressExpiredModel;
    protected DressExpiredDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , TextView titleText
        , TextView expireText
        , View divider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.expireText = expireText;
        this.divider = divider;
    }
}
