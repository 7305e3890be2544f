/*
 * Binds the home page layout to a HomeViewModel instance, to static observable fields reached
 * through the HomeViewModel class, and to fields of the AppStateManager singleton. Together these
 * drive banner images, the visibility of several sections, click commands and two countdown
 * timers. The constructor maps 27 view slots, one of them an embedded toolbar binding, then marks
 * everything dirty. Observable callbacks arrive through onFieldChange, which sends each of eleven
 * slots to a handler that sets one dirty bit, and setHomeViewModel sets its own bit.
 * executeBindings then snapshots the bits and reapplies only the views whose masks overlap them,
 * finishing with the toolbar binding.
 */
package com.lanlalin.blockymods.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.activity.host.pages.home.HomeViewModel;
import com.lanlalin.center.binding.GCountDownTimerBindAdapter;
import com.lanlalin.center.utils.AppStateManager;
import com.lanlalin.center.view.widget.ScaleAnimImageView;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

/**
 * Extends HomeFragmentBinding4, whose constructor receives most views and exposes them as fields
 * such as headerLayout and firstTimer; only the two banners and the banner group are held in this
 * class.
 */
public class HomeBinding2 extends HomeFragmentBinding4  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-seven slots cover every view the layout exposes: 0 to 11 are views found through
        // binding tags, 12 is the included toolbar, and 13 to 26 are plain views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The toolbar layout is included under the view in slot 0, and its own binding object
        // comes back from mapBindings in slot 12.
        sIncludes.setIncludes(0, 
            new String[] {"app_home_tool_bar_s"},
            new int[] {12},
            new int[] {R.layout.app_home_tool_bar_s});
        // These views have an id but no binding expression, so mapBindings looks them up by id and
        // stores them in the listed slots for the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srl_home, 13);
        sViewsWithIds.put(R.id.scroll_view, 14);
        sViewsWithIds.put(R.id.card_monthly, 15);
        sViewsWithIds.put(R.id.card_first, 16);
        sViewsWithIds.put(R.id.ll_container, 17);
        sViewsWithIds.put(R.id.btn_show_more_game, 18);
        sViewsWithIds.put(R.id.iv_dress, 19);
        sViewsWithIds.put(R.id.v_time_1, 20);
        sViewsWithIds.put(R.id.iv_timer_icon_1, 21);
        sViewsWithIds.put(R.id.iv_double, 22);
        sViewsWithIds.put(R.id.v_time_2, 23);
        sViewsWithIds.put(R.id.iv_timer_icon_2, 24);
        sViewsWithIds.put(R.id.activity_line, 25);
        sViewsWithIds.put(R.id.iv_activity, 26);
    }
    // views
    @NonNull
    private final ScaleAnimImageView ivFirstBanner;
    /**
     * A ConstraintLayout Group, so one setVisibility call in executeBindings applies to every view
     * it references.
     */
    @NonNull
    private final Group groupBanner;
    /**
     * Shows the URL held in AppStateManager.secondBannerUrl and runs the view model's
     * secondBannerCommand on click.
     */
    @NonNull
    private final ScaleAnimImageView ivSecondBanner;

    /**
     * mapBindings walks the inflated root once and returns the 27-slot array that the private
     * constructor unpacks by index.
     */
    public HomeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private HomeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed here is the number of observable slots, 0 to 10, that this binding can
        // register; onFieldChange handles exactly those indices.
        super(bindingComponent, root, 11
            , (android.view.View) bindings[25]
            , (com.lanlalin.blockymods.databinding.HomeToolbarBinding3) bindings[12]
            , (android.widget.Button) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[6]
            , (com.lanlalin.blockymods.view.widget.HomeActivityMenuLayout) bindings[26]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.view.View) bindings[2]
            , (com.lanlalin.center.view.widget.ListenerTopScrollView) bindings[14]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[13]
            , (com.lanlalin.center.view.widget.countdowntimer.view.GCountDownTimer) bindings[10]
            , (com.lanlalin.center.view.widget.countdowntimer.view.GCountDownTimer) bindings[8]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[23]
            );
        // Links the included toolbar binding as a child. invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings each forward to it.
        setContainedBinding(this.navigationBinding);
        // All twelve tagged views, slots 0 to 11, get the tag cleared that mapBindings used to
        // find them.
        this.headerLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.lineView.setTag(null);
        this.giftImage.setTag(null);
        this.flContainer.setTag(null);
        this.ivFirstBanner = (com.lanlalin.center.view.widget.ScaleAnimImageView) bindings[1];
        this.ivFirstBanner.setTag(null);
        this.groupBanner = (androidx.constraintlayout.widget.Group) bindings[11];
        this.groupBanner.setTag(null);
        this.ivSecondBanner = (com.lanlalin.center.view.widget.ScaleAnimImageView) bindings[3];
        this.ivSecondBanner.setTag(null);
        this.bottomLine.setTag(null);
        this.firstTimer.setTag(null);
        this.secondTimer.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Marks every binding dirty so that the first executeBindings pass fills all views.
        invalidateAll();
    }

    /**
     * Bit 0x1000 is part of every mask tested in executeBindings, so setting it alone forces a
     * full rebind. Assigning rather than OR-ing drops any pending single bits, which the full pass
     * covers anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // The toolbar keeps its own dirty state, and executeBindings only asks it to run, so it
        // must be invalidated here as well.
        navigationBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit set or the included toolbar still has
     * work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navigationBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 186 is accepted, and a value for it that is not a HomeViewModel fails the cast. Any
     * other id leaves state unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (186 == variableId) {
            setHomeViewModel((com.lanlalin.blockymods.view.activity.host.pages.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner on to the toolbar binding so both bindings share it.
        super.setLifecycleOwner(lifecycleOwner);
        navigationBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 3 is cast to the toolbar binding. Like every handler below, it treats field id 0 as a
     * change of the whole observable and sets one bit; any other field id returns false.
     */
    private boolean onToolBarChange(HomeToolbarBinding3 ToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0 is AppStateManager.firstVisible; bit 0x1 makes executeBindings recompute lineView
     * visibility.
     */
    private boolean onFirstVisibleChange(ObservableField<Boolean> firstVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is AppStateManager.showMoreVisible; bit 0x20 drives groupBanner visibility.
     */
    private boolean onShowMoreVisibleChange(ObservableField<Boolean> showMoreVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is registered with AppStateManager.firstBannerUrl; bit 0x100 reloads ivFirstBanner.
     */
    private boolean onTimerTitleChange(ObservableField<String> timerTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is AppStateManager.monthlyVisible; bit 0x4 drives bottomLine visibility.
     */
    private boolean onMonthlyVisibleChange(ObservableField<Boolean> monthlyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 is AppStateManager.secondBannerUrl; bit 0x400 reloads ivSecondBanner.
     */
    private boolean onBannerUrlChange(ObservableField<String> bannerUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 is HomeViewModel.nextTime; bit 0x200 rebinds firstTimer together with the view
     * model's firstTimerFinish callback.
     */
    private boolean onNextTimeChange(ObservableField<Long> nextTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is HomeViewModel.countdownTime; bit 0x2 rebinds secondTimer together with
     * secondTimerFinish.
     */
    private boolean onCountdownTimeChange(ObservableField<Long> countdownTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is registered with HomeViewModel.giftImageUrl; bit 0x10 reloads giftImage and
     * recomputes flContainer visibility.
     */
    private boolean onTitleChange(ObservableField<String> title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is HomeViewModel.doubleVisible; bit 0x40 drives headerLayout visibility.
     */
    private boolean onDoubleVisibleChange(ObservableField<Boolean> doubleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 is HomeViewModel.activityVisible; bit 0x80 drives contentLayout visibility.
     */
    private boolean onActivityVisibleChange(ObservableField<Boolean> activityVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * The base class calls this when an observable registered in a slot reports a change, and a
     * true result makes it schedule a rebind. Each case index must match the index passed to
     * updateRegistration in executeBindings, or the wrong cast and bit are used.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFirstVisibleChange((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onCountdownTimeChange((ObservableField<Long>) object, fieldId);
            case 2 :
                return onMonthlyVisibleChange((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onToolBarChange((HomeToolbarBinding3) object, fieldId);
            case 4 :
                return onTitleChange((ObservableField<String>) object, fieldId);
            case 5 :
                return onShowMoreVisibleChange((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onDoubleVisibleChange((ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onActivityVisibleChange((ObservableField<Boolean>) object, fieldId);
            case 8 :
                return onTimerTitleChange((ObservableField<String>) object, fieldId);
            case 9 :
                return onNextTimeChange((ObservableField<Long>) object, fieldId);
            case 10 :
                return onBannerUrlChange((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * The view model itself is never registered as an observable, so only replacing it (bit 0x800)
     * refreshes commands and timer callbacks. Changes to values reach the views only through the
     * static fields registered in executeBindings.
     */
    @Override
    public void setHomeViewModel(@Nullable com.lanlalin.blockymods.view.activity.host.pages.home.HomeViewModel HomeViewModel) {
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x800L;
        }
        // Listeners on this binding hear that variable 186 changed before the rebind is requested.
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    /**
     * Dirty-bit layout: 1 shifted left by the slot number (0x1 to 0x400) marks observable slots 0
     * to 10, 0x800 marks a replaced view model, and 0x1000 a full rebind. The higher bits OR-ed in
     * below exist only in the local copy.
     */
    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock. A change reported while views are being
        // updated then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.blockymods.view.activity.host.pages.home.HomeViewModel homeViewModel = mHomeViewModel;

        // Each section tests its own bit together with 0x1000. For example, after only
        // onFirstVisibleChange, dirtyFlags is 0x1, so 0x1 & 0x1001 is nonzero and lineView is
        // updated, while every other mask yields zero and those views are left alone.
        long firstVisibleFlags = dirtyFlags & 0x1001L;
        int firstVisibility;
        if (firstVisibleFlags != 0) {
            // updateRegistration points slot 0 at whatever object the field holds now, so a
            // replaced field object is observed from this pass on.
            ObservableField<Boolean> firstVisible = AppStateManager.getInstance().firstVisible;
            updateRegistration(0, firstVisible);
            // safeUnbox turns a null Boolean into false, so an unset field hides lineView.
            boolean firstVisibleValue = ViewDataBinding.safeUnbox(firstVisible != null ? firstVisible.get() : null);
            if (firstVisibleFlags != 0) {
                dirtyFlags |= firstVisibleValue ? 0x40000L : 0x20000L;
            }
            firstVisibility = firstVisibleValue ? View.VISIBLE : View.GONE;
        } else {
            // The zero assigned when a section is skipped is never applied, because the same mask
            // guards the matching setVisibility call.
            firstVisibility = 0;
        }

        ReplyCommand firstBannerCommand;
        ReplyCommand headerCommand;
        ReplyCommand secondBannerCommand;
        ReplyCommand contentCommand;
        ReplyCommand timeContainerCommand;
        kotlin.jvm.functions.Function0 firstTimerFinish;
        kotlin.jvm.functions.Function0 secondTimerFinish;
        // Commands need bit 0x1800, meaning the view model was replaced or everything was
        // invalidated. Each timer callback is also re-read when its own time field changes (0x2 or
        // 0x200), so the timer adapter gets the current callback with every new value.
        if ((dirtyFlags & 0x1a02L) != 0) {
            // A null view model yields null commands, and these are passed to clickCommand
            // unchanged.
            if ((dirtyFlags & 0x1800L) != 0 && homeViewModel != null) {
                firstBannerCommand = homeViewModel.firstBannerCommand;
                headerCommand = homeViewModel.headerCommand;
                secondBannerCommand = homeViewModel.secondBannerCommand;
                contentCommand = homeViewModel.contentCommand;
                timeContainerCommand = homeViewModel.timeContainerCommand;
            } else {
                timeContainerCommand = null;
                firstBannerCommand = null;
                contentCommand = null;
                headerCommand = null;
                secondBannerCommand = null;
            }
            if ((dirtyFlags & 0x1802L) != 0 && homeViewModel != null) {
                secondTimerFinish = homeViewModel.secondTimerFinish;
            } else {
                secondTimerFinish = null;
            }
            if ((dirtyFlags & 0x1a00L) != 0 && homeViewModel != null) {
                firstTimerFinish = homeViewModel.firstTimerFinish;
            } else {
                firstTimerFinish = null;
            }
        } else {
            timeContainerCommand = null;
            secondTimerFinish = null;
            firstBannerCommand = null;
            contentCommand = null;
            headerCommand = null;
            secondBannerCommand = null;
            firstTimerFinish = null;
        }

        ObservableField<Long> countdownTime;
        if ((dirtyFlags & 0x1802L) != 0) {
            // Read through the class, so this is a single static field shared by every view model
            // instance. The field object, not its value, is what the timer adapter receives below.
            countdownTime = HomeViewModel.countdownTime;
            updateRegistration(1, countdownTime);
            if ((dirtyFlags & 0x1002L) != 0 && countdownTime != null) {
                countdownTime.get();
            }
        } else {
            countdownTime = null;
        }

        long monthlyVisibleFlags = dirtyFlags & 0x1004L;
        int monthlyVisibility;
        if (monthlyVisibleFlags != 0) {
            ObservableField<Boolean> monthlyVisible = AppStateManager.getInstance().monthlyVisible;
            updateRegistration(2, monthlyVisible);
            boolean monthlyVisibleValue = ViewDataBinding.safeUnbox(monthlyVisible != null ? monthlyVisible.get() : null);
            if (monthlyVisibleFlags != 0) {
                dirtyFlags |= monthlyVisibleValue ? 0x1000000L : 0x800000L;
            }
            monthlyVisibility = monthlyVisibleValue ? View.VISIBLE : View.GONE;
        } else {
            monthlyVisibility = 0;
        }

        long giftImageFlags = dirtyFlags & 0x1010L;
        int giftVisibility;
        String giftImageUrl;
        if (giftImageFlags != 0) {
            ObservableField<String> giftImageUrlField = HomeViewModel.giftImageUrl;
            updateRegistration(4, giftImageUrlField);
            if (giftImageUrlField != null) {
                giftImageUrl = giftImageUrlField.get();
            } else {
                giftImageUrl = null;
            }
            // TextUtils.isEmpty treats null and zero-length alike, so a missing URL hides
            // flContainer.
            boolean giftImageUrlEmpty = TextUtils.isEmpty(giftImageUrl);
            if (giftImageFlags != 0) {
                dirtyFlags |= giftImageUrlEmpty ? 0x100000L : 0x80000L;
            }
            giftVisibility = giftImageUrlEmpty ? View.GONE : View.VISIBLE;
        } else {
            giftVisibility = 0;
            giftImageUrl = null;
        }

        long showMoreVisibleFlags = dirtyFlags & 0x1020L;
        int bannerVisibility;
        if (showMoreVisibleFlags != 0) {
            ObservableField<Boolean> showMoreVisible = AppStateManager.getInstance().showMoreVisible;
            updateRegistration(5, showMoreVisible);
            // Inverse of the other flags: safeUnbox maps null to false, which leaves the banner
            // group visible.
            boolean showMoreVisibleValue = ViewDataBinding.safeUnbox(showMoreVisible != null ? showMoreVisible.get() : null);
            if (showMoreVisibleFlags != 0) {
                dirtyFlags |= showMoreVisibleValue ? 0x400000L : 0x200000L;
            }
            // the banner group is hidden while the flag is set
            bannerVisibility = showMoreVisibleValue ? View.GONE : View.VISIBLE;
        } else {
            bannerVisibility = 0;
        }

        long doubleVisibleFlags = dirtyFlags & 0x1040L;
        int doubleVisibility;
        if (doubleVisibleFlags != 0) {
            ObservableField<Boolean> doubleVisible = HomeViewModel.doubleVisible;
            updateRegistration(6, doubleVisible);
            boolean doubleVisibleValue = ViewDataBinding.safeUnbox(doubleVisible != null ? doubleVisible.get() : null);
            if (doubleVisibleFlags != 0) {
                dirtyFlags |= doubleVisibleValue ? 0x4000L : 0x2000L;
            }
            doubleVisibility = doubleVisibleValue ? View.VISIBLE : View.GONE;
        } else {
            doubleVisibility = 0;
        }

        long activityVisibleFlags = dirtyFlags & 0x1080L;
        int activityVisibility;
        if (activityVisibleFlags != 0) {
            ObservableField<Boolean> activityVisible = HomeViewModel.activityVisible;
            updateRegistration(7, activityVisible);
            boolean activityVisibleValue = ViewDataBinding.safeUnbox(activityVisible != null ? activityVisible.get() : null);
            if (activityVisibleFlags != 0) {
                dirtyFlags |= activityVisibleValue ? 0x10000L : 0x8000L;
            }
            activityVisibility = activityVisibleValue ? View.VISIBLE : View.GONE;
        } else {
            activityVisibility = 0;
        }

        long firstBannerUrlFlags = dirtyFlags & 0x1100L;
        String firstBannerUrl;
        // Only the URL string is passed on, and loadImage receives null when the field or its
        // value is null.
        if (firstBannerUrlFlags != 0) {
            ObservableField<String> firstBannerUrlField = AppStateManager.getInstance().firstBannerUrl;
            updateRegistration(8, firstBannerUrlField);
            if (firstBannerUrlField != null) {
                firstBannerUrl = firstBannerUrlField.get();
            } else {
                firstBannerUrl = null;
            }
        } else {
            firstBannerUrl = null;
        }

        // firstTimer is rebound when nextTime changes (0x200), when the view model is replaced
        // (0x800) or on invalidateAll, matching the bits that re-read firstTimerFinish.
        long nextTimeFlags = dirtyFlags & 0x1a00L;
        ObservableField<Long> nextTime;
        if (nextTimeFlags != 0) {
            nextTime = HomeViewModel.nextTime;
            updateRegistration(9, nextTime);
            if ((dirtyFlags & 0x1200L) != 0 && nextTime != null) {
                nextTime.get();
            }
        } else {
            nextTime = null;
        }

        long secondBannerUrlFlags = dirtyFlags & 0x1400L;
        String secondBannerUrl;
        if (secondBannerUrlFlags != 0) {
            ObservableField<String> secondBannerUrlField = AppStateManager.getInstance().secondBannerUrl;
            updateRegistration(10, secondBannerUrlField);
            if (secondBannerUrlField != null) {
                secondBannerUrl = secondBannerUrlField.get();
            } else {
                secondBannerUrl = null;
            }
        } else {
            secondBannerUrl = null;
        }

        // Views are touched only after every value is computed. Each guard repeats its section's
        // mask, so headerLayout follows doubleVisible and contentLayout follows activityVisible.
        if ((dirtyFlags & 0x1040L) != 0) {
            this.headerLayout.setVisibility(doubleVisibility);
        }
        // Click listeners are attached again only when the view model was replaced or on
        // invalidateAll, since every command comes from the view model object.
        if ((dirtyFlags & 0x1800L) != 0) {
            ViewBindingAdapters.clickCommand(this.headerLayout, headerCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.contentLayout, contentCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.flContainer, timeContainerCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.ivFirstBanner, firstBannerCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.ivSecondBanner, secondBannerCommand, false, 0);
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            this.contentLayout.setVisibility(activityVisibility);
        }
        if ((dirtyFlags & 0x1001L) != 0) {
            this.lineView.setVisibility(firstVisibility);
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            // One bit refreshes both the image and flContainer, so the container stays hidden
            // whenever the URL is empty.
            ImageViewBindingAdapters.loadImage(this.giftImage, 0, giftImageUrl, 0, 0, false, false, false, false, 0.0F, false, null);
            this.flContainer.setVisibility(giftVisibility);
        }
        if (firstBannerUrlFlags != 0) {
            ImageViewBindingAdapters.loadImage(this.ivFirstBanner, 0, firstBannerUrl, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            this.groupBanner.setVisibility(bannerVisibility);
        }
        if (secondBannerUrlFlags != 0) {
            ImageViewBindingAdapters.loadImage(this.ivSecondBanner, 0, secondBannerUrl, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        if ((dirtyFlags & 0x1004L) != 0) {
            this.bottomLine.setVisibility(monthlyVisibility);
        }
        if (nextTimeFlags != 0) {
            // The adapter gets the nextTime field itself, the finish callback and 1000L; without a
            // view model the callback is null.
            GCountDownTimerBindAdapter.setGCTimer(this.firstTimer, nextTime, firstTimerFinish, 1000L, null, null);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            GCountDownTimerBindAdapter.setGCTimer(this.secondTimer, countdownTime, secondTimerFinish, 1000L, null, null);
        }
        // The toolbar binding runs last, inside the same pass, so it is bound in step with this
        // layout.
        executeBindingsOn(navigationBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
