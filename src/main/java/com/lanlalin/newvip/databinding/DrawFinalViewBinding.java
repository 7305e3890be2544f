/*
 * Binds a DrawFinalDialogModel to a layout with a root, an image and a text. The model's title is
 * loaded as the image URL, its count is set as the text, and its confirm command goes on the root
 * layout. setItem sets bit 0x1 and invalidateAll sets 0x2; executeBindings takes and clears them
 * under the lock and applies all three values whenever either bit is present. Nothing inside the
 * model is observed, so later changes show only after another setItem or invalidateAll.
 */
package com.lanlalin.newvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.newvip.BindingVariableIds;
import com.lanlalin.newvip.R;
import com.lanlalin.newvip.view.dialog.drawfinal.DrawFinalDialogModel;

public class DrawFinalViewBinding extends DrawFinalDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // v_bg is looked up by id into slot 3 and becomes the parent's backgroundView. Slots 0 to
        // 2 are the root, the image and the text.
        sViewsWithIds.put(R.id.v_bg, 3);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final TextView textView;

    // runtime flag
    private long mDirtyFlags = -1;

    public DrawFinalViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots in total: three bound views plus the background found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DrawFinalViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is ever registered and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[3]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.textView = (android.widget.TextView) bindings[2];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is inside the 0x3 mask, so a full refresh reapplies the command, the image and
            // the text.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // The viewModel id is mapped to setItem, which takes a DrawFinalDialogModel. Other ids
        // return false.
        if (BindingVariableIds.viewModel == variableId) {
            setItem((com.lanlalin.newvip.view.dialog.drawfinal.DrawFinalDialogModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.lanlalin.newvip.view.dialog.drawfinal.DrawFinalDialogModel item) {
        // Stored without updateRegistration, so only calling setItem again marks new model data
        // dirty.
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DrawFinalDialogModel item = this.item;
        long itemDirtyFlags = dirtyFlags & 0x3L;
        ReplyCommand<Object> itemConfirmCommand;
        String itemCount;
        String itemTitle;

        // The getters are read only when a bit is set and the model is non-null; otherwise null is
        // bound to all three targets.
        if (itemDirtyFlags != 0 && item != null) {
            itemConfirmCommand = item.getConfirmCommand();
            itemTitle = item.getTitle();
            itemCount = item.getCount();
        } else {
            itemConfirmCommand = null;
            itemCount = null;
            itemTitle = null;
        }
        if (itemDirtyFlags != 0) {
            // The whole root layout receives the confirm command. itemTitle is used as the image
            // URL, and itemCount is a String shown as it is.
            ViewBindingAdapters.clickCommand(this.rootLayout, itemConfirmCommand, false, 0);
            ImageViewBindingAdapters.loadImage(this.imageView, 0, itemTitle, 0, 0, false, false, false, false, 0.0F, false, null);
            TextViewBindingAdapter.setText(this.textView, itemCount);
        }
    }
}
