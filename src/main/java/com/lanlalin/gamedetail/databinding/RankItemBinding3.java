/*
 * Declares the abstract binding for a rank list row. It holds the avatar, brand, glowing nickname,
 * rank text and count text views that a concrete binding passes in, together with a RankViewModel
 * field. The views are assigned once in the constructor and are final.
 */
package com.lanlalin.gamedetail.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.center.view.widget.BrandLayout;
import com.lanlalin.center.view.widget.nickname.GlowFrameLayout;
import com.lanlalin.gamedetail.view.fragment.rank.RankViewModel;

public abstract class RankItemBinding3 extends ViewDataBinding {
    @NonNull
    public final AvatarLayout avatarLayout;
    @NonNull
    public final BrandLayout  brandLayout;
    @NonNull
    public final GlowFrameLayout nicknameLayout;
    @NonNull
    public final TextView rankText;

    @NonNull
    public final AppCompatTextView countText;

    @Bindable
    protected RankViewModel rankViewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding and sets how many observable slots the
     * concrete binding may register.
     */
    protected RankItemBinding3(Object bindingComponent, View root, int localFieldCount, AvatarLayout avatarLayout, BrandLayout  brandLayout, GlowFrameLayout nicknameLayout, TextView rankText, AppCompatTextView countText) {
        super(bindingComponent, root, localFieldCount);
        this.avatarLayout = avatarLayout;
        this.brandLayout = brandLayout;
        this.nicknameLayout = nicknameLayout;
        this.rankText = rankText;
        this.countText = countText;
    }
}
