/*
 * Binds a dialog of eight treasure boxes to a view model. For each box it shows an icon with type
 * and level, a duration label, a progress bar segment and a reached marker, and every box tap goes
 * to one shared click command along with the box index. Each observable input owns a registration
 * slot and a bit in mDirtyFlags: the view model, its open statuses, box list, elapsed seconds and
 * free box count, plus the account's VIP field. A change sets its bit and asks for a rebind.
 * executeBindings then takes and clears the bits and recomputes only the values whose masks
 * include a set bit, so boxes 6 to 8 reveal their open status only to VIP users or when more than
 * five free boxes are counted.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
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
import com.lanlalin.blockymods.view.fragment.scrap.box.ScrapBoxListExtraViewModel;
import com.lanlalin.center.binding.adapter.ScrapLevelViewBindingAdapter;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.ScrapTreasureBoxInfo;
import com.lanlalin.center.utils.ScrapResourceUtils;
import com.lanlalin.center.view.widget.ScrapLevelImageView;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

/**
 * Extends ScrapBoxBinding, which supplies the eight box views, eight progress icons, nine progress
 * bars and mViewModel; this class adds the root layout and the eight duration labels. Registration
 * slots used here are 0 open statuses, 1 VIP field, 2 account center, 3 view model, 4 box list, 5
 * elapsed seconds and 6 free box count, and bit 0x80 stands for a full rebind.
 */
public class ScrapBoxDialogBinding extends ScrapBoxBinding  {

    /**
     * With no included layouts and no id-only views, mapBindings collects just the tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Root ConstraintLayout of the dialog, taken from bindings[0].
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Duration label under box 1; the labels for boxes 2 to 8 follow as mboundView10 to
     * mboundView16 and are filled from bindings[26] to bindings[33].
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView16;
    /**
     * Pending change bits: 0x1 to 0x40 for the seven slots and 0x80 for everything. All reads and
     * writes happen under the instance lock. The field starts with every bit set, and the
     * constructor's invalidateAll then replaces that with 0x80.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills an array of 34 views in tag order, and the private
     * constructor then casts them by index.
     */
    public ScrapBoxDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Passes seven, the number of observable slots handled in onFieldChange, to the superclass. It
     * also passes box views from indices 1 to 8, progress bars from 9 to 17 and progress icons
     * from 18 to 25. These indices must match the layout's tag order, or a cast throws
     * ClassCastException.
     */
    private ScrapBoxDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (ScrapLevelImageView) bindings[1]
            , (ScrapLevelImageView) bindings[2]
            , (ScrapLevelImageView) bindings[3]
            , (ScrapLevelImageView) bindings[4]
            , (ScrapLevelImageView) bindings[5]
            , (ScrapLevelImageView) bindings[6]
            , (ScrapLevelImageView) bindings[7]
            , (ScrapLevelImageView) bindings[8]
            , (ImageView) bindings[18]
            , (ImageView) bindings[19]
            , (ImageView) bindings[20]
            , (ImageView) bindings[21]
            , (ImageView) bindings[22]
            , (ImageView) bindings[23]
            , (ImageView) bindings[24]
            , (ImageView) bindings[25]
            , (ProgressBar) bindings[9]
            , (ProgressBar) bindings[10]
            , (ProgressBar) bindings[11]
            , (ProgressBar) bindings[12]
            , (ProgressBar) bindings[13]
            , (ProgressBar) bindings[14]
            , (ProgressBar) bindings[15]
            , (ProgressBar) bindings[16]
            , (ProgressBar) bindings[17]
            );
        // Clears the tags used to find views during mapping, so they do not stay on the views.
        this.box1.setTag(null);
        this.box2.setTag(null);
        this.box3.setTag(null);
        this.box4.setTag(null);
        this.box5.setTag(null);
        this.box6.setTag(null);
        this.box7.setTag(null);
        this.box8.setTag(null);
        this.boxLevel1.setTag(null);
        this.boxLevel2.setTag(null);
        this.boxLevel3.setTag(null);
        this.boxLevel4.setTag(null);
        this.boxLevel5.setTag(null);
        this.boxLevel6.setTag(null);
        this.boxLevel7.setTag(null);
        this.boxLevel8.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[26];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[27];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[28];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[29];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[30];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[31];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[32];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[33];
        this.mboundView16.setTag(null);
        this.progressBar1.setTag(null);
        this.progressBar2.setTag(null);
        this.progressBar3.setTag(null);
        this.progressBar4.setTag(null);
        this.progressBar5.setTag(null);
        this.progressBar6.setTag(null);
        this.progressBar7.setTag(null);
        this.progressBar8.setTag(null);
        this.progressBar9.setTag(null);
        // setRootTag links the root back to this binding. invalidateAll then schedules the first
        // full bind, so every view has its values before it is drawn.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x80. Every mask in executeBindings includes that bit, so the
     * next pass recomputes every value and re-registers every observable.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Returns true while any change bit is waiting for executeBindings; the check takes the same
     * lock as the change handlers.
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
     * Accepts only variable id 186, the view model; any other id returns false so the caller knows
     * the layout has no such variable. A value that is not a ScrapBoxListExtraViewModel makes the
     * cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (186 == variableId) {
            setViewModel((ScrapBoxListExtraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the model in slot 3 so its whole-object changes reach onChangeViewModel, stores
     * it, marks bit 0x8 and notifies listeners of id 186 before requesting a rebind. Passing null
     * unregisters the slot, and the next pass binds zero durations, statuses and types.
     */
    public void setViewModel(@Nullable ScrapBoxListExtraViewModel ViewModel) {
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    /**
     * Routes a change from registration slot localFieldId to that observable's handler. Unknown
     * slots return false and cause no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOpenStatuses((androidx.databinding.ObservableList<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeAccountCenterVip((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeAccountCenter((com.lanlalin.center.entity.AccountCenter) object, fieldId);
            case 3 :
                return onChangeViewModel((ScrapBoxListExtraViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelBoxes((androidx.databinding.ObservableList<com.lanlalin.center.entity.ScrapTreasureBoxInfo>) object, fieldId);
            case 5 :
                return onChangeViewModelElapsedSeconds((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelFreeBoxCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object changed: it sets bit 0x1 and returns true so a rebind
     * follows. Any other property id is ignored and returns false.
     */
    private boolean onChangeViewModelOpenStatuses(androidx.databinding.ObservableList<java.lang.Integer> ViewModelOpenStatuses, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same pattern for the VIP field with bit 0x2, which feeds the isVip test and the
     * status display of boxes 6 to 8.
     */
    private boolean onChangeAccountCenterVip(androidx.databinding.ObservableField<java.lang.Integer> AccountCenterVip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change of the account center sets bit 0x4.
     */
    private boolean onChangeAccountCenter(com.lanlalin.center.entity.AccountCenter AccountCenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is in every mask of executeBindings, so a changed model refreshes all derived
     * values.
     */
    private boolean onChangeViewModel(ScrapBoxListExtraViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Box list changes set bit 0x10, which drives the icons, labels, bar maxima and progress
     * values.
     */
    private boolean onChangeViewModelBoxes(androidx.databinding.ObservableList<com.lanlalin.center.entity.ScrapTreasureBoxInfo> ViewModelBoxes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Elapsed seconds changes set bit 0x20. That bit reaches only progress values, progress icons
     * and label colors, never the labels or bar maxima.
     */
    private boolean onChangeViewModelElapsedSeconds(androidx.databinding.ObservableField<java.lang.Integer> ViewModelElapsedSeconds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Free box count changes set bit 0x40, which feeds the decision on showing the status of boxes
     * 6 to 8.
     */
    private boolean onChangeViewModelFreeBoxCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelFreeBoxCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works on a local snapshot of the bits. Each mask below is a union of source bits; for
     * example 0xcb is statuses 0x1, VIP 0x2, model 0x8, free count 0x40 and full rebind 0x80.
     * Extra bits ORed into the local copy record which branch a condition took, so later steps
     * read only what that branch needs; these bits never reach mDirtyFlags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the bits under the lock means a change that arrives mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reads the model once, so every step of this pass uses the same reference.
        ScrapBoxListExtraViewModel viewModel = mViewModel;
        // The VIP value is needed when the VIP field, statuses, model, free count or full rebind
        // bit changed.
        long vipFlags = dirtyFlags & 0xcbL;
        int isVip;
        if (vipFlags != 0L) {
            // Fetches the account center through AccountCenter.newInstance() on each such pass and
            // re-registers its vip field in slot 1, so whichever field object is current is the
            // one tracked.
            ObservableField<Integer> vip = AccountCenter.newInstance().vip;
            updateRegistration(1, vip);
            // A null field or null value unboxes to 0, so only a positive value counts as VIP: vip
            // 2 gives isVip 1, while vip 0 or null gives 0.
            if (ViewDataBinding.safeUnbox(vip != null ? vip.get() : null) > 0) {
                isVip = 1;
            } else {
                isVip = 0;
            }
            if (vipFlags != 0L) {
                // Sets 0x200 for a VIP user and 0x100 otherwise; 0x100 later decides whether the
                // free box count is read at all.
                if (isVip != 0) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            isVip = 0;
        }
        // progress icons of the eight boxes
        int box1Icon;
        int box2Icon;
        int box3Icon;
        int box4Icon;
        int box5Icon;
        int box6Icon;
        int box7Icon;
        int box8Icon;
        // treasure box type, level and icon resource of boxes 1 to 5
        int box1Type;
        int box2Type;
        int box3Type;
        int box4Type;
        int box5Type;
        int box1Level;
        int box2Level;
        int box3Level;
        int box4Level;
        int box5Level;
        int box1ResId;
        int box2ResId;
        int box3ResId;
        int box4ResId;
        int box5ResId;
        ScrapTreasureBoxInfo box6Info;
        ScrapTreasureBoxInfo box7Info;
        ScrapTreasureBoxInfo box8Info;
        int hasBox6;
        int hasBox7;
        int hasBox8;
        String box1Text;
        String box2Text;
        String box3Text;
        String box4Text;
        String box5Text;
        String box6Text;
        String box7Text;
        String box8Text;
        int box8ReachedColor;
        int box1Seconds;
        int box2SegmentMax;
        int box3SegmentMax;
        int box4SegmentMax;
        int box5SegmentMax;
        int box6SegmentMax;
        int box7SegmentMax;
        int box8SegmentMax;
        boolean box1Opened;
        boolean box2Opened;
        boolean box3Opened;
        boolean box4Opened;
        boolean box5Opened;
        boolean box6Opened;
        boolean box7Opened;
        boolean box8Opened;
        int box1Status;
        int box2Status;
        int box3Status;
        int box4Status;
        int box5Status;
        int box6Status;
        int box7Status;
        int box8Status;
        boolean box1Reached;
        boolean box2Reached;
        boolean box3Reached;
        boolean box4Reached;
        boolean box5Reached;
        boolean box6Reached;
        boolean box7Reached;
        int box8Reached;
        int elapsedSeconds;
        int elapsedSinceBox1;
        int elapsedSinceBox2;
        int elapsedSinceBox3;
        int elapsedSinceBox4;
        int elapsedSinceBox5;
        int elapsedSinceBox6;
        int elapsedSinceBox7;
        Integer box6StatusValue;
        Integer box7StatusValue;
        Integer box8StatusValue;
        ObservableList<Integer> openStatuses;
        ReplyCommand<Integer> clickCommand;
        // Status and box data are needed when statuses 0x1, box list 0x10, elapsed 0x20, model 0x8
        // or full rebind 0x80 changed.
        if ((0xb9L & dirtyFlags) != 0L) {
            // Refreshes statuses only when the status list, the model or everything changed.
            if ((dirtyFlags & 0x89L) != 0L) {
                if (viewModel != null) {
                    openStatuses = viewModel.openStatuses;
                } else {
                    openStatuses = null;
                }
                // Re-registering slot 0 moves the listener to the model's current list; a null
                // list drops the listener.
                updateRegistration(0, openStatuses);
                Integer box1StatusValue;
                Integer box2StatusValue;
                Integer box3StatusValue;
                Integer box4StatusValue;
                Integer box5StatusValue;
                // A non-null list must hold at least eight entries, because indices 0 to 7 are
                // read without a size check; a shorter list throws IndexOutOfBoundsException.
                if (openStatuses != null) {
                    box8StatusValue = openStatuses.get(7);
                    box1StatusValue = openStatuses.get(0);
                    box4StatusValue = openStatuses.get(3);
                    box2StatusValue = openStatuses.get(1);
                    box7StatusValue = openStatuses.get(6);
                    box3StatusValue = openStatuses.get(2);
                    box6StatusValue = openStatuses.get(5);
                    box5StatusValue = openStatuses.get(4);
                } else {
                    box8StatusValue = null;
                    box1StatusValue = null;
                    box4StatusValue = null;
                    box2StatusValue = null;
                    box7StatusValue = null;
                    box3StatusValue = null;
                    box6StatusValue = null;
                    box5StatusValue = null;
                }
                // safeUnbox turns a null entry into status 0.
                box8Status = ViewDataBinding.safeUnbox(box8StatusValue);
                box1Status = ViewDataBinding.safeUnbox(box1StatusValue);
                box4Status = ViewDataBinding.safeUnbox(box4StatusValue);
                box2Status = ViewDataBinding.safeUnbox(box2StatusValue);
                box7Status = ViewDataBinding.safeUnbox(box7StatusValue);
                box3Status = ViewDataBinding.safeUnbox(box3StatusValue);
                box6Status = ViewDataBinding.safeUnbox(box6StatusValue);
                box5Status = ViewDataBinding.safeUnbox(box5StatusValue);
                // Status 1 marks an opened box and later switches on that box's animation; any
                // other value, including 0 from a null entry, does not.
                box8Opened = box8Status == 1;
                box1Opened = box1Status == 1;
                box4Opened = box4Status == 1;
                box2Opened = box2Status == 1;
                box7Opened = box7Status == 1;
                box3Opened = box3Status == 1;
                box6Opened = box6Status == 1;
                box5Opened = box5Status == 1;
            } else {
                box1Status = 0;
                box2Status = 0;
                box3Status = 0;
                box4Status = 0;
                box5Status = 0;
                box6Status = 0;
                box7Status = 0;
                box8Status = 0;
                openStatuses = null;
                box6StatusValue = null;
                box7StatusValue = null;
                box8StatusValue = null;
                box1Opened = false;
                box2Opened = false;
                box3Opened = false;
                box4Opened = false;
                box5Opened = false;
                box6Opened = false;
                box7Opened = false;
                box8Opened = false;
            }
            // Box data depends on the box list, elapsed time, model or full rebind, but not on
            // statuses.
            long boxesFlags = dirtyFlags & 0xb8L;
            if (boxesFlags != 0L) {
                ObservableList<ScrapTreasureBoxInfo> boxes;
                ObservableField<Integer> elapsedField;
                if (viewModel != null) {
                    boxes = viewModel.boxes;
                    elapsedField = viewModel.elapsedSeconds;
                } else {
                    elapsedField = null;
                    boxes = null;
                }
                // Slots 4 and 5 now track the model's current box list and elapsed field.
                updateRegistration(4, boxes);
                updateRegistration(5, elapsedField);
                ScrapTreasureBoxInfo box1Info;
                ScrapTreasureBoxInfo box2Info;
                ScrapTreasureBoxInfo box3Info;
                ScrapTreasureBoxInfo box4Info;
                ScrapTreasureBoxInfo box5Info;
                // The same eight-entry rule holds here. A null entry yields duration, type and
                // level 0.
                if (boxes != null) {
                    box6Info = boxes.get(5);
                    box3Info = boxes.get(2);
                    box4Info = boxes.get(3);
                    box8Info = boxes.get(7);
                    box1Info = boxes.get(0);
                    box5Info = boxes.get(4);
                    box7Info = boxes.get(6);
                    box2Info = boxes.get(1);
                } else {
                    box6Info = null;
                    box3Info = null;
                    box4Info = null;
                    box8Info = null;
                    box1Info = null;
                    box5Info = null;
                    box7Info = null;
                    box2Info = null;
                }
                Integer elapsedValue = elapsedField != null ? elapsedField.get() : null;
                int box6Duration = box6Info != null ? box6Info.getDuration() : 0;
                int box3Duration = box3Info != null ? box3Info.getDuration() : 0;
                int box4Duration = box4Info != null ? box4Info.getDuration() : 0;
                int box8Duration = box8Info != null ? box8Info.getDuration() : 0;
                int box1Duration = box1Info != null ? box1Info.getDuration() : 0;
                int box5Duration = box5Info != null ? box5Info.getDuration() : 0;
                int box7Duration = box7Info != null ? box7Info.getDuration() : 0;
                int box2Duration = box2Info != null ? box2Info.getDuration() : 0;
                // A null elapsed value counts as 0 seconds.
                elapsedSeconds = ViewDataBinding.safeUnbox(elapsedValue);
                // Labels are rebuilt only when the list or model changed, so a new elapsed value
                // does not reformat strings. Each label uses the same format resource with its
                // box's duration as the argument.
                if ((dirtyFlags & 0x98L) != 0L) {
                    box6Text = mboundView14.getResources().getString(R.string.game_dialog_scrap_box_tv_pb, Integer.valueOf(box6Duration));
                    box3Text = mboundView11.getResources().getString(R.string.game_dialog_scrap_box_tv_pb, Integer.valueOf(box3Duration));
                    box4Text = mboundView12.getResources().getString(R.string.game_dialog_scrap_box_tv_pb, Integer.valueOf(box4Duration));
                    box8Text = mboundView16.getResources().getString(R.string.game_dialog_scrap_box_tv_pb, Integer.valueOf(box8Duration));
                    box1Text = mboundView1.getResources().getString(R.string.game_dialog_scrap_box_tv_pb, Integer.valueOf(box1Duration));
                    box5Text = mboundView13.getResources().getString(R.string.game_dialog_scrap_box_tv_pb, Integer.valueOf(box5Duration));
                    box7Text = mboundView15.getResources().getString(R.string.game_dialog_scrap_box_tv_pb, Integer.valueOf(box7Duration));
                    box2Text = mboundView10.getResources().getString(R.string.game_dialog_scrap_box_tv_pb, Integer.valueOf(box2Duration));
                } else {
                    box6Text = null;
                    box2Text = null;
                    box3Text = null;
                    box4Text = null;
                    box8Text = null;
                    box1Text = null;
                    box5Text = null;
                    box7Text = null;
                }
                // durations are in minutes, the elapsed time in seconds
                int box6Seconds = box6Duration * 60;
                int box3Seconds = box3Duration * 60;
                int box4Seconds = box4Duration * 60;
                int box8Seconds = box8Duration * 60;
                box1Seconds = box1Duration * 60;
                int box5Seconds = box5Duration * 60;
                int box7Seconds = box7Duration * 60;
                int box2Seconds = box2Duration * 60;
                // overBoxN is how far the elapsed time is past box N's threshold, and it is
                // negative before it. With box 1 at 5 minutes (300 s) and 450 s elapsed, overBox1
                // is 150 and box1Reached is true; at 200 s, overBox1 is -100 and box1Reached is
                // false.
                int overBox6 = elapsedSeconds - box6Seconds;
                box6Reached = elapsedSeconds >= box6Seconds;
                int overBox3 = elapsedSeconds - box3Seconds;
                box3Reached = elapsedSeconds >= box3Seconds;
                int overBox4 = elapsedSeconds - box4Seconds;
                box4Reached = elapsedSeconds >= box4Seconds;
                // Box 8 stores reached as 0 or 1, because that value later becomes the progress of
                // the ninth bar.
                if (elapsedSeconds >= box8Seconds) {
                    box8Reached = 1;
                } else {
                    box8Reached = 0;
                }
                int overBox1 = elapsedSeconds - box1Seconds;
                box1Reached = elapsedSeconds >= box1Seconds;
                int overBox5 = elapsedSeconds - box5Seconds;
                box5Reached = elapsedSeconds >= box5Seconds;
                box7Reached = elapsedSeconds >= box7Seconds;
                int overBox7 = elapsedSeconds - box7Seconds;
                int overBox2 = elapsedSeconds - box2Seconds;
                box2Reached = elapsedSeconds >= box2Seconds;
                // These ORs record in the local copy which reached branch each box took;
                // mDirtyFlags is not touched.
                if (boxesFlags != 0L) {
                    dirtyFlags |= box6Reached ? 2097152L : 1048576L;
                }
                if ((dirtyFlags & 0xb8L) != 0L) {
                    dirtyFlags |= box3Reached ? 35184372088832L : 17592186044416L;
                }
                if ((dirtyFlags & 0xb8L) != 0L) {
                    dirtyFlags |= box4Reached ? 137438953472L : 68719476736L;
                }
                if ((dirtyFlags & 0xb8L) != 0L) {
                    dirtyFlags |= box8Reached != 0 ? 8796629893120L : 4398314946560L;
                }
                if ((dirtyFlags & 0xb8L) != 0L) {
                    dirtyFlags |= box1Reached ? 2048L : 1024L;
                }
                if ((dirtyFlags & 0xb8L) != 0L) {
                    dirtyFlags |= box5Reached ? 2147483648L : 1073741824L;
                }
                if ((dirtyFlags & 0xb8L) != 0L) {
                    dirtyFlags |= box7Reached ? 33554432L : 16777216L;
                }
                if ((dirtyFlags & 0xb8L) != 0L) {
                    dirtyFlags |= box2Reached ? 131072L : 65536L;
                }
                elapsedSinceBox6 = ViewDataBinding.safeUnbox(Integer.valueOf(overBox6));
                // Each progress icon shows the filled mipmap once elapsed time reaches its box's
                // threshold and the empty one before that.
                box2Icon = R.mipmap.ic_scrap_box_pb_not;
                box6Icon = box6Reached ? R.mipmap.ic_scrap_box_pb : R.mipmap.ic_scrap_box_pb_not;
                elapsedSinceBox3 = ViewDataBinding.safeUnbox(Integer.valueOf(overBox3));
                box3Icon = box3Reached ? R.mipmap.ic_scrap_box_pb : R.mipmap.ic_scrap_box_pb_not;
                elapsedSinceBox4 = ViewDataBinding.safeUnbox(Integer.valueOf(overBox4));
                box4Icon = box4Reached ? R.mipmap.ic_scrap_box_pb : R.mipmap.ic_scrap_box_pb_not;
                box8Icon = box8Reached != 0 ? R.mipmap.ic_scrap_box_pb : R.mipmap.ic_scrap_box_pb_not;
                elapsedSinceBox1 = ViewDataBinding.safeUnbox(Integer.valueOf(overBox1));
                if (box1Reached) {
                    box1Icon = R.mipmap.ic_scrap_box_pb;
                } else {
                    box1Icon = R.mipmap.ic_scrap_box_pb_not;
                }
                elapsedSinceBox5 = ViewDataBinding.safeUnbox(Integer.valueOf(overBox5));
                box5Icon = box5Reached ? R.mipmap.ic_scrap_box_pb : R.mipmap.ic_scrap_box_pb_not;
                box7Icon = box7Reached ? R.mipmap.ic_scrap_box_pb : R.mipmap.ic_scrap_box_pb_not;
                elapsedSinceBox7 = ViewDataBinding.safeUnbox(Integer.valueOf(overBox7));
                elapsedSinceBox2 = ViewDataBinding.safeUnbox(Integer.valueOf(overBox2));
                // box2Icon starts as the empty icon and is swapped here, which gives the same
                // choice as the other boxes.
                if (box2Reached) {
                    box2Icon = R.mipmap.ic_scrap_box_pb;
                }
                // Each segment maximum is the gap between neighbouring thresholds, so each bar
                // between two boxes fills over just its own stretch. With durations of 5, 15 and
                // 30 minutes, bar 1 gets 300, bar 2 gets 600 and bar 3 gets 900.
                long boxListFlags = dirtyFlags & 0x98L;
                if (boxListFlags != 0L) {
                    box4SegmentMax = box4Seconds - box3Seconds;
                    box5SegmentMax = box5Seconds - box4Seconds;
                    box6SegmentMax = box6Seconds - box5Seconds;
                    box7SegmentMax = box7Seconds - box6Seconds;
                    box8SegmentMax = box8Seconds - box7Seconds;
                    box2SegmentMax = box2Seconds - box1Seconds;
                    box3SegmentMax = box3Seconds - box2Seconds;
                } else {
                    box7SegmentMax = 0;
                    box5SegmentMax = 0;
                    box8SegmentMax = 0;
                    box3SegmentMax = 0;
                    box6SegmentMax = 0;
                    box2SegmentMax = 0;
                    box4SegmentMax = 0;
                }
                // Type and level of boxes 1 to 5 come straight from their entries, and
                // getBoxIconRes maps each type to the drawable shown.
                if (boxListFlags != 0L) {
                    if (box3Info != null) {
                        box3Type = box3Info.getTreasureBoxType();
                        box3Level = box3Info.getTreasureBoxLevel();
                    } else {
                        box3Type = 0;
                        box3Level = 0;
                    }
                    if (box4Info != null) {
                        box4Level = box4Info.getTreasureBoxLevel();
                        box4Type = box4Info.getTreasureBoxType();
                    } else {
                        box4Type = 0;
                        box4Level = 0;
                    }
                    if (box1Info != null) {
                        box1Type = box1Info.getTreasureBoxType();
                        box1Level = box1Info.getTreasureBoxLevel();
                    } else {
                        box1Level = 0;
                        box1Type = 0;
                    }
                    if (box5Info != null) {
                        box5Type = box5Info.getTreasureBoxType();
                        box5Level = box5Info.getTreasureBoxLevel();
                    } else {
                        box5Level = 0;
                        box5Type = 0;
                    }
                    if (box2Info != null) {
                        box2Type = box2Info.getTreasureBoxType();
                        box2Level = box2Info.getTreasureBoxLevel();
                    } else {
                        box2Level = 0;
                        box2Type = 0;
                    }
                    box3ResId = ScrapResourceUtils.getBoxIconRes(box3Type);
                    box4ResId = ScrapResourceUtils.getBoxIconRes(box4Type);
                    box1ResId = ScrapResourceUtils.getBoxIconRes(box1Type);
                    box5ResId = ScrapResourceUtils.getBoxIconRes(box5Type);
                    box2ResId = ScrapResourceUtils.getBoxIconRes(box2Type);
                } else {
                    box3Type = 0;
                    box3Level = 0;
                    box4Type = 0;
                    box1Level = 0;
                    box5Level = 0;
                    box2Level = 0;
                    box4Level = 0;
                    box1Type = 0;
                    box5Type = 0;
                    box2Type = 0;
                    box3ResId = 0;
                    box4ResId = 0;
                    box1ResId = 0;
                    box5ResId = 0;
                    box2ResId = 0;
                }
                // hasBox6 to hasBox8 are 1 when the list is long enough to hold box 6, 7 or 8, and
                // a null list counts as size 0. The bits ORed in when a box is present are the
                // ones tested further down before that box's type and level are read.
                if (boxListFlags != 0L) {
                    int boxCount;
                    if (boxes != null) {
                        boxCount = boxes.size();
                    } else {
                        boxCount = 0;
                    }
                    hasBox8 = boxCount > 7 ? 1 : 0;
                    hasBox7 = boxCount > 6 ? 1 : 0;
                    hasBox6 = boxCount > 5 ? 1 : 0;
                    if (boxListFlags != 0L) {
                        dirtyFlags |= hasBox8 != 0 ? 558345748480L : 279172874240L;
                    }
                    if ((dirtyFlags & 0x98L) != 0L) {
                        dirtyFlags |= hasBox7 != 0 ? 8396800L : 4198400L;
                    }
                    if ((dirtyFlags & 0x98L) != 0L) {
                        dirtyFlags |= hasBox6 != 0 ? 2233382993920L : 1116691496960L;
                    }
                } else {
                    hasBox8 = 0;
                    hasBox6 = 0;
                    hasBox7 = 0;
                }
                // A separate copy of box 8's 0 or 1 reached value, used for its label color.
                box8ReachedColor = box8Reached;
            } else {
                hasBox8 = 0;
                hasBox6 = 0;
                hasBox7 = 0;
                box6Text = null;
                box2Text = null;
                box8ReachedColor = 0;
                box8SegmentMax = 0;
                box1Seconds = 0;
                box2SegmentMax = 0;
                box3Type = 0;
                box3SegmentMax = 0;
                box6SegmentMax = 0;
                box3Level = 0;
                box4Type = 0;
                elapsedSinceBox6 = 0;
                box1Level = 0;
                box5Level = 0;
                box6Info = null;
                box2Level = 0;
                box8Info = null;
                box7Info = null;
                box2Icon = 0;
                box6Reached = false;
                elapsedSinceBox3 = 0;
                box3Reached = false;
                box3Text = null;
                box4Text = null;
                box8Text = null;
                box1Text = null;
                box5Text = null;
                box7Text = null;
                elapsedSinceBox4 = 0;
                box4Reached = false;
                box8Reached = 0;
                elapsedSinceBox1 = 0;
                box1Reached = false;
                elapsedSinceBox5 = 0;
                box5Reached = false;
                box7Reached = false;
                elapsedSinceBox7 = 0;
                elapsedSinceBox2 = 0;
                box2Reached = false;
                box6Icon = 0;
                box3Icon = 0;
                box4Icon = 0;
                box8Icon = 0;
                box1Icon = 0;
                box5Icon = 0;
                box7Icon = 0;
                box4SegmentMax = 0;
                box4Level = 0;
                box1Type = 0;
                box5Type = 0;
                box2Type = 0;
                box3ResId = 0;
                box4ResId = 0;
                box1ResId = 0;
                box5ResId = 0;
                box2ResId = 0;
                elapsedSeconds = 0;
                box7SegmentMax = 0;
                box5SegmentMax = 0;
            }
            // The click command is re-read only when the model changed or everything is rebound.
            if ((dirtyFlags & 0x88L) != 0L && viewModel != null) {
                clickCommand = viewModel.boxClickCommand;
            } else {
                clickCommand = null;
            }
        } else {
            // This branch runs only when statuses, box list, elapsed time, model and full rebind
            // are all unchanged, so every box value takes its default. A VIP or free count change
            // alone still reaches the status step below, which reads the statuses itself.
            box1Type = 0;
            box2Type = 0;
            box3Type = 0;
            box4Type = 0;
            box5Type = 0;
            box1Level = 0;
            box2Level = 0;
            box3Level = 0;
            box4Level = 0;
            box5Level = 0;
            box1ResId = 0;
            box2ResId = 0;
            box3ResId = 0;
            box4ResId = 0;
            box5ResId = 0;
            box6Info = null;
            box7Info = null;
            box8Info = null;
            hasBox6 = 0;
            hasBox7 = 0;
            hasBox8 = 0;
            box1Text = null;
            box2Text = null;
            box3Text = null;
            box4Text = null;
            box5Text = null;
            box6Text = null;
            box7Text = null;
            box8Text = null;
            box8ReachedColor = 0;
            box1Seconds = 0;
            box2SegmentMax = 0;
            box3SegmentMax = 0;
            box4SegmentMax = 0;
            box5SegmentMax = 0;
            box6SegmentMax = 0;
            box7SegmentMax = 0;
            box8SegmentMax = 0;
            box1Opened = false;
            box2Opened = false;
            box3Opened = false;
            box4Opened = false;
            box5Opened = false;
            box6Opened = false;
            box7Opened = false;
            box8Opened = false;
            box1Status = 0;
            box2Status = 0;
            box3Status = 0;
            box4Status = 0;
            box5Status = 0;
            box6Status = 0;
            box7Status = 0;
            box8Status = 0;
            box1Reached = false;
            box2Reached = false;
            box3Reached = false;
            box4Reached = false;
            box5Reached = false;
            box6Reached = false;
            box7Reached = false;
            box8Reached = 0;
            elapsedSeconds = 0;
            elapsedSinceBox1 = 0;
            elapsedSinceBox2 = 0;
            elapsedSinceBox3 = 0;
            elapsedSinceBox4 = 0;
            elapsedSinceBox5 = 0;
            elapsedSinceBox6 = 0;
            elapsedSinceBox7 = 0;
            box1Icon = 0;
            box2Icon = 0;
            box3Icon = 0;
            box4Icon = 0;
            box5Icon = 0;
            box6Icon = 0;
            box7Icon = 0;
            box8Icon = 0;
            box6StatusValue = null;
            box7StatusValue = null;
            box8StatusValue = null;
            openStatuses = null;
            clickCommand = null;
        }
        // Type and level of boxes 6 to 8 are read only when the bits set for a present box allow
        // it; otherwise they stay 0.
        int box6LevelValue = (dirtyFlags & 0x20000000000L) != 0L && box6Info != null ? box6Info.getTreasureBoxLevel() : 0;
        int box7Type;
        if ((dirtyFlags & 0x2000L) != 0L && box7Info != null) {
            box7Type = box7Info.getTreasureBoxType();
        } else {
            box7Type = 0;
        }
        int box8Level = (dirtyFlags & 0x200000000L) != 0L && box8Info != null ? box8Info.getTreasureBoxLevel() : 0;
        // statuses of boxes 6 to 8 are shown for VIP users or when more than five boxes are free
        boolean showExtraStatus;
        // Bit 0x100 is set only for a non-VIP user, so the free box count is read and tracked in
        // slot 6 only when it can decide the outcome.
        if ((dirtyFlags & 0x100L) != 0L) {
            ObservableField<Integer> freeBoxCount;
            if (viewModel != null) {
                freeBoxCount = viewModel.freeBoxCount;
            } else {
                freeBoxCount = null;
            }
            updateRegistration(6, freeBoxCount);
            // A null field or value counts as 0. Six or more free boxes turn the extra status on:
            // 6 gives true and 5 gives false.
            if (ViewDataBinding.safeUnbox(freeBoxCount != null ? freeBoxCount.get() : null) > 5) {
                showExtraStatus = true;
            } else {
                showExtraStatus = false;
            }
        } else {
            showExtraStatus = false;
        }
        int box6Type;
        if ((dirtyFlags & 0x800000000L) != 0L && box6Info != null) {
            box6Type = box6Info.getTreasureBoxType();
        } else {
            box6Type = 0;
        }
        int box7Level = (dirtyFlags & 0x800000L) != 0L && box7Info != null ? box7Info.getTreasureBoxLevel() : 0;
        int box8Type;
        if ((dirtyFlags & 0x8000000000L) != 0L && box8Info != null) {
            box8Type = box8Info.getTreasureBoxType();
        } else {
            box8Type = 0;
        }
        // VIP overrides the free count check. The result sets 0x8088000 when statuses of boxes 6
        // to 8 must be read, and 0x4044000 otherwise.
        long vipStatusFlags = dirtyFlags & 0xcbL;
        if (vipStatusFlags != 0L) {
            if (isVip != 0) {
                showExtraStatus = true;
            }
            if (vipStatusFlags != 0L) {
                if (showExtraStatus) {
                    dirtyFlags |= 0x8088000L;
                } else {
                    dirtyFlags |= 0x4044000L;
                }
            }
        } else {
            showExtraStatus = false;
        }
        long listFlags = dirtyFlags & 0x98L;
        int box7ResId;
        int box6ResId;
        int box8ResId;
        int box6Level;
        // Boxes missing from the list fall back to type and level 0, and their icon comes from
        // getBoxIconRes(0).
        if (listFlags != 0L) {
            if (hasBox7 == 0) {
                box7Type = 0;
            }
            if (hasBox7 == 0) {
                box7Level = 0;
            }
            if (hasBox8 == 0) {
                box8Level = 0;
            }
            if (hasBox6 == 0) {
                box6Type = 0;
            }
            if (hasBox8 == 0) {
                box8Type = 0;
            }
            // box6LevelValue was read only when box 6 exists, and this guard also forces 0 when it
            // does not.
            box6Level = hasBox6 == 0 ? 0 : box6LevelValue;
            box7ResId = ScrapResourceUtils.getBoxIconRes(box7Type);
            box6ResId = ScrapResourceUtils.getBoxIconRes(box6Type);
            box8ResId = ScrapResourceUtils.getBoxIconRes(box8Type);
        } else {
            box6Type = 0;
            box6Level = 0;
            box7Type = 0;
            box6ResId = 0;
            box8ResId = 0;
            box7Level = 0;
            box7ResId = 0;
            box8Level = 0;
            box8Type = 0;
        }
        // When the extra status is shown, the status list is read again here, because the earlier
        // read happens only on a status or model change. This lets a VIP or free count change
        // alone show the current statuses of boxes 6 to 8. With a null model, the list reference
        // from the earlier step is reused.
        if ((dirtyFlags & 0x8088000L) != 0L) {
            if (viewModel != null) {
                openStatuses = viewModel.openStatuses;
            }
            updateRegistration(0, openStatuses);
            if ((dirtyFlags & 0x80000L) != 0L && openStatuses != null) {
                box8StatusValue = openStatuses.get(7);
            }
            if ((dirtyFlags & 0x8000000L) != 0L && openStatuses != null) {
                box7StatusValue = openStatuses.get(6);
            }
            if ((dirtyFlags & 0x8000L) != 0L && openStatuses != null) {
                box6StatusValue = openStatuses.get(5);
            }
        }
        long statusFlags = dirtyFlags & 0xcbL;
        int box6ShownStatus;
        int box7ShownStatus;
        int box8ShownStatus;
        // Without the extra status, boxes 6 to 8 get status 0 and a false flag, so their real
        // status stays hidden.
        if (statusFlags != 0L) {
            Integer box6ShownValue = showExtraStatus ? box6StatusValue : Integer.valueOf(0);
            Integer box8ShownValue = showExtraStatus ? box8StatusValue : Integer.valueOf(0);
            Integer box7ShownValue = showExtraStatus ? box7StatusValue : Integer.valueOf(0);
            box6ShownStatus = ViewDataBinding.safeUnbox(box6ShownValue);
            box8ShownStatus = ViewDataBinding.safeUnbox(box8ShownValue);
            box7ShownStatus = ViewDataBinding.safeUnbox(box7ShownValue);
        } else {
            box6ShownStatus = 0;
            box7ShownStatus = 0;
            box8ShownStatus = 0;
        }
        // On a box list or model change, pushes type, level, icon and label to every box and sets
        // each bar's maximum; bar 1 spans from zero to box 1's threshold.
        if (listFlags != 0L) {
            ScrapLevelViewBindingAdapter.setScrapImageViewLevel(box1, box1Type);
            ScrapLevelViewBindingAdapter.setScrapImageViewNum(box1, box1Level);
            ScrapLevelViewBindingAdapter.setScrapImageViewResId(box1, box1ResId);
            ScrapLevelViewBindingAdapter.setScrapImageViewLevel(box2, box2Type);
            ScrapLevelViewBindingAdapter.setScrapImageViewNum(box2, box2Level);
            ScrapLevelViewBindingAdapter.setScrapImageViewResId(box2, box2ResId);
            ScrapLevelViewBindingAdapter.setScrapImageViewLevel(box3, box3Type);
            ScrapLevelViewBindingAdapter.setScrapImageViewNum(box3, box3Level);
            ScrapLevelViewBindingAdapter.setScrapImageViewResId(box3, box3ResId);
            ScrapLevelViewBindingAdapter.setScrapImageViewLevel(box4, box4Type);
            ScrapLevelViewBindingAdapter.setScrapImageViewNum(box4, box4Level);
            ScrapLevelViewBindingAdapter.setScrapImageViewResId(box4, box4ResId);
            ScrapLevelViewBindingAdapter.setScrapImageViewLevel(box5, box5Type);
            ScrapLevelViewBindingAdapter.setScrapImageViewNum(box5, box5Level);
            ScrapLevelViewBindingAdapter.setScrapImageViewResId(box5, box5ResId);
            ScrapLevelViewBindingAdapter.setScrapImageViewLevel(box6, box6Type);
            ScrapLevelViewBindingAdapter.setScrapImageViewNum(box6, box6Level);
            ScrapLevelViewBindingAdapter.setScrapImageViewResId(box6, box6ResId);
            ScrapLevelViewBindingAdapter.setScrapImageViewLevel(box7, box7Type);
            ScrapLevelViewBindingAdapter.setScrapImageViewNum(box7, box7Level);
            ScrapLevelViewBindingAdapter.setScrapImageViewResId(box7, box7ResId);
            ScrapLevelViewBindingAdapter.setScrapImageViewLevel(box8, box8Type);
            ScrapLevelViewBindingAdapter.setScrapImageViewNum(box8, box8Level);
            ScrapLevelViewBindingAdapter.setScrapImageViewResId(box8, box8ResId);
            TextViewBindingAdapter.setText(mboundView1, box1Text);
            TextViewBindingAdapter.setText(mboundView10, box2Text);
            TextViewBindingAdapter.setText(mboundView11, box3Text);
            TextViewBindingAdapter.setText(mboundView12, box4Text);
            TextViewBindingAdapter.setText(mboundView13, box5Text);
            TextViewBindingAdapter.setText(mboundView14, box6Text);
            TextViewBindingAdapter.setText(mboundView15, box7Text);
            TextViewBindingAdapter.setText(mboundView16, box8Text);
            // Bars 2 to 8 take the gaps computed above; bar 9 gets no maximum here.
            progressBar1.setMax(box1Seconds);
            progressBar2.setMax(box2SegmentMax);
            progressBar3.setMax(box3SegmentMax);
            progressBar4.setMax(box4SegmentMax);
            progressBar5.setMax(box5SegmentMax);
            progressBar6.setMax(box6SegmentMax);
            progressBar7.setMax(box7SegmentMax);
            progressBar8.setMax(box8SegmentMax);
        }
        // Opened boxes animate. Boxes 1 to 5 also get their status here with the show flag true,
        // while boxes 6 to 8 get theirs in the gated status step below.
        if ((dirtyFlags & 0x89L) != 0L) {
            ScrapLevelViewBindingAdapter.setScrapImageViewAnim(box1, box1Opened);
            ScrapLevelViewBindingAdapter.setScrapImageViewStatus(box1, box1Status, box1Status, box1Status, true);
            ScrapLevelViewBindingAdapter.setScrapImageViewPercentStatus(box1, box1Status, null);
            ScrapLevelViewBindingAdapter.setScrapImageViewAnim(box2, box2Opened);
            ScrapLevelViewBindingAdapter.setScrapImageViewStatus(box2, box2Status, box2Status, box2Status, true);
            ScrapLevelViewBindingAdapter.setScrapImageViewPercentStatus(box2, box2Status, null);
            ScrapLevelViewBindingAdapter.setScrapImageViewAnim(box3, box3Opened);
            ScrapLevelViewBindingAdapter.setScrapImageViewStatus(box3, box3Status, box3Status, box3Status, true);
            ScrapLevelViewBindingAdapter.setScrapImageViewPercentStatus(box3, box3Status, null);
            ScrapLevelViewBindingAdapter.setScrapImageViewAnim(box4, box4Opened);
            ScrapLevelViewBindingAdapter.setScrapImageViewStatus(box4, box4Status, box4Status, box4Status, true);
            ScrapLevelViewBindingAdapter.setScrapImageViewPercentStatus(box4, box4Status, null);
            ScrapLevelViewBindingAdapter.setScrapImageViewAnim(box5, box5Opened);
            ScrapLevelViewBindingAdapter.setScrapImageViewStatus(box5, box5Status, box5Status, box5Status, true);
            ScrapLevelViewBindingAdapter.setScrapImageViewPercentStatus(box5, box5Status, null);
            ScrapLevelViewBindingAdapter.setScrapImageViewAnim(box6, box6Opened);
            ScrapLevelViewBindingAdapter.setScrapImageViewPercentStatus(box6, box6Status, null);
            ScrapLevelViewBindingAdapter.setScrapImageViewAnim(box7, box7Opened);
            ScrapLevelViewBindingAdapter.setScrapImageViewPercentStatus(box7, box7Status, null);
            ScrapLevelViewBindingAdapter.setScrapImageViewAnim(box8, box8Opened);
            ScrapLevelViewBindingAdapter.setScrapImageViewPercentStatus(box8, box8Status, null);
        }
        // Every box forwards taps to the same command with its zero-based index, from 0 for box 1
        // up to 7 for box 8.
        if ((dirtyFlags & 0x88L) != 0L) {
            ScrapLevelViewBindingAdapter.setScrapImageViewOnClick(box1, clickCommand, 0, null);
            ScrapLevelViewBindingAdapter.setScrapImageViewOnClick(box2, clickCommand, 1, null);
            ScrapLevelViewBindingAdapter.setScrapImageViewOnClick(box3, clickCommand, 2, null);
            ScrapLevelViewBindingAdapter.setScrapImageViewOnClick(box4, clickCommand, 3, null);
            ScrapLevelViewBindingAdapter.setScrapImageViewOnClick(box5, clickCommand, 4, null);
            ScrapLevelViewBindingAdapter.setScrapImageViewOnClick(box6, clickCommand, 5, null);
            ScrapLevelViewBindingAdapter.setScrapImageViewOnClick(box7, clickCommand, 6, null);
            ScrapLevelViewBindingAdapter.setScrapImageViewOnClick(box8, clickCommand, 7, null);
        }
        // Applied on any change within 0xcb, including a VIP or free count change that leaves the
        // statuses alone.
        if (statusFlags != 0L) {
            ScrapLevelViewBindingAdapter.setScrapImageViewStatus(box6, box6ShownStatus, box6ShownStatus, box6ShownStatus, showExtraStatus);
            ScrapLevelViewBindingAdapter.setScrapImageViewStatus(box7, box7ShownStatus, box7ShownStatus, box7ShownStatus, showExtraStatus);
            ScrapLevelViewBindingAdapter.setScrapImageViewStatus(box8, box8ShownStatus, box8ShownStatus, box8ShownStatus, showExtraStatus);
        }
        // Progress icons, label colors and bars 2 to 9 follow elapsed time. Bar N+1 gets the
        // elapsed seconds minus box N's threshold: with box 1 at 300 s and 450 s elapsed, bar 2
        // shows 150, and a negative value before the threshold shows as empty. Bar 9 gets 0 or 1
        // from box 8's reached test.
        if ((dirtyFlags & 0xb8L) != 0L) {
            ImageViewBindingAdapters.loadImage(boxLevel1, 0, null, box1Icon, 0, false, false, false, false, 0.0F, false, null);
            ImageViewBindingAdapters.loadImage(boxLevel2, 0, null, box2Icon, 0, false, false, false, false, 0.0F, false, null);
            ImageViewBindingAdapters.loadImage(boxLevel3, 0, null, box3Icon, 0, false, false, false, false, 0.0F, false, null);
            ImageViewBindingAdapters.loadImage(boxLevel4, 0, null, box4Icon, 0, false, false, false, false, 0.0F, false, null);
            ImageViewBindingAdapters.loadImage(boxLevel5, 0, null, box5Icon, 0, false, false, false, false, 0.0F, false, null);
            ImageViewBindingAdapters.loadImage(boxLevel6, 0, null, box6Icon, 0, false, false, false, false, 0.0F, false, null);
            ImageViewBindingAdapters.loadImage(boxLevel7, 0, null, box7Icon, 0, false, false, false, false, 0.0F, false, null);
            ImageViewBindingAdapters.loadImage(boxLevel8, 0, null, box8Icon, 0, false, false, false, false, 0.0F, false, null);
            ScrapLevelViewBindingAdapter.setColor(mboundView1, box1Reached);
            ScrapLevelViewBindingAdapter.setColor(mboundView10, box2Reached);
            ScrapLevelViewBindingAdapter.setColor(mboundView11, box3Reached);
            ScrapLevelViewBindingAdapter.setColor(mboundView12, box4Reached);
            ScrapLevelViewBindingAdapter.setColor(mboundView13, box5Reached);
            ScrapLevelViewBindingAdapter.setColor(mboundView14, box6Reached);
            ScrapLevelViewBindingAdapter.setColor(mboundView15, box7Reached);
            ScrapLevelViewBindingAdapter.setColor(mboundView16, box8ReachedColor != 0);
            progressBar2.setProgress(elapsedSinceBox1);
            progressBar3.setProgress(elapsedSinceBox2);
            progressBar4.setProgress(elapsedSinceBox3);
            progressBar5.setProgress(elapsedSinceBox4);
            progressBar6.setProgress(elapsedSinceBox5);
            progressBar7.setProgress(elapsedSinceBox6);
            progressBar8.setProgress(elapsedSinceBox7);
            progressBar9.setProgress(box8Reached);
        }
        // Bar 1 measures from zero, so it takes the raw elapsed seconds. This runs on elapsed,
        // model or full rebind changes, but not on a box list change alone.
        if ((dirtyFlags & 0xa8L) != 0L) {
            progressBar1.setProgress(elapsedSeconds);
        }
    }
}
