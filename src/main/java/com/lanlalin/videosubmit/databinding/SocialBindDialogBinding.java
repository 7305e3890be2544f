/*
 * Binds a sign-up dialog layout to a SignUpDialog object by wiring its commands to views:
 * submitCommand to primaryButton, exitCommand to secondaryButton, gameCommand to clicks on
 * typeText, and inputCommand to text changes in inputEdit. No observers are registered, so views
 * pick up new commands only after setViewModel or invalidateAll sets a dirty bit and a rebind
 * runs. A later change to a command field on the same dialog object is not seen until then.
 */
package com.lanlalin.videosubmit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.videosubmit.BR;
import com.lanlalin.videosubmit.R;

@SuppressWarnings("unchecked")
public class SocialBindDialogBinding extends SubmitFormBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 11 are located by id; slots 0 to 4, the root, both buttons and the two views
        // passed to the parent, come from binding tags that the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_tips, 7);
        sViewsWithIds.put(R.id.tv_yt_name, 8);
        sViewsWithIds.put(R.id.tv_fb_name, 9);
        sViewsWithIds.put(R.id.v_divide, 10);
        sViewsWithIds.put(R.id.iv_spinner, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.Button primaryButton;
    @NonNull
    private final android.widget.Button secondaryButton;

    public SocialBindDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the bindings array size, slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SocialBindDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: this binding never calls updateRegistration, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[10]
            );
        // Clears the binding tags of views found through their tag once mapping is done.
        this.inputEdit.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryButton = (android.widget.Button) bindings[1];
        this.primaryButton.setTag(null);
        this.secondaryButton = (android.widget.Button) bindings[4];
        this.secondaryButton.setTag(null);
        this.typeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh; the 0x3 mask in executeBindings covers it along
                // with the model bit 0x1.
                mDirtyFlags = 0x2L;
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
        // The layout variable id is BR.signUpInfo, handled by setViewModel; other ids return
        // false.
        if (BR.signUpInfo == variableId) {
            setViewModel((com.lanlalin.videosubmit.view.dialog.SignUpDialog) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.videosubmit.view.dialog.SignUpDialog viewModel) {
        // Stored without registering an observer, so only the dirty bit and requestRebind carry
        // the new commands to the views.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs callbacks on this binding that signUpInfo changed before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.signUpInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable was registered, so there is no slot to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a setViewModel during the pass sets a fresh bit and
        // is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.common.command.ReplyCommand signUpInfoPrimaryClickCommand = null;
        com.lanlalin.videosubmit.view.dialog.SignUpDialog signUpInfo = this.viewModel;
        com.lanlalin.common.command.ReplyCommand signUpInfoTypeClickCommand = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.String> signUpInfoTextChangeCommand = null;
        com.lanlalin.common.command.ReplyCommand signUpInfoSecondaryClickCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null dialog all four commands stay null and are handed to the adapters as
                // null.
                if (signUpInfo != null) {
                    // read signUpInfo.primaryClickCommand
                    signUpInfoPrimaryClickCommand = signUpInfo.submitCommand;
                    // read signUpInfo.typeClickCommand
                    signUpInfoTypeClickCommand = signUpInfo.gameCommand;
                    // read signUpInfo.textChangeCommand
                    signUpInfoTextChangeCommand = signUpInfo.inputCommand;
                    // read signUpInfo.secondaryClickCommand
                    signUpInfoSecondaryClickCommand = signUpInfo.exitCommand;
                }
        }
        // Either bit rebinds all four views at once, even when only one command changed.
        if ((dirtyFlags & 0x3L) != 0) {

            com.lanlalin.common.binding.adapter.EditTextBindingAdapters.editTextCommand(this.inputEdit, null, null, signUpInfoTextChangeCommand);
            // Each click binding gets false and 0 as fixed extra arguments.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.primaryButton, signUpInfoPrimaryClickCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.secondaryButton, signUpInfoSecondaryClickCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.typeText, signUpInfoTypeClickCommand, false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signUpInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
