/*
 * Fills a seek-bar dialog from a GoldExchangeDialog model. The model's gold amount is shown as
 * text in valueText, and its four reply commands become click handlers on two image views, the
 * title text and the content view. setViewModel, invalidateAll and the gold-amount field's change
 * callback OR bits into mDirtyFlags under the instance lock. executeBindings takes those bits,
 * rereads only what they cover and re-registers slot 0 on the field the model currently returns.
 * Only the gold amount is observed, not the model object itself.
 */
package com.lanlalin.decorate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.decorate.BR;
import com.lanlalin.decorate.R;
import com.lanlalin.decorate.view.dialog.GoldExchangeDialog;

public class SeekBarDialogAltBindingImpl extends SeekBarDialogBinding  {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bg_bottom, 6);
        sViewsWithIds.put(R.id.pb_content, 7);
        sViewsWithIds.put(R.id.seek_bar, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView valueText;

    public SeekBarDialogAltBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, sViewsWithIds));
    }
    private SeekBarDialogAltBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observable slot belongs to the gold-amount field. The superclass receives
        // slots 6, 4, 2, 1, 7, 8 and 3 in its parameter order.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.warkiz.widget.IndicatorStayLayout) bindings[7]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.pbContentView.setTag(null);
        this.secondImageView.setTag(null);
        this.firstImageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueText = (android.widget.TextView) bindings[5];
        this.valueText.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so every view is filled even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone means a full refresh. It lies inside both the 0x6 and 0x7 masks,
                // so every binding reruns.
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
        if (BR.viewModel == variableId) {
            setViewModel((GoldExchangeDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable GoldExchangeDialog ViewModel) {
        // No updateRegistration call is made for the model, so its own property changes never
        // rebind. A new gold-amount field is picked up at the next executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeField(androidx.databinding.ObservableField<java.lang.Integer> Field, int fieldId) {
        // A whole-object notification from the field sets 0x1 and returns true to schedule a
        // rebind; any other field id returns false and is ignored.
        if (fieldId == BR.all) {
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
            // Snapshots and clears the flags under the lock, so a change arriving during this pass
            // sets bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGoldAmountInteger255GetViewModelGoldAmountToString = null;
        com.lanlalin.common.command.ReplyCommand viewModelCancelCommand = null;
        com.lanlalin.decorate.view.dialog.GoldExchangeDialog viewModel = mViewModel;
        com.lanlalin.common.command.ReplyCommand viewModelDecreaseCommand = null;
        com.lanlalin.common.command.ReplyCommand viewModelIncreaseCommand = null;
        int viewModelGoldAmountInteger255Int0 = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelGoldAmount = null;
        com.lanlalin.common.command.ReplyCommand viewModelConfirmCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // Commands are reread only when the model changed or everything is invalid. With
                // 0x1 alone, which is a gold-amount change, this read and the click bindings are
                // skipped and only the text updates.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.decreaseCommand
                            viewModelDecreaseCommand = viewModel.getDecreaseCommand();
                            // read viewModel.increaseCommand
                            viewModelIncreaseCommand = viewModel.getIncreaseCommand();
                            // read viewModel.confirmCommand
                            viewModelConfirmCommand = viewModel.getConfirmCommand();
                            // read viewModel.cancelCommand
                            viewModelCancelCommand = viewModel.getCancelCommand();
                        }
                }


                if (viewModel != null) {
                    // read viewModel.goldAmount
                    viewModelGoldAmount = viewModel.getGoldAmount();
                }
                // Moves slot 0's listener to the field now returned and drops the old one. Passing
                // null removes listening altogether.
                updateRegistration(0, viewModelGoldAmount);


                if (viewModelGoldAmount != null) {
                    // read viewModel.goldAmount.get()
                    viewModelGoldAmountInteger255Int0 = ViewDataBinding.safeUnbox(viewModelGoldAmount.get());
                }


                // read String.valueOf(viewModel.goldAmount.get())
                viewModelGoldAmountInteger255GetViewModelGoldAmountToString = java.lang.String.valueOf(viewModelGoldAmountInteger255Int0);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When the model is null, null commands are passed. The increase and decrease images
            // pass true as the third argument, and the confirm and cancel views pass false.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.pbContentView, viewModelConfirmCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.secondImageView, viewModelDecreaseCommand, true, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.firstImageView, viewModelIncreaseCommand, true, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.titleTextView, viewModelCancelCommand, false, 0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any of the three bits, so the amount text is rewritten on every pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, viewModelGoldAmountInteger255GetViewModelGoldAmountToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.goldAmount
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
