/*
 * Concrete binding that connects a scrap bag list layout to a ScrapBagViewModel. Setting the
 * model, or a change in its observed countField, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then reads items, clickCommand and the count together. It attaches the click
 * handler and fills the recycler view only when the model itself changed, but refreshes the label
 * text on any change. The model is stored in a viewModel field inherited from ScrapListBinding.
 */
package com.lanlalin.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.game.R;

public class ScrapBagListBinding extends ScrapListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps three untagged views by resource id to slots 4, 5 and 6 of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_bg, 4);
        sViewsWithIds.put(R.id.bg_title, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    @NonNull
    private final android.widget.ImageView ivAction;

    @NonNull
    private final DataRecyclerView rvList;
    // bit 0: countField, bit 1: view model, bit 2: rebind everything
    private long mDirtyFlags = -1L;

    public ScrapBagListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 7 slots: 0 to 3 for tagged views and 4 to 6 for the id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ScrapBagListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only countField is observed, under slot 0.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[4]
        );
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.ivAction = (android.widget.ImageView) bindings[1];
        this.ivAction.setTag(null);
        this.rvList = (DataRecyclerView) bindings[3];
        this.rvList.setTag(null);
        // labelText is inherited from the base class. Its tag is cleared here together with the
        // locally held views.
        this.labelText.setTag(null);
        setRootTag(root);
        // Runs a full first pass. With no model the count is null, and the label is still
        // formatted once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone matches both masks tested in executeBindings (0x7 and 0x6), so every
            // view is refreshed.
            mDirtyFlags = 0x4L;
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
        // Only SCRAP_LIST is recognized, and other ids return false. A non-null object of another
        // type fails at the cast.
        if (com.lanlalin.game.IdConstants.SCRAP_LIST == variableId) {
            setScrapList((com.lanlalin.blocky.dialog.scraplist.ScrapBagViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setScrapList(@Nullable com.lanlalin.blocky.dialog.scraplist.ScrapBagViewModel ScrapList) {
        // Bit 2 reruns all reads and writes, and the property change is announced before the
        // rebind is queued.
        this.viewModel = ScrapList;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.lanlalin.game.IdConstants.SCRAP_LIST);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is countField, the only observable registered. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onViewModelFieldChange((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelFieldChange(androidx.databinding.ObservableField<java.lang.Integer> ViewModelField, int fieldId) {
        switch (fieldId) {
            // Only ALL sets bit 0, so just the label is recomputed. Other ids are ignored.
            case com.lanlalin.game.IdConstants.ALL: {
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
            // Taking and zeroing the flags under the lock keeps changes that arrive mid-pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelFieldGet = null;
        java.lang.String labelTextGetResourcesGetStringGameDialogScrapBagListTipViewModelField = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelField = null;
        com.lanlalin.blocky.dialog.scraplist.ScrapBagViewModel viewModel = this.viewModel;
        com.lanlalin.common.command.ReplyCommand viewModelClickCommand = null;
        com.lanlalin.blocky.dialog.scraplist.ScrapItemViewModel viewModelItems = null;

        // All three bits share one read block, so items and clickCommand are read even when only
        // the count changed.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null model leaves items, clickCommand and countField null.
                if (viewModel != null) {
                    // read ViewModel.items
                    viewModelItems = viewModel.items;
                    // read ViewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                    // read ViewModel.countField
                    viewModelField = viewModel.countField;
                }
                // Moves the slot-0 listener to the current countField. Registering null drops it
                // when the model is absent.
                updateRegistration(0, viewModelField);


                // A null field leaves the count null, and that null is passed to getString as the
                // format argument.
                if (viewModelField != null) {
                    // read ViewModel.countField.get()
                    viewModelFieldGet = viewModelField.get();
                }


                // read labelText.getResources().getString(R.string.game_dialog_scrap_bag_list_tip, ViewModel.countField.get())
                labelTextGetResourcesGetStringGameDialogScrapBagListTipViewModelField = labelText.getResources().getString(R.string.game_dialog_scrap_bag_list_tip, viewModelFieldGet);
        }
        // 0x6 excludes bit 0, so a count-only change (0x1) does not rebind the click handler or
        // reload the list.
        if ((dirtyFlags & 0x6L) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.ivAction, viewModelClickCommand, false, 0);
            // Passes the items and a layout manager from LayoutManagers.grid(5) to the list
            // adapter. Every other argument is fixed as null or false.
            com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters.setDataRecyclerView(this.rvList, null, viewModelItems, com.lanlalin.common.widget.rv.datarv.LayoutManagers.grid(5), false, null, null, null, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Applies the formatted tip on every pass that ran the read block, including
            // count-only changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, labelTextGetResourcesGetStringGameDialogScrapBagListTipViewModelField);
        }
    }
}
