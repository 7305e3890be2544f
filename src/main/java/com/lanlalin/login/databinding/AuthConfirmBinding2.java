/*
 * Binds an AuthConfirmVM to a confirmation screen made of four text views, an avatar image and two
 * buttons. Each of the view model's five observable string fields is registered under its own
 * local id. A change to one of them sets a single dirty bit through onFieldChange, while
 * setViewModel and invalidateAll set bits that appear in every mask. executeBindings takes the
 * bits and clears them under the object lock. It then reads and pushes only the values whose masks
 * match, so a change in one field touches only its own view.
 */
package com.lanlalin.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.login.LoginCodes;
import com.lanlalin.login.R;
import com.lanlalin.login.view.activity.auth.AuthConfirmVM;

import rx.functions.Action0;

public class AuthConfirmBinding2 extends AuthConfirmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps tv_title and guideline_bottom to slots 8 and 9 of the bindings array. These views carry
     * no expressions, so mapBindings finds them by id instead of by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.guideline_bottom, 9);
    }
    /**
     * The private view fields below come from bindings slots 0 to 5. All of them except rootLayout
     * receive values in executeBindings.
     */
    @NonNull
    private final TextView accountText;
    @NonNull
    private final ImageView avatarImage;
    @NonNull
    private final TextView messageText2;
    @NonNull
    private final TextView nicknameText;
    @NonNull
    private final TextView promptText;
    @NonNull
    private final ConstraintLayout rootLayout;

    public AuthConfirmBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills an array of 10 slots, one per tagged or listed view. The private
        // constructor then casts each slot to a fixed type, so each index and type must match the
        // layout.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }
    private AuthConfirmBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observables this binding may register, which are local ids 0 to 4
        // in onFieldChange and executeBindings. Slots 6 to 9 go to the superclass view fields.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing each tag removes the marker mapBindings used to find that view.
        this.confirmButton.setTag(null);
        this.resendButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText2 = (android.widget.TextView) bindings[1];
        this.messageText2.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.nicknameText = (android.widget.TextView) bindings[3];
        this.nicknameText.setTag(null);
        this.accountText = (android.widget.TextView) bindings[4];
        this.accountText.setTag(null);
        this.promptText = (android.widget.TextView) bindings[5];
        this.promptText.setTag(null);
        // setRootTag ties this binding to the root view. invalidateAll then marks everything dirty
        // so that the first executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, and every mask in executeBindings contains it, so this single
                // bit makes all blocks run. For example, 0x40 & 0x62 = 0x40, which is non-zero.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is pending. The check runs under the same lock that every
        // writer of mDirtyFlags uses.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the id LoginCodes.CODE_THIRD is handled here, and it is routed to setViewModel. Any
     * other id returns false, telling the caller that this binding does not use that variable. A
     * non-null value of another type fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            // Bit 0x20 is in every executeBindings mask. A new view model, null included,
            // therefore re-reads all fields and re-registers listeners on the new observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(LoginCodes.CODE_THIRD);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPromptChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onAccountChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onNicknameChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onMessageChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onAvatarChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onPromptChanged(ObservableField<String> viewModelPrompt, int fieldId) {
        // Only a change reported under LoginCodes.CODE_ZERO counts, and any other fieldId returns
        // false. The four handlers below follow the same pattern with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == LoginCodes.CODE_ZERO) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onAccountChanged(ObservableField<String> viewModelAccount, int fieldId) {
        if (fieldId == LoginCodes.CODE_ZERO) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onNicknameChanged(ObservableField<String> viewModelNickName, int fieldId) {
        if (fieldId == LoginCodes.CODE_ZERO) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onMessageChanged(ObservableField<String> viewModelContentTips, int fieldId) {
        if (fieldId == LoginCodes.CODE_ZERO) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onAvatarChanged(ObservableField<String> viewModelPicUrl, int fieldId) {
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
        long dirtyFlags = 0;
        // The flags are copied and zeroed inside the lock, and the binding work runs outside it. A
        // change that arrives during binding therefore sets fresh bits for the next pass instead
        // of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPromptGet = null;
        ReplyCommand<Action0> viewModelConfirmCommand = null;
        java.lang.String viewModelPicUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPicUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrompt = null;
        int viewModelPicUrlViewMipmapIcHeadDefault = 0;
        java.lang.String viewModelNickNameGet = null;
        com.lanlalin.login.view.activity.auth.AuthConfirmVM viewModel = this.viewModel;
        java.lang.String viewModelAccountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickName = null;
        java.lang.String viewModelContentTipsGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContentTips = null;
        ReplyCommand<Action0> viewModelCancelCommand = null;

        // Mask 0x61 is the prompt bit plus the view-model and invalidate bits. For example, if
        // only the nickname changed, dirty is 0x4. Then 0x4 & 0x61 = 0 skips this block and the
        // promptText write, while 0x4 & 0x64 runs the nickname block.
        if ((dirtyFlags & 0x61L) != 0) {


                if (viewModel != null) {
                    // read viewModel != null ? viewModel.getOfflineTips() : null
                    viewModelPrompt = viewModel.getOfflineTips();
                }
                // Registering under local id 0 routes later prompt changes to onFieldChange case
                // 0. With a null view model, the null argument drops any earlier listener for that
                // id.
                updateRegistration(0, viewModelPrompt);


                if (viewModelPrompt != null) {
                    // read viewModel.getOfflineTips().get()
                    viewModelPromptGet = viewModelPrompt.get();
                }
        }
        // The two commands come from plain getters with no listener. Only a new view model or a
        // full invalidation, mask 0x60, re-reads them.
        if ((dirtyFlags & 0x60L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getConfirmCommand()
                    viewModelConfirmCommand = viewModel.getConfirmCommand();
                    // read viewModel.getCancelCommand()
                    viewModelCancelCommand = viewModel.getCancelCommand();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {


                if (viewModel != null) {
                    // read viewModel != null ? viewModel.getUserId() : null
                    viewModelAccount = viewModel.getUserId();
                }
                // Local id 1 is reused on every pass, so a new view model's account field replaces
                // the old registration instead of adding a second one.
                updateRegistration(1, viewModelAccount);


                if (viewModelAccount != null) {
                    // read viewModel.getUserId().get()
                    viewModelAccountGet = viewModelAccount.get();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {


                if (viewModel != null) {
                    // read viewModel != null ? viewModel.getNickName() : null
                    viewModelNickName = viewModel.getNickName();
                }
                updateRegistration(2, viewModelNickName);


                if (viewModelNickName != null) {
                    // read viewModel.getNickName().get()
                    viewModelNickNameGet = viewModelNickName.get();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {


                if (viewModel != null) {
                    // read viewModel != null ? viewModel.getContentTips() : null
                    viewModelContentTips = viewModel.getContentTips();
                }
                updateRegistration(3, viewModelContentTips);


                if (viewModelContentTips != null) {
                    // read viewModel.getContentTips().get()
                    viewModelContentTipsGet = viewModelContentTips.get();
                }
        }
        // The default head mipmap id is set whenever this block runs, even when picUrl or its
        // value is null.
        if ((dirtyFlags & 0x70L) != 0) {


                if (viewModel != null) {
                    // read viewModel != null ? viewModel.getPicUrl() : null
                    viewModelPicUrl = viewModel.getPicUrl();
                }
                updateRegistration(4, viewModelPicUrl);


                if (viewModelPicUrl != null) {
                    // read viewModel.getPicUrl().get()
                    viewModelPicUrlGet = viewModelPicUrl.get();
                }

                // default head image for the avatar
                viewModelPicUrlViewMipmapIcHeadDefault = com.lanlalin.login.R.mipmap.ic_head_default;
        }
        if ((dirtyFlags & 0x60L) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.confirmButton, viewModelCancelCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.resendButton, viewModelConfirmCommand, false, 0);
        }
        // Each view write is guarded by the same mask as the block that read its value, so a view
        // is written only with a freshly read value. The writes run in a different order from the
        // reads, which is harmless because they are independent.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText2, viewModelContentTipsGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Only the URL and the default head mipmap id vary here; every other argument is a
            // fixed constant.
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.avatarImage, 0, viewModelPicUrlGet, 0, viewModelPicUrlViewMipmapIcHeadDefault, false, false, false, false, 0f, false, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, viewModelNickNameGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountText, viewModelAccountGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promptText, viewModelPromptGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.prompt
        flag 1 (0x2L): viewModel.account
        flag 2 (0x4L): viewModel.nickName
        flag 3 (0x8L): viewModel.contentTips
        flag 4 (0x10L): viewModel.picUrl
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
