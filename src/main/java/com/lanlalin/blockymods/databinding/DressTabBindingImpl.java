/*
 * Binds a tab bar made of a radio group and seven image radio buttons under a linear-layout root.
 * Each view is located by its id and handed to the superclass as a typed field. The class holds no
 * variables and observes nothing, so a rebind does no more than clear the single pending flag set
 * by invalidateAll.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;

public class DressTabBindingImpl extends ImageRadioGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers decide where mapBindings places each view. Slot 0 is the root, so
        // eight ids plus the root give the count of 9.
        sViewsWithIds.put(R.id.rgDress, 1);
        sViewsWithIds.put(R.id.rbCloth, 2);
        sViewsWithIds.put(R.id.rbHair, 3);
        sViewsWithIds.put(R.id.rbOrnaments, 4);
        sViewsWithIds.put(R.id.rbEmoticon, 5);
        sViewsWithIds.put(R.id.rbColor, 6);
        sViewsWithIds.put(R.id.rbAction, 7);
        sViewsWithIds.put(R.id.rbBackground, 8);
    }
    private long mDirtyFlags = -1L;

    public DressTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DressTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass constructor's parameter order, not in slot order. So
        // slot 7 (rbAction) comes second and slot 1 (the radio group) comes last, and changing the
        // ids above means updating these indexes too.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.lanlalin.decorate.widget.ImageRadioButton) bindings[7]
            , (com.lanlalin.decorate.widget.ImageRadioButton) bindings[8]
            , (com.lanlalin.decorate.widget.ImageRadioButton) bindings[2]
            , (com.lanlalin.decorate.widget.ImageRadioButton) bindings[6]
            , (com.lanlalin.decorate.widget.ImageRadioButton) bindings[5]
            , (com.lanlalin.decorate.widget.ImageRadioButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[1]
            );
        // The root's layout tag is only needed while views are being mapped, so it is cleared once
        // they are found.
        this.dressLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variable is stored, and the method returns true for whatever id it receives.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

}
