/*
 * Binds a reward-details layout to one ScrapRewardDetailsDialog, which is held in the inherited
 * dialog field. It keeps the layout's views in step with the dialog's observable fields.
 * setDialog or a field-change callback sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, reads only the dialog fields whose bits are
 * set, re-registers listeners on them, and pushes the derived values into the views. Bits 0 to 14
 * are one per observable field, bit 15 means the dialog object itself was replaced, and bit 16
 * means everything is rebound, so blocks for a single field also run when either of the last two
 * is set.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;

/**
 * Lays out a header with a title, a card image with its shadow and level colouring, and five
 * numbered scrap pieces, each with a picture, a count tip and a strike line. It also has
 * compose-one and compose-all buttons, a close control and a guide image. Most view fields are
 * inherited, and only views the superclass constructor does not receive are held here.
 */
public class ScrapRewardItemBinding extends ScrapDialogBinding2 {

    /**
     * No included sub-layouts, so mapBindings receives null and only resolves views inside this
     * one layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry no binding expression cannot be found through binding tags, so they are
     * looked up by resource id. The static block below places each such view in a fixed slot of
     * the bindings array, 30 to 33, just after the tagged views in slots 0 to 29.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These slot numbers must match the indexes the private constructor reads: slot 30 is
        // passed as the second superclass argument, 33 as the fourth, and 32 and 31 as the last
        // two.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_main, 30);
        sViewsWithIds.put(R.id.v_fill_static, 31);
        sViewsWithIds.put(R.id.v_fill, 32);
        sViewsWithIds.put(R.id.bg_scrap, 33);
    }
    /**
     * Root layout in slot 0. It is kept only so its tag can be cleared, and no expression writes
     * to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Guide image in slot 10. It is shown and given an animation resource when dialog.showGuide is
     * true, and hidden otherwise.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    /**
     * The four groups in slots 26 to 29 toggle by scrapCount. Group 26 is visible when the count
     * exceeds 1, 27 when it exceeds 2, 28 when it exceeds 3, and 29 when it exceeds 4, so a count
     * of 3 shows groups 26 and 27 only.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView26;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView27;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView28;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView29;
    /**
     * Slot 8 view, visible only when firstScrapNum is 0, which matches the strike-line views that
     * the other four pieces use for a count of 0.
     */
    @NonNull
    private final android.view.View mboundView8;
    /**
     * Count tip for the first piece, showing dialog.placeholder followed by firstScrapNum as
     * decimal text.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Public entry point. mapBindings walks the root's hierarchy once and fills a 34-entry array,
     * one slot per view this binding knows. Slots 0 to 29 come from the layout's binding tags and
     * 30 to 33 from sViewsWithIds.
     */
    public ScrapRewardItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built before delegating because the private constructor must hand its
        // entries straight to the superclass constructor, which must come first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type. A layout change that moves a view to another slot or type
     * makes these casts fail at inflation, so slot numbers and argument order must stay in step
     * with the layout.
     */
    private ScrapRewardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 is the count of local observable ids, 0 to 14, that updateRegistration and
        // onFieldChange use. The views follow in the order the superclass constructor declares its
        // fields, so that order must not be shuffled.
        super(bindingComponent, root, 15
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[5]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.lanlalin.center.view.widget.ScrapLevelImageView) bindings[7]
            , (com.lanlalin.center.view.widget.ScrapLevelImageView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[12]
            , (com.lanlalin.center.view.widget.ScrapLevelImageView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[15]
            , (com.lanlalin.center.view.widget.ScrapLevelImageView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[18]
            , (com.lanlalin.center.view.widget.ScrapLevelImageView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[31]
            );
        // mapBindings found these views through their binding tags. Clearing the tags afterwards
        // leaves them free for other code to use.
        this.backgroundView.setTag(null);
        this.overlayView.setTag(null);
        this.lineView.setTag(null);
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.arrowImage.setTag(null);
        this.badgeImage.setTag(null);
        this.iconImage.setTag(null);
        // Views kept in private fields are assigned here, after super returns, because final
        // fields of this class cannot be set before the superclass constructor has run.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView26 = (androidx.constraintlayout.widget.Group) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (androidx.constraintlayout.widget.Group) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (androidx.constraintlayout.widget.Group) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (androidx.constraintlayout.widget.Group) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.scrapLevelImageOne.setTag(null);
        this.scrapLevelImageTwo.setTag(null);
        this.titleText.setTag(null);
        this.dividerView.setTag(null);
        this.scrapLevelImageThree.setTag(null);
        this.subtitleText.setTag(null);
        this.bottomView.setTag(null);
        this.scrapLevelImageFour.setTag(null);
        this.valueText.setTag(null);
        this.extraView.setTag(null);
        this.scrapLevelImage.setTag(null);
        this.infoText.setTag(null);
        this.spaceView.setTag(null);
        this.hintText.setTag(null);
        // Links this binding to the root view so that the data binding library can later return
        // this instance for the same root.
        setRootTag(root);
        // Schedules the first full bind. mDirtyFlags starts as all ones from its field
        // initializer, and this call narrows it to bit 16 alone.
        invalidateAll();
    }

    /**
     * Marks everything stale. Bit 16 is part of every mask that executeBindings tests, so every
     * view is refreshed, including the fixed piece numbers 1 to 5 that are set only under this
     * bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags rather than OR-ing into them, which is enough
                // because bit 16 alone already selects every block.
                mDirtyFlags = 0x10000L;
        }
        // Asks the library to run executeBindings on a later pass rather than right away, so many
        // changes in a row collapse into one rebind.
        requestRebind();
    }

    /**
     * Reports work queued by setDialog, field changes or invalidateAll. Any set bit counts,
     * including the all-ones value the field starts with.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the same lock the writers use, so a bit set on another thread
            // is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter the library uses to assign a layout variable by numeric id. Only id 186 is
     * accepted here, and it is the same id setDialog passes to notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any value passed with id 186 is cast to ScrapRewardDetailsDialog, so an object of
        // another type throws ClassCastException. null is passed through and clears the dialog.
        if (186 == variableId) {
            setDialog((com.lanlalin.blockymods.view.dialog.ScrapRewardDetailsDialog) variable);
        }
        else {
            // Unknown ids are ignored and reported with false so the caller can tell that the
            // variable does not belong to this layout.
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the dialog and sets bit 15. Bit 15 appears in every field mask, so the next pass
     * re-reads every field from the new dialog and re-registers listeners on its observables.
     */
    @Override
    public void setDialog(@Nullable com.lanlalin.blockymods.view.dialog.ScrapRewardDetailsDialog Dialog) {
        // The field is written outside the lock, and only the flag update is synchronized, before
        // the rebind is requested.
        this.dialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Tells observers of this binding that variable 186 changed, before the rebind is queued.
        notifyPropertyChanged(186);
        // Calls the superclass version directly, so any override of requestRebind in this class is
        // bypassed.
        super.requestRebind();
    }

    /**
     * Callback the library invokes when an observable registered through updateRegistration
     * reports a change. localFieldId is the slot index given at registration. It returns true only
     * when the change marks a bit, and only then does the library schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot order is the order the updateRegistration calls in executeBindings use.
        // Changing a number on one side without the other would cast the wrong observable type and
        // set the wrong bit.
        switch (localFieldId) {
            case 0 :
                return onChangeDialogSecondScrapPic((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDialogScrapCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeDialogPathBackground((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeDialogFifthScrapNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeDialogFirstScrapNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeDialogFifthScrapPic((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeDialogSecondScrapNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeDialogFirstScrapPic((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeDialogFourthScrapPic((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeDialogThirdScrapNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeDialogShowGuide((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeDialogThirdScrapPic((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeDialogMinScrapNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeDialogFourthScrapNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeCombineCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        // A slot outside 0 to 14 changes nothing and triggers no rebind.
        return false;
    }
    /**
     * ObservableField.set announces a whole-value change with field id 0, so only id 0 marks bit
     * 0. Any other id is ignored.
     */
    private boolean onChangeDialogSecondScrapPic(androidx.databinding.ObservableField<java.lang.String> Dialog_secondScrapPic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the library request a rebind. The bit itself ensures that only
            // the second piece's picture block reruns.
            return true;
        }
        return false;
    }
    /**
     * A scrapCount change sets bit 1, which reruns the four threshold checks and the group
     * visibilities in one pass.
     */
    private boolean onChangeDialogScrapCount(androidx.databinding.ObservableField<java.lang.Integer> Dialog_scrapCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 covers only the badge drawable.
     */
    private boolean onChangeDialogPathBackground(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> Dialog_pathBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 reruns the fifth piece's tip text and strike-line visibility.
     */
    private boolean onChangeDialogFifthScrapNum(androidx.databinding.ObservableField<java.lang.Integer> Dialog_fifthScrapNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 reruns the first piece's count view and its text.
     */
    private boolean onChangeDialogFirstScrapNum(androidx.databinding.ObservableField<java.lang.Integer> Dialog_firstScrapNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogFifthScrapPic(androidx.databinding.ObservableField<java.lang.String> Dialog_fifthScrapPic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 reruns the second piece's tip text and strike line.
     */
    private boolean onChangeDialogSecondScrapNum(androidx.databinding.ObservableField<java.lang.Integer> Dialog_secondScrapNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogFirstScrapPic(androidx.databinding.ObservableField<java.lang.String> Dialog_firstScrapPic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogFourthScrapPic(androidx.databinding.ObservableField<java.lang.String> Dialog_fourthScrapPic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 reruns the third piece's tip text and strike line.
     */
    private boolean onChangeDialogThirdScrapNum(androidx.databinding.ObservableField<java.lang.Integer> Dialog_thirdScrapNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 reruns the guide image's visibility and animation.
     */
    private boolean onChangeDialogShowGuide(androidx.databinding.ObservableField<java.lang.Boolean> Dialog_showGuide, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogThirdScrapPic(androidx.databinding.ObservableField<java.lang.String> Dialog_thirdScrapPic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 reruns the compose buttons' visibility and enabled state.
     */
    private boolean onChangeDialogMinScrapNum(androidx.databinding.ObservableField<java.lang.Integer> Dialog_minScrapNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 reruns the fourth piece's tip text and strike line.
     */
    private boolean onChangeDialogFourthScrapNum(androidx.databinding.ObservableField<java.lang.Integer> Dialog_fourthScrapNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 covers every view coloured or levelled by combineCount, which is why its view block
     * uses mask 0x1c000.
     */
    private boolean onChangeCombineCount(androidx.databinding.ObservableField<java.lang.Integer> CombineCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the library's rebind pass and applies pending changes. It first computes every
     * derived value for the blocks whose bits are set, then writes to the views under the same
     * masks, so a view is touched only when one of its inputs changed.
     */
    @Override
    protected void executeBindings() {
        // Works on a local copy so that the branch bits set further down never leak into the
        // shared flags.
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared in one locked step. A field change that arrives
            // while the views are being written sets a new bit and schedules another pass rather
            // than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The dialog is read once, so the whole pass sees the same object even if setDialog runs
        // meanwhile. When it is null every field read is skipped and values fall back to their
        // defaults.
        com.lanlalin.blockymods.view.dialog.ScrapRewardDetailsDialog dialog = this.dialog;
        // Each local starts at a default of null, 0 or false. Those defaults are what the views
        // receive when the dialog or a field is absent.
        java.lang.String dialogPlaceholder = null;
        androidx.databinding.ObservableField<java.lang.String> dialogSecondScrapPic = null;
        java.lang.String dialogSecondScrapPicGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> dialogScrapCount = null;
        int dialogScrapCountGetValueInt = 0;
        boolean dialogScrapCountGt1 = false;
        boolean dialogScrapCountGt2 = false;
        boolean dialogScrapCountGt3 = false;
        boolean dialogScrapCountGt4 = false;
        int dialogScrapCountGt1Visibility = 0;
        int dialogScrapCountGt2Visibility = 0;
        int dialogScrapCountGt3Visibility = 0;
        int dialogScrapCountGt4Visibility = 0;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> dialogPathBackground = null;
        android.graphics.drawable.Drawable dialogPathBackgroundGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> dialogFifthScrapNum = null;
        int dialogFifthScrapNumGetValueInt = 0;
        boolean dialogFifthScrapNumEq0 = false;
        java.lang.String mathDialogFifthScrapNum = null;
        int dialogFifthScrapNumEq0Visibility = 0;
        java.lang.String dialogPlaceholderFifthScrapNum = null;
        androidx.databinding.ObservableField<java.lang.Integer> dialogFirstScrapNum = null;
        int dialogFirstScrapNumGetValueInt = 0;
        boolean dialogFirstScrapNumEq0 = false;
        java.lang.String mathDialogFirstScrapNum = null;
        int dialogFirstScrapNumEq0Visibility = 0;
        java.lang.String dialogPlaceholderFirstScrapNum = null;
        androidx.databinding.ObservableField<java.lang.Integer> dialogSecondScrapNum = null;
        int dialogSecondScrapNumGetValueInt = 0;
        boolean dialogSecondScrapNumEq0 = false;
        java.lang.String mathDialogSecondScrapNum = null;
        int dialogSecondScrapNumEq0Visibility = 0;
        java.lang.String dialogPlaceholderSecondScrapNum = null;
        androidx.databinding.ObservableField<java.lang.Integer> dialogThirdScrapNum = null;
        int dialogThirdScrapNumGetValueInt = 0;
        boolean dialogThirdScrapNumEq0 = false;
        java.lang.String mathDialogThirdScrapNum = null;
        int dialogThirdScrapNumEq0Visibility = 0;
        java.lang.String dialogPlaceholderThirdScrapNum = null;
        androidx.databinding.ObservableField<java.lang.Integer> dialogFourthScrapNum = null;
        int dialogFourthScrapNumGetValueInt = 0;
        boolean dialogFourthScrapNumEq0 = false;
        java.lang.String mathDialogFourthScrapNum = null;
        int dialogFourthScrapNumEq0Visibility = 0;
        java.lang.String dialogPlaceholderFourthScrapNum = null;
        androidx.databinding.ObservableField<java.lang.String> dialogFifthScrapPic = null;
        java.lang.String dialogFifthScrapPicGet = null;
        androidx.databinding.ObservableField<java.lang.String> dialogFirstScrapPic = null;
        java.lang.String dialogFirstScrapPicGet = null;
        androidx.databinding.ObservableField<java.lang.String> dialogFourthScrapPic = null;
        java.lang.String dialogFourthScrapPicGet = null;
        androidx.databinding.ObservableField<java.lang.String> dialogThirdScrapPic = null;
        java.lang.String dialogThirdScrapPicGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> dialogShowGuide = null;
        boolean dialogShowGuideGet = false;
        int dialogShowGuideAnim = 0;
        int dialogShowGuideVisibility = 0;
        androidx.databinding.ObservableField<java.lang.Integer> dialogMinScrapNum = null;
        int dialogMinScrapNumGetValueInt = 0;
        boolean dialogMinScrapNumGt0 = false;
        boolean dialogMinScrapNumGt1 = false;
        int dialogMinScrapNumGt1Visibility = 0;
        androidx.databinding.ObservableField<java.lang.Integer> dialogCombineCount = null;
        int combineCount = 0;
        android.graphics.drawable.Drawable combineCountOutlineDrawable = null;
        int combineCountLevelBgColor = 0;
        int combineCountShadowColor = 0;
        com.lanlalin.common.command.ReplyCommand dialogFirstPartCommand = null;
        com.lanlalin.common.command.ReplyCommand dialogSecondPartCommand = null;
        com.lanlalin.common.command.ReplyCommand dialogThirdPartCommand = null;
        com.lanlalin.common.command.ReplyCommand dialogFourthPartCommand = null;
        com.lanlalin.common.command.ReplyCommand dialogFifthPartCommand = null;
        com.lanlalin.common.command.ReplyCommand dialogShowCardCommand = null;
        com.lanlalin.common.command.ReplyCommand dialogComposeOneCommand = null;
        com.lanlalin.common.command.ReplyCommand dialogComposeAllCommand = null;
        com.lanlalin.common.command.ReplyCommand dialogCloseCommand = null;
        com.lanlalin.center.entity.ScrapRewardDetails dialogRewardDetails = null;
        java.lang.String dialogRewardDetailsCardName = null;
        java.lang.String dialogRewardDetailsCardPic = null;

        // 0x1ffff covers bits 0 to 16, so the whole compute phase is skipped when nothing relevant
        // is pending.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // 0x18001 is bit 0 plus bit 15 (dialog replaced) plus bit 16 (full rebind). Every
            // per-field block below uses the same pattern with its own bit.
            if ((dirtyFlags & 0x18001L) != 0) {
                    if (dialog != null) {
                        // read Dialog.secondScrapPic
                        dialogSecondScrapPic = dialog.secondScrapPic;
                    }
                // Moves the slot-0 listener onto the current observable, or drops it when the
                // dialog or its field is null, so later set calls reach onFieldChange with local
                // id 0.
                updateRegistration(0, dialogSecondScrapPic);


                // A missing observable leaves the picture URL null, and that null is still passed
                // to the piece view.
                if (dialogSecondScrapPic != null) {
                    // read Dialog.secondScrapPic.get()
                    dialogSecondScrapPicGet = dialogSecondScrapPic.get();
                }
            }
            // Runs for a scrapCount change, a new dialog or a full rebind.
            if ((dirtyFlags & 0x18002L) != 0) {
                    if (dialog != null) {
                        // read Dialog.scrapCount
                        dialogScrapCount = dialog.scrapCount;
                    }
                // Registers slot 1 even when the observable is null, so a listener left over from
                // an earlier dialog is removed.
                updateRegistration(1, dialogScrapCount);


                // read Dialog.scrapCount.get() != null ? Dialog.scrapCount.get() : 0
                dialogScrapCountGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(dialogScrapCount != null ? dialogScrapCount.get() : null);
                // read Dialog.scrapCount.get() > 2
                dialogScrapCountGt2 = (dialogScrapCountGetValueInt) > (2);
                // read Dialog.scrapCount.get() > 1
                dialogScrapCountGt1 = (dialogScrapCountGetValueInt) > (1);
                // read Dialog.scrapCount.get() > 4
                dialogScrapCountGt4 = (dialogScrapCountGetValueInt) > (4);
                // read Dialog.scrapCount.get() > 3
                dialogScrapCountGt3 = (dialogScrapCountGetValueInt) > (3);
            // The branch bits set in these four checks record which side each condition took. They
            // are set only in the local copy and go no further than this method.
            if((dirtyFlags & 0x18002L) != 0) {
                if(dialogScrapCountGt2) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            // Worked case: a count of 1 fails every threshold, so all four groups become GONE. A
            // null count unboxes to 0 and gives the same result.
            if((dirtyFlags & 0x18002L) != 0) {
                if(dialogScrapCountGt1) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // A count of 5 or more passes every threshold and shows all four groups.
            if((dirtyFlags & 0x18002L) != 0) {
                if(dialogScrapCountGt4) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            // A count of 4 passes the checks for 1, 2 and 3, so groups 26 to 28 show and group 29
            // stays hidden.
            if((dirtyFlags & 0x18002L) != 0) {
                if(dialogScrapCountGt3) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }

                // read Dialog.scrapCount.get() > 2 ? View.VISIBLE : View.GONE
                dialogScrapCountGt2Visibility = ((dialogScrapCountGt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Dialog.scrapCount.get() > 1 ? View.VISIBLE : View.GONE
                dialogScrapCountGt1Visibility = ((dialogScrapCountGt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Dialog.scrapCount.get() > 4 ? View.VISIBLE : View.GONE
                dialogScrapCountGt4Visibility = ((dialogScrapCountGt4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Dialog.scrapCount.get() > 3 ? View.VISIBLE : View.GONE
                dialogScrapCountGt3Visibility = ((dialogScrapCountGt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The pathBackground drawable is taken as is, and a null field gives a null drawable
            // for the badge.
            if ((dirtyFlags & 0x18004L) != 0) {
                    if (dialog != null) {
                        // read Dialog.pathBackground
                        dialogPathBackground = dialog.pathBackground;
                    }
                // Slot 2 listener, so a later set on pathBackground reaches onFieldChange and
                // marks bit 2.
                updateRegistration(2, dialogPathBackground);


                if (dialogPathBackground != null) {
                    // read Dialog.pathBackground.get()
                    dialogPathBackgroundGet = dialogPathBackground.get();
                }
            }
            // Fifth piece count. Its text and zero test are computed here, and the placeholder is
            // prefixed further down once dialog.placeholder has been read.
            if ((dirtyFlags & 0x18008L) != 0) {
                    if (dialog != null) {
                        // read Dialog.fifthScrapNum
                        dialogFifthScrapNum = dialog.fifthScrapNum;
                    }
                // Slot 3 listener for fifthScrapNum.
                updateRegistration(3, dialogFifthScrapNum);


                // read Dialog.fifthScrapNum.get() != null ? Dialog.fifthScrapNum.get() : 0
                dialogFifthScrapNumGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(dialogFifthScrapNum != null ? dialogFifthScrapNum.get() : null);
                // read Dialog.fifthScrapNum.get() == 0
                dialogFifthScrapNumEq0 = (dialogFifthScrapNumGetValueInt) == (0);
                // read String.valueOf(Dialog.fifthScrapNum.get())
                mathDialogFifthScrapNum = java.lang.String.valueOf(dialogFifthScrapNumGetValueInt);
            // A null count unboxes to 0, so a missing value shows the strike line just like an
            // explicit 0.
            if((dirtyFlags & 0x18008L) != 0) {
                if(dialogFifthScrapNumEq0) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

                // read Dialog.fifthScrapNum.get() == 0 ? View.VISIBLE : View.GONE
                dialogFifthScrapNumEq0Visibility = ((dialogFifthScrapNumEq0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // First piece count. It feeds the slot 8 visibility and the slot 9 text.
            if ((dirtyFlags & 0x18010L) != 0) {
                    if (dialog != null) {
                        // read Dialog.firstScrapNum
                        dialogFirstScrapNum = dialog.firstScrapNum;
                    }
                // Slot 4 listener for firstScrapNum.
                updateRegistration(4, dialogFirstScrapNum);


                // read Dialog.firstScrapNum.get() != null ? Dialog.firstScrapNum.get() : 0
                dialogFirstScrapNumGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(dialogFirstScrapNum != null ? dialogFirstScrapNum.get() : null);
                // read String.valueOf(Dialog.firstScrapNum.get())
                mathDialogFirstScrapNum = java.lang.String.valueOf(dialogFirstScrapNumGetValueInt);
                // read Dialog.firstScrapNum.get() == 0
                dialogFirstScrapNumEq0 = (dialogFirstScrapNumGetValueInt) == (0);
            // Worked case: firstScrapNum 0 makes slot 8 VISIBLE and gives the text placeholder
            // followed by "0", while 7 hides slot 8 and gives placeholder followed by "7".
            if((dirtyFlags & 0x18010L) != 0) {
                if(dialogFirstScrapNumEq0) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }

                // read Dialog.firstScrapNum.get() == 0 ? View.VISIBLE : View.GONE
                dialogFirstScrapNumEq0Visibility = ((dialogFirstScrapNumEq0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // 0x1a258 joins bits 3, 4, 6, 9 and 13, the five count fields, with bits 15 and 16.
            // The placeholder is therefore re-read whenever any count text must be rebuilt,
            // because every tip text begins with it.
            if ((dirtyFlags & 0x1a258L) != 0) {
                    if (dialog != null) {
                        // read Dialog.placeholder
                        dialogPlaceholder = dialog.placeholder;
                    }
                // Only the fifth and first texts are built inside this block, because their
                // numbers were computed above. The second, third and fourth texts are built later
                // inside their own blocks, where their numbers become available.
                if ((dirtyFlags & 0x18008L) != 0) {
                    // read Dialog.placeholder + String.valueOf(Dialog.fifthScrapNum.get())
                    dialogPlaceholderFifthScrapNum = dialogPlaceholder + mathDialogFifthScrapNum;
                }
                // String concatenation turns a null placeholder into the text "null" before the
                // number, so a dialog without a placeholder shows that prefix.
                if ((dirtyFlags & 0x18010L) != 0) {
                    // read Dialog.placeholder + String.valueOf(Dialog.firstScrapNum.get())
                    dialogPlaceholderFirstScrapNum = dialogPlaceholder + mathDialogFirstScrapNum;
                }
            }
            // 0x18000 is bits 15 and 16 only. The commands and reward details are plain fields
            // with no listener, so they are refreshed only when the dialog is replaced or
            // everything is rebound, and not when an observable changes.
            if ((dirtyFlags & 0x18000L) != 0) {
                    if (dialog != null) {
                        // read Dialog.fourthPartCommand
                        dialogFourthPartCommand = dialog.fourthPartCommand;
                        // read Dialog.rewardDetails
                        dialogRewardDetails = dialog.rewardDetails;
                        // read Dialog.composeOneCommand
                        dialogComposeOneCommand = dialog.composeOneCommand;
                        // read Dialog.thirdPartCommand
                        dialogThirdPartCommand = dialog.thirdPartCommand;
                        // read Dialog.showCardCommand
                        dialogShowCardCommand = dialog.showCardCommand;
                        // read Dialog.secondPartCommand
                        dialogSecondPartCommand = dialog.secondPartCommand;
                        // read Dialog.composeAllCommand
                        dialogComposeAllCommand = dialog.composeAllCommand;
                        // read Dialog.firstPartCommand
                        dialogFirstPartCommand = dialog.firstPartCommand;
                        // read Dialog.fifthPartCommand
                        dialogFifthPartCommand = dialog.fifthPartCommand;
                        // read Dialog.closeCommand
                        dialogCloseCommand = dialog.closeCommand;
                    }


                    // With no reward details the title and card image receive null.
                    if (dialogRewardDetails != null) {
                        // read Dialog.rewardDetails.cardName
                        dialogRewardDetailsCardName = dialogRewardDetails.getCardName();
                        // read Dialog.rewardDetails.cardPic
                        dialogRewardDetailsCardPic = dialogRewardDetails.getCardPic();
                    }
            }
            // Fifth piece picture URL, refreshed on bit 5.
            if ((dirtyFlags & 0x18020L) != 0) {
                    if (dialog != null) {
                        // read Dialog.fifthScrapPic
                        dialogFifthScrapPic = dialog.fifthScrapPic;
                    }
                // Slot 5 listener for fifthScrapPic.
                updateRegistration(5, dialogFifthScrapPic);


                if (dialogFifthScrapPic != null) {
                    // read Dialog.fifthScrapPic.get()
                    dialogFifthScrapPicGet = dialogFifthScrapPic.get();
                }
            }
            // Second piece count. Its tip text is built right here, because dialogPlaceholder was
            // filled earlier in the same pass under a mask that includes bit 6.
            if ((dirtyFlags & 0x18040L) != 0) {
                    if (dialog != null) {
                        // read Dialog.secondScrapNum
                        dialogSecondScrapNum = dialog.secondScrapNum;
                    }
                // Slot 6 listener for secondScrapNum.
                updateRegistration(6, dialogSecondScrapNum);


                // read Dialog.secondScrapNum.get() != null ? Dialog.secondScrapNum.get() : 0
                dialogSecondScrapNumGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(dialogSecondScrapNum != null ? dialogSecondScrapNum.get() : null);
                // read Dialog.secondScrapNum.get() == 0
                dialogSecondScrapNumEq0 = (dialogSecondScrapNumGetValueInt) == (0);
                // read String.valueOf(Dialog.secondScrapNum.get())
                mathDialogSecondScrapNum = java.lang.String.valueOf(dialogSecondScrapNumGetValueInt);
            // A count of 0 shows the second piece's strike line, and any other value hides it.
            if((dirtyFlags & 0x18040L) != 0) {
                if(dialogSecondScrapNumEq0) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }

                // read Dialog.secondScrapNum.get() == 0 ? View.VISIBLE : View.GONE
                dialogSecondScrapNumEq0Visibility = ((dialogSecondScrapNumEq0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Dialog.placeholder + String.valueOf(Dialog.secondScrapNum.get())
                dialogPlaceholderSecondScrapNum = dialogPlaceholder + mathDialogSecondScrapNum;
            }
            // First piece picture URL, refreshed on bit 7.
            if ((dirtyFlags & 0x18080L) != 0) {
                    if (dialog != null) {
                        // read Dialog.firstScrapPic
                        dialogFirstScrapPic = dialog.firstScrapPic;
                    }
                updateRegistration(7, dialogFirstScrapPic);


                if (dialogFirstScrapPic != null) {
                    // read Dialog.firstScrapPic.get()
                    dialogFirstScrapPicGet = dialogFirstScrapPic.get();
                }
            }
            // Fourth piece picture URL, refreshed on bit 8.
            if ((dirtyFlags & 0x18100L) != 0) {
                    if (dialog != null) {
                        // read Dialog.fourthScrapPic
                        dialogFourthScrapPic = dialog.fourthScrapPic;
                    }
                updateRegistration(8, dialogFourthScrapPic);


                if (dialogFourthScrapPic != null) {
                    // read Dialog.fourthScrapPic.get()
                    dialogFourthScrapPicGet = dialogFourthScrapPic.get();
                }
            }
            // Third piece count, following the same zero test and text rule as the second piece.
            if ((dirtyFlags & 0x18200L) != 0) {
                    if (dialog != null) {
                        // read Dialog.thirdScrapNum
                        dialogThirdScrapNum = dialog.thirdScrapNum;
                    }
                updateRegistration(9, dialogThirdScrapNum);


                // read Dialog.thirdScrapNum.get() != null ? Dialog.thirdScrapNum.get() : 0
                dialogThirdScrapNumGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(dialogThirdScrapNum != null ? dialogThirdScrapNum.get() : null);
                // read Dialog.thirdScrapNum.get() == 0
                dialogThirdScrapNumEq0 = (dialogThirdScrapNumGetValueInt) == (0);
                // read String.valueOf(Dialog.thirdScrapNum.get())
                mathDialogThirdScrapNum = java.lang.String.valueOf(dialogThirdScrapNumGetValueInt);
            // A count of 0 or a missing value shows the third piece's strike line.
            if((dirtyFlags & 0x18200L) != 0) {
                if(dialogThirdScrapNumEq0) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }

                // read Dialog.thirdScrapNum.get() == 0 ? View.VISIBLE : View.GONE
                dialogThirdScrapNumEq0Visibility = ((dialogThirdScrapNumEq0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Dialog.placeholder + String.valueOf(Dialog.thirdScrapNum.get())
                dialogPlaceholderThirdScrapNum = dialogPlaceholder + mathDialogThirdScrapNum;
            }
            // Guide flag. A null observable or a null value unboxes to false, so the guide stays
            // hidden by default.
            if ((dirtyFlags & 0x18400L) != 0) {
                    if (dialog != null) {
                        // read Dialog.showGuide
                        dialogShowGuide = dialog.showGuide;
                    }
                // Slot 10 listener for showGuide.
                updateRegistration(10, dialogShowGuide);


                // read Dialog.showGuide.get() != null ? Dialog.showGuide.get() : false
                dialogShowGuideGet = androidx.databinding.ViewDataBinding.safeUnbox(dialogShowGuide != null ? dialogShowGuide.get() : null);
            // One branch bit pair here stands for both the animation choice and the visibility
            // choice that follow.
            if((dirtyFlags & 0x18400L) != 0) {
                if(dialogShowGuideGet) {
                        dirtyFlags |= 0x10040000000L;
                }
                else {
                        dirtyFlags |= 0x8020000000L;
                }
            }

                // read Dialog.showGuide.get() ? R.anim.dress_guide_translate : 1
                dialogShowGuideAnim = ((dialogShowGuideGet) ? (R.anim.dress_guide_translate) : (1));
                // read Dialog.showGuide.get() ? View.VISIBLE : View.GONE
                dialogShowGuideVisibility = ((dialogShowGuideGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Third piece picture URL, refreshed on bit 11.
            if ((dirtyFlags & 0x18800L) != 0) {
                    if (dialog != null) {
                        // read Dialog.thirdScrapPic
                        dialogThirdScrapPic = dialog.thirdScrapPic;
                    }
                updateRegistration(11, dialogThirdScrapPic);


                if (dialogThirdScrapPic != null) {
                    // read Dialog.thirdScrapPic.get()
                    dialogThirdScrapPicGet = dialogThirdScrapPic.get();
                }
            }
            // minScrapNum decides both compose buttons. Above 0 enables compose-one, and above 1
            // shows compose-all.
            if ((dirtyFlags & 0x19000L) != 0) {
                    if (dialog != null) {
                        // read Dialog.minScrapNum
                        dialogMinScrapNum = dialog.minScrapNum;
                    }
                // Slot 12 listener for minScrapNum.
                updateRegistration(12, dialogMinScrapNum);


                // read Dialog.minScrapNum.get() != null ? Dialog.minScrapNum.get() : 0
                dialogMinScrapNumGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(dialogMinScrapNum != null ? dialogMinScrapNum.get() : null);
                // read Dialog.minScrapNum.get() > 0
                dialogMinScrapNumGt0 = (dialogMinScrapNumGetValueInt) > (0);
                // read Dialog.minScrapNum.get() > 1
                dialogMinScrapNumGt1 = (dialogMinScrapNumGetValueInt) > (1);
            // Worked case: a minimum of 1 enables compose-one but hides compose-all, 0 disables
            // compose-one and hides compose-all, and 2 or more allows both.
            if((dirtyFlags & 0x19000L) != 0) {
                if(dialogMinScrapNumGt1) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
                // read Dialog.minScrapNum.get() > 1 ? View.VISIBLE : View.GONE
                dialogMinScrapNumGt1Visibility = ((dialogMinScrapNumGt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Fourth piece count. Its mask 0x1a000 is bit 13 with bits 15 and 16, and it also
            // builds the fourth tip text.
            if ((dirtyFlags & 0x1a000L) != 0) {
                    if (dialog != null) {
                        // read Dialog.fourthScrapNum
                        dialogFourthScrapNum = dialog.fourthScrapNum;
                    }
                // Slot 13 listener for fourthScrapNum.
                updateRegistration(13, dialogFourthScrapNum);


                // read Dialog.fourthScrapNum.get() != null ? Dialog.fourthScrapNum.get() : 0
                dialogFourthScrapNumGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(dialogFourthScrapNum != null ? dialogFourthScrapNum.get() : null);
                // read Dialog.fourthScrapNum.get() == 0
                dialogFourthScrapNumEq0 = (dialogFourthScrapNumGetValueInt) == (0);
                // read String.valueOf(Dialog.fourthScrapNum.get())
                mathDialogFourthScrapNum = java.lang.String.valueOf(dialogFourthScrapNumGetValueInt);
            // A count of 0 or a missing value shows the fourth piece's strike line.
            if((dirtyFlags & 0x1a000L) != 0) {
                if(dialogFourthScrapNumEq0) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }

                // read Dialog.fourthScrapNum.get() == 0 ? View.VISIBLE : View.GONE
                dialogFourthScrapNumEq0Visibility = ((dialogFourthScrapNumEq0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Dialog.placeholder + String.valueOf(Dialog.fourthScrapNum.get())
                dialogPlaceholderFourthScrapNum = dialogPlaceholder + mathDialogFourthScrapNum;
            }
            // combineCount is turned into an outline drawable, a level background colour and a
            // shadow colour by ScrapResourceUtils. A null value unboxes to 0 and is passed on as
            // level 0.
            if ((dirtyFlags & 0x1c000L) != 0) {
                    if (dialog != null) {
                        // read Dialog.combineCount
                        dialogCombineCount = dialog.combineCount;
                    }
                // Slot 14 listener. Its id matches case 14 in onFieldChange, which sets bit 14.
                updateRegistration(14, dialogCombineCount);


                // read Dialog.combineCount.get() != null ? Dialog.combineCount.get() : 0
                combineCount = androidx.databinding.ViewDataBinding.safeUnbox(dialogCombineCount != null ? dialogCombineCount.get() : null);
                // read ScrapResourceUtils.getOutlineDrawable(Dialog.combineCount.get() != null ? Dialog.combineCount.get() : 0)
                combineCountOutlineDrawable = com.lanlalin.center.utils.ScrapResourceUtils.getOutlineDrawable(combineCount);
                // read ScrapResourceUtils.getLevelBgColor(Dialog.combineCount.get() != null ? Dialog.combineCount.get() : 0)
                combineCountLevelBgColor = com.lanlalin.center.utils.ScrapResourceUtils.getLevelBgColor(combineCount);
                // read ScrapResourceUtils.getShadowColor(Dialog.combineCount.get() != null ? Dialog.combineCount.get() : 0)
                combineCountShadowColor = com.lanlalin.center.utils.ScrapResourceUtils.getShadowColor(combineCount);
            }
        }
        // The view phase starts here. Each block applies values from the compute phase under the
        // same mask that produced them, so a value is never written when it was not computed in
        // this pass.
        if ((dirtyFlags & 0x1c000L) != 0) {
            // The same combineCount drives the colours of three backing views and the level of all
            // five piece images, so the card and its pieces stay on one level.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.backgroundColor(this.backgroundView, combineCountLevelBgColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.overlayView, combineCountOutlineDrawable);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.backgroundColor(this.lineView, combineCountShadowColor);
            // The five piece views share one level. Their number, picture and click command are
            // set separately below.
            com.lanlalin.center.binding.adapter.ScrapLevelViewBindingAdapter.setScrapImageViewLevel(this.scrapLevelImageOne, combineCount);
            com.lanlalin.center.binding.adapter.ScrapLevelViewBindingAdapter.setScrapImageViewLevel(this.scrapLevelImageTwo, combineCount);
            com.lanlalin.center.binding.adapter.ScrapLevelViewBindingAdapter.setScrapImageViewLevel(this.scrapLevelImageThree, combineCount);
            com.lanlalin.center.binding.adapter.ScrapLevelViewBindingAdapter.setScrapImageViewLevel(this.scrapLevelImageFour, combineCount);
            com.lanlalin.center.binding.adapter.ScrapLevelViewBindingAdapter.setScrapImageViewLevel(this.scrapLevelImage, combineCount);
        }
        // Click commands and reward-detail content change only when the dialog itself changes or
        // everything is rebound.
        if ((dirtyFlags & 0x18000L) != 0) {
            // Each click target gets a command read from the dialog. A null dialog passes null
            // commands to the adapter.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.lineView, dialogShowCardCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.confirmButton, dialogComposeAllCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.cancelButton, dialogComposeOneCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.arrowImage, dialogCloseCommand, false, 0);
            // Loads the card picture URL from the reward details into the card image view.
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.iconImage, 0, dialogRewardDetailsCardPic, 0, 0, false, false, false, false, 0f, false, null);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.scrapLevelImageOne, dialogFirstPartCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.scrapLevelImageTwo, dialogSecondPartCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.scrapLevelImageThree, dialogThirdPartCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.scrapLevelImageFour, dialogFourthPartCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.scrapLevelImage, dialogFifthPartCommand, false, 0);
            // Title text is the reward card's name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, dialogRewardDetailsCardName);
        }
        // Compose-one is disabled rather than hidden when the minimum is 0, while compose-all is
        // removed from layout with GONE.
        if ((dirtyFlags & 0x19000L) != 0) {
            this.confirmButton.setVisibility(dialogMinScrapNumGt1Visibility);
            this.cancelButton.setEnabled(dialogMinScrapNumGt0);
        }
        // The badge takes the pathBackground drawable directly.
        if ((dirtyFlags & 0x18004L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.badgeImage, dialogPathBackgroundGet);
        }
        // Visibility is set first, then the animation id: the guide resource when shown, otherwise
        // the constant 1.
        if ((dirtyFlags & 0x18400L) != 0) {
            this.mboundView10.setVisibility(dialogShowGuideVisibility);
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.isStartAnimByXml(this.mboundView10, dialogShowGuideAnim);
        }
        // The four group visibilities come from the scrapCount thresholds computed earlier in this
        // pass.
        if ((dirtyFlags & 0x18002L) != 0) {
            this.mboundView26.setVisibility(dialogScrapCountGt1Visibility);
            this.mboundView27.setVisibility(dialogScrapCountGt2Visibility);
            this.mboundView28.setVisibility(dialogScrapCountGt3Visibility);
            this.mboundView29.setVisibility(dialogScrapCountGt4Visibility);
        }
        // Slot 8 visibility and slot 9 text both come from firstScrapNum.
        if ((dirtyFlags & 0x18010L) != 0) {
            this.mboundView8.setVisibility(dialogFirstScrapNumEq0Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dialogPlaceholderFirstScrapNum);
        }
        // Bit 16 alone, so the fixed numbers 1 to 5 are applied only on a full rebind such as the
        // first one from the constructor, never on a field change.
        if ((dirtyFlags & 0x10000L) != 0) {
            com.lanlalin.center.binding.adapter.ScrapLevelViewBindingAdapter.setScrapImageViewNum(this.scrapLevelImageOne, 1);
            com.lanlalin.center.binding.adapter.ScrapLevelViewBindingAdapter.setScrapImageViewNum(this.scrapLevelImageTwo, 2);
            com.lanlalin.center.binding.adapter.ScrapLevelViewBindingAdapter.setScrapImageViewNum(this.scrapLevelImageThree, 3);
            com.lanlalin.center.binding.adapter.ScrapLevelViewBindingAdapter.setScrapImageViewNum(this.scrapLevelImageFour, 4);
            com.lanlalin.center.binding.adapter.ScrapLevelViewBindingAdapter.setScrapImageViewNum(this.scrapLevelImage, 5);
        }
        // Each piece's URL block runs on its own picture bit plus bits 15 and 16, so a change to
        // one picture reloads only that piece.
        if ((dirtyFlags & 0x18080L) != 0) {
            com.lanlalin.center.binding.adapter.ScrapLevelViewBindingAdapter.setScrapImageViewUrl(this.scrapLevelImageOne, dialogFirstScrapPicGet);
        }
        // Second piece picture, bit 0.
        if ((dirtyFlags & 0x18001L) != 0) {
            com.lanlalin.center.binding.adapter.ScrapLevelViewBindingAdapter.setScrapImageViewUrl(this.scrapLevelImageTwo, dialogSecondScrapPicGet);
        }
        // Tip text and strike line of the second piece update together from secondScrapNum.
        if ((dirtyFlags & 0x18040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dialogPlaceholderSecondScrapNum);
            this.dividerView.setVisibility(dialogSecondScrapNumEq0Visibility);
        }
        // Third piece picture, bit 11.
        if ((dirtyFlags & 0x18800L) != 0) {
            com.lanlalin.center.binding.adapter.ScrapLevelViewBindingAdapter.setScrapImageViewUrl(this.scrapLevelImageThree, dialogThirdScrapPicGet);
        }
        // Third piece tip text and strike line, bit 9.
        if ((dirtyFlags & 0x18200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, dialogPlaceholderThirdScrapNum);
            this.bottomView.setVisibility(dialogThirdScrapNumEq0Visibility);
        }
        // Fourth piece picture, bit 8.
        if ((dirtyFlags & 0x18100L) != 0) {
            com.lanlalin.center.binding.adapter.ScrapLevelViewBindingAdapter.setScrapImageViewUrl(this.scrapLevelImageFour, dialogFourthScrapPicGet);
        }
        // Fourth piece tip text and strike line, bit 13.
        if ((dirtyFlags & 0x1a000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, dialogPlaceholderFourthScrapNum);
            this.extraView.setVisibility(dialogFourthScrapNumEq0Visibility);
        }
        // Fifth piece picture, bit 5.
        if ((dirtyFlags & 0x18020L) != 0) {
            com.lanlalin.center.binding.adapter.ScrapLevelViewBindingAdapter.setScrapImageViewUrl(this.scrapLevelImage, dialogFifthScrapPicGet);
        }
        // Fifth piece tip text and strike line, bit 3. This text was built inside the placeholder
        // block earlier in this pass.
        if ((dirtyFlags & 0x18008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, dialogPlaceholderFifthScrapNum);
            this.spaceView.setVisibility(dialogFifthScrapNumEq0Visibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog.secondScrapPic
        flag 1 (0x2L): dialog.scrapCount
        flag 2 (0x4L): dialog.pathBackground
        flag 3 (0x8L): dialog.fifthScrapNum
        flag 4 (0x10L): dialog.firstScrapNum
        flag 5 (0x20L): dialog.fifthScrapPic
        flag 6 (0x40L): dialog.secondScrapNum
        flag 7 (0x80L): dialog.firstScrapPic
        flag 8 (0x100L): dialog.fourthScrapPic
        flag 9 (0x200L): dialog.thirdScrapNum
        flag 10 (0x400L): dialog.showGuide
        flag 11 (0x800L): dialog.thirdScrapPic
        flag 12 (0x1000L): dialog.minScrapNum
        flag 13 (0x2000L): dialog.fourthScrapNum
        flag 14 (0x4000L): dialog.combineCount
        flag 15 (0x8000L): dialog
        flag 16 (0x10000L): invalidateAll
        flags 17 and up: branches taken by the conditional expressions
    flag mapping end*/
}
