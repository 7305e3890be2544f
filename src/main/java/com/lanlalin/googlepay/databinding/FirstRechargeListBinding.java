/*
 * Binds a FirstRechargeItemViewModel to a title TextView and a RecyclerView. The list gets the
 * model's RewardAdapter, and the title gets the model's tips text, its text color and its icon
 * drawable as background. The model itself is registered as an observable in slot 2, alongside its
 * three ObservableFields in slots 0, 1 and 3. A viewModelChange from the model therefore re-reads
 * everything that depends on it. executeBindings runs each read and write only under a mask built
 * from that value's own bit, the model bit 0x4 and the invalidate bit 0x10.
 */
package com.lanlalin.googlepay.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.googlepay.BR;
import com.lanlalin.googlepay.view.fragment.newfirstrecharge.list.FirstRechargeItemViewModel;
import com.lanlalin.googlepay.view.fragment.newfirstrecharge.list.RewardAdapter;

public class FirstRechargeListBinding extends FirstRechargeListBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bits: 0x1 text color, 0x2 tips text, 0x4 model, 0x8 icon drawable, 0x10 full invalidate. The
     * value starts as all ones until the constructor's invalidateAll sets it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public FirstRechargeListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FirstRechargeListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 text color, 1 tips text, 2 the model itself, 3 icon drawable.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (BR.model == variableId) {
            setItemViewModel((FirstRechargeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemViewModel(@Nullable FirstRechargeItemViewModel ViewModel) {
        // Registering before the assignment drops the listener on any previous model; a null model
        // leaves slot 2 empty.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTextColor((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 2 :
                // The model's own notifications arrive in slot 2, next to the field slots.
                return onChangeViewModel((FirstRechargeItemViewModel) object, fieldId);
            case 3 :
                return onChangeBackground((ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTextColor(ObservableField<Integer> oObservableField, int fieldId) {
        if (fieldId == com.lanlalin.googlepay.BR.viewModelChange) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> oObservableField, int fieldId) {
        if (fieldId == com.lanlalin.googlepay.BR.viewModelChange) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(FirstRechargeItemViewModel oObservableField, int fieldId) {
        // The model's viewModelChange sets the same bit as the setter, so the adapter and all
        // three fields are fetched again on the next pass.
        if (fieldId == com.lanlalin.googlepay.BR.viewModelChange) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBackground(ObservableField<Drawable> oObservableField, int fieldId) {
        if (fieldId == com.lanlalin.googlepay.BR.viewModelChange) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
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
            // Copy and clear under the lock, so changes made during the pass set new bits instead
            // of being dropped.
            mDirtyFlags = 0;
        }
        FirstRechargeItemViewModel viewModel = this.viewModel;
        int viewModelTextColorGet = 0;
        String viewModelTipsTextGet = null;
        Drawable viewModelBackgroundGet = null;
        RewardAdapter viewModelRewardAdapter = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x14 is the model bit or the invalidate bit only. The adapter is not observed, so a
            // swapped adapter reaches the list only through the model's notification or a new
            // model.
            if ((dirtyFlags & 0x14L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getRewardAdapter()
                    viewModelRewardAdapter = viewModel.getRewardAdapter();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                ObservableField<Integer> viewModelTextColor = null;
                if (viewModel != null) {
                    viewModelTextColor = viewModel.getTextColor();
                }
                updateRegistration(0, viewModelTextColor);
                // A missing field or a null value unboxes to 0, the fully transparent ARGB color.
                viewModelTextColorGet = ViewDataBinding.safeUnbox(viewModelTextColor != null ? viewModelTextColor.get() : null);
            }
            if ((dirtyFlags & 0x16L) != 0) {
                ObservableField<String> viewModelTipsText = null;
                if (viewModel != null) {
                    viewModelTipsText = viewModel.getTipsText();
                }
                updateRegistration(1, viewModelTipsText);
                if (viewModelTipsText != null) {
                    viewModelTipsTextGet = viewModelTipsText.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<Drawable> viewModelBackground = null;
                if (viewModel != null) {
                    // getIconDrawable feeds the title's background rather than an image view.
                    viewModelBackground = viewModel.getIconDrawable();
                }
                updateRegistration(3, viewModelBackground);
                if (viewModelBackground != null) {
                    viewModelBackgroundGet = viewModelBackground.get();
                }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // A null model sets a null adapter, which leaves the list showing no items.
            this.recyclerView.setAdapter(viewModelRewardAdapter);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Example: if only the drawable changed, the flags are 0x8. The 0x1c mask matches,
            // while 0x16 and 0x15 do not, so the title's text and color are left as they were.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleText, viewModelBackgroundGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTipsTextGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.titleText.setTextColor(viewModelTextColorGet);
        }
    }
}
