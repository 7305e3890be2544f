/*
 * Binds one search-history row: a TextView shows the keyword and, when clicked, passes it to the
 * adapter item's onRecordClick. Both variables are plain fields set through setKeyword and
 * setAdapterItem. Nothing is observed, so only those setters and invalidateAll schedule a rebind.
 * The click listener is a ClickCallback made in the constructor that calls back into
 * _internalCallbackOnClick, which reads the current fields when the click happens.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.searchgame.adapters.SearchRecordClickListener;

public class SearchGameHistoryItemBinding extends SearchGameItemBinding implements com.lanlalin.blockymods.generated.callback.ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;

    public SearchGameHistoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The single tagged view, the keyword TextView, is also the layout root, at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SearchGameHistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.keywordText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.lanlalin.blockymods.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4, the whole-layout bit, is the only bit that attaches the click listener; it
                // is included in both masks 0x4 and 0x5.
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
        if (126 == variableId) {
            setKeyword((java.lang.String) variable);
        }
        else if (255 == variableId) {
            setAdapterItem((SearchRecordClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKeyword(@Nullable java.lang.String Keyword) {
        this.keyword = Keyword;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setAdapterItem(@Nullable SearchRecordClickListener AdapterItem) {
        // Bit 0x2 matches neither mask in executeBindings, so no view is updated. Clicks still use
        // the new item because the callback reads this field when it fires.
        this.adapterItem = AdapterItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId ) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String keyword = this.keyword;

        if ((dirtyFlags & 0x4L) != 0) {
            // Attached once per full invalidation; later keyword or adapter-item changes keep the
            // same listener.
            this.keywordText.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs when the keyword changes (0x1) or on a full invalidation; a null keyword is
            // passed straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keywordText, keyword);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        java.lang.String keyword = this.keyword;
        // Copying both fields to locals makes the null check and the call use the same adapter
        // item even if a setter runs in between.
        SearchRecordClickListener adapterItem = this.adapterItem;
        boolean adapterItemJavaLangObjectNull = false;



        adapterItemJavaLangObjectNull = (adapterItem) != (null);
        // With no adapter item the click is ignored; otherwise the keyword is forwarded even when
        // it is null.
        if (adapterItemJavaLangObjectNull) {

            adapterItem.onRecordClick(keyword);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): keyword
        flag 1 (0x2L): adapterItem
        flag 2 (0x4L): null
    flag mapping end*/
}
