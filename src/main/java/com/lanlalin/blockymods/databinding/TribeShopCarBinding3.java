/*
 * Binds the tribe shop cart screen to a TribeShopCarViewModel: a gold total text, a top button, a
 * diff-based paged list, a count text and a cart button. Slot 0 observes the view model (bit 0x1),
 * slot 2 its tribeCount field (0x4), and slot 3 the tribeGolds field taken from
 * TribeCenter.newInstance() (0x8). invalidateAll sets 0x10. executeBindings groups the work by
 * mask: 0x11 for the list and commands, 0x15 for the count text, and 0x18 for the gold text. The
 * gold total therefore refreshes only on its own field change or a full rebind, never on a view
 * model change.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.blockymods.R;

public class TribeShopCarBinding3 extends TribeShopCarBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final com.lanlalin.common.widget.rv.datarv.DiffDataRecyclerView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rlTitle and tvBill have ids but no binding tags, so they take slots 6 and 7 and are
        // passed to the superclass in that order.
        sViewsWithIds.put(R.id.rlTitle, 6);
        sViewsWithIds.put(R.id.tvBill, 7);
    }

    public TribeShopCarBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: indices 0 to 5 are tagged views, and 6 and 7 are the untagged ones.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TribeShopCarBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots (0 to 3) that onFieldChange dispatches on.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.lanlalin.common.widget.rv.datarv.DiffDataRecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask (0x11, 0x15, 0x18), so a full invalidation refreshes all
                // views.
                mDirtyFlags = 0x10L;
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
        // Only variable id 178 is accepted; other ids return false.
        if (178 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.fragment.tribeshopcar.TribeShopCarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.blockymods.view.fragment.tribeshopcar.TribeShopCarViewModel ViewModel) {
        // Slot 0 switches the observer to the new view model, and its whole-object changes then
        // arrive through onViewModelChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observable slot to its handler. An unknown slot returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onViewModelChange((com.lanlalin.blockymods.view.fragment.tribeshopcar.TribeShopCarViewModel) object, fieldId);
            case 1 :
                return onTribeChange((com.lanlalin.center.entity.TribeCenter) object, fieldId);
            case 2 :
                return onTribeCountChange((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onTribeGoldsChange((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChange(com.lanlalin.blockymods.view.fragment.tribeshopcar.TribeShopCarViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTribeChange(com.lanlalin.center.entity.TribeCenter Tribe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTribeCountChange(androidx.databinding.ObservableField<java.lang.Integer> TribeCount, int fieldId) {
        // Bit 0x4 lies only in mask 0x15, so a count change rewrites just the count text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTribeGoldsChange(androidx.databinding.ObservableField<java.lang.Long> TribeGolds, int fieldId) {
        // Bit 0x8 lies only in mask 0x18, so a gold change rewrites just the gold text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits atomically, so a change during binding schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tribeGoldsJavaLangStringValueOfTribeGoldsGet = null;
        androidx.databinding.ObservableField<java.lang.Long> tribeGoldsGet = null;
        com.lanlalin.blockymods.view.fragment.tribeshopcar.TribeShopCarViewModel viewModel = this.viewModel;
        java.lang.Integer tribeCountGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> tribeCount = null;
        java.lang.String tribeCountJavaLangStringValueOfTribeCountGet = null;
        java.lang.Long tribeGoldsGetLong = null;
        androidx.recyclerview.widget.DiffUtil.ItemCallback<com.lanlalin.blockymods.entity.TribeShopPageList> viewModelPageList = null;
        com.lanlalin.common.command.ReplyCommand viewModelCartCommand = null;
        com.lanlalin.common.command.ReplyCommand viewModelTopCommand = null;
        com.lanlalin.blockymods.view.fragment.tribeshopcar.TribeShopPageSource viewModelPageSource = null;
        com.lanlalin.blockymods.view.fragment.friend.FriendListLayout viewModelFriendListLayout = null;

        // Mask 0x15 covers a view model change, a count change or a full rebind.
        if ((dirtyFlags & 0x15L) != 0) {


            // The nested 0x11 check skips re-reading the list and command fields when only the
            // count changed (0x4).
            if ((dirtyFlags & 0x11L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pageList
                    viewModelPageList = viewModel.pageList;
                    // read viewModel.cartCommand
                    viewModelCartCommand = viewModel.cartCommand;
                    // read viewModel.topCommand
                    viewModelTopCommand = viewModel.topCommand;
                    // read viewModel.pageSource
                    viewModelPageSource = viewModel.pageSource;
                    // read viewModel.friendListLayout
                    viewModelFriendListLayout = viewModel.friendListLayout;
                }
            }

            // read viewModel.tribeCount
            tribeCount = viewModel == null ? null : viewModel.tribeCount;


            // Re-registering moves slot 2 onto the current tribeCount field, and a null field
            // detaches the old observer.
            updateRegistration(2, tribeCount);


                // A null count unboxes to 0 and shows "0"; a count of 5 shows "5".
                if (tribeCount != null) {
                    // read viewModel.tribeCount.get()
                    tribeCountGet = (java.lang.Integer) tribeCount.get();
                }


                // read String.valueOf(viewModel.tribeCount.get())
                tribeCountJavaLangStringValueOfTribeCountGet = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(tribeCountGet));
        }
        // Mask 0x18 is hit only by a gold change or a full rebind, so assigning a view model does
        // not re-read the gold total.
        if ((dirtyFlags & 0x18L) != 0) {


            // read TribeCenter.newInstance().tribeGolds
            tribeGoldsGet = com.lanlalin.center.entity.TribeCenter.newInstance().tribeGolds;


            // Observes the tribeGolds field of the instance returned by newInstance(), so a change
            // there sets 0x8.
            updateRegistration(3, tribeGoldsGet);


                // A null gold value unboxes to 0 and shows "0".
                if (tribeGoldsGet != null) {
                    // read TribeCenter.newInstance().tribeGolds.get()
                    tribeGoldsGetLong = (java.lang.Long) tribeGoldsGet.get();
                }


                // read String.valueOf(TribeCenter.newInstance().tribeGolds.get())
                tribeGoldsJavaLangStringValueOfTribeGoldsGet = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(tribeGoldsGetLong));
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // Writes the gold total into the first text view.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, tribeGoldsJavaLangStringValueOfTribeGoldsGet);
        }
        if ((dirtyFlags & 0x11L) != 0) {

                com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.mboundView2, viewModelTopCommand, false, 0);
                // The recycler view receives the layout, page source and diff callback together,
                // and all three are null when there is no view model.
                com.lanlalin.common.binding.adapter.DiffDataRecyclerViewBindingAdapters.setDataRecyclerViewWrapper(this.mboundView3, viewModelFriendListLayout, viewModelPageSource, null, viewModelPageList, false, null, null, null, false);
                com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.mboundView5, viewModelCartCommand, false, 0);
        }
        if ((dirtyFlags & 0x15L) != 0) {

                // Writes the count text; since this runs under mask 0x15, a new view model also
                // rewrites it.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, tribeCountJavaLangStringValueOfTribeCountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): tribe
        flag 2 (0x4L): tribeCount
        flag 3 (0x8L): tribeGolds
        flag 4 (0x10L): null
    flag mapping end*/
}
