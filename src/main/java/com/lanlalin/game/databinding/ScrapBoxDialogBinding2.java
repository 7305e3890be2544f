/*
 * Binds a dialog view model to a layout of five treasure boxes, their progress bars, a refresh
 * countdown and a progress label. Setting the model or an observed field sets bits in a shared
 * dirty mask. The next rebind snapshots and clears that mask, and only the view groups whose masks
 * overlap it are recomputed and pushed. Six observables are watched: elapsed seconds, refresh
 * times, countdown seconds, lock statuses, progress and the box list. executeBindings re-registers
 * them on every pass that touches them, so a replaced observable stops driving the views.
 */
package com.lanlalin.game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blocky.adapter.binding.ScrapBoxViewBindingAdapter;
import com.lanlalin.blocky.dialog.DialogViewModel;
import com.lanlalin.center.binding.adapter.ScrapLevelViewBindingAdapter;
import com.lanlalin.center.entity.ScrapTreasureBoxInfo;
import com.lanlalin.center.utils.ScrapResourceUtils;
import com.lanlalin.center.view.widget.ScrapLevelImageView;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.game.R;

public class ScrapBoxDialogBinding2 extends ScrapAnimDialogBinding {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings has no nested bindings
     * to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives views that carry an id but no bound expression fixed slots 26 to 33 of the
        // bindings array. Slots 0 to 25 hold the views that have bound expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_bg, 26);
        sViewsWithIds.put(R.id.tv_title, 27);
        sViewsWithIds.put(R.id.tv_reward_value, 28);
        sViewsWithIds.put(R.id.gl_horizontal_289, 29);
        sViewsWithIds.put(R.id.gl_horizontal_625, 30);
        sViewsWithIds.put(R.id.gl_vertical_269, 31);
        sViewsWithIds.put(R.id.gl_vertical_5, 32);
        sViewsWithIds.put(R.id.gl_vertical_7625, 33);
    }
    /**
     * Bits 0x1 to 0x20 mark the six observables (local ids 0 to 5), 0x40 marks a new dialog model
     * and 0x80 means rebind everything. Higher bits are only set on the local copy inside
     * executeBindings, to record which side of a condition was taken. The field starts with every
     * bit set until the constructor's invalidateAll replaces it with 0x80.
     */
    private long mDirtyFlags = -1L;
    /**
     * These bound views are not passed to the superclass constructor, so this class keeps its own
     * references to them.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView tvBoxTime0;
    @NonNull
    private final TextView tvBoxTime1;
    @NonNull
    private final TextView tvBoxTime2;
    @NonNull
    private final TextView tvBoxTime3;
    @NonNull
    private final TextView tvBoxTime4;

    public ScrapBoxDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the full slot count, covering indexes 0 to 33 used by both constructors and
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ScrapBoxDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 tells the base class how many observable slots to track, matching local field ids
        // 0 to 5. The casts must follow the superclass parameter order exactly, because each array
        // slot holds one specific view.
        super(bindingComponent, root, 6
            , (Guideline) bindings[29]
            , (Guideline) bindings[30]
            , (Guideline) bindings[31]
            , (Guideline) bindings[32]
            , (Guideline) bindings[33]
            , (ScrapLevelImageView) bindings[5]
            , (ScrapLevelImageView) bindings[6]
            , (ScrapLevelImageView) bindings[7]
            , (ScrapLevelImageView) bindings[8]
            , (ScrapLevelImageView) bindings[9]
            , (ImageView) bindings[16]
            , (ImageView) bindings[17]
            , (ImageView) bindings[18]
            , (ImageView) bindings[19]
            , (ImageView) bindings[20]
            , (ProgressBar) bindings[10]
            , (ProgressBar) bindings[11]
            , (ProgressBar) bindings[12]
            , (ProgressBar) bindings[13]
            , (ProgressBar) bindings[14]
            , (ProgressBar) bindings[15]
            , (TextView) bindings[4]
            , (TextView) bindings[28]
            , (TextView) bindings[3]
            , (TextView) bindings[27]
            , (View) bindings[26]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to locate this view, so the
        // view's tag is free again after binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvBoxTime0 = (TextView) bindings[21];
        this.tvBoxTime0.setTag(null);
        this.tvBoxTime1 = (TextView) bindings[22];
        this.tvBoxTime1.setTag(null);
        this.tvBoxTime2 = (TextView) bindings[23];
        this.tvBoxTime2.setTag(null);
        this.tvBoxTime3 = (TextView) bindings[24];
        this.tvBoxTime3.setTag(null);
        this.tvBoxTime4 = (TextView) bindings[25];
        this.tvBoxTime4.setTag(null);
        this.progressBar1.setTag(null);
        this.progressBar2.setTag(null);
        this.progressBar3.setTag(null);
        this.progressBar4.setTag(null);
        this.progressBar5.setTag(null);
        this.progressBar6.setTag(null);
        this.scrapImage1.setTag(null);
        this.scrapImage2.setTag(null);
        this.scrapImage3.setTag(null);
        this.scrapImage4.setTag(null);
        this.scrapImage5.setTag(null);
        this.imageView1.setTag(null);
        this.imageView2.setTag(null);
        this.imageView3.setTag(null);
        this.imageView4.setTag(null);
        this.imageView5.setTag(null);
        this.levelText.setTag(null);
        this.titleText.setTag(null);
        // Links the root view to this binding, so the binding can be found again from the inflated
        // layout.
        setRootTag(root);
        // Schedules a full first bind, so every view gets its initial state even before setDialog
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. It is still enough, because every mask tested in
                // executeBindings includes 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including a new dialog model that has not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the dialog variable is recognised. Any other id returns false, so the caller can
        // tell the variable does not belong to this layout.
        if (com.lanlalin.game.BR.dialog == variableId) {
            setDialog((DialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable DialogViewModel Dialog) {
        // The model is stored before the bit is set, so the rebind this triggers reads the new
        // model.
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x40 appears in every section mask, so swapping the model refreshes all views
            // and re-registers all six observables against the new model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.lanlalin.game.BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the ids passed to updateRegistration in executeBindings. An unknown
        // id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDialogSeconds((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeDialogRefreshTimes((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeDialogSecond((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeDialogScrapBoxLockStatuses((ObservableList<Integer>) object, fieldId);
            case 4 :
                return onChangeDialogProgress((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onChangeDialogBoxInfos((ObservableList<ScrapTreasureBoxInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogSeconds(ObservableField<Integer> DialogSeconds, int fieldId) {
        // Only a whole-object notification (BR._all) marks the elapsed-seconds bit. Any other
        // property id returns false and is ignored.
        if (fieldId == com.lanlalin.game.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds only the refresh text section (mask 0xc6).
     */
    private boolean onChangeDialogRefreshTimes(ObservableField<Integer> DialogRefreshTimes, int fieldId) {
        if (fieldId == com.lanlalin.game.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives both the hours, minutes and seconds tip (mask 0xc4) and the refresh text
     * (mask 0xc6).
     */
    private boolean onChangeDialogSecond(ObservableField<Integer> DialogSecond, int fieldId) {
        if (fieldId == com.lanlalin.game.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-applies lock status, animation and click-free status state on all five box images
     * (mask 0xc8).
     */
    private boolean onChangeDialogScrapBoxLockStatuses(ObservableList<Integer> DialogScrapBoxLockStatuses, int fieldId) {
        if (fieldId == com.lanlalin.game.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 rebuilds only the title text from the progress value (mask 0xd0).
     */
    private boolean onChangeDialogProgress(ObservableField<Integer> DialogProgress, int fieldId) {
        if (fieldId == com.lanlalin.game.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 falls in both 0xe1 and 0xe0, so a list change recomputes durations, maxima, labels,
     * icons and bar progress together.
     */
    private boolean onChangeDialogBoxInfos(ObservableList<ScrapTreasureBoxInfo> DialogBoxInfos, int fieldId) {
        if (fieldId == com.lanlalin.game.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change that arrives while views are
        // being updated therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass works on the same instance even if setDialog
        // runs meanwhile.
        DialogViewModel dialog = mDialog;
        ReplyCommand dialogClaimCommand = null;
        ReplyCommand<Integer> dialogClickCommand = null;
        int secondsValue = 0;
        int totalSeconds0 = 0;
        int reached0 = 0;
        int reached1 = 0;
        int reached2 = 0;
        int reached3 = 0;
        int reached4 = 0;
        int stageProgress1 = 0;
        int stageProgress2 = 0;
        int stageProgress3 = 0;
        int stageProgress4 = 0;
        int stageMax1 = 0;
        int stageMax2 = 0;
        int stageMax3 = 0;
        int stageMax4 = 0;
        String boxTimeText0 = null;
        String boxTimeText1 = null;
        String boxTimeText2 = null;
        String boxTimeText3 = null;
        String boxTimeText4 = null;
        int boxType0 = 0;
        int boxType1 = 0;
        int boxType2 = 0;
        int boxType3 = 0;
        int boxType4 = 0;
        int boxLevel0 = 0;
        int boxLevel1 = 0;
        int boxLevel2 = 0;
        int boxLevel3 = 0;
        int boxLevel4 = 0;
        int boxIcon0 = 0;
        int boxIcon1 = 0;
        int boxIcon2 = 0;
        int boxIcon3 = 0;
        int boxIcon4 = 0;
        int refreshTimesValue = 0;
        int secondValue = 0;
        int hours = 0;
        Integer minutes = null;
        int minutesValue = 0;
        int restSeconds = 0;
        boolean hoursTwoDigits = false;
        boolean minutesTwoDigits = false;
        boolean secondsTwoDigits = false;
        int lockStatus0 = 0;
        int lockStatus1 = 0;
        int lockStatus2 = 0;
        int lockStatus3 = 0;
        int lockStatus4 = 0;
        boolean animate0 = false;
        boolean animate1 = false;
        boolean animate2 = false;
        boolean animate3 = false;
        boolean animate4 = false;
        String progressText = null;

        // 0xff covers every notification bit, so the value-gathering block is skipped only when
        // nothing observable changed.
        if ((dirtyFlags & 0xffL) != 0) {

            if ((dirtyFlags & 0xc0L) != 0) {
                    if (dialog != null) {
                        dialogClaimCommand = dialog.claimCommand;
                        dialogClickCommand = dialog.clickCommand;
                    }
            }
            // This runs for elapsed seconds (0x1), the box list (0x20), a new model or a full
            // rebind.
            if ((dirtyFlags & 0xe1L) != 0) {
                    ObservableField<Integer> dialogSeconds = null;
                    ObservableList<ScrapTreasureBoxInfo> dialogBoxInfos = null;
                    if (dialog != null) {
                        dialogSeconds = dialog.seconds;
                        dialogBoxInfos = dialog.boxInfos;
                    }
                    // Registering here moves the listener to the model's current observable. A
                    // null model unregisters the slot, so an old model no longer causes rebinds.
                    updateRegistration(0, dialogSeconds);
                    updateRegistration(5, dialogBoxInfos);

                Integer dialogSecondsGet = dialogSeconds != null ? dialogSeconds.get() : null;
                ScrapTreasureBoxInfo box0 = null;
                ScrapTreasureBoxInfo box1 = null;
                ScrapTreasureBoxInfo box2 = null;
                ScrapTreasureBoxInfo box3 = null;
                ScrapTreasureBoxInfo box4 = null;
                // A non-null list must hold at least five entries, since indexes 0 to 4 are read
                // unconditionally. A null entry is handled as a zero-duration box.
                if (dialogBoxInfos != null) {
                    box1 = dialogBoxInfos.get(1);
                    box3 = dialogBoxInfos.get(3);
                    box2 = dialogBoxInfos.get(2);
                    box0 = dialogBoxInfos.get(0);
                    box4 = dialogBoxInfos.get(4);
                }

                    // safeUnbox turns a null value into 0, so a missing seconds value counts as no
                    // time elapsed.
                    secondsValue = ViewDataBinding.safeUnbox(dialogSecondsGet);
                int duration1 = box1 != null ? box1.getDuration() : 0;
                int duration3 = box3 != null ? box3.getDuration() : 0;
                int duration2 = box2 != null ? box2.getDuration() : 0;
                int duration0 = box0 != null ? box0.getDuration() : 0;
                int duration4 = box4 != null ? box4.getDuration() : 0;

                    // box durations are in minutes, the elapsed time in seconds
                    int totalSeconds1 = duration1 * 60;
                    int totalSeconds3 = duration3 * 60;
                    int totalSeconds2 = duration2 * 60;
                    totalSeconds0 = duration0 * 60;
                    int totalSeconds4 = duration4 * 60;
                    // Example: durations 5, 15, 30, 60 and 120 minutes give totals 300, 900, 1800,
                    // 3600 and 7200 seconds. At 1000 elapsed seconds boxes 0 and 1 are reached,
                    // and boxes 2 to 4 are not.
                    reached1 = secondsValue >= totalSeconds1 ? 1 : 0;
                    reached3 = secondsValue >= totalSeconds3 ? 1 : 0;
                    reached2 = secondsValue >= totalSeconds2 ? 1 : 0;
                    reached0 = secondsValue >= totalSeconds0 ? 1 : 0;
                    reached4 = secondsValue >= totalSeconds4 ? 1 : 0;
                    // Each reached flag sets one of two branch bits on the local mask. The
                    // drawable lookups below then resolve only the images some box actually needs.
                    if ((dirtyFlags & 0xe1L) != 0) {
                        dirtyFlags |= reached1 != 0 ? 0x2000000L : 0x1000000L;
                    }
                    if ((dirtyFlags & 0xe1L) != 0) {
                        dirtyFlags |= reached3 != 0 ? 0x20000L : 0x10000L;
                    }
                    if ((dirtyFlags & 0xe1L) != 0) {
                        dirtyFlags |= reached2 != 0 ? 0x80000L : 0x40000L;
                    }
                    if ((dirtyFlags & 0xe1L) != 0) {
                        dirtyFlags |= reached0 != 0 ? 0x200L : 0x100L;
                    }
                    if ((dirtyFlags & 0xe1L) != 0) {
                        dirtyFlags |= reached4 != 0 ? 0x808000L : 0x404000L;
                    }
                    // Each stage bar measures the time since the previous box's total. With the
                    // example above, stageProgress1 is 700 and stageProgress2 is 100, while
                    // stageProgress3 is -800.
                    stageProgress2 = secondsValue - totalSeconds1;
                    stageProgress4 = secondsValue - totalSeconds3;
                    stageProgress3 = secondsValue - totalSeconds2;
                    stageProgress1 = secondsValue - totalSeconds0;

                // The maxima and box visuals depend only on the box list, so a ticking seconds
                // value (0x1 alone) skips this block.
                if ((dirtyFlags & 0xe0L) != 0) {
                    // With the example totals, the stage maxima are 600, 900, 1800 and 3600, the
                    // gaps between consecutive boxes.
                    stageMax2 = totalSeconds2 - totalSeconds1;
                    stageMax3 = totalSeconds3 - totalSeconds2;
                    stageMax1 = totalSeconds1 - totalSeconds0;
                    stageMax4 = totalSeconds4 - totalSeconds3;

                    // The label is formatted from the raw duration, so it shows minutes rather
                    // than the derived seconds.
                    boxTimeText1 = tvBoxTime1.getResources().getString(R.string.game_dialog_scrap_box_tv_pb, duration1);
                    boxTimeText3 = tvBoxTime3.getResources().getString(R.string.game_dialog_scrap_box_tv_pb, duration3);
                    boxTimeText2 = tvBoxTime2.getResources().getString(R.string.game_dialog_scrap_box_tv_pb, duration2);
                    boxTimeText0 = tvBoxTime0.getResources().getString(R.string.game_dialog_scrap_box_tv_pb, duration0);
                    boxTimeText4 = tvBoxTime4.getResources().getString(R.string.game_dialog_scrap_box_tv_pb, duration4);

                    // A null box leaves its level and type at 0.
                    if (box1 != null) {
                        boxLevel1 = box1.getTreasureBoxLevel();
                        boxType1 = box1.getTreasureBoxType();
                    }
                    if (box3 != null) {
                        boxLevel3 = box3.getTreasureBoxLevel();
                        boxType3 = box3.getTreasureBoxType();
                    }
                    if (box2 != null) {
                        boxLevel2 = box2.getTreasureBoxLevel();
                        boxType2 = box2.getTreasureBoxType();
                    }
                    if (box0 != null) {
                        boxLevel0 = box0.getTreasureBoxLevel();
                        boxType0 = box0.getTreasureBoxType();
                    }
                    if (box4 != null) {
                        boxType4 = box4.getTreasureBoxType();
                        boxLevel4 = box4.getTreasureBoxLevel();
                    }
                    // The icon is derived from the box type alone. A null box therefore gets the
                    // icon for type 0.
                    boxIcon1 = ScrapResourceUtils.getBoxIcon(boxType1);
                    boxIcon3 = ScrapResourceUtils.getBoxIcon(boxType3);
                    boxIcon2 = ScrapResourceUtils.getBoxIcon(boxType2);
                    boxIcon0 = ScrapResourceUtils.getBoxIcon(boxType0);
                    boxIcon4 = ScrapResourceUtils.getBoxIcon(boxType4);
                }
            }
            // This runs for refresh times (0x2), countdown seconds (0x4), a new model or a full
            // rebind.
            if ((dirtyFlags & 0xc6L) != 0) {
                    ObservableField<Integer> dialogRefreshTimes = null;
                    ObservableField<Integer> dialogSecond = null;
                    if (dialog != null) {
                        dialogRefreshTimes = dialog.refreshTimes;
                        dialogSecond = dialog.second;
                    }
                    updateRegistration(1, dialogRefreshTimes);
                    updateRegistration(2, dialogSecond);

                Integer dialogRefreshTimesGet = dialogRefreshTimes != null ? dialogRefreshTimes.get() : null;
                Integer dialogSecondGet = dialogSecond != null ? dialogSecond.get() : null;
                    refreshTimesValue = ViewDataBinding.safeUnbox(dialogRefreshTimesGet);
                    secondValue = ViewDataBinding.safeUnbox(dialogSecondGet);
                if ((dirtyFlags & 0xc4L) != 0) {
                    // split the countdown into hours, minutes and seconds
                    int remainder = secondValue % 3600;
                    // Example: 3725 seconds gives hours 1, remainder 125, minutes 2 and
                    // restSeconds 5.
                    hours = secondValue / 3600;
                    restSeconds = remainder % 60;
                    minutes = remainder / 60;
                    // Each two-digit test sets a branch bit that decides which text variant is
                    // built below. Values of 10 or more keep their own digits, and values of 9 or
                    // less get a leading zero.
                    hoursTwoDigits = hours > 9;
                    if ((dirtyFlags & 0xc4L) != 0) {
                        if (hoursTwoDigits) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    secondsTwoDigits = restSeconds > 9;
                    minutesValue = ViewDataBinding.safeUnbox(minutes);
                    if ((dirtyFlags & 0xc4L) != 0) {
                        if (secondsTwoDigits) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    // minutesValue is the unboxed form of minutes. The padded text below uses the
                    // boxed value directly, which gives the same digits.
                    minutesTwoDigits = minutesValue > 9;
                    if ((dirtyFlags & 0xc4L) != 0) {
                        if (minutesTwoDigits) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                }
            }
            // This runs for lock statuses (0x8), a new model or a full rebind.
            if ((dirtyFlags & 0xc8L) != 0) {
                    ObservableList<Integer> dialogScrapBoxLockStatuses = null;
                    if (dialog != null) {
                        dialogScrapBoxLockStatuses = dialog.scrapBoxLockStatuses;
                    }
                    updateRegistration(3, dialogScrapBoxLockStatuses);

                Integer dialogScrapBoxLockStatusesGet4 = null;
                Integer dialogScrapBoxLockStatusesGet1 = null;
                Integer dialogScrapBoxLockStatusesGet3 = null;
                Integer dialogScrapBoxLockStatusesGet0 = null;
                Integer dialogScrapBoxLockStatusesGet2 = null;
                // A null list, or a null entry, leaves that box's status at 0 through safeUnbox.
                if (dialogScrapBoxLockStatuses != null) {
                    dialogScrapBoxLockStatusesGet4 = dialogScrapBoxLockStatuses.get(4);
                    dialogScrapBoxLockStatusesGet1 = dialogScrapBoxLockStatuses.get(1);
                    dialogScrapBoxLockStatusesGet3 = dialogScrapBoxLockStatuses.get(3);
                    dialogScrapBoxLockStatusesGet0 = dialogScrapBoxLockStatuses.get(0);
                    dialogScrapBoxLockStatusesGet2 = dialogScrapBoxLockStatuses.get(2);
                }

                    lockStatus4 = ViewDataBinding.safeUnbox(dialogScrapBoxLockStatusesGet4);
                    lockStatus1 = ViewDataBinding.safeUnbox(dialogScrapBoxLockStatusesGet1);
                    lockStatus3 = ViewDataBinding.safeUnbox(dialogScrapBoxLockStatusesGet3);
                    lockStatus0 = ViewDataBinding.safeUnbox(dialogScrapBoxLockStatusesGet0);
                    lockStatus2 = ViewDataBinding.safeUnbox(dialogScrapBoxLockStatusesGet2);
                    // Only status 1 turns on a box's animation. Every other value, including 0
                    // from missing data, leaves it off.
                    animate4 = lockStatus4 == 1;
                    animate1 = lockStatus1 == 1;
                    animate3 = lockStatus3 == 1;
                    animate0 = lockStatus0 == 1;
                    animate2 = lockStatus2 == 1;
            }
            // This runs for progress (0x10), a new model or a full rebind.
            if ((dirtyFlags & 0xd0L) != 0) {
                    ObservableField<Integer> dialogProgress = null;
                    if (dialog != null) {
                        dialogProgress = dialog.progress;
                    }
                    updateRegistration(4, dialogProgress);
                    // A null field or null value is shown as "0".
                    progressText = String.valueOf(ViewDataBinding.safeUnbox(dialogProgress != null ? dialogProgress.get() : null));
            }
        }

        int pbNotRes = 0;
        // 0x1450100 combines the not-reached branch bits of boxes 1, 4, 2, 3 and 0, so the
        // not-reached drawable is looked up only if at least one box has not been reached.
        if ((dirtyFlags & 0x1450100L) != 0) {
            pbNotRes = R.mipmap.ic_scrap_box_pb_not;
        }
        // Each text variant is built only when its branch bit is set. The unchosen variant stays
        // null and is never shown.
        String secondsText = (dirtyFlags & 0x800L) != 0 ? String.valueOf(restSeconds) : null;
        String minutesPaddedText = (dirtyFlags & 0x1000L) != 0 ? "0" + minutes : null;
        String hoursPaddedText = (dirtyFlags & 0x100000L) != 0 ? "0" + hours : null;
        String hoursText = (dirtyFlags & 0x200000L) != 0 ? String.valueOf(hours) : null;
        String secondsPaddedText = (dirtyFlags & 0x400L) != 0 ? "0" + restSeconds : null;
        String minutesText = (dirtyFlags & 0x2000L) != 0 ? String.valueOf(minutesValue) : null;
        int pbRes = 0;
        // 0x28a0200 combines the reached branch bits of the same five boxes, so this drawable is
        // resolved only if some box was reached.
        if ((dirtyFlags & 0x28a0200L) != 0) {
            pbRes = R.mipmap.ic_scrap_box_pb;
        }
        int image0 = 0;
        int image1 = 0;
        int image2 = 0;
        int image3 = 0;
        int image4 = 0;
        if ((dirtyFlags & 0xe1L) != 0) {
            // Each bar-end image shows the reached drawable once elapsed seconds meet that box's
            // total. Otherwise it shows the not-reached drawable.
            image0 = reached0 != 0 ? pbRes : pbNotRes;
            image3 = reached3 != 0 ? pbRes : pbNotRes;
            image2 = reached2 != 0 ? pbRes : pbNotRes;
            image4 = reached4 != 0 ? pbRes : pbNotRes;
            image1 = reached1 != 0 ? pbRes : pbNotRes;
        }
        String refreshTipText = null;
        if ((dirtyFlags & 0xc4L) != 0) {
            // The parts are chosen by the same two-digit tests that set the branch bits, so the
            // selected string is always one that was built.
            String secondPart = !secondsTwoDigits ? secondsPaddedText : secondsText;
            String minutePart = minutesTwoDigits ? minutesText : minutesPaddedText;
            String hourPart = hoursTwoDigits ? hoursText : hoursPaddedText;
            // With the 3725-second example, the resource receives "01", "02" and "05". At 100
            // hours or more the hours part keeps all its digits.
            refreshTipText = this.levelText.getResources().getString(R.string.game_dialog_scrap_box_tv_refresh_tip, hourPart, minutePart, secondPart);
        }

        if ((dirtyFlags & 0xe0L) != 0) {
            // scrapImage1 to scrapImage5 display boxes 0 to 4, with the type, level and icon
            // gathered above.
            ScrapLevelViewBindingAdapter.setScrapImageViewLevel(this.scrapImage1, boxType0);
            ScrapLevelViewBindingAdapter.setScrapImageViewNum(this.scrapImage1, boxLevel0);
            ScrapLevelViewBindingAdapter.setScrapImageViewResId(this.scrapImage1, boxIcon0);
            ScrapLevelViewBindingAdapter.setScrapImageViewLevel(this.scrapImage2, boxType1);
            ScrapLevelViewBindingAdapter.setScrapImageViewNum(this.scrapImage2, boxLevel1);
            ScrapLevelViewBindingAdapter.setScrapImageViewResId(this.scrapImage2, boxIcon1);
            ScrapLevelViewBindingAdapter.setScrapImageViewLevel(this.scrapImage3, boxType2);
            ScrapLevelViewBindingAdapter.setScrapImageViewNum(this.scrapImage3, boxLevel2);
            ScrapLevelViewBindingAdapter.setScrapImageViewResId(this.scrapImage3, boxIcon2);
            ScrapLevelViewBindingAdapter.setScrapImageViewLevel(this.scrapImage4, boxType3);
            ScrapLevelViewBindingAdapter.setScrapImageViewNum(this.scrapImage4, boxLevel3);
            ScrapLevelViewBindingAdapter.setScrapImageViewResId(this.scrapImage4, boxIcon3);
            ScrapLevelViewBindingAdapter.setScrapImageViewLevel(this.scrapImage5, boxType4);
            ScrapLevelViewBindingAdapter.setScrapImageViewNum(this.scrapImage5, boxLevel4);
            ScrapLevelViewBindingAdapter.setScrapImageViewResId(this.scrapImage5, boxIcon4);
            TextViewBindingAdapter.setText(this.tvBoxTime0, boxTimeText0);
            TextViewBindingAdapter.setText(this.tvBoxTime1, boxTimeText1);
            TextViewBindingAdapter.setText(this.tvBoxTime2, boxTimeText2);
            TextViewBindingAdapter.setText(this.tvBoxTime3, boxTimeText3);
            TextViewBindingAdapter.setText(this.tvBoxTime4, boxTimeText4);
            // The first bar spans the whole first box duration. Each later bar spans one stage
            // gap, so with the example totals the maxima are 300, 600, 900, 1800 and 3600.
            this.progressBar1.setMax(totalSeconds0);
            this.progressBar2.setMax(stageMax1);
            this.progressBar3.setMax(stageMax2);
            this.progressBar4.setMax(stageMax3);
            this.progressBar5.setMax(stageMax4);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            ScrapLevelViewBindingAdapter.setScrapImageViewAnim(this.scrapImage1, animate0);
            // The same lock status is passed as all three status arguments, together with a fixed
            // false flag.
            ScrapLevelViewBindingAdapter.setScrapImageViewStatus(this.scrapImage1, lockStatus0, lockStatus0, lockStatus0, false);
            // The percent status also comes from the lock status, with no extra value supplied.
            ScrapLevelViewBindingAdapter.setScrapImageViewPercentStatus(this.scrapImage1, lockStatus0, null);
            ScrapLevelViewBindingAdapter.setScrapImageViewAnim(this.scrapImage2, animate1);
            ScrapLevelViewBindingAdapter.setScrapImageViewStatus(this.scrapImage2, lockStatus1, lockStatus1, lockStatus1, false);
            ScrapLevelViewBindingAdapter.setScrapImageViewPercentStatus(this.scrapImage2, lockStatus1, null);
            ScrapLevelViewBindingAdapter.setScrapImageViewAnim(this.scrapImage3, animate2);
            ScrapLevelViewBindingAdapter.setScrapImageViewStatus(this.scrapImage3, lockStatus2, lockStatus2, lockStatus2, false);
            ScrapLevelViewBindingAdapter.setScrapImageViewPercentStatus(this.scrapImage3, lockStatus2, null);
            ScrapLevelViewBindingAdapter.setScrapImageViewAnim(this.scrapImage4, animate3);
            ScrapLevelViewBindingAdapter.setScrapImageViewStatus(this.scrapImage4, lockStatus3, lockStatus3, lockStatus3, false);
            ScrapLevelViewBindingAdapter.setScrapImageViewPercentStatus(this.scrapImage4, lockStatus3, null);
            ScrapLevelViewBindingAdapter.setScrapImageViewAnim(this.scrapImage5, animate4);
            ScrapLevelViewBindingAdapter.setScrapImageViewStatus(this.scrapImage5, lockStatus4, lockStatus4, lockStatus4, false);
            ScrapLevelViewBindingAdapter.setScrapImageViewPercentStatus(this.scrapImage5, lockStatus4, null);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Each box passes its list position, 0 to 4, with the shared click command, so one
            // command can serve all five boxes.
            ScrapLevelViewBindingAdapter.setScrapImageViewOnClick(this.scrapImage1, dialogClickCommand, 0, null);
            ScrapLevelViewBindingAdapter.setScrapImageViewOnClick(this.scrapImage2, dialogClickCommand, 1, null);
            ScrapLevelViewBindingAdapter.setScrapImageViewOnClick(this.scrapImage3, dialogClickCommand, 2, null);
            ScrapLevelViewBindingAdapter.setScrapImageViewOnClick(this.scrapImage4, dialogClickCommand, 3, null);
            ScrapLevelViewBindingAdapter.setScrapImageViewOnClick(this.scrapImage5, dialogClickCommand, 4, null);
            // The claim command is bound to the first image view. It is refreshed only when the
            // model changes or on a full rebind.
            ViewBindingAdapters.clickCommand(this.mboundView1, dialogClaimCommand, false, 0);
        }
        if ((dirtyFlags & 0xe1L) != 0) {
            // imageView1 to imageView5 take the reached or not-reached drawable for boxes 0 to 4.
            // All other loading options are left at their defaults.
            ImageViewBindingAdapters.loadImage(this.imageView1, 0, null, image0, 0, false, false, false, false, 0.0F, false, null);
            ImageViewBindingAdapters.loadImage(this.imageView2, 0, null, image1, 0, false, false, false, false, 0.0F, false, null);
            ImageViewBindingAdapters.loadImage(this.imageView3, 0, null, image2, 0, false, false, false, false, 0.0F, false, null);
            ImageViewBindingAdapters.loadImage(this.imageView4, 0, null, image3, 0, false, false, false, false, 0.0F, false, null);
            ImageViewBindingAdapters.loadImage(this.imageView5, 0, null, image4, 0, false, false, false, false, 0.0F, false, null);
            // Android's ProgressBar clamps progress into its range. With the example, progressBar2
            // shows full (700 against max 600), and progressBar4 shows empty (-800).
            this.progressBar2.setProgress(stageProgress1);
            this.progressBar3.setProgress(stageProgress2);
            this.progressBar4.setProgress(stageProgress3);
            this.progressBar5.setProgress(stageProgress4);
            // The last bar receives only 0 or 1, the reached flag of box 4, rather than a seconds
            // count.
            this.progressBar6.setProgress(reached4);
        }
        if ((dirtyFlags & 0xc6L) != 0) {
            // Refresh times and countdown seconds are handed together to the adapter, so a change
            // to either one redraws this text.
            ScrapBoxViewBindingAdapter.setHtmlText(this.mboundView2, refreshTimesValue, secondValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The first bar's progress is the raw elapsed seconds, because its range starts at
            // zero.
            this.progressBar1.setProgress(secondsValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // levelText shows the hours, minutes and seconds countdown tip built above.
            TextViewBindingAdapter.setText(this.levelText, refreshTipText);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // titleText shows the progress value as plain digits.
            TextViewBindingAdapter.setText(this.titleText, progressText);
        }
    }

}
