/*
 * Declares the base binding for a dialog layout with header, content and footer areas, left, right
 * and close images, a title and a message. It also holds a bindable ScrapVipDialog named
 * dialogModel. Subclasses pass each view to the constructor, which stores it in a public final
 * field. dialogModel is not set here.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.dialog.ScrapVipDialog;

public abstract class ShareDialogBinding extends ViewDataBinding {

    @NonNull
    public final View contentView;

    @NonNull
    public final View footerView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final View headerView;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected ScrapVipDialog dialogModel;

    /**
     * The view parameters come in a different order from the field declarations, and the
     * assignments match them by name. Because several parameters share a type, swapping two
     * arguments of the same type would still compile.
     */
    protected ShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, View contentView, View headerView, ImageView ivLeft, ImageView ivRight, ImageView ivClose, View footerView, TextView tvTitle, TextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.headerView = headerView;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.ivClose = ivClose;
        this.footerView = footerView;
        this.tvTitle = tvTitle;
        this.tvMessage = tvMessage;
    }
}
