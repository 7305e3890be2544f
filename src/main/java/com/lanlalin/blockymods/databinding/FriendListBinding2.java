/*
 * Binds a friend list view model to a diff-based recycler view that forms the whole layout.
 * setViewModel or a change the model reports sets bit 0x1 of the dirty mask, and invalidateAll
 * sets 0x2. executeBindings then reads the model's add-friends command, list model and diff
 * callback and passes them in one call to the recycler binding adapter. When no model is set, the
 * adapter receives null for all three.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.greendao.entity.Friend;

public class FriendListBinding2 extends FriendListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id; the only slot is the root.
        sViewsWithIds = null;
    }

    public FriendListBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single-slot array is enough because the root view is itself the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FriendListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, cast to the recycler view held by the parent class.
        super(bindingComponent, root, 1
            , (com.lanlalin.common.widget.rv.datarv.DiffDataRecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
        setRootTag(root);
        // The field initializer has already run, so this replaces the all-ones mask with 0x2
        // before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any other id returns false, which tells the caller this binding does not handle it.
            if (59 == variableId) {
                setViewModel((com.lanlalin.blockymods.view.fragment.friend.FriendListViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.blockymods.view.fragment.friend.FriendListViewModel ViewModel) {
        // Registering under local id 0 routes the model's change notifications to onFieldChange
        // case 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeFriendViewModel((com.lanlalin.blockymods.view.fragment.friend.FriendListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFriendViewModel(com.lanlalin.blockymods.view.fragment.friend.FriendListViewModel FriendViewModel, int fieldId) {
        // Only field id 0 marks the model dirty; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock lets changes made during the pass queue
        // another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.blockymods.view.fragment.friend.FriendListLayout friendListViewModelAddFriendsCommand = null;
        com.lanlalin.blockymods.view.fragment.friend.FriendListViewModel viewModel = mViewModel;
        com.lanlalin.blockymods.view.fragment.friend.FriendListModel friendListViewModelFriendListModel = null;
        androidx.recyclerview.widget.DiffUtil.ItemCallback<Friend> friendListViewModelDiffCallback = null;

        // Example: after setViewModel the mask is 0x1, and 0x1 & 0x3 is nonzero, so all three
        // values are read again from the model.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.addFriendsCommand
                    friendListViewModelAddFriendsCommand = viewModel.addFriendsCommand;
                    // read viewModel.diffCallback
                    friendListViewModelDiffCallback = viewModel.diffCallback;
                    // read viewModel.friendListModel
                    friendListViewModelFriendListModel = viewModel.friendListModel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same 0x3 test gates this call, so every change re-sends all values together; the
            // literal true, false and null arguments are fixed here and do not vary with the
            // model.
            com.lanlalin.common.binding.adapter.DiffDataRecyclerViewBindingAdapters.setDataRecyclerViewWrapper(this.recyclerView, friendListViewModelAddFriendsCommand, friendListViewModelFriendListModel, null, friendListViewModelDiffCallback
                    , true, null, null
                    , null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
