/*
 * Declares the view references and view-model slot for a main-screen layout that uses Android data
 * binding, and leaves the binding logic to a concrete subclass. The subclass locates the views and
 * hands them to the protected constructor. That constructor forwards the root and the observable
 * count to ViewDataBinding and stores each view in a public final field. Callers then read views
 * from those fields and attach a MainViewModel through setViewModel, whose implementation stores
 * it in the protected viewModel field.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;

import com.lanlalin.indiegame.view.fragment.main.MainViewModel;

public abstract class AbstractMainBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton confirmButton;
    @NonNull
    public final AppCompatButton cancelButton;
    @NonNull
    public final AppCompatButton shareButton;
    @NonNull
    public final AppCompatButton buyButton;
    @NonNull
    public final AppCompatButton closeButton;
    @NonNull
    public final AppCompatImageView avatarIcon;
    @NonNull
    public final AppCompatImageView badgeIcon;
    @NonNull
    public final AppCompatImageView levelIcon;
    @NonNull
    public final AppCompatImageView coinIcon;
    @NonNull
    public final AppCompatImageView gemIcon;
    @NonNull
    public final AppCompatImageView giftIcon;
    @NonNull
    public final AppCompatImageView newIcon;
    @NonNull
    public final AppCompatImageView hotIcon;
    @NonNull
    public final AppCompatImageView arrowIcon;
    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final AppCompatImageView logoIcon;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView levelText;
    @NonNull
    public final AppCompatTextView coinText;
    @NonNull
    public final AppCompatTextView gemText;
    @NonNull
    public final AppCompatTextView giftText;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final AppCompatImageView tipIcon;
    @NonNull
    public final AppCompatTextView tipText;
    @NonNull
    public final AppCompatImageView bannerIcon;
    @NonNull
    public final AppCompatTextView bannerText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final View divider;

    /**
     * Assigned only by subclasses and null until setViewModel is given a model.
     */
    protected MainViewModel viewModel;

    /**
     * Arguments are assigned to fields strictly by position, so the subclass must pass views in
     * exactly this order. Many parameters share a type, so a swapped pair still compiles and wires
     * the wrong view. localFieldCount is the number of observables the subclass will track, and it
     * sizes ViewDataBinding's listener slots.
     */
    protected AbstractMainBinding(Object bindingComponent, View root, int localFieldCount,
                                  AppCompatButton confirmButton, AppCompatButton cancelButton, AppCompatButton shareButton,
                                  AppCompatButton buyButton, AppCompatButton closeButton, AppCompatImageView avatarIcon,
                                  AppCompatImageView badgeIcon, AppCompatImageView levelIcon, AppCompatImageView coinIcon,
                                  AppCompatImageView gemIcon, AppCompatImageView giftIcon, AppCompatImageView newIcon,
                                  AppCompatImageView hotIcon, AppCompatImageView arrowIcon, AppCompatImageView closeIcon,
                                  AppCompatImageView logoIcon, AppCompatTextView nameText, AppCompatTextView levelText,
                                  AppCompatTextView coinText, AppCompatTextView gemText, AppCompatTextView giftText,
                                  ConstraintLayout headerLayout, AppCompatImageView tipIcon, AppCompatTextView tipText,
                                  AppCompatImageView bannerIcon, AppCompatTextView bannerText, AppCompatTextView titleText,
                                  View divider) {
        // Must come first, as Java requires; ViewDataBinding keeps the root view and binding
        // component for later rebinding.
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.shareButton = shareButton;
        this.buyButton = buyButton;
        this.closeButton = closeButton;
        this.avatarIcon = avatarIcon;
        this.badgeIcon = badgeIcon;
        this.levelIcon = levelIcon;
        this.coinIcon = coinIcon;
        this.gemIcon = gemIcon;
        this.giftIcon = giftIcon;
        this.newIcon = newIcon;
        this.hotIcon = hotIcon;
        this.arrowIcon = arrowIcon;
        this.closeIcon = closeIcon;
        this.logoIcon = logoIcon;
        this.nameText = nameText;
        this.levelText = levelText;
        this.coinText = coinText;
        this.gemText = gemText;
        this.giftText = giftText;
        this.headerLayout = headerLayout;
        this.tipIcon = tipIcon;
        this.tipText = tipText;
        this.bannerIcon = bannerIcon;
        this.bannerText = bannerText;
        this.titleText = titleText;
        this.divider = divider;
    }

    /**
     * Each subclass decides which observables to register and which dirty bit to raise; the
     * annotation allows null.
     */
    public abstract void setViewModel(@Nullable MainViewModel viewModel);
}
