/*
 * Holds the views of the team invite dialog layout (the two constraint layouts, the member list
 * and a text view) together with the view model bound to them. A subclass resolves the views and
 * passes them to the constructor. It also implements setViewModel, which stores the model that
 * getViewModel returns.
 */
package com.lanlalin.center.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for base_dialog_team_invite: the dialog body, the list of friends to invite and its title.
 * The subclass binds the team invite view model.
 */
public abstract class TeamInviteBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final com.lanlalin.common.widget.rv.datarv.DataRecyclerView memberList;
    @NonNull
    public final android.widget.TextView textView;
    @Bindable
    protected com.lanlalin.center.view.dialog.teaminvite.TeamInviteViewModel viewModel;

    protected TeamInviteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , com.lanlalin.common.widget.rv.datarv.DataRecyclerView memberList
        , android.widget.TextView textView) {
        // The local field count from the subclass sizes the observable slots that the base binding
        // keeps.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.constraintLayout = constraintLayout;
        this.memberList = memberList;
        this.textView = textView;
    }

    public abstract void setViewModel(@Nullable com.lanlalin.center.view.dialog.teaminvite.TeamInviteViewModel viewModel);

    @Nullable
    public com.lanlalin.center.view.dialog.teaminvite.TeamInviteViewModel getViewModel() {
        return viewModel;
    }
}
