/*
 * Holds a divider, a CardView and a content TextView with a ScrapRequestViewModel2 as the bindable
 * model. No setter is declared here, so a subclass decides how the model is assigned.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.dialog.scraprequest.ScrapRequestViewModel2;

public abstract class ScrapRequestBinding extends ViewDataBinding {

    @NonNull
    public final View divider;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView contentText;

    @Bindable
    protected ScrapRequestViewModel2 viewModel;

    protected ScrapRequestBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, CardView cardView, TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.cardView = cardView;
        this.contentText = contentText;
    }
}
