/*
 * Abstract binding for an input dialog layout bound to a VideoLinkDialog. It holds thirteen views,
 * an EditText, two icons, seven TextViews and three divider Views, resolved by a concrete subclass
 * and handed in through the constructor, plus the dialog variable that setDialogModel sets.
 */
package com.lanlalin.videosubmit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogInputBinding extends ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.EditText inputField;
    @androidx.annotation.NonNull
    public final android.widget.ImageView clearIcon;
    @androidx.annotation.NonNull
    public final android.widget.ImageView visibilityIcon;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleView;
    @androidx.annotation.NonNull
    public final android.widget.TextView subtitleView;
    @androidx.annotation.NonNull
    public final android.widget.TextView tipsView;
    @androidx.annotation.NonNull
    public final android.widget.TextView counterView;
    @androidx.annotation.NonNull
    public final android.widget.TextView hintView;
    @androidx.annotation.NonNull
    public final android.widget.TextView confirmView;
    @androidx.annotation.NonNull
    public final android.widget.TextView cancelView;
    @androidx.annotation.NonNull
    public final View dividerTop;
    @androidx.annotation.NonNull
    public final View dividerMiddle;
    @androidx.annotation.NonNull
    public final View dividerBottom;
    @androidx.databinding.Bindable
    protected com.lanlalin.videosubmit.view.dialog.VideoLinkDialog dialog;

    /**
     * Several parameters share a type (seven TextViews, three Views), so a subclass that swaps two
     * of them still compiles but binds the wrong view; keep the order in step with the layout.
     */
    protected DialogInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText inputField, android.widget.ImageView clearIcon
        , android.widget.ImageView visibilityIcon, android.widget.TextView titleView
        , android.widget.TextView subtitleView, android.widget.TextView tipsView
        , android.widget.TextView counterView, android.widget.TextView hintView
        , android.widget.TextView confirmView, android.widget.TextView cancelView
        , View dividerTop, View dividerMiddle, View dividerBottom
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = inputField;
        this.clearIcon = clearIcon;
        this.visibilityIcon = visibilityIcon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.tipsView = tipsView;
        this.counterView = counterView;
        this.hintView = hintView;
        this.confirmView = confirmView;
        this.cancelView = cancelView;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
    }
    /**
     * Named setDialogModel while the field is dialog; callers holding this abstract type use it to
     * attach the dialog.
     */
    public abstract void setDialogModel(@androidx.annotation.Nullable com.lanlalin.videosubmit.view.dialog.VideoLinkDialog dialog);
}
