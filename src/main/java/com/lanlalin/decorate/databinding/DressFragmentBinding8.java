/*
 * Abstract data binding for the dress shop layout, holding a DressShopRecommendViewModel and final
 * references to the layout's views, each assigned once by the protected constructor. The class
 * contains no binding logic of its own: reading the view model and writing into these views belong
 * to the concrete subclass that calls the constructor. Callers reach the views directly through
 * the public fields.
 */
package com.lanlalin.decorate.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class DressFragmentBinding8 extends ViewDataBinding {
    @androidx.databinding.Bindable
    protected com.lanlalin.decorate.view.activity.dress.DressShopRecommendViewModel viewModel;
    /**
     * Thirteen plain View fields start here; this class only keeps the references and sets nothing
     * on them.
     */
    @androidx.annotation.NonNull
    public final android.view.View dividerTop;
    @androidx.annotation.NonNull
    public final android.view.View dividerBottom;
    @androidx.annotation.NonNull
    public final android.view.View dividerMiddle;
    @androidx.annotation.NonNull
    public final android.view.View dividerStart;
    @androidx.annotation.NonNull
    public final android.view.View dividerEnd;
    @androidx.annotation.NonNull
    public final android.view.View background;
    @androidx.annotation.NonNull
    public final android.view.View shadow;
    @androidx.annotation.NonNull
    public final android.view.View overlay;
    @androidx.annotation.NonNull
    public final android.view.View bottomLine;
    @androidx.annotation.NonNull
    public final android.view.View topLine;
    @androidx.annotation.NonNull
    public final android.view.View headerBackground;
    @androidx.annotation.NonNull
    public final android.view.View bottomBackground;
    @androidx.annotation.NonNull
    public final android.view.View placeholder;
    /**
     * ConstraintLayout Group objects: setting a Group's visibility applies it to every view the
     * Group references, so these fields are the handles for showing or hiding several views
     * together.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Group groupLeft;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Group groupRight;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Group groupCenter;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Group groupBottom;
    /**
     * Guidelines only position other views inside the ConstraintLayout and are not drawn.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Guideline topGuideline;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Guideline bottomGuideline;
    /**
     * ImageView and TextView references for the layout's images and text; nothing in this class
     * fills them.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView icon;
    @androidx.annotation.NonNull
    public final android.widget.ImageView iconLeft;
    @androidx.annotation.NonNull
    public final android.widget.ImageView iconRight;
    @androidx.annotation.NonNull
    public final android.widget.ImageView iconCenter;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
    @androidx.annotation.NonNull
    public final android.widget.TextView subtitleText;
    @androidx.annotation.NonNull
    public final android.widget.TextView priceText;
    @androidx.annotation.NonNull
    public final android.widget.TextView originalPriceText;
    @androidx.annotation.NonNull
    public final android.widget.TextView countText;
    @androidx.annotation.NonNull
    public final android.widget.TextView nameText;
    @androidx.annotation.NonNull
    public final android.widget.TextView descriptionText;
    @androidx.annotation.NonNull
    public final android.widget.TextView tagText;
    @androidx.annotation.NonNull
    public final android.widget.TextView labelText;
    @androidx.annotation.NonNull
    public final android.widget.TextView valueText;
    @androidx.annotation.NonNull
    public final android.widget.TextView unitText;
    @androidx.annotation.NonNull
    public final android.widget.TextView footerText;
    /**
     * Takes every view in field order; many parameters share a type, so a caller that swaps two of
     * them still compiles but binds the wrong view. The NonNull annotations state what callers
     * must pass; the constructor itself performs no check.
     */
    protected DressFragmentBinding8(Object bindingComponent, android.view.View root, int localFieldCount
        , android.view.View dividerTop, android.view.View dividerBottom, android.view.View dividerMiddle
        , android.view.View dividerStart, android.view.View dividerEnd, android.view.View background
        , android.view.View shadow, android.view.View overlay, android.view.View bottomLine
        , android.view.View topLine, android.view.View headerBackground, android.view.View bottomBackground
        , android.view.View placeholder, androidx.constraintlayout.widget.Group groupLeft
        , androidx.constraintlayout.widget.Group groupRight, androidx.constraintlayout.widget.Group groupCenter
        , androidx.constraintlayout.widget.Group groupBottom, androidx.constraintlayout.widget.Guideline topGuideline
        , androidx.constraintlayout.widget.Guideline bottomGuideline, android.widget.ImageView icon
        , android.widget.ImageView iconLeft, android.widget.ImageView iconRight
        , android.widget.ImageView iconCenter, android.widget.TextView titleText
        , android.widget.TextView subtitleText, android.widget.TextView priceText
        , android.widget.TextView originalPriceText, android.widget.TextView countText
        , android.widget.TextView nameText, android.widget.TextView descriptionText
        , android.widget.TextView tagText, android.widget.TextView labelText
        , android.widget.TextView valueText, android.widget.TextView unitText
        , android.widget.TextView footerText) {
        // localFieldCount sizes ViewDataBinding's table of observable-field listeners; the rest of
        // the body only stores references.
        super(bindingComponent, root, localFieldCount);
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.dividerMiddle = dividerMiddle;
        this.dividerStart = dividerStart;
        this.dividerEnd = dividerEnd;
        this.background = background;
        this.shadow = shadow;
        this.overlay = overlay;
        this.bottomLine = bottomLine;
        this.topLine = topLine;
        this.headerBackground = headerBackground;
        this.bottomBackground = bottomBackground;
        this.placeholder = placeholder;
        this.groupLeft = groupLeft;
        this.groupRight = groupRight;
        this.groupCenter = groupCenter;
        this.groupBottom = groupBottom;
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.icon = icon;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.iconCenter = iconCenter;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.countText = countText;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
        this.tagText = tagText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.unitText = unitText;
        this.footerText = footerText;
    }

}
