/*
 * Binds a tribe search screen to a TribeSearchViewModel. The binding watches the view model and
 * two of its observable fields, searchVisible and searchText, under local ids 0–2. Each change ORs
 * one bit into mDirtyFlags and schedules a rebind: 0x1 is the view model, 0x2 searchVisible, 0x4
 * searchText and 0x8 a full invalidation. executeBindings then takes and clears the bits and
 * writes only the views whose mask has a set bit; for example 0xb is 0x8|0x2|0x1, the inputs the
 * divider's visibility depends on. The superclass holds the search icon, clear button and edit
 * field that are set up here.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;

public class ActivityTribeSearchBinding extends TribeSearchBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views that carry only an ID are mapped to slots 6–8 of the bindings array; the tagged
        // views take slots 0–5 in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_searchbar, 6);
        sViewsWithIds.put(R.id.bg_searchbar, 7);
        sViewsWithIds.put(R.id.v_search_icon, 8);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    private final com.lanlalin.common.widget.rv.pagerv.PageRecyclerView recyclerSearchResult;
    @NonNull
    private final android.view.View viewDivider;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityTribeSearchBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 9-slot array, indices 0–8, from the root's view tree before delegating to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityTribeSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of local observable ids: 0 for the view model, 1 for searchVisible and 2
        // for searchText. The superclass views come from fixed slots 7, 3, 1, 6, 2 and 8.
        super(bindingComponent, root, 3
                , (android.view.View) bindings[7]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageButton) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.EditText) bindings[2]
                , (android.view.View) bindings[8]
        );
        // Drops the marker tag that mapBindings used to locate each view.
        this.searchIcon.setTag(null);
        this.clearButton.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.recyclerSearchResult = (com.lanlalin.common.widget.rv.pagerv.PageRecyclerView) bindings[4];
        this.recyclerSearchResult.setTag(null);
        this.viewDivider = (android.view.View) bindings[5];
        this.viewDivider.setTag(null);
        this.searchEdit.setTag(null);
        setRootTag(root);
        // Queues the first pass; the field starts with every bit set, and this replaces it with
        // 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR is enough, because 0x8 lies inside every mask
            // executeBindings tests, so every view is rewritten.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 176 is the only variable id accepted; any other id returns false so the caller knows
        // nothing was set.
        if (176 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.activity.tribesearch.TribeSearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.blockymods.view.activity.tribesearch.TribeSearchViewModel ViewModel) {
        // Registers the view model under local id 0 before storing it, so its notifications reach
        // onChangeViewModel through onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's listeners that variable 176 changed, then queues a pass for bit
        // 0x1.
        notifyPropertyChanged(176);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a notification by the local id it was registered under; an unknown id returns
        // false, meaning nothing was marked dirty.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.lanlalin.blockymods.view.activity.tribesearch.TribeSearchViewModel) object, fieldId);
            case 1:
                return onChangeViewModelSearchVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelSearchText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.lanlalin.blockymods.view.activity.tribesearch.TribeSearchViewModel ViewModel, int fieldId) {
        // fieldId 0 means the whole object changed; any other property id is ignored and returns
        // false, as in the two handlers below.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSearchVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSearchVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSearchText(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.blockymods.view.activity.tribesearch.TribeSearchListData viewModelListData = null;
        java.lang.String viewModelSearchTextGet = null;
        com.lanlalin.blockymods.view.activity.tribesearch.TribeSearchViewModel viewModel = null;
        int viewModelSearchVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSearchVisible = null;
        com.lanlalin.common.command.ReplyCommand viewModelClearCommand = null;
        com.lanlalin.blockymods.view.activity.tribesearch.TribeSearchPageViewModel viewModelPageViewModel = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.String> viewModelSearchTextCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchText = null;
        boolean viewModelSearchVisibleGet = false;
        com.lanlalin.common.command.ReplyCommand viewModelSearchCommand = null;
        com.lanlalin.common.command.ReplyCommand viewModelSearchIconCommand = null;

        // 0xf covers all four bits, so any pending change reads the current view model.
        if ((dirtyFlags & 0xfL) != 0) {

            // read viewModel
            viewModel = this.viewModel;

            if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchVisible
                    viewModelSearchVisible = viewModel.searchVisible;
                }
                // Re-registers on every such pass so id 1 follows the field of whichever view
                // model is current.
                updateRegistration(1, viewModelSearchVisible);


                // A null Boolean unboxes to false. Example: searchVisible true gives View.VISIBLE
                // for the divider; false, null or no view model gives View.GONE.
                if (viewModelSearchVisible != null) {
                    // read viewModel.searchVisible.get()
                    viewModelSearchVisibleGet = ViewDataBinding.safeUnbox(viewModelSearchVisible.get());
                }
                if ((dirtyFlags & 0xbL) != 0) {
                    if (viewModelSearchVisibleGet) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }


                // read viewModelSearchVisibleViewVISIBLEViewGONE
                viewModelSearchVisibleViewVISIBLEViewGONE = ((viewModelSearchVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchText
                    viewModelSearchText = viewModel.searchText;
                }
                // Re-registers under id 2 so later changes of the current searchText field reach
                // onChangeViewModelSearchText.
                updateRegistration(2, viewModelSearchText);


                if (viewModelSearchText != null) {
                    // read viewModel.searchText.get()
                    viewModelSearchTextGet = viewModelSearchText.get();
                }
            }

            // Commands, page view model and list data are plain fields, read only when the view
            // model is replaced or everything is invalidated (0x9), not on searchText or
            // searchVisible changes.
            if ((dirtyFlags & 0x9L) != 0) {
                if (viewModel != null) {
                    // read viewModel.clearCommand
                    viewModelClearCommand = viewModel.clearCommand;
                    // read viewModel.pageViewModel
                    viewModelPageViewModel = viewModel.pageViewModel;
                    // read viewModel.searchTextCommand
                    viewModelSearchTextCommand = viewModel.searchTextCommand;
                    // read viewModel.listData
                    viewModelListData = viewModel.listData;
                    // read viewModel.searchCommand
                    viewModelSearchCommand = viewModel.searchCommand;
                    // read viewModel.searchIconCommand
                    viewModelSearchIconCommand = viewModel.searchIconCommand;
                }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.searchIcon, viewModelSearchIconCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.clearButton, viewModelClearCommand, false, 0);
            // With no view model, every value passed to these adapters is null.
            com.lanlalin.common.binding.adapter.PageRecyclerViewBindingAdapters.setPageRecyclerView(this.recyclerSearchResult, viewModelListData, viewModelPageViewModel, null, false, 0, null, null, null, false);
            com.lanlalin.common.binding.adapter.EditTextBindingAdapters.onSoftKeySearchCommand(this.searchEdit, viewModelSearchCommand);
            com.lanlalin.common.binding.adapter.EditTextBindingAdapters.editTextCommand(this.searchEdit, null, null, viewModelSearchTextCommand);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.viewDivider.setVisibility(viewModelSearchVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // searchEdit's text is rewritten only for searchText, view model or full invalidation
            // bits (0xd).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, viewModelSearchTextGet);
        }
    }
}
