/*
 * Binds the VIP subscribe help dialog layout to a VipHelpDialogViewModel held in dialogItem.
 * setItem marks bit 0x1 and requests a rebind; executeBindings then attaches the item's docs
 * command to the confirm button and, on a full invalidation (bit 0x2), loads the help content
 * string resource as HTML into titleText. No observable is registered, so only a new item or
 * invalidateAll causes a rebind.
 */
package com.lanlalin.vip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.vip.BR;
import com.lanlalin.vip.R;

public class VipSubscribeHelpDialogBinding extends BaseDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These three views are found by id at indexes 3 to 5; the title text and the confirm
        // button at indexes 1 and 2 come from their binding tags.
        sViewsWithIds.put(R.id.v_bg, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.v_bottom, 5);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public VipSubscribeHelpDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VipSubscribeHelpDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.confirmButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone matches both masks in executeBindings, so the command and the static
                // text are both rebound.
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
        // Only the item variable is accepted; any other id returns false.
        if (BR.item == variableId) {
            setItem((com.lanlalin.vip.view.dialog.VipHelpDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lanlalin.vip.view.dialog.VipHelpDialogViewModel Item) {
        this.dialogItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.vip.view.dialog.VipHelpDialogViewModel item = this.dialogItem;
        com.lanlalin.common.command.ReplyCommand itemDocs = null;
        int helpContentRes = 0;

        // A null item leaves itemDocs null, so the confirm button is then bound to no command.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.docs
                itemDocs = item.docs;
            }
        }
        // The help text is a constant resource, so it is set only on a full invalidation and not
        // for each new item.
        if ((dirtyFlags & 0x2L) != 0) {
            helpContentRes = R.string.vip_subscribe_help_dialog_content;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.confirmButton, itemDocs, false, 0);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            com.lanlalin.vip.adapter.VipTextViewBindingAdapters.setHtmlText(this.titleText, helpContentRes);
        }
    }
}
