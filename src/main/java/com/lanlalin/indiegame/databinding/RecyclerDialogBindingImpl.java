/*
 * Binds a GameIntroduceDialog view model to a dialog holding a DataRecyclerView and a confirm
 * button. It observes no fields, so a rebind happens only when setViewModel stores a model (bit
 * 0x1) or invalidateAll forces one (bit 0x2). executeBindings then reads the list model, list
 * layout and close command and hands them to the recycler and button adapters.
 */
package com.lanlalin.indiegame.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.AppCompatButton;
import android.util.SparseIntArray;
import android.view.View;

import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.indiegame.bedwar.R;

public class RecyclerDialogBindingImpl extends GameIntroduceBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The view with id dialog fills slot 3 of the four-slot array; slots 0 to 2 are found by
        // layout tag.
        sViewsWithIds.put(R.id.dialog, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final DataRecyclerView recyclerView;
    @NonNull
    private final AppCompatButton confirmButton;

    private long mDirtyFlags = -1L;

    public RecyclerDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includes, sViewsWithIds));
    }

    private RecyclerDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are reserved, matching onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (DataRecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.confirmButton = (AppCompatButton) bindings[2];
        this.confirmButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full invalidation uses bit 0x2, which executeBindings treats the same as a new view
            // model because both fall under mask 0x3.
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
        // 130 is the only accepted variable id; others return false.
        if (130 == variableId) {
            setViewModel((com.lanlalin.indiegame.view.dialog.gameintroduce.GameIntroduceDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.indiegame.view.dialog.gameintroduce.GameIntroduceDialog ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for change events, so no field change can make this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.common.command.ReplyCommand closeCommand = null;
        com.lanlalin.indiegame.view.dialog.gameintroduce.GameIntroduceListModel listModel = null;
        com.lanlalin.indiegame.view.dialog.gameintroduce.GameIntroduceListLayout listLayout = null;
        com.lanlalin.indiegame.view.dialog.gameintroduce.GameIntroduceDialog viewModel = this.viewModel;

        // With any bit set, every output is recomputed together; if viewModel is null, the
        // recycler gets a null layout and model and the button gets a null command.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel.listModel
                listModel = viewModel.listModel;
                // read viewModel.listLayout
                listLayout = viewModel.listLayout;
                // read viewModel.closeCommand
                closeCommand = viewModel.closeCommand;
            }


            // Only the list layout and list model vary with the view model; the trailing null,
            // false and 0 arguments are the same on every pass.
            com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters.setDataRecyclerView(this.recyclerView, listLayout, listModel, null, false, null, false, 0, false);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.confirmButton, closeCommand, false);
        }
    }

}
