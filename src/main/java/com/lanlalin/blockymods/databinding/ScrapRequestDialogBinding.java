/*
 * Abstract data-binding base for a dialog layout with three plain views, confirm and cancel
 * buttons, two images including a ScrapLevelImageView, and four text labels, plus a bindable
 * ScrapRequestViewModel. The constructor forwards the root and field count to ViewDataBinding and
 * stores each view, and a subclass implements the setter for the model.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.dialog.scraprequest.ScrapRequestViewModel;
import com.lanlalin.center.view.widget.ScrapLevelImageView;

public abstract class ScrapRequestDialogBinding extends ViewDataBinding {



@NonNull
    public final View topView;
@NonNull
    public final View leftView;
@NonNull
    public final View rightView;
@NonNull
    public final Button confirmButton;
@NonNull
    public final Button cancelButton;
@NonNull
    public final ImageView levelImage;
@NonNull
    public final ScrapLevelImageView scrapLevelImage;
@NonNull
    public final TextView titleText;
@NonNull
    public final TextView messageText;
@NonNull
    public final TextView priceText;
@NonNull
    public final TextView hintText;
@Bindable
    protected ScrapRequestViewModel scrapRequestViewModel;

    /**
     * The three plain Views, the two Buttons and the four TextViews each share a type, so
     * reordering within a group at a call site compiles but wires fields to the wrong views.
     */
    protected ScrapRequestDialogBinding(
            Object bindingComponent, View root, int localFieldCount,
            View topView, View leftView, View rightView, Button confirmButton,
            Button cancelButton, ImageView levelImage, ScrapLevelImageView scrapLevelImage,
            TextView titleText, TextView messageText, TextView priceText, TextView hintText) {
        super(bindingComponent, root, localFieldCount);
        this.topView = topView;
        this.leftView = leftView;
        this.rightView = rightView;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.levelImage = levelImage;
        this.scrapLevelImage = scrapLevelImage;
        this.titleText = titleText;
        this.messageText = messageText;
        this.priceText = priceText;
        this.hintText = hintText;
    }
    public abstract void setScrapRequestViewModel(@Nullable ScrapRequestViewModel scrapRequestViewModel);

}
