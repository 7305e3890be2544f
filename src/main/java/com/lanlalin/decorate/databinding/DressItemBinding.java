/*
 * Binds one dress list cell to a SuitDressItemViewModel. Observed changes reach onFieldChange,
 * setViewModel or invalidateAll, which set bits in mDirtyFlags and ask for a rebind;
 * executeBindings later reads and clears those bits and refreshes only the views whose mask they
 * hit. Five observable slots are watched: the shared suit id list from DecorateConflictManager,
 * the first LimitedTimes entry, the item, the view model's loaded flag and the view model itself.
 * The list, time entry, item and loaded flag are re-registered inside executeBindings, so the
 * watched objects follow whatever the view model returns at bind time.
 */
package com.lanlalin.decorate.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.center.binding.adapter.DressTextViewBindingAdapter;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.decorate.BindingIds;
import com.lanlalin.decorate.R;
import com.lanlalin.decorate.manager.DecorateConflictManager;
import com.lanlalin.decorate.utils.CurrencyUtils;
import com.lanlalin.decorate.view.fragment.dress.SuitDressItemViewModel;
import com.lanlalin.greendao.entity.dress.LimitedTimes;
import com.lanlalin.greendao.entity.dress.SuitDressInfo;

import java.util.List;

public class DressItemBinding extends SuitDressItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // bgView is the one view resolved by id, landing in slot 15 of the 16-entry array that
        // mapBindings fills.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bgView, 15);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView14;

    public DressItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, ids 0 to 4, that updateRegistration and
        // onFieldChange use below.
        super(bindingComponent, root, 5
            , (View) bindings[12]
            , (View) bindings[13]
            , (View) bindings[15]
            , (View) bindings[4]
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (ImageView) bindings[11]
            , (View) bindings[2]
            , (View) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            );
        // Each captured view has its tag cleared; the root then gets this binding as its tag
        // through setRootTag.
        this.viewTop.setTag(null);
        this.viewBottom.setTag(null);
        this.viewRight.setTag(null);
        this.ivIcon.setTag(null);
        this.ivPreview.setTag(null);
        this.ivCurrency.setTag(null);
        this.viewDivider.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.viewOverlay.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTime.setTag(null);
        this.tvCount.setTag(null);
        this.tvState.setTag(null);
        setRootTag(root);
        // Starting with a full rebind makes the first executeBindings set every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops pending bits, and 0x80 alone passes every
                // view mask in executeBindings, so all views are refreshed.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any change recorded since executeBindings last cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model variable is accepted; any other id returns false and leaves the
        // binding unchanged.
        if (BindingIds.viewModel == variableId) {
            setViewModel((SuitDressItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SuitDressItemViewModel ViewModel) {
        // Observing the view model in slot 4 lets its whole-object and isType notifications reach
        // onChangeViewModel.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every view-model mask, so a new view model refreshes commands, state
            // text, item-derived views and the loading views.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; true marks a rebind as needed, and
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSuitList((ObservableList<Long>) object, fieldId);
            case 1 :
                return onChangeItemTime((LimitedTimes) object, fieldId);
            case 2 :
                return onChangeViewModelItem((SuitDressInfo) object, fieldId);
            case 3 :
                return onChangeViewModelFlag((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModel((SuitDressItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSuitList(ObservableList<Long> ViewModelSuitList, int fieldId) {
        // Any change to the shared suit list sets 0x1, which among the view updates only the
        // top-marker mask 0x95 tests.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTime(LimitedTimes ItemTime, int fieldId) {
        // Changes to the first time entry set 0x2, which among the view updates only the price
        // text mask 0x96 tests.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItem(SuitDressInfo ViewModelItem, int fieldId) {
        // Whole-item changes set 0x4, found in every item-derived mask; tag and dealPrice get
        // their own bits so only the item-type views (0xb4) or blank-type views (0xd4) are
        // recomputed.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BindingIds.tag) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BindingIds.dealPrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlag(ObservableField<Boolean> ViewModelFlag, int fieldId) {
        // Changes to the loaded flag set 0x8, which among the view updates only the loading mask
        // 0x98 tests.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(SuitDressItemViewModel ViewModel, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BindingIds.isType) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock; changes that arrive during binding set fresh bits and
        // cause a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once so every value in this pass comes from the same view model even if
        // setViewModel runs meanwhile.
        SuitDressItemViewModel viewModel = mViewModel;
        ObservableList<Long> suitIdList;
        // The suit list is re-registered on each pass, so additions and removals made elsewhere
        // mark this cell dirty.
        if ((dirtyFlags & 0x95L) != 0L) {
            suitIdList = DecorateConflictManager.getInstance().suitIdList;
            updateRegistration(0, suitIdList);
        } else {
            suitIdList = null;
        }
        int expire;
        boolean isDressRec;
        int stateVisibility;
        boolean isItemType2;
        int loadingVisibility;
        boolean animateLoading;
        SuitDressInfo item;
        String iconUrl;
        String activityFlag;
        boolean hasExpire;
        int currencyIconVisibility;
        String price;
        int viewRightVisibility;
        Drawable currencyDrawable;
        int backgroundColor;
        ReplyCommand itemClickCommand;
        ReplyCommand bottomClickCommand;
        ReplyCommand activityClickCommand;
        Drawable currencyIcon;
        String countText;
        String stateText;
        boolean isItemType3;
        boolean loaded;
        ReplyCommand priceClickCommand;
        int topVisibility;
        int overlayVisibility;
        int dividerVisibility;
        // Where a mask test fails, the defaults assigned here never reach a view, because the
        // updates at the end test the same mask; a null view model or item, by contrast, does flow
        // through as nulls, zeros and false.
        if ((dirtyFlags & 0xffL) != 0L) {
            // With no view model, all four click commands become null and the state text and
            // currency icon are cleared.
            if ((dirtyFlags & 0x90L) != 0L && viewModel != null) {
                priceClickCommand = viewModel.priceClickCommand;
                activityClickCommand = viewModel.activityClickCommand;
                itemClickCommand = viewModel.itemClickCommand;
                stateText = viewModel.getStateText();
                currencyIcon = viewModel.getCurrencyIcon();
                bottomClickCommand = viewModel.bottomClickCommand;
            } else {
                itemClickCommand = null;
                priceClickCommand = null;
                activityClickCommand = null;
                bottomClickCommand = null;
                stateText = null;
                currencyIcon = null;
            }
            // 0xf7 is every low bit except the loaded flag, so the item is fetched for any change
            // but a loaded-only one.
            if ((dirtyFlags & 0xf7L) != 0L) {
                if (viewModel != null) {
                    item = viewModel.getItem();
                } else {
                    item = null;
                }
                // Slot 2 follows whichever item the view model now returns, so its tag, dealPrice
                // and whole-item notifications reach onChangeViewModelItem.
                updateRegistration(2, item);
                long itemDirty = dirtyFlags & 0x94L;
                if (itemDirty != 0L) {
                    int currency;
                    if (item != null) {
                        currency = item.getCurrency();
                        expire = item.getExpire();
                        iconUrl = item.getIconUrl();
                        activityFlag = item.getActivityFlag();
                        isDressRec = item.getIsDressRec();
                    } else {
                        currency = 0;
                        expire = 0;
                        iconUrl = null;
                        activityFlag = null;
                        isDressRec = false;
                    }
                    if (itemDirty != 0L) {
                        // The high bits added here record which isDressRec branch was taken; the
                        // activity and expire checks after this block test them.
                        dirtyFlags |= isDressRec ? 10737459200L : 5368729600L;
                    }
                    currencyDrawable = CurrencyUtils.getCurrencyDrawable(currency);
                    // Example: expire 0 hides tvState; expire 5 shows and enables it; a negative
                    // expire shows it but leaves it disabled, since visibility needs only a
                    // nonzero value and enabled needs expire > 0.
                    boolean noExpire = expire == 0;
                    hasExpire = expire > 0;
                    currencyIconVisibility = isDressRec ? View.VISIBLE : View.GONE;
                    if ((dirtyFlags & 0x94L) != 0L) {
                        dirtyFlags |= noExpire ? 549755813888L : 274877906944L;
                    }
                    stateVisibility = noExpire ? View.GONE : View.VISIBLE;
                } else {
                    currencyDrawable = null;
                    expire = 0;
                    stateVisibility = 0;
                    iconUrl = null;
                    activityFlag = null;
                    isDressRec = false;
                    hasExpire = false;
                    currencyIconVisibility = 0;
                }
                long suitDirty = dirtyFlags & 0x95L;
                if (suitDirty != 0L) {
                    // A missing item checks suit id 0 against the list; viewTop is shown only when
                    // the id is in it.
                    long suitId = item != null ? item.getSuitId() : 0L;
                    boolean contains;
                    if (suitIdList != null) {
                        contains = suitIdList.contains(suitId);
                    } else {
                        contains = false;
                    }
                    if (suitDirty != 0L) {
                        dirtyFlags |= contains ? 131072L : 65536L;
                    }
                    topVisibility = contains ? View.VISIBLE : View.GONE;
                } else {
                    topVisibility = 0;
                }
                long itemTypeDirty = dirtyFlags & 0xb4L;
                if (itemTypeDirty != 0L) {
                    int itemType;
                    if (item != null) {
                        itemType = item.getItemType();
                    } else {
                        itemType = 0;
                    }
                    // A missing item counts as type 0, which picks the NewDressItemPriceBgColor
                    // background; any other type uses decorate_bg_color_1.
                    boolean isItemType0 = itemType == 0;
                    isItemType2 = itemType == 2;
                    isItemType3 = itemType == 3;
                    if (itemTypeDirty != 0L) {
                        dirtyFlags |= isItemType0 ? 2048L : 1024L;
                    }
                    if ((dirtyFlags & 0xb4L) != 0L) {
                        dirtyFlags |= isItemType2 ? 2199023255552L : 1099511627776L;
                    }
                    if ((dirtyFlags & 0xb4L) != 0L) {
                        dirtyFlags |= isItemType3 ? 8388608L : 4194304L;
                    }
                    backgroundColor = ViewDataBinding.getColorFromResource(mboundView0,
                            isItemType0 ? R.color.NewDressItemPriceBgColor : R.color.decorate_bg_color_1);
                    // countText is chosen from the unchanged type, so type 2 later gets a visible
                    // tvCount showing decorate_empty, while only type 3 shows
                    // decorate_dress_recommend_tips.
                    if (isItemType3) {
                        countText = tvCount.getResources().getString(R.string.decorate_dress_recommend_tips);
                    } else {
                        countText = tvCount.getResources().getString(R.string.decorate_empty);
                    }
                } else {
                    isItemType3 = false;
                    backgroundColor = 0;
                    countText = null;
                    isItemType2 = false;
                }
                if ((dirtyFlags & 0x96L) != 0L) {
                    List<LimitedTimes> limitedTimes;
                    if (item != null) {
                        limitedTimes = item.getLimitedTimes();
                    } else {
                        limitedTimes = null;
                    }
                    LimitedTimes times;
                    // Only the first time entry is used; slot 1 observes it so changes to its
                    // price refresh tvTime.
                    if (limitedTimes != null && !limitedTimes.isEmpty()) {
                        times = limitedTimes.get(0);
                    } else {
                        times = null;
                    }
                    updateRegistration(1, times);
                    // With no item, a null list or an empty list the text is "0"; otherwise it is
                    // the first entry's price as a string.
                    price = String.valueOf(times != null ? times.getPrice() : 0);
                } else {
                    price = null;
                }
                long blankTypeDirty = dirtyFlags & 0xd4L;
                if (blankTypeDirty != 0L) {
                    int blankType;
                    if (item != null) {
                        blankType = item.getBlankType();
                    } else {
                        blankType = 0;
                    }
                    // At most one of three views shows: blank type 1 shows viewDivider, 2
                    // viewOverlay and 3 viewRight; any other value, including 0 for a missing
                    // item, hides all three.
                    boolean isBlankType1 = blankType == 1;
                    boolean isBlankType2 = blankType == 2;
                    boolean isBlankType3 = blankType == 3;
                    if (blankTypeDirty != 0L) {
                        dirtyFlags |= isBlankType1 ? 2097152L : 1048576L;
                    }
                    if ((dirtyFlags & 0xd4L) != 0L) {
                        dirtyFlags |= isBlankType2 ? 34359738368L : 17179869184L;
                    }
                    if ((dirtyFlags & 0xd4L) != 0L) {
                        dirtyFlags |= isBlankType3 ? 536870912L : 268435456L;
                    }
                    dividerVisibility = isBlankType1 ? View.VISIBLE : View.GONE;
                    overlayVisibility = isBlankType2 ? View.VISIBLE : View.GONE;
                    viewRightVisibility = isBlankType3 ? View.VISIBLE : View.GONE;
                } else {
                    dividerVisibility = 0;
                    overlayVisibility = 0;
                    viewRightVisibility = 0;
                }
            } else {
                dividerVisibility = 0;
                overlayVisibility = 0;
                viewRightVisibility = 0;
                isItemType3 = false;
                backgroundColor = 0;
                item = null;
                countText = null;
                currencyDrawable = null;
                expire = 0;
                stateVisibility = 0;
                iconUrl = null;
                activityFlag = null;
                isDressRec = false;
                hasExpire = false;
                currencyIconVisibility = 0;
                isItemType2 = false;
                topVisibility = 0;
                price = null;
            }
            // 0x98 covers a full rebind, a new view model or a loaded flag change.
            long loadedDirty = dirtyFlags & 0x98L;
            if (loadedDirty != 0L) {
                ObservableField<Boolean> loadedField;
                if (viewModel != null) {
                    loadedField = viewModel.loaded;
                } else {
                    loadedField = null;
                }
                updateRegistration(3, loadedField);
                // safeUnbox turns a missing field or null value into false, so the cell then shows
                // the loading views, runs the loading animation and takes no clicks.
                loaded = ViewDataBinding.safeUnbox(loadedField != null ? loadedField.get() : null);
                if (loadedDirty != 0L) {
                    dirtyFlags |= loaded ? 134217728L : 67108864L;
                }
                boolean notLoaded = !loaded;
                loadingVisibility = loaded ? View.GONE : View.VISIBLE;
                animateLoading = ViewDataBinding.safeUnbox(Boolean.valueOf(notLoaded));
            } else {
                animateLoading = false;
                loadingVisibility = 0;
                loaded = false;
            }
        } else {
            animateLoading = false;
            priceClickCommand = null;
            topVisibility = 0;
            dividerVisibility = 0;
            loaded = false;
            itemClickCommand = null;
            viewRightVisibility = 0;
            bottomClickCommand = null;
            stateText = null;
            overlayVisibility = 0;
            currencyIcon = null;
            activityClickCommand = null;
            loadingVisibility = 0;
            item = null;
            isItemType3 = false;
            countText = null;
            backgroundColor = 0;
            expire = 0;
            stateVisibility = 0;
            hasExpire = false;
            currencyDrawable = null;
            isDressRec = false;
            currencyIconVisibility = 0;
            isItemType2 = false;
            price = null;
            iconUrl = null;
            activityFlag = null;
        }
        boolean isNotActivity;
        boolean isInActivity;
        // isActivity is read only when the isDressRec branch bits call for it; values other than 0
        // and 1 leave both flags false.
        if ((dirtyFlags & 0x200002000L) != 0L) {
            int activityState;
            if (item != null) {
                activityState = item.getIsActivity();
            } else {
                activityState = 0;
            }
            isNotActivity = (dirtyFlags & 0x2000L) != 0L && activityState == 0;
            isInActivity = (dirtyFlags & 0x200000000L) != 0L && activityState == 1;
        } else {
            isInActivity = false;
            isNotActivity = false;
        }
        // Starts from the non-dress-rec branch bit and a nonzero expire; the block below forces it
        // true for a dress rec.
        boolean hasExpireTime = (dirtyFlags & 0x4000L) != 0L && expire != 0;
        long countDirty = dirtyFlags & 0xb4L;
        int countVisibility;
        if (countDirty != 0L) {
            // the count text shows for item type 2 as well as 3
            if (isItemType2) {
                isItemType3 = true;
            }
            if (countDirty != 0L) {
                dirtyFlags |= isItemType3 ? 524288L : 262144L;
            }
            countVisibility = isItemType3 ? View.VISIBLE : View.GONE;
        } else {
            countVisibility = 0;
        }
        long dressRecDirty = dirtyFlags & 0x94L;
        int timeVisibility;
        int previewVisibility;
        int priceVisibility;
        // Net effect: tvPrice shows for a dress rec or a nonzero expire; tvTime shows only for a
        // dress rec whose isActivity is 0; ivPreview and tvName show only for a dress rec whose
        // isActivity is 1. Example: isDressRec false with expire 3 shows tvPrice and hides tvTime,
        // ivPreview and tvName.
        if (dressRecDirty != 0L) {
            if (!isDressRec) {
                isNotActivity = false;
            }
            if (isDressRec) {
                hasExpireTime = true;
            }
            if (!isDressRec) {
                isInActivity = false;
            }
            if (dressRecDirty != 0L) {
                dirtyFlags |= isNotActivity ? 512L : 256L;
            }
            if ((dirtyFlags & 0x94L) != 0L) {
                dirtyFlags |= hasExpireTime ? 137438953472L : 68719476736L;
            }
            if ((dirtyFlags & 0x94L) != 0L) {
                dirtyFlags |= isInActivity ? 33554432L : 16777216L;
            }
            timeVisibility = isNotActivity ? View.VISIBLE : View.GONE;
            priceVisibility = hasExpireTime ? View.VISIBLE : View.GONE;
            previewVisibility = isInActivity ? View.VISIBLE : View.GONE;
        } else {
            priceVisibility = 0;
            previewVisibility = 0;
            timeVisibility = 0;
        }
        // Each view is touched only when a bit that can change its input is set.
        if ((dirtyFlags & 0x95L) != 0L) {
            this.viewTop.setVisibility(topVisibility);
        }
        if ((dirtyFlags & 0x98L) != 0L) {
            this.viewBottom.setVisibility(loadingVisibility);
            // The whole cell takes clicks only after loading finishes.
            this.mboundView0.setClickable(loaded);
            ImageViewBindingAdapters.isStartAnim(this.mboundView14, animateLoading);
            this.mboundView14.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x90L) != 0L) {
            // viewBottom gets the bottom command, the root the item command, tvName the activity
            // command and tvTime the price command.
            ViewBindingAdapters.clickCommand(this.viewBottom, bottomClickCommand, false, 0);
            // ivCurrency's image comes from the view model, while its visibility follows
            // isDressRec under 0x94; tvTime's left drawable instead comes from the item's currency
            // through CurrencyUtils.
            ImageViewBindingAdapter.setImageDrawable(this.ivCurrency, currencyIcon);
            ViewBindingAdapters.clickCommand(this.mboundView0, itemClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.tvName, activityClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.tvTime, priceClickCommand, false, 0);
            TextViewBindingAdapter.setText(this.tvState, stateText);
        }
        if ((dirtyFlags & 0xd4L) != 0L) {
            this.viewRight.setVisibility(viewRightVisibility);
            this.viewDivider.setVisibility(dividerVisibility);
            this.viewOverlay.setVisibility(overlayVisibility);
        }
        if ((dirtyFlags & 0x94L) != 0L) {
            ImageViewBindingAdapters.loadImage(this.ivIcon, 0, iconUrl, 0, 0, false, false, false, false, 0.0F, false, null);
            this.ivPreview.setVisibility(previewVisibility);
            this.ivCurrency.setVisibility(currencyIconVisibility);
            // tvName shows the activity flag text and shares ivPreview's visibility.
            TextViewBindingAdapter.setText(this.tvName, activityFlag);
            this.tvName.setVisibility(previewVisibility);
            this.tvPrice.setVisibility(priceVisibility);
            this.tvTime.setVisibility(timeVisibility);
            TextViewBindingAdapter.setDrawableLeft(this.tvTime, currencyDrawable);
            this.tvState.setEnabled(hasExpire);
            this.tvState.setVisibility(stateVisibility);
        }
        if ((dirtyFlags & 0xb4L) != 0L) {
            ViewBindingAdapters.backgroundColor(this.mboundView0, backgroundColor);
            TextViewBindingAdapter.setText(this.tvCount, countText);
            this.tvCount.setVisibility(countVisibility);
        }
        if ((dirtyFlags & 0x80L) != 0L) {
            // Runs only on a full rebind, not on later field changes.
            DressTextViewBindingAdapter.setData(this.tvName, true);
        }
        if ((dirtyFlags & 0x96L) != 0L) {
            // Among these updates, only this mask includes 0x2, so a change to the time entry
            // touches no other view.
            TextViewBindingAdapter.setText(this.tvTime, price);
        }
    }

    // Dirty bits: 0x1-0x10 observed fields, 0x20/0x40 item properties, 0x80 full rebind;
    // higher bits mark the branches taken inside executeBindings.
    private  long mDirtyFlags = -1L;
}
