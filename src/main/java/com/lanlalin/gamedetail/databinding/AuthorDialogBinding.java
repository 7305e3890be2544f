/*
 * Binds the author dialog layout to an AuthorDialogViewModel. The view model's adapter and item
 * binder feed the DataRecyclerView, and its click command goes to the image view. Setting the view
 * model, or a whole-object change on it, sets dirty bit 0x1; invalidateAll sets bit 0x2. Each of
 * these paths asks for a rebind. executeBindings later snapshots and clears those bits under the
 * lock and pushes the current values into the views. The constructor ends with invalidateAll, so
 * the first pass always runs.
 */
package com.lanlalin.gamedetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.gamedetail.BR;
import com.lanlalin.gamedetail.R;

public class AuthorDialogBinding extends DialogAuthorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView clickImage;

    public AuthorDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 views, which the private constructor casts by slot: 0
        // root layout, 1 recycler view, 2 click image, 3 title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AuthorDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the markers mapBindings read from the views; setRootTag then
        // ties the root view to this binding.
        this.recyclerView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickImage = (android.widget.ImageView) bindings[2];
        this.clickImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 0x2 remains; executeBindings tests mask
                // 0x3, so that bit alone refreshes everything.
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.lanlalin.gamedetail.view.dialog.author.AuthorDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.gamedetail.view.dialog.author.AuthorDialogViewModel ViewModel) {
        // Registers the new view model as local field 0 and drops any previous one, so only the
        // current model's property changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAuthorChange((com.lanlalin.gamedetail.view.dialog.author.AuthorDialogViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onAuthorChange(com.lanlalin.gamedetail.view.dialog.author.AuthorDialogViewModel Author, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty; notifications for single
        // properties of the view model return false and trigger no rebind.
        if (fieldId == BR._all) {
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
            // Copying and zeroing under the lock means a change that arrives while views are being
            // updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.gamedetail.view.dialog.author.AuthorDialogViewModel viewModel = this.viewModel;
        com.lanlalin.gamedetail.view.dialog.author.AuthorListAdapter adapter = null;
        com.lanlalin.common.command.ReplyCommand clickCommand = null;
        com.lanlalin.gamedetail.view.dialog.author.AuthorItemBinder itemBinder = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model, the adapter, item binder and click command stay null and
                // are passed on as null.
                if (viewModel != null) {
                    clickCommand = viewModel.clickCommand;
                    adapter = viewModel.adapter;
                    itemBinder = viewModel.itemBinder;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters.setDataRecyclerView(this.recyclerView, adapter, itemBinder, null, false, null, null, null, false);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.clickImage, clickCommand, false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
