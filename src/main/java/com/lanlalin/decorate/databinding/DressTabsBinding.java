/*
 * Locates the tab bar's 35 views in an inflated layout and hands them to DressTabsBaseBinding; it
 * binds no data. The root takes slot 0 and 34 ids are mapped to slots 1 to 34. mapBindings fills
 * the array once, then each slot is cast to its field type. With no variables and no observable
 * slots, the binding methods only keep mDirtyFlags: invalidateAll sets one bit and executeBindings
 * clears it without touching any view.
 */
package com.lanlalin.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.decorate.R;

public class DressTabsBinding extends DressTabsBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The slot numbers here are the indexes the constructor reads; the array size 35 passed to
        // mapBindings must be one more than the largest, 34.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rgDress, 1);
        sViewsWithIds.put(R.id.rbMySuit, 2);
        sViewsWithIds.put(R.id.rbMyDress, 3);
        sViewsWithIds.put(R.id.rbMyDec, 4);
        sViewsWithIds.put(R.id.rbMyMan, 5);
        sViewsWithIds.put(R.id.rbMyFace, 6);
        sViewsWithIds.put(R.id.rbSuit, 7);
        sViewsWithIds.put(R.id.rbOnesies, 8);
        sViewsWithIds.put(R.id.rbCloth, 9);
        sViewsWithIds.put(R.id.rbPants, 10);
        sViewsWithIds.put(R.id.rbShoes, 11);
        sViewsWithIds.put(R.id.rbHair, 12);
        sViewsWithIds.put(R.id.rbEmoticon, 13);
        sViewsWithIds.put(R.id.rbFaceDec, 14);
        sViewsWithIds.put(R.id.rbHeadWear, 15);
        sViewsWithIds.put(R.id.rbNeck, 16);
        sViewsWithIds.put(R.id.rbBackpack, 17);
        sViewsWithIds.put(R.id.rbCrown, 18);
        sViewsWithIds.put(R.id.rbAction, 19);
        sViewsWithIds.put(R.id.rbColor, 20);
        sViewsWithIds.put(R.id.rbBackground, 21);
        sViewsWithIds.put(R.id.rbEye, 22);
        sViewsWithIds.put(R.id.rbEyebrow, 23);
        sViewsWithIds.put(R.id.rbNose, 24);
        sViewsWithIds.put(R.id.rbMouth, 25);
        sViewsWithIds.put(R.id.rbCosmetics, 26);
        sViewsWithIds.put(R.id.rbTattoo, 27);
        sViewsWithIds.put(R.id.rbFavoritesSuit, 28);
        sViewsWithIds.put(R.id.rbFavoritesDress, 29);
        sViewsWithIds.put(R.id.rbFavoritesDec, 30);
        sViewsWithIds.put(R.id.rbFavoritesMan, 31);
        sViewsWithIds.put(R.id.rbFavoritesFace, 32);
        sViewsWithIds.put(R.id.tl_tab, 33);
        // iv_filter (slot 34) becomes ivFilter, the first argument passed to the base constructor.
        sViewsWithIds.put(R.id.iv_filter, 34);
    }

    public DressTabsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private DressTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, since nothing here is registered with updateRegistration. Each cast
        // index must match the id map above: rbAction is read from bindings[19] because
        // R.id.rbAction maps to 19, and a mismatched index stores the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[34]
            , (android.widget.LinearLayout) bindings[0]
            , (com.lanlalin.decorate.widget.ImageRadioButton) bindings[19]
            , (com.lanlalin.decorate.widget.ImageRadioButton) bindings[21]
            , (com.lanlalin.decorate.widget.ImageRadioButton) bindings[17]
            , (com.lanlalin.decorate.widget.ImageRadioButton) bindings[9]
            , (com.lanlalin.decorate.widget.ImageRadioButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[26]
            , (com.lanlalin.decorate.widget.ImageRadioButton) bindings[18]
            , (com.lanlalin.decorate.widget.ImageRadioButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[22]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[23]
            , (com.lanlalin.decorate.widget.ImageRadioButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[30]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[29]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[32]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[31]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[28]
            , (com.lanlalin.decorate.widget.ImageRadioButton) bindings[12]
            , (com.lanlalin.decorate.widget.ImageRadioButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[25]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
            , (com.lanlalin.decorate.widget.ImageRadioButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[24]
            , (com.lanlalin.decorate.widget.ImageRadioButton) bindings[8]
            , (com.lanlalin.decorate.widget.ImageRadioButton) bindings[10]
            , (com.lanlalin.decorate.widget.ImageRadioButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[27]
            , (android.widget.RadioGroup) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[33]
            );
        // Only the root's tag is cleared; it is the one view, in slot 0, that is not found through
        // the id map.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After the first executeBindings pass the flags stay 0, so this returns false until
            // invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids are handled here. Any id and value is accepted, nothing is stored, and
        // true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable slots the switch has no cases, so this always yields false.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        // Clearing the flags under the same lock as invalidateAll is the whole pass; no view is
        // written because nothing is bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
