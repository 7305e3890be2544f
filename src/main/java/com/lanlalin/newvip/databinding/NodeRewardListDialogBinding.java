/*
 * Binds a NodeRewardListDialog to a reward list layout with three fixed rows. Elements 0, 1 and 2
 * of the dialog's item array each feed one image view and one text view, the dialog's
 * click-command array feeds three views, and an observable Boolean toggles a Group. The dialog
 * itself arrives through setDialog or setVariable and is not observed. The six ObservableFields
 * read from array elements and the Boolean each take one of seven listener slots, and each change
 * sets one bit in mDirtyFlags. executeBindings takes and clears the bits, re-reads only the fields
 * whose masks overlap them, and writes only the affected views.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.newvip.R;

public class NodeRewardListDialogBinding extends com.lanlalin.newvip.databinding.NodeRewardListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Two views are located by resource id and placed in slots 11 and 12 of the mapped array;
        // the others are found through binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivArrow, 11);
        sViewsWithIds.put(R.id.clItemList, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.Group rewardGroup;

    public NodeRewardListDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the mapped-view array, slots 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private NodeRewardListDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven listener slots are reserved, one for each observable registered in executeBindings
        // (slots 0 to 6). Twelve mapped views go to the base class in the order its constructor
        // takes them, and slot 10, a Group, is kept here.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            );
        // Tags are cleared only on tagged views; slots 11 and 12 were found by id and are left as
        // they are.
        this.headerLayout.setTag(null);
        this.coinIcon.setTag(null);
        this.giftIcon.setTag(null);
        this.rewardIcon.setTag(null);
        this.rewardGroup = (androidx.constraintlayout.widget.Group) bindings[10];
        this.rewardGroup.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        this.confirmText.setTag(null);
        this.topDivider.setTag(null);
        this.middleDivider.setTag(null);
        this.bottomDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-invalidate bit. It appears in every mask executeBindings
                // tests, as does the dialog bit 0x80, so either one refreshes every view. Here it
                // replaces the all-ones initial value of mDirtyFlags.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModelId is accepted, and its value must be a NodeRewardListDialog or the cast
        // throws ClassCastException; other ids return false without touching the binding.
        if (com.lanlalin.newvip.BindingVariableIds.viewModelId == variableId) {
            setDialog((com.lanlalin.newvip.view.dialog.dressdraw.NodeRewardListDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.lanlalin.newvip.view.dialog.dressdraw.NodeRewardListDialog dialog) {
        // No listener is registered on the dialog itself, so its arrays and click commands are
        // re-read only after another setDialog call or invalidateAll; the observable fields inside
        // the array elements are watched through their own slots.
        this.dialog = dialog;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(com.lanlalin.newvip.BindingVariableIds.viewModelId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls in executeBindings: 0 is itemList[1]'s
        // image field, 1 is itemList[0]'s quantity text, 2 is itemList[2]'s quantity text, 3 is
        // itemList[2]'s image field, 4 is itemList[0]'s image field, 5 is itemList[1]'s quantity
        // text and 6 is showItem3.
        switch (localFieldId) {
            case 0 :
                return onItemNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onItemTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onItemSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onItemDescriptionChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onItemRewardChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onItemCountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onShowItem3Changed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onItemTitleChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        // Each handler reacts only to primaryFieldId and sets the one bit its slot owns. Here 0x2
        // leads through mask 0x182 to itemList[0]'s text in titleText.
        if (fieldId == com.lanlalin.newvip.BindingVariableIds.primaryFieldId) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemRewardChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        // 0x10 leads through mask 0x190 to itemList[0]'s image being reloaded into coinIcon.
        if (fieldId == com.lanlalin.newvip.BindingVariableIds.primaryFieldId) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemCountChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        // 0x20 leads through mask 0x1a0 to itemList[1]'s text being set in countText.
        if (fieldId == com.lanlalin.newvip.BindingVariableIds.primaryFieldId) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemNameChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        // 0x1 leads through mask 0x181 to itemList[1]'s image being reloaded into giftIcon.
        if (fieldId == com.lanlalin.newvip.BindingVariableIds.primaryFieldId) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        // 0x4 leads through mask 0x184 to itemList[2]'s text being set in confirmText.
        if (fieldId == com.lanlalin.newvip.BindingVariableIds.primaryFieldId) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemDescriptionChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        // 0x8 leads through mask 0x188 to itemList[2]'s image being reloaded into rewardIcon.
        if (fieldId == com.lanlalin.newvip.BindingVariableIds.primaryFieldId) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowItem3Changed(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        // 0x40 is left out of the 0x1bf mask, so a showItem3 change updates rewardGroup's
        // visibility without reading the item array.
        if (fieldId == com.lanlalin.newvip.BindingVariableIds.primaryFieldId) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets new bits that the next pass picks up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int showItem3ViewVISIBLEViewGONE = 0;
        com.lanlalin.newvip.view.dialog.dressdraw.NodeRewardListDialog dialog = this.dialog;
        java.lang.String stringValueOfItemListItemImage = null;
        java.lang.String stringValueOfItemListItemTitle = null;
        com.lanlalin.common.command.ReplyCommand itemClickList = null;
        java.lang.String stringValueOfItemListItemCount = null;
        androidx.databinding.ObservableField<java.lang.Boolean> showItem3 = null;
        androidx.databinding.ObservableField<java.lang.String> itemListItemTitle = null;
        java.lang.String stringValueOfItemListItemImage1 = null;
        androidx.databinding.ObservableField<java.lang.String> itemListItemImage = null;
        com.lanlalin.common.command.ReplyCommand[] itemClickList0 = null;
        com.lanlalin.common.command.ReplyCommand itemClickList1 = null;
        com.lanlalin.newvip.view.dialog.dressdraw.NodeRewardListDialog.RewardItem itemList1 = null;
        com.lanlalin.newvip.view.dialog.dressdraw.NodeRewardListDialog.RewardItem itemList2 = null;
        androidx.databinding.ObservableField<java.lang.String> itemListItemImage0 = null;
        androidx.databinding.ObservableField<java.lang.String> itemListItemImage1 = null;
        com.lanlalin.newvip.view.dialog.dressdraw.NodeRewardListDialog.RewardItem[] itemList = null;
        androidx.databinding.ObservableField<java.lang.String> itemListItemReward = null;
        com.lanlalin.common.command.ReplyCommand itemClickList2 = null;
        androidx.databinding.ObservableField<java.lang.String> itemListItemCount = null;
        java.lang.Boolean showItem3Get = null;
        boolean safeUnboxShowItem3Get = false;
        com.lanlalin.newvip.view.dialog.dressdraw.NodeRewardListDialog.RewardItem itemList0 = null;
        java.lang.String stringValueOfItemListItemReward = null;
        java.lang.String stringValueOfItemListItemImage0 = null;

        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x1bf holds every bit except 0x40, so a showItem3-only change skips the item array.
            if ((dirtyFlags & 0x1bfL) != 0) {
                    // A null dialog leaves itemList null, and every text and image URL below then
                    // stays null.
                    if (dialog != null) {
                        // read dialog.itemList
                        itemList = dialog.getItemList();
                    }


                    // 0x192 combines itemList[0]'s text bit (0x2) and image bit (0x10) with the
                    // dialog and invalidate bits. Elements 1 and 2 use the matching masks 0x1a1
                    // and 0x18c.
                    if ((dirtyFlags & 0x192L) != 0) {
                        // getFromArray returns null for an index past the end, so a two-element
                        // array leaves the itemList[2] row with null text and a null image URL
                        // instead of throwing.
                        if (itemList != null) {
                            // read dialog.itemList[0]
                            itemList0 = androidx.databinding.ViewDataBinding.getFromArray(itemList, 0);
                        }


                        if ((dirtyFlags & 0x182L) != 0) {

                                if (itemList0 != null) {
                                    // read dialog.itemList[0].textField
                                    itemListItemTitle = itemList0.getQuantityText();
                                }
                                // Registering before the read keeps the slot on whatever field the
                                // current element returns; a null element clears the slot and the
                                // text becomes null.
                                updateRegistration(1, itemListItemTitle);


                                if (itemListItemTitle != null) {
                                    // read dialog.itemList[0].textField.get()
                                    stringValueOfItemListItemTitle = itemListItemTitle.get();
                                }
                        }
                        if ((dirtyFlags & 0x190L) != 0) {

                                if (itemList0 != null) {
                                    // read dialog.itemList[0].imageField
                                    itemListItemImage0 = itemList0.getImageUrl();
                                }
                                // Slot 4 is moved to itemList[0]'s image field, whose value later
                                // goes to coinIcon.
                                updateRegistration(4, itemListItemImage0);


                                if (itemListItemImage0 != null) {
                                    // read dialog.itemList[0].imageField.get()
                                    stringValueOfItemListItemImage1 = itemListItemImage0.get();
                                }
                        }
                    }
                    if ((dirtyFlags & 0x18cL) != 0) {
                        // Element 2 feeds confirmText through its quantity text (slot 2) and
                        // rewardIcon through its image field (slot 3).
                        if (itemList != null) {
                            // read dialog.itemList[2]
                            itemList1 = androidx.databinding.ViewDataBinding.getFromArray(itemList, 2);
                        }


                        if ((dirtyFlags & 0x184L) != 0) {

                                if (itemList1 != null) {
                                    // read dialog.itemList[2].textField
                                    itemListItemReward = itemList1.getQuantityText();
                                }
                                updateRegistration(2, itemListItemReward);


                                if (itemListItemReward != null) {
                                    // read dialog.itemList[2].textField.get()
                                    stringValueOfItemListItemReward = itemListItemReward.get();
                                }
                        }
                        if ((dirtyFlags & 0x188L) != 0) {

                                if (itemList1 != null) {
                                    // read dialog.itemList[2].imageField
                                    itemListItemImage = itemList1.getImageUrl();
                                }
                                updateRegistration(3, itemListItemImage);


                                if (itemListItemImage != null) {
                                    // read dialog.itemList[2].imageField.get()
                                    stringValueOfItemListItemImage0 = itemListItemImage.get();
                                }
                        }
                    }
                    if ((dirtyFlags & 0x1a1L) != 0) {
                        // Element 1 feeds giftIcon through its image field (slot 0) and countText
                        // through its quantity text (slot 5).
                        if (itemList != null) {
                            // read dialog.itemList[1]
                            itemList2 = androidx.databinding.ViewDataBinding.getFromArray(itemList, 1);
                        }


                        if ((dirtyFlags & 0x181L) != 0) {

                                if (itemList2 != null) {
                                    // read dialog.itemList[1].imageField
                                    itemListItemImage1 = itemList2.getImageUrl();
                                }
                                updateRegistration(0, itemListItemImage1);


                                if (itemListItemImage1 != null) {
                                    // read dialog.itemList[1].imageField.get()
                                    stringValueOfItemListItemImage = itemListItemImage1.get();
                                }
                        }
                        if ((dirtyFlags & 0x1a0L) != 0) {

                                if (itemList2 != null) {
                                    // read dialog.itemList[1].textField
                                    itemListItemCount = itemList2.getQuantityText();
                                }
                                updateRegistration(5, itemListItemCount);


                                if (itemListItemCount != null) {
                                    // read dialog.itemList[1].textField.get()
                                    stringValueOfItemListItemCount = itemListItemCount.get();
                                }
                        }
                    }
            }
            // Click commands are read only for the dialog or invalidate bits (0x180). They are not
            // observed, so replacing an entry in the dialog's array shows only after setDialog or
            // invalidateAll.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (dialog != null) {
                        // read dialog.itemClickList
                        itemClickList0 = dialog.getItemClickList();
                    }


                // Entry 0 goes to topDivider, 1 to middleDivider and 2 to bottomDivider; a null
                // array or a missing entry leaves that view's command null.
                if (itemClickList0 != null) {
                    // read dialog.itemClickList[2]
                    itemClickList = androidx.databinding.ViewDataBinding.getFromArray(itemClickList0, 2);
                    // read dialog.itemClickList[0]
                    itemClickList1 = androidx.databinding.ViewDataBinding.getFromArray(itemClickList0, 0);
                    // read dialog.itemClickList[1]
                    itemClickList2 = androidx.databinding.ViewDataBinding.getFromArray(itemClickList0, 1);
                }
            }
            // 0x1c0 combines the showItem3 bit with the dialog and invalidate bits.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (dialog != null) {
                        // read dialog.showItem3
                        showItem3 = dialog.getShowItem3();
                    }
                    // Slot 6 follows the current showItem3 field and is cleared when the dialog is
                    // null.
                    updateRegistration(6, showItem3);


                    if (showItem3 != null) {
                        // read dialog.showItem3.get()
                        showItem3Get = showItem3.get();
                    }
                    // safeUnbox turns a null Boolean into false, so a null dialog, a null field or
                    // an unset value all hide rewardGroup; only true shows it.
                    safeUnboxShowItem3Get = androidx.databinding.ViewDataBinding.safeUnbox(showItem3Get);


                    if((dirtyFlags & 0x1c0L) != 0) {
                        if(safeUnboxShowItem3Get) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read dialog.showItem3.get() ? View.VISIBLE : View.GONE
                        showItem3ViewVISIBLEViewGONE = ((safeUnboxShowItem3Get) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view is written only when its own field bit, the dialog bit or the invalidate bit
        // is present. For example, a change on slot 4 sets 0x10 and reloads coinIcon alone.
        if ((dirtyFlags & 0x190L) != 0) {

            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.coinIcon, 0, stringValueOfItemListItemImage1, 0, 0, false, false, false, false, 0f, false, null);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.giftIcon, 0, stringValueOfItemListItemImage, 0, 0, false, false, false, false, 0f, false, null);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.rewardIcon, 0, stringValueOfItemListItemImage0, 0, 0, false, false, false, false, 0f, false, null);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Setting a Group's visibility applies it to every view the Group references in the
            // layout.
            this.rewardGroup.setVisibility(showItem3ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, stringValueOfItemListItemTitle);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, stringValueOfItemListItemCount);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmText, stringValueOfItemListItemReward);
        }
        // These writes use the same 0x180 mask as the command reads above, so the three views are
        // re-bound only together.
        if ((dirtyFlags & 0x180L) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.topDivider, itemClickList1, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.middleDivider, itemClickList2, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.bottomDivider, itemClickList, false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog.itemList[1].imageField
        flag 1 (0x2L): dialog.itemList[0].textField
        flag 2 (0x4L): dialog.itemList[2].textField
        flag 3 (0x8L): dialog.itemList[2].imageField
        flag 4 (0x10L): dialog.itemList[0].imageField
        flag 5 (0x20L): dialog.itemList[1].textField
        flag 6 (0x40L): dialog.showItem3
        flag 7 (0x80L): dialog
        flag 8 (0x100L): null
        flag 9 (0x200L): dialog.showItem3.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): dialog.showItem3.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
