/*
 * Keeps the friend page's DiffDataRecyclerView in step with its FriendListVM through two dirty
 * bits: 0x1 is set when a view model is assigned and 0x2 when everything is invalidated.
 * setVariable routes only the viewModel id (186) to setViewModel, which marks its bit and asks for
 * a rebind. executeBindings then takes and clears the flags under the lock and, if either bit was
 * set, passes the model's items holder, empty model and selection holder to the list adapter.
 */
package com.lanlalin.social.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanlalin.common.binding.adapter.DiffDataRecyclerViewBindingAdapters;
import com.lanlalin.common.widget.rv.datarv.DiffDataRecyclerView;
import com.lanlalin.social.BindingVariables;
import com.lanlalin.social.view.fragment.friend.FriendListVM;

/**
 * Binds social_fragment_friend_list: the page's list gets the view model's layout, model and diff
 * callback.
 */
public class SocialFragmentFriendListBinding extends FriendListBinding {
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public SocialFragmentFriendListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    /**
     * bindings[0] is the root and bindings[1] the list, as mapped from the layout; their tags are
     * cleared once the views are found.
     */
    private SocialFragmentFriendListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (DiffDataRecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, so pending bits are dropped; 0x2 alone still makes the
            // next pass read the current view model.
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
        if (BindingVariables.viewModel == variableId) {
            setViewModel((FriendListVM) variable);
            return true;
        }
        // Any other id, such as item (73), is refused with false.
        return false;
    }

    @Override
    public void setViewModel(@Nullable FriendListVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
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
            // Flags are copied and zeroed under the lock, so a view model set during a pass marks
            // a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        FriendListVM viewModel = this.viewModel;
        // With no view model, nothing is passed to the list at all.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            DiffDataRecyclerViewBindingAdapters.setDataRecyclerViewWrapper(this.recyclerView, viewModel.getItemsHolder(),
                    viewModel.getEmptyModel(), null, viewModel.getSelectionHolder(), null, null, null, null, null);
        }
    }
}
