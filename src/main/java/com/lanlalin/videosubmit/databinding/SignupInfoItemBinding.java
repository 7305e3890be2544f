/*
 * Binds a SignupInfoItem to a single TextView inside a ConstraintLayout root, showing the item's
 * getItem() value. The item is registered as an observable at local field 0. A whole-object change
 * sets bit 0x1 and a submittedLinkCount change sets bit 0x2, and either bit leads executeBindings
 * to reread the text. Bit 0x4 is the initial "everything" flag.
 */
package com.lanlalin.videosubmit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.videosubmit.BR;
import com.lanlalin.videosubmit.view.dialog.signupinfo.SignupInfoItem;

public class SignupInfoItemBinding extends SignupInfoBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        viewIdMap = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final TextView itemText;

    public SignupInfoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }
    private SignupInfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 gives setSignupInfo one observer slot, numbered 0.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemText = (TextView) bindings[1];
        this.itemText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: 0x4 & 0x7 is nonzero, so the first binding pass sets the text even
                // before any item is given; with a null item the text is set to null.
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
            // A value under the BR.signUpInfo id is cast to SignupInfoItem, so a different type
            // fails at the cast.
            if (BR.signUpInfo == variableId) {
                setSignupInfo((SignupInfoItem) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setSignupInfo(@Nullable SignupInfoItem SignupInfo) {
        // Registering before storing makes the listener follow the new item; slot 0 must match the
        // case handled in onFieldChange.
        updateRegistration(0, SignupInfo);
        this.mSignupInfo = SignupInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.signUpInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSignupInfoChanged((SignupInfoItem) object, fieldId);
        }
        return false;
    }
    /**
     * Each recognised change sets its own bit and returns true so that the framework schedules a
     * rebind; any other property change returns false and is ignored.
     */
    private boolean onSignupInfoChanged(SignupInfoItem object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A submittedLinkCount change marks bit 0x2. executeBindings does not read that property,
        // but the bit falls inside the 0x7 test, so the item text is set again.
        if (fieldId == BR.submittedLinkCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String item = null;
        com.lanlalin.videosubmit.view.dialog.signupinfo.SignupInfoItem signupInfo = mSignupInfo;

        // The 0x7 test takes all three bits together, so any change reloads the whole item text
        // rather than a part of it.
        if ((dirtyFlags & 0x7L) != 0) {



                if (signupInfo != null) {
                    // read signupInfo.item
                    item = signupInfo.getItem();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs even when the item is null, which clears the text instead of keeping the old
            // value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemText, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signupInfo
        flag 1 (0x2L): signupInfo.submittedLinkCount
        flag mapping end*/
}
