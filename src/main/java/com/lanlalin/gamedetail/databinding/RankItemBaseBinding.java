/*
 * Holds six views of a ranking row as final fields assigned once in the constructor, plus the
 * @Bindable mRankViewModel field. RankItemBinding5 extends it and supplies setRankViewModel, which
 * registers the model, and executeBindings, which fills these views.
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
import com.lanlalin.gamedetail.view.fragment.rank.RankItemViewModel;

public abstract class RankItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final AvatarLayout avatarLayout;
    @NonNull
    public final BrandLayout brandLayout;
    @NonNull
    public final GlowFrameLayout glowFrameLayout;
    @NonNull
    public final TextView integralView;
    @NonNull
    public final AppCompatTextView rankView;
    @NonNull
    public final View v;

    @Bindable
    protected RankItemViewModel mRankViewModel;

    /**
     * RankItemBinding5 passes these views from its bindings slots 4, 9, 5, 10, 2 and 11, in that
     * order.
     */
    protected RankItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AvatarLayout avatarLayout, BrandLayout brandLayout
        , GlowFrameLayout glowFrameLayout, TextView integralView
        , AppCompatTextView rankView, View v) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarLayout = avatarLayout;
        this.brandLayout = brandLayout;
        this.glowFrameLayout = glowFrameLayout;
        this.integralView = integralView;
        this.rankView = rankView;
        this.v = v;
    }
}
