/*
 * Binds the guide dialog layout to an OutsideTouchDialog: the dialog's two commands go onto three
 * click targets, and the icon is loaded using the dialog's titleText. Setters and listeners only
 * set bits in mDirtyFlags and request a rebind. setViewModel sets 0x2, a titleText change sets 0x1
 * through onFieldChange, and invalidateAll sets 0x4. The next executeBindings clears the bits and
 * updates only the views those bits reach.
 */
package com.lanlalin.videosubmit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.videosubmit.R;

public class GuideDialogBinding extends DialogBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views without binding expressions are found by id and placed after the tagged slots 0 to
        // 3, so R.id.v lands in slot 4 (lineView) and R.id.divider in slot 5 (divider).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanlalin.videosubmit.R.id.v, 4);
        sViewsWithIds.put(com.lanlalin.videosubmit.R.id.divider, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public GuideDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a six-entry array: tagged views go to their
        // index, and the ids in sViewsWithIds go to the slots given there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GuideDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved; titleText uses it as local field 0. Array slots 2, 5,
        // 1, 3 and 4 become closeButton, divider, iconView, arrowView and lineView.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.closeButton.setTag(null);
        this.iconView.setTag(null);
        this.arrowView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Queues the first bind so that every view is written once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone forces a full pass, because both masks in
                // executeBindings (0x7 and 0x6) include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed. After construction this stays true until the
            // first executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the signUpInfo id sets the dialog; any other id leaves the binding unchanged and
        // returns false.
        if (com.lanlalin.videosubmit.VideoSubmitBindingIds.signUpInfo == variableId) {
            setViewModel((com.lanlalin.videosubmit.view.dialog.OutsideTouchDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.lanlalin.videosubmit.view.dialog.OutsideTouchDialog viewModel) {
        // The dialog itself is not registered as an observable, so its fields are re-read only
        // after this call, an invalidate or a titleText change.
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read both commands and titleText.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.lanlalin.videosubmit.VideoSubmitBindingIds.signUpInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the titleText observable registered in executeBindings. Returning true
        // reports that the change was handled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        // Only a change reported with the all id marks the field dirty; other ids return false and
        // leave mDirtyFlags as it is.
        if (fieldId == com.lanlalin.videosubmit.VideoSubmitBindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.videosubmit.view.dialog.OutsideTouchDialog viewModel = this.viewModel;
        // Fixed resource id, passed to loadImage in both positions after the title string.
        int viewModelIconValue = R.mipmap.videosubmit_bg_guide_content;
        com.lanlalin.common.command.ReplyCommand cancelCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
        java.lang.String viewModelTitleTextGet = null;
        com.lanlalin.common.command.ReplyCommand confirmCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // The commands are read only when the dialog changed or a full invalidate is pending.
            // A 0x1-only pass leaves them null, but it also skips the click updates below.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmCommand
                        confirmCommand = viewModel.confirmCommand;
                        // read viewModel.cancelCommand
                        cancelCommand = viewModel.cancelCommand;
                    }
            }

                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.titleText;
                }
                // Moves the slot-0 watch to the current titleText, replacing any earlier one, or
                // removes it when titleText is null. Later edits to the new titleText then arrive
                // in onFieldChange.
                updateRegistration(0, viewModelTitleText);

                if (viewModelTitleText != null) {
                    // read viewModel.titleText.get()
                    viewModelTitleTextGet = viewModelTitleText.get();
                }
        }

        // Example: a titleText change sets only 0x1. Since 0x1 & 0x6 is 0, the click targets keep
        // their commands, while the image block below still runs because 0x1 & 0x7 is 1.
        if ((dirtyFlags & 0x6L) != 0) {
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.closeButton, cancelCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.arrowView, confirmCommand, false, 0);
            // The root layout and arrowView share confirmCommand, so a tap on either one reaches
            // the same command.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.rootLayout, confirmCommand, false, 0);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The title string, not an image field, is passed as the source, with the fixed mipmap
            // id in the next two positions. A null dialog or a null titleText passes null here.
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.iconView, 0, viewModelTitleTextGet, viewModelIconValue, viewModelIconValue, false, false, false, false, 0.0F, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
