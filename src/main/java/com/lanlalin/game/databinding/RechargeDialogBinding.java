/*
 * Binds a RechargeDialog2's title and its confirm and cancel commands to a recharge dialog layout.
 * setRechargeInfo stores the object in the inherited viewModel field and sets dirty bit 0 without
 * registering an observer. Edits to its fields therefore appear only after it is set again or
 * invalidateAll runs. executeBindings copies and clears the flags under the lock. When either bit
 * is set, it routes cancelCommand to the icon image and the cancel button, confirmCommand to the
 * confirm button, and title to the text view. With no object set, every command and the title are
 * bound as null.
 */
package com.lanlalin.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.game.R;

public class RechargeDialogBinding extends RechargeDialogBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The title StrokeTextView (slot 5) and the button row (slot 6) are found by id and handed
        // to RechargeDialogBaseBinding. Slots 0 to 4 are found by binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.llBtn, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView iconImage;
    @NonNull
    private final android.widget.Button confirmButton;
    @NonNull
    private final android.widget.Button cancelButton;
    /**
     * This is the slot-4 TextView, distinct from the slot-5 StrokeTextView held by the base class.
     * Only this one receives the title.
     */
    @NonNull
    private final android.widget.TextView titleText;
    // bit 0: recharge info changed, bit 1: full rebind requested
    private long dirtyFlags = -1L;
    public RechargeDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one entry for each of slots 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RechargeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable slot exists, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (com.lanlalin.common.widget.StrokeTextView) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.confirmButton = (android.widget.Button) bindings[2];
        this.confirmButton.setTag(null);
        this.cancelButton = (android.widget.Button) bindings[3];
        this.cancelButton.setTag(null);
        this.titleText = (android.widget.TextView) bindings[4];
        this.titleText.setTag(null);
        setRootTag(root);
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
        // Any other variable id returns false and leaves the binding unchanged.
        if (com.lanlalin.game.IdConstants.RECHARGE_INFO == variableId) {
            setRechargeInfo((com.lanlalin.recharge.dialog.RechargeDialog2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRechargeInfo(@Nullable com.lanlalin.recharge.dialog.RechargeDialog2 RechargeInfo) {
        // viewModel is declared in RechargeDialogBaseBinding and typed there as RechargeDialog2.
        this.viewModel = RechargeInfo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.lanlalin.game.IdConstants.RECHARGE_INFO);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lanlalin.recharge.dialog.RechargeDialog2 RechargeInfo = this.viewModel;
        java.lang.String rechargeInfoTitle = null;
        com.lanlalin.common.command.ReplyCommand rechargeInfoConfirmCommand = null;
        com.lanlalin.common.command.ReplyCommand rechargeInfoCancelCommand = null;

        // For example, right after construction the flags are 0x2, so views are bound with nulls.
        // A later setRechargeInfo sets bit 0 and rebinds with the real values.
        if ((dirtyFlags & 0x3L) != 0) {
                if (RechargeInfo != null) {
                    // read RechargeInfo.confirmCommand
                    rechargeInfoConfirmCommand = RechargeInfo.confirmCommand;
                    // read RechargeInfo.title
                    rechargeInfoTitle = RechargeInfo.title;
                    // read RechargeInfo.cancelCommand
                    rechargeInfoCancelCommand = RechargeInfo.cancelCommand;
                }
            }
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon image and the cancel button get the same cancelCommand, so tapping either
            // one runs it.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.iconImage, rechargeInfoCancelCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.confirmButton, rechargeInfoConfirmCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.cancelButton, rechargeInfoCancelCommand, false, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, rechargeInfoTitle);
        }
    }
}
