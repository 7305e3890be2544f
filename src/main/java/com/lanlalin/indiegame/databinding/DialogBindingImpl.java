/*
 * Binds an AboutDialog view model to a dialog layout and rewrites only the views whose inputs
 * changed, tracked as bits in mDirtyFlags. setViewModel and the three field handlers OR in bits
 * and request a rebind. executeBindings then snapshots and clears the mask, re-reads and
 * re-registers the aboutText, gameCodeText and versionText fields, and pushes their strings and
 * the close command to the views. Bit 0x8 means a new view model, 0x10 a full invalidation, and
 * 0x1, 0x2 and 0x4 the three field slots.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ObservableField;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;

import com.lanlalin.indiegame.bedwar.R;

public class DialogBindingImpl extends DialogBinding2 {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The two views found by id go to slots 6 and 7 of the eight-slot array filled by
        // mapBindings; the other slots are found by layout tag.
        sViewsWithIds.put(R.id.dialog, 6);
        sViewsWithIds.put(R.id.appCompatImageView7, 7);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout5;
    @NonNull
    private final AppCompatTextView titleText4;
    @NonNull
    private final AppCompatTextView messageText2;
    @NonNull
    private final AppCompatButton confirmButton;

    /**
     * Starts with all bits set so nothing reads as clean before the constructor's invalidateAll
     * replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public DialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, includes, sViewsWithIds));
    }

    private DialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves three observable slots, one each for aboutText, gameCodeText and versionText as
        // registered in executeBindings, and hands the views at indexes 7, 2, 1 and 6 to the base
        // class.
        super(bindingComponent, root, 3
                , (AppCompatImageView) bindings[7]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
                , (ConstraintLayout) bindings[6]
        );
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.rootLayout5 = (ConstraintLayout) bindings[0];
        this.rootLayout5.setTag(null);
        this.titleText4 = (AppCompatTextView) bindings[3];
        this.titleText4.setTag(null);
        this.messageText2 = (AppCompatTextView) bindings[4];
        this.messageText2.setTag(null);
        this.confirmButton = (AppCompatButton) bindings[5];
        this.confirmButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops any narrower bits; 0x10 is part of every mask
            // in executeBindings, so it already selects every update.
            mDirtyFlags = 0x10L;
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
        // 165 is the only variable id this binding accepts; any other id returns false and leaves
        // the binding untouched.
        if (165 == variableId) {
            setViewModel((com.lanlalin.indiegame.view.dialog.about.AboutDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.indiegame.view.dialog.about.AboutDialog ViewModel) {
        // The view model itself is not registered for change events, so only replacing it (bit
        // 0x8) or a change in one of its three registered fields triggers a rebind.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from registration slot 0, 1 or 2 to the handler that sets bit 0x1, 0x2
        // or 0x4; per executeBindings those slots hold aboutText, gameCodeText and versionText.
        switch (localFieldId) {
            case 0:
                return onTitleTextChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onMessageChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onTitleTextChanged(ObservableField<String> titleText, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the binding dirty; any other id returns false and causes no
            // rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onMessageChanged(ObservableField<String> message, int fieldId) {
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

    private boolean onSubtitleChanged(ObservableField<String> subtitle, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock so a change arriving during this pass sets fresh
            // bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleTextGet = null;
        java.lang.String messageGet = null;
        androidx.databinding.ObservableField<java.lang.String> message = null;
        com.lanlalin.indiegame.view.dialog.about.AboutDialog viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> titleText = null;
        com.lanlalin.common.command.ReplyCommand closeCommand = null;
        java.lang.String subtitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> subtitle = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 combines full invalidation, a new view model and the aboutText slot; e.g. after
            // aboutText fires, dirtyFlags is 0x1 and only this branch and the messageText2 update
            // run.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.aboutText
                    message = viewModel.aboutText;
                }
                // Re-registers slot 0 on every pass so a replaced view model moves the listener to
                // its new aboutText; a null field drops the listener.
                updateRegistration(0, message);


                if (message != null) {
                    // read viewModel.aboutText.get()
                    messageGet = message.get();
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.closeCommand
                    closeCommand = viewModel.closeCommand;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.gameCodeText
                    titleText = viewModel.gameCodeText;
                }
                updateRegistration(1, titleText);


                if (titleText != null) {
                    // read viewModel.gameCodeText.get()
                    titleTextGet = titleText.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.versionText
                    subtitle = viewModel.versionText;
                }
                updateRegistration(2, subtitle);


                if (subtitle != null) {
                    // read viewModel.versionText.get()
                    subtitleGet = subtitle.get();
                }
            }
        }

        // Each write uses the same mask as its read above, so a view is touched only when its
        // source or the view model changed; gameCodeText fills titleText, versionText fills
        // titleText4 and aboutText fills messageText2.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextGet);
        }
        // The fixed text depends on no input, so it is written only on full invalidation, not when
        // the view model changes.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, "Bed Wars");
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText4, subtitleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText2, messageGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.confirmButton, closeCommand, false);
        }
    }

}
