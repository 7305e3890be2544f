/*
 * Binds the game search layout to a SearchGameViewModel. It shows the recycler view only while the
 * view model's state field holds 1. It also sets up the paged DiffPageRecyclerView (recyclerView2)
 * with the view model's layout, history view model and diff callback. The state field is watched
 * in slot 0 and the view model in slot 1. Each change sets a bit, and executeBindings redoes only
 * the parts whose masks include it.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.fragment.searchgame.SearchGameListLayout;
import com.lanlalin.blockymods.view.fragment.searchgame.SearchGameListModel;
import com.lanlalin.blockymods.view.fragment.searchgame.SearchGameViewModel;
import com.lanlalin.common.binding.adapter.DiffPageRecyclerViewBindingAdapters;
import com.lanlalin.greendao.entity.Game;

public class SearchGameBinding4 extends SearchGameBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 3 to 7 are found by id. Slots 0 to 2 (the root, recyclerView2 and recyclerView)
        // are read from the array in the constructor.
        sViewsWithIds.put(R.id.layout_searchbar, 3);
        sViewsWithIds.put(R.id.btn_search_close, 4);
        sViewsWithIds.put(R.id.edit_search, 5);
        sViewsWithIds.put(R.id.btn_search_clear, 6);
        sViewsWithIds.put(R.id.search_loading_view, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.lanlalin.common.widget.rv.pagerv.DiffPageRecyclerView recyclerView2;

    public SearchGameBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SearchGameBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observables: the state field in slot 0 and the view model in slot 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.lanlalin.common.widget.PageLoadingView) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView2 = (com.lanlalin.common.widget.rv.pagerv.DiffPageRecyclerView) bindings[1];
        this.recyclerView2.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls in both masks of executeBindings (0x6 and 0x7), so invalidation
                // redoes both the list setup and the visibility.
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
        if (186 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.fragment.searchgame.SearchGameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.blockymods.view.fragment.searchgame.SearchGameViewModel ViewModel) {
        // Slot 1 routes the view model's own notifications to onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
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
                return onChangeSearchVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.lanlalin.blockymods.view.fragment.searchgame.SearchGameViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSearchVisibility, int fieldId) {
        // Only a whole-object change (id 0) of the state field marks 0x1. Other property ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.lanlalin.blockymods.view.fragment.searchgame.SearchGameViewModel ViewModel, int fieldId) {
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
        SearchGameViewModel viewModel = this.viewModel;
        int searchVisibility = 0;
        SearchGameListLayout viewModelLayout = null;
        SearchGameListModel viewModelHistoryViewModel = null;
        DiffUtil.ItemCallback<Game> viewModelDiffCallback = null;

        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<Integer> viewModelSearchVisibility = null;
            if (viewModel != null) {
                // read viewModel.getState()
                viewModelSearchVisibility = viewModel.getState();
            }
            updateRegistration(0, viewModelSearchVisibility);
            // A null state unboxes to 0, so it counts as not shown.
            boolean searchShown = ViewDataBinding.safeUnbox(viewModelSearchVisibility != null ? viewModelSearchVisibility.get() : null) == 1;
            if (searchShown) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
            // searchVisibility starts at 0, which is View.VISIBLE. Example: a state of 1 keeps it
            // VISIBLE, while a state of 2 or null gives View.GONE.
            if (!searchShown) {
                searchVisibility = View.GONE;
            }
            // 0x6 is the view model or invalidate. A state change alone (0x1) does not refetch the
            // list parts, since 0x1 & 0x6 is zero.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                // read viewModel.getDiffCallback
                viewModelDiffCallback = viewModel.getDiffCallback();
                // read viewModel.getLayout
                viewModelLayout = viewModel.getLayout();
                // read viewModel.getHistoryViewModel
                viewModelHistoryViewModel = viewModel.getHistoryViewModel();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The paged list is set up again only on a new view model or invalidation, never on a
            // state change.
            DiffPageRecyclerViewBindingAdapters.setPageRecyclerView(this.recyclerView2, viewModelLayout, viewModelHistoryViewModel, null, viewModelDiffCallback, false, 3, false, null, null, null, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Any bit reapplies the visibility. For example, a state change marks 0x1, and 0x1 &
            // 0x7 is nonzero.
            this.recyclerView.setVisibility(searchVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getState()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.getState().get() == 1 is false
        flag 4 (0x10L): viewModel.getState().get() == 1 is true
    flag mapping end*/
}
