/*
 * Concrete binding of data_list_view. The constructor pulls the root and rvData out of the
 * inflated tree. Each rebind that finds a dirty bit and a non-null DataListViewModel gives rvData
 * an adapter built from the model's item binding and row list. setViewModel sets bit 0x1 and
 * invalidateAll sets 0x2; requestRebind schedules executeBindings, which clears both.
 */
package com.lanlalin.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lanlalin.common.BR;
import com.lanlalin.common.R;
import com.lanlalin.common.widget.rv.datarv.DataListViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binding of data_list_view: slot 0 is the root, then rvData.
 */
public class DataListViewBindingImpl extends DataListViewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvData, 1);
    }

    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public DataListViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the bindings array length: the root and rvData.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DataListViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty with 0x2, so the first rebind after a model is set binds the
        // list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.ViewModel == variableId) {
            // A non-DataListViewModel value throws ClassCastException at the cast; other ids
            // return false.
            setViewModel((DataListViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DataListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ViewModel);
        // Notifying BR.ViewModel first lets observers of the bindable property see the change
        // before the rebind runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and zeroed in one locked step, so a bit set meanwhile is not
            // lost.
            mDirtyFlags = 0;
        }
        // Example: constructed flags 0x2 plus a new model's 0x1 give 0x3, which is nonzero after
        // masking, so the adapter is bound. With a null model nothing happens and rvData keeps any
        // earlier adapter.
        DataListViewModel viewModel = mViewModel;
        // The list is bound only once a view model is set; the adapter then follows its rows.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            BindingRecyclerViewAdapters.setAdapter(this.rvData, viewModel.itemBinding, viewModel.getItemViewModelList(), null, null, null, null);
        }
    }
}
