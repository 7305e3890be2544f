/*
 * Binds a rank item: a title text from the view model's observable name and a DataRecyclerView
 * filled from the view model's data source and item binding. Only the name field is observed,
 * through listener slot 0; replacing the whole view model goes through setViewModel. Both paths
 * set bits in mDirtyFlags under the lock and request a rebind. executeBindings takes the bits,
 * picks the branches to run from them and writes only the views those bits cover.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.view.activity.overviewrank.OverviewRankViewModel;
import com.lanlalin.blockymods.view.activity.overviewrank.RankDataSource;
import com.lanlalin.blockymods.view.activity.overviewrank.RankItemBinding;
import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.common.widget.rv.datarv.LayoutManagers;

public class OverviewRankBinding2 extends OverviewRankItemBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // flag 0x1: viewModel.name, flag 0x2: viewModel, flag 0x4: invalidate all
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final DataRecyclerView mboundView2;

    public OverviewRankBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root layout, 1 the rank text, 2 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Only a whole-field change (id 0) on the name marks bit 0x1, which leaves the list untouched
     * in executeBindings.
     */
    private boolean onChangeName(ObservableField<String> name, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Unlike the name, the view model is not registered for listening, so only calling this again
     * brings in a new data source or item binding.
     */
    public void setViewModel(@Nullable OverviewRankViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 99 is the same id setVariable takes for the view model.
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        OverviewRankViewModel viewModel = mViewModel;
        String nameGetValue;
        boolean viewModelNameIsNull;
        RankItemBinding viewModelItemBinding;
        RankDataSource viewModelDataSource;

        // 0x7 is any of name, view model or full refresh; the list parts are read only under 0x6,
        // so a name-only change leaves them null and unused.
        if ((dirtyFlags & 0x7L) != 0L) {
            if ((dirtyFlags & 0x6L) != 0L && viewModel != null) {
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.itemBinding;
                // read viewModel.dataSource
                viewModelDataSource = viewModel.dataSource;
            } else {
                viewModelItemBinding = null;
                viewModelDataSource = null;
            }
            ObservableField<String> name;
            if (viewModel != null) {
                // read viewModel.name
                name = viewModel.name;
            } else {
                name = null;
            }
            // Slot 0 moves to the current name field, or is released when the view model is null.
            updateRegistration(0, name);

            if (name != null) {
                // read viewModel.name.get()
                nameGetValue = name.get();
            } else {
                nameGetValue = null;
            }

            // 0x20 and 0x40 exist only in this local copy and record which way the null test went;
            // 0x20 lets the empty check below run only for a non-null name.
            viewModelNameIsNull = nameGetValue == null;
            if (viewModelNameIsNull) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
        } else {
            nameGetValue = null;
            viewModelNameIsNull = false;
            viewModelDataSource = null;
            viewModelItemBinding = null;
        }

        boolean viewModelNameIsEmpty;
        if ((dirtyFlags & 0x20L) != 0L && nameGetValue != null) {
            viewModelNameIsEmpty = nameGetValue.equals("");
        } else {
            viewModelNameIsEmpty = false;
        }

        // the name is hidden (but keeps its space) when it is null or empty
        int viewModelNameVisibility;
        if ((dirtyFlags & 0x7L) != 0L) {
            // A null name counts as empty: a null name and "" both end INVISIBLE, while "Top 10"
            // sets 0x20, fails equals("") and stays VISIBLE.
            if (viewModelNameIsNull) {
                viewModelNameIsEmpty = true;
            }
            // 0x8 and 0x10 likewise only record the result in the local copy.
            dirtyFlags |= viewModelNameIsEmpty ? 0x10L : 0x8L;
            viewModelNameVisibility = viewModelNameIsEmpty ? View.INVISIBLE : View.VISIBLE;
        } else {
            // This 0 is never applied, because the text is written only under the same 0x7 test.
            viewModelNameVisibility = 0;
        }

        // The list is reset only when the view model changed or everything is invalid, with a
        // linear layout manager and the remaining arguments fixed at false or null.
        if ((dirtyFlags & 0x6L) != 0L) {
            DataRecyclerViewBindingAdapters.setDataRecyclerView(
                this.mboundView2, viewModelDataSource, viewModelItemBinding,
                LayoutManagers.linear(1, false),
                false, null, null, null, false);
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            TextViewBindingAdapter.setText(this.rankText, nameGetValue);
            this.rankText.setVisibility(viewModelNameVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is in both 0x7 and 0x6, so a full invalidation rewrites the text, its visibility
            // and the list.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot number returns false.
        switch (localFieldId) {
        case 0:
            return onChangeName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (99 == variableId) {
            setViewModel((OverviewRankViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private OverviewRankBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One listener slot for the name; bindings[1] becomes the parent's rankText.
        super(bindingComponent, root, 1, (TextView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (DataRecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.rankText.setTag(null);
        setRootTag(root);
        // Full invalidation so the first pass fills both views.
        invalidateAll();
    }
}
