/*
 * Drives the start screen from a StartGameViewModel by writing the version text, checkbox state,
 * click commands and a set of forward and back animations. Six dirty bits track inputs: 0x1 for
 * the view model itself (set, or its own notification), then 0x2, 0x4, 0x8 and 0x10 for
 * showLoading, versionName, showLoginButton and isChecked in slots 1 to 4, and 0x20 for full
 * invalidation. Handlers and setViewModel set bits and request a rebind. executeBindings snapshots
 * the mask, re-reads and re-registers only matching fields, then updates just the views tied to
 * those masks.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;

import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.view.fragment.start.StartGameViewModel;

public class StartFragmentBindingImpl extends StartFragmentBinding2 {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The view with this id fills slot 10 of the eleven-slot array from mapBindings and is
        // handed to the base class; the rest are found by layout tag.
        sViewsWithIds.put(R.id.appCompatTextView11, 10);
    }

    // views
    @NonNull
    private final ConstraintLayout containerLayout;
    @NonNull
    private final AppCompatImageView logoImage;
    @NonNull
    private final AppCompatImageView cloudLeftImage;
    @NonNull
    private final AppCompatImageView cloudRightImage;
    @NonNull
    private final AppCompatTextView startText;
    @NonNull
    private final AppCompatTextView noticeText;
    @NonNull
    private final AppCompatTextView titleText;
    @NonNull
    private final AppCompatTextView subtitleText;

    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x20.
     */
    private long mDirtyFlags = -1L;

    public StartFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, includes, sViewsWithIds));
    }

    private StartFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves five observable slots: slot 0 for the view model and slots 1 to 4 for the
        // fields registered in executeBindings.
        super(bindingComponent, root, 5
                , (AppCompatCheckBox) bindings[8]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[5]
        );
        this.agreeCheckBox.setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.logoImage = (AppCompatImageView) bindings[1];
        this.logoImage.setTag(null);
        this.cloudLeftImage = (AppCompatImageView) bindings[2];
        this.cloudLeftImage.setTag(null);
        this.cloudRightImage = (AppCompatImageView) bindings[3];
        this.cloudRightImage.setTag(null);
        this.startText = (AppCompatTextView) bindings[4];
        this.startText.setTag(null);
        this.noticeText = (AppCompatTextView) bindings[6];
        this.noticeText.setTag(null);
        this.titleText = (AppCompatTextView) bindings[7];
        this.titleText.setTag(null);
        this.subtitleText = (AppCompatTextView) bindings[9];
        this.subtitleText.setTag(null);
        this.noticeButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with 0x20, which every mask in executeBindings includes, so one
            // pass rewrites every view.
            mDirtyFlags = 0x20L;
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
        // 230 is the only accepted variable id; any other returns false.
        if (230 == variableId) {
            setViewModel((StartGameViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StartGameViewModel ViewModel) {
        // Registering the new model in slot 0 moves the listener off the old one, so the old
        // model's notifications stop reaching this binding and the new one's set bit 0x1.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(230);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each registration slot to the handler that sets its bit: slot 1 (showLoading) sets
        // 0x2, slot 2 (versionName) 0x4, slot 3 (showLoginButton) 0x8 and slot 4 (isChecked) 0x10.
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((StartGameViewModel) object, fieldId);
            case 1:
                return onCloudAnimChanged((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onTitleTextChanged((ObservableField<String>) object, fieldId);
            case 3:
                return onLogoAnimChanged((ObservableField<Boolean>) object, fieldId);
            case 4:
                return onLoadingChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(StartGameViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the view model dirty; a notification with any other id returns
            // false and leaves the views as they are, since no per-property bits exist.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onCloudAnimChanged(ObservableField<Boolean> cloudAnim, int fieldId) {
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

    private boolean onTitleTextChanged(ObservableField<String> titleText, int fieldId) {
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

    private boolean onLogoAnimChanged(ObservableField<Boolean> logoAnim, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onLoadingChanged(ObservableField<Boolean> loading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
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
            // Snapshot and clear under the lock so changes made while the views update set bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.common.command.ReplyCommand toggleCommand = null;
        boolean loadingGet = false;
        androidx.databinding.ObservableField<Boolean> loading = null;
        com.lanlalin.common.command.ReplyCommand enterGameCommand = null;
        com.lanlalin.common.command.ReplyCommand loginCommand = null;
        androidx.databinding.ObservableField<java.lang.String> titleText = null;
        boolean isCheckedGet = false;
        StartGameViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> logoAnim = null;
        java.lang.String titleTextGet = null;
        com.lanlalin.common.command.ReplyCommand noticeCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> isChecked = null;
        boolean logoAnimGet = false;
        com.lanlalin.common.command.ReplyCommand topUpCommand = null;

        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is invalidation, isChecked and the view model; e.g. toggling isChecked fires
            // slot 4 and gives dirtyFlags 0x10, so later only the checkbox's setChecked runs.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isChecked
                    isChecked = viewModel.isChecked;
                }
                // safeUnbox turns a missing field or a null value into false, so the checkbox
                // shows unchecked when the view model is absent.
                updateRegistration(4, isChecked);

                // read viewModel.isChecked.get()
                isCheckedGet = ViewDataBinding.safeUnbox(isChecked != null ? isChecked.get() : null);
            }
            // Commands are plain fields with no registration, so they are re-read only when the
            // view model is set, notifies, or everything is invalidated.
            if ((dirtyFlags & 0x21L) != 0) {

                if (viewModel != null) {
                    // read viewModel.toggleCommand
                    toggleCommand = viewModel.toggleCommand;
                    // read viewModel.enterGameCommand
                    enterGameCommand = viewModel.enterGameCommand;
                    // read viewModel.loginCommand
                    loginCommand = viewModel.loginCommand;
                    // read viewModel.noticeCommand
                    noticeCommand = viewModel.noticeCommand;
                    // read viewModel.topUpCommand
                    topUpCommand = viewModel.topUpCommand;
                }
            }
            // 0x2b groups showLoading (0x2) and showLoginButton (0x8) because the five shared
            // animation calls take both flags; a change in either re-reads both.
            if ((dirtyFlags & 0x2bL) != 0) {

                if (viewModel != null) {
                    // read viewModel.showLoading
                    loading = viewModel.showLoading;
                    // read viewModel.showLoginButton
                    logoAnim = viewModel.showLoginButton;
                }
                // Both fields are re-registered on every pass so a replaced view model moves the
                // listeners; null fields drop them and read as false below.
                updateRegistration(1, loading);
                updateRegistration(3, logoAnim);

                // read viewModel.showLoading.get()
                loadingGet = ViewDataBinding.safeUnbox(loading != null ? loading.get() : null);
                // read viewModel.showLoginButton.get()
                logoAnimGet = ViewDataBinding.safeUnbox(logoAnim != null ? logoAnim.get() : null);
            }
            if ((dirtyFlags & 0x25L) != 0) {

                if (viewModel != null) {
                    // read viewModel.versionName
                    titleText = viewModel.versionName;
                }
                updateRegistration(2, titleText);


                if (titleText != null) {
                    // read viewModel.versionName.get()
                    titleTextGet = titleText.get();
                }
            }
        }

        // startText's animation takes only showLoginButton, so its mask 0x29 omits the showLoading
        // bit; e.g. dirtyFlags 0x2 from showLoading skips this call but runs the block at the 0x2b
        // check.
        if ((dirtyFlags & 0x29L) != 0) {
            ViewBindingAdapters.onAnimate(this.startText, R.anim.start_game_start_alpha, 1000, logoAnimGet, 0, false);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // containerLayout and startText share enterGameCommand; when viewModel is null, every
            // command passed here is null.
            ViewBindingAdapters.clickCommand(this.agreeCheckBox, toggleCommand, false);
            ViewBindingAdapters.clickCommand(this.containerLayout, enterGameCommand, false);
            ViewBindingAdapters.clickCommand(this.startText, enterGameCommand, false);
            ViewBindingAdapters.clickCommand(this.noticeText, loginCommand, false);
            ViewBindingAdapters.clickCommand(this.subtitleText, topUpCommand, false);
            ViewBindingAdapters.clickCommand(this.noticeButton, noticeCommand, false);
        }
        if ((dirtyFlags & 0x2bL) != 0) {
            // Each call pairs a forward and a back animation resource with the showLoginButton and
            // showLoading flags; noticeText alone passes 200 where the others pass 0.
            ViewBindingAdapters.onAnimate(this.logoImage, R.anim.start_game_logo_down, 0, logoAnimGet, R.anim.start_game_logo_down_back, loadingGet);
            ViewBindingAdapters.onAnimate(this.cloudLeftImage, R.anim.start_game_cloud_left, 0, logoAnimGet, R.anim.start_game_cloud_left_back, loadingGet);
            ViewBindingAdapters.onAnimate(this.cloudRightImage, R.anim.start_game_cloud_right, 0, logoAnimGet, R.anim.start_game_cloud_right_back, loadingGet);
            ViewBindingAdapters.onAnimate(this.noticeText, R.anim.start_game_notice_left, 200, logoAnimGet, R.anim.start_game_notice_left_back, loadingGet);
            ViewBindingAdapters.onAnimate(this.noticeButton, R.anim.start_game_notice_left, 0, logoAnimGet, R.anim.start_game_notice_left_back, loadingGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, isCheckedGet);
        }
        // versionName is written to titleText, under the same mask 0x25 as its read above.
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextGet);
        }
    }

}
