/*
 * Binds a FriendSearchItemViewModel to a layout with a search edit text and a search icon, and
 * hands the model's click command to the edit text through
 * EditTextBindingAdapters.editTextCommand. setViewModel registers the model as observable slot 0,
 * sets dirty bit 0x1 and asks for a rebind. A later searchCommand change notification reaches
 * onFieldChange and sets the same bit. executeBindings reads and clears mDirtyFlags under the
 * object lock, then pushes the command to the view. The constructor maps the views, clears their
 * tags and calls invalidateAll, so the first pass runs with bit 0x2 set.
 */
package com.lanlalin.social.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.binding.adapter.EditTextBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.social.BindingVariables;
import com.lanlalin.social.R;
import com.lanlalin.social.view.fragment.friend.item.FriendSearchItemViewModel;

public class FriendSearchBinding2 extends FriendSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_search, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FriendSearchBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are allocated because the highest index used, the icon at 2, needs an array
        // of length 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FriendSearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, matching the single slot 0 that setViewModel
        // registers.
        super(bindingComponent, root, 1
            , (AppCompatEditText) bindings[1]
            , (AppCompatImageView) bindings[2]
            );
        this.searchEdit.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Without this call nothing would be bound until the model is first set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs in the bit, and 0x2 falls inside the 0x3 mask in
                // executeBindings, so the whole layout binds again.
                mDirtyFlags = 0x2L;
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
        // Any other variable id returns false, so the caller learns that this layout has no such
        // variable.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((FriendSearchItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable FriendSearchItemViewModel ViewModel) {
        // This is done before the field is assigned so the listener moves from the old model to
        // the new one. A null model drops the listener, and the old model's later changes stop
        // marking this binding dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((FriendSearchItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(FriendSearchItemViewModel ViewModel, int fieldId) {
        // Only the searchCommand property marks the binding dirty. Other property ids return false
        // and cause no rebind.
        if (fieldId == BindingVariables.searchCommand) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock keeps any bit set by another thread during this
            // pass for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FriendSearchItemViewModel viewModel = mViewModel;
        ReplyCommand androidDatabindingAdaptersTextViewBindingAdaptersTextViewTextViewSearchCommandAndroidDatabindingInverseAdaptersTextViewValueContentAttrChanged = null;
        // The mask 0x3 covers a new model (0x1) and a full invalidate (0x2); for example, flags
        // 0x2 with a null model still bind, and a null command is passed to the adapter.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    androidDatabindingAdaptersTextViewBindingAdaptersTextViewTextViewSearchCommandAndroidDatabindingInverseAdaptersTextViewValueContentAttrChanged = viewModel.getOnClick();
                }

                // The two nulls are passed unchanged on every pass, so only the command argument
                // varies.
                EditTextBindingAdapters.editTextCommand(this.searchEdit, null, null, androidDatabindingAdaptersTextViewBindingAdaptersTextViewTextViewSearchCommandAndroidDatabindingInverseAdaptersTextViewValueContentAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
