/*
 * Wires the layout's views into RegionSelectDialogBinding and accepts a LockAreaDialog variable,
 * yet binds nothing from it: executeBindings only clears the dirty flag. mapBindings fills seven
 * slots. Slot 0 is the ConstraintLayout root, which is kept privately. Slots 1–6 are the views
 * listed in sViewsWithIds, which the private constructor casts into the superclass fields.
 */
package com.lanlalin.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.login.LoginCodes;
import com.lanlalin.login.R;
import com.lanlalin.login.view.dialog.LockAreaDialog;

public class RegionSelectDialogBindingImpl extends RegionSelectDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Example: btn_confirm sits in slot 6 and becomes confirmButton, while rg_region_data_list
        // in slot 4 becomes regionGroup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vLayout, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.sv_region_list, 3);
        sViewsWithIds.put(R.id.rg_region_data_list, 4);
        sViewsWithIds.put(R.id.tv_tips, 5);
        sViewsWithIds.put(R.id.btn_confirm, 6);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * All ones at first; the constructor's invalidateAll replaces the value with 0x02, so
     * hasPendingBindings stays true until the first executeBindings.
     */
    private long dirtyFlags = -1L;


    public RegionSelectDialogBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private RegionSelectDialogBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        super(dataBindingComponent, view, 0, (TextView) objects[6], (RadioGroup) objects[4]
                , (ScrollView) objects[3], (TextView) objects[5], (TextView) objects[2]
                , (View) objects[1]);
        this.rootLayout = (ConstraintLayout) objects[0];
        // Clears the root's tag before setRootTag attaches this binding to the view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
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
            this.dirtyFlags = 0x02L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean variableSet = true;
        // Only LoginCodes.CODE_FOURTH is accepted; any other id returns false and stores nothing.
        if (LoginCodes.CODE_FOURTH == variableId) {
            setDialog((LockAreaDialog) object);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialog(@Nullable LockAreaDialog dialog) {
        // Only assigns the field. No dirty bit is set and no rebind is requested, so a later
        // dialog change alters no views.
        this.dialog = dialog;
    }

}
