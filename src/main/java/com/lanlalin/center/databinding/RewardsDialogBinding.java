/*
 * Fills the rewards dialog from an AcquisitionDialog: its title, hidden when empty; a horizontal
 * reward list built from the dialog's list layout and adapter; and the close command on both the
 * OK text and the close icon. No observable is registered, so the views change only when
 * setRewards or invalidateAll sets the dirty bit and executeBindings runs. Later changes inside
 * the dialog object stay off screen until then.
 */
package com.lanlalin.center.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.BR;
import com.lanlalin.center.R;

/**
 * Binds an AcquisitionDialog: its title, the reward list with its layout, and the OK button and
 * close mark, both on the close command (no caller gives the dialog an onConfirm).
 */
public class RewardsDialogBinding extends RewardsDialogBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // flashLayout and ivFlash are found by id into slots 3 and 4; the other views carry
        // binding tags for slots 0, 1, 2, 5 and 6.
        sViewsWithIds.put(R.id.fl_flash, 3);
        sViewsWithIds.put(R.id.ivFlash, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout flashLayout;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RewardsDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RewardsDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots matches executeBindings, which never calls updateRegistration.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeIcon.setTag(null);
        this.titleText.setTag(null);
        // Slot 3 comes through the id table, so unlike the tagged views its tag is not cleared.
        this.flashLayout = (android.widget.FrameLayout) bindings[3];
        this.recyclerView.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.rewards == variableId) {
            setRewards((com.lanlalin.center.view.dialog.rewards.AcquisitionDialog) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setRewards(@Nullable com.lanlalin.center.view.dialog.rewards.AcquisitionDialog value) {
        this.rewards = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rewards);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false fits the fact that no field is ever registered, so no observable
        // callback can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) == 0) {
            return;
        }
        com.lanlalin.center.view.dialog.rewards.AcquisitionDialog dialog = this.rewards;
        String title = dialog == null ? null : dialog.getTitle();
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        // TextUtils.isEmpty treats null and a zero-length title alike, so a missing dialog or a
        // blank title removes the title view from the layout instead of leaving an empty gap.
        this.titleText.setVisibility(android.text.TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        // The layout manager argument is built again on every pass from HORIZONTAL and false; with
        // no dialog, the list layout and adapter go in as null.
        com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters.setDataRecyclerView(this.recyclerView, dialog == null ? null : dialog.getListLayout(), dialog == null ? null : dialog.getRewardAdapter(), com.lanlalin.common.widget.rv.datarv.LayoutManagers.linear(androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false), false, null, null, null, false);
        // Both clickable views receive the same close command, so OK and the close icon act alike.
        com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.confirmButton, dialog == null ? null : dialog.getOnCloseCommand(), false, 0);
        com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.closeIcon, dialog == null ? null : dialog.getOnCloseCommand(), false, 0);
    }
}
