/*
 * Feeds an AvatarFrameViewModel's frame adapter and frame list model into a DataRecyclerView that
 * is the layout root, using LayoutManagers.grid(3). Setting the view model, or a whole-object
 * change from it, sets 0x1 and requests a rebind. executeBindings reads frameAdapter and
 * frameViewModel and hands both to DataRecyclerViewBindingAdapters.setDataRecyclerView. The only
 * listener slot is for the view model itself, so a new adapter or list model announced through a
 * single property id is not picked up.
 */
package com.lanlalin.newvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.common.widget.rv.datarv.LayoutManagers;
import com.lanlalin.newvip.BR;
import com.lanlalin.newvip.view.personalization.AvatarFrameViewModel;

public class PersonalizationBindingImpl extends PersonalizationBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 means the view model was set or fully changed, and 0x2 means full invalidation. -1
     * holds every bit until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final DataRecyclerView rootLayout;

    public PersonalizationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PersonalizationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One listener slot, index 0, for the view model.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (DataRecyclerView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 mask on its own, so a full bind follows.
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
        // Only BR.viewModel is accepted; other ids return false, and a value of another type fails
        // the cast.
        if (BR.viewModel == variableId) {
            setPersonalizationViewModel((AvatarFrameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPersonalizationViewModel(@Nullable AvatarFrameViewModel PersonalizationViewModel) {
        // Slot 0 switches its listener to the new view model before the reference is stored.
        updateRegistration(0, PersonalizationViewModel);
        this.personalizationViewModel = PersonalizationViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPersonalizationChange((AvatarFrameViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onPersonalizationChange(AvatarFrameViewModel PersonalizationViewModel, int fieldId) {
        // Only BR._all marks the binding dirty; other property ids from the view model return
        // false.
        if (fieldId == BR._all) {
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
            // Copying and clearing under the lock keeps changes that arrive during binding for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.newvip.view.personalization.PersonalizationListLayout personalizationViewModelFrameAdapter = null;
        com.lanlalin.newvip.view.personalization.PersonalityListModel personalizationViewModelFrameViewModel = null;
        AvatarFrameViewModel personalizationViewModel = this.personalizationViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model both values stay null and are still passed to the list
                // call below.
                if (personalizationViewModel != null) {
                    // read personalizationViewModel.frameAdapter
                    personalizationViewModelFrameAdapter = personalizationViewModel.getFrameAdapter();
                    // read personalizationViewModel.frameViewModel
                    personalizationViewModelFrameViewModel = personalizationViewModel.getFrameViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // LayoutManagers.grid(3) is evaluated again on each pass that reaches this call; the
            // trailing arguments are fixed.
            DataRecyclerViewBindingAdapters.setDataRecyclerView(this.rootLayout, personalizationViewModelFrameAdapter, personalizationViewModelFrameViewModel, LayoutManagers.grid(3), false, null, null, null, false);
        }
    }
}
