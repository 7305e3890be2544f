/*
 * Drives the make-role screen from a MakeRoleViewModel. The backgrounds of two role images show
 * which one boySelected picks, a submit button and spinner follow registering, and a bottom view
 * hides once agreeChecked is true. Click and text commands are wired to the images, the button,
 * the next icon and the name field. The view model and its three boolean fields occupy observable
 * slots 0–3, and their changes set bits 0x1–0x8 in mDirtyFlags. executeBindings then recomputes
 * and applies only the groups whose own bit, or the 0x10 all-views bit, is set.
 */
package com.lanlalin.login.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.lanlalin.center.view.widget.edittext.BMTextInputEditText;
import com.lanlalin.common.binding.adapter.EditTextBindingAdapters;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.login.LoginCodes;
import com.lanlalin.login.R;
import com.lanlalin.login.view.fragment.makerole.MakeRoleViewModel;

public class FragmentMakeRoleBindingImpl extends FragmentMakeRoleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views looked up by resource id fill bindings slots 8–16, after the tagged views in slots
        // 0–7.
        sViewsWithIds.put(R.id.bg_top, 8);
        sViewsWithIds.put(R.id.bg_down, 9);
        sViewsWithIds.put(R.id.flParent, 10);
        sViewsWithIds.put(R.id.bg_info, 11);
        sViewsWithIds.put(R.id.bg_opr, 12);
        sViewsWithIds.put(R.id.til_name, 13);
        sViewsWithIds.put(R.id.bg_protocol, 14);
        sViewsWithIds.put(R.id.cb_pro, 15);
        sViewsWithIds.put(R.id.tv_pro, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout clRoot;
    @NonNull
    private final View viewBottom;

    public FragmentMakeRoleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots are the 8 tagged views plus the 9 id-based views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentMakeRoleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 4 matches the four slots onFieldChange switches on. The cast slots
        // must follow the superclass parameter order, for example bgDown comes from slot 9 and
        // bgTop from slot 8.
        super(bindingComponent, root, 4
            , (View) bindings[9]
            , (View) bindings[11]
            , (View) bindings[12]
            , (ConstraintLayout) bindings[14]
            , (View) bindings[8]
            , (TextView) bindings[6]
            , (CheckBox) bindings[15]
            , (FrameLayout) bindings[10]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[7]
            , (ImageView) bindings[5]
            , (TextInputLayout) bindings[13]
            , (TextView) bindings[16]
            , (BMTextInputEditText) bindings[4]
            );
        // Views in slots 0–7 have their tag cleared once stored; id-only views need no such step.
        this.btnSubmit.setTag(null);
        this.ivRoleLeft.setTag(null);
        this.ivRoleRight.setTag(null);
        this.ivStartAnim.setTag(null);
        this.ivNext.setTag(null);
        this.clRoot = (ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.viewBottom = (View) bindings[1];
        this.viewBottom.setTag(null);
        this.etName.setTag(null);
        setRootTag(root);
        // Marks all views for a first full binding pass before the fragment shows them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0x10, which every group mask in executeBindings contains.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending while any bit remains set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the view model id is accepted; other ids return false.
        if (LoginCodes.VIEW_MODEL == variableId) {
            setViewModel((MakeRoleViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MakeRoleViewModel viewModel) {
        // Slot 0 listens to the view model itself. A notification with CODE_ZERO sets 0x1, which
        // every group mask includes, so all groups are reread and their field registrations
        // renewed.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(LoginCodes.VIEW_MODEL);
        super.requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the updateRegistration slots: 0 view model, 1 boySelected, 2
        // registering, 3 agreeChecked. Each handler sets its own bit only for fieldId
        // LoginCodes.CODE_ZERO.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.lanlalin.login.view.fragment.makerole.MakeRoleViewModel) object, fieldId);
            case 1 :
                return onChangeRoleChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeBtnEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeCheckBoxChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.lanlalin.login.view.fragment.makerole.MakeRoleViewModel object, int fieldId) {
        if (fieldId == LoginCodes.CODE_ZERO) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRoleChecked(androidx.databinding.ObservableField<java.lang.Boolean> object, int fieldId) {
        if (fieldId == LoginCodes.CODE_ZERO) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnEnabled(androidx.databinding.ObservableField<java.lang.Boolean> object, int fieldId) {
        if (fieldId == LoginCodes.CODE_ZERO) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckBoxChecked(androidx.databinding.ObservableField<java.lang.Boolean> object, int fieldId) {
        if (fieldId == LoginCodes.CODE_ZERO) {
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
            // Snapshots and clears the flags under the lock, so changes arriving during the pass
            // set new bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MakeRoleViewModel viewModel = mViewModel;
        ReplyCommand viewModelSelectFemaleCommand = null;
        ReplyCommand viewModelSelectMaleCommand = null;
        ReplyCommand viewModelRandomNameCommand = null;
        ReplyCommand viewModelStartGameCommand = null;
        ReplyCommand<String> viewModelNicknameCommand = null;
        ObservableField<Boolean> viewModelRoleChecked = null;
        boolean viewModelRoleCheckedGet = false;
        boolean viewModelRoleCheckedGet1 = false;
        int ivRoleLeftBgId = 0;
        int ivRoleRightBgId = 0;
        Drawable ivRoleLeftBackground = null;
        Drawable ivRoleRightBackground = null;
        ObservableField<Boolean> viewModelBtnEnabled = null;
        boolean viewModelBtnEnabledGet = false;
        boolean viewModelBtnEnabledGet1 = false;
        int ivStartAnimVisibility = 0;
        String btnSubmitText = null;
        boolean btnSubmitClickable = false;
        ObservableField<Boolean> viewModelTipCheckBoxChecked = null;
        boolean viewModelTipCheckBoxCheckedGet = false;
        int viewBottomVisibility = 0;

        // 0x1f covers all five bits; with none set, nothing is computed and every apply block
        // below is skipped as well.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Commands are reread only when the view model is replaced or everything is
            // invalidated; with a null view model they stay null and the click bindings receive
            // null.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectFemaleCommand
                        viewModelSelectFemaleCommand = viewModel.femaleCommand;
                        // read viewModel.selectMaleCommand
                        viewModelSelectMaleCommand = viewModel.maleCommand;
                        // read viewModel.randomNameCommand
                        viewModelRandomNameCommand = viewModel.randomNameCommand;
                        // read viewModel.startGameCommand
                        viewModelStartGameCommand = viewModel.confirmCommand;
                        // read viewModel.nicknameCommand
                        viewModelNicknameCommand = viewModel.nicknameCommand;
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.roleChecked
                        viewModelRoleChecked = viewModel.boySelected;
                    }

                    // Points slot 1 at the current boySelected field so its changes keep setting
                    // bit 0x2.
                    updateRegistration(1, viewModelRoleChecked);


                    // read viewModel.roleChecked.get()
                    viewModelRoleCheckedGet = ViewDataBinding.safeUnbox(viewModelRoleChecked != null ? viewModelRoleChecked.get() : null);
                if((dirtyFlags & 0x13L) != 0) {
                    if(viewModelRoleCheckedGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read !viewModel.roleChecked.get()
                    viewModelRoleCheckedGet1 = !viewModelRoleCheckedGet;

                    // read viewModel.roleChecked.get() ? R.drawable.login_role_selected_10 : R.drawable.login_role_bg_white_10
                    ivRoleLeftBgId = ((viewModelRoleCheckedGet) ? (R.drawable.login_role_selected_10) : (R.drawable.login_role_bg_white_10));
                    // The left image gets the selected drawable when boySelected is true, and the
                    // right image gets it when false. For example, a null value unboxes to false,
                    // so the right image shows as selected.
                    ivRoleLeftBackground = AppCompatResources.getDrawable(ivRoleLeft.getContext(), ivRoleLeftBgId);
                if((dirtyFlags & 0x13L) != 0) {
                    if(viewModelRoleCheckedGet1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read !viewModel.roleChecked.get() ? R.drawable.login_role_selected_10 : R.drawable.login_role_bg_white_10
                    ivRoleRightBgId = ((viewModelRoleCheckedGet1) ? (R.drawable.login_role_selected_10) : (R.drawable.login_role_bg_white_10));
                    ivRoleRightBackground = AppCompatResources.getDrawable(ivRoleRight.getContext(), ivRoleRightBgId);
            }
            if ((dirtyFlags & 0x15L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.btnEnabled: the flag the role upload raises while it runs
                        viewModelBtnEnabled = viewModel.registering;
                    }

                    // Points slot 2 at the current registering field so its changes set bit 0x4.
                    updateRegistration(2, viewModelBtnEnabled);


                    // read viewModel.btnEnabled.get()
                    viewModelBtnEnabledGet = ViewDataBinding.safeUnbox(viewModelBtnEnabled != null ? viewModelBtnEnabled.get() : null);
                if((dirtyFlags & 0x15L) != 0) {
                    if(viewModelBtnEnabledGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read !viewModel.btnEnabled.get()
                    viewModelBtnEnabledGet1 = !viewModelBtnEnabledGet;
                    // read viewModel.btnEnabled.get() ? View.VISIBLE : View.GONE
                    ivStartAnimVisibility = ((viewModelBtnEnabledGet) ? (View.VISIBLE) : (View.GONE));
                if((dirtyFlags & 0x15L) != 0) {
                    if(viewModelBtnEnabledGet1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read !viewModel.btnEnabled.get() ? @string/login_btn_tips_1 : ""
                    btnSubmitText = ((viewModelBtnEnabledGet1) ? (btnSubmit.getResources().getString(R.string.login_btn_tips_1)) : (""));
                    // read !viewModel.btnEnabled.get()
                    btnSubmitClickable = ViewDataBinding.safeUnbox(Boolean.valueOf(viewModelBtnEnabledGet1));
            }
            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.tipCheckBoxChecked
                        viewModelTipCheckBoxChecked = viewModel.agreeChecked;
                    }

                    // Points slot 3 at the current agreeChecked field so its changes set bit 0x8.
                    updateRegistration(3, viewModelTipCheckBoxChecked);


                    // read viewModel.tipCheckBoxChecked.get()
                    viewModelTipCheckBoxCheckedGet = ViewDataBinding.safeUnbox(viewModelTipCheckBoxChecked != null ? viewModelTipCheckBoxChecked.get() : null);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelTipCheckBoxCheckedGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.tipCheckBoxChecked.get() ? View.GONE : View.VISIBLE
                    viewBottomVisibility = ((viewModelTipCheckBoxCheckedGet) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // While registering is true, the spinner view is visible and the button shows empty text
        // and is neither clickable nor enabled. When false or null, the spinner is gone and the
        // button shows login_btn_tips_1 and accepts clicks.
        if ((dirtyFlags & 0x15L) != 0) {

            this.btnSubmit.setClickable(btnSubmitClickable);
            this.btnSubmit.setEnabled(btnSubmitClickable);
            TextViewBindingAdapter.setText(this.btnSubmit, btnSubmitText);
            this.ivStartAnim.setVisibility(ivStartAnimVisibility);
            // Passes the registering state, with the value 2000, to the image adapter so the
            // spinner animation follows the same flag as its visibility.
            ImageViewBindingAdapters.isStartRoundAnim(this.ivStartAnim, viewModelBtnEnabledGet, 2000);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Submit runs confirmCommand, the left image maleCommand, the right image
            // femaleCommand and the next icon randomNameCommand; the name field gets
            // nicknameCommand through the edit-text adapter.
            ViewBindingAdapters.clickCommand(this.btnSubmit, viewModelStartGameCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.ivRoleLeft, viewModelSelectMaleCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.ivRoleRight, viewModelSelectFemaleCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.ivNext, viewModelRandomNameCommand, false, 0);
            EditTextBindingAdapters.editTextCommand(this.etName, null, null, viewModelNicknameCommand);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Backgrounds change only when boySelected or the view model changes.
            ViewBindingAdapter.setBackground(this.ivRoleLeft, ivRoleLeftBackground);
            ViewBindingAdapter.setBackground(this.ivRoleRight, ivRoleRightBackground);
        }
        // The bottom view is gone once agreeChecked is true and visible while it is false or null.
        if ((dirtyFlags & 0x19L) != 0) {

            this.viewBottom.setVisibility(viewBottomVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): roleChecked
        flag 2 (0x4L): btnEnabled
        flag 3 (0x8L): tipCheckBoxChecked
        flag 4 (0x10L): null
    flag mapping end*/
}
