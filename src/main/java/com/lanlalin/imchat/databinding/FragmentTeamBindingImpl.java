/*
 * Finds fragment_team's six id-bearing views and hands them to FragmentTeamBinding. When a
 * TeamViewModel is set, it wires the two checkboxes to that model's commands. No observable field
 * is registered and executeBindings writes nothing. The checkbox listeners are therefore the only
 * view state this class sets.
 */
package com.lanlalin.imchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlalin.imchat.ui.fragment.team.TeamViewModel;

import com.lanlalin.imchat.BR;
import com.lanlalin.imchat.R;

/**
 * Maps fragment_team's views by id and keeps the bound TeamViewModel; the view model drives the
 * views itself, so no expression is bound.
 */
public class FragmentTeamBindingImpl extends FragmentTeamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private final View rootView;
    /**
     * All bits are set until the constructor's invalidateAll narrows them to bit 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps each view id to its slot in the bindings array, 1 to 6, with the root in slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_party_member, 1);
        sViewsWithIds.put(R.id.cb_party_member2, 2);
        sViewsWithIds.put(R.id.iv_loading, 3);
        sViewsWithIds.put(R.id.ll_group, 4);
        sViewsWithIds.put(R.id.rv_team, 5);
        sViewsWithIds.put(R.id.tv_headline, 6);
    }

    public FragmentTeamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentTeamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0, (CheckBox) bindings[1], (CheckBox) bindings[2], (ImageView) bindings[3],
                (LinearLayout) bindings[4], (RecyclerView) bindings[5], (TextView) bindings[6]);
        this.rootView = (View) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id is refused with false.
        if (BR.TeamViewModel == variableId) {
            setTeamViewModel((TeamViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setTeamViewModel(@Nullable TeamViewModel teamViewModel) {
        this.mTeamViewModel = teamViewModel;
        // Each check change runs the current model's onCheckCommand with the new checked state.
        // Setting another model replaces both listeners.
        cbPartyMember.setOnCheckedChangeListener((button, checked) -> teamViewModel.onCheckCommand.execute(checked));
        cbPartyMember2.setOnCheckedChangeListener((button, checked) -> teamViewModel.onCheckCommand2.execute(checked));
        // Tells observers of this binding that TeamViewModel changed; no rebind is requested here.
        notifyPropertyChanged(BR.TeamViewModel);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Whether or not bit 0 was set, the pass ends with the flags cleared and no view written.
        if ((dirtyFlags & 0x1L) == 0) {
            return;
        }
    }
}
