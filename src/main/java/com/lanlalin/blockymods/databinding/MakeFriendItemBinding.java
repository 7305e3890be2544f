/*
 * Binds a TagItemViewModel to a single TextView, label, so that the label shows the model's item.
 * Setting the model, or a change notice from the observed model, marks bits in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock. If any bit
 * is set, it copies getItem() into the label, or null when no model is set.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.view.fragment.makefriend.TagItemViewModel;

public class MakeFriendItemBinding extends MakeFriendBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Pending-change bits: 0x1 means the model was replaced or changed as a whole, 0x2 means
     * property 254 changed, and 0x4 means a full refresh. The field starts as all ones, and the
     * constructor's invalidateAll call resets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public MakeFriendItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, sViewsWithIds));
    }

    private MakeFriendItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[0]
        );
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (186 == variableId) {
            setViewModel((TagItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable TagItemViewModel makeFriendViewModel) {
        // Registers the new model as observed slot 0, so its change notices arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, makeFriendViewModel);
        this.makeFriendViewModel = makeFriendViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((TagItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(TagItemViewModel makeFriendViewModel, int fieldId) {
        // fieldId 0 means the whole model changed. Any id other than 0 or 254 returns false, so it
        // triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 254) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String item = null;
        TagItemViewModel makeFriendViewModel = this.makeFriendViewModel;

        // Any of the three bits refreshes the text. For example, a property-254 change sets 0x2,
        // and 0x2 & 0x7 is non-zero, so getItem() is read again.
        if ((dirtyFlags & 0x7L) != 0) {

            if (makeFriendViewModel != null) {
                // read viewModel.item
                item = makeFriendViewModel.getItem();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.label, item);
        }
    }
}
