/*
 * Abstract base binding for a tribe leader page with a member DataRecyclerView, start and end
 * guidelines, name, level, count, score and empty text views, and a nested TribeLeaderBinding2 for
 * the header, all exposed as final fields. A protected, bindable TribeLeaderViewModel is assigned
 * by subclasses through setTribeLeaderModel.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.tribeleader.TribeLeaderViewModel;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;

public abstract class TribeLeaderBinding extends ViewDataBinding {

    @NonNull
    public final DataRecyclerView mMemberList;
    @NonNull
    public final Guideline mStartGuide;
    @NonNull
    public final Guideline mEndGuide;
    /**
     * The header is a separate binding object, not a view, so its own views and model are reached
     * through it.
     */
    @NonNull
    public final TribeLeaderBinding2 mHeaderBinding;
    @NonNull
    public final TextView mNameView;
    @NonNull
    public final TextView mLevelView;
    @NonNull
    public final TextView mCountView;
    @NonNull
    public final TextView mScoreView;
    @NonNull
    public final TextView mEmptyView;

    @Bindable
    protected TribeLeaderViewModel mTribeLeaderModel;

    protected TribeLeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DataRecyclerView mMemberList
        , Guideline mStartGuide
        , Guideline mEndGuide
        , TribeLeaderBinding2 mHeaderBinding
        , TextView mNameView
        , TextView mLevelView
        , TextView mCountView
        , TextView mScoreView
        , TextView mEmptyView) {
        // Five TextViews and two Guidelines arrive side by side, so argument order alone decides
        // which field each lands in.
        super(_bindingComponent, _root, _localFieldCount);
        this.mMemberList = mMemberList;
        this.mStartGuide = mStartGuide;
        this.mEndGuide = mEndGuide;
        this.mHeaderBinding = mHeaderBinding;
        this.mNameView = mNameView;
        this.mLevelView = mLevelView;
        this.mCountView = mCountView;
        this.mScoreView = mScoreView;
        this.mEmptyView = mEmptyView;
    }

    public abstract void setTribeLeaderModel(@Nullable TribeLeaderViewModel tribeLeaderModel);
}
