/*
 * Binds a PurchaseDialogViewModel to a ten-slot purchase layout as a concrete GiftPurchaseBinding.
 * Setting the view model, or a change in any of its five observable fields, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and refreshes only the views whose inputs changed. The visible field drives cancelView's
 * visibility; text, subtitle and desc fill three TextViews; enabled toggles cancelButton; and the
 * confirm and cancel commands become click handlers. The registration slots 0 to 4 used in
 * executeBindings must match the cases in onFieldChange and the count 5 given to the superclass.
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

/**
 * Unlike PurchaseSubBindingImpl, this variant also watches the enabled field and applies it to
 * cancelButton, so it needs one extra dirty bit.
 */
public class PurchaseBindingImpl extends GiftPurchaseBinding  {

    /**
     * No included layouts are mapped into the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These two views are located by id rather than by binding tag, landing in slots 8 and 9;
        // both go straight to the superclass and get no setTag(null) below.
        sViewsWithIds.put(R.id.v_bg, 8);
        sViewsWithIds.put(R.id.cl_rv, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView7;

    /**
     * mapBindings walks the root into an array of 10 slots, indices 0 to 9, so the count must
     * cover the highest index used, 9.
     */
    public PurchaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PurchaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 tells the base class how many observable-field slots updateRegistration may use (0
        // to 4). Each cast throws ClassCastException if the layout holds a different view type at
        // that slot.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[4]
            );
        // Each view found through its binding tag has that tag reset to null once mapping is done;
        // the root is tagged separately by setRootTag.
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
        // Called last so the first binding pass runs only after every view field above is
        // assigned.
        invalidateAll();
    }

    /**
     * Replaces every bit with 0x40 rather than OR-ing it in. Each mask in executeBindings contains
     * 0x40 (for example 0x40 & 0x62 = 0x40), so the next pass refreshes every view, even when the
     * view model is null.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, including field changes recorded by onFieldChange that no
     * pass has consumed yet.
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
     * Only the id GiftCodeConstants.CODE_THREE is accepted and routed to setViewModel; any other
     * id changes nothing and returns false. A value of the wrong type throws ClassCastException
     * from the cast.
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
     * localFieldId is the slot given to updateRegistration: 0 visible, 1 text, 2 subtitle, 3 desc,
     * 4 enabled. A true result makes the base class schedule a rebind; unknown slots return false.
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
            case 4 :
                return onChangeEnabledField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks a bit only when fieldId equals GiftCodeConstants.CODE_ZERO. For example, a visible
     * change sets 0x1, which matches only mask 0x61, so only cancelView's visibility is
     * recomputed.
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
     * Bit 0x10 falls only inside mask 0x70, so an enabled change reruns nothing but
     * cancelButton.setEnabled.
     */
    private boolean onChangeEnabledField(androidx.databinding.ObservableField<java.lang.Boolean> EnabledField, int fieldId) {
        if (fieldId == com.lanlalin.gift.GiftCodeConstants.CODE_ZERO) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 is part of every mask, so a new view model refreshes all views. The new model's
     * observable fields are registered during the next executeBindings, which replaces the old
     * model's listeners slot by slot.
     */
    public void setViewModel(@Nullable com.lanlalin.gift.view.purchase.PurchaseDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.lanlalin.gift.GiftCodeConstants.CODE_THREE);
        super.requestRebind();
    }

    /**
     * Snapshotting and zeroing the flags in one synchronized step means a change that arrives
     * while views are being written sets a fresh bit for another pass instead of being cleared by
     * this one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // These defaults apply when viewModel is null: texts bind to null, visibility becomes
            // GONE, enabled becomes false and both commands stay null.
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelVisible = null;
            com.lanlalin.common.command.ReplyCommand<java.lang.Object> viewModelConfirmec = null;
            java.lang.String viewModelTextGet = null;
            int visibleViewControlse = 0;
            com.lanlalin.common.command.ReplyCommand<java.lang.Object> viewModelCancelc = null;
            java.lang.String viewModelSubtitleGet = null;
            java.lang.String viewModelDescGet = null;
            com.lanlalin.gift.view.purchase.PurchaseDialogViewModel viewModel = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModelDesc = null;
            androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
            androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelEnabled = null;
            boolean viewModelVisibleControlsGet = false;
            boolean viewModelEnabledControlsGet = false;

            // 0x7f covers bits 0 to 6, every input bit; the branch bits 0x80 and 0x100 are set
            // later inside this block.
            if ((dirtyFlags & 0x7fL) != 0) {

                // 0x61 is visible (0x1), viewModel (0x20) and invalidate-all (0x40).
                if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelVisible = viewModel.getVisible();
                    }
                    // Registering even a null field keeps slot 0 pointing at the current model's
                    // visible field, so its later changes reach onChangeVisibleField.
                    updateRegistration(0, viewModelVisible);

                    // read viewModel.visible.get()
                    viewModelVisibleControlsGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisible != null ? viewModelVisible.get() : null);
                    // The chosen branch is recorded only in the local snapshot; mDirtyFlags is not
                    // touched.
                    if((dirtyFlags & 0x61L) != 0) {
                        if(viewModelVisibleControlsGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    // read viewModel.visible.get() ? View.VISIBLE : View.GONE
                    visibleViewControlse = viewModelVisibleControlsGet ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // The commands are not observable, so they are read without registration, and only
                // when bit 0x20 or 0x40 is set and a view model exists.
                if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                    // read viewModel.cancelc
                    viewModelCancelc = viewModel.getCancelCommand();
                    viewModel.getItemBinding();
                    // read viewModel.confirmec
                    viewModelConfirmec = viewModel.getConfirmCommand();
                }
                // 0x62 is text (0x2) plus viewModel and invalidate-all; the same pattern holds for
                // 0x64 subtitle, 0x68 desc and 0x70 enabled.
                if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
                    updateRegistration(1, viewModelText);
                    // read viewModel.text.get()
                    viewModelTextGet = viewModelText != null ? viewModelText.get() : null;
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                    updateRegistration(2, viewModelSubtitle);
                    // read viewModel.subtitle.get()
                    viewModelSubtitleGet = viewModelSubtitle != null ? viewModelSubtitle.get() : null;
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.desc
                        viewModelDesc = viewModel.getDesc();
                    }
                    updateRegistration(3, viewModelDesc);
                    // read viewModel.desc.get()
                    viewModelDescGet = viewModelDesc != null ? viewModelDesc.get() : null;
                }
                if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.enabled
                        viewModelEnabled = viewModel.getEnabled();
                    }
                    updateRegistration(4, viewModelEnabled);
                    // read viewModel.enabled.get()
                    viewModelEnabledControlsGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabled != null ? viewModelEnabled.get() : null);
                }
            }

        // The write phase reuses the read-phase masks, so a view is written only when its input
        // was read. For example, if only desc changed, dirty is 0x8 and only 0x68 matches, so only
        // confirmView's text is set.
        if((dirtyFlags & 0x61L) != 0) {
            this.cancelView.setVisibility(visibleViewControlse);
        }
        if((dirtyFlags & 0x60L) != 0) {
            // The confirm command goes to mboundView7 and the cancel command to cancelButton; with
            // no view model, both calls receive null.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.mboundView7, viewModelConfirmec, false, 0);
            this.recyclerView.setAdapter(null);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.cancelButton, viewModelCancelc, false, 0);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The subtitle field fills titleView, while text fills contentView and desc fills
            // confirmView below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, viewModelTextGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmView, viewModelDescGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.cancelButton.setEnabled(viewModelEnabledControlsGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visible
        flag 1 (0x2L): viewModel.text
        flag 2 (0x4L): viewModel.subtitle
        flag 3 (0x8L): viewModel.desc
        flag 4 (0x10L): viewModel.enabled
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): viewModel.visible.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.visible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
