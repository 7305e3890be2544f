/*
 * Binds two plain variables, a string and a drawable, to one TextView. setText and setDrawable
 * store the value, set a dirty bit and request a rebind. executeBindings then applies the drawable
 * as the left compound drawable and the string through
 * VideoSubmitTextViewBindingAdapters.setHtmlText. The variables are registered under the ids
 * htmlText and drawableLeft, not under their own names.
 */
package com.lanlalin.videosubmit.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.videosubmit.VideoSubmitBindingIds;
import com.lanlalin.videosubmit.adapter.VideoSubmitTextViewBindingAdapters;

public class VideoSubmitTextBindingImpl extends VideoSubmitTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no includes and no id-only views; the single bound view is found without an id
        // map.
        sViewsWithIds = null;
    }

    public VideoSubmitTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private VideoSubmitTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable fields, so localFieldCount is 0; contentText comes from slot 0,
        // the only slot.
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, so the first pass sets both the drawable and the text.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // htmlText maps to setText and drawableLeft to setDrawable; any other id returns false.
        if (VideoSubmitBindingIds.htmlText == variableId) {
            setText((String) variable);
        }
        else if (VideoSubmitBindingIds.drawableLeft == variableId) {
            setDrawable((Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(VideoSubmitBindingIds.htmlText);
        super.requestRebind();
    }
    @Override
    public void setDrawable(@Nullable Drawable Drawable) {
        this.drawable = Drawable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(VideoSubmitBindingIds.drawableLeft);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = this.text;
        Drawable drawable = this.drawable;

        // For example, setText alone gives 0x1, which matches 0x5 but not 0x6, so only the HTML
        // text is applied again; when both are dirty, the drawable is applied first.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setDrawableLeft(this.contentText, drawable);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            VideoSubmitTextViewBindingAdapters.setHtmlText(this.contentText, text);
        }
    }
    // dirty flags: 0x1 text, 0x2 drawable, 0x4 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
