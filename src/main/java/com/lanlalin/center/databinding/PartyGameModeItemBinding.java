/*
 * Binds one party game mode list item to a PartyGameModeViewModel. The item's banner picture and
 * game mode name fill the icon and label, and its click command goes to the root layout. The check
 * view shows a checkbox drawable when the gameConfig's game mode equals this item's game mode. The
 * model and its gameConfig observable are registered in slots 0 and 1, so notifications from
 * either set dirty bits and request a rebind. executeBindings reads only what the set bits
 * require: a config change redraws just the check view, while a new model refreshes every view.
 */
package com.lanlalin.center.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.center.BR;

public class PartyGameModeItemBinding extends com.lanlalin.center.databinding.PartyGameModePanelBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View checkView;

    public PartyGameModeItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root layout, icon, label and check view. No views are looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PartyGameModeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives slot 0 to the model itself and slot 1 to its gameConfig
        // field.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.iconImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkView = (android.view.View) bindings[3];
        this.checkView.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside every mask that updates views (0xd, 0x9 and 0xf), so the first
                // pass sets all of them.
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
        // Only the item variable is accepted. Other ids return false.
        if (BR.item == variableId) {
            setItem((com.lanlalin.center.view.dialog.partygamemode.PartyGameModeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.lanlalin.center.view.dialog.partygamemode.PartyGameModeViewModel Item) {
        // Registering the new model in slot 0 drops the listener on any previous model, so
        // notifications from a replaced model stop marking this binding dirty.
        updateRegistration(0, Item);
        this.partyGameModeData = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChanged((com.lanlalin.center.view.dialog.partygamemode.PartyGameModeViewModel) object, fieldId);
            case 1 :
                // Slot 1 is the gameConfig field registered during executeBindings.
                return onConfigChanged((androidx.databinding.ObservableField<com.lanlalin.greendao.entity.PartyCreateGameConfig>) object, fieldId);
        }
        return false;
    }
    private boolean onItemChanged(com.lanlalin.center.view.dialog.partygamemode.PartyGameModeViewModel item, int fieldId) {
        // dataChanged sets the same bit as replacing the model, so all views refresh. itemChanged
        // sets 0x4, which refreshes the icon, label and check view but leaves the click command
        // alone, because 0x4 & 0x9 is 0.
        if (fieldId == BR.dataChanged) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.itemChanged) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onConfigChanged(androidx.databinding.ObservableField<com.lanlalin.greendao.entity.PartyCreateGameConfig> Config, int fieldId) {
        // Both a whole-field change and dataChanged set 0x2, which affects only the check view,
        // because 0x2 & 0xd and 0x2 & 0x9 are both 0.
        if (fieldId == BR._all || fieldId == BR.dataChanged) {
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
            // Taking and clearing the flags together under the lock keeps changes made during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemIcon = null;
        boolean configGameMode = false;
        com.lanlalin.center.view.dialog.partygamemode.PartyGameModeViewModel partyGameModeData = this.partyGameModeData;
        java.lang.String itemItemPartyGameModeName = null;
        java.lang.String configConfigGameMode = null;
        com.lanlalin.greendao.entity.PartyCreateGameConfig config = null;
        com.lanlalin.greendao.entity.PartyCreateGameConfig itemItem = null;
        com.lanlalin.common.command.ReplyCommand itemItemClickCommand = null;
        boolean gameModeSelected = false;
        android.graphics.drawable.Drawable checkDrawable = null;
        androidx.databinding.ObservableField<com.lanlalin.greendao.entity.PartyCreateGameConfig> Config = null;


        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers a new model, itemChanged or a full refresh. A config-only change skips
            // re-reading the name and picture.
            if ((dirtyFlags & 0xdL) != 0) {

                if (partyGameModeData != null) {
                    // read partyGameModeData.item
                    itemItem = partyGameModeData.getItem();
                }
                if (itemItem != null) {
                    // read partyGameModeData.item.gameModeName
                    itemItemPartyGameModeName = itemItem.getGameModeName();
                    // read partyGameModeData.item.bannerPic
                    itemIcon = itemItem.getBannerPic();
                }
            }
            // The click command is re-read only when the model is replaced or a full refresh runs.
            if ((dirtyFlags & 0x9L) != 0) {

                if (partyGameModeData != null) {
                    // read partyGameModeData.clickCommand
                    itemItemClickCommand = partyGameModeData.clickCommand;
                }
            }

            if(partyGameModeData != null) {
                // read partyGameModeData.gameConfig
                Config = partyGameModeData.gameConfig;
            }
            // Re-registered on every pass so slot 1 follows whichever gameConfig the current model
            // holds. A null model clears the slot.
            updateRegistration(1, Config);


            if (Config != null) {
                // read partyGameModeData.gameConfig.get()
                config = Config.get();
            }


            if (config != null) {
                // read partyGameModeData.gameConfig.get().gameMode
                configConfigGameMode = config.getGameMode();
            }


            // read !TextUtils.isEmpty(partyGameModeData.gameConfig.get().gameMode)
            configGameMode = !android.text.TextUtils.isEmpty(configConfigGameMode);
            // configGameMode is true only for a non-null, non-empty game mode, since
            // TextUtils.isEmpty treats null as empty. The 0x20 bit it sets exists only in this
            // local copy and gates the comparison below.
            if((dirtyFlags & 0xfL) != 0) {
                if(configGameMode) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // The item is read again here because a config-only pass (dirtyFlags 0x2) skipped the 0xd
        // block and left itemItem null. Example: config mode "A" and item mode "A" give
        // gameModeSelected true. An item mode of null gives "A".equals(null), which is false.
        if ((dirtyFlags & 0x20L) != 0) {

                if (partyGameModeData != null) {
                    // read partyGameModeData.item
                    itemItem = partyGameModeData.getItem();
                }

                // read partyGameModeData.item.gameMode
                java.lang.String itemGameMode = (itemItem != null) ? itemItem.getGameMode() : null;

                if (configConfigGameMode != null) {
                    // read partyGameModeData.gameConfig.get().gameMode.equals(partyGameModeData.item.gameMode)
                    gameModeSelected = configConfigGameMode.equals(itemGameMode);
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

                // an empty configured game mode never counts as selected
                if (!configGameMode) {
                    gameModeSelected = false;
                }
                if((dirtyFlags & 0xfL) != 0) {
                    if(gameModeSelected) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // Only a selected item gets the base_checkbox drawable. Otherwise checkDrawable
                // stays null, and setBackground below clears any checkbox left from an earlier
                // binding of this view.
                if (gameModeSelected) {
                    checkDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.checkView.getContext(), com.lanlalin.center.R.drawable.base_checkbox);
                }
        }

        if ((dirtyFlags & 0xdL) != 0) {

            // With a null model or item, both the picture URL and the label text are null.
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.iconImage, 0, itemIcon, 0, 0, true, true, true, true, 10.0f, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, itemItemPartyGameModeName);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Gets a null command when the model is null.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.rootLayout, itemItemClickCommand, false, 0);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs on every pass, because any bit in 0xf can change the selection state.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.checkView, checkDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): partyGameModeData
        flag 1 (0x2L): partyGameModeData.gameConfig
        flag 2 (0x4L): partyGameModeData.itemChanged
        flag 3 (0x8L): null
        flag 4 (0x10L): game mode empty
        flag 5 (0x20L): game mode not empty
        flag 6 (0x40L): game mode not selected
        flag 7 (0x80L): game mode selected
    flag mapping end*/
}
