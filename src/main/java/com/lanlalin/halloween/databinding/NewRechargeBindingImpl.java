/*
 * Keeps the recharge dialog's views in step with a RechargeTaskViewModel by setting bits in
 * mDirtyFlags and redrawing only what those bits cover. setViewModel sets bits, and so do the four
 * onChange handlers, which onFieldChange reaches when a registered observable fires. requestRebind
 * then schedules executeBindings, which snapshots and clears the bits, reads the model,
 * re-registers its observable fields and pushes text, drawables, list data and the click command
 * into the views. Bits 0x1, 0x2, 0x4 and 0x8 stand for the title, status, view model and tips
 * text, and 0x10 for a full refresh; higher bits live only in one executeBindings pass.
 */
package com.lanlalin.halloween.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.rv.datarv.LayoutManagers;
import com.lanlalin.halloween.HalloweenConstants;
import com.lanlalin.halloween.R;
import com.lanlalin.halloween.view.dialog.newrecharge.RechargeListLayout;
import com.lanlalin.halloween.view.dialog.newrecharge.RechargeRewardListModel;
import com.lanlalin.halloween.view.dialog.newrecharge.RechargeTaskViewModel;

public class NewRechargeBindingImpl extends NewRechargeBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Puts the view with this id, which has no binding expression, at slot 6 of the bindings
        // array so mapBindings can find it; the constructor casts that slot to backgroundView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_main, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView buttonText;
    @NonNull
    private final android.widget.TextView titleText;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with 0x10
     * before any bind runs.
     */
    private long mDirtyFlags = -1L;

    public NewRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 tips text, 2 list, 3 button view, 4 button text, 5 title, 6
        // background.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NewRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots used by updateRegistration, ids 0 to 3, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing each view's tag drops the binding markers mapBindings matched on; setRootTag
        // then links the root back to this binding.
        this.rootLayout.setTag(null);
        this.buttonText = (android.widget.TextView) bindings[4];
        this.buttonText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[5];
        this.titleText.setTag(null);
        this.recyclerView.setTag(null);
        this.tipsText.setTag(null);
        this.buttonView.setTag(null);
        setRootTag(root);
        // Marks a full refresh so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier partial bits are replaced; 0x10 falls inside
                // every mask in executeBindings, so all views are rewritten.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including one set by a field change not yet bound, means the views are
            // stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model variable id is accepted; any other id returns false so the caller
        // knows it was not handled.
        if (HalloweenConstants.QUINARY_CODE == variableId) {
            setViewModel((com.lanlalin.halloween.view.dialog.newrecharge.RechargeTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanlalin.halloween.view.dialog.newrecharge.RechargeTaskViewModel ViewModel) {
        // Slot 2 listens to the view model object itself so its notifications reach
        // onChangeViewModel; calling this again moves the listener to the new model.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in masks 0x15, 0x14, 0x16 and 0x1c, so a new model rereads every field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(HalloweenConstants.QUINARY_CODE);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 title, 1 status, 2 view model, 3
        // tips text; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFieldTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFieldStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.lanlalin.halloween.view.dialog.newrecharge.RechargeTaskViewModel) object, fieldId);
            case 3 :
                return onChangeFieldText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFieldTitle(androidx.databinding.ObservableField<java.lang.String> FieldTitle, int fieldId) {
        // Only a notification whose fieldId equals HalloweenConstants.NONE_CODE marks the field
        // dirty; other ids return false, so no rebind follows. The three handlers below follow the
        // same rule with their own bits.
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFieldStatus(androidx.databinding.ObservableField<java.lang.Integer> FieldStatus, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.lanlalin.halloween.view.dialog.newrecharge.RechargeTaskViewModel ViewModel, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFieldText(androidx.databinding.ObservableField<java.lang.String> FieldText, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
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
            // Copying and zeroing under the lock means a change arriving mid-bind sets fresh bits
            // for the next pass instead of being wiped at the end.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RechargeTaskViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelFieldTitle = null;
        String viewModelFieldTitleGet = null;
        ReplyCommand<Object> viewModelClickCommand = null;
        RechargeRewardListModel viewModelRewardListModel = null;
        RechargeListLayout viewModelRewardList = null;
        ObservableField<Integer> viewModelFieldStatus = null;
        int viewModelIntStatus = 0;
        boolean viewModelIntStatusEquals0 = false;
        boolean viewModelIntStatusEquals2 = false;
        ObservableField<String> viewModelFieldText = null;
        String viewModelFieldTextGet = null;
        String signInText = null;
        Drawable pressableBackground = null;
        String buttonLabel = null;
        Drawable buttonBackground = null;

        // 0x1f covers the five input bits; when none is set, no model field is read and no view is
        // written.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fieldTitle
                        viewModelFieldTitle = viewModel.getProgressText();
                    }
                    // Re-registers slot 0 on whichever title field the model now returns, so later
                    // set() calls on it reach onChangeFieldTitle.
                    updateRegistration(0, viewModelFieldTitle);

                    if (viewModelFieldTitle != null) {
                        // read viewModel.fieldTitle.get()
                        viewModelFieldTitleGet = viewModelFieldTitle.get();
                    }
            }
            // 0x14 is just the view model or full-refresh bit: the list, its model and the click
            // command are not observed, so they are reread only when the model is replaced or
            // everything is invalidated.
            if ((dirtyFlags & 0x14L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.getClickCommand();
                        // read viewModel.rewardListModel
                        viewModelRewardListModel = viewModel.getRewardListModel();
                        // read viewModel.rewardList
                        viewModelRewardList = viewModel.getRewardListLayout();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fieldStatus
                        viewModelFieldStatus = viewModel.getStatus();
                    }
                    // Same re-registration for the status field on slot 1, so a status change sets
                    // bit 0x2 and redoes the button.
                    updateRegistration(1, viewModelFieldStatus);

                    // read viewModel.fieldStatus.get()
                    viewModelIntStatus = ViewDataBinding.safeUnbox(viewModelFieldStatus != null ? viewModelFieldStatus.get() : null);
                    viewModelIntStatusEquals0 = viewModelIntStatus == 0;
                    viewModelIntStatusEquals2 = viewModelIntStatus == 2;
                // these flags pick which texts and drawables are resolved below
                if (viewModelIntStatusEquals0) {
                        // Bits 0x20 (status not 0) and 0x200 (status not 2) decide below whether
                        // the sign-in text and the pressable background are resolved; 0x40 and
                        // 0x400 mark the opposite cases and gate nothing below.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                if ((dirtyFlags & 0x200L) != 0) {
                    if (viewModelIntStatusEquals0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if (viewModelIntStatusEquals2) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fieldText
                        viewModelFieldText = viewModel.getTipsText();
                    }
                    // Slot 3 follows the tips text field so its set() calls reach
                    // onChangeFieldText.
                    updateRegistration(3, viewModelFieldText);

                    if (viewModelFieldText != null) {
                        // read viewModel.fieldText.get()
                        viewModelFieldTextGet = viewModelFieldText.get();
                    }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Reached only when status is not 0: status 1 gives base_sign_in_get, and any other
            // value, such as 2 or 3, gives base_sign_in_has_get.
            boolean viewModelIntStatusEquals1 = viewModelIntStatus == 1;
            if (viewModelIntStatusEquals1) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
            signInText = this.buttonText.getResources().getString(viewModelIntStatusEquals1 ? R.string.base_sign_in_get : R.string.base_sign_in_has_get);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Reached only when status is not 2: status 0 gives the normal drawable, and 1, 3 or
            // any other value the pressed one.
            pressableBackground = AppCompatResources.getDrawable(this.buttonView.getContext(), viewModelIntStatusEquals0 ? R.drawable.lightbase_bg_normal_btn : R.drawable.lightbase_bg_pressed_btn);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Traced through: status 0 shows event_new_recharge_tips_2 on the normal background,
            // status 1 shows base_sign_in_get on the pressed background, and status 2 shows
            // base_sign_in_has_get on event_bg_btn_disable_0. Bits 0x20 and 0x200 are set only
            // inside the 0x16 block, so signInText and pressableBackground are filled whenever
            // they are picked here.
            buttonLabel = viewModelIntStatusEquals0 ? this.buttonText.getResources().getString(R.string.event_new_recharge_tips_2) : signInText;
            buttonBackground = viewModelIntStatusEquals2 ? AppCompatResources.getDrawable(this.buttonView.getContext(), R.drawable.event_bg_btn_disable_0) : pressableBackground;
        }
        // Views are written only after every value is computed, each under the mask that gated its
        // read, so a title-only change touches just titleText.
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.buttonText, buttonLabel);
            ViewBindingAdapter.setBackground(this.buttonView, buttonBackground);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelFieldTitleGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            DataRecyclerViewBindingAdapters.setDataRecyclerView(this.recyclerView, viewModelRewardList, viewModelRewardListModel, LayoutManagers.linear(0, false), false, null, null, null, false);
            ViewBindingAdapters.clickCommand(this.buttonView, viewModelClickCommand, false, 0);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.tipsText, viewModelFieldTextGet);
        }
    }
}
