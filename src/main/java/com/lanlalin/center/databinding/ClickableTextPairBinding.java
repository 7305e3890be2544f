/*
 * Binds two click commands to a pair of text views. setNegativeCommand and setPositiveCommand
 * store a command, OR a bit into mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits under the instance lock and hands each command to
 * ViewBindingAdapters.clickCommand. Bit 0x1 belongs to the negative command, 0x2 to the positive
 * one and 0x4 to invalidateAll, which the constructor calls so the first pass binds both views.
 * The layout registers no observable fields, so only the two setters and invalidateAll drive
 * rebinds.
 */
package com.lanlalin.center.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.BR;

public class ClickableTextPairBinding extends AbstractTipsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout llRoot;

    static {
        sViewsWithIds = null;
    }

    /**
     * Routes a generic variable id to its typed setter and returns false for any id other than
     * BR.negativeCommand and BR.positiveCommand, so the caller knows nothing was stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.negativeCommand == variableId) {
            setNegativeCommand((com.lanlalin.common.command.ReplyCommand) variable);
        } else if (BR.positiveCommand == variableId) {
            setPositiveCommand((com.lanlalin.common.command.ReplyCommand) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setNegativeCommand(@Nullable com.lanlalin.common.command.ReplyCommand NegativeCommand) {
        this.cancelCommand = NegativeCommand;
        // executeBindings swaps the flag word out under the same lock, so the OR must be
        // synchronized or a bit set here could be lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.negativeCommand);
        super.requestRebind();
    }
    public void setPositiveCommand(@Nullable com.lanlalin.common.command.ReplyCommand PositiveCommand) {
        this.confirmCommand = PositiveCommand;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.positiveCommand);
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

    public ClickableTextPairBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 is the root LinearLayout, and 1 and 2 are the title and
        // subtitle text views; sViewsWithIds is null, so every slot is found by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ClickableTextPairBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        // The binding tags that mapBindings read are cleared now that the views are held in
        // fields.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags together means any setter call made during this pass
        // schedules a new pass. Mask 0x5 fires on the negative command or a full invalidate; for
        // example, a lone setPositiveCommand leaves 0x2, which passes only the 0x6 test, so only
        // titleView is rebound.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.common.command.ReplyCommand PositiveCommand = confirmCommand;
        com.lanlalin.common.command.ReplyCommand NegativeCommand = cancelCommand;

        if ((dirtyFlags & 0x5L) != 0) {

                com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.subtitleView, NegativeCommand, false, 0);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.titleView, PositiveCommand, false, 0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
