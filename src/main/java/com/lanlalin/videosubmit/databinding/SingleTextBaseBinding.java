/*
 * Base type for a layout that exposes one TextView and holds no bindable variables.
 */
package com.lanlalin.videosubmit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBaseBinding extends ViewDataBinding {

    /**
     * Filled once by the subclass constructor from its bindings array and never reassigned.
     */
    @NonNull
    public final TextView textView;
    protected SingleTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
