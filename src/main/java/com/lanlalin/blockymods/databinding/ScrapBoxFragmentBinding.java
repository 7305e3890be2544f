/*
 * Binds a ScrapBoxListViewModel to a layout of five treasure-box slots. Each slot has a level
 * image, a reached-or-not icon, a duration label and progress bars, all driven by the model's
 * open-status list, box info list and elapsed-seconds field. Setting the model through setBox or
 * setVariable registers a listener on it, and each bind registers listeners on the three
 * observables it exposes. Their change callbacks OR bits into dirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, recomputes only the value groups whose bits are
 * set, and pushes the results into the views through binding adapters. Both lists are read by
 * index 0 to 4, so each must hold at least five entries.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.fragment.scrap.box.ScrapBoxListViewModel;
import com.lanlalin.center.binding.adapter.ScrapLevelViewBindingAdapter;
import com.lanlalin.center.entity.ScrapTreasureBoxInfo;
import com.lanlalin.center.utils.ScrapResourceUtils;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

/**
 * Most views are reached through fields inherited from ScrapBoxBinding2 (levelImage1-5, icon1-5,
 * progressBar1-6, scrapBoxViewModel); this class declares only the root and the five labels.
 */
public class ScrapBoxFragmentBinding extends ScrapBoxBinding2 {

    /**
     * Both are null, so there are no included layouts and no extra id lookups; mapBindings locates
     * views only by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 means the model was replaced or reported a whole-object change, 0x2 the status list
     * changed, 0x4 the box info list changed, 0x8 elapsed seconds changed, and 0x10 means
     * everything is invalid. The constructor replaces the initial -1 with 0x10.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView progressText1;
    @NonNull
    private final TextView progressText2;
    @NonNull
    private final TextView progressText3;
    @NonNull
    private final TextView progressText4;
    @NonNull
    private final TextView progressText5;

    /**
     * The 22 is the number of tagged views in the layout; mapBindings fills an array of that size,
     * and the private constructor reads it by index.
     */
    public ScrapBoxFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ScrapBoxFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable slots, matching registration ids 0 to 3 in
        // updateRegistration and onFieldChange. Array layout: index 0 is the root, 1-5 the level
        // images, 6-11 the progress bars, 12-16 the icons and 17-21 the labels.
        super(bindingComponent, root, 4
            , (com.lanlalin.center.view.widget.ScrapLevelImageView) bindings[1]
            , (com.lanlalin.center.view.widget.ScrapLevelImageView) bindings[2]
            , (com.lanlalin.center.view.widget.ScrapLevelImageView) bindings[3]
            , (com.lanlalin.center.view.widget.ScrapLevelImageView) bindings[4]
            , (com.lanlalin.center.view.widget.ScrapLevelImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            );
        // Clearing the tags removes the markers mapBindings matched the views by, so each view's
        // tag is empty after mapping.
        this.levelImage1.setTag(null);
        this.levelImage2.setTag(null);
        this.levelImage3.setTag(null);
        this.levelImage4.setTag(null);
        this.levelImage5.setTag(null);
        this.icon1.setTag(null);
        this.icon2.setTag(null);
        this.icon3.setTag(null);
        this.icon4.setTag(null);
        this.icon5.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressText1 = (android.widget.TextView) bindings[17];
        this.progressText1.setTag(null);
        this.progressText2 = (android.widget.TextView) bindings[18];
        this.progressText2.setTag(null);
        this.progressText3 = (android.widget.TextView) bindings[19];
        this.progressText3.setTag(null);
        this.progressText4 = (android.widget.TextView) bindings[20];
        this.progressText4.setTag(null);
        this.progressText5 = (android.widget.TextView) bindings[21];
        this.progressText5.setTag(null);
        this.progressBar1.setTag(null);
        this.progressBar2.setTag(null);
        this.progressBar3.setTag(null);
        this.progressBar4.setTag(null);
        this.progressBar5.setTag(null);
        this.progressBar6.setTag(null);
        // setRootTag ties this binding to its root view so the binding can be found from the view;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x10 alone is inside every mask
                // executeBindings tests, so it covers any bits that were already pending.
                dirtyFlags = 0x10L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even a single observable's bit.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 186 is the generated id of the box variable; any other id returns false so the caller
        // knows this binding does not hold that variable.
        if (186 == variableId) {
            setBox((ScrapBoxListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBox(@Nullable ScrapBoxListViewModel box) {
        // Moves the slot-0 listener from the previous model to this one, or drops it when box is
        // null, so onBoxChange reports changes for the current model.
        updateRegistration(0, box);
        this.scrapBoxViewModel = box;
        synchronized(this) {
            // Bit 0x1 is in every mask executeBindings tests, so a new model refreshes every view,
            // including the click command.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the observable was registered under: 0 is the model, 1 the
        // status list, 2 the box info list and 3 elapsed seconds. Returning true makes the base
        // class request a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onBoxChange((ScrapBoxListViewModel) object, fieldId);
            case 1 :
                return onStatusListChange((androidx.databinding.ObservableList<java.lang.Integer>) object, fieldId);
            case 2 :
                return onBoxInfoListChange((androidx.databinding.ObservableList<com.lanlalin.center.entity.ScrapTreasureBoxInfo>) object, fieldId);
            case 3 :
                return onProgressChange((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onBoxChange(ScrapBoxListViewModel Box, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object notification. Changes reported for single properties
            // of the model are ignored, so only a whole-model change triggers a refresh through
            // this path.
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onStatusListChange(androidx.databinding.ObservableList<java.lang.Integer> StatusList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // List listeners report every insertion, removal, move or replacement with
                        // field id 0. Bit 0x2 reaches only the status group, so labels, icons and
                        // bars keep their values.
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onBoxInfoListChange(androidx.databinding.ObservableList<com.lanlalin.center.entity.ScrapTreasureBoxInfo> BoxInfoList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x4 refreshes everything except the status group, the click command and
                        // progressBar1's progress.
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onProgressChange(androidx.databinding.ObservableField<java.lang.Integer> Progress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x8 reaches only the icons, label colors and bar progress; labels, bar
                        // maxima and level images keep their values.
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are updating sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model is read once. When it is null, every value below keeps its zero or null
        // default.
        ScrapBoxListViewModel box = scrapBoxViewModel;
        int status1 = 0;
        int status2 = 0;
        int status3 = 0;
        int status4 = 0;
        int status5 = 0;
        boolean opened1 = false;
        boolean opened2 = false;
        boolean opened3 = false;
        boolean opened4 = false;
        boolean opened5 = false;
        int elapsedSeconds = 0;
        int box1Seconds = 0;
        boolean reachedBox1 = false;
        boolean reachedBox2 = false;
        boolean reachedBox3 = false;
        boolean reachedBox4 = false;
        int reachedBox5 = 0;
        int progress2 = 0;
        int progress3 = 0;
        int progress4 = 0;
        int progress5 = 0;
        int max2 = 0;
        int max3 = 0;
        int max4 = 0;
        int max5 = 0;
        int iconRes1 = 0;
        int iconRes2 = 0;
        int iconRes3 = 0;
        int iconRes4 = 0;
        int iconRes5 = 0;
        String text1 = null;
        String text2 = null;
        String text3 = null;
        String text4 = null;
        String text5 = null;
        int type1 = 0;
        int type2 = 0;
        int type3 = 0;
        int type4 = 0;
        int type5 = 0;
        int level1 = 0;
        int level2 = 0;
        int level3 = 0;
        int level4 = 0;
        int level5 = 0;
        int boxIcon1 = 0;
        int boxIcon2 = 0;
        int boxIcon3 = 0;
        int boxIcon4 = 0;
        int boxIcon5 = 0;
        ReplyCommand<Integer> boxClick = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x13 covers the model, the status list or a full invalidate.
            if ((dirtyFlags & 0x13L) != 0) {
                ObservableList<Integer> statusList = null;
                if (box != null) {
                    statusList = box.openStatuses;
                }
                // Slot 1 is re-registered on each pass through this group, so replacing
                // openStatuses with a new list moves the listener; a null list unregisters it.
                updateRegistration(1, statusList);

                Integer statusValue1 = null;
                Integer statusValue2 = null;
                Integer statusValue3 = null;
                Integer statusValue4 = null;
                Integer statusValue5 = null;
                // get throws IndexOutOfBoundsException if the list holds fewer than five statuses.
                if (statusList != null) {
                    statusValue1 = statusList.get(0);
                    statusValue3 = statusList.get(2);
                    statusValue4 = statusList.get(3);
                    statusValue2 = statusList.get(1);
                    statusValue5 = statusList.get(4);
                }
                // safeUnbox turns a null entry or a missing list into 0, so status 0 is what the
                // views receive when there is no data.
                status1 = ViewDataBinding.safeUnbox(statusValue1);
                status3 = ViewDataBinding.safeUnbox(statusValue3);
                status4 = ViewDataBinding.safeUnbox(statusValue4);
                status2 = ViewDataBinding.safeUnbox(statusValue2);
                status5 = ViewDataBinding.safeUnbox(statusValue5);
                // Only a status of exactly 1 turns on a slot's animation; 0 and every other value
                // turn it off.
                opened1 = status1 == 1;
                opened3 = status3 == 1;
                opened4 = status4 == 1;
                opened2 = status2 == 1;
                opened5 = status5 == 1;
            }
            // 0x1d covers the model, the box info list, elapsed seconds or a full invalidate; a
            // status-list change alone skips this group.
            if ((dirtyFlags & 0x1dL) != 0) {
                ObservableList<ScrapTreasureBoxInfo> boxInfoList = null;
                ObservableField<Integer> progress = null;
                if (box != null) {
                    boxInfoList = box.boxes;
                    progress = box.elapsedSeconds;
                }
                // Slots 2 and 3 follow the current boxes list and elapsedSeconds field, the same
                // way slot 1 follows openStatuses.
                updateRegistration(2, boxInfoList);
                updateRegistration(3, progress);

                ScrapTreasureBoxInfo box1 = null;
                ScrapTreasureBoxInfo box2 = null;
                ScrapTreasureBoxInfo box3 = null;
                ScrapTreasureBoxInfo box4 = null;
                ScrapTreasureBoxInfo box5 = null;
                if (boxInfoList != null) {
                    box1 = boxInfoList.get(0);
                    box3 = boxInfoList.get(2);
                    box5 = boxInfoList.get(4);
                    box2 = boxInfoList.get(1);
                    box4 = boxInfoList.get(3);
                }
                // A null field or a null value gives 0 elapsed seconds after safeUnbox.
                Integer progressValue = progress != null ? progress.get() : null;
                // A missing box entry gives a duration of 0, and the cast narrows getDuration's
                // result to int.
                int duration1 = box1 != null ? (int) box1.getDuration() : 0;
                int duration3 = box3 != null ? (int) box3.getDuration() : 0;
                int duration5 = box5 != null ? (int) box5.getDuration() : 0;
                int duration2 = box2 != null ? (int) box2.getDuration() : 0;
                int duration4 = box4 != null ? (int) box4.getDuration() : 0;
                elapsedSeconds = ViewDataBinding.safeUnbox(progressValue);

                // Labels are rebuilt only when the model or the box list changed, so an
                // elapsed-seconds update alone leaves them untouched. Each label formats its box's
                // duration in minutes into the same string resource.
                if ((dirtyFlags & 0x15L) != 0) {
                    text1 = this.progressText1.getResources().getString(R.string.game_dialog_scrap_box_tv_pb, Integer.valueOf(duration1));
                    text3 = this.progressText3.getResources().getString(R.string.game_dialog_scrap_box_tv_pb, Integer.valueOf(duration3));
                    text5 = this.progressText5.getResources().getString(R.string.game_dialog_scrap_box_tv_pb, Integer.valueOf(duration5));
                    text2 = this.progressText2.getResources().getString(R.string.game_dialog_scrap_box_tv_pb, Integer.valueOf(duration2));
                    text4 = this.progressText4.getResources().getString(R.string.game_dialog_scrap_box_tv_pb, Integer.valueOf(duration4));
                }

                // durations are in minutes, elapsed time in seconds
                box1Seconds = duration1 * 60;
                int box3Seconds = duration3 * 60;
                int box5Seconds = duration5 * 60;
                int box2Seconds = duration2 * 60;
                int box4Seconds = duration4 * 60;
                // Example: durations of 5 and 10 minutes give 300 and 600 seconds, so at 450
                // elapsed box 1 is reached and box 2 is not. With no model, every duration and the
                // elapsed time are 0, and 0 >= 0 marks all five boxes as reached.
                reachedBox1 = elapsedSeconds >= box1Seconds;
                reachedBox3 = elapsedSeconds >= box3Seconds;
                // Box 5's result is kept as 1 or 0 because it also serves as progressBar6's
                // progress value.
                reachedBox5 = elapsedSeconds >= box5Seconds ? 1 : 0;
                reachedBox2 = elapsedSeconds >= box2Seconds;
                reachedBox4 = elapsedSeconds >= box4Seconds;

                // These OR bits above 0x10 into the local copy only; no later test in this method
                // reads them.
                dirtyFlags |= reachedBox1 ? 0x100L : 0x80L;
                dirtyFlags |= reachedBox3 ? 0x10000L : 0x8000L;
                dirtyFlags |= reachedBox5 != 0 ? 0x1040L : 0x820L;
                dirtyFlags |= reachedBox2 ? 0x400L : 0x200L;
                dirtyFlags |= reachedBox4 ? 0x4000L : 0x2000L;

                // A reached box gets ic_scrap_box_pb as its icon; any other box gets
                // ic_scrap_box_pb_not.
                iconRes1 = reachedBox1 ? R.mipmap.ic_scrap_box_pb : R.mipmap.ic_scrap_box_pb_not;
                iconRes3 = reachedBox3 ? R.mipmap.ic_scrap_box_pb : R.mipmap.ic_scrap_box_pb_not;
                iconRes5 = reachedBox5 != 0 ? R.mipmap.ic_scrap_box_pb : R.mipmap.ic_scrap_box_pb_not;
                iconRes2 = reachedBox2 ? R.mipmap.ic_scrap_box_pb : R.mipmap.ic_scrap_box_pb_not;
                iconRes4 = reachedBox4 ? R.mipmap.ic_scrap_box_pb : R.mipmap.ic_scrap_box_pb_not;

                // Bars 2 to 5 each count seconds since the previous box's time. Example: at 450
                // elapsed with box 1 at 300 seconds, progress2 is 150. Before that time the value
                // is negative, and ProgressBar.setProgress clamps it into the bar's min-to-max
                // range.
                progress2 = elapsedSeconds - box1Seconds;
                progress4 = elapsedSeconds - box3Seconds;
                progress3 = elapsedSeconds - box2Seconds;
                progress5 = elapsedSeconds - box4Seconds;

                if ((dirtyFlags & 0x15L) != 0) {
                    // each bar spans the time between two consecutive boxes
                    max2 = box2Seconds - box1Seconds;
                    max3 = box3Seconds - box2Seconds;
                    max4 = box4Seconds - box3Seconds;
                    max5 = box5Seconds - box4Seconds;

                    // A missing entry keeps type and level at 0, and getBoxIcon is still called
                    // with type 0.
                    if (box1 != null) {
                        type1 = box1.getTreasureBoxType();
                        level1 = box1.getTreasureBoxLevel();
                    }
                    if (box3 != null) {
                        type3 = box3.getTreasureBoxType();
                        level3 = box3.getTreasureBoxLevel();
                    }
                    if (box5 != null) {
                        type5 = box5.getTreasureBoxType();
                        level5 = box5.getTreasureBoxLevel();
                    }
                    if (box2 != null) {
                        level2 = box2.getTreasureBoxLevel();
                        type2 = box2.getTreasureBoxType();
                    }
                    if (box4 != null) {
                        level4 = box4.getTreasureBoxLevel();
                        type4 = box4.getTreasureBoxType();
                    }
                    // Each getBoxIcon result is later passed to the matching level image as its
                    // resource id.
                    boxIcon1 = ScrapResourceUtils.getBoxIcon(type1);
                    boxIcon3 = ScrapResourceUtils.getBoxIcon(type3);
                    boxIcon5 = ScrapResourceUtils.getBoxIcon(type5);
                    boxIcon2 = ScrapResourceUtils.getBoxIcon(type2);
                    boxIcon4 = ScrapResourceUtils.getBoxIcon(type4);
                }
            }
            // The click command is read only when box itself is replaced or everything is
            // invalidated. Reassigning itemClick on the same box is not picked up.
            if ((dirtyFlags & 0x11L) != 0 && box != null) {
                boxClick = box.itemClick;
            }
        }

        // Applies the group guarded by 0x15: type, level and icon for each level image, the five
        // labels and the bar maxima. progressBar1's max is box 1's own time because that bar
        // counts from zero; progressBar6 gets no max here.
        if ((dirtyFlags & 0x15L) != 0) {
            ScrapLevelViewBindingAdapter.setScrapImageViewLevel(this.levelImage1, type1);
            ScrapLevelViewBindingAdapter.setScrapImageViewNum(this.levelImage1, level1);
            ScrapLevelViewBindingAdapter.setScrapImageViewResId(this.levelImage1, boxIcon1);
            ScrapLevelViewBindingAdapter.setScrapImageViewLevel(this.levelImage2, type2);
            ScrapLevelViewBindingAdapter.setScrapImageViewNum(this.levelImage2, level2);
            ScrapLevelViewBindingAdapter.setScrapImageViewResId(this.levelImage2, boxIcon2);
            ScrapLevelViewBindingAdapter.setScrapImageViewLevel(this.levelImage3, type3);
            ScrapLevelViewBindingAdapter.setScrapImageViewNum(this.levelImage3, level3);
            ScrapLevelViewBindingAdapter.setScrapImageViewResId(this.levelImage3, boxIcon3);
            ScrapLevelViewBindingAdapter.setScrapImageViewLevel(this.levelImage4, type4);
            ScrapLevelViewBindingAdapter.setScrapImageViewNum(this.levelImage4, level4);
            ScrapLevelViewBindingAdapter.setScrapImageViewResId(this.levelImage4, boxIcon4);
            ScrapLevelViewBindingAdapter.setScrapImageViewLevel(this.levelImage5, type5);
            ScrapLevelViewBindingAdapter.setScrapImageViewNum(this.levelImage5, level5);
            ScrapLevelViewBindingAdapter.setScrapImageViewResId(this.levelImage5, boxIcon5);
            TextViewBindingAdapter.setText(this.progressText1, text1);
            TextViewBindingAdapter.setText(this.progressText2, text2);
            TextViewBindingAdapter.setText(this.progressText3, text3);
            TextViewBindingAdapter.setText(this.progressText4, text4);
            TextViewBindingAdapter.setText(this.progressText5, text5);
            this.progressBar1.setMax(box1Seconds);
            this.progressBar2.setMax(max2);
            this.progressBar3.setMax(max3);
            this.progressBar4.setMax(max4);
            this.progressBar5.setMax(max5);
        }
        // The same status value is passed for all three status arguments, and the animation flag
        // comes from the status == 1 check.
        if ((dirtyFlags & 0x13L) != 0) {
            ScrapLevelViewBindingAdapter.setScrapImageViewAnim(this.levelImage1, opened1);
            ScrapLevelViewBindingAdapter.setScrapImageViewStatus(this.levelImage1, status1, status1, status1, false);
            ScrapLevelViewBindingAdapter.setScrapImageViewPercentStatus(this.levelImage1, status1, null);
            ScrapLevelViewBindingAdapter.setScrapImageViewAnim(this.levelImage2, opened2);
            ScrapLevelViewBindingAdapter.setScrapImageViewStatus(this.levelImage2, status2, status2, status2, false);
            ScrapLevelViewBindingAdapter.setScrapImageViewPercentStatus(this.levelImage2, status2, null);
            ScrapLevelViewBindingAdapter.setScrapImageViewAnim(this.levelImage3, opened3);
            ScrapLevelViewBindingAdapter.setScrapImageViewStatus(this.levelImage3, status3, status3, status3, false);
            ScrapLevelViewBindingAdapter.setScrapImageViewPercentStatus(this.levelImage3, status3, null);
            ScrapLevelViewBindingAdapter.setScrapImageViewAnim(this.levelImage4, opened4);
            ScrapLevelViewBindingAdapter.setScrapImageViewStatus(this.levelImage4, status4, status4, status4, false);
            ScrapLevelViewBindingAdapter.setScrapImageViewPercentStatus(this.levelImage4, status4, null);
            ScrapLevelViewBindingAdapter.setScrapImageViewAnim(this.levelImage5, opened5);
            ScrapLevelViewBindingAdapter.setScrapImageViewStatus(this.levelImage5, status5, status5, status5, false);
            ScrapLevelViewBindingAdapter.setScrapImageViewPercentStatus(this.levelImage5, status5, null);
        }
        // Each level image gets the shared command with its slot index, 0 to 4; the command is
        // null when the model is null.
        if ((dirtyFlags & 0x11L) != 0) {
            ScrapLevelViewBindingAdapter.setScrapImageViewOnClick(this.levelImage1, boxClick, 0, null);
            ScrapLevelViewBindingAdapter.setScrapImageViewOnClick(this.levelImage2, boxClick, 1, null);
            ScrapLevelViewBindingAdapter.setScrapImageViewOnClick(this.levelImage3, boxClick, 2, null);
            ScrapLevelViewBindingAdapter.setScrapImageViewOnClick(this.levelImage4, boxClick, 3, null);
            ScrapLevelViewBindingAdapter.setScrapImageViewOnClick(this.levelImage5, boxClick, 4, null);
        }
        // Runs on model, box list or elapsed-time changes, so the icons, label colors and bars 2
        // to 6 follow every elapsed-seconds update.
        if ((dirtyFlags & 0x1dL) != 0) {
            ImageViewBindingAdapters.loadImage(this.icon1, 0, null, iconRes1, 0, false, false, false, false, 0.0F, false, null);
            ImageViewBindingAdapters.loadImage(this.icon2, 0, null, iconRes2, 0, false, false, false, false, 0.0F, false, null);
            ImageViewBindingAdapters.loadImage(this.icon3, 0, null, iconRes3, 0, false, false, false, false, 0.0F, false, null);
            ImageViewBindingAdapters.loadImage(this.icon4, 0, null, iconRes4, 0, false, false, false, false, 0.0F, false, null);
            ImageViewBindingAdapters.loadImage(this.icon5, 0, null, iconRes5, 0, false, false, false, false, 0.0F, false, null);
            // Each label's color follows the same reached test as the icon next to it.
            ScrapLevelViewBindingAdapter.setColor(this.progressText1, reachedBox1);
            ScrapLevelViewBindingAdapter.setColor(this.progressText2, reachedBox2);
            ScrapLevelViewBindingAdapter.setColor(this.progressText3, reachedBox3);
            ScrapLevelViewBindingAdapter.setColor(this.progressText4, reachedBox4);
            ScrapLevelViewBindingAdapter.setColor(this.progressText5, reachedBox5 != 0);
            this.progressBar2.setProgress(progress2);
            this.progressBar3.setProgress(progress3);
            this.progressBar4.setProgress(progress4);
            this.progressBar5.setProgress(progress5);
            // progressBar6 receives 1 once box 5's time is reached and 0 before.
            this.progressBar6.setProgress(reachedBox5);
        }
        // 0x19 covers the model, elapsed seconds or a full invalidate. progressBar1 shows the raw
        // elapsed seconds against a max of box 1's time, so clamping keeps it full once box 1 is
        // reached.
        if ((dirtyFlags & 0x19L) != 0) {
            this.progressBar1.setProgress(elapsedSeconds);
        }
    }
}
