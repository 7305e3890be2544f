/*
 * Binds a game list item to a SearchGameItemViewModel. A GamePicItem, the root ConstraintLayout
 * and three text views are taken from a five-slot array. setAdapter registers the model for change
 * notifications, stores it and requests a rebind, and onChangeAdapter turns notifications into
 * dirty bits. executeBindings then reads the model's item and click command and pushes them into
 * the GamePicItem through binding adapters. The three text views are only exposed, never written
 * here.
 */
package com.lanlalin.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.home.BR;
import com.lanlalin.home.R;

public class GameItemBinding extends GamePicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
            // Slots 2 to 4 go to the text views found by id; slots 0 and 1 are the root and the
            // GamePicItem, giving 5 slots in all.
            sViewsWithIds.put(R.id.tv_game_title, 2);
            sViewsWithIds.put(R.id.tv_likeability, 3);
            sViewsWithIds.put(R.id.tv_online_number, 4);
    }

    private long mDirtyFlags = -1L;

    public GameItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GameItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, carries the observed model.
        super(bindingComponent, root, 1
            , (com.lanlalin.center.view.widget.gameitem.GamePicItem) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.gamePicItem.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is rebind-everything; executeBindings masks with 0x7 and 0x5, so this single
                // bit refreshes both the picture and the click listener.
                mDirtyFlags = 0x4L;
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
        if (com.lanlalin.home.BR.viewModel == variableId) {
            setAdapter((com.lanlalin.center.adapter.SearchGameItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.lanlalin.center.adapter.SearchGameItemViewModel Adapter) {
        // Registering in slot 0 routes the model's property changes to onFieldChange with
        // localFieldId 0; passing null removes the previous listener.
        updateRegistration(0, Adapter);
        this.mViewModel = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.lanlalin.home.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAdapter((com.lanlalin.center.adapter.SearchGameItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdapter(com.lanlalin.center.adapter.SearchGameItemViewModel Adapter, int fieldId) {
        // BR._all marks the whole model (0x1) while BR.item marks only the item (0x2); any other
        // property id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.item) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock, so changes arriving mid-pass set fresh
            // bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.greendao.entity.Game adapterItem = null;
        ReplyCommand adapterClickCommand = null;
        com.lanlalin.center.adapter.SearchGameItemViewModel adapter = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {





                // With a null model both values stay null and the adapters below receive null.
                if (adapter != null) {
                    // read adapter.item
                    adapterItem = adapter.getItem();
                }
                if (adapter != null) {
                    // read adapter.clickCommand
                    adapterClickCommand = adapter.clickCommand;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.lanlalin.center.binding.adapter.GamePicItemBindingAdapter.setGamePicItem(this.gamePicItem, adapterItem);
        }
        // The click command hangs on the model object alone, so mask 0x5 skips the item-only bit.
        // Example: a BR.item notification sets 0x2, which passes 0x7 and rebinds the picture, but
        // 0x2 & 0x5 is 0, so the listener is left alone.
        if ((dirtyFlags & 0x5L) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.gamePicItem, adapterClickCommand, false, 0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): adapter.item
        flag 2 (0x4L): rebind everything
    flag mapping end*/
}
