/*
 * Exposes a list item layout's title text, content layout and divider as public final fields, and
 * holds a protected ListViewModel2 slot for subclasses.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;

import com.lanlalin.indiegame.event.christmas.result.list.ListViewModel2;

public abstract class ItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final View divider;
    protected ListViewModel2 mViewModel;

    /**
     * Only stores the three views; the local field count goes to ViewDataBinding unchanged.
     */
    protected ItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleText,
        ConstraintLayout contentLayout, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.divider = divider;
    }
}
