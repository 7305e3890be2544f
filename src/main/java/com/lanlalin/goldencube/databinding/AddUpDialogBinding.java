/*
 * Declares the abstract data-binding class for the add-up dialog layout, holding typed references
 * to sixteen views and one bindable AddUpViewModel. A subclass finds these views in the inflated
 * layout and passes them to the protected constructor. It also implements setViewModel, the only
 * declared way for callers to supply data. Callers reach the views through the public fields.
 */
package com.lanlalin.goldencube.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.view.widget.StrokeTextView;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.goldencube.dialog.addup.AddUpViewModel;

/**
 * Abstract binding for the add-up dialog layout. Every view field is final and set once here, and
 * dialogItem is assigned through setViewModel in a subclass.
 */
public abstract class AddUpDialogBinding extends ViewDataBinding {
    @NonNull
    public final View dialogRoot;
    @NonNull
    public final AppCompatImageView closeImage;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final ImageView shadowImage;
    @NonNull
    public final View headerDivider;
    @NonNull
    public final View footerDivider;
    @NonNull
    public final ImageView topIcon;
    @NonNull
    public final DataRecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final StrokeTextView strokeTitle;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final StrokeTextView strokeTotal;
    @NonNull
    public final View bottomDivider;
    @Bindable
    protected AddUpViewModel dialogItem;

    /**
     * The subclass must pass views in exactly this parameter order; swapping two of the same type,
     * such as titleText and descText, still compiles but wires the wrong views.
     */
    protected AddUpDialogBinding(Object _bindingComponent, View root, int localFieldCount
            , View dialogRoot
            , AppCompatImageView closeImage
            , ImageView backgroundImage
            , ImageView shadowImage
            , View headerDivider
            , View footerDivider
            , ImageView topIcon
            , DataRecyclerView recyclerView
            , TextView titleText
            , TextView descText
            , StrokeTextView strokeTitle
            , TextView cancelText
            , TextView confirmText
            , TextView priceText
            , StrokeTextView strokeTotal
            , View bottomDivider
    ) {
        // localFieldCount tells ViewDataBinding how many observer slots to reserve for this
        // layout's observable fields.
        super(_bindingComponent, root, localFieldCount);
        this.dialogRoot = dialogRoot;
        this.closeImage = closeImage;
        this.backgroundImage = backgroundImage;
        this.shadowImage = shadowImage;
        this.headerDivider = headerDivider;
        this.footerDivider = footerDivider;
        this.topIcon = topIcon;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.descText = descText;
        this.strokeTitle = strokeTitle;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.priceText = priceText;
        this.strokeTotal = strokeTotal;
        this.bottomDivider = bottomDivider;
    }

    public abstract void setViewModel(@Nullable AddUpViewModel dialogItem);
}
