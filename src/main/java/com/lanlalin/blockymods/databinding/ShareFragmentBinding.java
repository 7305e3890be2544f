/*
 * Binds a share screen to a ShareViewModel: a fixed background image, a four-column recycler list
 * and a button with a click command. Bit 0x1 is set when a view model is assigned or reports a
 * whole-object change, and bit 0x2 is set by invalidateAll. executeBindings reads itemList,
 * recommendViewModel and command as plain fields under mask 0x3. The background image is loaded
 * only under 0x2, because it depends on nothing in the view model.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.blockymods.R;

public class ShareFragmentBinding extends ShareBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.lanlalin.common.widget.rv.datarv.DataRecyclerView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // llReward has an id but no binding tag, so it sits at slot 4 and is the only view passed
        // to the superclass.
        sViewsWithIds.put(R.id.llReward, 4);
    }

    public ShareFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: indices 0 to 3 are the tagged views and 4 is llReward.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ShareFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the view model.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies in both masks 0x3 and 0x2, so a full invalidation also reloads the
                // background image.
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
        // Only variable id 149 is accepted; other ids return false.
        if (149 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.fragment.share.ShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.blockymods.view.fragment.share.ShareViewModel ViewModel) {
        // Slot 0 observes the new view model and stops observing the previous one.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onShareViewModelChange((com.lanlalin.blockymods.view.fragment.share.ShareViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onShareViewModelChange(com.lanlalin.blockymods.view.fragment.share.ShareViewModel ShareViewModel, int fieldId) {
        // Only field id 0 (a whole-object change) triggers a rebind, so a notification for a
        // single property is ignored.
        if (fieldId == 0) {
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
        // Swapped under the lock so that changes during binding are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.blockymods.view.fragment.share.ShareViewModel viewModel = this.viewModel;
        com.lanlalin.blockymods.view.fragment.share.ShareItemList viewModelRecommendViewModelItemList = null;
        com.lanlalin.blockymods.view.fragment.recommend.RecommendListViewModel viewModelRecommendViewModel = null;
        com.lanlalin.common.command.ReplyCommand viewModelCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // These are plain field reads and are not observed. Reassigning one of them
                // reaches the views only after a whole-object notification or a new setViewModel
                // call.
                if (viewModel != null) {
                    // read viewModel.itemList
                    viewModelRecommendViewModelItemList = viewModel.itemList;
                    // read viewModel.recommendViewModel
                    viewModelRecommendViewModel = viewModel.recommendViewModel;
                    // read viewModel.command
                    viewModelCommand = viewModel.command;
                }
            }
        // Mask 0x2 is set only by invalidateAll or the initial all-ones state, so assigning a new
        // view model does not reload the image.
        if ((dirtyFlags & 0x2L) != 0) {

                com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.mboundView1, 0, "http://static.assets.example/game/images/share/bg_share_page.png", 0, 0, false, false, false, false, 0.0F, false, null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Binds the list with a grid layout of 4 columns; with no view model, the adapter
                // receives null for both the list view model and the item list.
                com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters.setDataRecyclerView(this.mboundView2, viewModelRecommendViewModel, viewModelRecommendViewModelItemList, com.lanlalin.common.widget.rv.datarv.LayoutManagers.grid(4), false, null, null, null, false);
                // Binds the button's click command, which is null when there is no view model.
                com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.mboundView3, viewModelCommand, false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
