/*
 * Binds an ImageDialogViewModel's clickCommand to the claim button of a flash reward layout. The
 * image, the reward row and the root are held by ImageLayoutBinding. setFlashDialog stores the
 * model and sets dirty bit 0, but it registers no observer and the local field count is 0. Later
 * changes inside the model therefore appear only after the model is set again or invalidateAll
 * runs. executeBindings copies and clears the flags under the lock. When bit 0 or bit 1 is set, it
 * passes the command, or null when no model is set, to ViewBindingAdapters.clickCommand.
 */
package com.lanlalin.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.game.R;

public class FlashRewardBinding extends ImageLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views are found by id rather than by binding tag: ivFlash fills slot 2 and
        // ll_reward slot 3 of the 4-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivFlash, 2);
        sViewsWithIds.put(R.id.ll_reward, 3);
    }
    @NonNull
    private final android.widget.Button claimButton;
    // bit 0: flash dialog changed, bit 1: full rebind requested
    private long dirtyFlags = -1L;
    public FlashRewardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FlashRewardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root layout in slot 0 goes to the base class, which exposes it as relativeLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Slot 1 is the tagged claim button, the only view this class binds itself.
        this.claimButton = (android.widget.Button) bindings[1];
        this.claimButton.setTag(null);
        // relativeLayout is set by the superclass constructor, so its tag is cleared only after super
        // returns.
        this.relativeLayout.setTag(null);
        setRootTag(root);
        // Starting from 0x2 means the first pass binds the button, with a null command if no model
        // is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id leaves the binding unchanged and returns false.
        if (com.lanlalin.game.IdConstants.FLASH_DIALOG == variableId) {
            setFlashDialog((com.lanlalin.blocky.dialog.ImageDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFlashDialog(@Nullable com.lanlalin.blocky.dialog.ImageDialogViewModel FlashDialog) {
        this.viewModel = FlashDialog;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.lanlalin.game.IdConstants.FLASH_DIALOG);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable slot is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lanlalin.common.command.ReplyCommand flashDialogClickCommand = null;
        com.lanlalin.blocky.dialog.ImageDialogViewModel flashDialog = this.viewModel;

        // For example, after construction the flags are 0x2; a later setFlashDialog sets them to
        // 0x3. Either value passes the mask and rereads clickCommand.
        if ((dirtyFlags & 0x3L) != 0) {
                if (flashDialog != null) {
                    // read flashDialog.clickCommand
                    flashDialogClickCommand = flashDialog.clickCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The false and 0 arguments are the same on every bind; their effect depends on
            // ViewBindingAdapters.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.claimButton, flashDialogClickCommand, false, 0);
        }
    }
}
