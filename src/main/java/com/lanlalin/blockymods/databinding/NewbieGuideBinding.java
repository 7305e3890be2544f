/*
 * Binds a guide dialog layout to a NewbieGuideDialog. On invalidation it starts the up_down
 * animation on the image. Whenever the dialog is set or the binding invalidated, it wires the
 * dialog's clickCommand to the guide layout. There are no observable fields, so the only triggers
 * are setDialog (bit 0x1) and invalidateAll (bit 0x2).
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;

public class NewbieGuideBinding extends ActionDialogBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 3 to 5 are found by id. Slots 0 to 2 (the root, the guide layout and the image)
        // are taken from the array by the constructor.
        sViewsWithIds.put(R.id.layout_banner, 3);
        sViewsWithIds.put(R.id.layout_newbie, 4);
        sViewsWithIds.put(R.id.tv_new_guide, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout guideLayout;

    public NewbieGuideBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NewbieGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observables, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.guideLayout = (android.widget.LinearLayout) bindings[1];
        this.guideLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only trigger for the animation call in executeBindings.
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
        // Id 186 carries the dialog here. Any other id returns false.
        if (186 == variableId) {
            setDialog((com.lanlalin.blockymods.view.dialog.NewbieGuideDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.lanlalin.blockymods.view.dialog.NewbieGuideDialog Dialog) {
        // The dialog is not registered. Changing its clickCommand later has no effect until
        // setDialog is called again.
        this.dialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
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
        com.lanlalin.common.command.ReplyCommand dialogClickCommand = null;
        com.lanlalin.blockymods.view.dialog.NewbieGuideDialog dialog = this.dialog;

        // Both masks are 0x3, so the dialog's command is read on either trigger.
        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {

                    if (dialog != null) {
                        // read dialog.clickCommand
                        dialogClickCommand = dialog.clickCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Example: setDialog alone gives flags 0x1. 0x1 & 0x2 is zero, so the animation is not
            // restarted, but 0x1 & 0x3 rewires the click.
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.isStartAnimByXml(this.imageView, R.anim.up_down);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null dialog passes a null command to the guide layout.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.guideLayout, dialogClickCommand, false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
