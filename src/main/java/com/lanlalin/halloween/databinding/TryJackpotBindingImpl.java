/*
 * Binds a guide layout to an OnePurchaseGuideDialog with one effect: a tap on tvTryLabel runs the
 * dialog's close command. The public constructor maps ten view slots. The private constructor
 * passes nine of them to TryJackpotBinding, keeps the layout root as rootLayout22, and calls
 * invalidateAll to schedule the first pass. Rebinds come only from setViewModel or invalidateAll,
 * which set bits in mDirtyFlags under synchronized(this) for executeBindings to read and clear.
 */
package com.lanlalin.halloween.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.halloween.BR;
import com.lanlalin.halloween.R;

public class TryJackpotBindingImpl extends TryJackpotBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids of views without binding expressions map to slots 2 to 9. Slot 1 is tvTryLabel, the only
     * bound view besides the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rgEventTab, 2);
        sViewsWithIds.put(R.id.bg_main, 3);
        sViewsWithIds.put(R.id.v_bottom, 4);
        sViewsWithIds.put(R.id.v_jackpot, 5);
        sViewsWithIds.put(R.id.iv_jackpot, 6);
        sViewsWithIds.put(R.id.tv_try, 7);
        sViewsWithIds.put(R.id.tv_discount, 8);
        sViewsWithIds.put(R.id.iv_guide_hand, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout22;

    public TryJackpotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: root at 0, tvTryLabel at 1, id-only views at 2 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TryJackpotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field pairs as passed: rootLayout gets slot 3 (bg_main), viewBottom slot 2
        // (rgEventTab), viewJackpot slot 4 (v_bottom), viewBgMain slot 5 (v_jackpot), ivJackpot
        // slot 9 (iv_guide_hand) and ivGuideHand slot 6 (iv_jackpot). tvDiscount and tvTry get
        // their matching ids.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[2]
            , (com.lanlalin.halloween.widget.CenterStrokeTextView) bindings[8]
            , (com.lanlalin.halloween.widget.CenterStrokeTextView) bindings[7]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            );
        // Only the two tagged views, tvTryLabel and the root, need their binding tags cleared.
        this.tvTryLabel.setTag(null);
        this.rootLayout22 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout22.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, and mask 0x3 in executeBindings accepts it.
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
        // Only the viewModel id is accepted; a value of the wrong class throws ClassCastException
        // at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.lanlalin.halloween.view.dialog.OnePurchaseGuideDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.halloween.view.dialog.OnePurchaseGuideDialog ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new dialog object and causes the click command to be read again,
            // even for the same object.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes never make this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.halloween.view.dialog.OnePurchaseGuideDialog viewModel = mViewModel;
        com.lanlalin.common.command.ReplyCommand viewModelCloseCommand = null;

        // With a null dialog the command stays null and is still passed to clickCommand.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.closeCommand
                    viewModelCloseCommand = viewModel.getCloseCommand();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The trailing false and 0 pass unchanged to ViewBindingAdapters.clickCommand.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.tvTryLabel, viewModelCloseCommand, false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
