/*
 * Declares the views of an information dialog: title, content, current and original price,
 * discount, validity, notice, footer and hint texts, confirm and cancel texts, and two dividers,
 * plus a bindable VipInfoDialogViewModel. A concrete subclass resolves these views from the
 * inflated layout, hands them to the constructor and implements setItem to push model changes into
 * them.
 */
package com.lanlalin.vip.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.vip.view.dialog.VipInfoDialogViewModel;

public abstract class BaseInfoDialogBinding extends ViewDataBinding {
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView noticeText;
    @NonNull
    public final TextView originalPriceText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final View topDivider;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView validityText;
    @Bindable
    protected VipInfoDialogViewModel dialogItem;

    /**
     * Thirteen views are passed by position in this order: title, content, price, original price,
     * discount, validity, confirm, cancel, notice, footer, hint, top divider, bottom divider.
     * Swapping two TextView arguments compiles but shows text in the wrong place.
     */
    protected BaseInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView titleText, TextView contentText, TextView priceText,
                                    TextView originalPriceText, TextView discountText,
                                    TextView validityText, TextView confirmText, TextView cancelText,
                                    TextView noticeText, TextView footerText, TextView hintText,
                                    View topDivider, View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentText = contentText;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.discountText = discountText;
        this.validityText = validityText;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.noticeText = noticeText;
        this.footerText = footerText;
        this.hintText = hintText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Abstract model setter; the parameter may be null.
     */
    public abstract void setItem(@Nullable VipInfoDialogViewModel item);
}
