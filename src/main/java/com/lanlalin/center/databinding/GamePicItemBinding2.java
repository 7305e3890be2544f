/*
 * Binds a SearchGameItemViewModel to a GamePicItem view. setItem registers the item as observable
 * local field 0, stores it and flags a rebind; property changes the item reports come back through
 * onFieldChange into onItemChanged. executeBindings then reads the item's game and click command
 * and pushes them to the picture view. Flag bits are 0x1 for the item itself or an all-properties
 * change, 0x2 for its game property, and 0x4 for invalidateAll, which the constructor calls.
 */
package com.lanlalin.center.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.BR;
import com.lanlalin.center.R;
import com.lanlalin.center.adapter.SearchGameItemViewModel;

public class GamePicItemBinding2 extends GameItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // cv_pic has no binding tag, so mapBindings finds it by id and puts it in slot 2.
        sViewsWithIds.put(R.id.cv_pic, 2);
    }

    /**
     * BR._all means any property may have changed, so it flags the whole item; a change to game
     * only sets 0x2, which later rebinds the picture but not the click handler. Returning false
     * for other ids tells the framework no rebind is needed.
     */
    private boolean onItemChanged(SearchGameItemViewModel Item, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.game: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onItemChanged((SearchGameItemViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.gameItem == variableId) {
            setItem((SearchGameItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable SearchGameItemViewModel Item) {
        // Registering the new item as local field 0 makes its later property changes reach
        // onFieldChange with that id.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.gameItem);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    public GamePicItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout and 1 the GamePicItem, both found by tag,
        // and 2 is the card found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private GamePicItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.lanlalin.center.view.widget.gameitem.GamePicItem) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // Only the views found by tag have their binding tags cleared; cvPic was found by id.
        this.gamePicItem.setTag(null);
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Mask 0x7 covers any change, 0x5 a new item or a full invalidate. Example: a game change
        // leaves 0x2, so getItem is read and setGamePicItem runs, while the 0x5 test fails and the
        // click command is neither read nor reapplied. With a null item both reads are skipped and
        // null is passed on.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.greendao.entity.Game ViewModelGetItem = null;
        com.lanlalin.common.command.ReplyCommand ViewModelClickCommand = null;
        com.lanlalin.center.adapter.SearchGameItemViewModel ViewModel0 = item;

        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x5L) != 0) {

                        // read item.clickCommand
                        if (ViewModel0 != null) { ViewModelClickCommand = ViewModel0.clickCommand; }

                }

                // read item.getItem()
                if (ViewModel0 != null) { ViewModelGetItem = ViewModel0.getItem(); }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                com.lanlalin.center.binding.adapter.GamePicItemBindingAdapter.setGamePicItem(this.gamePicItem, ViewModelGetItem);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.gamePicItem, ViewModelClickCommand, false, 0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
