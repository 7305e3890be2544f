/*
 * Binds a DirectPurchaseTabViewModel to a single DataRecyclerView laid out as a vertical linear
 * list. setVariable and setViewModel store the model, observe it as local field 0 and set dirty
 * bit 0x1. invalidateAll replaces the bits with 0x2, and either path requests a rebind. On the
 * rebind, executeBindings copies and clears the bits, reads the list holder and list model from
 * the current model, and hands them to setDataRecyclerView. Later notifications from the model set
 * bit 0x1 through onFieldChange and repeat that read.
 */
package com.lanlalin.gift.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.gift.GiftCodeConstants;
import com.lanlalin.gift.view.purchase.DirectPurchaseTabViewModel;

public class PurchaseLinearListBinding extends PurchasePageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIds = null;

    @NonNull
    private final com.lanlalin.common.widget.rv.datarv.DataRecyclerView recyclerView;
    /**
     * The initial value of -1 sets every bit, so pending work is reported from construction
     * onward. Every access to this field is synchronized on this.
     */
    private long dirtyFlags = -1L;

    public PurchaseLinearListBinding(@Nullable DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        // Builds a one-slot array from the root's tagged views. Slot 0 is the recycler view,
        // because there are no includes or view ids.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 1, includes, viewIds));
    }

	private PurchaseLinearListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
	                                  Object[] bindings) {
		// 1 is the count of observed local fields; slot 0 is the view model.
		super(bindingComponent, root, 1
		);
        this.recyclerView = (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[0];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assignment overwrites any pending bits. That is harmless, because 0x2 alone
            // still passes the 0x3 mask and rereads everything.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the CODE_THREE variable id. Other ids return false.
        if (GiftCodeConstants.CODE_THREE == variableId) {
            setViewModel((DirectPurchaseTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the model registered in setViewModel. Unknown slots return false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModel((DirectPurchaseTabViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModel(DirectPurchaseTabViewModel ItemViewModel, int fieldId) {
        // Notifications with any field id other than CODE_ZERO are ignored.
        if (fieldId == GiftCodeConstants.CODE_ZERO) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable DirectPurchaseTabViewModel ViewModel) {
        // Registers the new model in slot 0, replacing the old listener, before storing it. A null
        // model removes observation.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Announces the changed variable to this binding's own observers. requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(GiftCodeConstants.CODE_THREE);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The local snapshot lets bits raised during binding survive the clear and trigger
            // another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lanlalin.gift.view.purchase.GiftListItemBinding ListHolder = null;
        androidx.recyclerview.widget.RecyclerView.RecycledViewPool recycledPool = null;
        com.lanlalin.gift.view.purchase.DirectPurchaseListModel ListModel = null;
        com.lanlalin.gift.view.purchase.DirectPurchaseTabViewModel ViewModel = viewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, all three values stay null and the adapter receives nulls.
                if (ViewModel != null) {
                    // read ViewModel.ListHolder
                    ListHolder = ViewModel.getListHolder();
                    // read ViewModel.recycledPool
                    recycledPool = ViewModel.getRecycledPool();
                    // read ViewModel.ListModel
                    ListModel = ViewModel.getListModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // linear() picks a single-column list. The other options are passed as false or null.
            com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters.setDataRecyclerView(this.recyclerView, ListHolder, ListModel, com.lanlalin.common.widget.rv.datarv.LayoutManagers.linear(), false, null, null, null, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
