/*
 * Abstract binding for an overlay dialog layout that exposes two plain views, a container, an icon
 * and two text views, plus a bindable HomeGuideDialog2. It declares no setter, so subclasses write
 * the viewModel field directly.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.dialog.HomeGuideDialog2;

public abstract class DialogBinding6 extends ViewDataBinding {
    @NonNull
    public final View overlay;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final View background;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;
    /**
     * Protected and bindable; stays null until a subclass assigns it.
     */
    @Bindable
    protected HomeGuideDialog2 viewModel;

    /**
     * overlay and background are both plain Views, and titleText and messageText are both
     * TextViews, so swapping either pair still compiles; keep the declared order.
     */
    protected DialogBinding6(Object _bindingComponent, View _root, int _localFieldCount, View overlay, ConstraintLayout container, ImageView icon, View background, TextView titleText, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.overlay = overlay;
        this.container = container;
        this.icon = icon;
        this.background = background;
        this.titleText = titleText;
        this.messageText = messageText;
    }
}
