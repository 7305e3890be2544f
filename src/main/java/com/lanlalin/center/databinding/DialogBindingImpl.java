/*
 * Fills the guide dialog binding from the layout and keeps it in step with a GuideDialog. The
 * constructor maps six views, the divider by id and the rest by binding tags, then schedules the
 * first pass. setViewModel stores the dialog and marks the single dirty bit. executeBindings
 * observes the dialog's imageDrawable and imageUrl fields in slots 0 and 1, shows the drawable,
 * and wires three click commands. A change in either observed field arrives at onFieldChange and
 * reruns the whole pass.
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
 * Binds a GuideDialog: its picture, and the learn-more, download and close commands. The picture url
 * and drawable are observed.
 */
public class DialogBindingImpl extends DialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // v_line has no binding tag, so it is found by id and mapped to slot 2, which the
        // constructor passes on as verticalLine.
        sViewsWithIds.put(R.id.v_line, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView downloadText;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots, one for the drawable field and one for the url
        // field.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags are cleared only on views that carried binding tags; verticalLine is skipped
        // because it was found by id.
        this.iconView.setTag(null);
        this.confirmButton.setTag(null);
        this.cancelIcon.setTag(null);
        this.downloadText = (android.widget.TextView) bindings[5];
        this.downloadText.setTag(null);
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
        if (BR.viewModel == variableId) {
            setViewModel((com.lanlalin.center.view.dialog.GuideDialog) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.center.view.dialog.GuideDialog value) {
        // Only the field is written here; the views change on the next pass that requestRebind
        // schedules.
        this.viewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of an observed field rebinds every expression.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
        if ((dirtyFlags & 0x1L) == 0) {
            return;
        }
        com.lanlalin.center.view.dialog.GuideDialog dialog = this.viewModel;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> drawable = dialog == null ? null : dialog.imageDrawable;
        // Registering again on every pass moves the listeners to the fields of the current dialog;
        // with no dialog, both slots get null and stop observing.
        updateRegistration(0, drawable);
        // Slot 1 follows imageUrl, so setting the url also marks the binding dirty and schedules a
        // pass.
        updateRegistration(1, dialog == null ? null : dialog.imageUrl);
        // A null field or a null drawable leaves whatever image iconView already shows, so
        // clearing the drawable does not blank the picture.
        if (drawable != null && drawable.get() != null) {
            this.iconView.setImageDrawable(drawable.get());
        }
        // The three commands are not observed: replacing one on the dialog shows only after
        // setViewModel, invalidateAll or a change in an observed field.
        com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.confirmButton, dialog == null ? null : dialog.learnMoreCommand, false, 0);
        com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.downloadText, dialog == null ? null : dialog.downloadCommand, false, 0);
        com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.cancelIcon, dialog == null ? null : dialog.dismissCommand, false, 0);
    }
}
