/*
 * Binds a tribe elder view model to a search field and a member recycler view. setViewModel or a
 * change the model reports sets bit 0x1, and invalidateAll sets 0x2. executeBindings then reads
 * the model's search command, list layout and member list through getters. It pushes the command
 * to the edit text and the other two values to the recycler binding adapter. The recycler view is
 * held in this class, while the edit text and the id-mapped view belong to the parent.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.blockymods.R;

public class TribeElderFragmentBinding extends TribeElderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id v goes to slot 3 of the four-slot array and is passed to the parent
        // without its tag being cleared.
        sViewsWithIds.put(R.id.v, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Kept here rather than in the parent, and taken from slot 2 of the view array.
     */
    @NonNull
    private final com.lanlalin.common.widget.rv.datarv.DataRecyclerView recyclerView;

    public TribeElderFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TribeElderFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the search edit text and slot 3 the id-mapped view; slots 0 and 2 are read
        // below.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.inputText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones mask becomes 0x2 before the first
        // pass.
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
            // Other ids return false, signalling that they were not handled.
            if (167 == variableId) {
                setViewModel((com.lanlalin.blockymods.view.fragment.tribeelder.TribeElderViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.blockymods.view.fragment.tribeelder.TribeElderViewModel ViewModel) {
        // Registering under local id 0 sends the model's change notifications to
        // onChangeTribeElderViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeTribeElderViewModel((com.lanlalin.blockymods.view.fragment.tribeelder.TribeElderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTribeElderViewModel(com.lanlalin.blockymods.view.fragment.tribeelder.TribeElderViewModel TribeElderViewModel, int fieldId) {
        // Only field id 0 marks bit 0x1; other field ids are ignored.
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
        // Taking and clearing the mask under the lock means changes made during the pass schedule
        // a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.common.command.ReplyCommand<java.lang.String> tribeElderViewModelSearchCommand = null;
        com.lanlalin.blockymods.view.fragment.tribeelder.TribeElderViewModel viewModel = this.mViewModel;
        com.lanlalin.blockymods.view.fragment.tribeelder.TribeMemberListLayout tribeElderViewModelListLayout = null;
        com.lanlalin.blockymods.view.fragment.tribeelder.TribeMemberListModel tribeElderViewModelMemberList = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Values come from getters, so each pass reflects what the model returns at that
                // moment; with no model, all three stay null.
                if (viewModel != null) {
                    // read viewModel.searchCommand
                    tribeElderViewModelSearchCommand = viewModel.getSearchCommand();
                    // read viewModel.listLayout
                    tribeElderViewModelListLayout = viewModel.getListLayout();
                    // read viewModel.memberList
                    tribeElderViewModelMemberList = viewModel.getMemberList();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: invalidateAll gives 0x2, and 0x2 & 0x3 is nonzero, so both the search
            // command and the recycler data are pushed again; the two null arguments here are
            // fixed and do not vary with the model.
            com.lanlalin.common.binding.adapter.EditTextBindingAdapters.editTextCommand(this.inputText, null,
                                    null, tribeElderViewModelSearchCommand);
            com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters.setDataRecyclerView(this.recyclerView, tribeElderViewModelListLayout, tribeElderViewModelMemberList, null, false
                    , null, null
                    , null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
