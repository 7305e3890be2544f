/*
 * Feeds a single DiffDataRecyclerView, which is the layout root, from a TribeMessageViewModel.
 * Setting the model, or a whole-object change notification from it, sets bit 0x1 and requests a
 * rebind. executeBindings then reads the model's friendModel, messageList and diffCallback fields
 * and passes all three to setDataRecyclerViewWrapper in one call. No observable inside the model
 * is registered, so only replacing the model or a whole-object notification reaches the list.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import com.lanlalin.blockymods.entity.TribeMessage;
import com.lanlalin.blockymods.view.fragment.friend.FriendListLayout;
import com.lanlalin.blockymods.view.fragment.tribemessage.TribeMessageListModel;
import com.lanlalin.blockymods.view.fragment.tribemessage.TribeMessageViewModel;
import com.lanlalin.common.binding.adapter.DiffDataRecyclerViewBindingAdapters;

public class TribeMessageBindingImpl extends TribeMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Null because the recycler view is the root and is found by its binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        includedLayouts = null;
        sViewsWithIds = null;
    }
    
    @NonNull
    private final com.lanlalin.common.widget.rv.datarv.DiffDataRecyclerView recyclerView;

    public TribeMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, for the recycler view at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, sViewsWithIds));
    }
    private TribeMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable id, 0, which is used for the model.
        super(bindingComponent, root, 1
            );
        this.recyclerView = (com.lanlalin.common.widget.rv.datarv.DiffDataRecyclerView) bindings[0];
        // Clears the binding tag mapBindings used to find the view.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and queues the first pass.
        invalidateAll();
    }

    /**
     * Bit 0x2 belongs to no field but is within the 0x3 mask, so it forces the list to rebind.
     */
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

    /**
     * Only variable id 171 is accepted; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (171 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.fragment.tribemessage.TribeMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the model under id 0 so its whole-object notifications reach onChangeViewModel,
     * then sets bit 0x1 and requests a rebind. Null drops the registration.
     */
    @Override
    public void setViewModel(@Nullable com.lanlalin.blockymods.view.fragment.tribemessage.TribeMessageViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.lanlalin.blockymods.view.fragment.tribemessage.TribeMessageViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Property-level notifications from the model are ignored; only field id 0 marks the binding
     * dirty.
     */
    private boolean onChangeViewModel(com.lanlalin.blockymods.view.fragment.tribemessage.TribeMessageViewModel ViewModel, int fieldId) {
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a change during this pass triggers another
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TribeMessageListModel viewModelSocialBarrageModel = null;
        FriendListLayout viewModelRecyclerViewLayout = null;
        TribeMessageViewModel viewModel = this.viewModel;
        DiffUtil.ItemCallback<TribeMessage> viewModelDiffCallback = null;

        // Both defined bits fall within 0x3, so any pass with work to do reads the model.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, the layout, list model and callback all stay null and are
                // passed on as null.
                if (viewModel != null) {
                    // read viewModel.recyclerViewLayout
                    viewModelRecyclerViewLayout = viewModel.friendModel;
                    // read viewModel.socialBarrageModel
                    viewModelSocialBarrageModel = viewModel.messageList;
                    // read viewModel.diffCallback
                    viewModelDiffCallback = viewModel.diffCallback;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes the layout, the list model and the diff callback. The other arguments are
            // fixed nulls and false flags.
            DiffDataRecyclerViewBindingAdapters.setDataRecyclerViewWrapper(this.recyclerView, viewModelRecyclerViewLayout, viewModelSocialBarrageModel, null, viewModelDiffCallback, false, null, null, null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
