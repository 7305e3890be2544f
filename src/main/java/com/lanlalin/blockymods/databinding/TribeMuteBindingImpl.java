/*
 * Binds an EditText and a DataRecyclerView to a TribeMuteViewModel: the view model's search
 * command goes to the input, and its items and adapter go to the list. Setting the view model, or
 * a whole-object notification from it, ORs bit 0x1 into mDirtyFlags and requests a rebind.
 * executeBindings then reapplies both bindings together, and invalidateAll forces this with bit
 * 0x2.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.binding.adapter.EditTextBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

public class TribeMuteBindingImpl extends TribeMuteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.lanlalin.common.widget.rv.datarv.DataRecyclerView mboundView2;

    public TribeMuteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TribeMuteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, for the view model; array index 1, the EditText, becomes the base
        // class's muteInput.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            );
        this.muteInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The list is array index 2 and the root is index 0.
        this.mboundView2 = (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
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
        // Only variable id 172 is accepted; any other id returns false.
        if (172 == variableId) {
            setTribeMuteViewModel((com.lanlalin.blockymods.view.fragment.tribemute.TribeMuteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The slot 0 registration routes later notifications to onChangeTribeMuteViewModel; bit 0x1
     * lies in the 0x3 mask, so both the input command and the list are redone.
     */
    @Override
    public void setTribeMuteViewModel(@Nullable com.lanlalin.blockymods.view.fragment.tribemute.TribeMuteViewModel tribeMuteViewModel) {
        updateRegistration(0, tribeMuteViewModel);
        this.tribeMuteViewModel = tribeMuteViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTribeMuteViewModel((com.lanlalin.blockymods.view.fragment.tribemute.TribeMuteViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (field id 0) marks the view model dirty, because the getters are
     * read once per pass rather than observed one by one; other ids return false.
     */
    private boolean onChangeTribeMuteViewModel(com.lanlalin.blockymods.view.fragment.tribemute.TribeMuteViewModel TribeMuteViewModel, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.blockymods.view.fragment.tribemute.TribeMuteViewModel tribeMuteViewModel = this.tribeMuteViewModel;
        com.lanlalin.blockymods.view.fragment.tribemute.TribeMuteAdapter tribeMuteViewModelAdapter = null;
        ReplyCommand<String> tribeMuteViewModelInputCommand = null;
        com.lanlalin.blockymods.view.fragment.tribemute.TribeMuteItems tribeMuteViewModelItems = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The input's command is taken from getSearchCommand and is typed
                // ReplyCommand<String>, so it carries a String; with a null view model the
                // command, items and adapter all stay null.
                if (tribeMuteViewModel != null) {
                    // read tribeMuteViewModel.adapter
                    tribeMuteViewModelAdapter = tribeMuteViewModel.getAdapter();
                    // read tribeMuteViewModel.inputCommand
                    tribeMuteViewModelInputCommand = tribeMuteViewModel.getSearchCommand();
                    // read tribeMuteViewModel.items
                    tribeMuteViewModelItems = tribeMuteViewModel.getItems();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            EditTextBindingAdapters.editTextCommand(this.muteInput, null, null, tribeMuteViewModelInputCommand);
            DataRecyclerViewBindingAdapters.setDataRecyclerView(this.mboundView2, tribeMuteViewModelItems, tribeMuteViewModelAdapter, null, false, null, null, null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tribeMuteViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
