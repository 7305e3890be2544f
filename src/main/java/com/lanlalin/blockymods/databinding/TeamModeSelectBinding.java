/*
 * Binds the party-mode chooser: a confirm button, three mode rows and six views held in the
 * divider fields, driven by a LightPartyCreateVM. The view model's loading state (slot 0) and
 * party type (slot 1) are observed, and setViewModel and their changes set bits in mDirtyFlags and
 * request a rebind. executeBindings snapshots and clears the bits, derives the confirm button's
 * enabled state and one visible view per selected mode, and attaches the create command and the
 * three mode commands as click handlers.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.fragment.partycreate.LightPartyCreateVM;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

public class TeamModeSelectBinding extends LightPartyCreateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These 13 ids are found by resource id at indexes 8 to 20; indexes 0 to 7 are not in this
        // table and are the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.tv_sel_model, 8);
        sViewsWithIds.put(R.id.iv_model_1, 9);
        sViewsWithIds.put(R.id.view_text_bg_team_mode_1, 10);
        sViewsWithIds.put(R.id.st_mode_1, 11);
        sViewsWithIds.put(R.id.tv_mode_1_content, 12);
        sViewsWithIds.put(R.id.iv_model_2, 13);
        sViewsWithIds.put(R.id.view_text_bg_team_mode_2, 14);
        sViewsWithIds.put(R.id.st_mode_2, 15);
        sViewsWithIds.put(R.id.tv_mode_2_content, 16);
        sViewsWithIds.put(R.id.iv_model_3, 17);
        sViewsWithIds.put(R.id.view_text_bg_team_mode_3, 18);
        sViewsWithIds.put(R.id.st_mode_3, 19);
        sViewsWithIds.put(R.id.tv_mode_3_content, 20);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public TeamModeSelectBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: index 0 for the root plus indexes 1 to 20 for the views cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private TeamModeSelectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the registration slot count, matching the two cases in onFieldChange; the
        // superclass receives the button, three image views, ten text views and nine plain views
        // in its own parameter order, not in index order.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[18]
            );
        this.buttonConfirm.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerFirst.setTag(null);
        this.dividerSecond.setTag(null);
        this.dividerThird.setTag(null);
        this.dividerFourth.setTag(null);
        this.dividerFifth.setTag(null);
        this.dividerSixth.setTag(null);
        setRootTag(root);
        // Called after all views are assigned, because the rebind it requests writes to them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in every group mask (0xc, 0xd, 0xe), so a full invalidation
                // rereads all four commands and both observed fields.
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
        boolean variableSet = true;
        // Only variable id 186 is accepted; the same id is reported through notifyPropertyChanged
        // in setViewModel.
        if (186 == variableId) {
            setViewModel((LightPartyCreateVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.blockymods.view.fragment.partycreate.LightPartyCreateVM ViewModel) {
        // The view model itself is not registered, so only its loading-state and party-type fields
        // are observed; its other changes show only after another setViewModel call.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in all three group masks, so a new view model rereads the commands and both
            // observed fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEnabledField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModeField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnabledField(androidx.databinding.ObservableField<java.lang.Boolean> EnabledField, int fieldId) {
        // Slot 0 holds the loading-state field; field id 0 marks bit 0x1, which reruns only the
        // confirm button's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModeField(androidx.databinding.ObservableField<java.lang.Integer> ModeField, int fieldId) {
        // Slot 1 holds the party-type field; bit 0x2 reruns only the three mode-dependent
        // visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock means a change that arrives during this pass
            // sets new bits for the next pass.
            mDirtyFlags = 0;
        }
        LightPartyCreateVM viewModel = this.viewModel;
        ReplyCommand viewModelModeTwoClick = null;
        boolean viewModelEnabledGet = false;
        ObservableField<Boolean> viewModelConfirmDisabled = null;
        int isNotTwoViewGONEViewVISIBLE = 0;
        ReplyCommand viewModelModeThreeClick = null;
        ReplyCommand viewModelEnabledClick = null;
        ReplyCommand viewModelModeOneClick = null;
        ObservableField<Integer> viewModelMode = null;
        int viewModelModeGet = 0;
        int isNotThreeViewGONEViewVISIBLE = 0;
        int isNotOneViewGONEViewVISIBLE = 0;
        boolean isTwo = false;
        boolean isThree = false;
        boolean isOne = false;

        // 0xf covers the four bits that invalidation, setViewModel and the two field callbacks can
        // set.
        if ((dirtyFlags & 0xfL) != 0) {

                // 0xc is the view model bit or the full bit: the four commands are reread only
                // when the view model object changes or everything is invalidated, because no
                // command is observed.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getCreateCommand()
                        viewModelEnabledClick = viewModel.getCreateCommand();
                        // read viewModel.getPublicCommand()
                        viewModelModeOneClick = viewModel.getPublicCommand();
                        // read viewModel.getFriendsCommand()
                        viewModelModeThreeClick = viewModel.getFriendsCommand();
                        // read viewModel.getPrivateCommand()
                        viewModelModeTwoClick = viewModel.getPrivateCommand();
                    }
                }
                // 0xd adds the loading-state bit 0x1; registering in slot 0 follows whichever
                // field the view model now returns, and a null view model leaves the slot
                // observing nothing.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getLoadingState()
                        viewModelConfirmDisabled = viewModel.getLoadingState();
                    }
                    // The enabled value is the inverse of the loading state: true disables the
                    // confirm button, while false, a null value or a missing view model (safeUnbox
                    // gives false) leave it enabled.
                    updateRegistration(0, viewModelConfirmDisabled);
                    // the confirm button is enabled while the flag is not set
                    viewModelEnabledGet = !ViewDataBinding.safeUnbox(viewModelConfirmDisabled != null ? viewModelConfirmDisabled.get() : null);
                }

                // 0xe adds the party-type bit 0x2; a null field or null value unboxes to 0, which
                // matches none of 1, 2 or 3, so all three mode views end GONE.
                if((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getPartyType()
                        viewModelMode = viewModel.getPartyType();
                    }
                    updateRegistration(1, viewModelMode);
                    // read viewModel.getPartyType().get()
                    viewModelModeGet = ViewDataBinding.safeUnbox(viewModelMode != null ? viewModelMode.get() : null);
                    // read viewModel.getPartyType().get() == 2
                    isTwo = (viewModelModeGet) == (2);
                    // read viewModel.getPartyType().get() == 3
                    isThree = (viewModelModeGet) == (3);
                    // read viewModel.getPartyType().get() == 1
                    isOne = (viewModelModeGet) == (1);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(isTwo) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(isThree) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(isOne) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                        // read isTwo ? View.VISIBLE : View.GONE
                        isNotTwoViewGONEViewVISIBLE = ((isTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read isThree ? View.VISIBLE : View.GONE
                        isNotThreeViewGONEViewVISIBLE = ((isThree) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read isOne ? View.VISIBLE : View.GONE
                        isNotOneViewGONEViewVISIBLE = ((isOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // ViewBindingAdapters.isEnable applies the computed value under the same 0xd mask used
            // to compute it.
            ViewBindingAdapters.isEnable(this.buttonConfirm, viewModelEnabledGet);
        }
        // Type 1 pairs with dividerFirst, type 3 with dividerSecond and type 2 with dividerThird;
        // for party type 2 only dividerThird becomes VISIBLE, and a type outside 1 to 3 shows
        // none.
        if ((dirtyFlags & 0xeL) != 0) {
            this.dividerFirst.setVisibility(isNotOneViewGONEViewVISIBLE);
            this.dividerSecond.setVisibility(isNotThreeViewGONEViewVISIBLE);
            this.dividerThird.setVisibility(isNotTwoViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The confirm button gets the create command with false as the third argument, while
            // dividerFourth, dividerFifth and dividerSixth get the public, private and friends
            // commands with true.
            ViewBindingAdapters.clickCommand(this.buttonConfirm, viewModelEnabledClick, false, 0);
            ViewBindingAdapters.clickCommand(this.dividerFourth, viewModelModeOneClick, true, 0);
            ViewBindingAdapters.clickCommand(this.dividerFifth, viewModelModeTwoClick, true, 0);
            ViewBindingAdapters.clickCommand(this.dividerSixth, viewModelModeThreeClick, true, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getLoadingState()
        flag 1 (0x2L): viewModel.getPartyType()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.getPartyType().get() == 3 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.getPartyType().get() == 3 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.getPartyType().get() == 2 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.getPartyType().get() == 2 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.getPartyType().get() == 1 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.getPartyType().get() == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
