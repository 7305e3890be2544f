/*
 * Binds the chest-points prize dialog to an IntegralDialog with data binding's dirty-flag cycle,
 * in two bits. Bit 1 is set when one of the two observed fields (condition text, canOpen) changes,
 * and it refreshes only the text and the open button's enabled state. Bit 2 comes only from
 * invalidateAll, in the constructor and in setViewModel, and it also wires the commands and sets
 * up the prize list. executeBindings snapshots and clears the flags under the lock, then does what
 * they ask.
 */
package com.lanlalin.indiegame.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.view.dialog.integral.IntegralDialog;

import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Binding of dialog_integral: the prizes to choose for chest points, the points needed, open
 * (enabled once a prize is chosen and the points suffice) and close.
 */
public class DialogIntegralBinding extends RelativeDialogBinding {

    private final DataRecyclerView rewardList;
    private final TextView conditionText;
    private final View openButton;
    private final View closeButton;
    /**
     * Starts at -1, every bit dirty, until the constructor's invalidateAll sets 3.
     */
    private long mDirtyFlags = -1L;

    public DialogIntegralBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves observable slots for conditionText and canOpen; the rlIntegral view goes
        // to the RelativeDialogBinding superclass.
        super(bindingComponent, root, 2, root.findViewById(R.id.rlIntegral));
        rewardList = root.findViewById(R.id.rvIntegral);
        conditionText = root.findViewById(R.id.tvCondition);
        openButton = root.findViewById(R.id.btnOpen);
        closeButton = root.findViewById(R.id.ivClose);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable IntegralDialog viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 162) {
            setViewModel((IntegralDialog) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 3 sets both bits, so the next pass redoes the fields, the commands and the list.
            mDirtyFlags = 3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Only bit 1 is added, so a change in the text or in canOpen leaves the commands and
            // the list alone.
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot, then clear; a change arriving during the pass sets a bit again for the
            // next one.
            mDirtyFlags = 0;
        }
        IntegralDialog dialog = viewModel;
        if (dialog == null) {
            return;
        }
        // Slots 0 and 1 are registered again on each pass so they follow the current dialog's
        // fields.
        updateRegistration(0, dialog.conditionText);
        updateRegistration(1, dialog.canOpen);
        conditionText.setText(dialog.conditionText.get());
        // A null canOpen counts as false, so the open button stays disabled until the model sets
        // it to true.
        openButton.setEnabled(Boolean.TRUE.equals(dialog.canOpen.get()));
        // After setViewModel the flags are 3, and 3 & 2 = 2, so commands and list are bound; after
        // a canOpen change the flags are 1, and 1 & 2 = 0, so only the text and the enabled state
        // update.
        if ((dirtyFlags & 2L) != 0) {
            ViewBindingAdapters.clickCommand(openButton, dialog.openCommand, false);
            ViewBindingAdapters.clickCommand(closeButton, dialog.closeCommand, false);
            // Orientation 0 is horizontal for a LinearLayoutManager, not reversed.
            DataRecyclerViewBindingAdapters.setDataRecyclerView(rewardList, dialog.listLayout, dialog.rewardModel,
                    LayoutManagers.linear(0, false), false, null, false, 0, false);
        }
    }
}
