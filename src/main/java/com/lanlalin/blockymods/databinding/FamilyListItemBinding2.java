/*
 * Abstract data-binding base for one family list row: it holds a join button, avatar and brand
 * layouts, a glow frame, a divider and eight text labels, plus a bindable OtherFamilyItemViewModel
 * that no setter here assigns. The constructor forwards the root and field count to
 * ViewDataBinding and then stores each view.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.familylist.OtherFamilyItemViewModel;
import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.center.view.widget.BrandLayout;
import com.lanlalin.center.view.widget.nickname.GlowFrameLayout;

public abstract class FamilyListItemBinding2 extends ViewDataBinding {



@NonNull
    public final Button joinButton;
@NonNull
    public final AvatarLayout avatarLayout;
@NonNull
    public final BrandLayout brandLayout;
@NonNull
    public final TextView nameText;
@NonNull
    public final TextView levelText;
@NonNull
    public final TextView dateText;
@NonNull
    public final TextView countText;
@NonNull
    public final TextView rankText;
@NonNull
    public final TextView titleText;
@NonNull
    public final GlowFrameLayout glowFrameLayout;
@NonNull
    public final TextView descText;
@NonNull
    public final TextView actionText;
@NonNull
    public final View dividerView;
/**
 * Protected with no setter in this class, so only subclasses or code in this package can assign
 * it.
 */
@Bindable
    protected OtherFamilyItemViewModel familyListViewModel;

    /**
     * Eight TextView parameters share one type, so argument order alone ties each label to its
     * field; a reordered call compiles and silently binds the wrong views.
     */
    protected FamilyListItemBinding2(
            Object bindingComponent, View root, int localFieldCount,
            Button joinButton, AvatarLayout avatarLayout, BrandLayout brandLayout, TextView nameText,
            TextView levelText, TextView dateText, TextView countText, TextView rankText,
            TextView titleText, GlowFrameLayout glowFrameLayout, TextView descText, TextView actionText,
            View dividerView) {
        super(bindingComponent, root, localFieldCount);
        this.joinButton = joinButton;
        this.avatarLayout = avatarLayout;
        this.brandLayout = brandLayout;
        this.nameText = nameText;
        this.levelText = levelText;
        this.dateText = dateText;
        this.countText = countText;
        this.rankText = rankText;
        this.titleText = titleText;
        this.glowFrameLayout = glowFrameLayout;
        this.descText = descText;
        this.actionText = actionText;
        this.dividerView = dividerView;
    }
}
