/*
 * Binds a chest screen layout of nineteen views to a ChestViewModel and keeps them in step with
 * it. The constructor locates the views and setChestViewModel stores the model, and each change
 * reported by the model or by one of the observable fields it exposes sets a bit in a shared dirty
 * mask. The data binding runtime then calls executeBindings, which takes and clears that mask
 * under the object lock. It re-reads only the getters whose mask sections are dirty, re-registers
 * listeners on the observables it gets back, and writes backgrounds, images, texts, visibilities,
 * click commands and the task list. The constructor's invalidateAll sets the full-rebind bit
 * 0x1000, which is part of every view-writing mask, so the first pass writes every bound view.
 */
package com.lanlalin.halloween.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.halloween.R;

/**
 * Concrete binding for ChestFragmentBinding: the superclass holds most view references and the
 * chestViewModel field, while this class adds four private views and all the change tracking.
 */
public class ChestFragmentBinding2 extends ChestFragmentBinding  {

    /**
     * Null because this layout pulls in no nested binding layouts, so mapBindings has no included
     * bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have ids but no bound values; mapBindings finds them by id and places them
     * at the listed array slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 11 to 18 follow the bound views in slots 0 to 10, so the array passed to the
        // constructor has 19 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_top, 11);
        sViewsWithIds.put(R.id.bg_down, 12);
        sViewsWithIds.put(R.id.bg_rg, 13);
        sViewsWithIds.put(R.id.reward_queue, 14);
        sViewsWithIds.put(R.id.v_tips, 15);
        sViewsWithIds.put(R.id.tv_time_tips, 16);
        sViewsWithIds.put(R.id.iv_box_pic, 17);
        sViewsWithIds.put(R.id.mid_line, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 1; its adapter and items are set from the model's task view model whenever the model or
     * full-rebind bit is dirty.
     */
    @NonNull
    private final com.lanlalin.common.widget.rv.datarv.DataRecyclerView recyclerView;
    /**
     * Slot 10; shows the string from the model's time tip field (slot 1).
     */
    @NonNull
    private final android.widget.TextView titleText;
    /**
     * Slot 8; a ConstraintLayout Group, so the visibility taken from the box-visible flag applies
     * to every view the group references.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group group;

    // bits 0-11 follow the registered observables (bit 2 is the view model), 0x1000 marks a full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and returns a 19-element array indexed by the slots the
     * private constructor reads.
     */
    public ChestFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ChestFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of local observable slots, matching ids 0 to 11 in onFieldChange; each
        // cast throws ClassCastException if the layout places a different view type in that slot.
        super(bindingComponent, root, 12
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[11]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.lanlalin.halloween.widget.ChestRewardQueue) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[4]
            );
        // Bound views have their tags cleared after lookup so the markers mapBindings used to find
        // them are not left behind.
        this.countContainer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.titleText = (android.widget.TextView) bindings[10];
        this.titleText.setTag(null);
        this.chestBox.setTag(null);
        this.group = (androidx.constraintlayout.widget.Group) bindings[8];
        this.group.setTag(null);
        this.boxImage1.setTag(null);
        this.boxImage2.setTag(null);
        this.boxImage3.setTag(null);
        this.reviewView.setTag(null);
        this.countText.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Schedules the first pass; until then mDirtyFlags stays non-zero, so hasPendingBindings
        // reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing, because 0x1000 alone is part of every view-writing mask and
        // any per-field bits already set would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings instead of running it here, so several invalidations before
        // the next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the -1 start value that is replaced by the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only SECONDARY_CODE is accepted; any other id returns false and changes nothing, and a
        // value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (com.lanlalin.halloween.HalloweenConstants.SECONDARY_CODE == variableId) {
            setChestViewModel((com.lanlalin.halloween.view.template.fragment.chest.ChestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChestViewModel(@Nullable com.lanlalin.halloween.view.template.fragment.chest.ChestViewModel ChestViewModel) {
        // Slot 2 listens on the model itself, so a change it reports re-runs every section through
        // bit 0x4; passing null drops the listener on the previous model.
        updateRegistration(2, ChestViewModel);
        this.chestViewModel = ChestViewModel;
        synchronized(this) {
            // Bit 0x4 is part of every view-writing mask, so a new model refreshes all bound
            // views, and null clears them to defaults.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the bindable variable under SECONDARY_CODE changed.
        notifyPropertyChanged(com.lanlalin.halloween.HalloweenConstants.SECONDARY_CODE);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The runtime calls this when an observable registered in slot 0 to 11 fires; returning
        // true makes it schedule a rebind, returning false drops the event.
        switch (localFieldId) {
            case 0 :
                // Each case must match the slot id passed to updateRegistration in
                // executeBindings, because the cast here picks the observable type by slot number.
                return onChangeBackgroundDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeChestViewModel((com.lanlalin.halloween.view.template.fragment.chest.ChestViewModel) object, fieldId);
            case 3 :
                return onChangeCountValue((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeLeftDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeTipsDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 6 :
                return onChangeSubtitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeLockedFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeBoxDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 9 :
                return onChangeEmptyFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeRightText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeFooterText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Slot ids outside 0 to 11 are ignored and trigger no rebind.
        return false;
    }
    /**
     * The twelve handlers all work the same way: only a change reported with fieldId NONE_CODE
     * sets the slot's bit, 1 shifted left by the slot number (slot 0 gives 0x1, slot 11 gives
     * 0x800), and any other fieldId returns false.
     */
    private boolean onChangeBackgroundDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> BackgroundDrawable, int fieldId) {
        if (fieldId == com.lanlalin.halloween.HalloweenConstants.NONE_CODE) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeTitleText(androidx.databinding.ObservableField<java.lang.String> TitleText, int fieldId) {
        if (fieldId == com.lanlalin.halloween.HalloweenConstants.NONE_CODE) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is the broad one: setting it refreshes every view, unlike the single-field bits.
     */
    private boolean onChangeChestViewModel(com.lanlalin.halloween.view.template.fragment.chest.ChestViewModel ChestViewModel, int fieldId) {
        if (fieldId == com.lanlalin.halloween.HalloweenConstants.NONE_CODE) {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeCountValue(androidx.databinding.ObservableField<java.lang.Integer> CountValue, int fieldId) {
        if (fieldId == com.lanlalin.halloween.HalloweenConstants.NONE_CODE) {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeLeftDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> LeftDrawable, int fieldId) {
        if (fieldId == com.lanlalin.halloween.HalloweenConstants.NONE_CODE) {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeTipsDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> TipsDrawable, int fieldId) {
        if (fieldId == com.lanlalin.halloween.HalloweenConstants.NONE_CODE) {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeSubtitleText(androidx.databinding.ObservableField<java.lang.String> SubtitleText, int fieldId) {
        if (fieldId == com.lanlalin.halloween.HalloweenConstants.NONE_CODE) {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeLockedFlag(androidx.databinding.ObservableField<java.lang.Boolean> LockedFlag, int fieldId) {
        if (fieldId == com.lanlalin.halloween.HalloweenConstants.NONE_CODE) {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeBoxDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> BoxDrawable, int fieldId) {
        if (fieldId == com.lanlalin.halloween.HalloweenConstants.NONE_CODE) {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 9 is where executeBindings registers the isOpening field, so this bit 0x200 feeds the
     * count visibility mask 0x120c.
     */
    private boolean onChangeEmptyFlag(androidx.databinding.ObservableField<java.lang.Boolean> EmptyFlag, int fieldId) {
        if (fieldId == com.lanlalin.halloween.HalloweenConstants.NONE_CODE) {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeRightText(androidx.databinding.ObservableField<java.lang.String> RightText, int fieldId) {
        if (fieldId == com.lanlalin.halloween.HalloweenConstants.NONE_CODE) {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeFooterText(androidx.databinding.ObservableField<java.lang.String> FooterText, int fieldId) {
        if (fieldId == com.lanlalin.halloween.HalloweenConstants.NONE_CODE) {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed in one locked step, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works from one model even if setChestViewModel
        // runs meanwhile.
        com.lanlalin.halloween.view.template.fragment.chest.ChestViewModel chestViewModel = this.chestViewModel;
        // Locals start at null, 0 or false, which is what the views receive when the model or a
        // field is null.
        ObservableField<Drawable> backgroundDrawableRewardBg1 = null;
        Drawable backgroundDrawableRewardBg13 = null;
        ObservableField<String> titleTextTimeTip = null;
        String titleTextTimeTip1 = null;
        ObservableField<Integer> countValueRemainingTimes = null;
        Integer remainingTimesValue = null;
        int remainingTimes = 0;
        boolean countValueEmpty = false;
        String countTextValueOfIntCount = null;
        ObservableField<Drawable> leftDrawableRewardBg3 = null;
        Drawable leftDrawableRewardBg32 = null;
        ObservableField<Drawable> tipsDrawableIsFirstGuide = null;
        Drawable tipsDrawableIsFirstGuide2 = null;
        ObservableField<String> subtitleTextRewardPic2 = null;
        String subtitleTextRewardPic22 = null;
        ObservableField<Boolean> isBoxVisibleIsBoxVisible = null;
        Boolean isBoxVisibleValue = null;
        boolean boxVisible = false;
        int groupVisibility = 0;
        ObservableField<Drawable> backgroundDrawableRewardBg2 = null;
        Drawable backgroundDrawableRewardBg22 = null;
        ReplyCommand openCommand = null;
        com.lanlalin.halloween.view.template.fragment.chest.page.task.TaskListViewModel recyclerViewTaskViewModel = null;
        ReplyCommand openCommand2 = null;
        ObservableField<String> rightTextRewardPic1 = null;
        String rightTextRewardPic32 = null;
        ObservableField<String> rightTextRewardPic3 = null;
        String rightTextRewardPic = null;
        ObservableField<Boolean> isOpeningIsOpening = null;
        Boolean isOpeningValue = null;
        boolean countValueEmpty1 = false;
        int countViewVisibility = 0;

        // 0x1fff covers bits 0 to 12: the twelve slots plus the full-rebind bit.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // Each section mask is its slot bit plus 0x4 for the model and 0x1000 for full rebind;
            // here 0x1005 is 0x1000 | 0x4 | 0x1 for slot 0.
            if ((dirtyFlags & 0x1005L) != 0) {

                    if (chestViewModel != null) {
                        // read chestViewModel.rewardBg1
                        backgroundDrawableRewardBg1 = chestViewModel.getReward1Bg();
                    }
                    // Runs even when the field is null, so a model swap drops the listener on the
                    // old field and observes the new one if it is non-null.
                    updateRegistration(0, backgroundDrawableRewardBg1);

                    // The field may itself hold null, which setBackground below receives as no
                    // background.
                    if (backgroundDrawableRewardBg1 != null) {
                        backgroundDrawableRewardBg13 = backgroundDrawableRewardBg1.get();
                    }
            }
            // 0x1006 is 0x1000 | 0x4 | 0x2, the title text field in slot 1.
            if ((dirtyFlags & 0x1006L) != 0) {

                    if (chestViewModel != null) {
                        // read chestViewModel.timeTip
                        titleTextTimeTip = chestViewModel.getTimeTips2();
                    }
                    updateRegistration(1, titleTextTimeTip);

                    if (titleTextTimeTip != null) {
                        titleTextTimeTip1 = titleTextTimeTip.get();
                    }
            }
            // 0x120c is 0x1000 | 0x200 | 0x8 | 0x4, so a change in slot 9 (isOpening) also
            // re-reads the count here, because the count visibility depends on both values.
            if ((dirtyFlags & 0x120cL) != 0) {

                    if (chestViewModel != null) {
                        // read chestViewModel.remainingTimes
                        countValueRemainingTimes = chestViewModel.getRemainingTime();
                    }
                    updateRegistration(3, countValueRemainingTimes);

                    if (countValueRemainingTimes != null) {
                        remainingTimesValue = countValueRemainingTimes.get();
                    }
                    // safeUnbox turns a null Integer into 0, so a missing count reads as zero and
                    // hides the count container.
                    remainingTimes = ViewDataBinding.safeUnbox(remainingTimesValue);
                    // The text needs only slot 3 or the model, so a slot 9 change alone leaves it
                    // null and the matching setText block is skipped as well; a count of 3 gives
                    // "3".
                    if ((dirtyFlags & 0x100cL) != 0) {
                        countTextValueOfIntCount = String.valueOf(remainingTimes);
                    }

                    // read remainingTimes == 0
                    countValueEmpty = remainingTimes == 0;
                // Records which branch applies; 0x20000 (count not zero) opens the isOpening block
                // below.
                if((dirtyFlags & 0x120cL) != 0) {
                    if(countValueEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1014L) != 0) {

                    if (chestViewModel != null) {
                        // read chestViewModel.rewardBg3
                        leftDrawableRewardBg3 = chestViewModel.getReward3Bg();
                    }
                    updateRegistration(4, leftDrawableRewardBg3);

                    if (leftDrawableRewardBg3 != null) {
                        leftDrawableRewardBg32 = leftDrawableRewardBg3.get();
                    }
            }
            // 0x1024 covers slot 5, whose drawable is set on chestBox.
            if ((dirtyFlags & 0x1024L) != 0) {

                    if (chestViewModel != null) {
                        // read chestViewModel.boxImage
                        tipsDrawableIsFirstGuide = chestViewModel.getBoxImageSrc();
                    }
                    updateRegistration(5, tipsDrawableIsFirstGuide);

                    if (tipsDrawableIsFirstGuide != null) {
                        tipsDrawableIsFirstGuide2 = tipsDrawableIsFirstGuide.get();
                    }
            }
            if ((dirtyFlags & 0x1044L) != 0) {

                    if (chestViewModel != null) {
                        // read chestViewModel.rewardPic2
                        subtitleTextRewardPic2 = chestViewModel.getReward2PicSrc();
                    }
                    updateRegistration(6, subtitleTextRewardPic2);

                    if (subtitleTextRewardPic2 != null) {
                        subtitleTextRewardPic22 = subtitleTextRewardPic2.get();
                    }
            }
            // 0x1084 covers slot 7; safeUnbox maps a null Boolean to false, so a missing flag
            // makes the group GONE rather than INVISIBLE.
            if ((dirtyFlags & 0x1084L) != 0) {

                    if (chestViewModel != null) {
                        // read chestViewModel.isBoxVisible
                        isBoxVisibleIsBoxVisible = chestViewModel.getBoxVisibility();
                    }
                    updateRegistration(7, isBoxVisibleIsBoxVisible);

                    if (isBoxVisibleIsBoxVisible != null) {
                        isBoxVisibleValue = isBoxVisibleIsBoxVisible.get();
                    }
                    boxVisible = ViewDataBinding.safeUnbox(isBoxVisibleValue);
                if((dirtyFlags & 0x1084L) != 0) {
                    if(boxVisible) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read isBoxVisible ? View.VISIBLE : View.GONE
                    groupVisibility = (boxVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0x1104L) != 0) {

                    if (chestViewModel != null) {
                        // read chestViewModel.rewardBg2
                        backgroundDrawableRewardBg2 = chestViewModel.getReward2Bg();
                    }
                    updateRegistration(8, backgroundDrawableRewardBg2);

                    if (backgroundDrawableRewardBg2 != null) {
                        backgroundDrawableRewardBg22 = backgroundDrawableRewardBg2.get();
                    }
            }
            // The commands and the task view model come from plain getters, not observables, so
            // they change only with the model bit or a full rebind, and no listener is registered
            // for them.
            if ((dirtyFlags & 0x1004L) != 0) {

                    if (chestViewModel != null) {
                        // read chestViewModel.openCommand
                        openCommand = chestViewModel.getOpenCommand();
                        // read chestViewModel.taskViewModel
                        recyclerViewTaskViewModel = chestViewModel.getTaskViewModel();
                        // read chestViewModel.reviewCommand
                        openCommand2 = chestViewModel.getReviewCommand();
                    }
            }
            // 0x1404 covers slot 10, the image source loaded into boxImage1.
            if ((dirtyFlags & 0x1404L) != 0) {

                    if (chestViewModel != null) {
                        // read chestViewModel.rewardPic1
                        rightTextRewardPic1 = chestViewModel.getReward1PicSrc();
                    }
                    updateRegistration(10, rightTextRewardPic1);

                    if (rightTextRewardPic1 != null) {
                        rightTextRewardPic32 = rightTextRewardPic1.get();
                    }
            }
            // 0x1804 covers slot 11, the image source loaded into boxImage3.
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (chestViewModel != null) {
                        // read chestViewModel.rewardPic3
                        rightTextRewardPic3 = chestViewModel.getReward3PicSrc();
                    }
                    updateRegistration(11, rightTextRewardPic3);

                    if (rightTextRewardPic3 != null) {
                        rightTextRewardPic = rightTextRewardPic3.get();
                    }
            }
        }
        // isOpening is only read while remainingTimes != 0
        if ((dirtyFlags & 0x20000L) != 0) {

                if (chestViewModel != null) {
                    // read chestViewModel.isOpening
                    isOpeningIsOpening = chestViewModel.isOpening();
                }
                // When the count is zero this block is skipped, so slot 9 keeps whatever
                // registration it had from the previous pass.
                updateRegistration(9, isOpeningIsOpening);

                if (isOpeningIsOpening != null) {
                    isOpeningValue = isOpeningIsOpening.get();
                }
                // At this point the variable holds the isOpening value, with null counting as
                // false.
                countValueEmpty1 = ViewDataBinding.safeUnbox(isOpeningValue);
        }
        // A zero count forces GONE whatever isOpening holds: count 0 gives GONE, count 3 with
        // isOpening false gives VISIBLE, count 3 with isOpening true gives GONE.
        if ((dirtyFlags & 0x120cL) != 0) {
                if(countValueEmpty) {
                        countValueEmpty1 = true;
                }

            if((dirtyFlags & 0x120cL) != 0) {
                if(countValueEmpty1) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                // read (remainingTimes == 0 || isOpening) ? View.GONE : View.VISIBLE
                countViewVisibility = (countValueEmpty1) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }

        // Views are written only after all reads, each under the same mask that produced its
        // value, so a skipped read never overwrites a view with a default.
        if ((dirtyFlags & 0x120cL) != 0) {
            this.countContainer.setVisibility(countViewVisibility);
        }
        if ((dirtyFlags & 0x1004L) != 0) {
            // With a null model the task view model passed here is null; the layout manager and
            // flag arguments stay the same on every call.
            com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters.setDataRecyclerView(this.recyclerView, null, recyclerViewTaskViewModel, com.lanlalin.common.widget.rv.datarv.LayoutManagers.linear(1, false), false, null, null, null, false);
            // chestBox takes both the open command here and its drawable from slot 5, under
            // different masks.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.chestBox, openCommand, true, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.reviewView, openCommand2, false, 0);
        }
        if ((dirtyFlags & 0x1006L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextTimeTip1);
        }
        if ((dirtyFlags & 0x1024L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.chestBox, tipsDrawableIsFirstGuide2);
        }
        if ((dirtyFlags & 0x1084L) != 0) {
            this.group.setVisibility(groupVisibility);
        }
        if ((dirtyFlags & 0x1005L) != 0) {
            // Each box image takes its background and its loaded picture from separate slots, so
            // either can change without redoing the other; boxImage1 uses slot 0 here and slot 10
            // below.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boxImage1, backgroundDrawableRewardBg13);
        }
        if ((dirtyFlags & 0x1404L) != 0) {
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.boxImage1, 0, rightTextRewardPic32, 0, 0, false, false, false, false, 0f, false, null);
        }
        if ((dirtyFlags & 0x1104L) != 0) {
            // boxImage2 uses slot 8 for its background and slot 6 for its picture.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boxImage2, backgroundDrawableRewardBg22);
        }
        if ((dirtyFlags & 0x1044L) != 0) {
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.boxImage2, 0, subtitleTextRewardPic22, 0, 0, false, false, false, false, 0f, false, null);
        }
        if ((dirtyFlags & 0x1014L) != 0) {
            // boxImage3 uses slot 4 for its background and slot 11 for its picture.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boxImage3, leftDrawableRewardBg32);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.boxImage3, 0, rightTextRewardPic, 0, 0, false, false, false, false, 0f, false, null);
        }
        if ((dirtyFlags & 0x100cL) != 0) {
            // Uses the narrower mask 0x100c to match where the text was computed, so a change in
            // isOpening alone never blanks the count.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, countTextValueOfIntCount);
        }
    }
}
