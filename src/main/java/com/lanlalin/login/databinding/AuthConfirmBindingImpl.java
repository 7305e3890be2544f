/*
 * Binds an auth-confirm layout to an AuthConfirmVM: five observable string fields fill four text
 * views and an avatar image, and the view model's two commands become the two buttons' click
 * handlers. Changes arrive through setViewModel or through onFieldChange callbacks from the
 * registered observables; each one sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then copies and clears those bits under the lock, rereads only the values whose
 * bits are set, re-registers their observables and pushes the values into the views. The
 * constructor runs invalidateAll once so that the first pass fills every view.
 */
package com.lanlalin.login.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.lanlalin.login.LoginCodes;
import com.lanlalin.login.R;
import com.lanlalin.login.view.activity.auth.AuthConfirmVM;

public class AuthConfirmBindingImpl extends AuthConfirmBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get fixed slots in the bindings array:
        // the title goes to slot 8 and the bottom guideline to slot 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.guideline_bottom, 9);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView titleText;
    @androidx.annotation.NonNull
    private final android.widget.ImageView avatarImage;
    @androidx.annotation.NonNull
    private final android.widget.TextView nameText;
    @androidx.annotation.NonNull
    private final android.widget.TextView levelText;
    @androidx.annotation.NonNull
    private final android.widget.TextView descText;

    public AuthConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills a 10-slot array, one slot per view: slot 0 is the root layout, slots 1
        // to 7 are the views with expressions, and slots 8 and 9 are the id-only views from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AuthConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable slots, matching updateRegistration indexes 0 to
        // 4 in executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Tagged views have their binding tags cleared once they are mapped; the id-only title and
        // guideline are not touched here.
        this.confirmButton.setTag(null);
        this.resendButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[3];
        this.nameText.setTag(null);
        this.levelText = (android.widget.TextView) bindings[4];
        this.levelText.setTag(null);
        this.descText = (android.widget.TextView) bindings[5];
        this.descText.setTag(null);
        setRootTag(root);
        // Sets the starting dirty flags so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the initial all-ones value. Only flag 6 is
                // set, but every mask in executeBindings includes 0x40, so a full rebind follows:
                // for example, 0x40 & 0x64 is nonzero, so the nickName block runs.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any flag is waiting for executeBindings, which resets the flags to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only LoginCodes.CODE_THIRD is handled; any other id leaves the binding unchanged and
            // returns false. An object under that id that is not an AuthConfirmVM fails the cast.
            if (LoginCodes.CODE_THIRD == variableId) {
                setViewModel((AuthConfirmVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AuthConfirmVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 5 is part of every read mask, so a new view model causes every field, command
            // and registration to be read again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(LoginCodes.CODE_THIRD);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 offlineTips, 1 userId, 2
        // nickName, 3 contentTips, 4 picUrl. A true result means a flag was set and a rebind
        // should follow.
        switch (localFieldId) {
            case 0 :
                return onDescChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onLevelChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onNameChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onTitleTextChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onTitleChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onDescChange(androidx.databinding.ObservableField<java.lang.String> offlineTips, int fieldId) {
        // Only a fieldId equal to LoginCodes.CODE_ZERO marks this field dirty; any other property
        // id is ignored and returns false.
        if (fieldId == LoginCodes.CODE_ZERO) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLevelChange(androidx.databinding.ObservableField<java.lang.String> userId, int fieldId) {
        if (fieldId == LoginCodes.CODE_ZERO) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onNameChange(androidx.databinding.ObservableField<java.lang.String> nickName, int fieldId) {
        if (fieldId == LoginCodes.CODE_ZERO) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleTextChange(androidx.databinding.ObservableField<java.lang.String> contentTips, int fieldId) {
        if (fieldId == LoginCodes.CODE_ZERO) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChange(androidx.databinding.ObservableField<java.lang.String> picUrl, int fieldId) {
        if (fieldId == LoginCodes.CODE_ZERO) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock, so a change that arrives while binding
        // runs sets a fresh bit for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> offlineTips = null;
        java.lang.String userIdGet = null;
        androidx.databinding.ObservableField<java.lang.String> nickName = null;
        androidx.databinding.ObservableField<java.lang.String> picUrl = null;
        com.lanlalin.common.command.ReplyCommand viewModelConfirmCommand = null;
        com.lanlalin.common.command.ReplyCommand viewModelCancelCommand = null;
        int headDefaultRes = 0;
        java.lang.String offlineTipsGet = null;
        androidx.databinding.ObservableField<java.lang.String> userId = null;
        androidx.databinding.ObservableField<java.lang.String> titleText = null;
        java.lang.String titleTextGet = null;
        com.lanlalin.login.view.activity.auth.AuthConfirmVM viewModel = this.viewModel;
        java.lang.String nickNameGet = null;
        java.lang.String picUrlGet = null;

        // Each read block checks its own flag together with 0x20 (view model) and 0x40
        // (invalidate). For example, a nickName change sets only 0x4, so only the two 0x64 blocks
        // run and only nameText is reset.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.offlineTips
                        offlineTips = viewModel.getOfflineTips();
                    }


                    // This runs even when offlineTips is null, so the slot drops any observable
                    // registered on an earlier pass and listens to the current one.
                    updateRegistration(0, offlineTips);


                    if (offlineTips != null) {
                        // read viewModel.offlineTips.get()
                        offlineTipsGet = offlineTips.get();
                    }
            }
            // Commands are not observable, so they are read again only when the view model changes
            // or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmCommand
                        viewModelConfirmCommand = viewModel.getConfirmCommand();
                        // read viewModel.cancelCommand
                        viewModelCancelCommand = viewModel.getCancelCommand();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.userId
                        userId = viewModel.getUserId();
                    }


                    updateRegistration(1, userId);


                    if (userId != null) {
                        // read viewModel.userId.get()
                        userIdGet = userId.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.nickName
                        nickName = viewModel.getNickName();
                    }


                    updateRegistration(2, nickName);


                    if (nickName != null) {
                        // read viewModel.nickName.get()
                        nickNameGet = nickName.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.contentTips
                        titleText = viewModel.getContentTips();
                    }


                    updateRegistration(3, titleText);


                    if (titleText != null) {
                        // read viewModel.contentTips.get()
                        titleTextGet = titleText.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.picUrl
                        picUrl = viewModel.getPicUrl();
                    }


                    updateRegistration(4, picUrl);


                    if (picUrl != null) {
                        // read viewModel.picUrl.get()
                        picUrlGet = picUrl.get();
                    }


                    // The default head mipmap is set only here, so it is nonzero exactly when the
                    // image call below runs under the same 0x70 mask.
                    headDefaultRes = R.mipmap.ic_head_default;
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Both click bindings take the commands read above; with a null view model they
            // receive null commands.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.confirmButton, viewModelCancelCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.resendButton, viewModelConfirmCommand, false, 0);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // this.titleText is the bindings[1] view held by this class, and it shows the
            // contentTips text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // picUrlGet is null when the view model or its picUrl field is null; the URL and the
            // default head mipmap go to the shared image adapter together.
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.avatarImage, 0, picUrlGet, 0, headDefaultRes, false, false, false, false, 0.0F, false, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nickNameGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelText, userIdGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, offlineTipsGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.offlineTips
        flag 1 (0x2L): viewModel.userId
        flag 2 (0x4L): viewModel.nickName
        flag 3 (0x8L): viewModel.contentTips
        flag 4 (0x10L): viewModel.picUrl
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
