/*
 * Declares typed references to the views of a recharge screen layout and a bindable
 * NewRechargeViewModel slot. A concrete subclass supplies every view through the constructor,
 * which stores each one in a final field, and must implement setViewModel.
 */
package com.lanlalin.googlepay.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.center.view.widget.nickname.GlowFrameLayout;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.googlepay.view.fragment.newrecharge.NewRechargeViewModel;

public abstract class NewRechargeBinding extends ViewDataBinding {
    @NonNull
    public final View bottomView;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final DataRecyclerView channelList;

    @NonNull
    public final EditText amountInput;

    @NonNull
    public final EditText codeInput;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final View topView;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final View middleView;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final AvatarLayout avatarLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView bannerImage;

    @NonNull
    public final AppCompatImageView cardImage;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final GlowFrameLayout glowLayout;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final TextView statusText;

    /**
     * Nothing in this class assigns it. It is protected, so only subclasses and this package can
     * read it.
     */
    @Bindable
    protected NewRechargeViewModel viewModel;

    /**
     * The parameter order (top, middle and bottom views first, then the rest) differs from the
     * field order. Many arguments share a type, so a caller that passes views in the wrong
     * position still compiles but puts the wrong widget in a field.
     */
    protected NewRechargeBinding(Object bindingComponent, View root, int localFieldCount,
                                 View topView, View middleView, View bottomView, ImageView closeIcon,
                                 Button confirmButton, ConstraintLayout contentLayout,
                                 DataRecyclerView channelList, EditText amountInput, EditText codeInput,
                                 Guideline guideline, ImageView logoImage, ImageView arrowImage,
                                 AvatarLayout avatarLayout, ImageView iconImage, ImageView bannerImage,
                                 AppCompatImageView cardImage, NestedScrollView scrollView,
                                 TextView titleText, TextView descriptionText, TextView priceText,
                                 TextView tipText, TextView hintText, TextView labelText,
                                 GlowFrameLayout glowLayout, TextView footerText,
                                 TextView noteText, TextView statusText) {
        // localFieldCount is forwarded to ViewDataBinding as the number of observable slots a
        // subclass may register.
        super(bindingComponent, root, localFieldCount);
        // Each parameter is stored in the field of the same name, whatever its position in the
        // argument list.
        this.topView = topView;
        this.middleView = middleView;
        this.bottomView = bottomView;
        this.closeIcon = closeIcon;
        this.confirmButton = confirmButton;
        this.contentLayout = contentLayout;
        this.channelList = channelList;
        this.amountInput = amountInput;
        this.codeInput = codeInput;
        this.guideline = guideline;
        this.logoImage = logoImage;
        this.arrowImage = arrowImage;
        this.avatarLayout = avatarLayout;
        this.iconImage = iconImage;
        this.bannerImage = bannerImage;
        this.cardImage = cardImage;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.priceText = priceText;
        this.tipText = tipText;
        this.hintText = hintText;
        this.labelText = labelText;
        this.glowLayout = glowLayout;
        this.footerText = footerText;
        this.noteText = noteText;
        this.statusText = statusText;
    }

    /**
     * Abstract, so each concrete binding decides how a new model is stored and when the views
     * refresh. The annotation allows null.
     */
    public abstract void setViewModel(@Nullable NewRechargeViewModel viewModel);
}
