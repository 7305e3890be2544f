/*
 * Abstract binding for a dialog layout whose content sits in a NestedScrollView. It exposes two
 * images, two texts, the scroll view and a divider as public final fields. It keeps an
 * ActivityDescriptionDialog as the bindable model, which concrete subclasses set through
 * setViewModel and turn into view updates.
 */
package com.lanlalin.redeem.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.redeem.view.dialog.ActivityDescriptionDialog;

public abstract class DialogNestedScrollBinding extends ViewDataBinding {

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final View divider;

    @Bindable
    protected ActivityDescriptionDialog viewModel;

    /**
     * Only stores the view references a concrete subclass passes in. No view is touched and no
     * model is bound here.
     */
    protected DialogNestedScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView firstImage, ImageView secondImage, NestedScrollView scrollView,
                                        TextView firstText, TextView secondText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.scrollView = scrollView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.divider = divider;
    }

    /**
     * Concrete subclasses store the dialog in viewModel and schedule a rebind; null is accepted
     * per the annotation.
     */
    public abstract void setViewModel(@Nullable ActivityDescriptionDialog viewModel);
}
