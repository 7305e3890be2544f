/*
 * Binds the game detail header layout to a GameDetailViewModel by keeping a bitmask of dirty
 * inputs and updating only the views those inputs affect. setViewModel and invalidateAll set bits
 * 0x80 and 0x100, while the onXxxChanged handlers set bits 0x1 to 0x40 when one of seven observed
 * ObservableFields reports a change. executeBindings then snapshots and clears the mask, re-reads
 * only the inputs whose bits are set, re-registers those observables under local ids 0 to 6, and
 * pushes enabled state, visibility, click commands, progress and text into the views. Every read
 * and write of the mask happens under the instance lock, so changes from other threads are merged
 * into the next pass.
 */
package com.lanlalin.gamedetail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.lanlalin.greendao.entity.Game;

public class GameDetailBindingImpl3 extends GameDetailHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_loading, 8);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView7;
    // dirty flag
    private long mDirtyFlags = -1;

    /**
     * Asks mapBindings for nine view slots, indices 0 to 8, found under root, then hands that
     * array to the private constructor.
     */
    public GameDetailBindingImpl3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * The count 7 matches the seven observable ids 0 to 6 used by updateRegistration and
     * onFieldChange. Clearing each view's tag removes the binding marker left by the layout, and
     * setRootTag ties this binding to root. The closing invalidateAll replaces the initial mask of
     * -1 with 0x100, so the first pass binds every view.
     */
    private GameDetailBindingImpl3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
                , (android.view.View) bindings[8], (android.widget.ImageButton) bindings[3], (android.widget.ImageButton) bindings[1]
                , (android.widget.ImageButton) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.ImageView) bindings[6]
                , (android.widget.ProgressBar) bindings[4], (android.widget.TextView) bindings[5]);
        this.backButton.setTag(null);
        this.shareButton.setTag(null);
        this.favoriteButton.setTag(null);
        this.rootLayout.setTag(null);
        this.iconImage.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.Group) bindings[7];
        this.mboundView7.setTag(null);
        this.loadingBar.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment is enough here because 0x100 is part of every view-update mask tested
        // in executeBindings, so every block reruns on the next pass.
        synchronized (this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including the 0x100 left by the constructor, means executeBindings has
        // not yet consumed a change.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BindingIds.FUND_VIEW_MODEL is recognised. Any other id leaves the binding unchanged
        // and returns false.
        boolean variableSet = true;
        if (BindingIds.FUND_VIEW_MODEL == variableId) {
            setViewModel((GameDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GameDetailViewModel ViewModel) {
        // Bit 0x80 is in every view-update mask, so a new model reruns every block, and so does
        // null. With null, booleans unbox to false, progress to 0 and text to null, leaving
        // shareButton, favoriteButton and the group GONE and the buttons disabled.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingIds.FUND_VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 isEnterable, 1
        // progress, 2 loading flag, 3 isResumed, 4 showUpdate, 5 game, 6 text. An unknown id
        // returns false, which tells ViewDataBinding that no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onPrimaryFlagChanged((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onProgressChanged((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onLoadingFlagChanged((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onVisibleFlagChanged((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onSecondaryFlagChanged((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onGameChanged((ObservableField<Game>) object, fieldId);
            case 6 :
                return onTextChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only when fieldId is BindingIds.ANY and ignores any other property id.
     * It ORs its own bit, 0x1 here, and returns true so ViewDataBinding schedules a rebind.
     */
    private boolean onPrimaryFlagChanged(ObservableField<Boolean> PrimaryFlag, int fieldId) {
        if (fieldId == BindingIds.ANY) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onProgressChanged(ObservableField<Integer> Progress, int fieldId) {
        if (fieldId == BindingIds.ANY) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reaches the three visibilities of backButton, loadingBar and titleText through mask
     * 0x184.
     */
    private boolean onLoadingFlagChanged(ObservableField<Boolean> LoadingFlag, int fieldId) {
        if (fieldId == BindingIds.ANY) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onVisibleFlagChanged(ObservableField<Boolean> VisibleFlag, int fieldId) {
        if (fieldId == BindingIds.ANY) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondaryFlagChanged(ObservableField<Boolean> SecondaryFlag, int fieldId) {
        if (fieldId == BindingIds.ANY) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives both shareButton and favoriteButton visibility, because both are derived
     * from the current Game.
     */
    private boolean onGameChanged(ObservableField<Game> Game, int fieldId) {
        if (fieldId == BindingIds.ANY) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 appears only in masks 0x1c6 and 0x1c0, so a text change touches nothing but
     * titleText's text.
     */
    private boolean onTextChanged(ObservableField<String> Text, int fieldId) {
        if (fieldId == BindingIds.ANY) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the mask under the lock, so a change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps one model for the whole pass. Each result variable starts
        // at the value used when the model or its field is null.
        GameDetailViewModel viewModel = this.viewModel;
        boolean viewModelPrimaryFlagBoolean = false;
        ReplyCommand<Object> viewModelHallEnterCommand = null;
        ReplyCommand<Object> viewModelPartyCommand = null;
        ReplyCommand<Object> viewModelEnterGameCommand = null;
        boolean viewModelIsResumedBoolean = false;
        int groupVisibility = 0;
        int viewModelResDownloadStateProgressInt = 0;
        int titleTextVisibility = 0;
        int backButtonVisibility = 0;
        int loadingBarVisibility = 0;
        String viewModelResDownloadStateText = null;
        int shareButtonVisibility = 0;
        int favoriteButtonVisibility = 0;

        // 0x1ff covers the nine input bits 0x1 to 0x100. The higher bits ORed into the local
        // dirtyFlags below exist only for this pass and record which branch was taken.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x191 is isEnterable 0x1, showUpdate 0x10, model 0x80 and invalidate 0x100, so a
            // showUpdate change also re-reads isEnterable, since the enabled state needs both. Bit
            // 0x40000, set when isEnterable is true, is what later allows showUpdate to be read.
            if ((dirtyFlags & 0x191L) != 0) {
                // read viewModel.isEnterable
                ObservableField<Boolean> viewModelPrimaryFlag = (viewModel != null) ? viewModel.getIsEnterable() : null;
                updateRegistration(0, viewModelPrimaryFlag);

                viewModelPrimaryFlagBoolean = ViewDataBinding.safeUnbox((viewModelPrimaryFlag != null) ? viewModelPrimaryFlag.get() : null);
                if ((dirtyFlags & 0x191L) != 0) {
                    if (viewModelPrimaryFlagBoolean) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            }

            // The three commands come from plain getters, not observables, so they are re-read
            // only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hallEnterCommand
                    viewModelHallEnterCommand = viewModel.getHallEnterCommand();
                    // read viewModel.partyCommand
                    viewModelPartyCommand = viewModel.getPartyCommand();
                    // read viewModel.enterGameCommand
                    viewModelEnterGameCommand = viewModel.getEnterGameCommand();
                }
            }

            // 0x188 adds isResumed 0x8. Its value drives both the group visibility and the icon
            // call further down.
            if ((dirtyFlags & 0x188L) != 0) {
                // read viewModel.isResumed
                ObservableField<Boolean> viewModelIsResumed = (viewModel != null) ? viewModel.getIsResumed() : null;
                updateRegistration(3, viewModelIsResumed);

                viewModelIsResumedBoolean = ViewDataBinding.safeUnbox((viewModelIsResumed != null) ? viewModelIsResumed.get() : null);
                if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModelIsResumedBoolean) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if (viewModelIsResumedBoolean) {
                    groupVisibility = View.VISIBLE;
                }
                else {
                    groupVisibility = View.GONE;
                }
            }

            // 0x1c6 is the union of the progress 0x182, loading 0x184 and text 0x1c0 masks, so
            // resDownloadState is fetched once for whichever of them is dirty. With a null state
            // each field reads as null.
            if ((dirtyFlags & 0x1c6L) != 0) {
                ResDownloadUseCase2 viewModelResDownloadState = null;
                if (viewModel != null) {
                    // read viewModel.resDownloadState
                    viewModelResDownloadState = viewModel.getResDownloadState();
                }

                if ((dirtyFlags & 0x182L) != 0) {
                    // read viewModelResDownloadState.progressValue
                    ObservableField<Integer> viewModelResDownloadStateProgress = (viewModelResDownloadState != null) ? viewModelResDownloadState.getProgressValue() : null;
                    updateRegistration(1, viewModelResDownloadStateProgress);

                    viewModelResDownloadStateProgressInt = ViewDataBinding.safeUnbox((viewModelResDownloadStateProgress != null) ? viewModelResDownloadStateProgress.get() : null);
                }

                // For example, loading true gives titleText VISIBLE, backButton INVISIBLE and
                // loadingBar VISIBLE. Loading false gives GONE, VISIBLE and INVISIBLE, so the
                // button and the bar trade places while both keep their layout space.
                if ((dirtyFlags & 0x184L) != 0) {
                    // read viewModelResDownloadState.loadingFlag
                    ObservableField<Boolean> viewModelResDownloadStateLoadingFlag = (viewModelResDownloadState != null) ? viewModelResDownloadState.getLoadingFlag() : null;
                    updateRegistration(2, viewModelResDownloadStateLoadingFlag);

                    boolean viewModelResDownloadStateLoadingFlagBoolean = ViewDataBinding.safeUnbox((viewModelResDownloadStateLoadingFlag != null) ? viewModelResDownloadStateLoadingFlag.get() : null);
                    if ((dirtyFlags & 0x184L) != 0) {
                        if (viewModelResDownloadStateLoadingFlagBoolean) {
                            dirtyFlags |= 0x114000L;
                        }
                        else {
                            dirtyFlags |= 0x8a000L;
                        }
                    }
                    // while loading, the progress bar and text replace the first button
                    titleTextVisibility = viewModelResDownloadStateLoadingFlagBoolean ? View.VISIBLE : View.GONE;
                    backButtonVisibility = viewModelResDownloadStateLoadingFlagBoolean ? View.INVISIBLE : View.VISIBLE;
                    loadingBarVisibility = viewModelResDownloadStateLoadingFlagBoolean ? View.VISIBLE : View.INVISIBLE;
                }

                if ((dirtyFlags & 0x1c0L) != 0) {
                    // read viewModelResDownloadState.text
                    ObservableField<String> viewModelResDownloadStateTextField = (viewModelResDownloadState != null) ? viewModelResDownloadState.getText() : null;
                    updateRegistration(6, viewModelResDownloadStateTextField);

                    viewModelResDownloadStateText = (viewModelResDownloadStateTextField != null) ? viewModelResDownloadStateTextField.get() : null;
                }
            }

            // 0x1a0 adds the game field 0x20. isHallGame is asked only when a model exists and
            // gets the game even when it is null.
            if ((dirtyFlags & 0x1a0L) != 0) {
                // read viewModel.game
                ObservableField<Game> viewModelGameField = (viewModel != null) ? viewModel.getGameField() : null;
                updateRegistration(5, viewModelGameField);

                Game viewModelGame = (viewModelGameField != null) ? viewModelGameField.get() : null;
                boolean viewModelIsHallGame = false;
                if (viewModel != null) {
                    // read viewModel.isHallGame(viewModel.game.get())
                    viewModelIsHallGame = viewModel.isHallGame(viewModelGame);
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModelIsHallGame) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // A null game yields 0 here. Any nonzero isOpenParty, such as 1, shows
                // favoriteButton, and 0 hides it with GONE.
                int viewModelGameIsOpenParty = (viewModelGame != null) ? viewModelGame.getIsOpenParty() : 0;
                if (viewModelIsHallGame) {
                    shareButtonVisibility = View.VISIBLE;
                }
                else {
                    shareButtonVisibility = View.GONE;
                }
                boolean viewModelGameIsOpenPartyBoolean = viewModelGameIsOpenParty != 0;
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModelGameIsOpenPartyBoolean) {
                        dirtyFlags |= 0x400000L;
                    }
                    else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                if (viewModelGameIsOpenPartyBoolean) {
                    favoriteButtonVisibility = View.VISIBLE;
                }
                else {
                    favoriteButtonVisibility = View.GONE;
                }
            }
        }

        boolean viewModelShowUpdateBoolean = false;
        // showUpdate is read and registered under id 4 only when isEnterable is true. While
        // isEnterable is false it is not read at all, and the enabled state below stays false.
        if ((dirtyFlags & 0x40000L) != 0) {
            // read viewModel.showUpdate
            ObservableField<Boolean> viewModelShowUpdate = (viewModel != null) ? viewModel.getShowUpdate() : null;
            updateRegistration(4, viewModelShowUpdate);

            viewModelShowUpdateBoolean = ViewDataBinding.safeUnbox((viewModelShowUpdate != null) ? viewModelShowUpdate.get() : null);
        }

        // the buttons are enabled only when both the primary flag and showUpdate are set
        boolean viewModelPrimaryFlagAndSecondaryFlag = false;
        // Worked cases: isEnterable true with showUpdate false gives false; both true gives true;
        // isEnterable false skips the read and yields false.
        if ((dirtyFlags & 0x191L) != 0 && viewModelPrimaryFlagBoolean) {
            viewModelPrimaryFlagAndSecondaryFlag = viewModelShowUpdateBoolean;
        }

        // All three buttons share this one enabled value.
        if ((dirtyFlags & 0x191L) != 0) {
            this.backButton.setEnabled(viewModelPrimaryFlagAndSecondaryFlag);
            this.shareButton.setEnabled(viewModelPrimaryFlagAndSecondaryFlag);
            this.favoriteButton.setEnabled(viewModelPrimaryFlagAndSecondaryFlag);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.backButton.setVisibility(backButtonVisibility);
            this.loadingBar.setVisibility(loadingBarVisibility);
            this.titleText.setVisibility(titleTextVisibility);
        }
        // Commands are bound only on 0x180, so frequent progress, text or flag changes never
        // rebind click handlers. backButton and shareButton get false with 5000, and
        // favoriteButton gets true with 0.
        if ((dirtyFlags & 0x180L) != 0) {
            ViewBindingAdapters.clickCommand(this.backButton, viewModelEnterGameCommand, false, 5000);
            ViewBindingAdapters.clickCommand(this.shareButton, viewModelHallEnterCommand, false, 5000);
            ViewBindingAdapters.clickCommand(this.favoriteButton, viewModelPartyCommand, true, 0);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.shareButton.setVisibility(shareButtonVisibility);
            this.favoriteButton.setVisibility(favoriteButtonVisibility);
        }
        // isStartRoundAnim receives the isResumed value with 2000 as its third argument. Group
        // mboundView7 follows the same flag: VISIBLE when resumed and GONE otherwise.
        if ((dirtyFlags & 0x188L) != 0) {
            ImageViewBindingAdapters.isStartRoundAnim(this.iconImage, viewModelIsResumedBoolean, 2000);
            this.mboundView7.setVisibility(groupVisibility);
        }
        // Only the progress bit 0x2, the model bit or the invalidate bit pushes the unboxed value,
        // which is 0 when the field or model is null.
        if ((dirtyFlags & 0x182L) != 0) {
            this.loadingBar.setProgress(viewModelResDownloadStateProgressInt);
        }
        // The library adapter leaves titleText alone when the new text equals the current one, so
        // repeated equal values do not reset the view.
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelResDownloadStateText);
        }
    }
}
