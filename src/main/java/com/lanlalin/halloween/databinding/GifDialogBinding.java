/*
 * Binds a one-purchase GIF dialog layout to its OnePurchaseGifDialog model. setViewModel marks the
 * binding dirty and requests a rebind. executeBindings then loads the model's GIF into the
 * background image and attaches its close command to the root layout as a click handler. Dirty
 * state is one flag word guarded by the binding's monitor: bit 0x1 means a new model and 0x2 means
 * a full invalidation. The layout has no observable fields, so only setViewModel and invalidateAll
 * trigger updates.
 */
package com.lanlalin.halloween.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.halloween.HalloweenConstants;
import com.lanlalin.halloween.view.dialog.OnePurchaseGifDialog;

public class GifDialogBinding extends PromoDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public GifDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 2 tagged views into an array for the private
        // constructor: index 0 is the root layout and index 1 is the background image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(@Nullable OnePurchaseGifDialog floating) {
        mViewModel = floating;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(HalloweenConstants.SECONDARY_CODE);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String uri = null;
        OnePurchaseGifDialog floating = mViewModel;
        ReplyCommand<Object> command = null;

        // Mask 3 covers both flag bits. For example, setViewModel leaves flags at 0x1 and
        // invalidateAll leaves them at 0x2, and either one passes. With a null model, uri and
        // command stay null and are still applied to the views.
        if ((dirtyFlags & 3) != 0) {
            if (floating != null) {
                uri = floating.getGifUri();
                command = floating.getOnCloseCommand();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            ImageViewBindingAdapters.setGif(ivBackground, 0, uri, 0, 0);
            ViewBindingAdapters.clickCommand(mboundView0, command, false, 0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observable is registered and nothing reports here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean view = true;
        if (HalloweenConstants.SECONDARY_CODE == variableId) {
            setViewModel((OnePurchaseGifDialog) variable);
        } else {
            view = false;
        }
        return view;
    }

    private GifDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        // invalidateAll below replaces the -1 with 0x2, which mask 3 accepts, so the first
        // executeBindings applies both bindings.
        mDirtyFlags = -1L;
        ivBackground.setTag(null);
        ConstraintLayout root1 = (ConstraintLayout) bindings[0];
        mboundView0 = root1;
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
