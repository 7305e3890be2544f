/*
 * Concrete binding for a layout with a search icon and a text view: it writes a keyword into the
 * text view and, when that view is clicked, hands the keyword to a record click listener.
 * setKeyword raises flag 0x1 and setAdapter 0x2, while invalidateAll from the constructor sets
 * 0x4. executeBindings clears the flags under a lock, attaches the click callback on the 0x4 pass
 * and sets the text whenever 0x1 or 0x4 is set; the click handler reads the current keyword and
 * listener fields when clicked.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.generated.callback.ClickCallback;

public class SearchBarBinding extends SearchGameBinding2 implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the search icon is found by resource id (slot 2); the root (slot 0) and the text
        // (slot 1) are found through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_search_icon, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bits: 0x1 keyword, 0x2 adapter, 0x4 full pass; the initial -1 is replaced by invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public SearchBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots: keyword and adapter are plain values, not observables, so
        // onFieldChange never has work.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the lookup tag on the text view now that it is held in emptyText.
        this.emptyText.setTag(null);
        setRootTag(root);
        // Source id 1 is this binding's only click callback; it is created before invalidateAll so
        // it is set by the time any pass reads it.
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshot of keyword for this pass; it may be null, in which case setText receives null.
        java.lang.String viewModelKeyword = keyword;

        // Only invalidateAll sets 0x4, so the listener is attached once and never replaced. It
        // reads adapter at click time, so changing the adapter needs no rebind.
        if ((dirtyFlags & 4) != 0) {
            this.emptyText.setOnClickListener(mCallback1);
        }
        // 5 is 0x1 | 0x4. Example: setKeyword("mods") leaves 0x1, and 1 & 5 = 1, so the text is
        // set; setAdapter alone leaves 0x2, and 2 & 5 = 0, so the pass touches no view.
        if ((dirtyFlags & 5) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, viewModelKeyword);
        }
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * 303 maps to the keyword and 255 to the adapter; any other id returns false and changes
     * nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (303 == variableId) {
            setKeyword((java.lang.String) variable);
        }
        else if (255 == variableId) {
            setAdapter((com.lanlalin.blockymods.view.fragment.searchgame.adapters.SearchRecordClickListener) variable);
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
        notifyPropertyChanged(303);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.lanlalin.blockymods.view.fragment.searchgame.adapters.SearchRecordClickListener Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 runs both branches: 4 & 4 attaches the listener and 4 & 5 sets the
                // text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        java.lang.String viewModelKeyword = keyword;
        com.lanlalin.blockymods.view.fragment.searchgame.adapters.SearchRecordClickListener adapter = this.adapter;
        boolean adapterJavaLangObjectNull = false;
        // adapter != null
        boolean adapterJavaLangObjectNotNull = false;

        // sourceId is not checked, as callback 1 is the only one. A null listener makes the click
        // do nothing; otherwise the listener receives the keyword as it stands at click time,
        // which may be null.
        adapterJavaLangObjectNull = (adapter) == (null);
        adapterJavaLangObjectNotNull = !adapterJavaLangObjectNull;
        if (adapterJavaLangObjectNotNull) {
            adapter.onRecordClick(viewModelKeyword);
        }
    }

    /* flag mapping
        flag 0 (0x1L): keyword
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
