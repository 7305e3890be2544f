/*
 * Base binding for a layout with a FrameLayout container and a title text view. Subclasses find
 * both views in their layout and pass them to the constructor, which stores them as public final
 * fields alongside the root.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import android.view.View;

public abstract class BackTitleBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.FrameLayout flContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;

    protected BackTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flContainer
        , androidx.appcompat.widget.AppCompatTextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.titleView = titleView;
    }

}
