/*
 * Binds a CodeVerifyDialog to the verification dialog's views. setDialog, or a change to one of
 * the dialog's ObservableFields, sets bits in mDirtyFlags and requests a rebind; executeBindings
 * later copies the flagged values and commands into the views. Bits 0 to 6 track the seven
 * registered observables (title, submitEnabled, subtitle, imageUrl, showTitle, code, countdown),
 * bit 7 the dialog variable and bit 8 a full invalidation, so the mask 0x1ff covers all of them.
 * Registration slot n always pairs with bit n. Outside its initializer, mDirtyFlags is only read
 * or written under the instance lock.
 */
package com.lanlalin.center.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.center.BR;
import com.lanlalin.center.R;
import com.lanlalin.center.view.dialog.codeverify.CodeVerifyDialog;
import com.lanlalin.common.binding.adapter.EditTextBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

public class CodeVerifyDialogBinding extends BaseCodeVerifyDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The views in array slots 11 and 12 carry no binding expressions, so mapBindings finds them
     * by resource id rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_main, 11);
        sViewsWithIds.put(R.id.tv_tips, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull
    private final androidx.constraintlayout.widget.Group contentGroup;

    /**
     * Collects the 13 views under root into an array indexed by binding slot, then hands that
     * array to the private constructor.
     */
    public CodeVerifyDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 7 as the local field count, one per observable slot (0 to 6) used with
     * updateRegistration in executeBindings. The casts decide which array slot feeds which
     * base-class field, so a slot change must be mirrored here.
     */
    private CodeVerifyDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[11]
            );
        // Clears the tags that mapBindings used to locate slots 0 to 10, leaving those tags free
        // for other use; slots 11 and 12 were found by id and keep their tags.
        this.submitButton.setTag(null);
        this.codeInput.setTag(null);
        this.closeIcon.setTag(null);
        this.backIcon.setTag(null);
        this.deleteIcon.setTag(null);
        this.backButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.subtitleText.setTag(null);
        this.contentGroup = (androidx.constraintlayout.widget.Group) bindings[7];
        this.contentGroup.setTag(null);
        this.countdownText.setTag(null);
        this.titleText.setTag(null);
        // Attaches this binding to root so the binding can later be looked up from the view.
        setRootTag(root);
        // Sets bit 8 so the first executeBindings pushes every value, even while dialog is still
        // null.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, because every group mask in executeBindings contains 0x100 and bit
     * 8 alone therefore refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Stays true while any bit set by invalidateAll, setDialog or an observable change has not yet
     * been consumed by executeBindings.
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
     * Accepts only BR.dialog; any other id returns false and the value is ignored. A value of the
     * wrong type for BR.dialog fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dialog == variableId) {
            setDialog((CodeVerifyDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 7 is in every group mask, so the next pass rereads every field and command from the new
     * dialog and re-registers each observable slot, which drops listeners on the old dialog's
     * fields. Passing null clears the texts, disables submit and binds null commands.
     */
    @Override
    public void setDialog(@Nullable CodeVerifyDialog Dialog) {
        this.dialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Informs observers of this binding's dialog property; the views themselves are updated
        // through requestRebind.
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    /**
     * Maps a registration slot to the handler that sets that observable's bit. Slots outside 0 to
     * 6 return false and cause no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 1 :
                return onChangeDialogSubmitEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 0 :
                return onChangeDialogTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDialogShowTitle((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDialogImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDialogCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeDialogCountdown((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeDialogSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set notifies with BR._all, so only that id marks the bit. Returning true
     * makes the base class request a rebind; any other field id is ignored. The handlers below
     * follow the same pattern for their own bits.
     */
    private boolean onChangeDialogSubmitEnabled(androidx.databinding.ObservableField<java.lang.Boolean> DialogSubmitEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogTitle(androidx.databinding.ObservableField<java.lang.String> DialogTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogShowTitle(androidx.databinding.ObservableField<java.lang.Boolean> DialogShowTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogImageUrl(androidx.databinding.ObservableField<java.lang.String> DialogImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogCode(androidx.databinding.ObservableField<java.lang.String> DialogCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 is also in the visibility mask 0x1d0, so a countdown tick can swap which of
     * countdownText and backButton is shown, as well as updating the number.
     */
    private boolean onChangeDialogCountdown(androidx.databinding.ObservableField<java.lang.Integer> DialogCountdown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogSubtitle(androidx.databinding.ObservableField<java.lang.String> DialogSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the dirty bits under the lock. A change that arrives while the views
     * are being written sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // dialog
        CodeVerifyDialog dialog = this.dialog;
        // dialog.getBackCommand()
        ReplyCommand<Object> dialogBackCommand = null;
        // dialog.getSubmitEnabled().get()
        boolean dialogSubmitEnabledGet = false;
        // dialog.getSubtitle().get()
        String dialogSubtitleGet = null;
        // dialog.getImageUrl()
        ObservableField<String> dialogImageUrl = null;
        // dialog.getShowTitle().get()
        boolean dialogShowTitleGet = false;
        // dialog.getShowTitle().get() ? View.VISIBLE : View.GONE
        int dialogShowTitleVisibility = 0;
        // dialog.getShowTitle().get() ? View.GONE : View.VISIBLE
        int dialogShowTitleInverseVisibility = 0;
        // dialog.getCode().get()
        String dialogCodeGet = null;
        // dialog.getCountdown().get()
        Integer dialogCountdownGet = null;
        // dialog.getTextChangeCommand()
        ReplyCommand<String> dialogTextChangeCommand = null;
        // dialog.getCloseCommand()
        ReplyCommand<Object> dialogCloseCommand = null;
        // dialog.getTitle().get()
        String dialogTitleGet = null;
        // dialog.getSubmitCommand()
        ReplyCommand<Object> dialogSubmitCommand = null;
        // dialog.getCountdown()
        ObservableField<Integer> dialogCountdown = null;
        // String.valueOf(dialog.getCountdown().get())
        String dialogCountdownString = null;

        // All reads from dialog happen inside this block. Each inner block runs when its
        // observable's bit, bit 7 or bit 8 is set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    // dialog.getTitle()
                    ObservableField<String> dialogTitle = null;
                if (dialog != null) {
                    // read dialog.getTitle()
                    dialogTitle = dialog.getTitle();
                }
                // Registration runs even with a null field, so a null dialog or a missing title
                // stops listening to the previous title field.
                updateRegistration(0, dialogTitle);


                if (dialogTitle != null) {
                    // read dialog.getTitle().get()
                    dialogTitleGet = dialogTitle.get();
                }
            }
            // Commands come from plain getters, not observables, so they are reread only on bit 7
            // or 8. Replacing a command on the same dialog is not seen until setDialog or
            // invalidateAll.
            if ((dirtyFlags & 0x180L) != 0) {

                if (dialog != null) {
                    // read dialog.getBackCommand()
                    dialogBackCommand = dialog.getBackCommand();
                    // read dialog.getTextChangeCommand()
                    dialogTextChangeCommand = dialog.getTextChangeCommand();
                    // read dialog.getCloseCommand()
                    dialogCloseCommand = dialog.getCloseCommand();
                    // read dialog.getSubmitCommand()
                    dialogSubmitCommand = dialog.getSubmitCommand();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    // dialog.getSubmitEnabled()
                    ObservableField<Boolean> dialogSubmitEnabled = null;
                if (dialog != null) {
                    // read dialog.getSubmitEnabled()
                    dialogSubmitEnabled = dialog.getSubmitEnabled();
                }
                // After registering slot 1, safeUnbox turns a missing field or a null Boolean into
                // false, which keeps the submit button disabled until the dialog sets true.
                updateRegistration(1, dialogSubmitEnabled);


                // read dialog.getSubmitEnabled().get()
                dialogSubmitEnabledGet = ViewDataBinding.safeUnbox(dialogSubmitEnabled != null ? dialogSubmitEnabled.get() : null);
                if((dirtyFlags & 0x182L) != 0) {
                    if(dialogSubmitEnabledGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    // dialog.getSubtitle()
                    ObservableField<String> dialogSubtitle = null;
                if (dialog != null) {
                    // read dialog.getSubtitle()
                    dialogSubtitle = dialog.getSubtitle();
                }
                updateRegistration(2, dialogSubtitle);


                if (dialogSubtitle != null) {
                    // read dialog.getSubtitle().get()
                    dialogSubtitleGet = dialogSubtitle.get();
                }
            }
            // Only the ObservableField itself is passed on, to CodeVerifyDialog.setNoCacheUrl,
            // rather than its current value.
            if ((dirtyFlags & 0x188L) != 0) {

                if (dialog != null) {
                    // read dialog.getImageUrl()
                    dialogImageUrl = dialog.getImageUrl();
                }
                updateRegistration(3, dialogImageUrl);


                if (dialogImageUrl != null) {
                    // read dialog.getImageUrl().get()
                    String dialogImageUrlGet = dialogImageUrl.get();
                }
            }
            // This mask includes the countdown bit because showTitle and countdown together decide
            // the visibility of countdownText and backButton. The narrower 0x190 test below limits
            // the title-related visibilities to showTitle, dialog and full refreshes.
            if ((dirtyFlags & 0x1d0L) != 0) {

                    // dialog.getShowTitle()
                    ObservableField<Boolean> dialogShowTitle = null;
                if (dialog != null) {
                    // read dialog.getShowTitle()
                    dialogShowTitle = dialog.getShowTitle();
                }
                updateRegistration(4, dialogShowTitle);


                // read dialog.getShowTitle().get()
                dialogShowTitleGet = ViewDataBinding.safeUnbox(dialogShowTitle != null ? dialogShowTitle.get() : null);
                if((dirtyFlags & 0x190L) != 0) {
                    if(dialogShowTitleGet) {
                            dirtyFlags |= 0x41000L;
                    }
                    else {
                            dirtyFlags |= 0x20800L;
                    }
                }
                // When showTitle is false, 0xa000 sets bits 13 and 15, which the next block tests
                // before computing the countdown comparisons. When showTitle is true, neither bit
                // is set and both comparisons are forced true further down.
                if((dirtyFlags & 0x1d0L) != 0) {
                    if(dialogShowTitleGet) {
                            dirtyFlags |= 0x14000L;
                    }
                    else {
                            dirtyFlags |= 0xa000L;
                    }
                }


                if ((dirtyFlags & 0x190L) != 0) {
                    dialogShowTitleVisibility = ((dialogShowTitleGet) ? (View.VISIBLE) : (View.GONE));
                    dialogShowTitleInverseVisibility = ((dialogShowTitleGet) ? (View.GONE) : (View.VISIBLE));
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    // dialog.getCode()
                    ObservableField<String> dialogCode = null;
                if (dialog != null) {
                    // read dialog.getCode()
                    dialogCode = dialog.getCode();
                }
                updateRegistration(5, dialogCode);


                if (dialogCode != null) {
                    // read dialog.getCode().get()
                    dialogCodeGet = dialogCode.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (dialog != null) {
                    // read dialog.getCountdown()
                    dialogCountdown = dialog.getCountdown();
                }
                updateRegistration(6, dialogCountdown);


                // A null field or a null value leaves dialogCountdownGet null, which safeUnbox
                // turns into 0, so countdownText shows "0" rather than "null".
                if (dialogCountdown != null) {
                    // read dialog.getCountdown().get()
                    dialogCountdownGet = dialogCountdown.get();
                }


                // read String.valueOf(dialog.getCountdown().get())
                dialogCountdownString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(dialogCountdownGet));
            }
        }
        // dialog.getCountdown().get() == 0
        boolean dialogCountdownZero = false;
        // dialog.getCountdown().get() > 0
        boolean dialogCountdownPositive = false;
        // Runs only when showTitle is false. If only bit 4 was dirty, the countdown block above
        // was skipped, so the field is read and registered again here.
        if ((dirtyFlags & 0xa000L) != 0) {

            if (dialog != null) {
                // read dialog.getCountdown()
                dialogCountdown = dialog.getCountdown();
            }
            updateRegistration(6, dialogCountdown);


            // Prefers the live field value and falls back to the cached one, with null counted as
            // 0. For example, a countdown of 30 gives positive true and zero false; a countdown of
            // 0 gives the reverse.
            int dialogCountdownValue = ViewDataBinding.safeUnbox(dialogCountdown != null ? dialogCountdown.get() : dialogCountdownGet);
            dialogCountdownPositive = ((dirtyFlags & 0x8000L) != 0) && (dialogCountdownValue > 0);
            dialogCountdownZero = ((dirtyFlags & 0x2000L) != 0) && (dialogCountdownValue == 0);
        }
        // dialog.getShowTitle().get() || dialog.getCountdown().get() == 0 ? View.GONE : View.VISIBLE
        int countdownTextVisibility = 0;
        // dialog.getShowTitle().get() || dialog.getCountdown().get() > 0 ? View.GONE : View.VISIBLE
        int backButtonVisibility = 0;
        // A shown title forces both flags true, which hides countdownText and backButton together.
        // Otherwise the countdown decides: with showTitle false and a countdown of 30,
        // countdownText is VISIBLE showing "30" and backButton is GONE; at 0, countdownText is
        // GONE and backButton is VISIBLE.
        if ((dirtyFlags & 0x1d0L) != 0) {

            if (dialogShowTitleGet) {
                dialogCountdownZero = true;
            }
            if (dialogShowTitleGet) {
                dialogCountdownPositive = true;
            }
            if((dirtyFlags & 0x1d0L) != 0) {
                if(dialogCountdownZero) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x1d0L) != 0) {
                if(dialogCountdownPositive) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }


            countdownTextVisibility = ((dialogCountdownZero) ? (View.GONE) : (View.VISIBLE));
            backButtonVisibility = ((dialogCountdownPositive) ? (View.GONE) : (View.VISIBLE));
        }
        // View writes happen only after all reads, and each is guarded by the mask used to compute
        // its value, so a view is not touched when none of its inputs changed.
        if ((dirtyFlags & 0x182L) != 0) {

            this.submitButton.setEnabled(dialogSubmitEnabledGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // closeIcon and backIcon share the close command, while backButton gets the back
            // command. A null command from a null dialog is passed through as it is.
            ViewBindingAdapters.clickCommand(this.submitButton, dialogSubmitCommand, false, 0);
            // Only the fourth argument, the text-change command, is set; the two before it are
            // null.
            EditTextBindingAdapters.editTextCommand(this.codeInput, null, null, dialogTextChangeCommand);
            ViewBindingAdapters.clickCommand(this.closeIcon, dialogCloseCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.backIcon, dialogCloseCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.backButton, dialogBackCommand, false, 0);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The library setter skips the write when the text is unchanged, so echoing the typed
            // code back does not rewrite the field.
            TextViewBindingAdapter.setText(this.codeInput, dialogCodeGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // backIcon and titleText show with the title and contentGroup shows without it, so
            // exactly one of these sets is visible.
            this.backIcon.setVisibility(dialogShowTitleVisibility);
            this.contentGroup.setVisibility(dialogShowTitleInverseVisibility);
            this.titleText.setVisibility(dialogShowTitleVisibility);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The static CodeVerifyDialog.setNoCacheUrl acts as the adapter that puts the image
            // field onto deleteIcon.
            CodeVerifyDialog.setNoCacheUrl(this.deleteIcon, dialogImageUrl);
        }
        if ((dirtyFlags & 0x1d0L) != 0) {

            this.backButton.setVisibility(backButtonVisibility);
            this.countdownText.setVisibility(countdownTextVisibility);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, dialogSubtitleGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The countdown text follows only bits 6, 7 and 8; showTitle changes its visibility
            // but not its contents.
            TextViewBindingAdapter.setText(this.countdownText, dialogCountdownString);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, dialogTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog.getTitle()
        flag 1 (0x2L): dialog.getSubmitEnabled()
        flag 2 (0x4L): dialog.getSubtitle()
        flag 3 (0x8L): dialog.getImageUrl()
        flag 4 (0x10L): dialog.getShowTitle()
        flag 5 (0x20L): dialog.getCode()
        flag 6 (0x40L): dialog.getCountdown()
        flag 7 (0x80L): dialog
        flag 8 (0x100L): null
    flag mapping end*/
}
