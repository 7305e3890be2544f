/*
 * Drives the chest VIP upgrade dialog with data binding's own dirty-flag cycle. A change sets
 * mDirtyFlags, requestRebind schedules executeBindings, and that clears the flag and copies the
 * ChestUpdateVipDialog into the views. ContentDialogBaseBinding receives the shared views
 * (confirm, before and now icons, title, content layout, divider); this class keeps the content
 * text and the cancel button itself. It tracks one observable slot, the dialog's content text.
 */
package com.lanlalin.indiegame.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.view.dialog.ChestUpdateVipDialog;

/**
 * Binding of dialog_chest_update_vip: a chest prize the user already had, what it was and what
 * it became, with the text that tells it; confirm and cancel.
 */
public class DialogChestUpdateVipBinding extends ContentDialogBaseBinding {

    private final TextView contentText;
    private final View cancelButton;
    /**
     * Starts at -1 so every bit counts as dirty until the constructor's invalidateAll; any
     * non-zero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public DialogChestUpdateVipBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot in ViewDataBinding, which executeBindings fills with
        // the content field.
        super(bindingComponent, root, 1, root.findViewById(R.id.btnConfirm), root.findViewById(R.id.ivBefore),
                root.findViewById(R.id.ivNow), root.findViewById(R.id.tvTitle), root.findViewById(R.id.clContent),
                root.findViewById(R.id.vDivider));
        contentText = root.findViewById(R.id.tvContent);
        cancelButton = root.findViewById(R.id.btnCancel);
        // setRootTag tags the root with this binding so data binding can find the binding from its
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable ChestUpdateVipDialog viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 217) {
            setViewModel((ChestUpdateVipDialog) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One flag is enough because every pass redoes all the views.
            mDirtyFlags = 1L;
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
            // A change in the registered content field marks everything dirty; returning true
            // tells ViewDataBinding to schedule a rebind.
            mDirtyFlags = 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the model is read, so a change arriving during the pass marks it
            // dirty again and is not lost.
            mDirtyFlags = 0;
        }
        ChestUpdateVipDialog dialog = viewModel;
        if (dialog == null) {
            return;
        }
        ObservableField<String> content = dialog.content;
        // Registered again on each pass, so slot 0 follows the current dialog's content field
        // after setViewModel swaps dialogs.
        updateRegistration(0, content);
        contentText.setText(content.get());
        // An icon loads only when its prize is present; a null before or now leaves that image
        // untouched.
        if (dialog.before != null) {
            ImageViewBindingAdapters.loadImage(iconLeft, dialog.before.getImgUrl());
        }
        if (dialog.now != null) {
            ImageViewBindingAdapters.loadImage(iconRight, dialog.now.getImgUrl());
        }
        ViewBindingAdapters.clickCommand(confirmButton, dialog.confirmCommand, false);
        ViewBindingAdapters.clickCommand(cancelButton, dialog.cancelCommand, false);
    }
}
