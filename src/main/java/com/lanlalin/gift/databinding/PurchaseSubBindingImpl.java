/*
 * Binds a PurchaseDialogViewModel to the same ten-slot purchase layout as PurchaseBindingImpl,
 * also as a GiftPurchaseBinding. It watches only four observable fields (visible, text, subtitle,
 * desc) and never reads enabled. Setting the view model or changing one of those fields sets a bit
 * in mDirtyFlags and requests a rebind, and executeBindings consumes the bits to refresh only the
 * affected views. The cancel command is attached to both contentView and cancelButton.
 * Registration slots 0 to 3 must match the onFieldChange cases and the count 4 given to the
 * superclass.
 */
package com.lanlalin.gift.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.gift.R;

public class PurchaseSubBindingImpl extends GiftPurchaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // v_bg and cl_rv are found by id into slots 8 and 9 and passed to the superclass
        // untouched, so they get no setTag(null).
        sViewsWithIds.put(R.id.v_bg, 8);
        sViewsWithIds.put(R.id.cl_rv, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView7;

    public PurchaseSubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 10 slots because indices up to 9 are read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PurchaseSubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable-field slots are declared, one fewer than PurchaseBindingImpl, because
        // enabled is never registered here.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[4]
            );
        // Views located by binding tag have the tag reset once mapping is done; setRootTag then
        // tags the root.
        this.cancelView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        this.contentView.setTag(null);
        this.confirmView.setTag(null);
        this.cancelButton.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees every view field assigned.
        invalidateAll();
    }

    /**
     * With enabled gone, every bit shifts down one: invalidate-all is 0x20 here, and it lies
     * inside every mask, e.g. 0x20 & 0x34 = 0x20.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including recorded field changes not yet bound.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only GiftCodeConstants.CODE_THREE; other ids return false and change nothing, and a
     * value of another type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.lanlalin.gift.GiftCodeConstants.CODE_THREE == variableId) {
            setViewModel((com.lanlalin.gift.view.purchase.PurchaseDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Slots 0 to 3 are visible, text, subtitle and desc, in the order executeBindings registers
     * them; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVisibleField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTextField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSubtitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDescField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A bit is set only when fieldId equals GiftCodeConstants.CODE_ZERO; a desc change, for
     * example, sets 0x8, which matches only mask 0x38, so only confirmView's text is rewritten.
     */
    private boolean onChangeVisibleField(androidx.databinding.ObservableField<java.lang.Boolean> VisibleField, int fieldId) {
        if (fieldId == com.lanlalin.gift.GiftCodeConstants.CODE_ZERO) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextField(androidx.databinding.ObservableField<java.lang.String> TextField, int fieldId) {
        if (fieldId == com.lanlalin.gift.GiftCodeConstants.CODE_ZERO) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleField(androidx.databinding.ObservableField<java.lang.String> SubtitleField, int fieldId) {
        if (fieldId == com.lanlalin.gift.GiftCodeConstants.CODE_ZERO) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescField(androidx.databinding.ObservableField<java.lang.String> DescField, int fieldId) {
        if (fieldId == com.lanlalin.gift.GiftCodeConstants.CODE_ZERO) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The view-model bit is 0x10 here; it is in every mask, so assigning a model rebinds all views
     * and re-registers that model's four fields.
     */
    public void setViewModel(@Nullable com.lanlalin.gift.view.purchase.PurchaseDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.lanlalin.gift.GiftCodeConstants.CODE_THREE);
        super.requestRebind();
    }

    /**
     * The flags are copied and zeroed in one synchronized step, so changes arriving mid-pass set
     * new bits for the following pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // Left at their defaults when viewModel is null, giving null texts, GONE visibility
            // and null commands.
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelVisible = null;
            java.lang.String viewModelTextGet = null;
            int visibleViewControlse = 0;
            com.lanlalin.common.command.ReplyCommand<java.lang.Object> viewModelCancelc = null;
            java.lang.String viewModelSubtitleGet = null;
            java.lang.String viewModelDescGet = null;
            com.lanlalin.gift.view.purchase.PurchaseDialogViewModel viewModel = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModelDesc = null;
            androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
            androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
            com.lanlalin.common.command.ReplyCommand<java.lang.Object> viewModelConfirmec = null;
            boolean viewModelVisibleControlsGet = false;

            // 0x3f spans the six input bits 0x1 to 0x20.
            if ((dirtyFlags & 0x3fL) != 0) {

                // 0x31 is visible (0x1), viewModel (0x10) and invalidate-all (0x20).
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelVisible = viewModel.getVisible();
                    }
                    // Slot 0 is re-pointed at the current visible field, or cleared when there is
                    // none, so later changes reach onChangeVisibleField.
                    updateRegistration(0, viewModelVisible);

                    // read viewModel.visible.get()
                    viewModelVisibleControlsGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisible != null ? viewModelVisible.get() : null);
                    // The branch is marked with 0x80 for true and 0x40 for false in the local copy
                    // only.
                    if((dirtyFlags & 0x31L) != 0) {
                        if(viewModelVisibleControlsGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    // read viewModel.visible.get() ? View.VISIBLE : View.GONE
                    visibleViewControlse = viewModelVisibleControlsGet ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // Commands are read without registration, only when the view model bit or
                // invalidate-all is set and a model exists.
                if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                    // read viewModel.cancelc
                    viewModelCancelc = viewModel.getCancelCommand();
                    viewModel.getItemBinding();
                    // read viewModel.confirmec
                    viewModelConfirmec = viewModel.getConfirmCommand();
                }
                // 0x32 is text plus the model and invalidate bits; 0x34 and 0x38 follow the same
                // pattern for subtitle and desc.
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
                    updateRegistration(1, viewModelText);
                    // read viewModel.text.get()
                    viewModelTextGet = viewModelText != null ? viewModelText.get() : null;
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                    updateRegistration(2, viewModelSubtitle);
                    // read viewModel.subtitle.get()
                    viewModelSubtitleGet = viewModelSubtitle != null ? viewModelSubtitle.get() : null;
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.desc
                        viewModelDesc = viewModel.getDesc();
                    }
                    updateRegistration(3, viewModelDesc);
                    // read viewModel.desc.get()
                    viewModelDescGet = viewModelDesc != null ? viewModelDesc.get() : null;
                }
            }

        // Same masks as the read phase, so only views whose inputs were read are written.
        if((dirtyFlags & 0x31L) != 0) {
            this.cancelView.setVisibility(visibleViewControlse);
        }
        if((dirtyFlags & 0x30L) != 0) {
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.mboundView7, viewModelConfirmec, false, 0);
            this.recyclerView.setAdapter(null);
            // The cancel command is bound to contentView as well as cancelButton, so tapping the
            // content text runs the same command as the cancel button.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.contentView, viewModelCancelc, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.cancelButton, viewModelCancelc, false, 0);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Subtitle fills titleView, text fills contentView and desc fills confirmView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, viewModelTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmView, viewModelDescGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visible
        flag 1 (0x2L): viewModel.text
        flag 2 (0x4L): viewModel.subtitle
        flag 3 (0x8L): viewModel.desc
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): viewModel.visible.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.visible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
