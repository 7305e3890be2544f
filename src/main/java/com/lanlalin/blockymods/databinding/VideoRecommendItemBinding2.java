/*
 * Binds the single text view of a video recommendation list item to a VideoRecommendItemViewModel
 * through Android data binding. setItem registers the model as observable slot 0, stores it and
 * sets a dirty bit, and later changes on the model set further bits through onItemChanged.
 * executeBindings copies and clears the bits under a lock, then writes getItem() into tvItem.
 * invalidateAll at construction forces one full pass.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.view.fragment.videorecommend.VideoRecommendItemViewModel;

public class VideoRecommendItemBinding2 extends VideoRecommendItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final AppCompatTextView tvItem;
    /**
     * Bit 0x1 means the item was replaced or changed as a whole, 0x2 that property 254 changed and
     * 0x4 a full invalidate; all three fall within the 0x7 mask that executeBindings tests.
     */
    private long mDirtyFlags;

    public VideoRecommendItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private VideoRecommendItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindingsObjects) {
        // One observable slot is declared, and it is used for the item view model.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        this.tvItem = (AppCompatTextView) bindingsObjects[0];
        this.tvItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies within the 0x7 mask, so a full invalidate always rewrites the text.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onItemChanged((com.lanlalin.blockymods.view.fragment.videorecommend.VideoRecommendItemViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 is a whole-object change and 254 is the only other property id this binding reacts
     * to; both return true to schedule a rebind, and any other id is ignored.
     */
    private boolean onItemChanged(com.lanlalin.blockymods.view.fragment.videorecommend.VideoRecommendItemViewModel object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            case 254:
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 338 is the variable id for the item; any other id returns false, and an object of
            // the wrong type throws ClassCastException.
            case 338:
                setItem((VideoRecommendItemViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(@Nullable VideoRecommendItemViewModel Item) {
        // Registering before storing moves the change listener off the previous item, so its later
        // notifications no longer reach this binding; a null item simply removes the listener.
        updateRegistration(0, Item);
        this.viewModel = Item;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(338);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String viewModelItem = null;
        VideoRecommendItemViewModel viewModel = this.viewModel;

        // Any of the three bits means the text must be re-read. The same 0x7 test guards the
        // write, so a null view model sets the text to null.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.item
                viewModelItem = viewModel.getItem();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tvItem, viewModelItem);
        }
    }
}
