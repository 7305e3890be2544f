/*
 * Binds the views of a dialog form to a FamilyApplyDialog view model: a radio group whose two
 * buttons take text colours from the checked id, a reason input with change and click commands, a
 * message-length counter, an age text and several click commands. All pending work lives in one
 * mDirtyFlags bit mask. Changes to three observable fields (via onFieldChange), a new view model
 * (setViewModel) or invalidateAll set bits and request a rebind. executeBindings then snapshots
 * and clears the mask, recomputes only the values whose bits are set and writes them to the views.
 * The bits are 0x1 checked id, 0x2 age text, 0x4 message, 0x8 view model and 0x10 full refresh.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.dialog.familyapply.FamilyApplyDialog;
import com.lanlalin.common.binding.adapter.RadioGroupBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

public class FamilyApplyBinding4 extends FamilyApplyBinding3 {

    /**
     * No layouts are included, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression, mapped to slots 10 to 17 of the 18-slot
     * array that mapBindings fills; the constructor casts those slots into the parent's fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces it with 0x10 before
     * the first bind. Every read and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * Root view taken from slot 0; only its tag is touched here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * RadioGroup from slot 3; executeBindings hands it the gender-change command and the checked
     * id.
     */
    @NonNull
    private final android.widget.RadioGroup mboundView3;
    /**
     * TextView from slot 7 that shows the formatted message-length string.
     */
    @NonNull
    private final android.widget.TextView mboundView7;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_bg, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.v_line_0, 12);
        sViewsWithIds.put(R.id.img_choose, 13);
        sViewsWithIds.put(R.id.v_sex, 14);
        sViewsWithIds.put(R.id.v_line_1, 15);
        sViewsWithIds.put(R.id.tv_apply_tips, 16);
        sViewsWithIds.put(R.id.tv_tips_line, 17);
    }

    /**
     * Called when a registered observable changes. localFieldId is the index given to
     * updateRegistration in executeBindings: 0 for the checked id, 1 for the age text and 2 for
     * the message. Any other index returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onGenderCheckedChanged((ObservableField<Integer>) object, fieldId);
            }
            case 1: {
                return onAgeTextChanged((ObservableField<String>) object, fieldId);
            }
            case 2: {
                return onMessageChanged((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Sets bit 0x1 only for fieldId 0; any other property id is ignored and returns false, so no
     * rebind is requested. The two handlers below follow the same rule with bits 0x2 and 0x4.
     */
    private boolean onGenderCheckedChanged(ObservableField<Integer> field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onAgeTextChanged(ObservableField<String> field, int fieldId) {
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

    private boolean onMessageChanged(ObservableField<String> field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Public entry point. mapBindings walks root and returns an 18-slot array, filled by binding
     * tags and by sViewsWithIds, which the private constructor unpacks.
     */
    public FamilyApplyBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FamilyApplyBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching registrations 0 to 2 in
        // executeBindings. Each slot is cast to the type the parent constructor expects, so a
        // layout whose views differ in type fails here with ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[14]
            );
        // The tags that identified the bound views during mapping are cleared once the views are
        // captured.
        this.acceptRadio.setTag(null);
        this.rejectRadio.setTag(null);
        this.reasonInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RadioGroup) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.subtitleText.setTag(null);
        this.submitText.setTag(null);
        this.countText.setTag(null);
        this.divider.setTag(null);
        // setRootTag attaches this binding to the root view. invalidateAll then sets 0x10 and
        // requests the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x10 rather than ORing it in. That bit appears in every mask tested
     * in executeBindings, so all values are recomputed and all views are rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a change and the next executeBindings.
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
     * Accepts only variable id 338, which is routed to setViewModel. Any other id returns false,
     * so callers can tell the variable is not part of this layout. A non-null value of another
     * type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (338 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.dialog.familyapply.FamilyApplyDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0x8, notifies listeners of property 338 and requests a rebind. A
     * null model is allowed; executeBindings then feeds null commands and default values to the
     * views.
     */
    @Override
    public void setViewModel(@Nullable com.lanlalin.blockymods.view.dialog.familyapply.FamilyApplyDialog ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(338);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the mask under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIndexContentLength = 0;
        java.lang.String viewModelMessageLengthText = null;
        int viewModelAcceptColor = 0;
        int viewModelRejectColor = 0;
        ReplyCommand<RadioGroupBindingAdapters.CheckedDataWrapper> viewModelGenderChangedCommand = null;
        java.lang.Integer viewModelGenderChecked = null;
        FamilyApplyDialog viewModel = this.viewModel;
        int viewModelGenderCheckedInt1 = 0;
        boolean viewModelGenderCheckedIsGirl = false;
        ReplyCommand<String> viewModelMessageChangedCommand = null;
        boolean viewModelGenderCheckedIsBoy = false;
        ReplyCommand<Object> viewModelSubmitCommand = null;
        ReplyCommand<Object> viewModelCloseCommand = null;
        ReplyCommand<Object> viewModelTipCommand = null;
        ObservableField<java.lang.Integer> viewModelGenderChecked1 = null;
        ObservableField<java.lang.String> viewModelAgeText1 = null;
        ReplyCommand<Object> viewModelAgeClickCommand = null;
        ObservableField<java.lang.String> viewModelMessage1 = null;
        java.lang.String viewModelAgeTextGet = null;
        java.lang.String viewModelMessageGet = null;

        // 0x1f covers every bit, so the compute phase is skipped when nothing is dirty; the
        // view-writing checks below then fail as well.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers the view model, a full refresh or the checked-id field. Example: a
            // change to the checked-id field sets only 0x1, so this block and its matching view
            // update run while the command, age and message blocks are skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getGenderChangedCommand()
                        viewModelGenderChangedCommand = viewModel.getGenderChangedCommand();
                        // read viewModel.getGenderChecked()
                        viewModelGenderChecked1 = viewModel.getGenderChecked();
                    }
                    // Registers slot 0 on the current field, or clears that slot when the model or
                    // field is null, so later changes to the field reach onFieldChange.
                    updateRegistration(0, viewModelGenderChecked1);


                    // A null field leaves the boxed value null. safeUnbox then yields 0, which
                    // matches neither R.id.bt_girl nor R.id.bt_boy, so both radios get
                    // textColorSecondary. Example: a value of R.id.bt_boy gives acceptRadio
                    // textColorPrimary and rejectRadio textColorSecondary.
                    if (viewModelGenderChecked1 != null) {
                        // read viewModel.genderChecked.get()
                        viewModelGenderChecked = viewModelGenderChecked1.get();
                    }


                    // read safeUnbox(viewModel.genderChecked.get())
                    viewModelGenderCheckedInt1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGenderChecked);
                    // read safeUnbox(viewModel.genderChecked.get()) == R.id.bt_girl
                    viewModelGenderCheckedIsGirl = (viewModelGenderCheckedInt1) == (com.lanlalin.blockymods.R.id.bt_girl);
                    // read safeUnbox(viewModel.genderChecked.get()) == R.id.bt_girl ? @color/textColorPrimary : @color/textColorSecondary
                    viewModelRejectColor = ((viewModelGenderCheckedIsGirl) ? (getColorFromResource(rejectRadio, R.color.textColorPrimary)) : (getColorFromResource(rejectRadio, R.color.textColorSecondary)));
                    // read safeUnbox(viewModel.genderChecked.get()) == R.id.bt_boy
                    viewModelGenderCheckedIsBoy = (viewModelGenderCheckedInt1) == (com.lanlalin.blockymods.R.id.bt_boy);
                    // read safeUnbox(viewModel.genderChecked.get()) == R.id.bt_boy ? @color/textColorPrimary : @color/textColorSecondary
                    viewModelAcceptColor = ((viewModelGenderCheckedIsBoy) ? (getColorFromResource(acceptRadio, R.color.textColorPrimary)) : (getColorFromResource(acceptRadio, R.color.textColorSecondary)));
            }
            // 0x18 covers a new view model or a full refresh. The commands are read straight from
            // the model rather than from observables, so only those two events refresh them.
            if (((dirtyFlags & 0x18L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.getSubmitCommand()
                        viewModelSubmitCommand = viewModel.getSubmitCommand();
                        // read viewModel.getCloseCommand()
                        viewModelCloseCommand = viewModel.getCloseCommand();
                        // read viewModel.getMessageChangedCommand()
                        viewModelMessageChangedCommand = viewModel.getMessageChangedCommand();
                        // read viewModel.getTipCommand()
                        viewModelTipCommand = viewModel.getTipCommand();
                        // read viewModel.getAgeClickCommand()
                        viewModelAgeClickCommand = viewModel.getAgeClickCommand();
                    }
            }
            // 0x1a adds the age-text field bit 0x2 to those two events; slot 1 tracks that field,
            // and its current value goes to countText.
            if (((dirtyFlags & 0x1aL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.getAgeText()
                        viewModelAgeText1 = viewModel.getAgeText();
                    }
                    updateRegistration(1, viewModelAgeText1);


                    if (viewModelAgeText1 != null) {
                        // read viewModel.ageText.get()
                        viewModelAgeTextGet = viewModelAgeText1.get();
                    }
            }
            // 0x1c adds the message field bit 0x4. A null message counts as length 0. The length
            // and the literal 100 fill R.string.app_family_content, so for the message "hello" the
            // arguments are 5 and 100.
            if (((dirtyFlags & 0x1cL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.getMessage()
                        viewModelMessage1 = viewModel.getMessage();
                    }
                    updateRegistration(2, viewModelMessage1);


                    if (viewModelMessage1 != null) {
                        // read viewModel.message.get()
                        viewModelMessageGet = viewModelMessage1.get();
                    }


                    // read viewModel.message.get().length()
                    viewModelIndexContentLength = (viewModelMessageGet) != null ? (viewModelMessageGet.length()) : 0;

                    // read getString(R.string.app_family_content, viewModel.message.get().length(), 100)
                    viewModelMessageLengthText = mboundView7.getResources().getString(R.string.app_family_content, java.lang.Integer.valueOf(viewModelIndexContentLength), java.lang.Integer.valueOf(100));
            }
        }
        // The writing phase repeats the compute masks, so each view receives only values computed
        // in this pass. The checked id and its command go to RadioGroupBindingAdapters together.
        if ((dirtyFlags & 0x19L) != 0) {

            this.acceptRadio.setTextColor(viewModelAcceptColor);
            this.rejectRadio.setTextColor(viewModelRejectColor);
            com.lanlalin.common.binding.adapter.RadioGroupBindingAdapters.onCheckedChangeListener(this.mboundView3, viewModelGenderChangedCommand, viewModelGenderCheckedInt1);
        }
        // reasonInput gets both the message-changed command and a click command; subtitleText,
        // submitText and divider get click commands. All of these are refreshed only on a new
        // model or a full refresh.
        if ((dirtyFlags & 0x18L) != 0) {

            com.lanlalin.common.binding.adapter.EditTextBindingAdapters.editTextCommand(this.reasonInput, null, null, viewModelMessageChangedCommand);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.reasonInput, viewModelTipCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.subtitleText, viewModelCloseCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.submitText, viewModelSubmitCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.divider, viewModelAgeClickCommand, false, 0);
        }
        // mboundView7 gets the counter string here; countText gets the age text below under 0x1a.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelMessageLengthText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, viewModelAgeTextGet);
        }
    }
}
