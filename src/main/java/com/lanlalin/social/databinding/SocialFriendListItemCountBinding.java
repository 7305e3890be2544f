/*
 * Wires the root view of a friend-list count row to its FriendSelectItemViewModel's select
 * command. setVariable accepts only the viewModel id (186), stores the row model and sets dirty
 * bit 0x1, and invalidateAll sets 0x2. executeBindings clears the flags under the lock and, if
 * either bit was set, hands the command to the click adapter on the root.
 */
package com.lanlalin.social.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.social.BindingVariables;
import com.lanlalin.social.view.fragment.friend.item.FriendSelectItemViewModel;

/**
 * Binds social_friend_list_item_count: a tap on the row runs the row's select command.
 */
public class SocialFriendListItemCountBinding extends FriendItemVmBinding {
    /**
     * Every bit is set until the constructor's invalidateAll leaves only 0x2.
     */
    private long mDirtyFlags = -1L;

    public SocialFriendListItemCountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The root is the only bound view here, so no mapping array is built.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BindingVariables.viewModel != variableId) {
            return false;
        }
        this.mViewModel = (FriendSelectItemViewModel) variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
        return true;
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
            // Zeroed under the same lock that setVariable uses, so a model set during a pass is
            // kept for the next one.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With no row model the command is null, and the click adapter is still called with it
            // rather than skipped.
            ReplyCommand<Object> select = mViewModel == null ? null : (ReplyCommand) mViewModel.getSelectCommand();
            ViewBindingAdapters.clickCommand(getRoot(), select, false, 0);
        }
    }
}
