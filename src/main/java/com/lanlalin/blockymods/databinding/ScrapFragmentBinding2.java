/*
 * Binds a scrap screen layout to a ScrapFragmentHandler: click commands on the back icon and three
 * section layouts, a countdown view, a count text, an animated image and a ViewPager of
 * ScrapViewModel pages. The handler sits in observable slot 1. Four of its observables (timeField,
 * viewModels, indexField, flagField) are registered in slots 0, 2, 3 and 4. Each slot has its own
 * dirty bit, and invalidateAll uses 0x20. executeBindings snapshots the bits and recomputes and
 * applies only the groups whose mask overlaps them, so a change to one observable touches only the
 * views that depend on it.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;
import com.lanlalin.common.command.ReplyCommand;

public class ScrapFragmentBinding2 extends ScrapTabBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids of views without binding tags to array slots 11 to 23, letting mapBindings
     * find them by id rather than by tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bg_main, 11);
        sViewsWithIds.put(R.id.bg_tips, 12);
        sViewsWithIds.put(R.id.bg_progress, 13);
        sViewsWithIds.put(R.id.flBox, 14);
        sViewsWithIds.put(R.id.bg_tips_2, 15);
        sViewsWithIds.put(R.id.tv_value, 16);
        sViewsWithIds.put(R.id.tl_tab, 17);
        sViewsWithIds.put(R.id.iv_3, 18);
        sViewsWithIds.put(R.id.tv_3, 19);
        sViewsWithIds.put(R.id.iv_2, 20);
        sViewsWithIds.put(R.id.tv_2, 21);
        sViewsWithIds.put(R.id.iv_1, 22);
        sViewsWithIds.put(R.id.tv_1, 23);
    }
    @NonNull
    private final android.widget.ImageView mboundView6;

    public ScrapFragmentBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 slots cover tagged views 0 to 10 plus the id-mapped views 11 to 23 from the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ScrapFragmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots. The cast bindings must be passed in the order
        // of the superclass constructor's parameters, not in slot order.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.HorizontalScrollView) bindings[13]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.lanlalin.center.view.widget.TimeCountDownView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        // Only views that were located by binding tag have their tags cleared; the id-mapped views
        // never carried one.
        this.backIcon.setTag(null);
        this.headerLayout.setTag(null);
        this.bodyLayout.setTag(null);
        this.footerLayout.setTag(null);
        // Slot 6 is kept in a local field because the superclass does not expose this ImageView.
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.toolbarLayout.setTag(null);
        this.timeText.setTag(null);
        this.scoreText.setTag(null);
        this.countText.setTag(null);
        this.countDownView.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate bit is set, and every apply block below includes 0x20, so
                // the first pass binds every view.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (186 == variableId) {
                setScrapHandler((com.lanlalin.blockymods.view.fragment.scrap.ScrapFragmentHandler) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setScrapHandler(@Nullable com.lanlalin.blockymods.view.fragment.scrap.ScrapFragmentHandler ScrapHandler) {
        // Slot 1 must match onFieldChange case 1; the observable fields are registered later,
        // inside executeBindings, once the handler is known.
        updateRegistration(1, ScrapHandler);
        this.scrapHandler = ScrapHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps a registration slot to its change handler; the slots are the numbers
        // passed to updateRegistration in executeBindings and setScrapHandler.
        switch (localFieldId) {
            case 0 :
                return onChangeTimeField((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 1 :
                return onChangeFragmentModel((com.lanlalin.blockymods.view.fragment.scrap.ScrapFragmentHandler) object, fieldId);
            case 2 :
                return onChangeListField((androidx.databinding.ObservableList<com.lanlalin.blockymods.view.fragment.scrap.ScrapViewModel>) object, fieldId);
            case 3 :
                return onChangeIndexField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeFlagField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange method reacts only to field id 0 and sets its slot's bit: timeField 0x1,
     * handler 0x2, flagField 0x10, viewModels 0x4, indexField 0x8.
     */
    private boolean onChangeTimeField(androidx.databinding.ObservableField<java.lang.Long> TimeField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentModel(com.lanlalin.blockymods.view.fragment.scrap.ScrapFragmentHandler FragmentModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlagField(androidx.databinding.ObservableField<java.lang.Boolean> FlagField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListField(androidx.databinding.ObservableList<com.lanlalin.blockymods.view.fragment.scrap.ScrapViewModel> ListField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIndexField(androidx.databinding.ObservableField<java.lang.Integer> IndexField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so changes raised during this pass
            // set new bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String countTextValueOf = null;
        int flagFieldVisibilityGetViewVISIBLEViewGONE = 0;
        int flagFieldAnimRes = 0;
        com.lanlalin.center.view.widget.TimeCountDownView.OnCountDownListener scrapHandlerListener = null;
        androidx.databinding.ObservableField<java.lang.Long> timeField = null;
        int scrapHandlerTimeFormat = 0;
        com.lanlalin.blockymods.view.fragment.scrap.ScrapFragmentHandler scrapHandler = this.scrapHandler;
        androidx.databinding.ObservableField<java.lang.Integer> indexField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> flagField = null;
        int scrapHandlerDayValue = 0;
        boolean flagFieldGet = false;
        int scrapHandlerHourValue = 0;
        androidx.databinding.ObservableList<com.lanlalin.blockymods.view.fragment.scrap.ScrapViewModel> scrapHandlerViewModels = null;
        ReplyCommand scrapHandlerBodyCommand = null;
        ReplyCommand scrapHandlerFooterCommand = null;
        ReplyCommand scrapHandlerBackCommand = null;
        ReplyCommand scrapHandlerHeaderCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding scrapHandlerItemBinding = null;
        java.lang.Long timeFieldGet = null;
        java.lang.Integer indexFieldGet = null;
        java.lang.Boolean flagFieldGet2 = null;

        // The commands depend only on the handler (0x2) or invalidateAll (0x20), so they are
        // reread only when one of these is set.
        if ((dirtyFlags & 0x22L) != 0) {


                if (scrapHandler != null) {
                    // read scrapHandler.footerCommand
                    scrapHandlerFooterCommand = scrapHandler.footerCommand;
                    // read scrapHandler.bodyCommand
                    scrapHandlerBodyCommand = scrapHandler.bodyCommand;
                    // read scrapHandler.backCommand
                    scrapHandlerBackCommand = scrapHandler.backCommand;
                    // read scrapHandler.headerCommand
                    scrapHandlerHeaderCommand = scrapHandler.headerCommand;
                }
        }
        // Mask 0x23 adds the timeField bit. A new time value reruns initTime even though the
        // handler itself did not change.
        if ((dirtyFlags & 0x23L) != 0) {


                if (scrapHandler != null) {
                    // read scrapHandler.timeField
                    timeField = scrapHandler.timeField;
                    // read scrapHandler.timeFormat
                    scrapHandlerTimeFormat = scrapHandler.timeFormat;
                    // read scrapHandler.dayValue
                    scrapHandlerDayValue = scrapHandler.dayValue;
                    // read scrapHandler.listener
                    scrapHandlerListener = scrapHandler.listener;
                    // read scrapHandler.hourValue
                    scrapHandlerHourValue = scrapHandler.hourValue;
                }
                // Moves slot 0 to the current timeField; a null field clears the registration.
                updateRegistration(0, timeField);


                if (timeField != null) {
                    // read scrapHandler.timeField.get()
                    timeFieldGet = timeField.get();
                }
        }
        // Mask 0x26 adds the viewModels bit, so adding or removing list items rebinds the pager
        // adapter.
        if ((dirtyFlags & 0x26L) != 0) {


                if (scrapHandler != null) {
                    // read scrapHandler.viewModels
                    scrapHandlerViewModels = scrapHandler.viewModels;
                    // read scrapHandler.itemBinding
                    scrapHandlerItemBinding = scrapHandler.itemBinding;
                }
                // Registering the list makes its item changes arrive through onChangeListField as
                // bit 0x4.
                updateRegistration(2, scrapHandlerViewModels);
        }
        // Mask 0x2a adds the indexField bit; only the count text depends on this group.
        if ((dirtyFlags & 0x2aL) != 0) {


                if (scrapHandler != null) {
                    // read scrapHandler.indexField
                    indexField = scrapHandler.indexField;
                }
                updateRegistration(3, indexField);


                if (indexField != null) {
                    // read scrapHandler.indexField.get()
                    indexFieldGet = indexField.get();
                }


                // read String.valueOf(safeUnbox(scrapHandler.indexField.get()))
                countTextValueOf = java.lang.String.valueOf(ViewDataBinding.safeUnbox(indexFieldGet));
        }
        // Mask 0x32 adds the flagField bit and drives both the visibility and the animation
        // resource of mboundView6.
        if ((dirtyFlags & 0x32L) != 0) {


                if (scrapHandler != null) {
                    // read scrapHandler.flagField
                    flagField = scrapHandler.flagField;
                }
                updateRegistration(4, flagField);


                if (flagField != null) {
                    // read scrapHandler.flagField.get()
                    flagFieldGet2 = flagField.get();
                }


                // read safeUnbox(scrapHandler.flagField.get())
                flagFieldGet = ViewDataBinding.safeUnbox(flagFieldGet2);
                // read safeUnbox(scrapHandler.flagField.get()) ? View.VISIBLE : View.GONE
                flagFieldVisibilityGetViewVISIBLEViewGONE = flagFieldGet ? View.VISIBLE : View.GONE;
            if((dirtyFlags & 0x32L) != 0) {
                if(flagFieldGet) {
                        dirtyFlags |= 0x280L;
                }
                else {
                        dirtyFlags |= 0x140L;
                }
            }
                // read safeUnbox(scrapHandler.flagField.get()) ? R.anim.dress_guide_translate : 1
                flagFieldAnimRes = flagFieldGet ? R.anim.dress_guide_translate : 1;
        }
        // Applies under the same 0x22 mask as the reads, so null commands from a null handler are
        // still passed to the adapter.
        if ((dirtyFlags & 0x22L) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.backIcon, scrapHandlerBackCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.headerLayout, scrapHandlerHeaderCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.bodyLayout, scrapHandlerBodyCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.footerLayout, scrapHandlerFooterCommand, false, 0);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView6.setVisibility(flagFieldVisibilityGetViewVISIBLEViewGONE);
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.isStartAnimByXml(this.mboundView6, flagFieldAnimRes);
        }
        // These settings take no handler data and run only on invalidateAll, which in practice
        // means the first bind.
        if ((dirtyFlags & 0x20L) != 0) {

            com.lanlalin.center.binding.adapter.DressTextViewBindingAdapter.setData(this.timeText, true);
            com.lanlalin.center.binding.adapter.DressTextViewBindingAdapter.setData(this.scoreText, true);
            // Keeps up to five pages on each side of the current one alive in the ViewPager.
            com.lanlalin.common.binding.adapter.ViewPagerBindingAdapters.setOffscreenPageLimit(this.viewPager, 5);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, countTextValueOf);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // The timeField itself, not just its value, is handed to the countdown adapter,
            // together with the day, hour, format and listener values read above.
            com.lanlalin.center.binding.adapter.TimeCountDownAdapters.initTime(this.countDownView, timeField, scrapHandlerDayValue, scrapHandlerHourValue, scrapHandlerTimeFormat, false, scrapHandlerListener);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // Rebinds the pager with the handler's item binding and list; both are null when the
            // handler is null.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.viewPager, scrapHandlerItemBinding, scrapHandlerViewModels, null, null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scrapHandler.timeField
        flag 1 (0x2L): scrapHandler
        flag 2 (0x4L): scrapHandler.viewModels
        flag 3 (0x8L): scrapHandler.indexField
        flag 4 (0x10L): scrapHandler.flagField
        flag 5 (0x20L): invalidateAll
        flags 6-9 (0x40L-0x200L): branches of scrapHandler.flagField
    flag mapping end*/
}
