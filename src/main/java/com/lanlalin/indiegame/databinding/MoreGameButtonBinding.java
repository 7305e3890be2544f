/*
 * Binds a ButtonItemViewModel to a layout made of a root ConstraintLayout, a button and a text
 * view. The model's message field sets the button's text, its title field sets messageText, and
 * its onClickCommand goes to both the button and the root layout. The two ObservableField<String>
 * objects are watched through slots 0 and 1, which executeBindings re-points on every pass that
 * reads them. A set() on either field therefore marks only its own bit and refreshes only its own
 * view.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.lanlalin.indiegame.ui.widget.item.ButtonItemViewModel;

public class MoreGameButtonBinding extends ButtonTextBinding  {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Dirty bits: 0x1 message field changed, 0x2 title field changed, 0x4 model replaced, 0x8 full
     * rebind from invalidateAll. The initial -1 leaves every bit set until the first pass.
     */
    private long mDirtyFlags = -1L;

    public MoreGameButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: bindings[0] is the root layout, [1] is messageText and [2] is
        // confirmButton. The 2 passed to super is the number of observed slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MoreGameButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.confirmButton.setTag(null);
        this.messageText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        if (146 == variableId) {
            setViewModel((ButtonItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onMessageChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onMessageChanged(androidx.databinding.ObservableField<java.lang.String> oldModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // A change to the message field sets bit 0x1, and returning true lets the base
                    // class schedule a rebind.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> oldModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    public void setViewModel(@Nullable ButtonItemViewModel viewModel) {
        // The model itself is not registered in an observed slot, so a different message, title or
        // command object is picked up only through another call here, which sets bit 0x4.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
        com.lanlalin.common.command.ReplyCommand confirmButtonOnClickCommandAndRootLayoutViewOnClickCommand = null;
        java.lang.String viewModelTitleGet = null;
        ButtonItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelMessageGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8|0x4|0x1, so the message is read again on a full rebind, a new model or a
            // message change, but not on a title-only change (0x2 & 0xd is 0).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.message;
                    }
                    // Slot 0 is re-pointed to the current message field, so a replaced field
                    // object stops setting bit 0x1 and the new one starts. With no model the field
                    // is null, get() is skipped and the text stays null.
                    updateRegistration(0, viewModelMessage);


                if (viewModelMessage != null) {
                    // read viewModel.message.get()
                    viewModelMessageGet = viewModelMessage.get();
                }
            }


            // 0xe is 0x8|0x4|0x2, which applies the same rule to the title field and slot 1.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(1, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }


            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickCommand
                        confirmButtonOnClickCommandAndRootLayoutViewOnClickCommand = viewModel.onClickCommand;
                    }
            }
        }
        // 0xc is 0x8|0x4: the command is not observed, so both click targets are refreshed only
        // when a model is set or everything is invalidated.
        if ((dirtyFlags & 0xcL) != 0) {

            // Both confirmButton and rootLayout get the click command.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.confirmButton, confirmButtonOnClickCommandAndRootLayoutViewOnClickCommand, false);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.rootLayout, confirmButtonOnClickCommandAndRootLayoutViewOnClickCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, viewModelMessageGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelTitleGet);
        }
    }

}
