package com.lanlalin.game.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockmango.GameTwoButtonDialog;
import com.lanlalin.common.BR;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;

/**
 * Binding of game_dialog_two_button, written from GameTwoButtonDialog's fields: the title, text
 * and two button labels, the close button's visibility (isShowClose), and the close, cancel and
 * sure commands on their views. Observed slots 0-4 are the five fields; bit 5 is the dialog,
 * bit 6 a full rebind.
 */
public class GameDialogTwoButtonBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvLeft;
    @NonNull
    public final TextView tvRight;
    @NonNull
    public final View ivClose;

    @Nullable
    private GameTwoButtonDialog mDialog;
    private long mDirtyFlags = -1L;

    public GameDialogTwoButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private GameDialogTwoButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5);
        this.tvTitle = (TextView) bindings[1];
        this.tvContent = (TextView) bindings[2];
        this.tvLeft = (TextView) bindings[3];
        this.tvRight = (TextView) bindings[4];
        this.ivClose = (View) bindings[5];
        ((View) bindings[0]).setTag(null);
        for (int i = 1; i < 6; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.dialog == variableId) {
            setDialog((GameTwoButtonDialog) variable);
            return true;
        }
        return false;
    }

    public void setDialog(@Nullable GameTwoButtonDialog dialog) {
        this.mDialog = dialog;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GameTwoButtonDialog dialog = mDialog;
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(tvTitle, read(0, dialog == null ? null : dialog.title));
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(tvContent, read(1, dialog == null ? null : dialog.content));
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(tvLeft, read(2, dialog == null ? null : dialog.leftButton));
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(tvRight, read(3, dialog == null ? null : dialog.rightButton));
        }
        if ((dirtyFlags & 0x70L) != 0) {
            Boolean showClose = read(4, dialog == null ? null : dialog.isShowClose);
            ivClose.setVisibility(ViewDataBinding.safeUnbox(showClose) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            ViewBindingAdapters.clickCommand(ivClose, dialog == null ? null : dialog.onCloseCommand, false, 0);
            ViewBindingAdapters.clickCommand(tvLeft, dialog == null ? null : dialog.onCancelCommand, false, 0);
            ViewBindingAdapters.clickCommand(tvRight, dialog == null ? null : dialog.onSureCommand, false, 0);
        }
    }

    private <T> T read(int slot, @Nullable ObservableField<T> field) {
        updateRegistration(slot, field);
        return field == null ? null : field.get();
    }
}
