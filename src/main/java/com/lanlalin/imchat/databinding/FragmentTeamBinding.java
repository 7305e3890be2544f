/*
 * Declares the team page views that callers reach directly and holds the bound TeamViewModel.
 * FragmentTeamBindingImpl finds the views and implements the setter.
 */
package com.lanlalin.imchat.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.imchat.ui.fragment.team.TeamViewModel;

/**
 * Base for fragment_team: the member grid of a party room, with its headline, the two
 * show-members switches, the group row and the loading image. The bound TeamViewModel sits in
 * teamViewModel.
 */
public abstract class FragmentTeamBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbPartyMember;
    @NonNull
    public final CheckBox cbPartyMember2;
    @NonNull
    public final ImageView ivLoading;
    @NonNull
    public final LinearLayout llGroup;
    @NonNull
    public final RecyclerView rvTeam;
    @NonNull
    public final TextView tvHeadline;
    @Bindable
    protected TeamViewModel mTeamViewModel;

    /**
     * Receives the views the subclass has already found and only stores them. _localFieldCount is
     * how many observable fields the subclass may register.
     */
    protected FragmentTeamBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbPartyMember,
                                  CheckBox cbPartyMember2, ImageView ivLoading, LinearLayout llGroup, RecyclerView rvTeam,
                                  TextView tvHeadline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbPartyMember = cbPartyMember;
        this.cbPartyMember2 = cbPartyMember2;
        this.ivLoading = ivLoading;
        this.llGroup = llGroup;
        this.rvTeam = rvTeam;
        this.tvHeadline = tvHeadline;
    }

    /**
     * Implementations store the model and wire its commands to the views.
     */
    public abstract void setTeamViewModel(@Nullable TeamViewModel teamViewModel);

    /**
     * Null until a model has been set.
     */
    @Nullable
    public TeamViewModel getTeamViewModel() {
        return mTeamViewModel;
    }
}
