/*
 * Holds the views and bindable view model of a layout with a background view and two stroked text
 * labels; a concrete binding such as ReproduceBinding resolves the views from the inflated layout
 * and hands them to this constructor.
 */
package com.lanlalin.halloween.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.halloween.view.template.fragment.reproduce.ReproduceViewModel;
import com.lanlalin.halloween.widget.CenterStrokeTextView;

public abstract class AbstractReproduceBinding extends ViewDataBinding {
    @NonNull
    public final View backgroundView;
    @NonNull
    public final CenterStrokeTextView subtitleText;
    @NonNull
    public final CenterStrokeTextView titleText;
    @Bindable
    protected ReproduceViewModel reproduceViewModel;

    protected AbstractReproduceBinding(Object _bindingComponent, View _root, int _localFieldCount, View backgroundView, CenterStrokeTextView subtitleText, CenterStrokeTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    /**
     * Null is accepted; ReproduceBinding stores the model, re-registers its observer and schedules
     * a rebind here.
     */
    public abstract void setReproduceViewModel(@Nullable ReproduceViewModel reproduceViewModel);
}
