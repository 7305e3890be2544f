package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.activity.overviewrank.OverviewRankItemViewModel;
import com.lanlalin.center.view.widget.AvatarLayout;

/**
 * Base binding of a ranking's leader on the overview: the ranking's icon and its value box, the
 * avatar with its frame background, the ranking's tip and the leader's name, and the
 * OverviewRankItemViewModel variable.
 */
public abstract class TopRankItemBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView rankTypeIcon;
    @NonNull
    public final ImageView backgroundView;
    @NonNull
    public final RelativeLayout rankTypeValueLayout;
    @NonNull
    public final AvatarLayout avatarLayout;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView topNameText;

    @Bindable
    protected OverviewRankItemViewModel itemViewModel;

    protected TopRankItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView rankTypeIcon,
                                     ImageView backgroundView, RelativeLayout rankTypeValueLayout, AvatarLayout avatarLayout,
                                     TextView tipText, TextView topNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rankTypeIcon = rankTypeIcon;
        this.backgroundView = backgroundView;
        this.rankTypeValueLayout = rankTypeValueLayout;
        this.avatarLayout = avatarLayout;
        this.tipText = tipText;
        this.topNameText = topNameText;
    }
}
