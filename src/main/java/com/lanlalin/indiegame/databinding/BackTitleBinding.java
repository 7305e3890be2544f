package com.lanlalin.indiegame.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Exposes a container and a title view that are set once in the constructor. No variable is
 * declared here.
 */
public abstract class BackTitleBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.FrameLayout flContainer;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView titleView;

    protected BackTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flContainer
        , android.support.v7.widget.AppCompatTextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.titleView = titleView;
    }

}
