/*
 * Binds a dialog layout to a TribeGetContributionDialog view model. setViewModel, or a change in
 * one of two observed string fields, sets bits in mDirtyFlags. executeBindings reads those flags
 * once and rebinds only the views the set bits cover. The close command is wired to both the root
 * and the cancel text; exchangeText drives titleView and contributionText drives the inherited
 * titleText. The listeners on the two ObservableFields are re-registered on each pass that reads
 * them, so swapping the view model moves observation to the new instance's fields.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;

public class DialogCommandBinding extends com.lanlalin.blockymods.databinding.RelativeDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two side containers are looked up by id, in slots 4 and 5. Slots 0 to 3 (root,
        // titleText, titleView, cancelView) are filled by mapBindings from the layout's own tags.
        sViewsWithIds.put(R.id.rlLeft, 4);
        sViewsWithIds.put(R.id.rlRight, 5);
    }

    /**
     * Bit 0x1 means exchangeText changed, 0x2 means contributionText changed, 0x4 means a new view
     * model was set and 0x8 means a full refresh. The -1 start value marks everything dirty until
     * the constructor resets it to 0x8.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.LinearLayout rootLayout12;

    @NonNull
    private final android.widget.TextView titleView;

    @NonNull
    private final android.widget.TextView cancelView;

    public DialogCommandBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogCommandBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots, matching ids 0 and 1 used with
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout12 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout12.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.cancelView = (android.widget.TextView) bindings[3];
        this.cancelView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Only the id 163 is accepted; any other id returns false, so the caller knows this
        // binding did not take the value.
        boolean variableSet = true;
        if (163 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.dialog.TribeGetContributionDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.blockymods.view.dialog.TribeGetContributionDialog ViewModel) {
        // The view model itself is not registered as an observable, so only a new instance raises
        // bit 0x4; a change inside it does not. The observed fields are picked up later, in
        // executeBindings.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the slot passed to updateRegistration: 0 is the exchangeText field and 1
        // is the contributionText field. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> exchangeText, int fieldId) {
        // Reacts only to field id 0, the whole-value notification of an ObservableField; any other
        // id leaves the flags untouched and returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> contributionText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock. A change raised while the views are being
        // updated then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelExchangeText = null;
        java.lang.String viewModelExchangeTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContributionText = null;
        com.lanlalin.common.command.ReplyCommand viewModelCloseCommand = null;
        java.lang.String viewModelContributionTextGet = null;
        com.lanlalin.blockymods.view.dialog.TribeGetContributionDialog viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // Each mask is the field's own bit plus 0x4 and 0x8. For example, flags of 0x1 after
            // exchangeText changes give 0x1 & 0xd != 0, while 0x1 & 0xc and 0x1 & 0xe are both 0,
            // so only the title text is reread.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        viewModelCloseCommand = viewModel.closeCommand;
                    }
            }
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.exchangeText
                            viewModelExchangeText = viewModel.exchangeText;
                        }
                        // Called even when the field is null, which drops the listener held in
                        // slot 0; a replaced or null view model then no longer triggers this
                        // binding through its old field.
                        updateRegistration(0, viewModelExchangeText);


                        if (viewModelExchangeText != null) {
                            // read viewModel.exchangeText.get()
                            viewModelExchangeTextGet = viewModelExchangeText.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.contributionText
                            viewModelContributionText = viewModel.contributionText;
                        }
                        updateRegistration(1, viewModelContributionText);


                        if (viewModelContributionText != null) {
                            // read viewModel.contributionText.get()
                            viewModelContributionTextGet = viewModelContributionText.get();
                        }
                }

        }
        // The root and the cancel text get the same close command; with a null view model, a null
        // command is passed to both.
        if ((dirtyFlags & 0xcL) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.rootLayout12, viewModelCloseCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.cancelView, viewModelCloseCommand, false, 0);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelExchangeTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // contributionText goes to the inherited titleText view, while exchangeText above goes
            // to titleView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelContributionTextGet);
        }
    }
}
