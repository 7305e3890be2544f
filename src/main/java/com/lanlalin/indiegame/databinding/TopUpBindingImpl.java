/*
 * Binds a TopUpViewModel's product list to a DataRecyclerView shown as a two-column grid. The view
 * model is observed through registration slot 0, so setting it or receiving its notification with
 * fieldId 0 sets bit 0x1, while invalidateAll sets 0x2. Either bit makes executeBindings re-read
 * productList and reapply it to the recycler.
 */
package com.lanlalin.indiegame.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.indiegame.view.fragment.topup.TopUpViewModel;

public class TopUpBindingImpl extends TopUpBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    /**
     * No views are located by id; mapBindings finds both slots from layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final DataRecyclerView recyclerView;

    private long mDirtyFlags = -1L;

    public TopUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, includes, sViewsWithIds));
    }

    private TopUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by setViewModel for the view model itself.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (DataRecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 205 is the only accepted variable id; others return false.
        if (205 == variableId) {
            setViewModel((TopUpViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TopUpViewModel ViewModel) {
        // Registering before storing moves the listener from any earlier model to this one; a null
        // model just drops the registration.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((TopUpViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(TopUpViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the binding dirty; other ids return false.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.indiegame.view.fragment.topup.ProductListModel productList = null;
        com.lanlalin.indiegame.view.fragment.topup.TopUpViewModel viewModel = this.viewModel;

        // Any bit reruns the whole bind, and with no view model the recycler gets a null product
        // list. LayoutManagers.grid(2) supplies a fresh two-span grid layout manager factory on
        // every pass, and the list layout argument is null here.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel.productList
                productList = viewModel.productList;
            }


            // read me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(2)
            com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters.setDataRecyclerView(this.recyclerView, null, productList, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(2), false, null, false, 0, false);
        }
    }

}
