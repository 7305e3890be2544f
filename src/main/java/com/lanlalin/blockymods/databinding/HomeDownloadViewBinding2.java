/*
 * Keeps one download row in step with a HomeDownloadView and the resource use case it exposes: the
 * title, picture, progress bar, progress text and its color, and the icons with their click
 * commands. Each observable field read during a pass is registered under a local id from 0 to 9,
 * and a change to it sets that id's dirty bit. setDownloadView sets bit 10 and invalidateAll sets
 * bit 11. executeBindings takes the flags, re-reads only the values whose masks meet them and
 * writes only the views those values feed. Every view-writing mask includes bits 10 and 11.
 */
package com.lanlalin.blockymods.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.utils.DownloadUiUtils;
import com.lanlalin.blockymods.utils.HomeDownloadView;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.gamedetail.view.fragment.detail.usecase.resdownload.ResDownloadUseCase2;

public class HomeDownloadViewBinding2 extends HomeDownloadViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // v_bg is found by id alone and lands in slot 8. Slots 1 to 7 are the views that receive
        // values, and their tags are cleared after mapping.
        sViewsWithIds.put(R.id.v_bg, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HomeDownloadViewBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, seven bound views at 1 to 7, and v_bg at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HomeDownloadViewBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the count of observed-field ids, 0 to 9, matching the cases in onFieldChange.
        super(bindingComponent, root, 10
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            );
        this.statusIcon.setTag(null);
        this.cancelIcon.setTag(null);
        this.pauseIcon.setTag(null);
        this.retryIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.titleView.setTag(null);
        this.sizeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 11 alone is enough because it sits in every view-writing mask below. For
                // example, 0x800 & 0xc10 is non-zero, so the title is refreshed too.
                mDirtyFlags = 0x800L;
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
        // Only id 186 is accepted. Any other id returns false, so the caller learns the variable
        // was not applied here.
        if (186 == variableId) {
            setDownloadView((com.lanlalin.blockymods.utils.HomeDownloadView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDownloadView(@Nullable com.lanlalin.blockymods.utils.HomeDownloadView DownloadView) {
        // The field is stored before bit 10 is set and the pass is requested, so the pass reads
        // the new view model.
        this.mDownloadView = DownloadView;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies listeners under the same id 186 that setVariable accepts.
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings. Each case sets
        // one dirty bit, from 0x1 for id 0 up to 0x200 for id 9.
        switch (localFieldId) {
            case 0 :
                return onChangeResProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeResFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeResText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeResLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelGameName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDownloadProgressTextPrefix((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeResVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeResStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeGamePic((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeShowLoadingStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResProgress(androidx.databinding.ObservableField<java.lang.Integer> ResProgress, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its whole value is set. Other ids
        // return false, so no pass is scheduled for them.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 is in 0xc2d, so the progress text is rebuilt. The bar's own progress
                    // follows bit 7 instead.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResFlag(androidx.databinding.ObservableField<java.lang.Boolean> ResFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Among the writes, only the retry icon visibility mask 0xc02 tests bit 1.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResText(androidx.databinding.ObservableField<java.lang.String> ResText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 2 reaches three writes: the progress text (0xc2d), its color (0xc04) and
                    // the icon drawable (0xe04).
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResLoading(androidx.databinding.ObservableField<java.lang.Boolean> ResLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 3 feeds only the progress text through mask 0xc2d.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameName(androidx.databinding.ObservableField<java.lang.String> ViewModelGameName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDownloadProgressTextPrefix(androidx.databinding.ObservableField<java.lang.String> DownloadProgressTextPrefix, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResVisible(androidx.databinding.ObservableField<java.lang.Boolean> ResVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 6 drives the paired visibility of cancelIcon and progressBar under mask
                    // 0xc40.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResStatus(androidx.databinding.ObservableField<java.lang.Integer> ResStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 7 drives only progressBar.setProgress under mask 0xc80.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGamePic(androidx.databinding.ObservableField<java.lang.String> GamePic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 8 reloads only the picture under mask 0xd00.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowLoadingStatus(androidx.databinding.ObservableField<java.lang.Boolean> ShowLoadingStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 9 reaches the retry command, the animation and the icon drawable through
                    // masks 0xe00 and 0xe04.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change arriving mid-pass
            // sets a fresh bit and gets its own next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the whole pass works from one reference even if setDownloadView
        // runs meanwhile.
        HomeDownloadView viewModel = mDownloadView;
        ReplyCommand<Object> downloadViewOnClose = null;
        String viewModelGameName = null;
        String viewModelDownloadProgressTextPrefix = null;
        String resUseCaseResText = null;
        boolean resUseCaseResTextEmpty = false;
        int progressTextColor = 0;
        int cancelIconVisibility = 0;
        int progressBarVisibility = 0;
        int resUseCaseResProgress = 0;
        String downloadViewGamePic = null;
        String downloadUiUtilsProgressText = null;
        int retryIconVisibility = 0;
        boolean viewModelShowLoadingStatus = false;
        Drawable downloadUiUtilsDownloadIcon = null;
        ReplyCommand viewModelOnEnterOrRetry = null;
        ReplyCommand retryCommand = null;

        if ((dirtyFlags & 0xfffL) != 0) {

            if ((dirtyFlags & 0xc00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onClose
                    downloadViewOnClose = viewModel.getOnClose();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                // read viewModel.gameName
                ObservableField<String> gameNameField = viewModel != null ? viewModel.getGameName() : null;
                // updateRegistration puts a listener under id 4 on the field just read and drops
                // the one id 4 held before. A null field leaves id 4 unwatched.
                updateRegistration(4, gameNameField);
                if (gameNameField != null) {
                    viewModelGameName = gameNameField.get();
                }
            }
            // 0xc2d (bits 0, 2, 3, 5, 10, 11) is the same mask that rebuilds the progress text, so
            // the prefix is read whenever that text is.
            if ((dirtyFlags & 0xc2dL) != 0) {
                // read viewModel.downloadProgressTextPrefix
                ObservableField<String> prefixField = viewModel != null ? viewModel.getDownloadProgressTextPrefix() : null;
                updateRegistration(5, prefixField);
                if (prefixField != null) {
                    viewModelDownloadProgressTextPrefix = prefixField.get();
                }
            }
            // 0xeed is exactly 0xe2d | 0xc40 | 0xc80, so the use case is fetched once for the
            // three nested reads.
            if ((dirtyFlags & 0xeedL) != 0) {
                // read viewModel.resObservable
                ResDownloadUseCase2 resDownloadUseCase = viewModel != null ? viewModel.getResObservable() : null;

                // The text is read under 0xe2d, a superset of both 0xc2d and 0xe04. It is
                // therefore current whenever the progress text or the icon drawable is rebuilt
                // later in the pass.
                if ((dirtyFlags & 0xe2dL) != 0) {
                    // read viewModel.resObservable.resText
                    ObservableField<String> resTextField = resDownloadUseCase != null ? resDownloadUseCase.progressText() : null;
                    updateRegistration(2, resTextField);
                    if (resTextField != null) {
                        resUseCaseResText = resTextField.get();
                    }

                    if ((dirtyFlags & 0xe04L) != 0) {
                        // TextUtils.isEmpty treats null as empty. With no view model or no use
                        // case this is true, so the color becomes textColorSecondary.
                        resUseCaseResTextEmpty = TextUtils.isEmpty(resUseCaseResText);
                        if ((dirtyFlags & 0xc04L) != 0) {
                            if (resUseCaseResTextEmpty) {
                                dirtyFlags |= 0x20000L;
                            }
                            else {
                                dirtyFlags |= 0x10000L;
                            }
                        }
                        if ((dirtyFlags & 0xc04L) != 0) {
                            // an empty resource text uses the secondary color
                            progressTextColor = getColorFromResource(sizeView, resUseCaseResTextEmpty ? R.color.textColorSecondary : R.color.follow_color_follow_friend_playing);
                        }
                    }
                }
                if ((dirtyFlags & 0xc40L) != 0) {
                    // read viewModel.resObservable.resVisible
                    ObservableField<Boolean> resVisibleField = resDownloadUseCase != null ? resDownloadUseCase.showProgress() : null;
                    updateRegistration(6, resVisibleField);
                    // safeUnbox turns a missing Boolean into false. With no view model, the cancel
                    // icon shows and the progress bar hides.
                    boolean resUseCaseResVisible = ViewDataBinding.safeUnbox(resVisibleField != null ? resVisibleField.get() : null);
                    if ((dirtyFlags & 0xc40L) != 0) {
                        if (resUseCaseResVisible) {
                            dirtyFlags |= 0x82000L;
                        }
                        else {
                            dirtyFlags |= 0x41000L;
                        }
                    }
                    // Example: showProgress true gives cancelIcon GONE and progressBar VISIBLE,
                    // and false gives the reverse, so exactly one of the two shows.
                    cancelIconVisibility = resUseCaseResVisible ? View.GONE : View.VISIBLE;
                    progressBarVisibility = resUseCaseResVisible ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0xc80L) != 0) {
                    // read viewModel.resObservable.resProgress
                    ObservableField<Integer> resProgressField = resDownloadUseCase != null ? resDownloadUseCase.getProgressValue() : null;
                    updateRegistration(7, resProgressField);
                    // A missing progress value unboxes to 0, which resets the bar to empty.
                    resUseCaseResProgress = ViewDataBinding.safeUnbox(resProgressField != null ? resProgressField.get() : null);
                }
            }
            if ((dirtyFlags & 0xd00L) != 0) {
                // read viewModel.gamePic
                ObservableField<String> gamePicField = viewModel != null ? viewModel.getGamePic() : null;
                updateRegistration(8, gamePicField);
                if (gamePicField != null) {
                    downloadViewGamePic = gamePicField.get();
                }
            }
            if ((dirtyFlags & 0xc2fL) != 0) {
                // read viewModel.resObservable
                ResDownloadUseCase2 resObservable = viewModel != null ? viewModel.getResObservable() : null;

                if ((dirtyFlags & 0xc2dL) != 0) {
                    ObservableField<Integer> resProgressField = null;
                    ObservableField<Boolean> resLoadingField = null;
                    if (resObservable != null) {
                        resProgressField = resObservable.getProgressValue();
                        resLoadingField = resObservable.showProgress();
                    }
                    // getProgressValue and showProgress are also watched under ids 7 and 6 above.
                    // Here ids 0 and 3 tie them to the progress text alone.
                    updateRegistration(0, resProgressField);
                    updateRegistration(3, resLoadingField);
                    // Any of the four inputs may be null when the view model, the use case or a
                    // field is missing.
                    downloadUiUtilsProgressText = DownloadUiUtils.getProgressText(resUseCaseResText, resProgressField != null ? resProgressField.get() : null, resLoadingField != null ? resLoadingField.get() : null, viewModelDownloadProgressTextPrefix);
                }
                if ((dirtyFlags & 0xc02L) != 0) {
                    // read viewModel.resObservable.resVisible
                    ObservableField<Boolean> resFlagField = resObservable != null ? resObservable.showProgress() : null;
                    // showProgress is watched here under id 1, and under id 6 above. Each id has
                    // its own dirty bit and its own views.
                    updateRegistration(1, resFlagField);
                    boolean resUseCaseResFlag = ViewDataBinding.safeUnbox(resFlagField != null ? resFlagField.get() : null);
                    if ((dirtyFlags & 0xc02L) != 0) {
                        if (resUseCaseResFlag) {
                            dirtyFlags |= 0x8000L;
                        }
                        else {
                            dirtyFlags |= 0x4000L;
                        }
                    }
                    // The retry icon hides while showProgress is true and shows otherwise,
                    // including when it is missing.
                    retryIconVisibility = resUseCaseResFlag ? View.GONE : View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0xe04L) != 0) {
                // read viewModel.showLoadingStatus
                ObservableField<Boolean> showLoadingStatusField = viewModel != null ? viewModel.getShowLoadingStatus() : null;
                // 0xe04 includes bit 2, so the status is re-read when the text changes, because
                // getDownloadIcon combines both.
                updateRegistration(9, showLoadingStatusField);
                viewModelShowLoadingStatus = ViewDataBinding.safeUnbox(showLoadingStatusField != null ? showLoadingStatusField.get() : null);
                // Only the false case matters later: its bit 0x100000 is what lets onEnterOrRetry
                // be fetched below.
                if ((dirtyFlags & 0xe00L) != 0) {
                    if (viewModelShowLoadingStatus) {
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                downloadUiUtilsDownloadIcon = DownloadUiUtils.getDownloadIcon(resUseCaseResTextEmpty, viewModelShowLoadingStatus);
            }
        }
        // 0x100000 is set only in the branch above, so the command is fetched only when this pass
        // saw the loading status as false.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (viewModel != null) {
                // read viewModel.onEnterOrRetry
                viewModelOnEnterOrRetry = viewModel.getOnEnterOrRetry();
            }
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            // no click command while loading
            retryCommand = viewModelShowLoadingStatus ? null : viewModelOnEnterOrRetry;
        }

        if ((dirtyFlags & 0xc00L) != 0) {
            // onClose is a plain getter with no observed field, so statusIcon's command is
            // refreshed only on bits 10 and 11.
            ViewBindingAdapters.clickCommand(this.statusIcon, downloadViewOnClose, false, 0);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            this.cancelIcon.setVisibility(cancelIconVisibility);
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            // cancelIcon gets the retry command. The animation on retryIcon follows the same
            // loading flag read in this pass.
            ViewBindingAdapters.clickCommand(this.cancelIcon, retryCommand, false, 0);
            ImageViewBindingAdapters.isStartRoundAnim(this.retryIcon, viewModelShowLoadingStatus, 2000);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            // pauseIcon shows the picture read from gamePic.
            ImageViewBindingAdapters.loadImage(this.pauseIcon, 0, downloadViewGamePic, 0, 0, true, true, true, true, 10.0f, false, null);
        }
        if ((dirtyFlags & 0xe04L) != 0) {
            ViewBindingAdapter.setBackground(this.retryIcon, downloadUiUtilsDownloadIcon);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            this.retryIcon.setVisibility(retryIconVisibility);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            this.progressBar.setProgress(resUseCaseResProgress);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelGameName);
        }
        if ((dirtyFlags & 0xc2dL) != 0) {
            TextViewBindingAdapter.setText(this.sizeView, downloadUiUtilsProgressText);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // The color is applied under its own mask 0xc04, so a prefix or progress change (bits
            // 5, 0, 3) rewrites the text without recomputing the color.
            this.sizeView.setTextColor(progressTextColor);
        }
    }
    // dirty flag: bits 0-9 observed fields, bit 10 downloadView, bit 11 full rebind, higher bits branch choices
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
