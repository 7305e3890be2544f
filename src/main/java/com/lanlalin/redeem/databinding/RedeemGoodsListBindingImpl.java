/*
 * Binds the goods reward list dialog to a GoodsRewardDialog. setGoodsViewModel or invalidateAll
 * sets a dirty bit and requests a rebind, and executeBindings then wires the top area's click
 * command and hands the list layout and list model to the recycler view. No observable is
 * registered, so changes inside the dialog are not picked up until the view model is set again or
 * the binding is invalidated.
 */
package com.lanlalin.redeem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.redeem.BindingIds;
import com.lanlalin.redeem.R;

public class RedeemGoodsListBindingImpl extends RedeemGoodsListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ivFlash image is found by id into slot 3 rather than by binding tag, which is why
        // the constructor does not clear its tag.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivFlash, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    /**
     * mapBindings fills four slots: 0 is the root layout, 1 the recycler view, 2 the top area and
     * 3 the flash image.
     */
    public RedeemGoodsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RedeemGoodsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[1]
            );
        this.imageDialogTop.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x2 stands for a full refresh. Since executeBindings tests only 0x3, it rebinds everything
     * just as a new view model (0x1) does.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BindingIds.viewModel == variableId) {
            setGoodsViewModel((com.lanlalin.redeem.view.goods.GoodsRewardDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodsViewModel(@Nullable com.lanlalin.redeem.view.goods.GoodsRewardDialog GoodsViewModel) {
        this.mGoodsViewModel = GoodsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock, then reads all three values in one group.
     * With a null view model the top area loses its click command and the recycler view gets a
     * null layout and a null model.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.common.command.ReplyCommand<java.lang.Object> goodsViewModelClickCommand = null;
        com.lanlalin.redeem.view.goods.GoodsListLayout goodsViewModelListLayout = null;
        com.lanlalin.redeem.view.goods.GoodsRewardDialog goodsViewModel = mGoodsViewModel;
        com.lanlalin.redeem.view.goods.RewardGoodsListModel goodsViewModelListModel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (goodsViewModel != null) {
                    // read goodsViewModel.clickCommand
                    goodsViewModelClickCommand = goodsViewModel.getClickCommand();
                    // read goodsViewModel.listLayout
                    goodsViewModelListLayout = goodsViewModel.getListLayout();
                    // read goodsViewModel.listModel
                    goodsViewModelListModel = goodsViewModel.getListModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.imageDialogTop, goodsViewModelClickCommand, false, 0);
            // Passes the result of LayoutManagers.linear(0, false) as the layout manager; the
            // remaining optional arguments stay null or false.
            com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters.setDataRecyclerView(this.recyclerView, goodsViewModelListLayout, goodsViewModelListModel, com.lanlalin.common.widget.rv.datarv.LayoutManagers.linear(0, false), false, null, null, null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodsViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
