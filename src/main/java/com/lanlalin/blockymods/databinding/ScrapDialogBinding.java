/*
 * Keeps the views of a scrap help dialog with a ScrapHelpDialog as its bindable model: two
 * dividers, an icon, a ScrapLevelImageView, and title and message texts.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.dialog.ScrapHelpDialog;
import com.lanlalin.center.view.widget.ScrapLevelImageView;

public abstract class ScrapDialogBinding extends ViewDataBinding {

    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ScrapLevelImageView levelView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;

    @Bindable
    protected ScrapHelpDialog viewModel;

    /**
     * The two dividers share a type, and so do the two TextViews. Each pair must follow field
     * order, or a swap would compile but bind the wrong view.
     */
    protected ScrapDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, View topDivider, View bottomDivider, ImageView iconImage, ScrapLevelImageView levelView, TextView titleText, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.iconImage = iconImage;
        this.levelView = levelView;
        this.titleText = titleText;
        this.messageText = messageText;
    }
}
