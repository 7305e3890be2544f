/*
 * Binds one selectable row: a title, a checkbox and a click handler on the row root, all taken
 * from a single item view model. The item is observed in slot 1 and its textField in slot 0; each
 * notification sets a bit in mDirtyFlags that executeBindings matches against per-view masks. The
 * checkbox is checked when the item's getItem() value equals the current textField text, so a
 * change to textField alone refreshes only the checkbox. Because slot 0 is re-registered whenever
 * a bind finds any bit set, replacing the item moves the listener to the new item's textField.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GroupBannedTimeItemBinding extends GroupBannedTimeBinding2  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final CheckBox mboundView2;

    /**
     * Bits: 0x1 textField changed, 0x2 item replaced or wholly changed, 0x4 item reported property
     * 254, 0x8 set only by invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public GroupBannedTimeItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GroupBannedTimeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the textField, 1 for the item.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside every mask executeBindings tests (0xf, 0xa, 0xe), so a full
                // invalidate refreshes the click command, the checkbox and the title.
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
        if (73 == variableId) {
            setItem((com.lanlalin.blockymods.view.fragment.groupbannedtimelist.GroupBannedTimeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.lanlalin.blockymods.view.fragment.groupbannedtimelist.GroupBannedTimeItemViewModel Item) {
        // Slot 1 is re-pointed at the new item so its later notifications reach onFieldChange as
        // localFieldId 1.
        updateRegistration(1, Item);
        this.groupItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTextFieldChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onItemChange((com.lanlalin.blockymods.view.fragment.groupbannedtimelist.GroupBannedTimeItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onTextFieldChange(androidx.databinding.ObservableField<java.lang.String> textField, int fieldId) {
        // Any fieldId other than 0 from the textField is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemChange(com.lanlalin.blockymods.view.fragment.groupbannedtimelist.GroupBannedTimeItemViewModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made while binding set new bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTextField = null;
        com.lanlalin.blockymods.view.fragment.groupbannedtimelist.GroupBannedTimeItemViewModel item = this.groupItem;
        androidx.databinding.ObservableField<java.lang.String> textField = null;
        boolean itemItemEquals = false;
        java.lang.String item1 = null;
        com.lanlalin.common.command.ReplyCommand itemClickCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {


                if (item != null) {
                    // read item.getItem()
                    item1 = item.getItem();
                    // read item.textField
                    textField = item.textField;
                }
            // Slot 0 is re-pointed at whatever textField the current item holds, so after setItem
            // it is the new item's field that is listened to.
            updateRegistration(0, textField);


                if (textField != null) {
                    // read item.textField.get()
                    itemTextField = textField.get();
                }


                // With a null getItem() the box stays unchecked; otherwise getItem() "30" with
                // text "30" gives true, and text null gives false because equals(null) is false.
                if (item1 != null) {
                    // read item.getItem().equals(item.textField.get())
                    itemItemEquals = item1.equals(itemTextField);
                }
            if((dirtyFlags & 0xfL) != 0) {
                if(itemItemEquals) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // 0xa is the item bit 0x2 plus the invalidate bit 0x8; textField or property-254 changes
        // leave the click command as it is.
        if ((dirtyFlags & 0xaL) != 0) {

                if (item != null) {
                    // read item.clickCommand
                    itemClickCommand = item.clickCommand;
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.mboundView0, itemClickCommand, false, 0);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, itemItemEquals);
        }
        // 0xe leaves out the textField bit: after a textField-only change (flags 0x1) only the 0xf
        // test for the checkbox matches, so the title is not rewritten.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, item1);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): textField
        flag 1 (0x2L): item
    flag mapping end*/
}
