/*
 * Binds the party-creation screen to a PartyCreateViewModel2, observed as a whole alongside four
 * of its ObservableFields: title, name, checked type and loading. Each of these sources owns one
 * bit in mDirtyFlags. executeBindings rereads only the values whose masks intersect the pending
 * bits and pushes them into the title and name text, the radio group, the create button's enabled
 * state, and the click and edit commands. Plain members such as the commands, page items and page
 * data are reread only when the view model is replaced, notifies as a whole, or a full refresh
 * runs.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.blockymods.R;

public class PartyCreateBinding2 extends com.lanlalin.blockymods.databinding.PartyCreateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids take slots 8 to 26. Slots 0 to 7 are the root and the seven views that
        // receive bound values, found through the layout's tags, which is why the array size is
        // 27.
        sViewsWithIds.put(R.id.rl_edit_text, 8);
        sViewsWithIds.put(R.id.tv_party_label, 9);
        sViewsWithIds.put(R.id.v_line1, 10);
        sViewsWithIds.put(R.id.tv_choose_game, 11);
        sViewsWithIds.put(R.id.v_line2, 12);
        sViewsWithIds.put(R.id.tv_password_tip, 13);
        sViewsWithIds.put(R.id.iv_password, 14);
        sViewsWithIds.put(R.id.et_password, 15);
        sViewsWithIds.put(R.id.v_line3, 16);
        sViewsWithIds.put(R.id.tv_choose_mode, 17);
        sViewsWithIds.put(R.id.rb_public_game, 18);
        sViewsWithIds.put(R.id.tv_public_game, 19);
        sViewsWithIds.put(R.id.iv_public_game, 20);
        sViewsWithIds.put(R.id.rb_large_public_game, 21);
        sViewsWithIds.put(R.id.tv_large_public_game, 22);
        sViewsWithIds.put(R.id.iv_large_public_game, 23);
        sViewsWithIds.put(R.id.rb_private_game, 24);
        sViewsWithIds.put(R.id.tv_private_game, 25);
        sViewsWithIds.put(R.id.iv_private_game, 26);
    }

    /**
     * Bits: 0x1 titleField, 0x2 nameField, 0x4 the view model, 0x8 checkedTypeField, 0x10
     * loadingField, 0x20 full refresh. Each bit below 0x20 equals 1 shifted left by the local slot
     * id used with updateRegistration, for example slot 3 gives 0x8.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView closeIcon;

    @NonNull
    private final android.widget.TextView titleView;

    public PartyCreateBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private PartyCreateBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable slots, ids 0 to 4 in onFieldChange. The views
        // passed up are held by PartyCreateBinding; the ones this class binds get their tags
        // cleared below.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[7]
            , (com.lanlalin.common.widget.rv.pagerv.PageRecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[21]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[24]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[18]
            , (com.lanlalin.blockymods.view.widget.NestRadioGroup) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[16]
            );
        this.createButton.setTag(null);
        this.pageRecyclerView.setTag(null);
        this.nameEdit.setTag(null);
        this.optionLayout.setTag(null);
        // The root, close icon and title view are not passed to PartyCreateBinding, so this class
        // keeps them in its own fields.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.closeIcon.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.radioGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Only id 105 is accepted; any other id returns false and leaves the view model unchanged.
        if (105 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.fragment.partycreate.PartyCreateViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.blockymods.view.fragment.partycreate.PartyCreateViewModel2 ViewModel) {
        // Unlike in the dialog binding, the view model is observed here, in slot 2. Registering
        // before the assignment moves the listener off the previous instance.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot id given to updateRegistration. Each handler sets that slot's bit
        // and returns true only for field id 0.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onPartyCreateChanged((com.lanlalin.blockymods.view.fragment.partycreate.PartyCreateViewModel2) object, fieldId);
            case 3 :
                return onCheckedTypeChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onLoadingChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> titleField, int fieldId) {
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
    private boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> nameField, int fieldId) {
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
    private boolean onPartyCreateChanged(com.lanlalin.blockymods.view.fragment.partycreate.PartyCreateViewModel2 ViewModel, int fieldId) {
        // A whole-object notification from the view model raises 0x4, the same bit as
        // setViewModel. Every mask below includes 0x4, so every member is reread as if the
        // instance had been replaced.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onCheckedTypeChanged(androidx.databinding.ObservableField<java.lang.Integer> checkedTypeField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.databinding.ObservableField<java.lang.Boolean> loadingField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and zeroes them under the lock, so a field that changes during the view
        // updates sets a new bit and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNameField = null;
        com.lanlalin.blockymods.view.fragment.partycreate.PartyPageItems viewModelPageItems = null;
        boolean viewModelLoadingFieldGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoadingField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleField = null;
        com.lanlalin.common.command.ReplyCommand viewModelCreateCommand = null;
        com.lanlalin.blockymods.view.fragment.partycreate.PartyPageData viewModelPageData = null;
        int viewModelCheckedTypeFieldGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCheckedTypeField = null;
        com.lanlalin.blockymods.view.fragment.partycreate.PartyCreateViewModel2 viewModel = this.viewModel;
        java.lang.String viewModelNameFieldGet = null;
        com.lanlalin.common.command.ReplyCommand<com.lanlalin.common.binding.adapter.RadioGroupBindingAdapters.CheckedDataWrapper> viewModelCheckedCommand = null;
        boolean viewModelLoadingFieldGet = false;
        com.lanlalin.common.command.ReplyCommand<java.lang.String> viewModelNameCommand = null;
        com.lanlalin.common.command.ReplyCommand viewModelOptionCommand = null;
        com.lanlalin.common.command.ReplyCommand viewModelCloseCommand = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x24 is the view model bit plus the refresh bit, so these plain members are not
            // reread when only an observed field changes.
            if ((dirtyFlags & 0x24L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.pageItems
                        viewModelPageItems = viewModel.pageItems;
                        // read viewModel.closeCommand
                        viewModelCloseCommand = viewModel.closeCommand;
                        // read viewModel.optionCommand
                        viewModelOptionCommand = viewModel.optionCommand;
                        // read viewModel.createCommand
                        viewModelCreateCommand = viewModel.createCommand;
                        // read viewModel.nameCommand
                        viewModelNameCommand = viewModel.nameCommand;
                        // read viewModel.pageData
                        viewModelPageData = viewModel.pageData;
                    }
            }
                // 0x2c adds the checked-type bit, so a change to checkedTypeField also rereads
                // checkedCommand. A null field or a null value leaves the checked type at 0.
                if ((dirtyFlags & 0x2cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.checkedCommand
                            viewModelCheckedCommand = viewModel.checkedCommand;
                            // read viewModel.checkedTypeField
                            viewModelCheckedTypeField = viewModel.checkedTypeField;
                        }
                        // Re-registering on each pass keeps slot 3 pointing at the current view
                        // model's field, and drops the listener when that field is null.
                        updateRegistration(3, viewModelCheckedTypeField);


                        if (viewModelCheckedTypeField != null) {
                            // read viewModel.checkedTypeField.get()
                            viewModelCheckedTypeFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedTypeField.get());
                        }
                }

                // Example: titleField fires and the flags become 0x1. Then 0x1 & 0x25 is non-zero,
                // but 0x1 & 0x24, 0x2c, 0x26 and 0x34 are all 0, so only the title is reread and
                // set.
                if ((dirtyFlags & 0x25L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.titleField
                            viewModelTitleField = viewModel.titleField;
                        }
                        updateRegistration(0, viewModelTitleField);


                        if (viewModelTitleField != null) {
                            // read viewModel.titleField.get()
                            viewModelTitleFieldGet = viewModelTitleField.get();
                        }
                }

                if ((dirtyFlags & 0x26L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.nameField
                            viewModelNameField = viewModel.nameField;
                        }
                        updateRegistration(1, viewModelNameField);


                        if (viewModelNameField != null) {
                            // read viewModel.nameField.get()
                            viewModelNameFieldGet = viewModelNameField.get();
                        }
                }

                // safeUnbox turns a null Boolean into false. The create button is therefore
                // enabled while loading is false or null, or when the field is missing, and is
                // disabled only while the field holds true.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loadingField
                            viewModelLoadingField = viewModel.loadingField;
                        }
                        updateRegistration(4, viewModelLoadingField);


                        if (viewModelLoadingField != null) {
                            // read viewModel.loadingField.get()
                            viewModelLoadingFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingField.get());
                        }


                        // read !viewModel.loadingField.get()
                        viewModelLoadingFieldGetBoolean = !viewModelLoadingFieldGet;
                }
        }
        // Runs when loading changed, the view model changed or a full refresh is due; a change in
        // the title, name or checked type leaves the button's enabled state alone.
        if ((dirtyFlags & 0x34L) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.isEnable(this.createButton, viewModelLoadingFieldGetBoolean);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.createButton, viewModelCreateCommand, false, 0);
            // Page items and page data are passed together, so replacing the view model swaps both
            // at once; the remaining arguments are fixed constants.
            com.lanlalin.common.binding.adapter.PageRecyclerViewBindingAdapters.setPageRecyclerView(this.pageRecyclerView, viewModelPageItems, viewModelPageData, null, false, 4, null, null, null, false);
            // nameEdit receives both the nameCommand listener here and the nameField text below.
            // TextViewBindingAdapter.setText returns early when the text is unchanged, so writing
            // back the same name leaves the edit box untouched.
            com.lanlalin.common.binding.adapter.EditTextBindingAdapters.editTextCommand(this.nameEdit,null,null,viewModelNameCommand);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.optionLayout, viewModelOptionCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.closeIcon, viewModelCloseCommand, false, 0);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, viewModelNameFieldGet);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleFieldGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // The checked command and the current checked type go to the radio group together.
            // Both are reread whenever either the field or the view model changes.
            com.lanlalin.blockymods.adapter.NestRadioGroupAdapter.onCheckedChangeListener(this.radioGroup, viewModelCheckedCommand, viewModelCheckedTypeFieldGet);
        }
    }
}
