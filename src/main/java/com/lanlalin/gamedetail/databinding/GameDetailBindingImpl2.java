/*
 * Drives a game detail action bar from a GameDetailViewModel and its download use case. Eight
 * observable fields each own an observed slot 0–7 and the dirty bit of the same number; the model
 * owns bit 0x100 and a full invalidation owns 0x200. A change notice sets its bit and requests a
 * rebind. executeBindings then reads only the fields whose masks match, re-registers them, derives
 * visibilities, enabled states, icons and animations, and writes only the views those bits affect.
 * Fields are observed from executeBindings, not from the setter.
 */
package com.lanlalin.gamedetail.databinding;

import android.graphics.drawable.Drawable;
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
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.gamedetail.BindingIds;
import com.lanlalin.gamedetail.R;
import com.lanlalin.gamedetail.utils.DrawableHelper;
import com.lanlalin.gamedetail.view.fragment.detail.GameDetailViewModel;
import com.lanlalin.gamedetail.view.fragment.detail.usecase.resdownload.ResDownloadUseCase2;
import com.lanlalin.greendao.entity.Game;

public class GameDetailBindingImpl2 extends GameDetailBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the loading background is found by id, into slot 11; the remaining views come from
        // layout tags, which the constructor then clears.
        sViewsWithIds.put(R.id.bg_loading, 11);
    }
    // views
    @NonNull
    private final Group mboundView10;

    public GameDetailBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses twelve slots: 0 is the constraint layout root, 1–9 are the buttons, icons, progress
        // bar and text, 10 is a Group, and 11 is the loading background.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private GameDetailBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight observed slots, one per ObservableField read in executeBindings. Slot numbers
        // match the onFieldChange cases and dirty bits 0x1 through 0x80.
        super(bindingComponent, root, 8
            , (View) bindings[11]
            , (ImageButton) bindings[5]
            , (ImageButton) bindings[1]
            , (ImageButton) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[8]
            , (ImageView) bindings[2]
            , (ImageView) bindings[9]
            , (ImageView) bindings[4]
            , (ProgressBar) bindings[6]
            , (TextView) bindings[7]
            );
        this.imageButtonFirst.setTag(null);
        this.imageButtonSecond.setTag(null);
        this.imageButtonThird.setTag(null);
        this.constraintLayout.setTag(null);
        this.imageViewFirst.setTag(null);
        this.imageViewSecond.setTag(null);
        this.imageViewThird.setTag(null);
        this.imageViewFourth.setTag(null);
        this.mboundView10 = (Group) bindings[10];
        this.mboundView10.setTag(null);
        this.progressBar.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // mDirtyFlags was already initialised to all ones; invalidateAll narrows it to 0x200.
        // Every mask tested against the numbered flags below contains 0x200, so the first pass
        // reads and writes everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id changes nothing and returns false.
        if (BindingIds.TITLE == variableId) {
            setGameDetailViewModel((GameDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGameDetailViewModel(@Nullable GameDetailViewModel gameDetailViewModel) {
        // No updateRegistration call is made here. The model's observable fields are registered
        // during executeBindings, so a new model's fields are only watched after the next pass.
        this.gameDetailViewModel = gameDetailViewModel;
        synchronized(this) {
            // Every numbered-flag mask in executeBindings contains 0x100, so a new model rereads
            // every field and recomputes every view.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BindingIds.TITLE);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration. Each case sets the dirty
        // bit with the same number; for example, slot 3 sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeEnabledState((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeDownloadProgress((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeSourceType((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeDownloadState((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeVisibleFlag((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeSelectedState((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeGame((ObservableField<Game>) object, fieldId);
            case 7 :
                return onChangeDownloadText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnabledState(ObservableField<Boolean> EnabledState, int fieldId) {
        // Only whole-object notices count; a specific property id returns false and schedules
        // nothing. The same rule applies to every slot below.
        if (fieldId == BindingIds.ANY) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 later leads only to the progress read and setProgress, through masks 0x38a and
     * 0x302.
     */
    private boolean onChangeDownloadProgress(ObservableField<Integer> DownloadProgress, int fieldId) {
        if (fieldId == BindingIds.ANY) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in mask 0x325 but not in 0x321, so a source type change alone recomputes only the
     * hall icon.
     */
    private boolean onChangeSourceType(ObservableField<Integer> SourceType, int fieldId) {
        if (fieldId == BindingIds.ANY) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the four download visibilities through mask 0x308.
     */
    private boolean onChangeDownloadState(ObservableField<Boolean> DownloadState, int fieldId) {
        if (fieldId == BindingIds.ANY) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 updates the loading Group visibility and the animation on imageViewThird.
     */
    private boolean onChangeVisibleFlag(ObservableField<Boolean> VisibleFlag, int fieldId) {
        if (fieldId == BindingIds.ANY) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is in both 0x325 and 0x321, so a selection change refreshes the enabled states,
     * icons and animations.
     */
    private boolean onChangeSelectedState(ObservableField<Boolean> SelectedState, int fieldId) {
        if (fieldId == BindingIds.ANY) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 recomputes the hall and party visibility from the current Game.
     */
    private boolean onChangeGame(ObservableField<Game> GameField, int fieldId) {
        if (fieldId == BindingIds.ANY) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 only rewrites the download text.
     */
    private boolean onChangeDownloadText(ObservableField<String> DownloadText, int fieldId) {
        if (fieldId == BindingIds.ANY) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the bits under the lock lets a change during this pass queue a
            // new pass instead of being lost.
            mDirtyFlags = 0;
        }
        GameDetailViewModel viewModel = this.gameDetailViewModel;
        boolean enabledState;
        int sourceType;
        boolean notEnabled;
        ReplyCommand<Object> hallEnterCommand;
        boolean visibleFlag;
        int enterIconVisibility;
        int hallVisibility;
        ReplyCommand<Object> partyCommand;
        ReplyCommand<Object> enterGameCommand;
        int loadingGroupVisibility;
        int progressBarVisibility;
        int downloadTextVisibility;
        int enterButtonVisibility;
        String downloadText;
        int downloadProgress;
        int partyVisibility;

        // When no numbered flag is set, the else branch gives every derived value a neutral
        // default and the model is not read.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Mask 0x325 covers enabledState, sourceType, selectedState and the model and
            // invalidation bits. Selection is included because the icons below depend on it
            // together with enabledState.
            long enabledStateFlags = dirtyFlags & 0x325L;
            if (enabledStateFlags != 0) {
                ObservableField<Boolean> enabledStateField;
                ObservableField<Integer> sourceTypeField;
                if (viewModel != null) {
                    enabledStateField = viewModel.getIsEnterable();
                    sourceTypeField = null; // the detail view model holds no hall style: the plain hall icon
                } else {
                    enabledStateField = null;
                    sourceTypeField = null;
                }
                // Re-registering on each read moves observation to whatever field the current
                // model returns; a null model clears slots 0 and 2.
                updateRegistration(0, enabledStateField);
                updateRegistration(2, sourceTypeField);
                Boolean enabledStateValue = enabledStateField != null ? enabledStateField.get() : null;
                Integer sourceTypeValue = sourceTypeField != null ? sourceTypeField.get() : null;
                // safeUnbox turns a null value into false or 0, so a missing model reads as
                // disabled with source type 0.
                enabledState = ViewDataBinding.safeUnbox(enabledStateValue);
                sourceType = ViewDataBinding.safeUnbox(sourceTypeValue);
                if (enabledStateFlags != 0) {
                    // Bit 0x800000 (enabled) later allows the selected state to be read in the
                    // 0x808000 test.
                    dirtyFlags |= enabledState ? 0x800000L : 0x400000L;
                }
                // Mask 0x321 drops the sourceType bit, so a source type change alone skips the
                // work on enabled state, the party icon and the enter icon.
                long notEnabledFlags = dirtyFlags & 0x321L;
                if (notEnabledFlags != 0) {
                    notEnabled = !enabledState;
                    if (notEnabledFlags != 0) {
                        if (notEnabled) {
                            // Bit 0x8000 marks the not-enabled path. It both allows the selected
                            // state to be read and lets startRoundAnim survive below.
                            dirtyFlags |= 0x8000L;
                        } else {
                            dirtyFlags |= 0x4000L;
                        }
                    }
                } else {
                    notEnabled = false;
                }
            } else {
                enabledState = false;
                sourceType = 0;
                notEnabled = false;
            }

            // The three click commands are fetched only for a new model or a full invalidation,
            // and they are applied under the same 0x300 test further down.
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                hallEnterCommand = viewModel.getHallEnterCommand();
                partyCommand = viewModel.getPartyCommand();
                enterGameCommand = viewModel.getEnterGameCommand();
            } else {
                hallEnterCommand = null;
                partyCommand = null;
                enterGameCommand = null;
            }

            long visibleFlagFlags = dirtyFlags & 0x310L;
            if (visibleFlagFlags != 0) {
                ObservableField<Boolean> visibleFlagField;
                if (viewModel != null) {
                    visibleFlagField = viewModel.getIsResumed();
                } else {
                    visibleFlagField = null;
                }
                // Uses slot 4. A null model unregisters it and reads false, which hides the
                // loading Group with GONE.
                updateRegistration(4, visibleFlagField);
                visibleFlag = ViewDataBinding.safeUnbox(visibleFlagField != null ? visibleFlagField.get() : null);
                if (visibleFlagFlags != 0) {
                    dirtyFlags |= visibleFlag ? 0x2000L : 0x1000L;
                }
                loadingGroupVisibility = visibleFlag ? View.VISIBLE : View.GONE;
            } else {
                visibleFlag = false;
                loadingGroupVisibility = 0;
            }

            // Mask 0x38a groups the three download fields (0x2, 0x8 and 0x80) with the model bits.
            // The use case is therefore fetched once and shared by the three reads below.
            if ((dirtyFlags & 0x38aL) != 0) {
                ResDownloadUseCase2 resDownloadState;
                if (viewModel != null) {
                    resDownloadState = viewModel.getResDownloadState();
                } else {
                    resDownloadState = null;
                }

                // Example: a lone progress notice sets only 0x2. This block reads the progress,
                // and the only view written later is the progress bar under mask 0x302.
                if ((dirtyFlags & 0x302L) != 0) {
                    ObservableField<Integer> downloadProgressField;
                    if (resDownloadState != null) {
                        downloadProgressField = resDownloadState.getProgressValue();
                    } else {
                        downloadProgressField = null;
                    }
                    updateRegistration(1, downloadProgressField);
                    // A null use case or a null field yields progress 0, which resets the bar.
                    downloadProgress = ViewDataBinding.safeUnbox(downloadProgressField != null ? downloadProgressField.get() : null);
                } else {
                    downloadProgress = 0;
                }

                long downloadStateFlags = dirtyFlags & 0x308L;
                if (downloadStateFlags != 0) {
                    ObservableField<Boolean> downloadStateField;
                    if (resDownloadState != null) {
                        downloadStateField = resDownloadState.getLoadingFlag();
                    } else {
                        downloadStateField = null;
                    }
                    updateRegistration(3, downloadStateField);
                    // A null download state reads as not downloading, which shows the enter button
                    // and its icon.
                    boolean downloading = ViewDataBinding.safeUnbox(downloadStateField != null ? downloadStateField.get() : null);
                    if (downloadStateFlags != 0) {
                        dirtyFlags |= downloading ? 0x2280800L : 0x1140400L;
                    }
                    // while downloading, the progress bar and text replace the enter button and icon
                    enterIconVisibility = downloading ? View.GONE : View.VISIBLE;
                    downloadTextVisibility = downloading ? View.VISIBLE : View.GONE;
                    // INVISIBLE rather than GONE keeps the enter button's layout space while
                    // downloading; the progress bar is likewise INVISIBLE when idle.
                    enterButtonVisibility = downloading ? View.INVISIBLE : View.VISIBLE;
                    progressBarVisibility = downloading ? View.VISIBLE : View.INVISIBLE;
                } else {
                    enterIconVisibility = 0;
                    progressBarVisibility = 0;
                    downloadTextVisibility = 0;
                    enterButtonVisibility = 0;
                }

                if ((dirtyFlags & 0x380L) != 0) {
                    ObservableField<String> downloadTextField;
                    if (resDownloadState != null) {
                        downloadTextField = resDownloadState.getText();
                    } else {
                        downloadTextField = null;
                    }
                    updateRegistration(7, downloadTextField);
                    // A missing field leaves downloadText null, and that null is what setText
                    // receives.
                    if (downloadTextField != null) {
                        downloadText = downloadTextField.get();
                    } else {
                        downloadText = null;
                    }
                } else {
                    downloadText = null;
                }
            } else {
                downloadText = null;
                enterIconVisibility = 0;
                downloadProgress = 0;
                progressBarVisibility = 0;
                downloadTextVisibility = 0;
                enterButtonVisibility = 0;
            }

            // Mask 0x340 covers the Game field and the model bits. Hall and party visibility are
            // both derived from the same Game value read here.
            long gameFlags = dirtyFlags & 0x340L;
            if (gameFlags != 0) {
                ObservableField<Game> gameField;
                if (viewModel != null) {
                    gameField = viewModel.getGameField();
                } else {
                    gameField = null;
                }
                updateRegistration(6, gameField);
                Game game;
                if (gameField != null) {
                    game = gameField.get();
                } else {
                    game = null;
                }
                boolean hallGame;
                if (viewModel != null) {
                    // The model decides the hall case even for a null Game; with no model the hall
                    // button and icon are hidden.
                    hallGame = viewModel.isHallGame(game);
                } else {
                    hallGame = false;
                }
                if (gameFlags != 0) {
                    dirtyFlags |= hallGame ? 0x20000L : 0x10000L;
                }
                // A null Game counts as party closed, so the party button and icon are GONE; any
                // non-zero getIsOpenParty value shows them.
                int isOpenParty = game != null ? game.getIsOpenParty() : 0;
                hallVisibility = hallGame ? View.VISIBLE : View.GONE;
                boolean openParty = isOpenParty != 0;
                if ((dirtyFlags & 0x340L) != 0) {
                    dirtyFlags |= openParty ? 0x8000000L : 0x4000000L;
                }
                partyVisibility = openParty ? View.VISIBLE : View.GONE;
            } else {
                hallVisibility = 0;
                partyVisibility = 0;
            }
        } else {
            enabledState = false;
            sourceType = 0;
            downloadText = null;
            hallEnterCommand = null;
            partyCommand = null;
            hallVisibility = 0;
            enterGameCommand = null;
            enterIconVisibility = 0;
            downloadProgress = 0;
            visibleFlag = false;
            notEnabled = false;
            partyVisibility = 0;
            loadingGroupVisibility = 0;
            progressBarVisibility = 0;
            downloadTextVisibility = 0;
            enterButtonVisibility = 0;
        }

        boolean iconsEnabled;
        boolean startRoundAnim;
        // The selected state is read only when 0x800000 (enabled) or 0x8000 (not enabled) was
        // recorded. With just a source type change on a disabled model, neither bit is set and the
        // selected state stays false.
        if ((dirtyFlags & 0x808000L) != 0) {
            ObservableField<Boolean> selectedStateField;
            if (viewModel != null) {
                selectedStateField = viewModel.isDataReady;
            } else {
                selectedStateField = null;
            }
            updateRegistration(5, selectedStateField);
            // Uses slot 5; a null field counts as not selected.
            iconsEnabled = ViewDataBinding.safeUnbox(selectedStateField != null ? selectedStateField.get() : null);
            if ((dirtyFlags & 0x8000L) != 0) {
                // Worked case: enabledState false with selectedState false gives startRoundAnim
                // true, and with selectedState true it gives false.
                startRoundAnim = !iconsEnabled;
            } else {
                startRoundAnim = false;
            }
        } else {
            iconsEnabled = false;
            startRoundAnim = false;
        }
        long notEnabledFlags = dirtyFlags & 0x321L;
        // the round animation only runs while neither state is set
        if (notEnabledFlags == 0 || !notEnabled) {
            startRoundAnim = false;
        }
        long enabledStateFlags = dirtyFlags & 0x325L;
        Drawable partyIcon;
        Drawable hallIcon;
        Drawable enterIcon;
        if (enabledStateFlags != 0) {
            // icons are enabled only when both the enabled and the selected state are set
            if (!enabledState) {
                iconsEnabled = false;
            }
            if (notEnabledFlags != 0) {
                DrawableHelper drawableHelper = DrawableHelper.INSTANCE;
                partyIcon = drawableHelper.getPartyIcon(iconsEnabled);
                enterIcon = drawableHelper.getEnterIcon(iconsEnabled);
            } else {
                partyIcon = null;
                enterIcon = null;
            }
            // The hall icon also depends on sourceType, so it is rebuilt on a source type change
            // while the party and enter icons are left untouched.
            hallIcon = DrawableHelper.INSTANCE.getHallIcon(sourceType, iconsEnabled);
        } else {
            iconsEnabled = false;
            enterIcon = null;
            partyIcon = null;
            hallIcon = null;
        }

        // All three buttons and the icon images share one enabled value, and the round animation
        // starts or stops on imageViewFirst, imageViewSecond and imageViewFourth together.
        if (notEnabledFlags != 0) {
            this.imageButtonFirst.setEnabled(iconsEnabled);
            this.imageButtonSecond.setEnabled(iconsEnabled);
            this.imageButtonThird.setEnabled(iconsEnabled);
            ViewBindingAdapter.setBackground(this.imageViewFirst, enterIcon);
            this.imageViewFirst.setEnabled(iconsEnabled);
            ImageViewBindingAdapters.isStartRoundAnim(this.imageViewFirst, startRoundAnim, 2000);
            this.imageViewSecond.setEnabled(iconsEnabled);
            ImageViewBindingAdapters.isStartRoundAnim(this.imageViewSecond, startRoundAnim, 2000);
            ViewBindingAdapter.setBackground(this.imageViewFourth, partyIcon);
            this.imageViewFourth.setEnabled(iconsEnabled);
            ImageViewBindingAdapters.isStartRoundAnim(this.imageViewFourth, startRoundAnim, 2000);
        }
        // Mask 0x308 covers the download state and the model bits. Only the four download
        // visibilities are written here.
        if ((dirtyFlags & 0x308L) != 0) {
            this.imageButtonFirst.setVisibility(enterButtonVisibility);
            this.imageViewFirst.setVisibility(enterIconVisibility);
            this.progressBar.setVisibility(progressBarVisibility);
            this.textView.setVisibility(downloadTextVisibility);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // A missing model passes null commands to all three buttons.
            ViewBindingAdapters.clickCommand(this.imageButtonFirst, enterGameCommand, false, 5000);
            ViewBindingAdapters.clickCommand(this.imageButtonSecond, hallEnterCommand, false, 5000);
            ViewBindingAdapters.clickCommand(this.imageButtonThird, partyCommand, true, 0);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // The hall button and its icon always share one visibility, as do the party button and
            // its icon.
            this.imageButtonSecond.setVisibility(hallVisibility);
            this.imageButtonThird.setVisibility(partyVisibility);
            this.imageViewSecond.setVisibility(hallVisibility);
            this.imageViewFourth.setVisibility(partyVisibility);
        }
        if (enabledStateFlags != 0) {
            // The hall icon is written under the wider 0x325 mask, while the enter and party icons
            // are written under 0x321.
            ViewBindingAdapter.setBackground(this.imageViewSecond, hallIcon);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // The animation on imageViewThird follows visibleFlag directly, so it runs exactly
            // while the loading Group is visible.
            ImageViewBindingAdapters.isStartRoundAnim(this.imageViewThird, visibleFlag, 2000);
            this.mboundView10.setVisibility(loadingGroupVisibility);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // Runs whenever 0x2, 0x100 or 0x200 is set, and a missing field writes 0.
            this.progressBar.setProgress(downloadProgress);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // Runs for 0x80, 0x100 or 0x200, and writes null when the use case or field is
            // missing.
            TextViewBindingAdapter.setText(this.textView, downloadText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enabledState
        flag 1 (0x2L): downloadProgress
        flag 2 (0x4L): sourceType
        flag 3 (0x8L): downloadState
        flag 4 (0x10L): visibleFlag
        flag 5 (0x20L): selectedState
        flag 6 (0x40L): gameField
        flag 7 (0x80L): downloadText
        flag 8 (0x100L): gameDetailViewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
