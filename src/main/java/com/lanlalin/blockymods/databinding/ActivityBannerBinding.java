/*
 * Binds one activity-center banner item. The ActivityCenterItemViewModel passed to setItem or
 * setVariable drives four things: the container's click command, the banner image URL, the timer
 * group's visibility, and the countdown view's start time, count and day/hour/minute values.
 * Setters and change callbacks only record work as bits in dirtyFlags under the object's lock.
 * executeBindings later takes and clears those bits in one step and refreshes just the views whose
 * mask overlaps them. Observable fields read from the view model are re-registered on each pass
 * that reads them, under local IDs 0, 2 and 3, so their changes come back through onFieldChange.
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

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.fragment.activitycenter.ActivityCenterItemViewModel;
import com.lanlalin.center.binding.adapter.ListItemTimeCountDownAdapters;
import com.lanlalin.center.view.widget.listcountdownview.ListCountDownTimer;
import com.lanlalin.center.view.widget.listcountdownview.ListItemCountDownView;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

public class ActivityBannerBinding extends ActivityCenterItemBinding {

    /**
     * No included layouts, so mapBindings resolves only views in this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps views with no binding expressions to bindings slots 4 to 7; slots 0 to 3 are the bound
     * views located by layout tag.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.card_banner, 4);
        viewIdMap.put(R.id.v_bottom, 5);
        viewIdMap.put(R.id.ic_timer, 6);
        viewIdMap.put(R.id.tv_tips, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout bannerContainer;
    @NonNull
    private final ImageView bannerImage;
    @NonNull
    private final Group timerGroup;
    /**
     * Bits: 0x1 startTime, 0x2 item, 0x4 count, 0x8 visibleField, 0x10 item property 254, 0x20
     * full refresh. The value -1 keeps hasPendingBindings true until the constructor's
     * invalidateAll replaces it with 0x20.
     */
    private long dirtyFlags = -1L;

    public ActivityBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, covering slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIdMap));
    }

    private ActivityBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable slots and must match cases 0 to 3 in onFieldChange;
        // the unbound views and the countdown view go to the shared base type.
        super(bindingComponent, root, 4
                , (CardView) bindings[4]
                , (ImageView) bindings[6]
                , (ListItemCountDownView) bindings[2]
                , (TextView) bindings[7]
                , (View) bindings[5]
        );

        this.bannerContainer = (ConstraintLayout) bindings[0];
        // Clears the layout tag by which mapBindings located this bound view.
        this.bannerContainer.setTag(null);
        this.bannerImage = (ImageView) bindings[1];
        this.bannerImage.setTag(null);
        this.timerGroup = (Group) bindings[3];
        this.timerGroup.setTag(null);
        this.countDownView.setTag(null);
        setRootTag(root);
        // Sets bit 0x20, which lies in every mask checked by executeBindings, so the first pass
        // binds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable ID 186 is accepted; any other ID returns false, telling the caller this
        // binding has no such variable.
        if (186 == variableId) {
            setItem((ActivityCenterItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ActivityCenterItemViewModel item) {
        // Watches the item under local ID 1 so its property changes reach onItemChanged, replacing
        // any earlier registration in that slot.
        updateRegistration(1, item);
        this.viewModel = item;
        synchronized (this) {
            // Bit 0x2 lies in all four masks, so a new item refreshes every bound view.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The casts rely on slot numbers matching the updateRegistration calls: 0
                // startTime, 1 item, 2 count, 3 visibleField.
                return onStartTimeChanged((ObservableField<Long>) object, fieldId);
            case 1:
                return onItemChanged((ActivityCenterItemViewModel) object, fieldId);
            case 2:
                return onCountChanged((ObservableField<Integer>) object, fieldId);
            case 3:
                return onVisibleChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onStartTimeChanged(ObservableField<Long> startTime, int fieldId) {
        // Only field ID 0 marks work; any other ID returns false and leaves dirtyFlags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onItemChanged(ActivityCenterItemViewModel item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 254) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onCountChanged(ObservableField<Integer> count, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onVisibleChanged(ObservableField<Boolean> visible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a change arriving during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ActivityCenterItemViewModel viewModel = this.viewModel;
        ObservableField<Long> startTime = null;
        Long startTimeGet = null;
        ListCountDownTimer viewModelGetCountDownTimer = null;
        com.lanlalin.center.entity.ActivityItemInfo viewModelGetItem = null;
        int recoverDays = 0;
        int recoverHours = 0;
        int recoverMinutes = 0;
        String viewModelGetItemBannerUrl = null;
        ReplyCommand viewModelGetClickCommand = null;
        int timerGroupVisibility = 0;
        ObservableField<Integer> count = null;
        Integer countGet = null;
        boolean visibleFieldGet = false;
        ObservableField<Boolean> visibleField = null;

        // Mask 0x27 is startTime, item, count and full refresh. A count change alone gives 0x4,
        // which overlaps 0x27 and 0x26, so the count is re-read and the countdown reinitialised.
        // It misses 0x22, 0x32 and 0x2a, so the click command, image and group stay as they are.
        if ((dirtyFlags & 0x27L) != 0) {


            // With no view model the days, hours and minutes stay 0 and the fields stay null.
            if (viewModel != null) {
                // read viewModel.startTime
                startTime = viewModel.getStartTimeField();
                // read viewModel.minutes
                recoverMinutes = viewModel.getMinutes();
                // read viewModel.hours
                recoverHours = viewModel.getHours();
                // read viewModel.days
                recoverDays = viewModel.getDays();
                // read viewModel.count
                count = viewModel.getCountField();
                // read viewModel.countDownTimer
                viewModelGetCountDownTimer = viewModel.getCountDownTimer();
            }
            // Registers the current fields, so listeners follow a field object that has been
            // swapped on the view model.
            updateRegistration(0, startTime);
            updateRegistration(2, count);


            if ((dirtyFlags & 0x23L) != 0 && startTime != null) {
                // read viewModel.startTime.get()
                startTimeGet = startTime.get();
            }
            if ((dirtyFlags & 0x26L) != 0 && count != null) {
                // read viewModel.count.get()
                countGet = count.get();
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {

            if (viewModel != null) {
                // read viewModel.clickCommand
                viewModelGetClickCommand = viewModel.getClickCommand();
            }
        }
        // Mask 0x32 is item, property 254 and full refresh.
        if ((dirtyFlags & 0x32L) != 0) {

            if (viewModel != null) {
                // read viewModel.item
                viewModelGetItem = viewModel.getItem();
            }

            // A null item entity leaves the URL null for loadImage.
            if (viewModelGetItem != null) {
                // read viewModel.item.bannerUrl
                viewModelGetItemBannerUrl = viewModelGetItem.getBannerUrl();
            }
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            if (viewModel != null) {
                // read viewModel.visibleField
                visibleField = viewModel.getVisibleField();
            }
            updateRegistration(3, visibleField);


            // safeUnbox turns a missing field or a null value into false, so the group becomes
            // GONE and takes no layout space.
            visibleFieldGet = ViewDataBinding.safeUnbox(visibleField != null ? visibleField.get() : null);
            if ((dirtyFlags & 0x2aL) != 0) {
                if (visibleFieldGet) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }


            // read viewModel.visibleField.get() ? View.VISIBLE : View.GONE
            timerGroupVisibility = ((visibleFieldGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x22L) != 0) {

            ViewBindingAdapters.clickCommand(this.bannerContainer, viewModelGetClickCommand, false, 0);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            ImageViewBindingAdapters.loadImage(this.bannerImage, 0, viewModelGetItemBannerUrl, R.drawable.rounded_placeholder_5dp, R.drawable.rounded_placeholder_5dp, false, false, false, false, 0f, false, null);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.timerGroup.setVisibility(timerGroupVisibility);
        }
        if ((dirtyFlags & 0x27L) != 0) {

            // The countdown receives the startTime and count ObservableFields themselves, plus the
            // day, hour and minute ints and the view model's timer.
            ListItemTimeCountDownAdapters.initTime(this.countDownView, recoverDays, recoverHours, recoverMinutes, false, viewModelGetCountDownTimer, startTime, count);
        }
    }
}
