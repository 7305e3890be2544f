/*
 * Binds one suit list entry's views to a SuitItemViewModel through the Android data binding
 * library. The constructor fills a 19-slot view array, passes most of the views to
 * DressItemBinding5, keeps five of them locally and then invalidates everything. setViewModel and
 * the observable callbacks record changes as bits in mDirtyFlags under a lock. requestRebind later
 * runs executeBindings, which takes and clears those bits, re-reads only the affected view-model
 * fields and the shared selected-suit list, and writes the results to the views. Each observable
 * it reads is registered under a local field id from 0 to 11, and onFieldChange maps that id back
 * to its dirty bit.
 */
package com.lanlalin.decorate.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.decorate.BR;
import com.lanlalin.decorate.R;
import com.lanlalin.decorate.clothelogic.clothinginfo.ClothingInfoCache;
import com.lanlalin.decorate.view.fragment.decorate.SuitItemViewModel;
import com.lanlalin.greendao.entity.dress.SuitDressInfo;

/**
 * The view fields used here, such as vRetry, tvTitle and btnAction, and mViewModel are not
 * declared in this class, so they come from the superclass chain.
 */
public class DressItemBinding6 extends DressItemBinding5 {

    /**
     * Null because the layout has no included bindings for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps v_bottom to slot 17 and ivVoucher to slot 18, so mapBindings also collects these
        // two views by id. They go to the superclass, and executeBindings does not touch them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanlalin.decorate.R.id.v_bottom, 17);
        sViewsWithIds.put(com.lanlalin.decorate.R.id.ivVoucher, 18);
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x1000. Bits 0x1
     * to 0x800 follow local fields 0 to 11, and 0x1000 means rebind everything. Higher bits are
     * only ever set on executeBindings' local copy, never stored here.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.view.View mboundView16;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the view tree under root and returns an array indexed by binding slot, 0
     * to 18, which the private constructor unpacks.
     */
    public DressItemBinding6(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DressItemBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 matches the local field ids 0 to 11 handled in onFieldChange. The order of the
        // slot casts must match the superclass constructor's parameter order, or each view would
        // be bound to the wrong field.
        super(bindingComponent, root, 12
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.lanlalin.center.view.widget.DrawableCenterTextView) bindings[12]
            , (android.view.View) bindings[17]
            );
        // Each tag is cleared after mapBindings has used it to locate the view, so the views keep
        // no binding markers.
        this.vRetry.setTag(null);
        this.vNormalStatus.setTag(null);
        this.vTimeLimitStatus.setTag(null);
        this.ivIcon.setTag(null);
        this.ivActivityTag.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.btnAction.setTag(null);
        this.tvTitle.setTag(null);
        this.ivRecommend.setTag(null);
        this.ivNew.setTag(null);
        this.vActivityStatus.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTimeReminder.setTag(null);
        // setRootTag attaches this binding to the root view so the library can find it from the
        // view later.
        setRootTag(root);
        // This must come after every field is assigned, because the rebind it requests reads all
        // of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not OR-ed, because every low-bit mask tested in
                // executeBindings includes 0x1000, so any earlier bits would add nothing. An
                // example is 0x1809 & 0x1000 != 0.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no child bindings to ask, so any set bit means a pass is pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id leaves the state untouched and returns
        // false, so the caller learns the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lanlalin.decorate.view.fragment.decorate.SuitItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanlalin.decorate.view.fragment.decorate.SuitItemViewModel ViewModel) {
        // updateRegistration removes the listener from the previous view model and listens to this
        // one as local field 11. Passing null only removes the old listener.
        updateRegistration(11, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x800 appears in every mask guarding a view-model-driven view, so swapping the view
            // model refreshes all of them in the next pass.
            mDirtyFlags |= 0x800L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // changes in a row are merged into one pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was given to updateRegistration. Field 0 is the selected-id
        // list, 1 to 10 are the view-model fields in the order shown, and 11 is the view model
        // itself. Unknown ids return false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedSuitIds((androidx.databinding.ObservableArrayList<java.lang.Long>) object, fieldId);
            case 1 :
                return onChangeIsSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItem((com.lanlalin.greendao.entity.dress.SuitDressInfo) object, fieldId);
            case 4 :
                return onChangeTimeLeft((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 6 :
                return onChangeDiscountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeBackground((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 8 :
                return onChangeIsDiscount((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeIsFree((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModel((com.lanlalin.decorate.view.fragment.decorate.SuitItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler sets the bit 1 << localFieldId and returns true only when fieldId
     * equals BR._all. For example, field 4 sets 0x10 and field 9 sets 0x200; any other fieldId is
     * ignored and returns false.
     */
    private boolean onChangeSelectedSuitIds(androidx.databinding.ObservableArrayList<java.lang.Long> SelectedSuitIds, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A BR.item notification from the view model marks the item bit 0x8 instead of 0x800. That way
     * only the item-dependent views re-read getItem() and re-register, while title, icon and the
     * rest are left alone.
     */
    private boolean onChangeViewModel(com.lanlalin.decorate.view.fragment.decorate.SuitItemViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.item) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> IsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsSelected(androidx.databinding.ObservableField<java.lang.Boolean> IsSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The SuitDressInfo is registered as field 3, so a whole-object change to it has the same
     * effect as the view model announcing a new item.
     */
    private boolean onChangeItem(com.lanlalin.greendao.entity.dress.SuitDressInfo Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBackground(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> Background, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDiscountText(androidx.databinding.ObservableField<java.lang.String> DiscountText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> Icon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimeLeft(androidx.databinding.ObservableField<java.lang.Integer> TimeLeft, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsDiscount(androidx.databinding.ObservableField<java.lang.Boolean> IsDiscount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsFree(androidx.databinding.ObservableField<java.lang.Boolean> IsFree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    // Each dirty-flag bit marks one observable; only the bindings depending on set bits are recomputed.
    @Override
    protected void executeBindings() {
        // Taking and clearing the bits inside the lock means that a change arriving while views
        // are being written sets fresh bits and schedules another pass, instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so every step of this pass works on the same instance.
        SuitItemViewModel viewModel = mViewModel;
        ObservableArrayList<Long> selectedSuitIds;
        // 0x1809 is 0x1000 (all), 0x800 (view model), 0x8 (item) and 0x1 (list). The list comes
        // from the ClothingInfoCache companion and is not per row. Registering it as field 0 makes
        // a mutation of the list mark this row's selected mark dirty.
        if ((dirtyFlags & 0x1809L) != 0) {
            selectedSuitIds = ClothingInfoCache.Companion.getSelectedSuitIds();
            updateRegistration(0, selectedSuitIds);
        } else {
            selectedSuitIds = null;
        }
        // The tag image resource is needed only on a full invalidation. The ivActivityTag load at
        // the end is guarded by the same 0x1000 check, so the 0 used in other passes is never
        // applied.
        int activityTagRes = (dirtyFlags & 0x1000L) != 0 ? R.mipmap.ic_new_dress_activity_tag : 0;
        boolean weekFree;
        boolean hasTimeLeft;
        String iconUrl;
        int isActivity;
        int timeReminderVisibility;
        boolean startAnim;
        int recommendVisibility;
        int retryVisibility;
        SuitDressInfo item;
        ReplyCommand<Object> onClickBtn;
        Boolean isDiscount;
        int newVisibility;
        Integer timeLeft;
        Boolean isFree;
        int activityTagVisibility;
        ObservableField<Integer> timeLeftField;
        ReplyCommand onClickRetry;
        int priceTextColor;
        String timeReminderText;
        String discountText;
        ObservableField<Boolean> isFreeField;
        boolean isFreeValue;
        String title;
        Drawable background;
        Drawable icon;
        ObservableField<Boolean> isDiscountField;
        int selectedMarkVisibility;
        // 0x1fff covers all 13 low bits. If none is set, the else branch zeroes every value, and
        // none of the derived high bits tested further down gets set, so no view is written.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // The click commands depend only on the view model or a full rebind. With a null view
            // model, both are handed to the click adapter as null.
            if ((dirtyFlags & 0x1800L) != 0 && viewModel != null) {
                onClickRetry = viewModel.getOnClickRetry();
                onClickBtn = viewModel.getOnClickBtn();
            } else {
                onClickRetry = null;
                onClickBtn = null;
            }
            // In this worked case, isSelected holding TRUE gives retryVisibility GONE and
            // startAnim false. A FALSE or null value gives VISIBLE and startAnim true, because
            // safeUnbox turns null into false.
            long selectedFlags = dirtyFlags & 0x1802L;
            if (selectedFlags != 0) {
                ObservableField<Boolean> isSelectedField = viewModel != null ? viewModel.getIsSelected() : null;
                updateRegistration(1, isSelectedField);
                boolean isSelected = ViewDataBinding.safeUnbox(isSelectedField != null ? isSelectedField.get() : null);
                if (selectedFlags != 0) {
                    dirtyFlags |= isSelected ? 0x1000000L : 0x800000L;
                }
                retryVisibility = isSelected ? View.GONE : View.VISIBLE;
                startAnim = ViewDataBinding.safeUnbox(Boolean.valueOf(!isSelected));
            } else {
                startAnim = false;
                retryVisibility = 0;
            }
            // The title text is re-read on a title, view-model or full change. A null field leaves
            // the text null.
            if ((dirtyFlags & 0x1804L) != 0) {
                ObservableField<String> titleField = viewModel != null ? viewModel.getTitle() : null;
                updateRegistration(2, titleField);
                title = titleField != null ? titleField.get() : null;
            } else {
                title = null;
            }
            // 0x1e19 adds the isLoading, isFree, timeLeft and list bits to the item triggers. The
            // week-free test, the selected-mark lookup and the later status steps need the item
            // even when the item itself did not change.
            if ((dirtyFlags & 0x1e19L) != 0) {
                item = viewModel != null ? viewModel.getItem() : null;
                updateRegistration(3, item);
                long itemFlags = dirtyFlags & 0x1808L;
                if (itemFlags != 0) {
                    int isNew;
                    int isRecommend;
                    // With a null item, every flag counts as 0. The new, activity and recommend
                    // badges then become INVISIBLE, keeping their layout space, and iconUrl is
                    // null.
                    if (item != null) {
                        isNew = item.getIsNew();
                        isActivity = item.getIsActivity();
                        isRecommend = item.getIsRecommend();
                        iconUrl = item.getIconUrl();
                    } else {
                        isNew = 0;
                        isActivity = 0;
                        isRecommend = 0;
                        iconUrl = null;
                    }
                    // The flags are ints, and only exactly 1 counts as set. For example, isNew of
                    // 2 still leaves ivNew INVISIBLE.
                    boolean newItem = isNew == 1;
                    boolean activityItem = isActivity == 1;
                    boolean recommendItem = isRecommend == 1;
                    if (itemFlags != 0) {
                        dirtyFlags |= newItem ? 0x100000L : 0x80000L;
                    }
                    if ((dirtyFlags & 0x1808L) != 0) {
                        dirtyFlags |= activityItem ? 0x40000000L : 0x20000000L;
                    }
                    if ((dirtyFlags & 0x1808L) != 0) {
                        dirtyFlags |= recommendItem ? 0x10000000000L : 0x8000000000L;
                    }
                    newVisibility = newItem ? View.VISIBLE : View.INVISIBLE;
                    activityTagVisibility = activityItem ? View.VISIBLE : View.INVISIBLE;
                    recommendVisibility = recommendItem ? View.VISIBLE : View.INVISIBLE;
                } else {
                    newVisibility = 0;
                    isActivity = 0;
                    recommendVisibility = 0;
                    iconUrl = null;
                    activityTagVisibility = 0;
                }
                // An item is week-free only when getIsWeekFree() returns 1. A true result sets
                // 0x10000000, which makes the isFree read below happen even when none of isFree's
                // own triggers fired.
                long itemWeekFreeFlags = dirtyFlags & 0x1e18L;
                if (itemWeekFreeFlags != 0) {
                    weekFree = item != null && item.getIsWeekFree() == 1;
                    if (itemWeekFreeFlags != 0) {
                        if (weekFree) {
                            dirtyFlags |= 0x10000000L;
                        } else {
                            dirtyFlags |= 0x8000000L;
                        }
                    }
                } else {
                    weekFree = false;
                }
                long selectedIdsFlags = dirtyFlags & 0x1809L;
                if (selectedIdsFlags != 0) {
                    // contains boxes suitId to a Long and matches it with equals, and a null item
                    // looks up 0L. For example, a list of [5, 9] with suitId 9 gives VISIBLE, and
                    // suitId 7 gives GONE.
                    long suitId = item != null ? item.getSuitId() : 0L;
                    boolean contains = selectedSuitIds != null ? selectedSuitIds.contains(suitId) : false;
                    if (selectedIdsFlags != 0) {
                        dirtyFlags |= contains ? 0x400000000L : 0x200000000L;
                    }
                    selectedMarkVisibility = contains ? View.VISIBLE : View.GONE;
                } else {
                    selectedMarkVisibility = 0;
                }
            } else {
                newVisibility = 0;
                selectedMarkVisibility = 0;
                weekFree = false;
                item = null;
                isActivity = 0;
                recommendVisibility = 0;
                iconUrl = null;
                activityTagVisibility = 0;
            }
            // The reminder string is formatted with the boxed timeLeft as given, null included.
            // The visibility uses the unboxed value, with null counting as 0: a value of 3 gives
            // VISIBLE, while 0, a negative value or null gives GONE.
            long timeLeftFlags = dirtyFlags & 0x1810L;
            if (timeLeftFlags != 0) {
                timeLeftField = viewModel != null ? viewModel.getTimeLeft() : null;
                updateRegistration(4, timeLeftField);
                timeLeft = timeLeftField != null ? timeLeftField.get() : null;
                int timeLeftValue = ViewDataBinding.safeUnbox(timeLeft);
                timeReminderText = tvTimeReminder.getResources().getString(R.string.decorate_new_dress_time_reminder, timeLeft);
                hasTimeLeft = timeLeftValue > 0;
                if (timeLeftFlags != 0) {
                    if (hasTimeLeft) {
                        dirtyFlags |= 0x1000000000000L;
                    } else {
                        dirtyFlags |= 0x800000000000L;
                    }
                }
                if ((dirtyFlags & 0x8000L) != 0) {
                    dirtyFlags |= hasTimeLeft ? 0x100000000000000L : 0x80000000000000L;
                }
                timeReminderVisibility = hasTimeLeft ? View.VISIBLE : View.GONE;
            } else {
                timeReminderText = null;
                hasTimeLeft = false;
                timeReminderVisibility = 0;
                timeLeftField = null;
                timeLeft = null;
            }
            // The icon drawable is re-read on an icon, view-model or full change and later becomes
            // mboundView2's background.
            if ((dirtyFlags & 0x1820L) != 0) {
                ObservableField<Drawable> iconField = viewModel != null ? viewModel.getIcon() : null;
                updateRegistration(5, iconField);
                icon = iconField != null ? iconField.get() : null;
            } else {
                icon = null;
            }
            // The discount text becomes tvPrice's text on a discountText, view-model or full
            // change.
            if ((dirtyFlags & 0x1840L) != 0) {
                ObservableField<String> discountTextField = viewModel != null ? viewModel.getDiscountText() : null;
                updateRegistration(6, discountTextField);
                discountText = discountTextField != null ? discountTextField.get() : null;
            } else {
                discountText = null;
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                ObservableField<Drawable> backgroundField = viewModel != null ? viewModel.getBackground() : null;
                updateRegistration(7, backgroundField);
                background = backgroundField != null ? backgroundField.get() : null;
            } else {
                background = null;
            }
            // A TRUE isDiscount picks the discount text color for tvPrice. A FALSE or null value
            // picks the normal price color, and each color is resolved against tvPrice's
            // resources.
            long discountFlags = dirtyFlags & 0x1900L;
            if (discountFlags != 0) {
                isDiscountField = viewModel != null ? viewModel.getIsDiscount() : null;
                updateRegistration(8, isDiscountField);
                isDiscount = isDiscountField != null ? isDiscountField.get() : null;
                boolean isDiscountValue = ViewDataBinding.safeUnbox(isDiscount);
                if (discountFlags != 0) {
                    if (isDiscountValue) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                if ((dirtyFlags & 0x4000000L) != 0) {
                    if (isDiscountValue) {
                        dirtyFlags |= 0x10000000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000000L;
                    }
                }
                if (isDiscountValue) {
                    priceTextColor = ViewDataBinding.getColorFromResource(tvPrice, R.color.dress_bg_home_discount_text);
                } else {
                    priceTextColor = ViewDataBinding.getColorFromResource(tvPrice, R.color.dress_home_tv_price_color);
                }
            } else {
                isDiscountField = null;
                isDiscount = null;
                priceTextColor = 0;
            }
            // 0x1f08 combines all, view model, isLoading, isFree, isDiscount and item, which are
            // the triggers of the title and status views. Not free sets 0x2000 and
            // 0x200000000000000, and free sets 0x4000 and 0x400000000000000. The 0x80000000000 /
            // 0x100000000000 pair records the same result for the title step. The not-free bits
            // decide later whether isLoading is read.
            if ((dirtyFlags & 0x1f08L) != 0) {
                isFreeField = viewModel != null ? viewModel.getIsFree() : null;
                updateRegistration(9, isFreeField);
                isFree = isFreeField != null ? isFreeField.get() : null;
                isFreeValue = ViewDataBinding.safeUnbox(isFree);
                if ((dirtyFlags & 0x1e08L) != 0) {
                    if (isFreeValue) {
                        dirtyFlags |= 0x400000000004000L;
                    } else {
                        dirtyFlags |= 0x200000000002000L;
                    }
                }
                if ((dirtyFlags & 0x80000000000000L) != 0) {
                    if (isFreeValue) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                if ((dirtyFlags & 0x1f08L) != 0) {
                    if (isFreeValue) {
                        dirtyFlags |= 0x100000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000L;
                    }
                }
            } else {
                isFreeField = null;
                isFreeValue = false;
                isFree = null;
            }
        } else {
            startAnim = false;
            newVisibility = 0;
            background = null;
            discountText = null;
            timeReminderText = null;
            title = null;
            selectedMarkVisibility = 0;
            priceTextColor = 0;
            activityTagVisibility = 0;
            recommendVisibility = 0;
            onClickRetry = null;
            onClickBtn = null;
            icon = null;
            retryVisibility = 0;
            isDiscountField = null;
            isDiscount = null;
            item = null;
            isActivity = 0;
            isFreeField = null;
            timeLeftField = null;
            timeLeft = null;
            isFree = null;
            weekFree = false;
            timeReminderVisibility = 0;
            hasTimeLeft = false;
            isFreeValue = false;
            iconUrl = null;
        }
        // This block is reached when the item is week-free. It covers passes where isFree was not
        // read above. For example, a timeLeft-only change (0x10) triggers the week-free test but
        // not the 0x1f08 read, so isFree is fetched here before being combined with weekFree.
        if ((dirtyFlags & 0x10000000L) != 0) {
            if (viewModel != null) {
                isFreeField = viewModel.getIsFree();
            }
            updateRegistration(9, isFreeField);
            if (isFreeField != null) {
                isFree = isFreeField.get();
            }
            isFreeValue = ViewDataBinding.safeUnbox(isFree);
            if ((dirtyFlags & 0x1e08L) != 0) {
                if (isFreeValue) {
                    dirtyFlags |= 0x400000000004000L;
                } else {
                    dirtyFlags |= 0x200000000002000L;
                }
            }
            if ((dirtyFlags & 0x80000000000000L) != 0) {
                if (isFreeValue) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            }
            if ((dirtyFlags & 0x1f08L) != 0) {
                if (isFreeValue) {
                    dirtyFlags |= 0x100000000000L;
                } else {
                    dirtyFlags |= 0x80000000000L;
                }
            }
        }
        long weekFreeFlags = dirtyFlags & 0x1e18L;
        boolean freeThisWeek;
        int freeTagVisibility;
        if (weekFreeFlags != 0) {
            // freeThisWeek is true only when the item is week-free and isFree is true. In that
            // case mboundView9 becomes VISIBLE and the time-limit view is hidden further down. The
            // false branch sets 0x8000, which makes the timeLeft step below run.
            freeThisWeek = weekFree ? isFreeValue : false;
            if (weekFreeFlags != 0) {
                if (freeThisWeek) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x1a08L) != 0) {
                dirtyFlags |= freeThisWeek ? 0x400000L : 0x200000L;
            }
            // mboundView9 reacts to a narrower set of bits, 0x1a08 (all, view model, isFree and
            // item), than the 0x1e18 used to compute freeThisWeek.
            if ((dirtyFlags & 0x1a08L) != 0) {
                freeTagVisibility = freeThisWeek ? View.VISIBLE : View.INVISIBLE;
            } else {
                freeTagVisibility = 0;
            }
        } else {
            freeTagVisibility = 0;
            freeThisWeek = false;
        }
        // For a row that is not free this week, hasTimeLeft is needed even when timeLeft was not
        // read above. An isFree-only change (0x200) is an example. If the view model is null, the
        // earlier field and value are used instead. No remaining time sets 0x80000000000000.
        if ((dirtyFlags & 0x8000L) != 0) {
            ObservableField<Integer> timeLeftObservable = viewModel != null ? viewModel.getTimeLeft() : timeLeftField;
            updateRegistration(4, timeLeftObservable);
            hasTimeLeft = ViewDataBinding.safeUnbox(timeLeftObservable != null ? timeLeftObservable.get() : timeLeft) > 0;
            if ((dirtyFlags & 0x1810L) != 0) {
                if (hasTimeLeft) {
                    dirtyFlags |= 0x1000000000000L;
                } else {
                    dirtyFlags |= 0x800000000000L;
                }
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                if (hasTimeLeft) {
                    dirtyFlags |= 0x100000000000000L;
                } else {
                    dirtyFlags |= 0x80000000000000L;
                }
            }
        }
        // With no time left and not free this week, isFree is read again, falling back to the
        // earlier value for a null view model. Not free sets 0x800000000, the bit that can hide
        // the time-limit view, along with the not-free bits used by the status and title steps.
        if ((dirtyFlags & 0x80000000000000L) != 0) {
            if (viewModel != null) {
                isFreeField = viewModel.getIsFree();
            }
            updateRegistration(9, isFreeField);
            isFreeValue = ViewDataBinding.safeUnbox(isFreeField != null ? isFreeField.get() : isFree);
            if ((dirtyFlags & 0x1e08L) != 0) {
                if (isFreeValue) {
                    dirtyFlags |= 0x400000000004000L;
                } else {
                    dirtyFlags |= 0x200000000002000L;
                }
            }
            if ((dirtyFlags & 0x80000000000000L) != 0) {
                dirtyFlags = isFreeValue ? dirtyFlags | 0x1000000000L : dirtyFlags | 0x800000000L;
            }
            if ((dirtyFlags & 0x1f08L) != 0) {
                if (isFreeValue) {
                    dirtyFlags |= 0x100000000000L;
                } else {
                    dirtyFlags |= 0x80000000000L;
                }
            }
        }
        boolean isLoadingValue;
        int timeLimitStatusVisibility;
        // isLoading is fetched only when an earlier step found the row not free (0x2000,
        // 0x80000000000, 0x200000000000000) or found no time left and not free (0x800000000). Each
        // not-loading result sets a bit that makes the isActivity read below happen.
        if ((dirtyFlags & 0x200080800002000L) != 0) {
            ObservableField<Boolean> isLoadingField = viewModel != null ? viewModel.getIsLoading() : null;
            updateRegistration(10, isLoadingField);
            isLoadingValue = ViewDataBinding.safeUnbox(isLoadingField != null ? isLoadingField.get() : null);
            if ((dirtyFlags & 0x800000000L) != 0) {
                dirtyFlags |= isLoadingValue ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                if (isLoadingValue) {
                    dirtyFlags |= 0x4000000000L;
                } else {
                    dirtyFlags |= 0x2000000000L;
                }
            }
            if ((dirtyFlags & 0x200000000000000L) != 0) {
                if (isLoadingValue) {
                    dirtyFlags |= 0x400000000000L;
                } else {
                    dirtyFlags |= 0x200000000000L;
                }
            }
            if ((dirtyFlags & 0x80000000000L) != 0) {
                dirtyFlags = isLoadingValue ? dirtyFlags | 0x4000000000000L : dirtyFlags | 0x2000000000000L;
            }
            // Inside this block, the time-limit view is hidden only when there is no time left,
            // the row is not free and it is not loading.
            if ((dirtyFlags & 0x800000000L) != 0 && !isLoadingValue) {
                timeLimitStatusVisibility = View.INVISIBLE;
            } else {
                timeLimitStatusVisibility = 0;
            }
        } else {
            isLoadingValue = false;
            timeLimitStatusVisibility = 0;
        }
        // The next three checks run in this order and refine the time-limit visibility; 0 is
        // View.VISIBLE. Take a row that is not week-free and not free. With timeLeft 0 and not
        // loading, it stays INVISIBLE. With timeLeft 0 and loading, it stays 0. With timeLeft 5,
        // it becomes INVISIBLE. With timeLeft 0 and free, it is reset to 0. With free this week,
        // the last check makes it INVISIBLE.
        if ((dirtyFlags & 0x80000000000000L) == 0 || isFreeValue) {
            timeLimitStatusVisibility = 0;
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            if (hasTimeLeft) {
                timeLimitStatusVisibility = View.INVISIBLE;
            }
        } else {
            timeLimitStatusVisibility = 0;
        }
        if ((dirtyFlags & 0x1e18L) != 0) {
            if (freeThisWeek) {
                timeLimitStatusVisibility = View.INVISIBLE;
            }
        } else {
            timeLimitStatusVisibility = 0;
        }
        boolean notActivity;
        int activityStatusVisibility;
        int normalStatusVisibility;
        // isActivity is re-read only on the not-loading branches that follow a not-free result. If
        // the view model is null, it falls back to the value read from the item earlier. A
        // non-activity item sets 0x4000000, which lets the title step read isDiscount.
        if ((dirtyFlags & 0x2202000000000L) != 0) {
            SuitDressInfo itemInfo = viewModel != null ? viewModel.getItem() : item;
            updateRegistration(3, itemInfo);
            notActivity = (itemInfo != null ? itemInfo.getIsActivity() : isActivity) == 0;
            if ((dirtyFlags & 0x2000000000000L) != 0) {
                if (notActivity) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x200000000000L) != 0) {
                dirtyFlags |= notActivity ? 0x40000000000L : 0x20000000000L;
            }
            if ((dirtyFlags & 0x2000000000L) != 0) {
                dirtyFlags |= notActivity ? 0x40000000000000L : 0x20000000000000L;
            }
            // When the row is not free and not loading, the activity status view is hidden for a
            // non-activity item, and the normal status view is hidden for an activity item. Which
            // one is hidden depends on isActivity being 0.
            activityStatusVisibility = (dirtyFlags & 0x200000000000L) != 0 && notActivity ? View.INVISIBLE : 0;
            if ((dirtyFlags & 0x2000000000L) != 0 && !notActivity) {
                normalStatusVisibility = View.INVISIBLE;
            } else {
                normalStatusVisibility = 0;
            }
        } else {
            notActivity = false;
            activityStatusVisibility = 0;
            normalStatusVisibility = 0;
        }
        // Loading hides the normal status view. If the not-free bit 0x2000 is absent, the value is
        // reset to 0.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (isLoadingValue) {
                normalStatusVisibility = View.INVISIBLE;
            }
        } else {
            normalStatusVisibility = 0;
        }
        // Loading hides the activity status view as well. If the 0x200000000000000 bit is absent,
        // the value is reset to 0.
        if ((dirtyFlags & 0x200000000000000L) != 0) {
            if (isLoadingValue) {
                activityStatusVisibility = View.INVISIBLE;
            }
        } else {
            activityStatusVisibility = 0;
        }
        // A free row hides both status views regardless of loading or activity. The result is that
        // exactly one status view shows only when the row is neither free nor loading.
        if ((dirtyFlags & 0x1e08L) != 0) {
            if (isFreeValue) {
                normalStatusVisibility = View.INVISIBLE;
            }
            if (isFreeValue) {
                activityStatusVisibility = View.INVISIBLE;
            }
        } else {
            activityStatusVisibility = 0;
            normalStatusVisibility = 0;
        }
        int titleVisibilityBase;
        // The title starts INVISIBLE unless isDiscount is true. If the view model is null, it
        // falls back to the earlier isDiscount value. This step runs only for a non-activity item
        // that is not free and not loading.
        if ((dirtyFlags & 0x4000000L) != 0) {
            if (viewModel != null) {
                isDiscountField = viewModel.getIsDiscount();
            }
            updateRegistration(8, isDiscountField);
            boolean discountValue = ViewDataBinding.safeUnbox(isDiscountField != null ? isDiscountField.get() : isDiscount);
            if ((dirtyFlags & 0x1900L) != 0) {
                dirtyFlags |= discountValue ? 0x100000000L : 0x80000000L;
            }
            if ((dirtyFlags & 0x4000000L) != 0) {
                dirtyFlags |= discountValue ? 0x10000000000000L : 0x8000000000000L;
            }
            if (!discountValue) {
                titleVisibilityBase = View.INVISIBLE;
            } else {
                titleVisibilityBase = 0;
            }
        } else {
            titleVisibilityBase = 0;
        }
        // An activity item hides the title. If the non-activity branch bit is absent, the value is
        // reset to 0.
        if ((dirtyFlags & 0x2000000000000L) != 0) {
            if (!notActivity) {
                titleVisibilityBase = View.INVISIBLE;
            }
        } else {
            titleVisibilityBase = 0;
        }
        // Loading also hides the title.
        if ((dirtyFlags & 0x80000000000L) != 0) {
            if (isLoadingValue) {
                titleVisibilityBase = View.INVISIBLE;
            }
        } else {
            titleVisibilityBase = 0;
        }
        long titleFlags = dirtyFlags & 0x1f08L;
        // Free wins over everything else. The title shows only for a discounted, non-activity row
        // that is not free and not loading; a discounted activity item, for example, gets
        // INVISIBLE.
        int titleVisibility = titleFlags != 0 ? isFreeValue ? View.INVISIBLE : titleVisibilityBase : 0;
        // The retry view and mboundView15 share one visibility, and the image also receives the
        // animation flag.
        if ((dirtyFlags & 0x1802L) != 0) {
            this.vRetry.setVisibility(retryVisibility);
            this.mboundView15.setVisibility(retryVisibility);
            ImageViewBindingAdapters.isStartAnim(this.mboundView15, startAnim);
        }
        // Both click commands are rebound only when the view model changes or on a full rebind.
        // The extra arguments are passed to the shared adapter as they stand.
        if ((dirtyFlags & 0x1800L) != 0) {
            ViewBindingAdapters.clickCommand(this.vRetry, onClickRetry, false, 0);
            ViewBindingAdapters.clickCommand(this.btnAction, onClickBtn, true, 0);
        }
        // Both status views are written under the same 0x1e08 triggers, so a timeLeft-only change
        // leaves them as they are.
        if ((dirtyFlags & 0x1e08L) != 0) {
            this.vNormalStatus.setVisibility(normalStatusVisibility);
            this.vActivityStatus.setVisibility(activityStatusVisibility);
        }
        // The time-limit view adds timeLeft (0x10) to the status triggers, because its value
        // depends on hasTimeLeft.
        if ((dirtyFlags & 0x1e18L) != 0) {
            this.vTimeLimitStatus.setVisibility(timeLimitStatusVisibility);
        }
        // The icon URL and the three badge visibilities change together with the item. A null item
        // passes a null URL to the image adapter.
        if ((dirtyFlags & 0x1808L) != 0) {
            ImageViewBindingAdapters.loadImage(this.ivIcon, 0, iconUrl, 0, 0, false, false, false, false, 0.0f, false, null);
            this.ivActivityTag.setVisibility(activityTagVisibility);
            this.ivRecommend.setVisibility(recommendVisibility);
            this.ivNew.setVisibility(newVisibility);
        }
        // The tag image is loaded only on a full invalidation. Later item changes only toggle
        // ivActivityTag's visibility.
        if ((dirtyFlags & 0x1000L) != 0) {
            ImageViewBindingAdapters.loadImage(this.ivActivityTag, 0, null, activityTagRes, 0, false, false, false, false, 0.0f, false, null);
        }
        if ((dirtyFlags & 0x1809L) != 0) {
            this.mboundView16.setVisibility(selectedMarkVisibility);
        }
        // View.setBackground(Drawable) exists from API 16. Older builds skip the call, so
        // mboundView2 keeps its existing background there.
        if ((dirtyFlags & 0x1820L) != 0 && ViewDataBinding.getBuildSdkInt() >= 16) {
            this.mboundView2.setBackground(icon);
        }
        if ((dirtyFlags & 0x1a08L) != 0) {
            this.mboundView9.setVisibility(freeTagVisibility);
        }
        // btnAction's background is set through the library's ViewBindingAdapter.
        if ((dirtyFlags & 0x1880L) != 0) {
            ViewBindingAdapter.setBackground(this.btnAction, background);
        }
        // Visibility and text use separate masks, so a title text change does not rewrite the
        // title's visibility, and the reverse holds too.
        if (titleFlags != 0) {
            this.tvTitle.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            this.tvTitle.setText(title);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            TextViewBindingAdapter.setText(this.tvPrice, discountText);
        }
        // The price color is written only when isDiscount, the view model or a full rebind changed
        // it.
        if ((dirtyFlags & 0x1900L) != 0) {
            this.tvPrice.setTextColor(priceTextColor);
        }
        // The reminder text and its visibility change together, both driven by timeLeft.
        if ((dirtyFlags & 0x1810L) != 0) {
            TextViewBindingAdapter.setText(this.tvTimeReminder, timeReminderText);
            this.tvTimeReminder.setVisibility(timeReminderVisibility);
        }
    }
}
