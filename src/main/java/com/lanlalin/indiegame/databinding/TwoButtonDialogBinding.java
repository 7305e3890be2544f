/*
 * Binds a two-button dialog layout to a TwoButtonDialog whose five ObservableFields feed the
 * views. leftButtonText labels cancelButton and rightButtonText labels secondaryButton. title and
 * message fill contentText and subtitleText and hide each one when it is empty, and checked shows
 * or hides primaryButton. The dialog's three commands go to the three buttons. Setters and field
 * callbacks set dirty bits, and for each field executeBindings rereads only when that field's bit,
 * the view-model bit 0x20 or the invalidate bit 0x40 is set.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.lanlalin.indiegame.bedwar.R;

public class TwoButtonDialogBinding extends com.lanlalin.indiegame.databinding.OptionDialogBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // clDialog and view2 have no binding tag, so they are found by id and land in slots 6 and
        // 7 of the eight-slot array, after the six tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clDialog, 6);
        sViewsWithIds.put(R.id.view2, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView contentText;
    @NonNull
    private final android.widget.TextView subtitleText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton secondaryButton;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton primaryButton;

    // dirty flags, see the flag mapping at the end of the class
    private long dirtyFlags = -1;

    public TwoButtonDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TwoButtonDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot per view-model field: 0 checked, 1 rightButtonText, 2
        // leftButtonText, 3 message and 4 title. Array entry 3 goes to the base class as
        // cancelButton, entry 6 as contentLayout and entry 7 as divider.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatButton) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[6], (android.view.View) bindings[7]);
        // cancelButton is cleared of its tag here, after the base constructor has stored it.
        this.cancelButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText = (android.widget.TextView) bindings[1];
        this.contentText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.secondaryButton = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.secondaryButton.setTag(null);
        this.primaryButton = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.primaryButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask executeBindings tests, so a full invalidation rereads
                // all five fields and rebinds the commands.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 172, the one setViewModel reports through notifyPropertyChanged, is
        // accepted; other ids return false.
        if (172 == variableId) {
            setViewModel((com.lanlalin.indiegame.view.dialog.TwoButtonDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.indiegame.view.dialog.TwoButtonDialog ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every per-field mask (0x61, 0x62, 0x64, 0x68, 0x70) and of the
            // command mask 0x60. A new view model therefore rereads every field, registers every
            // slot again and rebinds the commands.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps a slot registered in executeBindings to the handler that marks that
        // field's bit; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onShowChanged((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onBodyChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onDescriptionChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onShowChanged(androidx.databinding.ObservableField<Boolean> ViewModelChecked, int fieldId) {
        // Field id 0 is what an ObservableField reports on set(). Each handler turns it into one
        // bit, from 0x1 here up to 0x10 for slot 4, and returns true so a rebind is scheduled; any
        // other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onBodyChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelRightButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelLeftButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onDescriptionChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copy and clear under the lock, so bits set by a callback while the views are being
            // written start a new pass rather than being dropped.
            this.dirtyFlags = 0;
        }
        boolean viewModelMessageIsEmpty = false;
        boolean viewModelTitleIsEmpty = false;
        com.lanlalin.common.command.ReplyCommand viewModelConfirmCommand = null;
        com.lanlalin.indiegame.view.dialog.TwoButtonDialog viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelRightButtonText = null;
        java.lang.String viewModelRightButtonTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLeftButtonText = null;
        java.lang.String viewModelLeftButtonTextGet = null;
        int viewModelShowVISIBLEGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
        java.lang.String viewModelMessageGet = null;
        int viewModelMessageIsEmptyGoneVisible = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        int viewModelTitleIsEmptyGoneVisible = 0;
        com.lanlalin.common.command.ReplyCommand viewModelCloseCommand = null;
        com.lanlalin.common.command.ReplyCommand viewModelCancelCommand = null;

        // 0x7f covers bits 0 to 6, which are all the bits the setters and handlers can set, so
        // with nothing pending every read is skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 combines the checked bit with the view-model and invalidate bits.
            if ((dirtyFlags & 0x61L) != 0) {

                    // read viewModel.checked
                    androidx.databinding.ObservableField<Boolean> viewModelChecked = null;
                    Boolean viewModelCheckedGet = null;
                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.checked
                            viewModelChecked = viewModel.checked;
                        }
                        // Registering the field read on this pass replaces the listener on any
                        // earlier checked field; with a null view model the slot is emptied.
                        updateRegistration(0, viewModelChecked);


                        if (viewModelChecked != null) {
                            // read viewModel.checked.get()
                            viewModelCheckedGet = viewModelChecked.get();
                        }
                        // read safeUnbox(viewModel.checked.get())
                        boolean viewModelCheckedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedGet);
                    if((dirtyFlags & 0x61L) != 0) {
                        if(viewModelCheckedBoolean) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read viewModel.checked.get() ? View.VISIBLE : View.GONE
                        viewModelShowVISIBLEGONE = ((viewModelCheckedBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // The commands depend only on the view model, so mask 0x60 leaves out every field bit.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.closeCommand
                        viewModelCloseCommand = viewModel.closeCommand;
                        // read viewModel.confirmCommand
                        viewModelConfirmCommand = viewModel.confirmCommand;
                        // read viewModel.cancelCommand
                        viewModelCancelCommand = viewModel.cancelCommand;
                    }
            }
            // Mask 0x62 is the rightButtonText bit plus the view-model and invalidate bits, and
            // the resulting text goes to secondaryButton.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightButtonText
                        viewModelRightButtonText = viewModel.rightButtonText;
                    }
                    updateRegistration(1, viewModelRightButtonText);


                    if (viewModelRightButtonText != null) {
                        // read viewModel.rightButtonText.get()
                        viewModelRightButtonTextGet = viewModelRightButtonText.get();
                    }
            }
            // Mask 0x64 covers leftButtonText, whose text labels cancelButton.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.leftButtonText
                        viewModelLeftButtonText = viewModel.leftButtonText;
                    }
                    updateRegistration(2, viewModelLeftButtonText);


                    if (viewModelLeftButtonText != null) {
                        // read viewModel.leftButtonText.get()
                        viewModelLeftButtonTextGet = viewModelLeftButtonText.get();
                    }
            }
            // For example, message.set("") marks 0x8. Since 0x8 & 0x68 is nonzero while 0x8 &
            // 0x61, 0x62, 0x64 and 0x70 are all zero, only the message is reread and subtitleText
            // is set to GONE.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.message;
                    }
                    updateRegistration(3, viewModelMessage);


                    if (viewModelMessage != null) {
                        // read viewModel.message.get()
                        viewModelMessageGet = viewModelMessage.get();
                    }


                    // read TextUtils.isEmpty(viewModel.message.get())
                    viewModelMessageIsEmpty = android.text.TextUtils.isEmpty(viewModelMessageGet);
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelMessageIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.message.get()) ? View.GONE : View.VISIBLE
                    viewModelMessageIsEmptyGoneVisible = (viewModelMessageIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // Slot 4 tracks the title field, and its text goes to contentText.
                    updateRegistration(4, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }


                    // read TextUtils.isEmpty(viewModel.title.get())
                    viewModelTitleIsEmpty = android.text.TextUtils.isEmpty(viewModelTitleGet);
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelTitleIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.title.get()) ? View.GONE : View.VISIBLE
                    viewModelTitleIsEmptyGoneVisible = (viewModelTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
        }
        // When the view model is null the text written is null, which clears the label.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelButton, viewModelLeftButtonTextGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // cancelButton, secondaryButton and primaryButton receive cancelCommand,
            // confirmCommand and closeCommand respectively; all three are null when the view model
            // is null.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.cancelButton, viewModelCancelCommand, false);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.secondaryButton, viewModelConfirmCommand, false);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.primaryButton, viewModelCloseCommand, false);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, viewModelTitleGet);
            // Text and visibility are written together from the same read, so contentText is only
            // ever hidden while it holds an empty or null value.
            this.contentText.setVisibility(viewModelTitleIsEmptyGoneVisible);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelMessageGet);
            this.subtitleText.setVisibility(viewModelMessageIsEmptyGoneVisible);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryButton, viewModelRightButtonTextGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // From the view model, primaryButton gets only this visibility and its close command;
            // its label is not set by this binding.
            this.primaryButton.setVisibility(viewModelShowVISIBLEGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.checked
        flag 1 (0x2L): viewModel.rightButtonText
        flag 2 (0x4L): viewModel.leftButtonText
        flag 3 (0x8L): viewModel.message
        flag 4 (0x10L): viewModel.title
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): viewModel.checked.get() is false
        flag 8 (0x100L): viewModel.checked.get() is true
        flag 9 (0x200L): viewModel.title.get() is not empty
        flag 10 (0x400L): viewModel.title.get() is empty
        flag 11 (0x800L): viewModel.message.get() is not empty
        flag 12 (0x1000L): viewModel.message.get() is empty
    flag mapping end*/
}
