/*
 * Keeps the game-detail action area in step with a GameDetailViewModel. Views are located once
 * through mapBindings. After that, each change marks bits in mDirtyFlags and requestRebind later
 * runs executeBindings. setViewModel sets bit 0x80, the seven ObservableField listeners (slots 0
 * to 6, routed through onFieldChange) set bits 0x1 to 0x40, and invalidateAll sets 0x100.
 * executeBindings snapshots and clears those bits, then reads only the view-model values whose
 * mask overlaps the snapshot. It moves listeners onto the observables it reads and writes only the
 * view properties those values feed.
 */
package com.lanlalin.gamedetail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.gamedetail.BR;
import com.lanlalin.gamedetail.R;

/**
 * The views written here (btnFirst, btnSecond, layoutMain, layoutTag, iconView, progressBar,
 * titleText) and the viewModel field are inherited from GameDetailBindingBase and filled through
 * its constructor; loadingGroup is the one view this class holds itself.
 */
public class GameDetailActionBinding extends GameDetailBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.shadowView, 8);
        sViewsWithIds.put(R.id.bg_loading, 9);
        sViewsWithIds.put(R.id.flashingImageView, 10);
    }
    // pending rebind flags; -1 marks every binding as stale
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.Group loadingGroup;

    /**
     * Walks the inflated root once to collect all 11 views into an array, then hands that array to
     * the private constructor, which casts each slot.
     */
    public GameDetailActionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private GameDetailActionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index is the slot mapBindings assigned to that view, so a reordered cast hands a
        // view to the wrong base field. The 7 is the local field count, matching the seven
        // observable slots (0 to 6) used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (android.view.View) bindings[9]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags that mapBindings used to find these views, now that the
        // references are held in fields.
        this.btnFirst.setTag(null);
        this.btnSecond.setTag(null);
        this.layoutMain.setTag(null);
        this.layoutTag.setTag(null);
        this.iconView.setTag(null);
        this.loadingGroup = (androidx.constraintlayout.widget.Group) bindings[6];
        this.loadingGroup.setTag(null);
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        // Tags the root with this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // Forces a complete first pass: invalidateAll replaces the initial -1 with 0x100, and that
        // bit lies inside every mask tested in executeBindings.
        invalidateAll();
    }

    /**
     * Assigns 0x100 rather than ORing it in. Because 0x100 is part of every mask in
     * executeBindings (0x1ff, 0x191, 0x180, 0x188, 0x1c6, 0x182, 0x184, 0x1c0, 0x1a0), the next
     * pass rereads every value and rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Stays true from any marked change until executeBindings takes its snapshot and zeroes
     * mDirtyFlags.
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
     * Only BR.viewModel is accepted; any other id leaves the binding untouched and returns false,
     * so the caller learns the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lanlalin.gamedetail.view.fragment.detail.GameDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x80 so every viewModel-dependent block reruns, notifies observers of BR.viewModel
     * and schedules a rebind. Null is accepted: the next pass then finds every value null, so
     * views get false, 0 or null.
     */
    @Override
    public void setViewModel(@Nullable com.lanlalin.gamedetail.view.fragment.detail.GameDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Maps the listener slot given to updateRegistration in executeBindings back to its dirty bit,
     * bit 1<<n for slot n; for example, slot 4 sets 0x10. Returning true tells the framework a
     * rebind is needed; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEnabledChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onProgressChange((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onVisibleChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onAnimatingChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onPauseStateChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onGameFieldChange((androidx.databinding.ObservableField<com.lanlalin.greendao.entity.Game>) object, fieldId);
            case 6 :
                return onTitleChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the id an ObservableField reports when its value is set. Any other
     * id returns false and schedules nothing; the six handlers below follow the same rule.
     */
    private boolean onEnabledChange(androidx.databinding.ObservableField<java.lang.Boolean> Enabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onProgressChange(androidx.databinding.ObservableField<java.lang.Integer> Progress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onVisibleChange(androidx.databinding.ObservableField<java.lang.Boolean> Visible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is registered on viewModel.getIsResumed() in executeBindings; its bit 0x8 lies only
     * in mask 0x188.
     */
    private boolean onAnimatingChange(androidx.databinding.ObservableField<java.lang.Boolean> Animating, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is registered on viewModel.getShowUpdate(); its bit 0x10 lies in mask 0x191, so a
     * showUpdate change reruns the enabled block as well.
     */
    private boolean onPauseStateChange(androidx.databinding.ObservableField<java.lang.Boolean> PauseState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onGameFieldChange(androidx.databinding.ObservableField<com.lanlalin.greendao.entity.Game> GameField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChange(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * The snapshot and zeroing happen under the lock, so a change that lands while views are being
     * written sets fresh bits. The next pass then applies that change instead of losing it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null, false, 0) are what the views receive when the view model or any
        // observable in a chain is null.
        java.lang.Boolean viewModelEnabledGet = null;
        java.lang.Boolean viewModelIsResumedGet = null;
        java.lang.Boolean viewModelShowUpdateGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowUpdateGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowUpdate = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsResumedGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsResumedViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEnabled = null;
        androidx.databinding.ObservableField<com.lanlalin.greendao.entity.Game> viewModelGameField = null;
        boolean viewModelIsHallGameViewModelGameFieldGet = false;
        int viewModelIsHallGameViewModelGameFieldGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelResDownloadStateProgress = null;
        java.lang.Integer viewModelResDownloadStateProgressGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelResDownloadStateProgressGet = 0;
        java.lang.Boolean viewModelResDownloadStateVisibleGet = null;
        com.lanlalin.gamedetail.view.fragment.detail.usecase.resdownload.ResDownloadUseCase2 viewModelResDownloadState = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelResDownloadStateVisibleGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelResDownloadStateVisibleViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelResDownloadStateVisibleViewINVISIBLEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelResDownloadStateVisibleViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelResDownloadStateTitle = null;
        java.lang.String viewModelResDownloadStateTitleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelResDownloadStateVisible = null;
        com.lanlalin.greendao.entity.Game viewModelGameFieldGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsResumed = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowUpdate = null;
        com.lanlalin.gamedetail.view.fragment.detail.GameDetailViewModel viewModel = this.viewModel;
        com.lanlalin.common.command.ReplyCommand viewModelHallEnterCommand = null;
        com.lanlalin.common.command.ReplyCommand viewModelEnterGameCommand = null;

        // 0x1ff covers bits 0 to 8: the seven observables, the view model and invalidateAll. The
        // outcome bits set further down (0x200 and above) lie outside it.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x191 is invalidate (0x100), view model (0x80), showUpdate (0x10) and enabled (0x1).
            // Enabled is reread when showUpdate changes because the enabled result decides whether
            // showUpdate is read at all.
            if ((dirtyFlags & 0x191L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enabled
                        viewModelEnabled = viewModel.getIsEnterable();
                    }
                    // Points listener slot 0 at the observable just read, so a later set() on it
                    // reaches onEnabledChange; with no view model the observable passed is null.
                    updateRegistration(0, viewModelEnabled);


                    if (viewModelEnabled != null) {
                        // read viewModel.enabled.get()
                        viewModelEnabledGet = viewModelEnabled.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enabled.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabledGet);
                // Records the enabled outcome in a bit outside 0x1ff: 0x40000 when true, 0x20000
                // when false. Only 0x40000 is tested later, to gate the showUpdate read.
                if((dirtyFlags & 0x191L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            // The two commands come from plain getters with no listener, so they are refreshed
            // only when the view model changes or everything is invalidated (mask 0x180).
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hallEnterCommand
                        viewModelHallEnterCommand = viewModel.getHallEnterCommand();
                        // read viewModel.enterGameCommand
                        viewModelEnterGameCommand = viewModel.getEnterGameCommand();
                    }
            }
            // 0x188 adds bit 0x8, the slot 3 listener on getIsResumed, to the view-model and
            // invalidate bits.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isResumed
                        viewModelIsResumed = viewModel.getIsResumed();
                    }
                    updateRegistration(3, viewModelIsResumed);


                    if (viewModelIsResumed != null) {
                        // read viewModel.isResumed.get()
                        viewModelIsResumedGet = viewModelIsResumed.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isResumed.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsResumedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsResumedGet);
                if((dirtyFlags & 0x188L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsResumedGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isResumed.get()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsResumedViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsResumedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // resDownloadState itself is fetched when any of its three observables changes (0x2,
            // 0x4, 0x40) or the view model changes. The three inner masks then pick which of those
            // observables to reread.
            if ((dirtyFlags & 0x1c6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resDownloadState
                        viewModelResDownloadState = viewModel.getResDownloadState();
                    }


                    // Example: a progress update sets only 0x2, so 0x1ff, 0x1c6 and 0x182 match
                    // while 0x191, 0x180, 0x188, 0x184, 0x1c0 and 0x1a0 do not. The pass reads
                    // only the progress value, and setProgress is the only view write.
                    if ((dirtyFlags & 0x182L) != 0) {

                            if (viewModelResDownloadState != null) {
                                // read viewModel.resDownloadState.progress
                                viewModelResDownloadStateProgress = viewModelResDownloadState.getProgressValue();
                            }
                            updateRegistration(1, viewModelResDownloadStateProgress);


                            if (viewModelResDownloadStateProgress != null) {
                                // read viewModel.resDownloadState.progress.get()
                                viewModelResDownloadStateProgressGet = viewModelResDownloadStateProgress.get();
                            }


                            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.resDownloadState.progress.get())
                            androidxDatabindingViewDataBindingSafeUnboxViewModelResDownloadStateProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelResDownloadStateProgressGet);
                    }
                    // One visible flag yields three visibility values. When true, btnFirst and
                    // layoutTag become INVISIBLE while progressBar and titleText are VISIBLE. When
                    // false, btnFirst and layoutTag are VISIBLE, progressBar is INVISIBLE and
                    // titleText is GONE.
                    if ((dirtyFlags & 0x184L) != 0) {

                            if (viewModelResDownloadState != null) {
                                // read viewModel.resDownloadState.visible
                                viewModelResDownloadStateVisible = viewModelResDownloadState.getLoadingFlag();
                            }
                            updateRegistration(2, viewModelResDownloadStateVisible);


                            if (viewModelResDownloadStateVisible != null) {
                                // read viewModel.resDownloadState.visible.get()
                                viewModelResDownloadStateVisibleGet = viewModelResDownloadStateVisible.get();
                            }


                            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.resDownloadState.visible.get())
                            androidxDatabindingViewDataBindingSafeUnboxViewModelResDownloadStateVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelResDownloadStateVisibleGet);
                        if((dirtyFlags & 0x184L) != 0) {
                            if(androidxDatabindingViewDataBindingSafeUnboxViewModelResDownloadStateVisibleGet) {
                                    dirtyFlags |= 0x4000L;
                                    dirtyFlags |= 0x10000L;
                                    dirtyFlags |= 0x100000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                                    dirtyFlags |= 0x8000L;
                                    dirtyFlags |= 0x80000L;
                            }
                        }


                            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.resDownloadState.visible.get()) ? View.VISIBLE : View.GONE
                            androidxDatabindingViewDataBindingSafeUnboxViewModelResDownloadStateVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelResDownloadStateVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.resDownloadState.visible.get()) ? View.INVISIBLE : View.VISIBLE
                            androidxDatabindingViewDataBindingSafeUnboxViewModelResDownloadStateVisibleViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelResDownloadStateVisibleGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));


                            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.resDownloadState.visible.get()) ? View.VISIBLE : View.INVISIBLE
                            androidxDatabindingViewDataBindingSafeUnboxViewModelResDownloadStateVisibleViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelResDownloadStateVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    }
                    // The title is not unboxed, so a null state, observable or text reaches
                    // setText as null.
                    if ((dirtyFlags & 0x1c0L) != 0) {

                            if (viewModelResDownloadState != null) {
                                // read viewModel.resDownloadState.title
                                viewModelResDownloadStateTitle = viewModelResDownloadState.getText();
                            }
                            updateRegistration(6, viewModelResDownloadStateTitle);


                            if (viewModelResDownloadStateTitle != null) {
                                // read viewModel.resDownloadState.title.get()
                                viewModelResDownloadStateTitleGet = viewModelResDownloadStateTitle.get();
                            }
                    }
            }
            // 0x1a0 is invalidate, view model and gameField (0x20); only this block depends on the
            // game.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gameField
                        viewModelGameField = viewModel.getGameField();
                    }
                    updateRegistration(5, viewModelGameField);


                    if (viewModelGameField != null) {
                        // read viewModel.gameField.get()
                        viewModelGameFieldGet = viewModelGameField.get();
                    }


                    // isHallGame is asked even when the game read is null; with no view model the
                    // result stays false and btnSecond ends up GONE.
                    if (viewModel != null) {
                        // read viewModel.isHallGame(viewModel.gameField.get())
                        viewModelIsHallGameViewModelGameFieldGet = viewModel.isHallGame(viewModelGameFieldGet);
                    }
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelIsHallGameViewModelGameFieldGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.isHallGame(viewModel.gameField.get()) ? View.VISIBLE : View.GONE
                    viewModelIsHallGameViewModelGameFieldGetViewVISIBLEViewGONE = ((viewModelIsHallGameViewModelGameFieldGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Runs only when 0x40000 was set above, that is, when enabled was true in this pass. With
        // enabled false, showUpdate is neither read nor re-registered, and the result below is
        // forced to false.
        if ((dirtyFlags & 0x40000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showUpdate
                    viewModelShowUpdate = viewModel.getShowUpdate();
                }
                updateRegistration(4, viewModelShowUpdate);


                if (viewModelShowUpdate != null) {
                    // read viewModel.showUpdate.get()
                    viewModelShowUpdateGet = viewModelShowUpdate.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showUpdate.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowUpdateGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowUpdateGet);
        }

        // Example: enabled true and showUpdate false gives false, so all three views are disabled.
        // Enabled false gives false without consulting showUpdate. Only both true enables
        // btnFirst, btnSecond and layoutTag.
        if ((dirtyFlags & 0x191L) != 0) {

            if(androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGet) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowUpdate = androidxDatabindingViewDataBindingSafeUnboxViewModelShowUpdateGet;
            }
            else {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowUpdate = false;
            }

            this.btnFirst.setEnabled((androidxDatabindingViewDataBindingSafeUnboxViewModelShowUpdate));
            this.btnSecond.setEnabled((androidxDatabindingViewDataBindingSafeUnboxViewModelShowUpdate));
            this.layoutTag.setEnabled((androidxDatabindingViewDataBindingSafeUnboxViewModelShowUpdate));
        }
        // Applies the three visibility values derived from the resDownloadState visible flag
        // above.
        if ((dirtyFlags & 0x184L) != 0) {

            this.btnFirst.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelResDownloadStateVisibleViewINVISIBLEViewVISIBLE);
            this.layoutTag.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelResDownloadStateVisibleViewINVISIBLEViewVISIBLE);
            this.progressBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelResDownloadStateVisibleViewVISIBLEViewINVISIBLE);
            this.titleText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelResDownloadStateVisibleViewVISIBLEViewGONE);
        }
        // btnFirst and layoutTag both get the enter-game command, and btnSecond gets the
        // hall-enter command; each call passes false and 5000 to clickCommand.
        if ((dirtyFlags & 0x180L) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.btnFirst, viewModelEnterGameCommand, false, 5000);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.btnSecond, viewModelHallEnterCommand, false, 5000);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.layoutTag, viewModelEnterGameCommand, false, 5000);
        }
        // btnSecond is shown only for hall games; GONE otherwise removes it from the layout.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.btnSecond.setVisibility(viewModelIsHallGameViewModelGameFieldGetViewVISIBLEViewGONE);
        }
        // Passes the unboxed isResumed value and 2000 to isStartRoundAnim for iconView;
        // loadingGroup is VISIBLE when that value is true and GONE otherwise.
        if ((dirtyFlags & 0x188L) != 0) {

            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.isStartRoundAnim(this.iconView, androidxDatabindingViewDataBindingSafeUnboxViewModelIsResumedGet, 2000);
            this.loadingGroup.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsResumedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // safeUnbox turns a null progress into 0, so a missing state sets the bar to 0.
            this.progressBar.setProgress(androidxDatabindingViewDataBindingSafeUnboxViewModelResDownloadStateProgressGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelResDownloadStateTitleGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.enabled
        flag 1 (0x2L): viewModel.resDownloadState.progress
        flag 2 (0x4L): viewModel.resDownloadState.visible
        flag 3 (0x8L): viewModel.isResumed
        flag 4 (0x10L): viewModel.showUpdate
        flag 5 (0x20L): viewModel.gameField
        flag 6 (0x40L): viewModel.resDownloadState.title
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): !viewModel.isResumed.get()
        flag 10 (0x400L): viewModel.isResumed.get()
        flag 11 (0x800L): !viewModel.isHallGame(viewModel.gameField.get())
        flag 12 (0x1000L): viewModel.isHallGame(viewModel.gameField.get())
        flag 13 (0x2000L): !viewModel.resDownloadState.visible.get()
        flag 14 (0x4000L): viewModel.resDownloadState.visible.get()
        flag 15 (0x8000L): !viewModel.resDownloadState.visible.get()
        flag 16 (0x10000L): viewModel.resDownloadState.visible.get()
        flag 17 (0x20000L): !viewModel.enabled.get()
        flag 18 (0x40000L): viewModel.enabled.get()
        flag 19 (0x80000L): !viewModel.resDownloadState.visible.get()
        flag 20 (0x100000L): viewModel.resDownloadState.visible.get()
    flag mapping end*/
}
