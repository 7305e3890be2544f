/*
 * Binds a tribe-leader screen: a member DataRecyclerView, several text views with click commands,
 * an included chief header binding, and a score text showing the current and maximum elder counts.
 * Five local registrations feed mDirtyFlags: the TribeLeaderViewModel (0x1), slot 1 (0x2), the
 * current elder count (0x4), the maximum elder count from TribeCenter.newInstance() (0x8) and the
 * header (0x10), with 0x20 for full invalidation. executeBindings rebuilds the score text under
 * 0x2d and the list, header model and commands under 0x21. It then runs the header's own pending
 * work in the same pass. Invalidation, pending checks and the lifecycle owner are also passed to
 * the header.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.fragment.tribeleader.TribeLeaderListLayout;
import com.lanlalin.blockymods.view.fragment.tribeleader.TribeLeaderViewModel;
import com.lanlalin.blockymods.view.fragment.tribeleader.TribeMemberListModel;
import com.lanlalin.center.entity.TribeCenter;
import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;

public class TribeLeaderBindingImpl extends TribeLeaderBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eleven slots. The item_tribe_chief layout is included inside view 1, and its binding is
        // stored at slot 7.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"item_tribe_chief"},
                new int[]{7}, new int[]{R.layout.item_tribe_chief});
        // The chief label and both guidelines carry no expressions, so they are found by id at
        // slots 8 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_chief, 8);
        sViewsWithIds.put(R.id.gl_begin, 9);
        sViewsWithIds.put(R.id.gl_end, 10);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    public TribeLeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private TribeLeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local field ids, 0 to 4, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
                , (DataRecyclerView) bindings[3]
                , (Guideline) bindings[9]
                , (Guideline) bindings[10]
                , (TribeLeaderBinding2) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
        );
        this.mMemberList.setTag(null);
        // Makes the header a child of this binding, so its rebind requests go through this one.
        setContainedBinding(this.mHeaderBinding);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mCountView.setTag(null);
        this.mEmptyView.setTag(null);
        this.mNameView.setTag(null);
        this.mScoreView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in both 0x2d and 0x21, so a full invalidation rebuilds every view here.
            mDirtyFlags = 0x20L;
        }
        // The header is invalidated as well, so it also rebinds fully.
        mHeaderBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending header work counts as pending here, because executeBindings runs the header.
        if (mHeaderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 169 is accepted, and any other id returns false.
        if (169 == variableId) {
            setTribeLeaderModel((TribeLeaderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTribeLeaderModel(@Nullable TribeLeaderViewModel TribeLeaderModel) {
        // Registration 0 follows the new model, or is removed when the model is null.
        updateRegistration(0, TribeLeaderModel);
        this.mTribeLeaderModel = TribeLeaderModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner as this binding.
        mHeaderBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 model, 1 TribeCenter, 2 current elder count, 3 maximum elder count, 4 header.
        switch (localFieldId) {
            case 0:
                return onChangeTribeLeaderModel((TribeLeaderViewModel) object, fieldId);
            case 1:
                return onChangeTribeCenter((TribeCenter) object, fieldId);
            case 2:
                return onChangeElderCount((ObservableField<Integer>) object, fieldId);
            case 3:
                return onChangeMaxElderCount((ObservableField<Integer>) object, fieldId);
            case 4:
                return onChangeItemTribeChief((TribeLeaderBinding2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTribeLeaderModel(TribeLeaderViewModel TribeLeaderModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTribeCenter(TribeCenter object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x2 matches neither mask in executeBindings. It only makes a pass pending.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeElderCount(ObservableField<Integer> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMaxElderCount(ObservableField<Integer> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemTribeChief(TribeLeaderBinding2 itemTribeChief, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x10 is in neither mask, so a header change only causes a pass whose effect is
                // the executeBindingsOn call at the end.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer tribeCenterMaxElderCountGet = null;
        ReplyCommand<Object> deleteElderCommand = null;
        TribeLeaderListLayout memberListLayout = null;
        TribeMemberListModel memberModel = null;
        Integer tribeLeaderModelCurrentElderCountGet = null;
        ReplyCommand<Object> bindingAdapter = null;
        String bindingAdapterGetStringTribeLeaderModelElderCountCurrentTribeLeaderModelMaxValue = null;
        ObservableField<Integer> tribeLeaderModelCurrentElderCount = null;
        ObservableField<Integer> tribeLeaderModelMaxValue = null;

        final TribeLeaderViewModel tribeLeaderModel = mTribeLeaderModel;
        // 0x2d is 0x1, 0x4, 0x8 and 0x20 combined. For example, setting the current elder count
        // raises 0x4, so the score text is rebuilt while the 0x21 block below is skipped.
        final long dirtyFlagsAnd0x2d = dirtyFlags & 0x2dL;

        if (dirtyFlagsAnd0x2d != 0) {
            // TribeCenter.newInstance() is called on each such pass. Its maxElderCount field is
            // registered as slot 3, so later changes to it raise 0x8.
            TribeCenter tribeCenter = TribeCenter.newInstance();
            tribeLeaderModelMaxValue = tribeCenter.maxElderCount;

            updateRegistration(0, tribeLeaderModel);
            updateRegistration(3, tribeLeaderModelMaxValue);

            // The list layout, member model and both commands are read only for a new model or a
            // full invalidation (0x21).
            if ((dirtyFlags & 0x21L) != 0 && tribeLeaderModel != null) {
                memberListLayout = tribeLeaderModel.getListLayout();
                memberModel = tribeLeaderModel.getMemberListModel();
                bindingAdapter = tribeLeaderModel.getAddElderCommand();
                deleteElderCommand = tribeLeaderModel.getDeleteElderCommand();
            }

            if (tribeLeaderModel != null) {
                // The current elder count field is registered as slot 2, so its changes raise 0x4.
                tribeLeaderModelCurrentElderCount = tribeLeaderModel.getCurrentElderCount();
            }
            updateRegistration(2, tribeLeaderModelCurrentElderCount);

            if (tribeLeaderModelMaxValue != null) {
                // read tribeCenter.maxElderCount.get()
                tribeCenterMaxElderCountGet = tribeLeaderModelMaxValue.get();
            }

            if (tribeLeaderModelCurrentElderCount != null) {
                // read tribeLeaderModel.currentElderCount.get()
                tribeLeaderModelCurrentElderCountGet = tribeLeaderModelCurrentElderCount.get();
            }
            // Both counts are format arguments to R.string.app_tribe_elder, and either may be null
            // when its field or value is missing. For example, counts 3 and 5 are both formatted
            // into that string.
            bindingAdapterGetStringTribeLeaderModelElderCountCurrentTribeLeaderModelMaxValue = mScoreView.getResources().getString(R.string.app_tribe_elder, tribeLeaderModelCurrentElderCountGet, tribeCenterMaxElderCountGet);
        }

        if ((dirtyFlags & 0x21L) != 0) {
            DataRecyclerViewBindingAdapters.setDataRecyclerView(this.mMemberList, memberModel, memberListLayout, null, false, null, null, null, false);
            // The header gets the same model. Its resulting pending work is run by
            // executeBindingsOn below.
            this.mHeaderBinding.setViewModel(tribeLeaderModel);
            // The add-elder command is attached to both mNameView and mEmptyView, and the delete
            // command to mCountView.
            ViewBindingAdapters.clickCommand(this.mNameView, bindingAdapter, false, 0);
            ViewBindingAdapters.clickCommand(this.mCountView, deleteElderCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.mEmptyView, bindingAdapter, false, 0);
        }
        if (dirtyFlagsAnd0x2d != 0) {
            TextViewBindingAdapter.setText(this.mScoreView, bindingAdapterGetStringTribeLeaderModelElderCountCurrentTribeLeaderModelMaxValue);
        }
        // Runs last, so the header binds with the model set above in this same pass.
        executeBindingsOn(mHeaderBinding);
    }
}
