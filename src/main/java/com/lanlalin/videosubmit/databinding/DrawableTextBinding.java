/*
 * Binds a text string and a left drawable onto one TextView, using a bit mask of dirty flags to
 * decide which of the two to reapply. Each setter stores its value, sets its own bit and schedules
 * a rebind. executeBindings later takes and clears the mask under the lock and updates only the
 * parts whose bits are set. Bit 0x4 stands for "everything", so the initial invalidateAll
 * refreshes both parts.
 */
package com.lanlalin.videosubmit.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.videosubmit.BR;

public class DrawableTextBinding extends DrawableTextBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        viewIdMap = null;
    }

    /**
     * mapBindings fills a one-slot array; with no id map, only the tagged TextView at index 0 is
     * found.
     */
    public DrawableTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
    }
    private DrawableTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        // Clears the layout tag used to locate the view, so the view no longer carries it once
        // found.
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting only 0x4 still refreshes both parts, because each check in executeBindings includes
     * that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Returns false for an unknown id, so a caller can tell that this binding has no such
     * variable; a value of the wrong type for a known id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.text == variableId) {
                setText((String) variable);
            }
            else if (BR.drawable == variableId) {
                setDrawable((Drawable) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * The field is written before the flag, so the rebind that follows always reads the new text.
     */
    @Override
    public void setText(@Nullable String text) {
        this.mText = text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
    @Override
    public void setDrawable(@Nullable Drawable drawable) {
        this.mDrawable = drawable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.drawable);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copying the mask and zeroing it under one lock means a setter that runs during binding sets
     * a fresh bit and gets its own later pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;
        android.graphics.drawable.Drawable drawable = mDrawable;

        // Example: after setDrawable alone the mask is 0x2, so 0x2 & 0x6 is nonzero and the
        // drawable is set, while 0x2 & 0x5 is 0, so the text is left untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.textView, drawable);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.lanlalin.videosubmit.adapter.VideoSubmitTextViewBindingAdapters.setHtmlText(this.textView, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): drawable
        flag mapping end*/

}
