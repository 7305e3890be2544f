/*
 * Binds a first-recharge fragment layout to a NewFirstRechargeVM and two list variables, and keeps
 * its 28 mapped views in step with the view model's ObservableFields. Setters and onFieldChange
 * only OR bits into mDirtyFlags and ask for a rebind. executeBindings later snapshots and clears
 * those bits, reads just the values whose bits are set, and writes only the matching views. Each
 * ObservableField it reads is registered under a fixed local id from 0 to 20, so a later change to
 * that field comes back through onFieldChange with the same id and dirties the same bit. Titles,
 * URLs, colors and visibilities come from viewModel and its three TabItemVM children, while the
 * recycler depends only on listItem and listHeader.
 */
package com.lanlalin.googlepay.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanlalin.center.view.widget.StrokeTextView;
import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.common.widget.rv.datarv.LayoutManagers;
import com.lanlalin.googlepay.BR;
import com.lanlalin.googlepay.R;
import com.lanlalin.googlepay.utils.FirstRechargeStyleUtils;
import com.lanlalin.googlepay.view.fragment.newfirstrecharge.NewFirstRechargeVM;
import com.lanlalin.googlepay.view.fragment.newfirstrecharge.list.FirstRechargeListModel;
import com.lanlalin.googlepay.view.fragment.newfirstrecharge.list.NoRefreshDataListLayout;

/**
 * Concrete binding for NewFirstRechargeBinding. The superclass holds the view fields such as
 * recyclerView and tab1Icon, plus mViewModel, mListItem and mListHeader, which this class assigns
 * in its setters and reads in executeBindings.
 */
public class FragmentNewFirstRechargeBindingImpl extends NewFirstRechargeBinding  {

    /**
     * There are no included layouts, so mapBindings builds no nested bindings and
     * hasPendingBindings only has to look at this binding's own flags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots after the bound ones:
        // view_tab_bg at index 26 and guideline at 27. That is why mapBindings below is asked for
        // 28 slots, indices 0 to 27.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_tab_bg, 26);
        sViewsWithIds.put(R.id.guideline, 27);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * This text view is not passed to the superclass constructor, so this class keeps its own
     * reference; it shows the description string registered under local field 12.
     */
    @NonNull
    private final AppCompatTextView mboundView25;
    // one bit per observable field (0..20) and per variable (21..23); 0x1000000 forces a full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root's view tree and fills a 28-slot array whose indices must match the
     * casts in the private constructor. The array is then handed to that constructor.
     */
    public FragmentNewFirstRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings[i] index is tied to one view in the layout. Swapping two indices would bind
     * the wrong view, or throw ClassCastException where the types differ.
     */
    private FragmentNewFirstRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 21 passed here is the number of local observable field ids, 0 to 20, that the base
        // class tracks and reports back through onFieldChange.
        super(bindingComponent, root, 21
            , (DataRecyclerView) bindings[21]
            , (Guideline) bindings[27]
            , (ImageView) bindings[19]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[18]
            , (StrokeTextView) bindings[8]
            , (StrokeTextView) bindings[9]
            , (StrokeTextView) bindings[10]
            , (AppCompatTextView) bindings[23]
            , (AppCompatTextView) bindings[20]
            , (View) bindings[22]
            , (View) bindings[1]
            , (View) bindings[24]
            , (View) bindings[17]
            , (View) bindings[14]
            , (View) bindings[15]
            , (View) bindings[16]
            , (View) bindings[11]
            , (View) bindings[12]
            , (View) bindings[13]
            , (View) bindings[26]
            );
        // Clearing each bound view's tag removes the marker that let mapBindings find it, leaving
        // the tag free for other use once binding is set up.
        this.recyclerView.setTag(null);
        this.bannerImage.setTag(null);
        this.tab1SubIcon.setTag(null);
        this.tab2SubIcon.setTag(null);
        this.tab3SubIcon.setTag(null);
        this.tab1Icon.setTag(null);
        this.tab2Icon.setTag(null);
        this.tab3Icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Index 25 is only reachable through this field, since the superclass receives no
        // reference to it.
        this.mboundView25 = (AppCompatTextView) bindings[25];
        this.mboundView25.setTag(null);
        this.titleText.setTag(null);
        this.tab1Title.setTag(null);
        this.tab2Title.setTag(null);
        this.tab3Title.setTag(null);
        this.tipsText.setTag(null);
        this.hintText.setTag(null);
        this.actionView.setTag(null);
        this.backgroundView.setTag(null);
        this.maskView.setTag(null);
        this.headerView.setTag(null);
        this.tab1Background.setTag(null);
        this.tab2Background.setTag(null);
        this.tab3Background.setTag(null);
        this.tab1Indicator.setTag(null);
        this.tab2Indicator.setTag(null);
        this.tab3Indicator.setTag(null);
        // setRootTag associates root with this binding, so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // Schedules the first full pass. If no view model is ever set, that pass unboxes every
        // boolean as false, so tab icons, indicators and maskView get 8 (View.GONE), texts and
        // URLs get null, and the style helpers receive style code 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them. Every mask in
                // executeBindings, compute and write alike, includes 0x1000000, so the next pass
                // recomputes and rewrites every view.
                mDirtyFlags = 0x1000000L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several
        // invalidations before the pass runs collapse into one.
        requestRebind();
    }

    /**
     * Returns true from the moment a setter or field change sets a bit until executeBindings takes
     * its snapshot and zeroes mDirtyFlags.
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
     * Entry point for callers that hold only a variable id. The cast throws ClassCastException if
     * the object does not match the type expected for that id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lanlalin.googlepay.view.fragment.newfirstrecharge.NewFirstRechargeVM) variable);
        }
        else if (BR.listItem == variableId) {
            setListItem((com.lanlalin.googlepay.view.fragment.newfirstrecharge.list.FirstRechargeListModel) variable);
        }
        else if (BR.listHeader == variableId) {
            setListHeader((com.lanlalin.googlepay.view.fragment.newfirstrecharge.list.NoRefreshDataListLayout) variable);
        }
        else {
            // An unknown id returns false so the caller can tell that this layout has no such
            // variable; no bit is set and no rebind is requested.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 21 (0x200000) is part of every view-model mask, so a new view model rereads all three
     * tabs, every field and the click commands. During that pass each registration moves to the
     * new model's fields.
     */
    @Override
    public void setViewModel(@Nullable com.lanlalin.googlepay.view.fragment.newfirstrecharge.NewFirstRechargeVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        // Notifies observers of this binding that the variable changed. It is the requestRebind
        // after it that actually updates the views.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Bit 22 appears only in the 0x1c00000 list mask and the outer 0x13fffff test skips it, so a
     * new listItem re-runs setDataRecyclerView and touches no other view.
     */
    @Override
    public void setListItem(@Nullable com.lanlalin.googlepay.view.fragment.newfirstrecharge.list.FirstRechargeListModel ListItem) {
        this.mListItem = ListItem;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(BR.listItem);
        super.requestRebind();
    }
    /**
     * Bit 23 behaves like the listItem bit: only the recycler binding is redone when listHeader
     * changes.
     */
    @Override
    public void setListHeader(@Nullable com.lanlalin.googlepay.view.fragment.newfirstrecharge.list.NoRefreshDataListLayout ListHeader) {
        this.mListHeader = ListHeader;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(BR.listHeader);
        super.requestRebind();
    }

    /**
     * The base class calls this when a registered observable reports a change. localFieldId is the
     * id given to updateRegistration in executeBindings, so this switch must stay in step with
     * those calls. A true result makes the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onField0Changed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onField1Changed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onField2Changed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onField3Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onField4Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onField5Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onField6Changed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onField7Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onField8Changed((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onField9Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onField10Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onField11Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onField12Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onField13Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onField14Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onField15Changed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onField16Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onField17Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onField18Changed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onField19Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onField20Changed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // No field is registered outside ids 0 to 20, so any other id returns false and no rebind
        // follows.
        return false;
    }
    /**
     * Id 0 is registered to tab2's visible field. Its bit 0 is checked by the tab2 block mask
     * 0x12c0521 and by the tab2Icon visibility write under 0x1200001. Any fieldId other than
     * BR._all is ignored and returns false.
     */
    private boolean onField0Changed(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelTab2Visible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1 is the view model's showMask field. Bit 1 (0x2) controls only maskView's visibility.
     */
    private boolean onField1Changed(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowMask, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2 is tab3's visible field. Bit 2 (0x4) is in the tab3 block mask and the tab3Icon
     * visibility write.
     */
    private boolean onField2Changed(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelTab3Visible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onField3Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onField4Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelTab1SubIconUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onField5Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelTab2SubIconUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onField6Changed(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelTab3ShowIndicator, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onField7Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelTab3IconUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 8 is the style code, the widest single bit. 0x100 sits in all three tab masks and in the
     * 0x1200100 write block, so one style change rewrites fourteen view properties across the page
     * and the tabs.
     */
    private boolean onField8Changed(androidx.databinding.ObservableField<java.lang.Integer> ViewModelStyleCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onField9Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelTab1Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onField10Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelTab2Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onField11Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelTab3Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 12 is the description text. Bit 12 (0x1000) updates only mboundView25.
     */
    private boolean onField12Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onField13Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelTab1IconUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onField14Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelTab3SubIconUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onField15Changed(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelTab1ShowIndicator, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onField16Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 17 is the banner URL. Bit 17 (0x20000) reloads only bannerImage.
     */
    private boolean onField17Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelBannerUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onField18Changed(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelTab2ShowIndicator, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onField19Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelTab2IconUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 20 is tab1's visible field. It uses the highest field bit, 0x100000, even though tab2's
     * visible field uses bit 0, so bit order does not follow tab order.
     */
    private boolean onField20Changed(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelTab1Visible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it computes every value whose bit is set in the snapshot; then it
     * writes each view under the same mask its value was computed with. The defaults assigned in
     * the skip branches therefore never reach a view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes the snapshot and clears the field under the lock. A field change that arrives
        // while the views are being written sets fresh bits and schedules another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The three variables are read once, so the whole pass works on one set of objects even if
        // a setter replaces one of them before the pass ends.
        NewFirstRechargeVM viewModel = mViewModel;
        FirstRechargeListModel listItem = mListItem;
        NoRefreshDataListLayout listHeader = mListHeader;
        String viewModelTab1SubIconUrl;
        String viewModelTab3IconUrl;
        String viewModelTab1IconUrl;
        String viewModelTab2SubIconUrl;
        int viewModelTab1Visibility;
        String viewModelTab3Title;
        ReplyCommand<Object> viewModelTab3ClickCommand;
        String viewModelTab3SubIconUrl;
        ReplyCommand<Object> viewModelClickCommand;
        int viewModelTab3Visibility;
        String viewModelTitle;
        int hintTextColor;
        int tipsTextColor;
        Drawable actionBackground;
        int viewModelTab3SubIconVisibility;
        int viewModelTab3TitleVisibility;
        int viewModelTab2IndicatorVisibility;
        String viewModelDescription;
        String viewModelTips;
        String viewModelBannerUrl;
        int viewModelTab3IndicatorVisibility;
        int viewModelTab1SubIconVisibility;
        int viewModelTab1TitleVisibility;
        String viewModelTab1Title;
        int viewModelTab2SubIconVisibility;
        int viewModelTab2TitleVisibility;
        int viewModelTab2Visibility;
        String viewModelTab2Title;
        String viewModelTab2IconUrl;
        int viewModelTab1IndicatorVisibility;
        ReplyCommand<Object> viewModelTab2ClickCommand;
        ReplyCommand<Object> viewModelTab1ClickCommand;
        Drawable viewModelTab3Background;
        Drawable viewModelTab2Background;
        Drawable viewModelTab1Background;
        Drawable headerBackground;
        int viewModelShowMaskVisibility;
        Drawable pageBackground;

        // 0x13fffff covers field bits 0 to 20, the viewModel bit 21 and the full-rebind bit 24,
        // but not list bits 22 and 23. When only listItem or listHeader changed, this whole
        // section is skipped and the else branch fills placeholders.
        if ((dirtyFlags & 0x13fffffL) != 0L) {
            NewFirstRechargeVM.TabItemVM viewModelTab3;
            // Tab3 is fetched when any of its fields (bits 2, 6, 7, 11, 14), the style code (bit
            // 8), the view model or a full rebind is dirty. Bit 8 must stay in this mask because
            // the style block below calls tab3's getters and would otherwise see a null tab3.
            if ((dirtyFlags & 0x12049c4L) != 0L) {
                if (viewModel != null) {
                    // read viewModel.tab3
                    viewModelTab3 = viewModel.getTab3();
                } else {
                    viewModelTab3 = null;
                }
                // Example: setting tab3.visible to false dirties bit 2, so 0x1200004 matches and
                // the field is re-registered under id 2. The value becomes 8 (View.GONE); true
                // gives 0 (View.VISIBLE).
                long tab3VisibleDirty = dirtyFlags & 0x1200004L;
                if (tab3VisibleDirty != 0L) {
                    ObservableField<Boolean> field;
                    if (viewModelTab3 != null) {
                        field = viewModelTab3.getVisible();
                    } else {
                        field = null;
                    }
                    // Registering under id 2 moves the listener to whichever field this tab3
                    // returns. Passing null, when tab3 or the view model is null, drops the
                    // previous listener.
                    updateRegistration(2, field);
                    // safeUnbox turns a null field or a null Boolean into false, so a missing flag
                    // hides tab3Icon.
                    boolean visible = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
                    if (tab3VisibleDirty != 0L) {
                        // Records the chosen branch as a bit above the 25 that mDirtyFlags uses,
                        // and only in the local snapshot; mDirtyFlags itself was already cleared
                        // and is not touched.
                        dirtyFlags |= visible ? 1073741824L : 536870912L;
                    }
                    if (!visible) {
                        viewModelTab3Visibility = 8;
                    } else {
                        viewModelTab3Visibility = 0;
                    }
                } else {
                    viewModelTab3Visibility = 0;
                }
                long tab3IndicatorDirty = dirtyFlags & 0x1200040L;
                if (tab3IndicatorDirty != 0L) {
                    ObservableField<Boolean> field;
                    if (viewModelTab3 != null) {
                        field = viewModelTab3.getShowIndicator();
                    } else {
                        field = null;
                    }
                    updateRegistration(6, field);
                    boolean showIndicator = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
                    if (tab3IndicatorDirty != 0L) {
                        dirtyFlags |= showIndicator ? 4294967296L : 2147483648L;
                    }
                    if (!showIndicator) {
                        viewModelTab3IndicatorVisibility = 8;
                    } else {
                        viewModelTab3IndicatorVisibility = 0;
                    }
                } else {
                    viewModelTab3IndicatorVisibility = 0;
                }
                if ((dirtyFlags & 0x1200080L) != 0L) {
                    ObservableField<String> field;
                    if (viewModelTab3 != null) {
                        field = viewModelTab3.getIconUrl();
                    } else {
                        field = null;
                    }
                    updateRegistration(7, field);
                    if (field != null) {
                        viewModelTab3IconUrl = field.get();
                    } else {
                        viewModelTab3IconUrl = null;
                    }
                } else {
                    viewModelTab3IconUrl = null;
                }
                // Click commands come from plain getters, not observables. They are reread only
                // when the view model is replaced or on a full rebind (0x1200000), never on a
                // field change.
                if ((dirtyFlags & 0x1200000L) != 0L && viewModelTab3 != null) {
                    viewModelTab3ClickCommand = viewModelTab3.getClickCommand();
                } else {
                    viewModelTab3ClickCommand = null;
                }
                if ((dirtyFlags & 0x1200800L) != 0L) {
                    ObservableField<String> field;
                    if (viewModelTab3 != null) {
                        field = viewModelTab3.getTitle();
                    } else {
                        field = null;
                    }
                    updateRegistration(11, field);
                    if (field != null) {
                        viewModelTab3Title = field.get();
                    } else {
                        viewModelTab3Title = null;
                    }
                } else {
                    viewModelTab3Title = null;
                }
                if ((dirtyFlags & 0x1204000L) != 0L) {
                    ObservableField<String> field;
                    if (viewModelTab3 != null) {
                        field = viewModelTab3.getSubIconUrl();
                    } else {
                        field = null;
                    }
                    updateRegistration(14, field);
                    if (field != null) {
                        viewModelTab3SubIconUrl = field.get();
                    } else {
                        viewModelTab3SubIconUrl = null;
                    }
                } else {
                    viewModelTab3SubIconUrl = null;
                }
            } else {
                // Placeholders for a pass that did not need tab3. None of them reaches a view,
                // because every write of a tab3 value requires a bit that would have entered the
                // block above.
                viewModelTab3Visibility = 0;
                viewModelTab3 = null;
                viewModelTab3IndicatorVisibility = 0;
                viewModelTab3Title = null;
                viewModelTab3IconUrl = null;
                viewModelTab3ClickCommand = null;
                viewModelTab3SubIconUrl = null;
            }
            // The page-level command follows the same rule as the tab commands and is later
            // attached to actionView.
            if ((dirtyFlags & 0x1200000L) != 0L && viewModel != null) {
                viewModelClickCommand = viewModel.getClickCommand();
            } else {
                viewModelClickCommand = null;
            }
            long showMaskDirty = dirtyFlags & 0x1200002L;
            if (showMaskDirty != 0L) {
                ObservableField<Boolean> field;
                if (viewModel != null) {
                    field = viewModel.getShowMask();
                } else {
                    field = null;
                }
                updateRegistration(1, field);
                // A null view model, field or value unboxes to false here, which gives 8 and hides
                // maskView.
                boolean showMask = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
                if (showMaskDirty != 0L) {
                    dirtyFlags |= showMask ? 17179869184L : 8589934592L;
                }
                if (!showMask) {
                    viewModelShowMaskVisibility = 8;
                } else {
                    viewModelShowMaskVisibility = 0;
                }
            } else {
                viewModelShowMaskVisibility = 0;
            }
            if ((dirtyFlags & 0x1200008L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.getTitle();
                } else {
                    field = null;
                }
                updateRegistration(3, field);
                if (field != null) {
                    viewModelTitle = field.get();
                } else {
                    viewModelTitle = null;
                }
            } else {
                viewModelTitle = null;
            }
            // styleCodeDirty is kept in a local because the tab1 block reuses it, and tab2 checks
            // the same 0x1200100 mask. The page colors and all three tabs are therefore recomputed
            // together from one style value.
            long styleCodeDirty = dirtyFlags & 0x1200100L;
            int viewModelStyleCode;
            if (styleCodeDirty != 0L) {
                ObservableField<Integer> field;
                if (viewModel != null) {
                    field = viewModel.getStyleCode();
                } else {
                    field = null;
                }
                updateRegistration(8, field);
                // A null style field or value becomes 0, and that 0 is what
                // FirstRechargeStyleUtils and the tab getters receive.
                viewModelStyleCode = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
                hintTextColor = FirstRechargeStyleUtils.getHintTextColor(viewModelStyleCode);
                tipsTextColor = FirstRechargeStyleUtils.getTipsTextColor(viewModelStyleCode);
                pageBackground = FirstRechargeStyleUtils.getPageBackground(viewModelStyleCode);
                actionBackground = FirstRechargeStyleUtils.getActionBackground(viewModelStyleCode);
                headerBackground = FirstRechargeStyleUtils.getHeaderBackground(viewModelStyleCode);
                // Whenever the view model supplies a tab3, it is already loaded here, because bit
                // 8 also gates the tab3 fetch. If tab3 is null, its title and sub icon
                // visibilities fall back to 0 and its background to null.
                if (viewModelTab3 != null) {
                    viewModelTab3SubIconVisibility = viewModelTab3.getSubIconVisibility(viewModelStyleCode);
                    viewModelTab3TitleVisibility = viewModelTab3.getTitleVisibility(viewModelStyleCode);
                    viewModelTab3Background = viewModelTab3.getTabBackground(viewModelStyleCode);
                } else {
                    viewModelTab3Background = null;
                    viewModelTab3SubIconVisibility = 0;
                    viewModelTab3TitleVisibility = 0;
                }
            } else {
                // When the style is not dirty, viewModelStyleCode stays 0. The tab1 and tab2 style
                // calls below are guarded by the same bits, so this 0 is never passed to them.
                viewModelStyleCode = 0;
                viewModelTab3Background = null;
                hintTextColor = 0;
                tipsTextColor = 0;
                pageBackground = null;
                actionBackground = null;
                headerBackground = null;
                viewModelTab3SubIconVisibility = 0;
                viewModelTab3TitleVisibility = 0;
            }
            if ((dirtyFlags & 0x1201000L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.getDescription();
                } else {
                    field = null;
                }
                updateRegistration(12, field);
                if (field != null) {
                    viewModelDescription = field.get();
                } else {
                    viewModelDescription = null;
                }
            } else {
                viewModelDescription = null;
            }
            if ((dirtyFlags & 0x1210000L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.getTips();
                } else {
                    field = null;
                }
                updateRegistration(16, field);
                if (field != null) {
                    viewModelTips = field.get();
                } else {
                    viewModelTips = null;
                }
            } else {
                viewModelTips = null;
            }
            if ((dirtyFlags & 0x1220000L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.getBannerUrl();
                } else {
                    field = null;
                }
                updateRegistration(17, field);
                if (field != null) {
                    viewModelBannerUrl = field.get();
                } else {
                    viewModelBannerUrl = null;
                }
            } else {
                viewModelBannerUrl = null;
            }
            // The tab1 mask holds bits 4, 8, 9, 13, 15 and 20 plus bits 21 and 24. Example: a tab1
            // icon URL change (bit 13, 0x2000) enters here but skips the tab3 and tab2 blocks, and
            // only tab1Icon's image load runs afterwards.
            if ((dirtyFlags & 0x130a310L) != 0L) {
                NewFirstRechargeVM.TabItemVM viewModelTab1;
                if (viewModel != null) {
                    // read viewModel.tab1
                    viewModelTab1 = viewModel.getTab1();
                } else {
                    viewModelTab1 = null;
                }
                if ((dirtyFlags & 0x1200010L) != 0L) {
                    ObservableField<String> field;
                    if (viewModelTab1 != null) {
                        field = viewModelTab1.getSubIconUrl();
                    } else {
                        field = null;
                    }
                    updateRegistration(4, field);
                    if (field != null) {
                        viewModelTab1SubIconUrl = field.get();
                    } else {
                        viewModelTab1SubIconUrl = null;
                    }
                } else {
                    viewModelTab1SubIconUrl = null;
                }
                // Uses the viewModelStyleCode computed above. That value is real only when
                // styleCodeDirty is set, which this condition also requires.
                if (styleCodeDirty != 0L && viewModelTab1 != null) {
                    viewModelTab1TitleVisibility = viewModelTab1.getTitleVisibility(viewModelStyleCode);
                    viewModelTab1Background = viewModelTab1.getTabBackground(viewModelStyleCode);
                    viewModelTab1SubIconVisibility = viewModelTab1.getSubIconVisibility(viewModelStyleCode);
                } else {
                    viewModelTab1TitleVisibility = 0;
                    viewModelTab1Background = null;
                    viewModelTab1SubIconVisibility = 0;
                }
                if ((dirtyFlags & 0x1200000L) != 0L && viewModelTab1 != null) {
                    viewModelTab1ClickCommand = viewModelTab1.getClickCommand();
                } else {
                    viewModelTab1ClickCommand = null;
                }
                if ((dirtyFlags & 0x1200200L) != 0L) {
                    ObservableField<String> field;
                    if (viewModelTab1 != null) {
                        field = viewModelTab1.getTitle();
                    } else {
                        field = null;
                    }
                    updateRegistration(9, field);
                    if (field != null) {
                        viewModelTab1Title = field.get();
                    } else {
                        viewModelTab1Title = null;
                    }
                } else {
                    viewModelTab1Title = null;
                }
                if ((dirtyFlags & 0x1202000L) != 0L) {
                    ObservableField<String> field;
                    if (viewModelTab1 != null) {
                        field = viewModelTab1.getIconUrl();
                    } else {
                        field = null;
                    }
                    updateRegistration(13, field);
                    if (field != null) {
                        viewModelTab1IconUrl = field.get();
                    } else {
                        viewModelTab1IconUrl = null;
                    }
                } else {
                    viewModelTab1IconUrl = null;
                }
                // Bit 15 is tab1's indicator flag; a false or null value hides tab1Indicator with
                // 8.
                long tab1IndicatorDirty = dirtyFlags & 0x1208000L;
                if (tab1IndicatorDirty != 0L) {
                    ObservableField<Boolean> field;
                    if (viewModelTab1 != null) {
                        field = viewModelTab1.getShowIndicator();
                    } else {
                        field = null;
                    }
                    updateRegistration(15, field);
                    boolean showIndicator = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
                    if (tab1IndicatorDirty != 0L) {
                        dirtyFlags |= showIndicator ? 68719476736L : 34359738368L;
                    }
                    if (!showIndicator) {
                        viewModelTab1IndicatorVisibility = 8;
                    } else {
                        viewModelTab1IndicatorVisibility = 0;
                    }
                } else {
                    viewModelTab1IndicatorVisibility = 0;
                }
                // 0x1300000 pairs bit 20 with the view-model and full-rebind bits. The result is
                // written only to tab1Icon's visibility.
                long tab1VisibleDirty = dirtyFlags & 0x1300000L;
                if (tab1VisibleDirty != 0L) {
                    ObservableField<Boolean> field;
                    if (viewModelTab1 != null) {
                        field = viewModelTab1.getVisible();
                    } else {
                        field = null;
                    }
                    updateRegistration(20, field);
                    boolean visible = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
                    if (tab1VisibleDirty != 0L) {
                        dirtyFlags |= visible ? 67108864L : 33554432L;
                    }
                    viewModelTab1Visibility = visible ? 0 : 8;
                } else {
                    viewModelTab1Visibility = 0;
                }
            } else {
                // Placeholders for a pass that did not touch tab1. Each tab1 write below needs a
                // bit from 0x130a310, so none of these is written.
                viewModelTab1IconUrl = null;
                viewModelTab1IndicatorVisibility = 0;
                viewModelTab1Visibility = 0;
                viewModelTab1Background = null;
                viewModelTab1SubIconVisibility = 0;
                viewModelTab1ClickCommand = null;
                viewModelTab1TitleVisibility = 0;
                viewModelTab1SubIconUrl = null;
                viewModelTab1Title = null;
            }
            // The tab2 mask holds bits 0, 5, 8, 10, 18 and 19 plus bits 21 and 24. Tab2's visible
            // flag is bit 0 while tab1's is bit 20, so the bit numbers must be read from this
            // mask, not inferred from tab order.
            if ((dirtyFlags & 0x12c0521L) != 0L) {
                NewFirstRechargeVM.TabItemVM viewModelTab2;
                if (viewModel != null) {
                    // read viewModel.tab2
                    viewModelTab2 = viewModel.getTab2();
                } else {
                    viewModelTab2 = null;
                }
                long tab2VisibleDirty = dirtyFlags & 0x1200001L;
                if (tab2VisibleDirty != 0L) {
                    ObservableField<Boolean> field;
                    if (viewModelTab2 != null) {
                        field = viewModelTab2.getVisible();
                    } else {
                        field = null;
                    }
                    updateRegistration(0, field);
                    boolean visible = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
                    if (tab2VisibleDirty != 0L) {
                        dirtyFlags |= visible ? 274877906944L : 137438953472L;
                    }
                    if (!visible) {
                        viewModelTab2Visibility = 8;
                    } else {
                        viewModelTab2Visibility = 0;
                    }
                } else {
                    viewModelTab2Visibility = 0;
                }
                // Follows the same rule as tab1 and tab3: style values are read only when the
                // style bit is set and tab2 is non-null, otherwise 0 and null.
                if ((dirtyFlags & 0x1200100L) != 0L && viewModelTab2 != null) {
                    viewModelTab2Background = viewModelTab2.getTabBackground(viewModelStyleCode);
                    viewModelTab2SubIconVisibility = viewModelTab2.getSubIconVisibility(viewModelStyleCode);
                    viewModelTab2TitleVisibility = viewModelTab2.getTitleVisibility(viewModelStyleCode);
                } else {
                    viewModelTab2TitleVisibility = 0;
                    viewModelTab2Background = null;
                    viewModelTab2SubIconVisibility = 0;
                }
                if ((dirtyFlags & 0x1200020L) != 0L) {
                    ObservableField<String> field;
                    if (viewModelTab2 != null) {
                        field = viewModelTab2.getSubIconUrl();
                    } else {
                        field = null;
                    }
                    updateRegistration(5, field);
                    if (field != null) {
                        viewModelTab2SubIconUrl = field.get();
                    } else {
                        viewModelTab2SubIconUrl = null;
                    }
                } else {
                    viewModelTab2SubIconUrl = null;
                }
                if ((dirtyFlags & 0x1200000L) != 0L && viewModelTab2 != null) {
                    viewModelTab2ClickCommand = viewModelTab2.getClickCommand();
                } else {
                    viewModelTab2ClickCommand = null;
                }
                if ((dirtyFlags & 0x1200400L) != 0L) {
                    ObservableField<String> field;
                    if (viewModelTab2 != null) {
                        field = viewModelTab2.getTitle();
                    } else {
                        field = null;
                    }
                    updateRegistration(10, field);
                    if (field != null) {
                        viewModelTab2Title = field.get();
                    } else {
                        viewModelTab2Title = null;
                    }
                } else {
                    viewModelTab2Title = null;
                }
                long tab2IndicatorDirty = dirtyFlags & 0x1240000L;
                if (tab2IndicatorDirty != 0L) {
                    ObservableField<Boolean> field;
                    if (viewModelTab2 != null) {
                        field = viewModelTab2.getShowIndicator();
                    } else {
                        field = null;
                    }
                    updateRegistration(18, field);
                    boolean showIndicator = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
                    if (tab2IndicatorDirty != 0L) {
                        dirtyFlags |= showIndicator ? 268435456L : 134217728L;
                    }
                    if (!showIndicator) {
                        viewModelTab2IndicatorVisibility = 8;
                    } else {
                        viewModelTab2IndicatorVisibility = 0;
                    }
                } else {
                    viewModelTab2IndicatorVisibility = 0;
                }
                // Bit 19 (0x80000) is tab2's icon URL and the only field bit in this mask.
                if ((0x1280000L & dirtyFlags) != 0L) {
                    ObservableField<String> field;
                    if (viewModelTab2 != null) {
                        field = viewModelTab2.getIconUrl();
                    } else {
                        field = null;
                    }
                    updateRegistration(19, field);
                    if (field != null) {
                        viewModelTab2IconUrl = field.get();
                    } else {
                        viewModelTab2IconUrl = null;
                    }
                } else {
                    viewModelTab2IconUrl = null;
                }
            } else {
                viewModelTab2TitleVisibility = 0;
                viewModelTab2Visibility = 0;
                viewModelTab2ClickCommand = null;
                viewModelTab2Background = null;
                viewModelTab2IconUrl = null;
                viewModelTab2SubIconUrl = null;
                viewModelTab2Title = null;
                viewModelTab2IndicatorVisibility = 0;
                viewModelTab2SubIconVisibility = 0;
            }
        } else {
            // Reached only when the snapshot holds list bits alone. These placeholders are not
            // written, because every view-model write below needs a bit from 0x13fffff.
            viewModelShowMaskVisibility = 0;
            viewModelTab2TitleVisibility = 0;
            viewModelTab2Visibility = 0;
            viewModelTab2ClickCommand = null;
            viewModelTab1ClickCommand = null;
            viewModelTab3Background = null;
            viewModelTab2Background = null;
            viewModelTab1Background = null;
            headerBackground = null;
            pageBackground = null;
            actionBackground = null;
            viewModelTab2IconUrl = null;
            viewModelTab3SubIconUrl = null;
            viewModelTab3IconUrl = null;
            viewModelBannerUrl = null;
            viewModelTab1SubIconUrl = null;
            viewModelTab1IconUrl = null;
            viewModelTab2SubIconUrl = null;
            viewModelTab3ClickCommand = null;
            viewModelClickCommand = null;
            viewModelTab3Visibility = 0;
            viewModelDescription = null;
            viewModelTitle = null;
            viewModelTab1Title = null;
            viewModelTab2Title = null;
            viewModelTab3Title = null;
            viewModelTips = null;
            viewModelTab1IndicatorVisibility = 0;
            viewModelTab1Visibility = 0;
            viewModelTab3IndicatorVisibility = 0;
            hintTextColor = 0;
            tipsTextColor = 0;
            viewModelTab3SubIconVisibility = 0;
            viewModelTab3TitleVisibility = 0;
            viewModelTab2IndicatorVisibility = 0;
            viewModelTab1SubIconVisibility = 0;
            viewModelTab1TitleVisibility = 0;
            viewModelTab2SubIconVisibility = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x1c00000L) != 0L) {
            // Runs on a list change or a full rebind (0x1c00000) and passes listHeader, listItem
            // and a fresh LayoutManagers.linear() on each call. The view-model bit is not in this
            // mask, so replacing the view model leaves the list binding untouched.
            DataRecyclerViewBindingAdapters.setDataRecyclerView(this.recyclerView, listHeader, listItem, LayoutManagers.linear(), false, null, null,
                    null, false);
        }
        // bannerImage reloads on bit 17, a view-model swap or a full rebind. A null URL is passed
        // through as null.
        if ((dirtyFlags & 0x1220000L) != 0L) {
            ImageViewBindingAdapters.loadImage(this.bannerImage, 0, viewModelBannerUrl, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        // One mask drives fourteen writes here: six tab title and sub icon visibilities, two text
        // colors and six backgrounds, all derived from the same style code.
        if ((dirtyFlags & 0x1200100L) != 0L) {
            this.tab1SubIcon.setVisibility(viewModelTab1SubIconVisibility);
            this.tab2SubIcon.setVisibility(viewModelTab2SubIconVisibility);
            this.tab3SubIcon.setVisibility(viewModelTab3SubIconVisibility);
            this.tab1Title.setVisibility(viewModelTab1TitleVisibility);
            this.tab2Title.setVisibility(viewModelTab2TitleVisibility);
            this.tab3Title.setVisibility(viewModelTab3TitleVisibility);
            this.tipsText.setTextColor(tipsTextColor);
            this.hintText.setTextColor(hintTextColor);
            ViewBindingAdapter.setBackground(this.actionView, actionBackground);
            ViewBindingAdapter.setBackground(this.backgroundView, pageBackground);
            ViewBindingAdapter.setBackground(this.headerView, headerBackground);
            ViewBindingAdapter.setBackground(this.tab1Background, viewModelTab1Background);
            ViewBindingAdapter.setBackground(this.tab2Background, viewModelTab2Background);
            ViewBindingAdapter.setBackground(this.tab3Background, viewModelTab3Background);
        }
        // Each image load has its own field bit, so changing one tab's sub icon URL reloads only
        // that image.
        if ((dirtyFlags & 0x1200010L) != 0L) {
            ImageViewBindingAdapters.loadImage(this.tab1SubIcon, 0, viewModelTab1SubIconUrl, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        if ((0x1200020L & dirtyFlags) != 0L) {
            ImageViewBindingAdapters.loadImage(this.tab2SubIcon, 0, viewModelTab2SubIconUrl, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        if ((dirtyFlags & 0x1204000L) != 0L) {
            ImageViewBindingAdapters.loadImage(this.tab3SubIcon, 0, viewModelTab3SubIconUrl, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        // tab1Icon receives three separate writes under three masks: visibility here, its click
        // command below, and its image under bit 13 after that.
        if ((0x1300000L & dirtyFlags) != 0L) {
            this.tab1Icon.setVisibility(viewModelTab1Visibility);
        }
        // The tab icons pass true as the third argument to clickCommand and actionView passes
        // false. This runs only on a view-model swap or full rebind, which is also the only time
        // the commands were read.
        if ((dirtyFlags & 0x1200000L) != 0L) {
            ViewBindingAdapters.clickCommand(this.tab1Icon, viewModelTab1ClickCommand, true, 0);
            ViewBindingAdapters.clickCommand(this.tab2Icon, viewModelTab2ClickCommand, true, 0);
            ViewBindingAdapters.clickCommand(this.tab3Icon, viewModelTab3ClickCommand, true, 0);
            ViewBindingAdapters.clickCommand(this.actionView, viewModelClickCommand, false, 0);
        }
        if ((dirtyFlags & 0x1202000L) != 0L) {
            ImageViewBindingAdapters.loadImage(this.tab1Icon, 0, viewModelTab1IconUrl, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        if ((0x1200001L & dirtyFlags) != 0L) {
            this.tab2Icon.setVisibility(viewModelTab2Visibility);
        }
        if ((0x1280000L & dirtyFlags) != 0L) {
            ImageViewBindingAdapters.loadImage(this.tab2Icon, 0, viewModelTab2IconUrl, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        if ((dirtyFlags & 0x1200004L) != 0L) {
            this.tab3Icon.setVisibility(viewModelTab3Visibility);
        }
        if ((dirtyFlags & 0x1200080L) != 0L) {
            ImageViewBindingAdapters.loadImage(this.tab3Icon, 0, viewModelTab3IconUrl, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        // The description goes to mboundView25, the view this class keeps its own reference to.
        if ((dirtyFlags & 0x1201000L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView25, viewModelDescription);
        }
        if ((dirtyFlags & 0x1200008L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
        if ((dirtyFlags & 0x1200200L) != 0L) {
            TextViewBindingAdapter.setText(this.tab1Title, viewModelTab1Title);
        }
        if ((0x1200400L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tab2Title, viewModelTab2Title);
        }
        if ((dirtyFlags & 0x1200800L) != 0L) {
            TextViewBindingAdapter.setText(this.tab3Title, viewModelTab3Title);
        }
        if ((dirtyFlags & 0x1210000L) != 0L) {
            TextViewBindingAdapter.setText(this.tipsText, viewModelTips);
        }
        // maskView follows bit 1; with showMask false or null it is hidden (8).
        if ((dirtyFlags & 0x1200002L) != 0L) {
            this.maskView.setVisibility(viewModelShowMaskVisibility);
        }
        // The three indicator writes use bits 15, 18 and 6 for tabs 1, 2 and 3, matching the
        // registrations made in the tab blocks.
        if ((dirtyFlags & 0x1208000L) != 0L) {
            this.tab1Indicator.setVisibility(viewModelTab1IndicatorVisibility);
        }
        if ((0x1240000L & dirtyFlags) != 0L) {
            this.tab2Indicator.setVisibility(viewModelTab2IndicatorVisibility);
        }
        if ((dirtyFlags & 0x1200040L) != 0L) {
            this.tab3Indicator.setVisibility(viewModelTab3IndicatorVisibility);
        }
    }

}
