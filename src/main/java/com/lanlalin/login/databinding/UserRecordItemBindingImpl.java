/*
 * Attaches the views of one layout to UserRecordItemBinding without binding any data. mapBindings
 * fills seven slots. Slot 0 is the ConstraintLayout root, which is kept privately. Slots 1–6 are
 * the ids in sViewsWithIds, which the private constructor casts into the superclass fields. The
 * dirty flag only marks a pending rebind, and executeBindings clears it without touching any view.
 */
package com.lanlalin.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.login.R;

public class UserRecordItemBindingImpl extends UserRecordItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers fix the casts in the constructor: tv_bg is slot 1 and becomes bgText, while
        // iv_head_pic in slot 2 becomes headPic.
        sViewsWithIds.put(R.id.tv_bg, 1);
        sViewsWithIds.put(R.id.iv_head_pic, 2);
        sViewsWithIds.put(R.id.tv_nick_name, 3);
        sViewsWithIds.put(R.id.tv_id_label, 4);
        sViewsWithIds.put(R.id.tv_userid, 5);
        sViewsWithIds.put(R.id.tv_device_record_time, 6);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * All ones until invalidateAll in the constructor sets it to 1.
     */
    private long dirtyFlags = -1L;

    public UserRecordItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private UserRecordItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        // Arguments follow the superclass parameter order, not slot order: slot 2 comes first
        // because headPic is the first view parameter.
        super(dataBindingComponent, view, 0, (ImageView) objects[2], (TextView) objects[1], (TextView) objects[6], (TextView) objects[4], (TextView) objects[3], (TextView) objects[5]);
        rootLayout = (ConstraintLayout) objects[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        // Any variable id is reported as set, though nothing is stored.
        return true;
    }
}
