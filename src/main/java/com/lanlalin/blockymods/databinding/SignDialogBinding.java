/*
 * Binds a sign dialog's views to a SignInfo model: a title and a subtitle with icons, a confirm
 * button, an action row and footer text. Each of SignInfo's seven observable fields is registered
 * under its own local id (0 to 4, 6 and 7), and SignInfo itself is registered under id 5. A change
 * sets the matching bit in mDirtyFlags and requests a rebind. executeBindings takes and clears
 * those bits and rereads only the fields whose masks match. It turns icon resource ids into
 * drawables and the second enabled flag into button text through ViewReturnTextUtils, then writes
 * text, images, enabled states and click commands into the views. setSignInfo and invalidateAll
 * start a refresh, and invalidateAll reruns every section.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.blockymods.R;
import com.lanlalin.center.utils.ViewReturnTextUtils;

/**
 * Holds the ten views the base class does not receive; the base class gets only the two id-only
 * layouts and keeps signViewModel, which is not declared here.
 */
public class SignDialogBinding extends SignBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // rlLeft and rlRight are found by id at slots 10 and 11; they are only handed to the base
        // class, and no value is bound to them here.
        sViewsWithIds.put(R.id.rlLeft, 10);
        sViewsWithIds.put(R.id.rlRight, 11);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView titleIcon;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.Button confirmButton;
    @NonNull
    private final android.widget.ImageView subtitleIcon;
    @NonNull
    private final android.widget.TextView subtitleText;
    @NonNull
    private final android.widget.LinearLayout actionLayout;
    @NonNull
    private final android.widget.ImageView actionIcon;
    @NonNull
    private final android.widget.TextView footerText;
    @NonNull
    private final android.widget.TextView footerSubText;
    /**
     * Starts with every bit set so hasPendingBindings is true until the constructor's
     * invalidateAll narrows it to 0x100; bit meanings are in the flag mapping at the end.
     */
    private long mDirtyFlags = -1L;

    public SignDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Gathers 12 views by slot: slots 0 to 9 become the fields below, and slots 10 and 11 go
        // to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludedLayouts, sViewsWithIds));
    }

    private SignDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the count of local observable ids, 0 to 7, that onFieldChange dispatches.
        super(bindingComponent, root, 8
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[11]
        );
        // Each view is cast from its slot and its binding tag is cleared; a slot holding a
        // different view type would fail the cast at runtime.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleIcon = (android.widget.ImageView) bindings[1];
        this.titleIcon.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.confirmButton = (android.widget.Button) bindings[3];
        this.confirmButton.setTag(null);
        this.subtitleIcon = (android.widget.ImageView) bindings[4];
        this.subtitleIcon.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[5];
        this.subtitleText.setTag(null);
        this.actionLayout = (android.widget.LinearLayout) bindings[6];
        this.actionLayout.setTag(null);
        this.actionIcon = (android.widget.ImageView) bindings[7];
        this.actionIcon.setTag(null);
        this.footerText = (android.widget.TextView) bindings[8];
        this.footerText.setTag(null);
        this.footerSubText = (android.widget.TextView) bindings[9];
        this.footerSubText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind with only flag 8 set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops any partial bits; 0x100 is in every mask checked in
            // executeBindings, so a full pass rewrites every bound view.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this variable id is accepted; any other id returns false and changes nothing.
        if (151 == variableId) {
            setSignInfo((com.lanlalin.blockymods.view.dialog.sign.SignInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSignInfo(@Nullable com.lanlalin.blockymods.view.dialog.sign.SignInfo SignInfo) {
        // Registers the model under id 5 and moves the listener off any earlier model. With null,
        // every field read in executeBindings stays null, so texts get null, both enabled states
        // become false, commands become null, and the icon ids unbox to 0.
        updateRegistration(5, SignInfo);
        this.signViewModel = SignInfo;
        synchronized (this) {
            // Bit 0x20 lies in every section's mask, so a new model rereads and re-registers all
            // seven fields and reattaches the commands.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id dispatches to the handler for the field registered under it in
        // executeBindings; local id 6 carries signInfo.footerTextInfo, so its handler's bit 0x40
        // rebinds footerText.
        switch (localFieldId) {
            case 0:
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onIconResChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3:
                return onTitleIconChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4:
                return onFirstEnabledChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5:
                return onSignInfoChanged((com.lanlalin.blockymods.view.dialog.sign.SignInfo) object, fieldId);
            case 6:
                return onActionTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onSecondEnabledChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onSignInfoChanged(com.lanlalin.blockymods.view.dialog.sign.SignInfo SignInfo, int fieldId) {
        // Field id 0 signals a whole-object change; any other property id is ignored and returns
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> SubtitleInfo, int fieldId) {
        // Bit 0x1 reruns only the subtitle text section (mask 0x121).
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> TitleInfo, int fieldId) {
        // Bit 0x2 reruns only the title text section (mask 0x122).
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onIconResChanged(androidx.databinding.ObservableField<java.lang.Integer> IconResInfo, int fieldId) {
        // Bit 0x4 reloads only the subtitle drawable (mask 0x124).
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleIconChanged(androidx.databinding.ObservableField<java.lang.Integer> TitleIconInfo, int fieldId) {
        // Bit 0x8 reloads only the title drawable (mask 0x128).
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onFirstEnabledChanged(androidx.databinding.ObservableField<java.lang.Boolean> FirstEnabledInfo, int fieldId) {
        // Bit 0x10 reruns the enabled state of the action row and its icon (mask 0x130).
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onActionTextChanged(androidx.databinding.ObservableField<java.lang.String> ActionTextInfo, int fieldId) {
        // Bit 0x40 is tested only by mask 0x160, which rebinds footerText from footerTextInfo.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onSecondEnabledChanged(androidx.databinding.ObservableField<java.lang.Boolean> SecondEnabledInfo, int fieldId) {
        // Bit 0x80 updates the confirm button's enabled state and also its text, since both come
        // from the same boolean (mask 0x1a0).
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Bits are copied and cleared under the lock so a change during the bind sets fresh
            // bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleInfoGet = null;
        com.lanlalin.blockymods.view.dialog.sign.SignInfo signViewModel = this.signViewModel;
        java.lang.String subtitleInfoGet = null;
        java.lang.Integer subtitleIconResInfoGet = null;
        java.lang.Integer titleIconResInfoGet = null;
        android.graphics.drawable.Drawable javaLangObjectNullApiUtilsGetDrawableDatumTitleIconResInfoTitleIconInfoGet = null;
        // Starts at false, so a missing model or field leaves the action row and its icon
        // disabled.
        java.lang.Boolean firstEnabledInfoGet = false;
        java.lang.String actionTextInfoGet = null;
        // Starts at false, so a missing model or field disables the confirm button and passes
        // false to getSignInText.
        java.lang.Boolean secondEnabledInfoGet = false;
        boolean _boolean = false;
        boolean javaLangObjectNullSignViewModelSecondEnabledSignViewModelSecondEnabledInfoGetBoolean = false;
        android.graphics.drawable.Drawable javaLangObjectNullApiUtilsGetDrawableDatumSubtitleIconResInfoSignViewModelSubtitleIconResInfoGet = null;
        java.lang.String footerTextInfoGet = null;
        androidx.databinding.ObservableField<java.lang.String> signViewModelTitleInfo = null;
        androidx.databinding.ObservableField<java.lang.Boolean> signViewModelSecondEnabledInfo = null;
        androidx.databinding.ObservableField<java.lang.Boolean> signViewModelFirstEnabledInfo = null;
        androidx.databinding.ObservableField<java.lang.Integer> signViewModelTitleIconResInfo = null;
        androidx.databinding.ObservableField<java.lang.Integer> signViewModelSubtitleIconResInfo = null;
        com.lanlalin.common.command.ReplyCommand signViewModelThreeClickCommand = null;
        com.lanlalin.common.command.ReplyCommand signViewModelSecondClickCommand = null;
        com.lanlalin.common.command.ReplyCommand signViewModelFourClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> signViewModelFooterTextInfo = null;
        androidx.databinding.ObservableField<java.lang.String> signViewModelSubtitleInfo = null;

        // 0x1ff covers all nine bits, so this block runs whenever anything is dirty; the inner
        // masks choose which fields to reread.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x121L) != 0) {

                    if (signViewModel != null) {
                        // read signInfo.subtitleInfo
                        signViewModelSubtitleInfo = signViewModel.subtitleInfo;
                    }
                    // Re-registered on every pass so the listener follows whichever subtitle field
                    // the current model holds; a null field drops the registration.
                    updateRegistration(0, signViewModelSubtitleInfo);


                    if (signViewModelSubtitleInfo != null) {
                        // read signInfo.subtitleInfo.get()
                        subtitleInfoGet = signViewModelSubtitleInfo.get();
                    }
                }
            // The commands are plain fields, not observed, so they are reread only when the model
            // itself changes or on a full pass.
            if ((dirtyFlags & 0x120L) != 0) {

                    if (signViewModel != null) {
                        // read signInfo.threeClickCommand
                        signViewModelThreeClickCommand = signViewModel.threeClickCommand;
                        // read signInfo.secondClickCommand
                        signViewModelSecondClickCommand = signViewModel.secondClickCommand;
                        // read signInfo.fourClickCommand
                        signViewModelFourClickCommand = signViewModel.fourClickCommand;
                    }
                }
            if ((dirtyFlags & 0x122L) != 0) {

                    if (signViewModel != null) {
                        // read signInfo.titleInfo
                        signViewModelTitleInfo = signViewModel.titleInfo;
                    }
                    // Registers the title field under id 1 so a new title sets bit 0x2.
                    updateRegistration(1, signViewModelTitleInfo);


                    if (signViewModelTitleInfo != null) {
                        // read signInfo.titleInfo.get()
                        titleInfoGet = signViewModelTitleInfo.get();
                    }
                }
            if ((dirtyFlags & 0x124L) != 0) {

                    if (signViewModel != null) {
                        // read signInfo.subtitleIconResInfo
                        signViewModelSubtitleIconResInfo = signViewModel.subtitleIconResInfo;
                    }
                    updateRegistration(2, signViewModelSubtitleIconResInfo);


                    // A null field or value unboxes to 0 before loadDrawableById, so the subtitle
                    // icon then shows whatever that method returns for 0.
                    if (signViewModelSubtitleIconResInfo != null) {
                        // read signInfo.subtitleIconResInfo.get()
                        subtitleIconResInfoGet = signViewModelSubtitleIconResInfo.get();
                    }


                    // read com.lanlalin.center.utils.ViewReturnTextUtils.loadDrawableById(signInfo.subtitleIconResInfo.get())
                    javaLangObjectNullApiUtilsGetDrawableDatumSubtitleIconResInfoSignViewModelSubtitleIconResInfoGet = ViewReturnTextUtils.loadDrawableById(androidx.databinding.ViewDataBinding.safeUnbox(subtitleIconResInfoGet));
                }
            if ((dirtyFlags & 0x128L) != 0) {

                    if (signViewModel != null) {
                        // read signInfo.titleIconResInfo
                        signViewModelTitleIconResInfo = signViewModel.titleIconResInfo;
                    }
                    // Same path as the subtitle icon under id 3: a null field or value reaches
                    // loadDrawableById as 0.
                    updateRegistration(3, signViewModelTitleIconResInfo);


                    if (signViewModelTitleIconResInfo != null) {
                        // read signInfo.titleIconResInfo.get()
                        titleIconResInfoGet = signViewModelTitleIconResInfo.get();
                    }


                    // read com.lanlalin.center.utils.ViewReturnTextUtils.loadDrawableById(signInfo.titleIconResInfo.get())
                    javaLangObjectNullApiUtilsGetDrawableDatumTitleIconResInfoTitleIconInfoGet = ViewReturnTextUtils.loadDrawableById(androidx.databinding.ViewDataBinding.safeUnbox(titleIconResInfoGet));
                }
            // A null field or null Boolean unboxes to false, which disables the action row.
            if ((dirtyFlags & 0x130L) != 0) {

                    if (signViewModel != null) {
                        // read signInfo.firstEnabledInfo
                        signViewModelFirstEnabledInfo = signViewModel.firstEnabledInfo;
                    }
                    updateRegistration(4, signViewModelFirstEnabledInfo);


                    if (signViewModelFirstEnabledInfo != null) {
                        // read signInfo.firstEnabledInfo.get()
                        firstEnabledInfoGet = signViewModelFirstEnabledInfo.get();
                    }

                // read signInfo.firstEnabledInfo.get() ? true : false
                _boolean = androidx.databinding.ViewDataBinding.safeUnbox(firstEnabledInfoGet);
                }
            if ((dirtyFlags & 0x160L) != 0) {

                    if (signViewModel != null) {
                        // read signInfo.footerTextInfo
                        signViewModelFooterTextInfo = signViewModel.footerTextInfo;
                    }
                    // Registered under id 6, so its changes arrive through onActionTextChanged and
                    // set bit 0x40.
                    updateRegistration(6, signViewModelFooterTextInfo);


                    if (signViewModelFooterTextInfo != null) {
                        // read signInfo.footerTextInfo.get()
                        footerTextInfoGet = signViewModelFooterTextInfo.get();
                    }
                }
            // For example, secondEnabledInfo holding true enables the confirm button and passes
            // true to getSignInText for its label; null or a missing model yields false for both.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (signViewModel != null) {
                        // read signInfo.secondEnabledInfo
                        signViewModelSecondEnabledInfo = signViewModel.secondEnabledInfo;
                    }
                    updateRegistration(7, signViewModelSecondEnabledInfo);


                    if (signViewModelSecondEnabledInfo != null) {
                        // read signInfo.secondEnabledInfo.get()
                        secondEnabledInfoGet = signViewModelSecondEnabledInfo.get();
                    }

                // read signInfo.secondEnabledInfo.get() ? true : false
                javaLangObjectNullSignViewModelSecondEnabledSignViewModelSecondEnabledInfoGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(secondEnabledInfoGet);
                    // read com.lanlalin.center.utils.ViewReturnTextUtils.getSignInText(signInfo.secondEnabledInfo.get() ? true : false)
                    actionTextInfoGet = ViewReturnTextUtils.getSignInText(javaLangObjectNullSignViewModelSecondEnabledSignViewModelSecondEnabledInfoGetBoolean);
                }
            }
        // Each write below runs only when its mask matches, so views whose inputs did not change
        // keep what they show.
        if ((dirtyFlags & 0x128L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.titleIcon, javaLangObjectNullApiUtilsGetDrawableDatumTitleIconResInfoTitleIconInfoGet);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleInfoGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The enabled state and the label both come from the same secondEnabledInfo result, so
            // they change together.
            this.confirmButton.setEnabled(javaLangObjectNullSignViewModelSecondEnabledSignViewModelSecondEnabledInfoGetBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, actionTextInfoGet);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // The three click commands are reattached together when the model changes; a null
            // command is passed to the adapter as is.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.confirmButton, signViewModelFourClickCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.actionLayout, signViewModelSecondClickCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.footerSubText, signViewModelThreeClickCommand, false, 0);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.subtitleIcon, javaLangObjectNullApiUtilsGetDrawableDatumSubtitleIconResInfoSignViewModelSubtitleIconResInfoGet);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitleInfoGet);
        }
        if ((dirtyFlags & 0x130L) != 0) {

            // The action row and its icon both follow firstEnabledInfo.
            this.actionLayout.setEnabled(_boolean);
            this.actionIcon.setEnabled(_boolean);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            // footerText shows footerTextInfo, which is observed under local id 6; a null value
            // passes null to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, footerTextInfoGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): signInfo.subtitleInfo
        flag 1 (0x2L): signInfo.titleInfo
        flag 2 (0x4L): signInfo.subtitleIconResInfo
        flag 3 (0x8L): signInfo.titleIconResInfo
        flag 4 (0x10L): signInfo.firstEnabledInfo
        flag 5 (0x20L): signInfo
        flag 6 (0x40L): signInfo.footerTextInfo
        flag 7 (0x80L): signInfo.secondEnabledInfo
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
