/*
 * Binds one photo list cell to a PhotoItemModel. The model's click command goes on topView and the
 * item's icon URL is loaded into imageView. bottomView is shown only when the model's selected id
 * equals the item's resource id, and moveIconWhenChoose is applied to all three views. There are
 * three observable slots: the model itself (2), registered in setItemModel, and its item (0) and
 * selectedId field (1), re-registered during executeBindings. Their change callbacks raise bits in
 * mDirtyFlags, and executeBindings takes and clears the bits under the lock, then updates each
 * view only when one of the bits it depends on was set.
 */
package com.lanlalin.decorate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.decorate.BindingIds;
import com.lanlalin.decorate.view.fragment.model.photo.PhotoItemModel;
import com.lanlalin.greendao.entity.dress.SingleDressInfo;

public class PhotoItemBindingImpl extends PhotoSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public PhotoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0 is the root layout, 1 to 3 are the views handed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PhotoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for the item, 1 for selectedId and 2 for the model, matching
        // the onFieldChange cases.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.bottomView.setTag(null);
        this.topView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is included in every view mask (0x2f, 0x27, 0x24, 0x35), so it alone
                // refreshes every view.
                mDirtyFlags = 0x20L;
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

    public void setItemModel(@Nullable PhotoItemModel itemModel) {
        // The model is registered in slot 2 before it is stored, so its own property changes (all,
        // item) reach onChangeItemModel.
        updateRegistration(2, itemModel);
        this.viewModel = itemModel;
        synchronized(this) {
            // Bit 0x4 is part of every view mask, so a new model rebinds every view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.itemModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.itemModel == variableId) {
            setItemModel((PhotoItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((SingleDressInfo) object, fieldId);
            case 1 :
                return onChangeSelectedId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemModel((PhotoItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(SingleDressInfo Item, int fieldId) {
        // all sets the item bit, while resourceId and iconUrl set narrower bits. For example, an
        // iconUrl change (0x10) passes only mask 0x35, so only the image is reloaded.
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BindingIds.resourceId) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BindingIds.iconUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedId(androidx.databinding.ObservableField<java.lang.String> selectedId, int fieldId) {
        // A selectedId change (0x2) passes masks 0x2f and 0x27, so the selection visibility and
        // moveIconWhenChoose run again but the image is not reloaded.
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModel(PhotoItemModel itemModel, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BindingIds.item) {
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
            // Copying and zeroing the flags together lets changes that arrive mid-pass raise bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReplyCommand<Object> itemModelClickCommand = null;
        com.lanlalin.greendao.entity.dress.SingleDressInfo item = null;
        java.lang.String itemModelItemResourceId = null;
        int selectedVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> selectedId = null;
        java.lang.String itemIconUrl = null;
        com.lanlalin.decorate.view.fragment.model.photo.PhotoItemModel itemModel = viewModel;
        java.lang.String selectedIdGet = null;
        boolean itemModelSelectedIdGetItemModelItemResourceId = false;

        if ((dirtyFlags & 0x3fL) != 0) {

                // The item is read whenever any bit is set, because every later value depends on
                // it and slot 0 must follow the current item.
                if (itemModel != null) {
                    // read itemModel.item
                    item = itemModel.getItem();
                }
                updateRegistration(0, item);

                if ((dirtyFlags & 0x35L) != 0) {

                        if (item != null) {
                            // read itemModel.item.iconUrl
                            itemIconUrl = item.getIconUrl();
                        }
                }
                if ((dirtyFlags & 0x2fL) != 0) {

                    // read itemModel.item.resourceId
                    itemModelItemResourceId = ((item) != null) ? item.getResourceId() : null;
                }
                if ((dirtyFlags & 0x24L) != 0) {

                        if (itemModel != null) {
                            // read itemModel.clickCommand
                            itemModelClickCommand = itemModel.getClickCommand();
                        }
                }
                if ((dirtyFlags & 0x2fL) != 0) {


                        if (itemModel != null) {
                            // read itemModel.selectedId
                            selectedId = itemModel.getSelectedId();
                        }
                        // Slot 1 is re-registered with the current model's selectedId field so
                        // that later changes to it reach onChangeSelectedId.
                        updateRegistration(1, selectedId);


                        if (selectedId != null) {
                            // read itemModel.selectedId.get()
                            selectedIdGet = selectedId.get();
                        }


                        // read itemModel.selectedId.get() != null ? itemModel.selectedId.get().equals(itemModel.item.resourceId) : false
                        itemModelSelectedIdGetItemModelItemResourceId = false;
                        // equals is called on the selected id, so a null selected id gives false
                        // rather than an exception. Example: selected "x" and resource "x" make it
                        // VISIBLE; a null selected id, or "x" against "y", makes it INVISIBLE.
                        if (selectedIdGet != null) {

                            itemModelSelectedIdGetItemModelItemResourceId = selectedIdGet.equals(itemModelItemResourceId);
                        }
                    if((dirtyFlags & 0x2fL) != 0) {
                        if(itemModelSelectedIdGetItemModelItemResourceId) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // visible only when the selected id matches the item's resource id
                        selectedVisibility = ((itemModelSelectedIdGetItemModelItemResourceId) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
        }
        // Visibility uses the same mask 0x2f as the values it was computed from, so it is never
        // applied from values left unread.
        if ((dirtyFlags & 0x2fL) != 0) {

            this.bottomView.setVisibility(selectedVisibility);
        }
        if ((dirtyFlags & 0x27L) != 0) {

            // moveIconWhenChoose receives the ObservableField itself, not its current value, and
            // is re-run for all three views when the item, selection or model changes.
            com.lanlalin.decorate.view.fragment.model.photo.PhotoListModel.moveIconWhenChoose(this.bottomView, item, selectedId);
            com.lanlalin.decorate.view.fragment.model.photo.PhotoListModel.moveIconWhenChoose(this.topView, item, selectedId);
            com.lanlalin.decorate.view.fragment.model.photo.PhotoListModel.moveIconWhenChoose(this.imageView, item, selectedId);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.topView, itemModelClickCommand, false, 0);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            // Only the icon URL changes between calls; every other argument is a constant.
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.imageView, 0, itemIconUrl, 0, 0, false, false, false, false, 0f, false, null);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): itemModel.item
        flag 1 (0x2L): itemModel.selectedId
        flag 2 (0x4L): itemModel
        flag 3 (0x8L): itemModel.item.resourceId
        flag 4 (0x10L): itemModel.item.iconUrl
        flag 5 (0x20L): null
        flag 6 (0x40L): itemModel.selectedId.get() does not equal itemModel.item.resourceId
        flag 7 (0x80L): itemModel.selectedId.get() equals itemModel.item.resourceId
    flag mapping end*/
}
