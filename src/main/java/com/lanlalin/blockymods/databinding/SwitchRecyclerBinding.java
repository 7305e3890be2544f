/*
 * Abstract binding base that exposes five views of a layout as non-null final fields. They are
 * assigned once in the constructor, and no bindable variable is declared.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SwitchRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout layoutContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwitchCompat switchButton;

    @NonNull
    public final TextView textView;

    protected SwitchRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, LinearLayout layoutContainer, RecyclerView recyclerView,
        SwitchCompat switchButton, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.layoutContainer = layoutContainer;
        this.recyclerView = recyclerView;
        this.switchButton = switchButton;
        this.textView = textView;
    }
}
