/*
 * Binds a layout of a root ConstraintLayout, a DiffDataRecyclerView and an avatar image to a
 * FriendListViewModel. Setting the model, or a change on it or on its tip-text field, sets bits in
 * mDirtyFlags under a lock and requests a rebind; executeBindings then takes those bits and
 * updates only the affected views. The recycler wrapper and avatar click command follow the model,
 * while avatar visibility and image follow the tip text and the homestead switch in the app
 * config.
 */
package com.lanlalin.blockymods.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.common.binding.adapter.DiffDataRecyclerViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;

public class FriendsRecyclerBinding extends FriendListBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    private final android.widget.ImageView avatarImage;

    /**
     * mapBindings gathers three views: index 0 the root layout, 1 the recycler handed to the
     * superclass, and 2 the avatar image.
     */
    public FriendsRecyclerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FriendsRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.lanlalin.common.widget.rv.datarv.DiffDataRecyclerView) bindings[1]
            );
        // Tags are cleared once each view is captured; setRootTag then ties the root view to this
        // binding.
        this.recyclerView.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[2];
        this.avatarImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit; it falls inside both the 0x7 and 0x6 masks, so
                // the next pass runs every branch.
                mDirtyFlags = 0x4L;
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
        // Only id 338, which setViewModel also raises, is accepted; other ids return false, and a
        // value of the wrong type fails the cast.
        if (338 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.fragment.friends.FriendListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onFriendChanged(com.lanlalin.blockymods.view.fragment.friends.FriendListViewModel viewModel, int fieldId) {
        // Only fieldId 0 marks the model dirty (bit 0x2); other ids return false. The tip-text
        // handler below does the same with bit 0x1.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 2;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onNameFieldChanged(ObservableField<String> nameField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public void setViewModel(@Nullable com.lanlalin.blockymods.view.fragment.friends.FriendListViewModel viewModel) {
        // Registering in local slot 1 moves the observer from any earlier model to this one, so
        // its changes reach onFieldChange case 1.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(338);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onNameFieldChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onFriendChanged((com.lanlalin.blockymods.view.fragment.friends.FriendListViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock before any view work means a change arriving
        // mid-pass sets fresh bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.blockymods.view.fragment.friends.FriendListViewModel viewModel = this.viewModel;
        androidx.recyclerview.widget.DiffUtil.ItemCallback<com.lanlalin.greendao.entity.Friend> callback = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.Object> headerClickCommand = null;
        com.lanlalin.blockymods.view.fragment.friends.FriendItemViewModel empty = null;
        com.lanlalin.blockymods.view.fragment.friends.FriendItemViewModel2 header = null;
        androidx.databinding.ObservableField<java.lang.String> nameField = null;
        java.lang.String nameFieldGet = null;
        boolean avatarVisible = false;
        int avatarVisibility = 0;

        // Any pending bit re-reads the homestead switch; the 0x40/0x20 and 0x10/0x8 bits live only
        // in this local copy.
        if ((dirtyFlags & 0x7L) != 0) {

            if (AppInfoCenter.newInstance().getAppConfig().isShowHomestead()) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }

            // These values are read only when the model changed or all was invalidated; a lone
            // tip-text change (0x1) skips them, and a null model leaves them null.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getLobbyCommand()
                    headerClickCommand = viewModel.getLobbyCommand();
                    // read viewModel.getPlaceholder()
                    empty = viewModel.getPlaceholder();
                    // read viewModel.getDiffCallback()
                    callback = viewModel.getDiffCallback();
                    // read viewModel.getEmptyTip()
                    header = viewModel.getEmptyTip();
                }
            }

                if (viewModel != null) {
                    // read viewModel.getTipText()
                    nameField = viewModel.getTipText();
                }
                // Re-registering slot 0 on each pass keeps the observer on whichever tip-text
                // field the current model returns.
                updateRegistration(0, nameField);


                if (nameField != null) {
                    // read viewModel.tipText.get()
                    nameFieldGet = nameField.get();
                }
        }
        // With homestead on, the avatar shows only for non-empty tip text: "abc" gives VISIBLE,
        // while null or "" gives GONE; with homestead off the check below forces GONE.
        if ((dirtyFlags & 0x40L) != 0) {
                avatarVisible = !TextUtils.isEmpty(nameFieldGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                if (!AppInfoCenter.newInstance().getAppConfig().isShowHomestead()) {
                    avatarVisible = false;
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(avatarVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                avatarVisibility = (avatarVisible) ? (View.VISIBLE) : (View.GONE);
        }

        // Recycler setup and the click command depend only on the model, so they rerun just for
        // bits 0x2 or 0x4.
        if ((dirtyFlags & 0x6L) != 0) {

            DiffDataRecyclerViewBindingAdapters.setDataRecyclerViewWrapper(this.recyclerView, header, empty, null, callback, true, null, null, null, false);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.avatarImage, headerClickCommand, false, 0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.avatarImage.setVisibility(avatarVisibility);

            // The tip-text value is also the image source handed to loadImage.
            ImageViewBindingAdapters.loadImage(this.avatarImage, 0, nameFieldGet, 0, 0, true, true, true, true, 25.0f, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.getTipText()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): avatar hidden
        flag 4 (0x10L): avatar shown
        flag 5 (0x20L): homestead hidden
        flag 6 (0x40L): homestead shown
    flag mapping end*/
}
