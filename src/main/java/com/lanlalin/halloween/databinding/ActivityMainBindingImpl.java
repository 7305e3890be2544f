/*
 * Binds a MainViewModel2 to the main screen's view tree. It finds 51 views once, then copies
 * observable values from the view model into those views whenever they change. Each of 24 observed
 * objects has a local id and a matching bit in mDirtyFlags: the view model itself at id 1, and 23
 * of its ObservableFields at ids 0 and 2 to 23. Bit 0x1000000 means refresh everything.
 * setViewModel and the onChange handlers only set bits. executeBindings later takes and clears
 * those bits under the lock on this, re-reads just the dirty fields, re-registers listeners on
 * them and writes the results into views. A change that arrives while a pass runs lands in the
 * fresh flags and leads to another pass.
 */
package com.lanlalin.halloween.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.halloween.BR;
import com.lanlalin.halloween.R;

/**
 * Concrete binding for the main layout. The superclass keeps most views as fields, and this class
 * adds the views only it writes, the dirty-bit bookkeeping and the pass that applies view-model
 * values.
 */
public class ActivityMainBindingImpl extends MainActivityBinding  {

    /**
     * No included layouts are bound, so mapBindings gets null for them and fills no nested
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots in the bindings array, for views that mapBindings reaches by id
     * rather than by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 32 to 50 continue after slots 0 to 31, which hold the views with binding tags, so
        // the two ranges never collide in the 51-slot array.
        sViewsWithIds.put(R.id.rgBg, 32);
        sViewsWithIds.put(R.id.ivShadow1, 33);
        sViewsWithIds.put(R.id.ivShadow2, 34);
        sViewsWithIds.put(R.id.ivShadow3, 35);
        sViewsWithIds.put(R.id.ivShadow4, 36);
        sViewsWithIds.put(R.id.ivShadow5, 37);
        sViewsWithIds.put(R.id.ivRed1, 38);
        sViewsWithIds.put(R.id.ivRed2, 39);
        sViewsWithIds.put(R.id.ivRed3, 40);
        sViewsWithIds.put(R.id.ivRed4, 41);
        sViewsWithIds.put(R.id.ivRed5, 42);
        sViewsWithIds.put(R.id.bgDivide, 43);
        sViewsWithIds.put(R.id.line1, 44);
        sViewsWithIds.put(R.id.line2, 45);
        sViewsWithIds.put(R.id.line3, 46);
        sViewsWithIds.put(R.id.line4, 47);
        sViewsWithIds.put(R.id.bg_main, 48);
        sViewsWithIds.put(R.id.flParent, 49);
        sViewsWithIds.put(R.id.ll_currency, 50);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    /**
     * These fields are held only by this class, together with coordinatorLayout, and come from
     * slots 14, 20 to 23 and 25 to 31. The constructor sets each one once from its fixed slot.
     */
    @NonNull
    private final android.widget.ImageView ivCover;
    @NonNull
    private final android.widget.ImageView ivIcon;
    @NonNull
    private final android.widget.ImageView ivBadge;
    @NonNull
    private final android.widget.TextView tvTitle;
    @NonNull
    private final android.widget.ImageView ivClose;
    @NonNull
    private final android.widget.ImageView ivHelp;
    /**
     * Setting a ConstraintLayout Group's visibility applies it to every view the Group references.
     * Five of these Groups follow selectedTab thresholds, while groupRank follows rankVisible.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group groupStatus;
    @NonNull
    private final androidx.constraintlayout.widget.Group groupFlag;
    @NonNull
    private final androidx.constraintlayout.widget.Group groupMain;
    @NonNull
    private final androidx.constraintlayout.widget.Group groupCoins;
    @NonNull
    private final androidx.constraintlayout.widget.Group groupBadge;
    @NonNull
    private final androidx.constraintlayout.widget.Group groupRank;

    /**
     * Public entry point. It walks root once through mapBindings to collect all bound and
     * id-mapped views into one array, then hands that array to the private constructor.
     */
    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 51 is the array size, covering slots 0 to 50, and 50 is also the largest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the mapped array, hands the superclass the views it keeps as fields, then fills and
     * untags the views that only this class needs.
     */
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 24 is the number of local observable ids, 0 to 23, matching the cases in onFieldChange
        // and the updateRegistration calls. The base class sizes its listener table from this
        // count, so observing one more field means raising it.
        super(bindingComponent, root, 24
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[48]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[49]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[24]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[37]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[47]
            , (android.widget.LinearLayout) bindings[50]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
            , (android.view.View) bindings[32]
            , (android.widget.RadioGroup) bindings[1]
            , (com.lanlalin.halloween.widget.CenterStrokeTextView) bindings[16]
            , (com.lanlalin.halloween.widget.CenterStrokeTextView) bindings[17]
            , (com.lanlalin.halloween.widget.CenterStrokeTextView) bindings[18]
            , (com.lanlalin.halloween.widget.CenterStrokeTextView) bindings[19]
            );
        // Clears the binding tags that mapBindings used to locate these bound views, so no binding
        // markers stay on the views after setup.
        this.viewBottom.setTag(null);
        this.ivTabIcon.setTag(null);
        this.flContainer1.setTag(null);
        this.ivNavMore.setTag(null);
        this.ivTabBadge.setTag(null);
        this.ivTabPromo.setTag(null);
        this.ivTabNew.setTag(null);
        this.ivTabBg.setTag(null);
        this.ivTabIcon2.setTag(null);
        // Slot 0 is the layout root. The cast fails with ClassCastException if the inflated root
        // is not a CoordinatorLayout.
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.ivCover = (android.widget.ImageView) bindings[14];
        this.ivCover.setTag(null);
        this.ivIcon = (android.widget.ImageView) bindings[20];
        this.ivIcon.setTag(null);
        this.ivBadge = (android.widget.ImageView) bindings[21];
        this.ivBadge.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[22];
        this.tvTitle.setTag(null);
        this.ivClose = (android.widget.ImageView) bindings[23];
        this.ivClose.setTag(null);
        this.ivHelp = (android.widget.ImageView) bindings[25];
        this.ivHelp.setTag(null);
        this.groupStatus = (androidx.constraintlayout.widget.Group) bindings[26];
        this.groupStatus.setTag(null);
        this.groupFlag = (androidx.constraintlayout.widget.Group) bindings[27];
        this.groupFlag.setTag(null);
        this.groupMain = (androidx.constraintlayout.widget.Group) bindings[28];
        this.groupMain.setTag(null);
        this.groupCoins = (androidx.constraintlayout.widget.Group) bindings[29];
        this.groupCoins.setTag(null);
        this.groupBadge = (androidx.constraintlayout.widget.Group) bindings[30];
        this.groupBadge.setTag(null);
        this.groupRank = (androidx.constraintlayout.widget.Group) bindings[31];
        this.groupRank.setTag(null);
        // The five tab radio buttons and their RadioGroup come from the superclass. Their tags are
        // cleared here like those of the other bound views.
        this.rbTab1.setTag(null);
        this.rbTab2.setTag(null);
        this.rbTab3.setTag(null);
        this.rbTab4.setTag(null);
        this.rbTab5.setTag(null);
        this.rgTabs.setTag(null);
        this.tvTabTitle1.setTag(null);
        this.tvTabTitle2.setTag(null);
        this.tvTabTitle3.setTag(null);
        this.tvTabTitle4.setTag(null);
        // Links the root view back to this binding, so the binding can later be found from the
        // view.
        setRootTag(root);
        // Marks everything dirty and requests the first pass. Views therefore get values even
        // before a view model is set, and with none set the null defaults described in
        // executeBindings apply.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 24 instead of OR-ing it in. Every mask in executeBindings
     * includes bit 24, so the next pass recomputes and rewrites every bound view, and
     * requestRebind schedules that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000000L;
        }
        requestRebind();
    }

    /**
     * Reports whether any dirty bit is still waiting for executeBindings. The flags are read under
     * the same lock that executeBindings uses to take and clear them. The field starts with all
     * bits set, and invalidateAll leaves bit 24, so a fresh binding reports pending work.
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
     * Generic setter used by the binding framework. Only BR.viewModel is recognised, and any other
     * id returns false so the caller knows the variable was not applied. A value of another type
     * fails with ClassCastException on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lanlalin.halloween.view.activity.main.MainViewModel2) variable);
        }
        else {
            // Unknown variable ids leave the binding untouched.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the bound view model. A null argument unregisters local id 1, and the next pass
     * then pushes null, false or 0 defaults into every view.
     */
    @Override
    public void setViewModel(@Nullable com.lanlalin.halloween.view.activity.main.MainViewModel2 ViewModel) {
        // Moves the listener for local id 1 onto the new view model before the field changes, so
        // notifications from the old object no longer reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 appears in every block mask of executeBindings, so a new view model re-reads
            // all of its fields and re-registers all 23 field listeners.
            mDirtyFlags |= 0x2L;
        }
        // Lets anyone observing this binding's own viewModel property see the change. Then a
        // rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered observable notifies. localFieldId is the id that
     * was passed to updateRegistration, and a true result makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.lanlalin.halloween.view.activity.main.MainViewModel2) object, fieldId);
            case 2 :
                return onChangeViewModelBgDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModelIconDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelLevel((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelExtra((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelTag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelOpen((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeViewModelCaption((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelHidden((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeViewModelImage((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 21 :
                return onChangeViewModelNote((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeViewModelFooter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModelSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // An unrecognised id sets no bits and schedules nothing.
        return false;
    }
    /**
     * Local id 0 is viewModel.count. A set on an ObservableField notifies with BR._all, which sets
     * bit 0x1 so the next pass re-reads count and calls the rgTabs adapter again. Any other
     * fieldId returns false.
     */
    private boolean onChangeViewModelCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1 is the view model itself. Only a whole-object notification (BR._all) sets bit
     * 0x2, and a property-specific id returns false, so per-property notifications from the view
     * model cause no rebind here. Bit 0x2 refreshes every bound view.
     */
    private boolean onChangeViewModel(com.lanlalin.halloween.view.activity.main.MainViewModel2 ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2 is viewModel.bottomBackground. Bit 0x4 makes the next pass re-read the drawable
     * and apply it as the background of viewBottom.
     */
    private boolean onChangeViewModelBgDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelBgDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3 is viewModel.iconDrawable. Bit 0x8 makes the next pass put the drawable into
     * ivIcon.
     */
    private boolean onChangeViewModelIconDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelIconDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4 is viewModel.tabTitle2 in executeBindings, so bit 0x10 refreshes the text of
     * tvTabTitle2.
     */
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5 is viewModel.tabBadgeUrl. Bit 0x20 makes the next pass load ivTabBadge again from
     * that string.
     */
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6 is viewModel.bottomVisible. Bit 0x40 recomputes the visibility of viewBottom.
     */
    private boolean onChangeViewModelVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7 is viewModel.titleCount. Bit 0x80 rewrites the number shown in tvTitle.
     */
    private boolean onChangeViewModelProgress(androidx.databinding.ObservableField<java.lang.Integer> ViewModelProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 8 is viewModel.selectedTab. Bit 0x100 recomputes the visibility of five Groups,
     * five radio buttons and rgTabs at once.
     */
    private boolean onChangeViewModelLevel(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 9 is viewModel.coverVisible. Bit 0x200 recomputes the visibility of ivCover.
     */
    private boolean onChangeViewModelEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 10 is registered with viewModel.tabTitle4, so bit 0x400 refreshes the text of
     * tvTabTitle4.
     */
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelTabTitle4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 11 is registered with viewModel.tabNewUrl. Bit 0x800 makes the next pass load
     * ivTabNew again.
     */
    private boolean onChangeViewModelExtra(androidx.databinding.ObservableField<java.lang.String> ViewModelTabNewUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 12 is registered with viewModel.tabTwoVisible. Bit 0x1000 recomputes the visibility
     * of tvTabTitle2.
     */
    private boolean onChangeViewModelChecked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelTabTwoVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 13 is registered with viewModel.badgeUrl. Bit 0x2000 makes the next pass load
     * ivBadge again.
     */
    private boolean onChangeViewModelDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelBadgeUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 14 is registered with viewModel.tabBgUrl. Bit 0x4000 makes the next pass load
     * ivTabBg again.
     */
    private boolean onChangeViewModelLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelTabBgUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 15 is registered with viewModel.tabIcon2Url. Bit 0x8000 makes the next pass load
     * ivTabIcon2 again.
     */
    private boolean onChangeViewModelHint(androidx.databinding.ObservableField<java.lang.String> ViewModelTabIcon2Url, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 16 is registered with viewModel.tabTitle1. Bit 0x10000 refreshes the text of
     * tvTabTitle1.
     */
    private boolean onChangeViewModelTag(androidx.databinding.ObservableField<java.lang.String> ViewModelTabTitle1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 17 is registered with viewModel.rankVisible. Bit 0x20000 recomputes the visibility
     * of groupRank.
     */
    private boolean onChangeViewModelOpen(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelRankVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 18 is registered with viewModel.promoUrl. Bit 0x40000 makes the next pass load
     * ivTabPromo again.
     */
    private boolean onChangeViewModelCaption(androidx.databinding.ObservableField<java.lang.String> ViewModelPromoUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 19 is registered with viewModel.tabOneVisible. Bit 0x80000 recomputes the
     * visibility of tvTabTitle1.
     */
    private boolean onChangeViewModelHidden(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelTabOneVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 20 is registered with viewModel.containerBackground. Bit 0x100000 applies the
     * drawable as the background of flContainer1.
     */
    private boolean onChangeViewModelImage(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelContainerBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 21 is registered with viewModel.tabTitle3. Bit 0x200000 refreshes the text of
     * tvTabTitle3.
     */
    private boolean onChangeViewModelNote(androidx.databinding.ObservableField<java.lang.String> ViewModelTabTitle3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 22 is registered with viewModel.coverUrl. Bit 0x400000 makes the next pass load
     * both ivTabIcon and ivCover from the same string.
     */
    private boolean onChangeViewModelFooter(androidx.databinding.ObservableField<java.lang.String> ViewModelCoverUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 23 is registered with viewModel.tabThreeVisible. Bit 0x800000 recomputes the
     * visibility of both tvTabTitle3 and tvTabTitle4.
     */
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelTabThreeVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. The first phase reads each dirty view-model field into locals and
     * computes derived values. The second phase writes those values into views, each write guarded
     * by the same mask as the block that produced its value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A notification arriving
        // mid-pass sets bits in the cleared field and triggers a new pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the view model into a local once, so a concurrent setViewModel cannot swap objects
        // halfway through this pass.
        com.lanlalin.halloween.view.activity.main.MainViewModel2 viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCount = null;
        int viewModelCountSafeUnbox = 0;
        com.lanlalin.common.command.ReplyCommand<com.lanlalin.common.binding.adapter.RadioGroupBindingAdapters.CheckedDataWrapper> viewModelOnTabChecked = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelBottomBackground = null;
        android.graphics.drawable.Drawable viewModelBottomBackgroundGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelIconDrawable = null;
        android.graphics.drawable.Drawable viewModelIconDrawableGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTabTitle2 = null;
        java.lang.String viewModelTabTitle2Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTabBadgeUrl = null;
        java.lang.String viewModelTabBadgeUrlGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelBottomVisible = null;
        boolean viewModelBottomVisibleSafeUnbox = false;
        int viewModelBottomVisibleInt = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTitleCount = null;
        java.lang.String viewModelTitleCountString = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSelectedTab = null;
        int viewModelSelectedTabSafeUnbox = 0;
        boolean selectedTabAbove0 = false;
        boolean selectedTabAbove1 = false;
        boolean selectedTabAbove2 = false;
        boolean selectedTabAbove3 = false;
        boolean selectedTabAbove4 = false;
        int selectedTabAbove0Visibility = 0;
        int selectedTabAbove1Visibility = 0;
        int selectedTabAbove2Visibility = 0;
        int selectedTabAbove3Visibility = 0;
        int selectedTabAbove4Visibility = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCoverVisible = null;
        boolean viewModelCoverVisibleSafeUnbox = false;
        int viewModelCoverVisibleInt = 0;
        com.lanlalin.common.command.ReplyCommand viewModelHelpCommand = null;
        com.lanlalin.common.command.ReplyCommand viewModelCloseCommand = null;
        com.lanlalin.common.command.ReplyCommand viewModelMoreCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTabTitle4 = null;
        java.lang.String viewModelTabTitle4Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTabNewUrl = null;
        java.lang.String viewModelTabNewUrlGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelTabTwoVisible = null;
        boolean viewModelTabTwoVisibleSafeUnbox = false;
        int viewModelTabTwoVisibleInt = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelBadgeUrl = null;
        java.lang.String viewModelBadgeUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTabBgUrl = null;
        java.lang.String viewModelTabBgUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTabIcon2Url = null;
        java.lang.String viewModelTabIcon2UrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTabTitle1 = null;
        java.lang.String viewModelTabTitle1Get = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelRankVisible = null;
        boolean viewModelRankVisibleSafeUnbox = false;
        int viewModelRankVisibleInt = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelPromoUrl = null;
        java.lang.String viewModelPromoUrlGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelTabOneVisible = null;
        boolean viewModelTabOneVisibleSafeUnbox = false;
        int viewModelTabOneVisibleInt = 0;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelContainerBackground = null;
        android.graphics.drawable.Drawable viewModelContainerBackgroundGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTabTitle3 = null;
        java.lang.String viewModelTabTitle3Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCoverUrl = null;
        java.lang.String viewModelCoverUrlGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelTabThreeVisible = null;
        boolean viewModelTabThreeVisibleSafeUnbox = false;
        int viewModelTabThreeVisibleInt = 0;

        // 0x1ffffff covers bits 0 to 24, every bit a handler, setViewModel or invalidateAll can
        // set. With none of them set, the first phase is skipped.
        if ((dirtyFlags & 0x1ffffffL) != 0) {


            // Mask 0x1000003 is bit 24 (everything), bit 1 (view model replaced) and bit 0
            // (count). Each block below has this shape, its own field bit plus 0x1000002, so
            // replacing the view model or invalidating re-reads every field.
            if ((dirtyFlags & 0x1000003L) != 0) {

                    // With a null view model, the field references stay null and every value below
                    // falls back to null, false or 0.
                    if (viewModel != null) {
                        // read viewModel.count
                        viewModelCount = viewModel.count;
                        // read viewModel.onTabChecked
                        viewModelOnTabChecked = viewModel.onTabChecked;
                    }
                    // Passing the current field object moves local id 0's listener onto it, so a
                    // field object from a new view model is observed and the old one released.
                    // Passing null only drops the listener.
                    updateRegistration(0, viewModelCount);


                    // read SafeUnbox.unbox(viewModel.count.get())
                    viewModelCountSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCount != null ? viewModelCount.get() : null);
            }
            // Mask 0x1000006 adds bit 2. A null field or a null drawable leaves the local null,
            // and that null is what gets passed to setBackground for viewBottom.
            if ((dirtyFlags & 0x1000006L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bottomBackground
                        viewModelBottomBackground = viewModel.bottomBackground;
                    }
                    updateRegistration(2, viewModelBottomBackground);


                    if (viewModelBottomBackground != null) {
                        // read viewModel.bottomBackground.get()
                        viewModelBottomBackgroundGet = viewModelBottomBackground.get();
                    }
            }
            // 0x100000a is 0x8 (iconDrawable) plus 0x2 plus bit 24. A null field or value gives
            // ivIcon a null drawable.
            if ((dirtyFlags & 0x100000aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconDrawable
                        viewModelIconDrawable = viewModel.iconDrawable;
                    }
                    updateRegistration(3, viewModelIconDrawable);


                    if (viewModelIconDrawable != null) {
                        // read viewModel.iconDrawable.get()
                        viewModelIconDrawableGet = viewModelIconDrawable.get();
                    }
            }
            // A null tabTitle2 field or value leaves the text local null, and that null is written
            // to tvTabTitle2.
            if ((dirtyFlags & 0x1000012L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tabTitle2
                        viewModelTabTitle2 = viewModel.tabTitle2;
                    }
                    updateRegistration(4, viewModelTabTitle2);


                    if (viewModelTabTitle2 != null) {
                        // read viewModel.tabTitle2.get()
                        viewModelTabTitle2Get = viewModelTabTitle2.get();
                    }
            }
            // tabBadgeUrl is read as a plain string and handed unchanged to the image adapter for
            // ivTabBadge.
            if ((dirtyFlags & 0x1000022L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tabBadgeUrl
                        viewModelTabBadgeUrl = viewModel.tabBadgeUrl;
                    }
                    updateRegistration(5, viewModelTabBadgeUrl);


                    if (viewModelTabBadgeUrl != null) {
                        // read viewModel.tabBadgeUrl.get()
                        viewModelTabBadgeUrlGet = viewModelTabBadgeUrl.get();
                    }
            }
            // bottomVisible is unboxed with safeUnbox, so a missing field or null value counts as
            // false.
            if ((dirtyFlags & 0x1000042L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bottomVisible
                        viewModelBottomVisible = viewModel.bottomVisible;
                    }
                    updateRegistration(6, viewModelBottomVisible);


                // read SafeUnbox.unbox(viewModel.bottomVisible.get())
                viewModelBottomVisibleSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBottomVisible != null ? viewModelBottomVisible.get() : null);
                // Records, in the local snapshot only, which branch of the condition applies.
                // mDirtyFlags itself is not touched.
                if((dirtyFlags & 0x1000042L) != 0) {
                    if(viewModelBottomVisibleSafeUnbox) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }


                    // Inverted mapping: true gives GONE, and false or null gives VISIBLE. For
                    // example, bottomVisible set to true hides viewBottom.
                    viewModelBottomVisibleInt = ((viewModelBottomVisibleSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // String.valueOf on the unboxed titleCount means a null field or null value shows "0",
            // and a value of 12 shows "12".
            if ((dirtyFlags & 0x1000082L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleCount
                        viewModelTitleCount = viewModel.titleCount;
                    }
                    updateRegistration(7, viewModelTitleCount);


                    // read String.valueOf(SafeUnbox.unbox(viewModel.titleCount.get()))
                    viewModelTitleCountString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleCount != null ? viewModelTitleCount.get() : null));
            }
            // selectedTab drives the staggered tab strip. It is unboxed once and then compared
            // with five thresholds.
            if ((dirtyFlags & 0x1000102L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedTab
                        viewModelSelectedTab = viewModel.selectedTab;
                    }
                    updateRegistration(8, viewModelSelectedTab);


                // read SafeUnbox.unbox(viewModel.selectedTab.get())
                viewModelSelectedTabSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedTab != null ? viewModelSelectedTab.get() : null);
                // Each flag compares selectedTab with a fixed number. With a value of 3, Above0,
                // Above1 and Above2 are true and Above3 and Above4 false. Null unboxes to 0, so
                // all five are false, and a negative value also gives all false.
                selectedTabAbove2 = (viewModelSelectedTabSafeUnbox) > (2);
                selectedTabAbove0 = (viewModelSelectedTabSafeUnbox) > (0);
                selectedTabAbove3 = (viewModelSelectedTabSafeUnbox) > (3);
                selectedTabAbove1 = (viewModelSelectedTabSafeUnbox) > (1);
                selectedTabAbove4 = (viewModelSelectedTabSafeUnbox) > (4);
                // Marks the chosen branch of each threshold in the local snapshot. The
                // visibilities below do not depend on these bits.
                if((dirtyFlags & 0x1000102L) != 0) {
                    if(selectedTabAbove2) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if((dirtyFlags & 0x1000102L) != 0) {
                    if(selectedTabAbove0) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                if((dirtyFlags & 0x1000102L) != 0) {
                    if(selectedTabAbove3) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                if((dirtyFlags & 0x1000102L) != 0) {
                    if(selectedTabAbove1) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                if((dirtyFlags & 0x1000102L) != 0) {
                    if(selectedTabAbove4) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // Each threshold maps to VISIBLE or GONE, never INVISIBLE, so hidden views
                    // also give up their layout space.
                    selectedTabAbove2Visibility = ((selectedTabAbove2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    selectedTabAbove0Visibility = ((selectedTabAbove0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    selectedTabAbove3Visibility = ((selectedTabAbove3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    selectedTabAbove1Visibility = ((selectedTabAbove1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    selectedTabAbove4Visibility = ((selectedTabAbove4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // coverVisible is unboxed with safeUnbox, so a missing field or null value counts as
            // false.
            if ((dirtyFlags & 0x1000202L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coverVisible
                        viewModelCoverVisible = viewModel.coverVisible;
                    }
                    updateRegistration(9, viewModelCoverVisible);


                // read SafeUnbox.unbox(viewModel.coverVisible.get())
                viewModelCoverVisibleSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCoverVisible != null ? viewModelCoverVisible.get() : null);
                if((dirtyFlags & 0x1000202L) != 0) {
                    if(viewModelCoverVisibleSafeUnbox) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }


                    // Inverted like bottomVisible: coverVisible true hides ivCover (GONE), and
                    // false or null shows it.
                    viewModelCoverVisibleInt = ((viewModelCoverVisibleSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The three commands are plain fields rather than observables, so this block runs only
            // on bit 1 or bit 24. A command replaced inside the same view model is picked up only
            // after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x1000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.helpCommand
                        viewModelHelpCommand = viewModel.helpCommand;
                        // read viewModel.closeCommand
                        viewModelCloseCommand = viewModel.closeCommand;
                        // read viewModel.moreCommand
                        viewModelMoreCommand = viewModel.moreCommand;
                    }
            }
            // A null tabTitle4 field or value leaves the text local null, and that null is written
            // to tvTabTitle4.
            if ((dirtyFlags & 0x1000402L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tabTitle4
                        viewModelTabTitle4 = viewModel.tabTitle4;
                    }
                    updateRegistration(10, viewModelTabTitle4);


                    if (viewModelTabTitle4 != null) {
                        // read viewModel.tabTitle4.get()
                        viewModelTabTitle4Get = viewModelTabTitle4.get();
                    }
            }
            // tabNewUrl is read as a string for ivTabNew, and null passes through to the adapter
            // unchanged.
            if ((dirtyFlags & 0x1000802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tabNewUrl
                        viewModelTabNewUrl = viewModel.tabNewUrl;
                    }
                    updateRegistration(11, viewModelTabNewUrl);


                    if (viewModelTabNewUrl != null) {
                        // read viewModel.tabNewUrl.get()
                        viewModelTabNewUrlGet = viewModelTabNewUrl.get();
                    }
            }
            // tabTwoVisible is unboxed with safeUnbox, so a missing field or null value counts as
            // false.
            if ((dirtyFlags & 0x1001002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tabTwoVisible
                        viewModelTabTwoVisible = viewModel.tabTwoVisible;
                    }
                    updateRegistration(12, viewModelTabTwoVisible);


                // read SafeUnbox.unbox(viewModel.tabTwoVisible.get())
                viewModelTabTwoVisibleSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTabTwoVisible != null ? viewModelTabTwoVisible.get() : null);
                if((dirtyFlags & 0x1001002L) != 0) {
                    if(viewModelTabTwoVisibleSafeUnbox) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    // Unlike bottomVisible, coverVisible and rankVisible, this mapping is direct:
                    // true shows tvTabTitle2 and false or null gives GONE.
                    viewModelTabTwoVisibleInt = ((viewModelTabTwoVisibleSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // badgeUrl feeds ivBadge. A null field leaves the string null.
            if ((dirtyFlags & 0x1002002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.badgeUrl
                        viewModelBadgeUrl = viewModel.badgeUrl;
                    }
                    updateRegistration(13, viewModelBadgeUrl);


                    if (viewModelBadgeUrl != null) {
                        // read viewModel.badgeUrl.get()
                        viewModelBadgeUrlGet = viewModelBadgeUrl.get();
                    }
            }
            // tabBgUrl feeds ivTabBg. A null field leaves the string null.
            if ((dirtyFlags & 0x1004002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tabBgUrl
                        viewModelTabBgUrl = viewModel.tabBgUrl;
                    }
                    updateRegistration(14, viewModelTabBgUrl);


                    if (viewModelTabBgUrl != null) {
                        // read viewModel.tabBgUrl.get()
                        viewModelTabBgUrlGet = viewModelTabBgUrl.get();
                    }
            }
            // tabIcon2Url feeds ivTabIcon2. A null field leaves the string null.
            if ((dirtyFlags & 0x1008002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tabIcon2Url
                        viewModelTabIcon2Url = viewModel.tabIcon2Url;
                    }
                    updateRegistration(15, viewModelTabIcon2Url);


                    if (viewModelTabIcon2Url != null) {
                        // read viewModel.tabIcon2Url.get()
                        viewModelTabIcon2UrlGet = viewModelTabIcon2Url.get();
                    }
            }
            // tabTitle1 supplies only the text of tvTabTitle1. Its visibility comes from
            // tabOneVisible at bit 0x80000.
            if ((dirtyFlags & 0x1010002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tabTitle1
                        viewModelTabTitle1 = viewModel.tabTitle1;
                    }
                    updateRegistration(16, viewModelTabTitle1);


                    if (viewModelTabTitle1 != null) {
                        // read viewModel.tabTitle1.get()
                        viewModelTabTitle1Get = viewModelTabTitle1.get();
                    }
            }
            // rankVisible is unboxed with safeUnbox, so a missing field or null value counts as
            // false.
            if ((dirtyFlags & 0x1020002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rankVisible
                        viewModelRankVisible = viewModel.rankVisible;
                    }
                    updateRegistration(17, viewModelRankVisible);


                // read SafeUnbox.unbox(viewModel.rankVisible.get())
                viewModelRankVisibleSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRankVisible != null ? viewModelRankVisible.get() : null);
                if((dirtyFlags & 0x1020002L) != 0) {
                    if(viewModelRankVisibleSafeUnbox) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }


                    // Inverted: rankVisible true sets groupRank to GONE, and false or null makes
                    // it VISIBLE.
                    viewModelRankVisibleInt = ((viewModelRankVisibleSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // promoUrl feeds ivTabPromo. A null field leaves the string null.
            if ((dirtyFlags & 0x1040002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.promoUrl
                        viewModelPromoUrl = viewModel.promoUrl;
                    }
                    updateRegistration(18, viewModelPromoUrl);


                    if (viewModelPromoUrl != null) {
                        // read viewModel.promoUrl.get()
                        viewModelPromoUrlGet = viewModelPromoUrl.get();
                    }
            }
            // tabOneVisible is unboxed with safeUnbox, so a missing field or null value counts as
            // false.
            if ((dirtyFlags & 0x1080002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tabOneVisible
                        viewModelTabOneVisible = viewModel.tabOneVisible;
                    }
                    updateRegistration(19, viewModelTabOneVisible);


                // read SafeUnbox.unbox(viewModel.tabOneVisible.get())
                viewModelTabOneVisibleSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTabOneVisible != null ? viewModelTabOneVisible.get() : null);
                if((dirtyFlags & 0x1080002L) != 0) {
                    if(viewModelTabOneVisibleSafeUnbox) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }


                    // Direct mapping: true shows tvTabTitle1, and false or null gives GONE.
                    viewModelTabOneVisibleInt = ((viewModelTabOneVisibleSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // containerBackground becomes flContainer1's background. A null value is passed
            // through as is.
            if ((dirtyFlags & 0x1100002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.containerBackground
                        viewModelContainerBackground = viewModel.containerBackground;
                    }
                    updateRegistration(20, viewModelContainerBackground);


                    if (viewModelContainerBackground != null) {
                        // read viewModel.containerBackground.get()
                        viewModelContainerBackgroundGet = viewModelContainerBackground.get();
                    }
            }
            // A null tabTitle3 field or value leaves the text local null, and that null is written
            // to tvTabTitle3.
            if ((dirtyFlags & 0x1200002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tabTitle3
                        viewModelTabTitle3 = viewModel.tabTitle3;
                    }
                    updateRegistration(21, viewModelTabTitle3);


                    if (viewModelTabTitle3 != null) {
                        // read viewModel.tabTitle3.get()
                        viewModelTabTitle3Get = viewModelTabTitle3.get();
                    }
            }
            // coverUrl is read once here and used for two image views in the second phase.
            if ((dirtyFlags & 0x1400002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coverUrl
                        viewModelCoverUrl = viewModel.coverUrl;
                    }
                    updateRegistration(22, viewModelCoverUrl);


                    if (viewModelCoverUrl != null) {
                        // read viewModel.coverUrl.get()
                        viewModelCoverUrlGet = viewModelCoverUrl.get();
                    }
            }
            // tabThreeVisible is unboxed with safeUnbox, so a missing field or null value counts
            // as false.
            if ((dirtyFlags & 0x1800002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tabThreeVisible
                        viewModelTabThreeVisible = viewModel.tabThreeVisible;
                    }
                    updateRegistration(23, viewModelTabThreeVisible);


                // read SafeUnbox.unbox(viewModel.tabThreeVisible.get())
                viewModelTabThreeVisibleSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTabThreeVisible != null ? viewModelTabThreeVisible.get() : null);
                if((dirtyFlags & 0x1800002L) != 0) {
                    if(viewModelTabThreeVisibleSafeUnbox) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }


                    // Direct mapping: true gives VISIBLE and false or null gives GONE, and the
                    // result is applied to two title views.
                    viewModelTabThreeVisibleInt = ((viewModelTabThreeVisibleSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Second phase. Each write repeats its block's mask, so a view is touched only when its
        // source field, the view model or everything changed. Locals from skipped blocks keep
        // their defaults and are never written.
        if ((dirtyFlags & 0x1000006L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewBottom, viewModelBottomBackgroundGet);
        }
        // The same mask as the bottomVisible block, so only a visibility change or a new view
        // model rewrites this value.
        if ((dirtyFlags & 0x1000042L) != 0) {

            this.viewBottom.setVisibility(viewModelBottomVisibleInt);
        }
        // One URL feeds two views: ivTabIcon and ivCover are loaded from coverUrl with identical
        // adapter arguments.
        if ((dirtyFlags & 0x1400002L) != 0) {

            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.ivTabIcon, 0, viewModelCoverUrlGet, 0, 0, false, false, false, false, 0.0F, false, null);
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.ivCover, 0, viewModelCoverUrlGet, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        // flContainer1 gets the containerBackground drawable, or null when the field or value is
        // missing.
        if ((dirtyFlags & 0x1100002L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.flContainer1, viewModelContainerBackgroundGet);
        }
        // tvTitle and ivClose both get closeCommand, so tapping either runs the same command.
        // ivNavMore gets moreCommand and ivHelp gets helpCommand.
        if ((dirtyFlags & 0x1000002L) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.ivNavMore, viewModelMoreCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.tvTitle, viewModelCloseCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.ivClose, viewModelCloseCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.ivHelp, viewModelHelpCommand, false, 0);
        }
        // ivTabBadge is reloaded only when tabBadgeUrl, the view model or everything changed.
        if ((dirtyFlags & 0x1000022L) != 0) {

            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.ivTabBadge, 0, viewModelTabBadgeUrlGet, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        // ivTabPromo is reloaded from promoUrl with the same fixed adapter arguments as the other
        // image loads.
        if ((dirtyFlags & 0x1040002L) != 0) {

            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.ivTabPromo, 0, viewModelPromoUrlGet, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        // ivTabNew is reloaded from tabNewUrl when bit 0x800, bit 1 or bit 24 is set.
        if ((dirtyFlags & 0x1000802L) != 0) {

            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.ivTabNew, 0, viewModelTabNewUrlGet, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        // ivTabBg is reloaded from tabBgUrl when bit 0x4000, bit 1 or bit 24 is set.
        if ((dirtyFlags & 0x1004002L) != 0) {

            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.ivTabBg, 0, viewModelTabBgUrlGet, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        // ivTabIcon2 is reloaded from tabIcon2Url when bit 0x8000, bit 1 or bit 24 is set.
        if ((dirtyFlags & 0x1008002L) != 0) {

            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.ivTabIcon2, 0, viewModelTabIcon2UrlGet, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        // ivCover's visibility is written separately from its image, so hiding it does not reload
        // the URL.
        if ((dirtyFlags & 0x1000202L) != 0) {

            this.ivCover.setVisibility(viewModelCoverVisibleInt);
        }
        // ivIcon takes a Drawable directly from the view model instead of a URL.
        if ((dirtyFlags & 0x100000aL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIcon, viewModelIconDrawableGet);
        }
        // ivBadge is reloaded from badgeUrl when bit 0x2000, bit 1 or bit 24 is set.
        if ((dirtyFlags & 0x1002002L) != 0) {

            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.ivBadge, 0, viewModelBadgeUrlGet, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        // tvTitle gets its text here from titleCount, and its click command above from the command
        // block. The two are driven by different bits.
        if ((dirtyFlags & 0x1000082L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleCountString);
        }
        // One selectedTab value staggers the tab strip. groupStatus and rbTab1 need a value above
        // 0, groupFlag, rbTab2 and rgTabs above 1, and so on up to groupBadge and rbTab5 above 4.
        // With 2, groupStatus, groupFlag, rbTab1, rbTab2 and rgTabs show, and the rest are GONE.
        if ((dirtyFlags & 0x1000102L) != 0) {

            this.groupStatus.setVisibility(selectedTabAbove0Visibility);
            this.groupFlag.setVisibility(selectedTabAbove1Visibility);
            this.groupMain.setVisibility(selectedTabAbove2Visibility);
            this.groupCoins.setVisibility(selectedTabAbove3Visibility);
            this.groupBadge.setVisibility(selectedTabAbove4Visibility);
            this.rbTab1.setVisibility(selectedTabAbove0Visibility);
            this.rbTab2.setVisibility(selectedTabAbove1Visibility);
            this.rbTab3.setVisibility(selectedTabAbove2Visibility);
            this.rbTab4.setVisibility(selectedTabAbove3Visibility);
            this.rbTab5.setVisibility(selectedTabAbove4Visibility);
            // rgTabs uses the same threshold as rbTab2, so a selectedTab of 1 hides rgTabs while
            // rbTab1 is set VISIBLE.
            this.rgTabs.setVisibility(selectedTabAbove1Visibility);
        }
        if ((dirtyFlags & 0x1020002L) != 0) {

            this.groupRank.setVisibility(viewModelRankVisibleInt);
        }
        // The adapter receives the tab-checked command and the unboxed count together. A change to
        // count alone re-invokes it with the same command, and a null view model passes a null
        // command and 0.
        if ((dirtyFlags & 0x1000003L) != 0) {

            com.lanlalin.common.binding.adapter.RadioGroupBindingAdapters.onCheckedChangeListener(this.rgTabs, viewModelOnTabChecked, viewModelCountSafeUnbox);
        }
        // The text and visibility of each tab title come from separate fields and separate bits,
        // so either can change without rewriting the other.
        if ((dirtyFlags & 0x1010002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTabTitle1, viewModelTabTitle1Get);
        }
        // tvTabTitle1's visibility follows tabOneVisible directly.
        if ((dirtyFlags & 0x1080002L) != 0) {

            this.tvTabTitle1.setVisibility(viewModelTabOneVisibleInt);
        }
        // tvTabTitle2's text comes from tabTitle2 at bit 0x10.
        if ((dirtyFlags & 0x1000012L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTabTitle2, viewModelTabTitle2Get);
        }
        // tvTabTitle2's visibility follows tabTwoVisible directly.
        if ((dirtyFlags & 0x1001002L) != 0) {

            this.tvTabTitle2.setVisibility(viewModelTabTwoVisibleInt);
        }
        // tvTabTitle3's text comes from tabTitle3 at bit 0x200000.
        if ((dirtyFlags & 0x1200002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTabTitle3, viewModelTabTitle3Get);
        }
        // tabThreeVisible drives both tvTabTitle3 and tvTabTitle4. tvTabTitle4 has no visibility
        // field of its own in this binding.
        if ((dirtyFlags & 0x1800002L) != 0) {

            this.tvTabTitle3.setVisibility(viewModelTabThreeVisibleInt);
            this.tvTabTitle4.setVisibility(viewModelTabThreeVisibleInt);
        }
        // tvTabTitle4's text comes from tabTitle4, registered at local id 10 with bit 0x400.
        if ((dirtyFlags & 0x1000402L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTabTitle4, viewModelTabTitle4Get);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
