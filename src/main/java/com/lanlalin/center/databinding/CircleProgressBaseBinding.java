/*
 * Abstract holder for the circular progress layout's views: the root, the custom progress view,
 * ring and tick images, percent text and a shadow view, all passed in by a subclass after lookup.
 * It declares no variables, so it only gives typed access to these views.
 */
package com.lanlalin.center.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CircleProgressBaseBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.lanlalin.center.view.widget.CustomCircleProgressView progressView;
    @NonNull
    public final android.widget.ImageView ringView;
    @NonNull
    public final android.widget.ImageView tickView;
    @NonNull
    public final android.widget.TextView percentView;
    @NonNull
    public final android.view.View shadowView;

    /**
     * _localFieldCount is the number of observable slots the subclass watches;
     * CircleProgressSuccessBinding passes 0.
     */
    protected CircleProgressBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout, com.lanlalin.center.view.widget.CustomCircleProgressView progressView, android.widget.ImageView ringView, android.widget.ImageView tickView, android.widget.TextView percentView, android.view.View shadowView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.progressView = progressView;
        this.ringView = ringView;
        this.tickView = tickView;
        this.percentView = percentView;
        this.shadowView = shadowView;
    }
}
