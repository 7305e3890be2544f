/*
 * Binds a TribeNoViewModel to a screen with a clickable text view, a recycler list and a floating
 * action button. Only the model itself is observed, at local field 0. Setting the model or a
 * field-id-0 notification from it sets bit 0x1, and invalidateAll sets 0x2; either bit rebinds all
 * three views in executeBindings. The commands and the list and item models are plain fields read
 * straight from the model, so their changes take effect only through those two bits.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.fragment.tribeno.TribeNoItemModel;
import com.lanlalin.blockymods.view.fragment.tribeno.TribeNoListModel;
import com.lanlalin.blockymods.view.fragment.tribeno.TribeNoViewModel;
import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;

public class TribeNoBinding2 extends TribeNoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps fl_search to slot 4 so it is found by id; it is passed to the superclass and
        // neither tag-cleared nor bound here.
        sViewsWithIds.put(R.id.fl_search, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final DataRecyclerView recyclerView;
    @NonNull
    private final FloatingActionButton fabButton;

    /**
     * Bit 0x1 view model, 0x2 full invalidate. The -1 start keeps a binding pending until the
     * constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public TribeNoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indexes 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TribeNoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the view model.
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
                , (FrameLayout) bindings[4]
        );
        this.textView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (DataRecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.fabButton = (FloatingActionButton) bindings[3];
        this.fabButton.setTag(null);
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
        // Only variable id 186 is handled; any other id returns false.
        if (186 == variableId) {
            setTribeNoViewModel((TribeNoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTribeNoViewModel(@Nullable TribeNoViewModel TribeNoViewModel) {
        // Watching the model at slot 0 sends its notifications to onChangeViewModel.
        updateRegistration(0, TribeNoViewModel);
        this.mViewModel = TribeNoViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((TribeNoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(TribeNoViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the model dirty; other property ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock so that a change made during the
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReplyCommand mViewModelFabCommand = null;
        ReplyCommand mViewModelTextCommand = null;
        TribeNoViewModel viewModel = this.mViewModel;
        TribeNoListModel mViewModelListModel = null;
        TribeNoItemModel mViewModelItemModel = null;

        // Both bits share mask 0x3, so any rebind reads all four model fields; a null model passes
        // null for every command and model.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel.fabCommand
                mViewModelFabCommand = viewModel.fabCommand;
                // read viewModel.textCommand
                mViewModelTextCommand = viewModel.textCommand;
                // read viewModel.listModel
                mViewModelListModel = viewModel.listModel;
                // read viewModel.itemModel
                mViewModelItemModel = viewModel.itemModel;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.clickCommand(this.textView, mViewModelTextCommand, false, 0);
            // Example: setting a new model gives dirtyFlags 0x1, which matches 0x3, so the
            // recycler receives the new listModel and itemModel and both click commands are
            // replaced.
            DataRecyclerViewBindingAdapters.setDataRecyclerView(this.recyclerView, mViewModelListModel, mViewModelItemModel, null, false, null, null, null, false);
            ViewBindingAdapters.clickCommand(this.fabButton, mViewModelFabCommand, false, 0);
        }
    }
}
