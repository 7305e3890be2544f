/*
 * Binds a friend-search screen's views to a SearchFriendViewModel. Setting the view model, or
 * changing one of its three observed fields, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views that depend on
 * them. The view model supplies click commands for the back, search and action buttons, a paged
 * list for search results, a two-column grid for recommendations, and observable fields for the
 * search text, the action button's enabled state and whether a layout is hidden. Every flag read
 * and write happens under the instance lock, so a change that arrives during a pass is kept for
 * the next one.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.activity.searchfriend.RecommendFriendListModel;
import com.lanlalin.blockymods.view.activity.searchfriend.SearchFriendViewModel;
import com.lanlalin.blockymods.view.activity.searchfriend.SearchFriendListModel;
import com.lanlalin.blockymods.view.activity.searchfriend.SearchFriendListLayout;

/**
 * Maps each view to a slot of the bindings array and the view model's fields to local observer
 * slots 0 to 3. These slot numbers must stay in step across the constructor, onFieldChange and
 * executeBindings.
 */
public class SearchFriendBinding2 extends SearchFriendBinding4 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The toolbar and rlBlank have ids but no binding expressions, so they get fixed slots 8 and
     * 9. mapBindings then places them in the ten-slot array alongside the bound views in slots 0
     * to 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tbTemplateBar, 8);
        sViewsWithIds.put(R.id.rlBlank, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final android.widget.Button button;
    @NonNull
    private final com.lanlalin.common.widget.rv.pagerv.PageRecyclerView pageRecyclerView;
    @NonNull
    private final android.widget.RelativeLayout relativeLayout;
    @NonNull
    private final com.lanlalin.common.widget.rv.datarv.DataRecyclerView dataRecyclerView;

    public SearchFriendBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the views under root and stores them in a ten-element array, one slot per index
        // used below; 10 must exceed the highest slot, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SearchFriendBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the local field count, one observer slot each for the text, enabled and
        // visibility fields and the view model itself. The superclass gets its views by slot: back
        // button 1, search button 6, blank layout 9, toolbar 8 and input 2.
        super(bindingComponent, root, 4
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.EditText) bindings[2]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to find it, leaving
        // the tag null.
        this.backButton.setTag(null);
        this.searchButton.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.button = (android.widget.Button) bindings[3];
        this.button.setTag(null);
        this.pageRecyclerView = (com.lanlalin.common.widget.rv.pagerv.PageRecyclerView) bindings[4];
        this.pageRecyclerView.setTag(null);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[5];
        this.relativeLayout.setTag(null);
        this.dataRecyclerView = (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[7];
        this.dataRecyclerView.setTag(null);
        this.searchInput.setTag(null);
        // The root keeps a tag pointing at this binding, and invalidateAll queues the first full
        // pass; without it the views would stay unbound until some variable changed.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone is enough for a full pass, because every mask tested in
                // executeBindings (0x18, 0x19, 0x1a, 0x1c) includes it. It also replaces the
                // all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is queued but has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 142 is the variable id for viewModel; any other id returns false, so the caller knows
        // this layout has no such variable.
        if (142 == variableId) {
            setViewModel((SearchFriendViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchFriendViewModel ViewModel) {
        // Registering at slot 3 routes later notifications from the view model to
        // onChangeViewModel and drops the observer on any view model held there before.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask except the plain 0x10 includes 0x8, so a new view model makes the next
            // pass reread everything it supplies.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateRegistration: 0 text, 1 enabled, 2
        // visibility, 3 view model. The return value reports whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTextField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEnabledField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVisibilityField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModel((SearchFriendViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SearchFriendViewModel ViewModel, int fieldId) {
        // Only fieldId 0, the all-properties notification, marks the view model dirty;
        // notifications about single properties are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabledField(androidx.databinding.ObservableField<java.lang.Boolean> EnabledField, int fieldId) {
        // ObservableField reports set() with fieldId 0. Bit 0x2 falls only under mask 0x1a, so
        // only the button's enabled state is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibilityField(androidx.databinding.ObservableField<java.lang.Boolean> VisibilityField, int fieldId) {
        // Bit 0x4 falls only under mask 0x1c, so a visibility change redoes just the
        // relativeLayout visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextField(androidx.databinding.ObservableField<java.lang.String> TextField, int fieldId) {
        // Bit 0x1 falls only under mask 0x19. For example, keyword.set("abc") sets 0x1, and the
        // next pass skips the command, enabled and visibility blocks and only rewrites the input
        // text.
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
            // The flags are copied and zeroed in one locked step, so a change made during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecommendFriendListModel recommendListModel = null;
        com.lanlalin.common.command.ReplyCommand searchCommand = null;
        com.lanlalin.common.command.ReplyCommand textChangeCommand = null;
        SearchFriendListLayout pageListViewModel = null;
        java.lang.Boolean enabledFieldGet = null;
        boolean enabledFieldUnboxed = false;
        java.lang.String textFieldGet = null;
        int visibilityFieldGetViewGONEViewVISIBLE = 0;
        com.lanlalin.common.command.ReplyCommand backCommand = null;
        SearchFriendViewModel viewModel = mViewModel;
        java.lang.Boolean visibilityFieldGet = null;
        boolean visibilityFieldUnboxed = false;
        com.lanlalin.common.command.ReplyCommand searchButtonCommand = null;
        SearchFriendListModel searchListModel = null;

        // 0x1f covers bits 0 to 4; when none is set, nothing needs reading from the view model.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Commands and list models are plain fields, so they are reread only when the view
            // model changes (0x8) or on a full pass (0x10). If viewModel is null they stay null
            // and the adapters below receive null.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    pageListViewModel = viewModel.listLayout;
                    searchCommand = viewModel.searchCommand;
                    recommendListModel = viewModel.recommendListModel;
                    searchButtonCommand = viewModel.refreshCommand;
                    textChangeCommand = viewModel.textChangedCommand;
                    searchListModel = viewModel.searchListModel;
                    backCommand = viewModel.cancelCommand;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                androidx.databinding.ObservableField<java.lang.String> textField = null;
                if (viewModel != null) {
                    // read viewModel.searchText
                    textField = viewModel.keyword;
                }
                // Registering even a null field releases the observer on the previous view model's
                // keyword field, so its changes stop reaching this binding.
                updateRegistration(0, textField);

                if (textField != null) {
                    // read viewModel.searchText.get()
                    textFieldGet = textField.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                androidx.databinding.ObservableField<java.lang.Boolean> enabledField = null;
                if (viewModel != null) {
                    // read viewModel.searchEnabled
                    enabledField = viewModel.searchable;
                }
                // As with the text field, re-registering slot 1 moves the observer to the current
                // view model's searchable field.
                updateRegistration(1, enabledField);

                if (enabledField != null) {
                    // read viewModel.searchEnabled.get()
                    enabledFieldGet = enabledField.get();
                }
                // read safeUnbox(viewModel.searchEnabled.get())
                enabledFieldUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(enabledFieldGet);
            }
            // hasSearched holding true hides relativeLayout with GONE; false or null leaves it
            // VISIBLE.
            if ((dirtyFlags & 0x1cL) != 0) {

                androidx.databinding.ObservableField<java.lang.Boolean> visibilityField = null;
                if (viewModel != null) {
                    // read viewModel.hideLayout
                    visibilityField = viewModel.hasSearched;
                }
                updateRegistration(2, visibilityField);

                if (visibilityField != null) {
                    // read viewModel.hideLayout.get()
                    visibilityFieldGet = visibilityField.get();
                }
                // read safeUnbox(viewModel.hideLayout.get())
                visibilityFieldUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(visibilityFieldGet);
            if((dirtyFlags & 0x1cL) != 0) {
                if(visibilityFieldUnboxed) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read safeUnbox(viewModel.hideLayout.get()) ? View.GONE : View.VISIBLE
                visibilityFieldGetViewGONEViewVISIBLE = ((visibilityFieldUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Commands and list sources are bound only on 0x18, so a change to one observable field
        // doesn't reattach listeners or adapters.
        if ((dirtyFlags & 0x18L) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.backButton, backCommand, false, 0);
            // The search button at slot 6 runs refreshCommand, while the action button and the
            // input's keyboard search action below share searchCommand.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.searchButton, searchButtonCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.button, searchCommand, false, 0);
            com.lanlalin.common.binding.adapter.PageRecyclerViewBindingAdapters.setPageRecyclerView(this.pageRecyclerView, pageListViewModel, searchListModel, null, false, 0, null, null, null, false);
            // Recommendations use a two-column grid layout manager; search results go to the paged
            // recycler view with listLayout as its page list model.
            com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters.setDataRecyclerView(this.dataRecyclerView, null, recommendListModel, com.lanlalin.common.widget.rv.datarv.LayoutManagers.grid(2), false, null, null, null, false);
            com.lanlalin.common.binding.adapter.EditTextBindingAdapters.onSoftKeySearchCommand(this.searchInput, searchCommand);
            com.lanlalin.common.binding.adapter.EditTextBindingAdapters.editTextCommand(this.searchInput, null, null, textChangeCommand);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.button.setEnabled(enabledFieldUnboxed);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.relativeLayout.setVisibility(visibilityFieldGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Each 0x19 pass writes the keyword back into the input;
            // TextViewBindingAdapter.setText skips the write when the shown text already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, textFieldGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchText
        flag 1 (0x2L): viewModel.searchEnabled
        flag 2 (0x4L): viewModel.hideLayout
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.hideLayout.get() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.hideLayout.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
