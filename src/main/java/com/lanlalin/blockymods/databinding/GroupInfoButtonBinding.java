/*
 * Binds a RemoveMemberItemViewModel to a two-view layout: a LinearLayout root and an ImageView
 * whose clicks run the item's removeCommand. setItem or setVariable stores the item, sets dirty
 * bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. Later, executeBindings reads and
 * clears the flags and, if either bit is set, attaches the command to the icon again. The item is
 * also watched as observable slot 0, so a whole-object change notification from it sets bit 0x1
 * again through onFieldChange.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.groupinfo.RemoveMemberItemViewModel;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

public class GroupInfoButtonBinding extends GroupInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView iconView;

    /**
     * Bit 0x1 means the item changed and 0x2 means everything must be rebound; the starting value
     * of -1 is replaced by invalidateAll in the constructor before any bind.
     */
    private long mDirtyFlags = -1;
    public GroupInfoButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 2 tagged views into the array the private constructor
        // reads by index, 0 being the root and 1 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GroupInfoButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the icon gets a command binding even before setItem is
        // called; until then that command is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This lock is shared with setItem, onItemChanged and executeBindings, so a flag set while
        // a rebind is running is not lost when executeBindings clears the field.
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
        // Only variable id 186 is accepted; any other id returns false so the caller knows the
        // variable is not part of this layout.
        if (186 == variableId) {
            setItem((com.lanlalin.blockymods.view.fragment.groupinfo.RemoveMemberItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.lanlalin.blockymods.view.fragment.groupinfo.RemoveMemberItemViewModel Item) {
        // Moves the observable listener in slot 0 to the new item, so later notifications come
        // from it and not from the previous one.
        updateRegistration(0, Item);
        this.mViewModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChanged((com.lanlalin.blockymods.view.fragment.groupinfo.RemoveMemberItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onItemChanged(com.lanlalin.blockymods.view.fragment.groupinfo.RemoveMemberItemViewModel Item, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object change; any other field id returns false, because the
            // only value read from the item is removeCommand, and it is rebound on bit 0x1.
            case 0 :
            {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock: changes that arrive after this point set fresh bits
            // and cause another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RemoveMemberItemViewModel item = mViewModel;
        ReplyCommand removeMember = null;

        // Mask 0x3 covers both the item bit and the rebind-all bit; with a null item the command
        // stays null and null is what the icon receives.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    removeMember = item.removeCommand;
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.clickCommand(this.iconView, removeMember, false, 0);
        }
    }
}
