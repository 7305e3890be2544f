/*
 * Binds one countdown entry of an activity list to an ActivityCenterItemViewModel. It puts a click
 * command on the root layout and a banner image loaded from the item's URL. The icon, the end-time
 * group and the time label each show or hide by their own boolean observable field. A
 * ListItemCountDownView is fed with the remaining time, the count and a ListCountDownTimer.
 * setViewModel and the observable callbacks only set bits in mDirtyFlags and ask for a rebind;
 * executeBindings later takes and clears those bits and refreshes just the views whose inputs
 * changed. Bit 128 stands for a full rebind, bit 2 for the view model itself, and bits 1, 4, 8,
 * 16, 32 and 64 each for one watched value.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.fragment.activitycenter.ActivityCenterItemViewModel;
import com.lanlalin.center.binding.adapter.ListItemTimeCountDownAdapters;
import com.lanlalin.center.entity.ActivityItemInfo;
import com.lanlalin.center.view.widget.listcountdownview.ListCountDownTimer;
import com.lanlalin.center.view.widget.listcountdownview.ListItemCountDownView;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

/**
 * The inherited fields iconImage, countDownView, timeText and activityItem come from
 * ActivityCenterItemBinding2; this class adds the root layout, the banner image and the end-time
 * group.
 */
public class ActivityItemCountDownBinding extends ActivityCenterItemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 6, 7 and 8 of the array that mapBindings fills; the other slots hold
     * the views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_pic, 6);
        sViewsWithIds.put(R.id.v_end_time, 7);
        sViewsWithIds.put(R.id.tv_pre, 8);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the value to 128.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout containerLayout;
    @NonNull
    private final ImageView bannerImage;
    @NonNull
    private final Group endTimeGroup;

    public ActivityItemCountDownBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // mapBindings walks the view tree under root and returns 9 views, which the private
        // constructor casts by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityItemCountDownBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // 6 is the number of observable listener slots, matching localFieldId 0 to 5 handled in
        // onFieldChange.
        super(bindingComponent, root, 6,
                (CardView) bindings[6],
                (ImageView) bindings[4],
                (ListItemCountDownView) bindings[3],
                (TextView) bindings[8],
                (TextView) bindings[2],
                (View) bindings[7]
        );
        // Tags on the bound views are cleared once their views have been collected into the array.
        iconImage.setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.bannerImage = (ImageView) bindings[1];
        this.bannerImage.setTag(null);
        this.endTimeGroup = (Group) bindings[5];
        this.endTimeGroup.setTag(null);
        countDownView.setTag(null);
        timeText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even if no view model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 128 is part of every mask in executeBindings and
            // already implies all other bits.
            mDirtyFlags = 128L;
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
        // Only variable id 186 is handled; any other id returns false so the caller knows nothing
        // was bound.
        if (186 == variableId) {
            setViewModel((ActivityCenterItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ActivityCenterItemViewModel viewModel) {
        // Re-points listener slot 1 to the new view model, so its property changes reach
        // onViewModelChange and the previous model no longer dirties this binding.
        updateRegistration(1, viewModel);
        this.activityItem = viewModel;
        synchronized (this) {
            // Bit 2 is part of every mask in executeBindings, so a new view model refreshes every
            // view.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the library
        // the binding is dirty and needs a rebind, while false ignores the event.
        switch (localFieldId) {
            case 0:
                return onRemainingTimeChange((ObservableField<Long>) object, fieldId);
            case 1:
                return onViewModelChange((ActivityCenterItemViewModel) object, fieldId);
            case 2:
                return onFirstFlagChange((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onCountChange((ObservableField<Integer>) object, fieldId);
            case 4:
                return onSecondFlagChange((ObservableField<Boolean>) object, fieldId);
            case 5:
                return onThirdFlagChange((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onRemainingTimeChange(ObservableField<Long> object, int fieldId) {
        // fieldId 0 means the whole observable changed; any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelChange(ActivityCenterItemViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == 254) {
            synchronized (this) {
                mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    private boolean onFirstFlagChange(ObservableField<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onCountChange(ObservableField<Integer> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onSecondFlagChange(ObservableField<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onThirdFlagChange(ObservableField<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the flags under the lock, so a change arriving while views are
            // being written sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Boolean> firstFlag = null;
        ListCountDownTimer viewModelCountDownTimer = null;
        boolean firstFlagGetVal = false;
        int iconImageVisibility = 0;
        String viewModelItemBannerUrl = null;
        ObservableField<Boolean> secondFlag = null;
        ObservableField<Long> remainingTime = null;
        String timeValue = null;
        ActivityCenterItemViewModel viewModel = activityItem;
        ReplyCommand viewModelClickCommand = null;
        boolean secondFlagGetVal = false;
        Integer countGetVal = null;
        long remainingTimeGetVal = 0;
        ObservableField<Integer> count = null;
        int timeTextVisibility = 0;
        ObservableField<Boolean> thirdFlag = null;
        boolean thirdFlagGetVal = false;
        int viewModelHours = 0;
        int viewModelDay = 0;
        int viewModelMinute = 0;
        int endTimeGroupVisibility = 0;
        ActivityItemInfo viewModelItem = null;


        // 255 covers every bit from 1 to 128, so a pass with no dirty bits writes nothing.
        if ((dirtyFlags & 255L) != 0) {


            // 139 = 128 + 8 + 2 + 1: a full rebind, a new view model, a count change or a
            // remaining-time change all recompute the countdown inputs; for example a tick on
            // remainingTime sets bit 1, and 139 & 1 is non-zero.
            if ((dirtyFlags & 139L) != 0) {

                    // All countdown inputs are read together because initTime needs every one of
                    // them; with a null view model they stay 0 or null.
                    if (viewModel != null) {
                        // read viewModel.remainingTime
                        remainingTime = viewModel.getRemainingTime();
                        // read viewModel.getHours()
                        viewModelHours = viewModel.getHours();
                        // read viewModel.getDay()
                        viewModelDay = viewModel.getDay();
                        // read viewModel.getMinute()
                        viewModelMinute = viewModel.getMinute();
                        // read viewModel.count
                        count = viewModel.getCount();
                        // read viewModel.countDownTimer
                        viewModelCountDownTimer = viewModel.getCountDownTimer();
                    }
                // Registration runs even when the fields are null, which releases listeners held
                // on fields of an earlier view model.
                updateRegistration(0, remainingTime);
                updateRegistration(3, count);


                // 131 leaves out bit 8, so a count change alone does not rebuild the time text.
                if ((dirtyFlags & 131L) != 0) {


                        // safeUnbox turns a null Long into 0, so getTime always receives a number.
                        if (remainingTime != null) {
                                // read remainingTime.get()
                                remainingTimeGetVal = ViewDataBinding.safeUnbox(remainingTime.get());
                        }


                        if (viewModel != null) {
                                // read viewModel.getTime(viewModel.remainingTime.get())
                                timeValue = viewModel.getTime(remainingTimeGetVal);
                        }
                }
                // 138 leaves out bit 1, so a remaining-time tick does not re-read the count.
                if ((dirtyFlags & 138L) != 0) {


                        if (count != null) {
                                // read count.get()
                                countGetVal = count.get();
                        }
                }
            }
            // 130 = 128 + 2: the click command is a plain getter, not an observable, so only a new
            // view model or a full rebind refreshes it.
            if ((dirtyFlags & 130L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.getClickCommand();
                    }
            }
            if ((dirtyFlags & 134L) != 0) {


                        if (viewModel != null) {
                                // read viewModel.firstFlag
                                firstFlag = viewModel.getFirstFlag();
                        }
                        // Slot 2 now watches the current firstFlag, so toggling it sets bit 4 and
                        // 134 (128 + 4 + 2) matches.
                        updateRegistration(2, firstFlag);


                        // A null field or null value leaves firstFlagGetVal false, which hides the
                        // icon.
                        if (firstFlag != null) {
                                // read viewModel.firstFlag.get()
                                firstFlagGetVal = ViewDataBinding.safeUnbox(firstFlag.get());
                        }
                if((dirtyFlags & 134L) != 0) {
                    if(firstFlagGetVal) {
                            dirtyFlags |= 2048L;
                    }
                    else {
                            dirtyFlags |= 1024L;
                    }
                }


                    // read viewModel.firstFlag.get() ? View.VISIBLE : View.GONE
                    iconImageVisibility = ((firstFlagGetVal) ? (View.VISIBLE) : (View.GONE));
            }
            // 194 = 128 + 64 + 2; a null view model or null item leaves the URL null.
            if ((dirtyFlags & 194L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.item
                        viewModelItem = viewModel.getItem();
                    }


                    if (viewModelItem != null) {
                        // read viewModel.item.getBannerUrl()
                        viewModelItemBannerUrl = viewModelItem.getBannerUrl();
                    }
            }
            // 146 = 128 + 16 + 2, so only the secondFlag bit, a new view model or a full rebind
            // reach this block.
            if ((dirtyFlags & 146L) != 0) {



                        if (viewModel != null) {
                                // read viewModel.secondFlag
                                secondFlag = viewModel.getSecondFlag();
                        }
                        // Slot 4 watches secondFlag; a null flag or value hides the end-time
                        // group.
                        updateRegistration(4, secondFlag);


                        if (secondFlag != null) {
                                // read viewModel.secondFlag.get()
                                secondFlagGetVal = ViewDataBinding.safeUnbox(secondFlag.get());
                        }
                if((dirtyFlags & 146L) != 0) {
                    if(secondFlagGetVal) {
                            dirtyFlags |= 8192L;
                    }
                    else {
                            dirtyFlags |= 4096L;
                    }
                }


                    // read viewModel.secondFlag.get() ? View.VISIBLE : View.GONE
                    endTimeGroupVisibility = ((secondFlagGetVal) ? (View.VISIBLE) : (View.GONE));
            }
            // 162 = 128 + 32 + 2, so only the thirdFlag bit, a new view model or a full rebind
            // reach this block.
            if ((dirtyFlags & 162L) != 0) {



                        if (viewModel != null) {
                                // read viewModel.thirdFlag
                                thirdFlag = viewModel.getThirdFlag();
                        }
                        // Slot 5 watches thirdFlag; a null flag or value hides the time text.
                        updateRegistration(5, thirdFlag);


                        if (thirdFlag != null) {
                                // read viewModel.thirdFlag.get()
                                thirdFlagGetVal = ViewDataBinding.safeUnbox(thirdFlag.get());
                        }
                if((dirtyFlags & 162L) != 0) {
                    if(thirdFlagGetVal) {
                            dirtyFlags |= 512L;
                    }
                    else {
                            dirtyFlags |= 256L;
                    }
                }


                    // read viewModel.thirdFlag.get() ? View.VISIBLE : View.GONE
                    timeTextVisibility = ((thirdFlagGetVal) ? (View.VISIBLE) : (View.GONE));
            }
            // Each view is written only under the same mask that computed its value, so views
            // whose inputs did not change are left alone.
            if ((dirtyFlags & 134L) != 0) {
                this.iconImage.setVisibility(iconImageVisibility);
            }
            if ((dirtyFlags & 130L) != 0) {
                // Rebinds the click handler on the root layout; with a null view model the command
                // passed is null.
                ViewBindingAdapters.clickCommand(this.containerLayout, viewModelClickCommand, false, 0);
            }
            if ((dirtyFlags & 194L) != 0) {
                // The same rounded placeholder drawable is passed in both drawable positions, and
                // the remaining arguments are fixed values.
                ImageViewBindingAdapters.loadImage(this.bannerImage, 0, viewModelItemBannerUrl, R.drawable.rounded_placeholder_5dp, R.drawable.rounded_placeholder_5dp, false, false, false, false, 0.0f, false, null);
            }
            if ((dirtyFlags & 146L) != 0) {
                this.endTimeGroup.setVisibility(endTimeGroupVisibility);
            }
            if ((dirtyFlags & 139L) != 0) {
                // Passes minute, day and hours in that order, then the timer and both observables;
                // with no view model the numbers are 0 and the objects null.
                ListItemTimeCountDownAdapters.initTime(this.countDownView, viewModelMinute, viewModelDay, viewModelHours, true, viewModelCountDownTimer, remainingTime, count);
            }
            if ((dirtyFlags & 131L) != 0) {
                // timeValue is null when there is no view model, since getTime is then never
                // called.
                TextViewBindingAdapter.setText(this.timeText, timeValue);
            }
            if ((dirtyFlags & 162L) != 0) {
                this.timeText.setVisibility(timeTextVisibility);
            }
        }
    }
}
