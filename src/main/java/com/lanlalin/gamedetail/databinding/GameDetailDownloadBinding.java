/*
 * Binds a download panel to GameDetailViewModel: observable flags and values on the model and its
 * ResDownloadUseCase2 set the visibility, enabled state, progress, text and click command of the
 * panel's views. Each change handler, and setViewModel, sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits under the lock, and recomputes and
 * applies only the groups whose bits are set. Each observable it reads is re-registered in a fixed
 * listener slot from 0 to 5, so a later change to that field reaches onFieldChange with the same
 * slot and sets the matching bit.
 */
package com.lanlalin.gamedetail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.gamedetail.BindingIds;
import com.lanlalin.gamedetail.R;
import com.lanlalin.gamedetail.view.fragment.detail.GameDetailViewModel;
import com.lanlalin.gamedetail.view.fragment.detail.usecase.resdownload.ResDownloadUseCase2;

public class GameDetailDownloadBinding extends GameDetailProgressBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the bg_test_loading view, which has an id but no binding expression, to slot 7 of the
     * array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bg_test_loading, 7);
    }

    @NonNull
    private final ConstraintLayout containerLayout;

    @NonNull
    private final Group loadingGroup;

    @Nullable
    private GameDetailViewModel viewModel;

    /**
     * Bits: 0x1 isResumed, 0x2 showUpdate, 0x4 isEnterable, 0x8 progress value, 0x10 download
     * text, 0x20 loading flag, 0x40 view model, 0x80 full invalidation; higher bits are only set
     * inside executeBindings. Starting at -1 marks everything dirty until the constructor's
     * invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public GameDetailDownloadBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private GameDetailDownloadBinding(DataBindingComponent bindingComponent, View view,
                                      Object[] bindings) {
        // Slots 0 to 6 hold the views found through layout binding tags and slot 7 holds the
        // id-only view; 6 is the number of observable listener slots this binding uses.
        super(bindingComponent, view, 6, (View) bindings[7], (ImageButton) bindings[1], (ImageView) bindings[5], (ProgressBar) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.leftButton.setTag(null);
        this.flashingImage.setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.loadingGroup = (Group) bindings[6];
        this.loadingGroup.setTag(null);
        this.progressBar.setTag(null);
        this.rightButton.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        // Schedules the first full bind; until a view model is set, every value binds as false, 0
        // or null.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is part of every mask tested in executeBindings, so it forces every group to be
            // recomputed and applied.
            mDirtyFlags = 128;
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

    /**
     * The slot number is the one given to updateRegistration; returning true makes ViewDataBinding
     * schedule a rebind, and any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoadingField((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeFinishedField((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeReadyField((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangeProgressField((ObservableField<Integer>) object, fieldId);
            case 4:
                return onChangeTitleField((ObservableField<String>) object, fieldId);
            case 5:
                return onChangePausedField((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFinishedField(ObservableField<Boolean> finishedField, int fieldId) {
        // Only a whole-value change (BindingIds.ANY) counts; every field handler here follows the
        // same pattern, each with its own bit.
        if (fieldId == BindingIds.ANY) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeReadyField(ObservableField<Boolean> readyField, int fieldId) {
        if (fieldId == BindingIds.ANY) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgressField(ObservableField<Integer> progressField, int fieldId) {
        if (fieldId == BindingIds.ANY) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleField(ObservableField<String> titleField, int fieldId) {
        if (fieldId == BindingIds.ANY) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePausedField(ObservableField<Boolean> pausedField, int fieldId) {
        if (fieldId == BindingIds.ANY) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingField(ObservableField<Boolean> loadingField, int fieldId) {
        if (fieldId == BindingIds.ANY) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The view model is accepted only under the id BindingIds.TITLE; any other id returns
        // false so the caller can tell it was not taken.
        if (BindingIds.TITLE == variableId) {
            setViewModel((GameDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GameDetailViewModel viewModel) {
        this.viewModel = viewModel;
        // Bit 0x40 is in every group mask, so a new model re-reads all of its fields and
        // re-registers every listener.
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingIds.TITLE);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change that arrives while views are being
        // updated sets fresh bits and is bound on the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isPaused = false;
        int loadingVisibility = 0;
        ObservableField<Integer> progressField = null;
        boolean show = false;
        ObservableField<Boolean> readyField = null;
        ReplyCommand<Object> startCommand = null;
        boolean loading = false;
        int titleVisibility = 0;
        int leftVisibility = 0;
        ObservableField<Boolean> finishedField = null;
        ObservableField<Boolean> loadingField = null;
        ObservableField<Boolean> pausedField = null;
        ObservableField<String> titleField = null;
        int rightVisibility = 0;
        boolean ready = false;
        int progressVisibility = 0;
        int progress = 0;
        String title = null;

        GameDetailViewModel viewModel = this.viewModel;
        ResDownloadUseCase2 resDownloadState = null;
        if ((0xff & dirtyFlags) != 0) {
            // 0xc1 covers full invalidation, a new model or a change to isResumed; safeUnbox turns
            // a null field or null value into false.
            if ((dirtyFlags & 0xc1) != 0) {
                if (viewModel != null) {
                    loadingField = viewModel.getIsResumed();
                }
                updateRegistration(0, loadingField);
                loading = ViewDataBinding.safeUnbox(loadingField != null ? loadingField.get() : null);
                if ((dirtyFlags & 0xc1) != 0) {
                    if (loading) {
                        // These higher bits record which branch was taken; of them only 0x20000 is
                        // tested later in this method.
                        dirtyFlags |= 0x8000;
                    } else {
                        dirtyFlags |= 0x4000;
                    }
                }

                // Example: isResumed true makes loadingGroup VISIBLE, and false makes it GONE.
                loadingVisibility = loading ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc0) != 0) {

                if (viewModel != null) {
                    startCommand = viewModel.getEnterGameCommand();
                }
            }
            // 0xc6 also covers a showUpdate change (0x2), because the enabled state of leftButton
            // needs ready re-read before show can be used.
            if ((dirtyFlags & 0xc6) != 0) {
                if (viewModel != null) {
                    readyField = viewModel.getIsEnterable();
                }
                updateRegistration(2, readyField);
                ready = ViewDataBinding.safeUnbox(readyField != null ? readyField.get() : null);
                if ((dirtyFlags & 0xc6) != 0) {
                    if (ready) {
                        dirtyFlags |= 0x20000;
                    } else {
                        dirtyFlags |= 0x10000;
                    }
                }
            }
            // The download state object is fetched once for the progress, text and loading-flag
            // groups; when it is null, progress binds as 0, text as null and the flag as false.
            if ((dirtyFlags & 0xf8) != 0) {

                if (viewModel != null) {
                    resDownloadState = viewModel.getResDownloadState();
                }
                if ((dirtyFlags & 0xc8) != 0) {
                    if (resDownloadState != null) {
                        progressField = resDownloadState.getProgressValue();
                    }
                    updateRegistration(3, progressField);
                    progress = ViewDataBinding.safeUnbox(progressField != null ? progressField.get() : null);
                }
                if ((dirtyFlags & 0xd0) != 0) {
                    if (resDownloadState != null) {
                        titleField = resDownloadState.getText();
                    }
                    updateRegistration(4, titleField);
                    title = titleField != null ? titleField.get() : null;
                }
                if ((dirtyFlags & 0xe0) != 0) {
                    if (resDownloadState != null) {
                        pausedField = resDownloadState.getLoadingFlag();
                    }
                    updateRegistration(5, pausedField);
                    isPaused = ViewDataBinding.safeUnbox(pausedField != null ? pausedField.get() : null);
                    if ((dirtyFlags & 0xe0) != 0) {
                        if (isPaused) {
                            dirtyFlags |= 0x82a00;
                        } else {
                            dirtyFlags |= 0x41500;
                        }
                    }

                    // Example: loading flag true shows titleText and progressBar, makes leftButton
                    // INVISIBLE so it keeps its space, and removes rightButton with GONE; false
                    // gives titleText GONE, progressBar INVISIBLE and both buttons VISIBLE.
                    titleVisibility = isPaused ? View.VISIBLE : View.GONE;
                    leftVisibility = isPaused ? View.INVISIBLE : View.VISIBLE;
                    rightVisibility = isPaused ? View.GONE : View.VISIBLE;
                    progressVisibility = isPaused ? View.VISIBLE : View.INVISIBLE;
                }
            }
        }

        // the update flag is only read when the ready flag is set
        if ((dirtyFlags & 0x20000) != 0) {
            if (viewModel != null) {
                finishedField = viewModel.getShowUpdate();
            }
            // showUpdate is read, and listener slot 1 refreshed, only on this path, so while the
            // model is not enterable show stays false.
            updateRegistration(1, finishedField);
            show = ViewDataBinding.safeUnbox(finishedField != null ? finishedField.get() : null);
        }

        boolean showLeftBtn = false;
        // leftButton is enabled only when both flags are true: ready true with show false disables
        // it, and ready false disables it without reading show.
        if (((dirtyFlags & 0xc6) != 0) && ready) {

            showLeftBtn = show;
        }
        if ((dirtyFlags & 0xc6) != 0) {

            this.leftButton.setEnabled(showLeftBtn);
        }
        if ((dirtyFlags & 0xe0) != 0) {

            this.leftButton.setVisibility(leftVisibility);
            this.progressBar.setVisibility(progressVisibility);
            this.rightButton.setVisibility(rightVisibility);
            this.titleText.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0xc0) != 0) {

            // Rebound only for a new model or full invalidation, since the command is read from
            // the model itself and not from an observable; false and 5000 go to the adapter
            // unchanged.
            ViewBindingAdapters.clickCommand(this.leftButton, startCommand, false, 5000);
        }
        if ((dirtyFlags & 0xc1) != 0) {

            // The isResumed value goes to the flashing image adapter together with 2000, and also
            // sets loadingGroup's visibility.
            ImageViewBindingAdapters.isStartRoundAnim(this.flashingImage, loading, 2000);
            this.loadingGroup.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0xc8) != 0) {

            this.progressBar.setProgress(progress);
        }
        if ((dirtyFlags & 0xd0) != 0) {

            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
}
