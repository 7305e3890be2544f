/*
 * Concrete binding for a dialog layout that attaches one click command from a DressDrawRuleDialog
 * to the root layout and to one text view. The constructor resolves the view slots and then calls
 * invalidateAll to mark everything dirty. setDialogModel sets a dirty bit and asks for a rebind,
 * and executeBindings later reads and clears the bits under the lock and applies the command
 * again. Bit 0x1 means the model changed and bit 0x2 means a full refresh.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.newvip.BindingVariableIds;
import com.lanlalin.newvip.R;
import com.lanlalin.newvip.view.dialog.dressdraw.DressDrawRuleDialog;

public class DressDrawDialogBindingImpl extends DressTipDialogBinding {

    /**
     * There are no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The three views with no expression get fixed slots 2 to 4 of the mapBindings array;
        // slots 0 and 1 hold the root and descView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_bg, 2);
        sViewsWithIds.put(R.id.tv_title_dec, 3);
        sViewsWithIds.put(R.id.tv_activity_dec, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView descView;

    public DressDrawDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DressDrawDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descView = (android.widget.TextView) bindings[1];
        this.descView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; 0x2 alone triggers every step because
                // executeBindings tests only mask 0x3.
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
        // Any id other than dialogModel returns false and stores nothing.
        boolean variableSet = true;
        if (BindingVariableIds.dialogModel == variableId) {
            setDialogModel((DressDrawRuleDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogModel(@Nullable DressDrawRuleDialog DialogModel) {
        this.dialogModel = DialogModel;
        synchronized(this) {
            // This uses the same lock as the read-and-clear in executeBindings, so a bit set
            // during a binding pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.dialogModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // dialogModel != null
        boolean dialogModelJavaLangObjectNull = false;
        // dialogModel.clickCommand
        com.lanlalin.common.command.ReplyCommand<java.lang.Object> dialogModelClickCommand = null;
        // dialogModel
        com.lanlalin.newvip.view.dialog.dressdraw.DressDrawRuleDialog dialogModel = this.dialogModel;

        if ((dirtyFlags & 0x3L) != 0) {
            dialogModelJavaLangObjectNull = (dialogModel) != (null);
            if (dialogModelJavaLangObjectNull) {
                dialogModelClickCommand = dialogModel.getClickCommand();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same command goes to rootLayout and descView; with a null model both receive
            // null.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.rootLayout, dialogModelClickCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.descView, dialogModelClickCommand, false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialogModel
        flag 1 (0x2L): null
    flag mapping end*/
}
