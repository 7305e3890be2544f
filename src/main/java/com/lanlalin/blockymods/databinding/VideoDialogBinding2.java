/*
 * Maps a dialog layout's views into TwoButtonDialogBinding without binding any data: seven views
 * are found by ID, the root fills the remaining slot, and executeBindings only clears the dirty
 * flag.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;

public class VideoDialogBinding2 extends TwoButtonDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7 come from these IDs; with the root at slot 0 they fill the 8 slots passed
        // to mapBindings, and the superclass receives them in the order 6, 7, 5, 2, 3, 1, 4.
        sViewsWithIds = new SparseIntArray()
            {{
                    put(R.id.tvTitle, 1);
                    put(R.id.tvDetails, 2);
                    put(R.id.tvDetailsEnd, 3);
                    put(R.id.vVideo, 4);
                    put(R.id.btnVideo, 5);
                    put(R.id.btnCancel, 6);
                    put(R.id.btnSure, 7);
            }};
    }

    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mRootLayout;

    public VideoDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));

    }

    private VideoDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, so onFieldChange has nothing registered and always
        // returns false.
        super(bindingComponent, root, 0
                , (Button) bindings[6]
                , (Button) bindings[7]
                , (ImageView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (View) bindings[4]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 only marks a pass as pending, and hasPendingBindings reports true until
                // executeBindings clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable ID is reported as accepted, and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no views to update, so a pass only resets the pending flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
