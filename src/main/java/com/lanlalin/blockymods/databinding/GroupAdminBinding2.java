/*
 * Binds a group admin layout to a GroupAdminViewModel: a title, a search input and divider shown
 * only in transfer mode, and a DataRecyclerView fed by the view model's list model and member
 * selector. Bits in mDirtyFlags mark the view model 0x1, isTransferMode 0x2, title 0x4 and a full
 * invalidation 0x8. executeBindings copies and clears the mask under the lock, re-reads only the
 * affected values, re-registers the two observable fields in slots 1 and 2, then applies the
 * results to the views.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The superclass holds titleText and the viewModel field; this class adds the container, the input
 * field, the divider and the recycler view.
 */
public class GroupAdminBinding2 extends GroupAdminBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.EditText inputField;
    @NonNull
    private final android.view.View divider;
    @NonNull
    private final com.lanlalin.common.widget.rv.datarv.DataRecyclerView recyclerView;

    public GroupAdminBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No views are mapped by id, because sViewsWithIds is null, so all five slots come from
        // binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GroupAdminBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field ids, 0 to 2, matching onFieldChange; bindings[3] becomes the
        // superclass's titleText.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.inputField = (android.widget.EditText) bindings[1];
        this.inputField.setTag(null);
        this.divider = (android.view.View) bindings[2];
        this.divider.setTag(null);
        this.recyclerView = (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in every mask test (0xf, 0x9, 0xb, 0xd), so a full invalidation
                // refreshes every view.
                mDirtyFlags = 0x8L;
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
        // Only variable id 71 is accepted; any other id returns false.
        if (71 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.fragment.groupadmin.GroupAdminViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.blockymods.view.fragment.groupadmin.GroupAdminViewModel viewModel) {
        // Slot 0 observes the view model itself, so a whole-object notification from it sets 0x1
        // through onGroupAdminChanged.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to bit 1 << slot: 0 to 0x1, 1 to 0x2, 2 to 0x4. Only field id 0 in each
        // handler sets its bit.
        switch (localFieldId) {
            case 0 :
                return onGroupAdminChanged((com.lanlalin.blockymods.view.fragment.groupadmin.GroupAdminViewModel) object, fieldId);
            case 1 :
                return onLoadingChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onGroupAdminChanged(com.lanlalin.blockymods.view.fragment.groupadmin.GroupAdminViewModel object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.databinding.ObservableField<java.lang.Boolean> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        // Zeroing the copied mask under the lock means changes made during binding schedule a new
        // pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsTransferModeViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsTransferMode = false;
        com.lanlalin.common.command.ReplyCommand<java.lang.String> viewModelSearchCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsTransferMode = null;
        java.lang.String viewModelTitleGet = null;
        java.lang.Boolean viewModelIsTransferModeGet = null;
        com.lanlalin.blockymods.view.fragment.groupinfo.MemberListLayout viewModelMemberSelector = null;
        com.lanlalin.blockymods.view.fragment.groupadmin.GroupAdminListModel viewModelListModel = null;
        com.lanlalin.blockymods.view.fragment.groupadmin.GroupAdminViewModel viewModel = this.viewModel;
        int viewModelMode = 0;
        boolean viewModelModeInt1 = false;
        int viewModelModeInt1ViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // mode, listModel, searchCommand and memberSelector are plain fields with no listener,
            // so they are re-read only on bits 0x1 or 0x8.
            if ((dirtyFlags & 0x9L) != 0) {

                    // A null view model leaves mode at 0, which hides titleText; mode 1 shows it,
                    // and mode 2 hides it.
                    if (viewModel != null) {
                        // read viewModel.mode
                        viewModelMode = viewModel.mode;
                        // read viewModel.listModel
                        viewModelListModel = viewModel.listModel;
                        // read viewModel.searchCommand
                        viewModelSearchCommand = viewModel.searchCommand;
                        // read viewModel.memberSelector
                        viewModelMemberSelector = viewModel.memberSelector;
                    }


                    // read viewModel.mode == 1
                    viewModelModeInt1 = (viewModelMode == 1);
                if((dirtyFlags & 0x9L) != 0) {
                    if(viewModelModeInt1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.mode == 1 ? View.VISIBLE : View.GONE
                    viewModelModeInt1ViewVISIBLEViewGONE = ((viewModelModeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0xb covers isTransferMode 0x2 along with 0x1 and 0x8; null or false unboxes to
            // false, giving View.GONE.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTransferMode
                        viewModelIsTransferMode = viewModel.isTransferMode;
                    }


                    // Registering on each pass lets slot 1 follow a replaced field instance.
                    updateRegistration(1, viewModelIsTransferMode);


                    if (viewModelIsTransferMode != null) {
                        // read viewModel.isTransferMode.get()
                        viewModelIsTransferModeGet = viewModelIsTransferMode.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTransferMode.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsTransferMode = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTransferModeGet);
                if((dirtyFlags & 0xbL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsTransferMode) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTransferMode.get()) ? View.VISIBLE : View.GONE
                    viewModelIsTransferModeViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsTransferMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0xd covers title 0x4; a null view model or a null field leaves the text null.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }


                    updateRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The input field and the divider always share one visibility, driven by transfer
            // mode.
            this.inputField.setVisibility(viewModelIsTransferModeViewVISIBLEViewGONE);
            this.divider.setVisibility(viewModelIsTransferModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The search command goes to the input field's command adapter, and the recycler view
            // gets the member selector and the list model; both refresh only on bits 0x9.
            com.lanlalin.common.binding.adapter.EditTextBindingAdapters.editTextCommand(this.inputField, null, null, viewModelSearchCommand);
            com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters.setDataRecyclerView(this.recyclerView, viewModelMemberSelector, viewModelListModel, null, false, null, null, null, false);
            // titleText takes its visibility from mode but its text from title, so the two update
            // under different masks (0x9 and 0xd).
            this.titleText.setVisibility(viewModelModeInt1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.isTransferMode
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.mode == 1 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.mode == 1 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTransferMode.get()) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTransferMode.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
