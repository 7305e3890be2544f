/*
 * Keeps two ImageViews, four text views and a divider view from one layout as final public fields,
 * each set once by the constructor after ViewDataBinding's own setup. The bindable
 * triberankViewModel slot is declared, but no setter is declared here, so filling it is left to a
 * subclass.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.triberank.TribeRankViewModel;

public abstract class TribeRankItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageView secondIconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView valueView;
    /**
     * Typed as AppCompatTextView rather than plain TextView, so AppCompat text features are
     * available on this view.
     */
    @NonNull
    public final AppCompatTextView rankTextView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final View dividerView;
    @Bindable
    protected TribeRankViewModel triberankViewModel;
    protected TribeRankItemBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull ImageView iconView, @NonNull ImageView secondIconView, @NonNull TextView titleView, @NonNull TextView valueView, @NonNull AppCompatTextView rankTextView, @NonNull TextView nameView, @NonNull View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.secondIconView = secondIconView;
        this.titleView = titleView;
        this.valueView = valueView;
        this.rankTextView = rankTextView;
        this.nameView = nameView;
        this.dividerView = dividerView;
    }
}
