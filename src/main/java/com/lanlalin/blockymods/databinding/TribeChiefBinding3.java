/*
 * Binds a chief-transfer view model to a text input and a friend list recycler view. setViewModel
 * registers the model in slot 0 and marks it dirty. executeBindings then reads the input command,
 * the friend list layout and the item binding from the model and passes them to the edit text and
 * recycler view binding adapters. Model notifications lead to a rebind only when reported as a
 * whole-object change.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.fragment.tribechief.TribeChiefItemBinding;
import com.lanlalin.blockymods.view.fragment.tribechief.TribeChiefTransferViewModel;
import com.lanlalin.blockymods.view.fragment.tribeinvite.TribeInviteFriendListLayout;
import com.lanlalin.common.command.ReplyCommand;

/**
 * Binds a TribeChiefTransferViewModel to an input field and a friend list. Bit 0 is the view model and bit
 * 1 a full rebind.
 */
public class TribeChiefBinding3 extends TribeChiefBinding2 {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The view with this id is resolved by id, placed at index 3 and handed to the superclass
        // as a plain View.
        sViewsWithIds.put(R.id.v, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.lanlalin.common.widget.rv.datarv.DataRecyclerView recyclerView;

    public TribeChiefBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 binding slots: 0 root layout, 1 edit text, 2 recycler view, 3 the id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TribeChiefBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: the view model in slot 0.
        super(bindingComponent, root, 1
            , (EditText) bindings[1]
            , (View) bindings[3]
        );
        // inputText is assigned by the superclass constructor, so it is available here;
        // recyclerView is held in this class instead.
        this.inputText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1, which is harmless because executeBindings checks the
                // combined 0x3 mask.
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 161 is accepted; any other id returns false.
        if (161 == variableId) {
            setViewModel((TribeChiefTransferViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TribeChiefTransferViewModel TribeChiefTransferViewModel) {
        updateRegistration(0, TribeChiefTransferViewModel);
        this.viewModel = TribeChiefTransferViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((TribeChiefTransferViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(TribeChiefTransferViewModel object, int fieldId) {
        // A single property id returns false, so changing one property without a whole-object
        // notification updates nothing.
        if (fieldId == com.lanlalin.blockymods.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing under the lock keeps bits set during this pass for the next one.
            mDirtyFlags = 0;
        }
        TribeChiefTransferViewModel viewModel = this.viewModel;
        ReplyCommand<String> viewModelInputCommand = null;
        TribeInviteFriendListLayout viewModelFriendListLayout = null;
        TribeChiefItemBinding viewModelItemBinding = null;

        // After construction the flags are 0x2, so this runs even with no model; all three values
        // then stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.inputCommand
                    viewModelInputCommand = viewModel.getInputCommand();
                    // read viewModel.friendListLayout
                    viewModelFriendListLayout = viewModel.getFriendListLayout();
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both adapters run under the same mask, so a change to any of the three model values
            // re-applies both views.
            com.lanlalin.common.binding.adapter.EditTextBindingAdapters.editTextCommand(this.inputText, null, null, viewModelInputCommand);
            // Only the layout and item binding come from the model; the other arguments are fixed
            // nulls and false.
            com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters.setDataRecyclerView(this.recyclerView, viewModelFriendListLayout, viewModelItemBinding, null, false, null, null, null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
