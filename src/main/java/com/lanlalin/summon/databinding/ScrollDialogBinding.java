/*
 * Holds typed references to a scrolling dialog layout, a NestedScrollView, an image, a title and a
 * separator view, plus the RulesDialog it is bound to. Subclasses fill the views through the
 * constructor and implement setDialog.
 */
package com.lanlalin.summon.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.summon.view.dialog.RulesDialog;

public abstract class ScrollDialogBinding extends ViewDataBinding {
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final View separatorView;
    /**
     * Null until a subclass's setDialog stores a RulesDialog.
     */
    @Bindable
    protected RulesDialog dialog;

    protected ScrollDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, NestedScrollView scrollView,
        ImageView imageView, TextView titleView, View separatorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.separatorView = separatorView;
    }

    public abstract void setDialog(@Nullable RulesDialog dialog);

}
