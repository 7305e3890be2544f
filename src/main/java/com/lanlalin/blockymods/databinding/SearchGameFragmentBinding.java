/*
 * Shows a search screen whose clear button, result list and hint text are visible only while the
 * view model's search state is 0, and whose cancel text switches between two string resources on
 * the same condition. setFragment stores the view model and observes it. Each binding pass
 * re-observes the field returned by getSearchState, so a change to either schedules
 * executeBindings. The history adapter and clear command are re-read only when the view model
 * itself changes or the layout is fully invalidated.
 */
package com.lanlalin.blockymods.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.fragment.searchgame.SearchGameItemViewModel;
import com.lanlalin.blockymods.view.fragment.searchgame.adapters.SearchHistoryAdapter;
import com.lanlalin.common.command.ReplyCommand;

/**
 * Binds a SearchGameItemViewModel to the search screen. Slot 0 observes the view model's search-state
 * field, and slot 1 observes the view model itself.
 */
public class SearchGameFragmentBinding extends SearchGameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The history layout has no binding tag; its id places it at index 5, from where the
        // constructor passes it to the superclass.
        sViewsWithIds.put(R.id.rv_history_layout, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SearchGameFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six entries: the root layout at 0, four tagged children at 1 to 4, and the id-found
        // history layout at 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SearchGameFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the five child views. Only the root layout is kept in a field
        // here, and the history layout, found by id, is the one view whose tag is not cleared.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.clearButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.resultList.setTag(null);
        this.hintText.setTag(null);
        this.cancelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-layout bit included in both masks 0x7 and 0x6, so the first
                // bind fills every view.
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
        // Only variable id 186 is accepted, and it carries the SearchGameItemViewModel.
        if (186 == variableId) {
            setFragment((SearchGameItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable SearchGameItemViewModel Fragment) {
        // Replacing the view model moves slot 1's observer to the new one. A null argument
        // detaches it, and the next pass also detaches slot 0 because no search state is read.
        updateRegistration(1, Fragment);
        this.searchViewModel = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmpty((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeFragment((SearchGameItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmpty(androidx.databinding.ObservableField<java.lang.Integer> Empty, int fieldId) {
        // A change of the search-state value sets only 0x1, which passes 0x7 but not 0x6.
        // Visibilities and cancel text update without re-reading the history adapter or clear
        // command.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragment(SearchGameItemViewModel Fragment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        java.lang.String hintTextAndroidStringCatary_guess_you_likeHintTextAndroidStringApp_search_game_results = null;
        ObservableField<java.lang.Integer> empty = null;
        int emptyGetViewVISIBLEViewGONE = 0;
        SearchHistoryAdapter fragmentHistoryAdapter = null;
        ReplyCommand fragmentClearCommand = null;
        SearchGameItemViewModel Fragment = searchViewModel;

            if ((dirtyFlags & 0x7L) != 0) {
                    if (Fragment != null) {
                        // read Fragment.getSearchState()
                        empty = Fragment.getSearchState();
                    }
                    // Re-registered on each pass so slot 0 follows whatever field getSearchState
                    // returns now; null detaches the slot.
                    updateRegistration(0, empty);

                    // safeUnbox maps a null field or null value to 0, so a missing search state
                    // counts as empty. For example, value 0 gives VISIBLE with
                    // catary_guess_you_like, and value 1 gives GONE with app_search_game_results.
                    boolean searchStateEmpty = ViewDataBinding.safeUnbox(empty != null ? empty.get() : null) == 0;
                    if (searchStateEmpty) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    // read safeUnbox(Fragment.getSearchState()) == 0 ? View.VISIBLE : View.GONE
                    emptyGetViewVISIBLEViewGONE = ((searchStateEmpty) ? (View.VISIBLE) : (View.GONE));
                    // The string is resolved on every 0x7 pass, so each state change picks the
                    // matching resource again.
                    Resources resources = this.cancelText.getResources();
                    hintTextAndroidStringCatary_guess_you_likeHintTextAndroidStringApp_search_game_results = resources.getString(searchStateEmpty ? R.string.catary_guess_you_like : R.string.app_search_game_results);

                if ((dirtyFlags & 0x6L) != 0) {
                    if (Fragment != null) {
                        // read Fragment.getHistoryAdapter()
                        fragmentHistoryAdapter = Fragment.getHistoryAdapter();
                        // read Fragment.getClearCommand()
                        fragmentClearCommand = Fragment.getClearCommand();
                    }
                }
            }
        if ((dirtyFlags & 0x7L) != 0) {
            this.clearButton.setVisibility(emptyGetViewVISIBLEViewGONE);
            // The three views share one visibility value and are always shown or hidden together.
            this.resultList.setVisibility(emptyGetViewVISIBLEViewGONE);
            this.hintText.setVisibility(emptyGetViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelText, hintTextAndroidStringCatary_guess_you_likeHintTextAndroidStringApp_search_game_results);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs under the same 0x6 mask as the reads above; with no view model, both the clear
            // command and the history adapter are passed as null.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.clearButton, fragmentClearCommand, false, 0);
            com.lanlalin.blockymods.binding.adapter.SearchGameHistoryRecyclerViewAdapter.setGameHistoryAdapter(this.resultList, fragmentHistoryAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Fragment.getSearchState()
        flag 1 (0x2L): Fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
