/*
 * Binds a game item layout to a PartyCreateViewModel: the item's picture and name, a click
 * command, and a marker shown when the item's game id matches the view model's selectedGame.
 * setGameItem registers the view model in slot 0, and executeBindings registers its selectedGame
 * field in slot 1. Either one reporting a change sets a dirty bit through onFieldChange, and
 * executeBindings then snapshots the bits and updates only the views whose masks they touch.
 */
package com.lanlalin.blockymods.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.fragment.partycreate.PartyCreateViewModel;
import com.lanlalin.center.entity.AllGameIdInfo;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

/**
 * The RoundImageView passed to the base constructor is read back here as avatarImage.
 */
public class PartyGameItemBinding extends PartyCreateItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so all four views are found by
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout rlGameItem;
    @NonNull
    private final TextView tvGameName;
    @NonNull
    private final View vSelected;

    public PartyGameItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PartyGameItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the view model and 1 for its selectedGame field.
        super(bindingComponent, root, 2
            , (com.lanlalin.common.widget.RoundImageView) bindings[1]
            );
        this.avatarImage.setTag(null);
        this.rlGameItem = (android.widget.RelativeLayout) bindings[0];
        this.rlGameItem.setTag(null);
        this.tvGameName = (android.widget.TextView) bindings[2];
        this.tvGameName.setTag(null);
        this.vSelected = (android.view.View) bindings[3];
        this.vSelected.setTag(null);
        setRootTag(root);
        // Marks everything dirty for the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask in executeBindings, so it alone forces a full
                // rebind.
                mDirtyFlags = 0x8L;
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
        // Accepts only id 186; any other id returns false without touching state.
        if (186 == variableId) {
            setGameItem((com.lanlalin.blockymods.view.fragment.partycreate.PartyCreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Field id 0 means the whole view model changed (bit 0x1), and everything rebinds. Property id
     * 254 sets bit 0x4, which refreshes the picture, name and marker but not the click command.
     */
    private boolean onGameItemChange(PartyCreateViewModel gameItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 254) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new selection sets bit 0x2, which only recomputes the marker: 0x2 lies in 0xf but not in
     * 0xd or 0x9.
     */
    private boolean onGameInfoChange(ObservableField<AllGameIdInfo> gameInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onGameItemChange((PartyCreateViewModel) object, fieldId);
            case 1 :
                return onGameInfoChange((ObservableField<AllGameIdInfo>) object, fieldId);
        }
        return false;
    }

    public void setGameItem(@Nullable PartyCreateViewModel GameItem) {
        // Registering the model in slot 0 lets its notifications reach onGameItemChange; passing
        // null removes that registration.
        updateRegistration(0, GameItem);
        this.mGameItem = GameItem;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PartyCreateViewModel gameItem = mGameItem;
        long itemFlags = dirtyFlags & 0xfL;
        ReplyCommand clickCommand;
        int selectedVisibility;
        String gameName;
        String picUrl;
        if (itemFlags != 0) {
            // The click command is read only for bits 0x1 or 0x8, and a null view model gives a
            // null command.
            clickCommand = (dirtyFlags & 0x9L) != 0 && gameItem != null ? gameItem.clickCommand : null;
            ObservableField<AllGameIdInfo> selectedGame;
            AllGameIdInfo item;
            if (gameItem != null) {
                selectedGame = gameItem.selectedGame;
                item = gameItem.getItem();
            } else {
                item = null;
                selectedGame = null;
            }
            // Re-registering slot 1 on every pass keeps the listener on the current model's
            // selectedGame, or drops it when the model is null.
            updateRegistration(1, selectedGame);
            AllGameIdInfo selectedInfo;
            if (selectedGame != null) {
                selectedInfo = selectedGame.get();
            } else {
                selectedInfo = null;
            }
            // TextUtils.equals compares by content and accepts null. A selected id "a" against an
            // item id "a" is true, and when both sides are null the result is also true.
            String itemGameId = item != null ? item.getGameId() : null;
            // the marker is shown when this item is the selected game
            boolean selected = TextUtils.equals(selectedInfo != null ? selectedInfo.getGameId() : null, itemGameId);
            if (itemFlags != 0) {
                dirtyFlags |= selected ? 0x20L : 0x10L;
            }
            selectedVisibility = selected ? View.VISIBLE : View.GONE;
            // Picture and name are read only for bits 0x1, 0x4 or 0x8, and stay null when the
            // model has no item.
            if ((dirtyFlags & 0xdL) != 0 && item != null) {
                picUrl = item.getPicUrl();
                gameName = item.getGameName();
            } else {
                gameName = null;
                picUrl = null;
            }
        } else {
            gameName = null;
            clickCommand = null;
            selectedVisibility = 0;
            picUrl = null;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Passes R.mipmap.ic_head_default in both drawable positions, and a null URL when
            // there is no item.
            ImageViewBindingAdapters.loadImage(this.avatarImage, 0, picUrl, R.mipmap.ic_head_default, R.mipmap.ic_head_default,
                    true, true, false, false, 6.0F, false, null);
            TextViewBindingAdapter.setText(this.tvGameName, gameName);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindingAdapters.clickCommand(this.rlGameItem, clickCommand, false, 0);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The marker is updated on any dirty bit, since the selection can change through
            // either slot.
            this.vSelected.setVisibility(selectedVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
