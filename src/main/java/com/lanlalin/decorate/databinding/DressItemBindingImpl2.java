/*
 * Binds a SingleDressItemViewModel and its SingleDressInfo item to one dress row: readiness
 * overlay, price and currency, favourite badge, remaining-days text, suit or activity tag,
 * selection, purchase and dressed markers. Each observable the row reads is registered under a
 * local id from 0 to 7. When one of them reports a change, onFieldChange routes it to a handler
 * that ORs a bit into mDirtyFlags and returns true so a rebind is scheduled. executeBindings
 * snapshots and clears those bits and recomputes only the values whose inputs are dirty. It
 * records each branch it takes in extra high bits, then writes only to the views whose masks
 * match.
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
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.center.binding.adapter.ConstraintLayoutBindingAdapters;
import com.lanlalin.center.binding.adapter.DressTextViewBindingAdapter;
import com.lanlalin.center.view.widget.DrawableCenterTextView;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.decorate.BindingIds;
import com.lanlalin.decorate.R;
import com.lanlalin.decorate.clothelogic.clothinginfo.ClothingInfoCache;
import com.lanlalin.decorate.manager.DecorateResourceSet;
import com.lanlalin.decorate.utils.CurrencyUtils;
import com.lanlalin.decorate.view.activity.dress.SingleDressItemViewModel;
import com.lanlalin.greendao.entity.dress.SingleDressInfo;

public class DressItemBindingImpl2 extends DressActivityBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // Bit 0x8000 requests a full rebind; the lower bits mark changed observables.
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mRootLayout;
    @NonNull
    private final View mTopView;
    @NonNull
    private final ImageView mIconView;
    @NonNull
    private final ImageView mBadgeView;

    static {
        // No included layouts. sViewsWithIds lists bgView, which has an id but no binding
        // expression, so mapBindings still stores it, at index 12.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bgView, 12);
    }

    public DressItemBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 13-slot array (indexes 0 to 12), which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    /**
     * Local field 7 is the dressed-id list from ClothingInfoCache. Only a BindingIds.allId
     * notification counts, and it sets bit 0x80 so topLine is recomputed. Any other id returns
     * false and triggers no rebind.
     */
    private boolean onClothListChanged(ObservableArrayList<Long> clotheIds, int fieldId) {
        if (fieldId == BindingIds.allId) {
            synchronized (this) {
                mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 0 is the view model itself. allId sets bit 0x1, which appears in almost every
     * mask. An item notification sets 0x40, the same bit a whole-item change sets, so every
     * item-derived value is recomputed and the new item is registered again.
     */
    private boolean onItemViewModelChanged(SingleDressItemViewModel itemViewModel, int fieldId) {
        if (fieldId == BindingIds.allId) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == BindingIds.item) {
            synchronized (this) {
                mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 4, which executeBindings registers to viewModel.isFavorited. Bit 0x10 is read by
     * mask 0x8011 for the badge.
     */
    private boolean onSelectedChanged(ObservableField<Boolean> isSelected, int fieldId) {
        if (fieldId == BindingIds.allId) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 6 is the SingleDressInfo item. Each property id sets its own bit so that only
     * its dependents rerun: typeId 0x100 for the top view, iconUrl 0x200 for the icon, suitId
     * 0x400 for the preview, hasPurchase 0x800, isActivity 0x1000, currency 0x2000 for the
     * drawable and activityFlag 0x4000 for the tag text. allId sets 0x40, which is part of all of
     * those masks.
     */
    private boolean onDressInfoChanged(SingleDressInfo dressInfo, int fieldId) {
        if (fieldId == BindingIds.allId) {
            synchronized (this) {
                mDirtyFlags |= 64L;
            }
            return true;
        } else if (fieldId == BindingIds.typeId) {
            synchronized (this) {
                mDirtyFlags |= 256L;
            }
            return true;
        } else if (fieldId == BindingIds.iconUrl) {
            synchronized (this) {
                mDirtyFlags |= 512L;
            }
            return true;
        } else if (fieldId == BindingIds.suitId) {
            synchronized (this) {
                mDirtyFlags |= 1024L;
            }
            return true;
        } else if (fieldId == BindingIds.hasPurchase) {
            synchronized (this) {
                mDirtyFlags |= 2048L;
            }
            return true;
        } else if (fieldId == BindingIds.isActivity) {
            synchronized (this) {
                mDirtyFlags |= 4096L;
            }
            return true;
        } else if (fieldId == BindingIds.currency) {
            synchronized (this) {
                mDirtyFlags |= 8192L;
            }
            return true;
        } else if (fieldId == BindingIds.activityFlag) {
            synchronized (this) {
                mDirtyFlags |= 16384L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 3, which executeBindings registers to viewModel.price. Bit 0x8 is read by mask
     * 0x8009 for the confirmButton text.
     */
    private boolean onCountChanged(ObservableField<Integer> count, int fieldId) {
        if (fieldId == BindingIds.allId) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 5, which executeBindings registers to viewModel.remainDays. Bit 0x20 drives the
     * actionText mask 0x8021.
     */
    private boolean onPriceChanged(ObservableField<Integer> price, int fieldId) {
        if (fieldId == BindingIds.allId) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2, which executeBindings registers to viewModel.status. Bit 0x4 reruns the
     * selected-state logic under masks 0x8845 and 0x9845.
     */
    private boolean onStatusChanged(ObservableField<Integer> isVip, int fieldId) {
        if (fieldId == BindingIds.allId) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 1, which executeBindings registers to viewModel.isReady. Bit 0x2 reruns the
     * readiness views under mask 0x8003.
     */
    private boolean onLoadingChanged(ObservableField<Boolean> isUnlock, int fieldId) {
        if (fieldId == BindingIds.allId) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared under the lock. A change reported during binding then
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SingleDressItemViewModel viewModel = mViewModel;
        boolean hasActivityFlag = false;
        int isActivity = 0;
        boolean notActivity = false;
        long itemId = 0L;
        boolean suitIdEmpty = false;
        String iconUrl = null;
        int badgeVisibility = 0;
        String timeReminderText = null;
        boolean statusSelected = false;
        String activityFlag = null;
        int timeReminderVisibility = 0;
        boolean startAnim = false;
        int topViewVisibility = 0;
        ReplyCommand onFavoriteClick = null;
        boolean isReady = false;
        ReplyCommand onUseClick = null;
        ReplyCommand onNotReadyClick = null;
        ReplyCommand onCardClick = null;
        int notReadyVisibility = 0;
        String priceString = null;
        Drawable currencyDrawable = null;
        SingleDressInfo item = null;
        // 0xffff covers every input bit. The higher bits OR-ed in below only mark which branch
        // this pass took.
        if ((dirtyFlags & 0xffffL) != 0L) {
            long readyDirty = dirtyFlags & 0x8003L;
            if (readyDirty != 0L) {
                ObservableField<Boolean> readyField = viewModel != null ? viewModel.isReady : null;
                updateRegistration(1, readyField);
                // safeUnbox turns a missing view model or a null value into false. The row then
                // starts as not ready: middleLine and the icon overlay are shown, the root is not
                // clickable and the animation runs.
                isReady = ViewDataBinding.safeUnbox(readyField != null ? readyField.get() : null);
                if (readyDirty != 0L) {
                    dirtyFlags |= isReady ? 34359738368L : 17179869184L;
                }
                notReadyVisibility = isReady ? View.GONE : View.VISIBLE;
                startAnim = ViewDataBinding.safeUnbox(Boolean.valueOf(!isReady));
            }
            // The commands are plain fields, not observables, so they are read again only when the
            // view model changes or on a full rebind.
            if ((dirtyFlags & 0x8001L) != 0L && viewModel != null) {
                onNotReadyClick = viewModel.onNotReadyClick;
                onFavoriteClick = viewModel.onFavoriteClick;
                onCardClick = viewModel.onCardClick;
                onUseClick = viewModel.onUseClick;
            }
            if ((dirtyFlags & 0x9845L) != 0L) {
                ObservableField<Integer> statusField = viewModel != null ? viewModel.status : null;
                updateRegistration(2, statusField);
                // Only status 1 counts as selected, and a null status unboxes to 0. The branch
                // bits set here (0x800000 or 0x400000, then bit 47 or bit 46) tell the later
                // purchase and visibility steps which case applies.
                statusSelected = ViewDataBinding.safeUnbox(statusField != null ? statusField.get() : null) == 1;
                if ((dirtyFlags & 0x8845L) != 0L) {
                    if (statusSelected) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x9845L) != 0L) {
                    dirtyFlags |= statusSelected ? 175921860444160L : 87960930222080L;
                }
            }
            if ((dirtyFlags & 0x8009L) != 0L) {
                ObservableField<Integer> priceField = viewModel != null ? viewModel.price : null;
                updateRegistration(3, priceField);
                // A null price unboxes to 0, so the button reads "0". A price of 120 gives "120".
                priceString = String.valueOf(ViewDataBinding.safeUnbox(priceField != null ? priceField.get() : null));
            }
            long favoriteDirty = dirtyFlags & 0x8011L;
            if (favoriteDirty != 0L) {
                ObservableField<Boolean> favoriteField = viewModel != null ? viewModel.isFavorited : null;
                updateRegistration(4, favoriteField);
                boolean isFavorited = ViewDataBinding.safeUnbox(favoriteField != null ? favoriteField.get() : null);
                if (favoriteDirty != 0L) {
                    dirtyFlags |= isFavorited ? 536870912L : 268435456L;
                }
                badgeVisibility = !isFavorited ? View.GONE : View.VISIBLE;
            }
            long remainDaysDirty = dirtyFlags & 0x8021L;
            if (remainDaysDirty != 0L) {
                ObservableField<Integer> remainDaysField = viewModel != null ? viewModel.remainDays : null;
                updateRegistration(5, remainDaysField);
                Integer remainDays = remainDaysField != null ? remainDaysField.get() : null;
                int remainDaysValue = ViewDataBinding.safeUnbox(remainDays);
                // The string is formatted with the boxed value even when it is null or not
                // positive. The visibility computed below hides it in those cases: 3 days shows
                // the text, while 0 or null gives GONE.
                timeReminderText = actionText.getResources().getString(R.string.decorate_new_dress_time_reminder, remainDays);
                boolean hasRemainDays = remainDaysValue > 0;
                if (remainDaysDirty != 0L) {
                    dirtyFlags |= hasRemainDays ? 2147483648L : 1073741824L;
                }
                timeReminderVisibility = !hasRemainDays ? View.GONE : View.VISIBLE;
            }
            if ((0xffc1L & dirtyFlags) != 0L) {
                item = viewModel != null ? viewModel.getItem() : null;
                // Registering the item at slot 6 makes its own property notifications reach
                // onDressInfoChanged. Registering a different item in this slot drops the listener
                // on the old one.
                updateRegistration(6, item);
                currencyDrawable = (dirtyFlags & 0xa041L) != 0L
                        ? CurrencyUtils.getCurrencyDrawable(item != null ? item.getCurrency() : 0) : null;
                long activityFlagDirty = dirtyFlags & 0xc041L;
                if (activityFlagDirty != 0L) {
                    activityFlag = item != null ? item.getActivityFlag() : null;
                    // A null flag later makes the tag text fall back to the literal "Activity".
                    hasActivityFlag = activityFlag != null;
                    if (activityFlagDirty != 0L) {
                        dirtyFlags |= hasActivityFlag ? 2199023255552L : 1099511627776L;
                    }
                }
                long isActivityDirty = dirtyFlags & 0x9041L;
                if (isActivityDirty != 0L) {
                    isActivity = item != null ? item.getIsActivity() : 0;
                    // isActivity 0 sets bit 0x2000000000, which later selects the suit tag image.
                    // Any other value sets 0x1000000000, which selects the activity tag.
                    notActivity = isActivity == 0;
                    if (isActivityDirty != 0L) {
                        if (notActivity) {
                            dirtyFlags |= 0x2000000000L;
                        } else {
                            dirtyFlags |= 0x1000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x1000000L) != 0L) {
                        if (notActivity) {
                            dirtyFlags |= 0x80000000000L;
                        } else {
                            dirtyFlags |= 0x40000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x100000L) != 0L) {
                        if (notActivity) {
                            dirtyFlags |= 0x2000000000000L;
                        } else {
                            dirtyFlags |= 0x1000000000000L;
                        }
                    }
                }
                // The id is 0 when the item is null or the mask is clean. It is the key looked up
                // in the dressed-id list below.
                itemId = (dirtyFlags & 0x80c1L) != 0L && item != null ? item.getId() : 0L;
                long suitDirty = dirtyFlags & 0x8c41L;
                if (suitDirty != 0L) {
                    // A null item and suitId 0 both count as having no suit. Bit 0x20000 or
                    // 0x10000 records the result, and 0x10000 (has a suit) is one of the triggers
                    // for the purchase check.
                    suitIdEmpty = (item != null ? item.getSuitId() : 0L) == 0L;
                    if (suitDirty != 0L) {
                        dirtyFlags |= suitIdEmpty ? 131072L : 65536L;
                    }
                }
                if ((dirtyFlags & 0x8241L) != 0L && item != null) {
                    iconUrl = item.getIconUrl();
                }
                long typeDirty = dirtyFlags & 0x8141L;
                if (typeDirty != 0L) {
                    // typeId defaults to 0 when there is no item. topView is shown only for a type
                    // that DecorateResourceSet reports as supported.
                    boolean typeSupported = DecorateResourceSet.isSupportedType(item != null ? item.getTypeId() : 0L);
                    if (typeDirty != 0L) {
                        dirtyFlags |= typeSupported ? 524288L : 262144L;
                    }
                    topViewVisibility = typeSupported ? View.VISIBLE : View.GONE;
                }
            }
        }
        long clothListDirty = dirtyFlags & 0x80c1L;
        int topLineVisibility = 0;
        if (clothListDirty != 0L) {
            // The list is read from the shared ClothingInfoCache, not from the view model, and
            // registered at slot 7. Any change to that list therefore rebinds this row, and
            // topLine shows only while the item's id is in it.
            ObservableArrayList<Long> dressedIds = ClothingInfoCache.instance.getDressedIds();
            updateRegistration(7, dressedIds);
            boolean dressed = dressedIds != null && dressedIds.contains(itemId);
            if (clothListDirty != 0L) {
                dirtyFlags |= dressed ? 134217728L : 67108864L;
            }
            topLineVisibility = !dressed ? View.GONE : View.VISIBLE;
        }
        boolean purchased = false;
        int purchasedIconVisibility = 0;
        // This runs when the item has a suit (bit 0x10000), when status is not 1 (bit 0x400000 or
        // bit 46), or when bit 44 is set. The item is read again because the earlier item block
        // may have been skipped in this pass.
        if ((dirtyFlags & 0x500000410000L) != 0L) {
            if (viewModel != null) {
                item = viewModel.getItem();
            }
            updateRegistration(6, item);
            // Only hasPurchase 1 counts as purchased, and a null item counts as not purchased.
            purchased = item != null && item.getHasPurchase() == 1;
            if ((dirtyFlags & 0x100000000000L) != 0L) {
                if (purchased) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x400000000000L) != 0L) {
                if (purchased) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x400000L) != 0L) {
                dirtyFlags |= purchased ? 549755813888L : 274877906944L;
            }
            // When status is not 1 (bit 0x400000), an unpurchased item gets GONE. In every other
            // case the result is VISIBLE.
            purchasedIconVisibility = (dirtyFlags & 0x400000L) != 0L && !purchased ? View.GONE : View.VISIBLE;
        }
        // The tag text is activityFlag when present and "Activity" otherwise. It stays null when
        // mask 0xc041 is clean.
        String activityTagText = (dirtyFlags & 0xc041L) != 0L ? hasActivityFlag ? activityFlag : "Activity" : null;
        long suitTagDirty = dirtyFlags & 0x8c41L;
        int previewVisibility = 0;
        if (suitTagDirty != 0L) {
            // The preview shows only for an item that has a suit and is not purchased. For
            // example, suitId 5 with hasPurchase 0 gives VISIBLE, while suitId 0 gives GONE.
            boolean hideSuitTag = suitIdEmpty || purchased;
            previewVisibility = hideSuitTag ? View.GONE : View.VISIBLE;
            if (suitTagDirty != 0L) {
                dirtyFlags |= hideSuitTag ? 8589934592L : 4294967296L;
            }
        }
        int selectedIconVisibility = 0;
        if ((dirtyFlags & 0x8845L) != 0L) {
            // The selected icon shows when status is 1. Otherwise it follows the purchase result:
            // status 0 with hasPurchase 1 gives VISIBLE, and status 0 with hasPurchase 0 gives
            // GONE.
            selectedIconVisibility = statusSelected ? View.VISIBLE : purchasedIconVisibility;
        }
        int priceTextBaseVisibility = 0;
        int confirmButtonBaseVisibility = 0;
        if ((dirtyFlags & 0x1100000L) != 0L) {
            // notActivity is recomputed from the item when it is present and falls back to the
            // value read earlier.
            notActivity = (item != null ? item.getIsActivity() : isActivity) == 0;
            if ((dirtyFlags & 0x9041L) != 0L) {
                if (notActivity) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
            if ((dirtyFlags & 0x1000000L) != 0L) {
                dirtyFlags |= notActivity ? 8796093022208L : 4398046511104L;
            }
            if ((dirtyFlags & 0x100000L) != 0L) {
                dirtyFlags |= notActivity ? 562949953421312L : 281474976710656L;
            }
            // Bit 0x1000000 is set only for a row whose status is not 1 and whose item is not
            // purchased. Such a row hides priceText (INVISIBLE) when isActivity is 0 and shows it
            // otherwise.
            priceTextBaseVisibility = (dirtyFlags & 0x1000000L) != 0L && notActivity ? View.INVISIBLE : View.VISIBLE;
            if ((dirtyFlags & 0x100000L) != 0L) {
                confirmButtonBaseVisibility = notActivity ? View.VISIBLE : View.INVISIBLE;
            }
        }
        // confirmButton base visibility is keyed on bit 0x100000000000. When that bit is clear,
        // the base falls back to VISIBLE (0).
        if ((dirtyFlags & 0x100000000000L) != 0L) {
            if (purchased) {
                confirmButtonBaseVisibility = View.INVISIBLE;
            }
        } else {
            confirmButtonBaseVisibility = 0;
        }
        // When status is not 1 (bit 46), a purchased item hides priceText. When that bit is clear,
        // the base falls back to VISIBLE (0), and the selected case below overrides it anyway.
        if ((dirtyFlags & 0x400000000000L) != 0L) {
            if (purchased) {
                priceTextBaseVisibility = View.INVISIBLE;
            }
        } else {
            priceTextBaseVisibility = 0;
        }
        long statusDirty = dirtyFlags & 0x9845L;
        int priceTextVisibility = 0;
        int confirmButtonVisibility = 0;
        if (statusDirty != 0L) {
            // Status 1 hides both priceText and confirmButton with INVISIBLE, which keeps their
            // space in the layout.
            priceTextVisibility = statusSelected ? View.INVISIBLE : priceTextBaseVisibility;
            confirmButtonVisibility = statusSelected ? View.INVISIBLE : confirmButtonBaseVisibility;
        }
        int activityTagRes = (dirtyFlags & 0x1000000000L) != 0L ? R.mipmap.ic_new_dress_activity_tag : 0;
        int suitTagRes = (dirtyFlags & 0x2000000000L) != 0L ? R.mipmap.ic_new_dress_suit_tag : 0;
        long tagDirty = dirtyFlags & 0x9041L;
        // The tag image comes from the isActivity branch bits: 0 gives the suit tag and any other
        // value gives the activity tag. tagRes is 0 when the mask is clean.
        int tagRes = tagDirty != 0L ? notActivity ? suitTagRes : activityTagRes : 0;
        if ((dirtyFlags & 0x80c1L) != 0L) {
            topLine.setVisibility(topLineVisibility);
        }
        if ((dirtyFlags & 0x8003L) != 0L) {
            middleLine.setVisibility(notReadyVisibility);
            mRootLayout.setClickable(isReady);
            mIconView.setVisibility(notReadyVisibility);
            ImageViewBindingAdapters.isStartAnim(mIconView, startAnim);
        }
        if ((dirtyFlags & 0x8001L) != 0L) {
            // Each command is re-attached whenever the view model or a full rebind is dirty. The
            // root gets both a long-click and a click command.
            ViewBindingAdapters.clickCommand(middleLine, onNotReadyClick, false, 0);
            ConstraintLayoutBindingAdapters.LongClick(mRootLayout, onFavoriteClick);
            ViewBindingAdapters.clickCommand(mRootLayout, onUseClick, false, 0);
            ViewBindingAdapters.clickCommand(priceText, onCardClick, false, 0);
        }
        if ((dirtyFlags & 0x8241L) != 0L) {
            // The icon is loaded from the URL only, with every other loader option left at zero,
            // false or null.
            ImageViewBindingAdapters.loadImage(iconView, 0, iconUrl, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        if ((dirtyFlags & 0x8c41L) != 0L) {
            previewView.setVisibility(previewVisibility);
        }
        if (tagDirty != 0L) {
            ImageViewBindingAdapters.loadImage(previewView, 0, null, tagRes, 0, false, false, false, false, 0.0F, false, null);
        }
        if ((dirtyFlags & 0x8141L) != 0L) {
            mTopView.setVisibility(topViewVisibility);
        }
        if ((dirtyFlags & 0x8011L) != 0L) {
            mBadgeView.setVisibility(badgeVisibility);
        }
        if ((dirtyFlags & 0xc041L) != 0L) {
            // priceText carries the activity tag text, not the price. The price goes to
            // confirmButton below.
            TextViewBindingAdapter.setText(priceText, activityTagText);
        }
        if (statusDirty != 0L) {
            priceText.setVisibility(priceTextVisibility);
            confirmButton.setVisibility(confirmButtonVisibility);
        }
        // This runs only on a full rebind, so setData is applied once per invalidateAll.
        if ((dirtyFlags & 0x8000L) != 0L) {
            DressTextViewBindingAdapter.setData(priceText, true);
        }
        if ((dirtyFlags & 0x8845L) != 0L) {
            selectedIcon.setVisibility(selectedIconVisibility);
        }
        if ((dirtyFlags & 0xa041L) != 0L) {
            TextViewBindingAdapter.setDrawableLeft(confirmButton, currencyDrawable);
        }
        if ((dirtyFlags & 0x8009L) != 0L) {
            TextViewBindingAdapter.setText(confirmButton, priceString);
        }
        if ((dirtyFlags & 0x8021L) != 0L) {
            TextViewBindingAdapter.setText(actionText, timeReminderText);
            actionText.setVisibility(timeReminderVisibility);
        }
    }

    public void setViewModel(@Nullable SingleDressItemViewModel ViewModel) {
        // Registers the new model at slot 0, replacing any previous listener, marks bit 0x1 and
        // schedules a rebind. The views update on the next executeBindings, not inside this call.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-rebind bit from invalidateAll, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than OR-ed. Bit 0x8000 is part of the mask for every
            // view write in executeBindings, so this one bit makes the next pass redo all of them.
            mDirtyFlags = 32768L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the slot numbers passed to updateRegistration: 0 view model, 1 isReady,
        // 2 status, 3 price, 4 isFavorited, 5 remainDays, 6 item and 7 dressed-id list. An unknown
        // id returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0:
                return onItemViewModelChanged((SingleDressItemViewModel) object, fieldId);
            case 1:
                return onLoadingChanged((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onStatusChanged((ObservableField<Integer>) object, fieldId);
            case 3:
                return onCountChanged((ObservableField<Integer>) object, fieldId);
            case 4:
                return onSelectedChanged((ObservableField<Boolean>) object, fieldId);
            case 5:
                return onPriceChanged((ObservableField<Integer>) object, fieldId);
            case 6:
                return onDressInfoChanged((SingleDressInfo) object, fieldId);
            case 7:
                return onClothListChanged((ObservableArrayList<Long>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int position, @Nullable Object object) {
        boolean variableSet;
        // Only BindingIds.viewModel is accepted. Any other id returns false, telling the caller
        // the variable is not part of this layout.
        if (BindingIds.viewModel == position) {
            setViewModel((SingleDressItemViewModel) object);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private DressItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 8 observable slots (0 to 7). The views passed up come from binding indexes 9,
        // 10, 12, 2, 3, 5, 6, 4 and 7, where index 12 is bgView from sViewsWithIds.
        super(bindingComponent, root, 8
                , (View) bindings[9]
                , (View) bindings[10]
                , (View) bindings[12]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[5]
                , (ImageView) bindings[6]
                , (DrawableCenterTextView) bindings[4]
                , (TextView) bindings[7]
        );
        // Clears the tags that mapBindings used to locate each bound view.
        this.topLine.setTag(null);
        this.middleLine.setTag(null);
        this.iconView.setTag(null);
        this.previewView.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTopView = (View) bindings[1];
        this.mTopView.setTag(null);
        this.mIconView = (ImageView) bindings[11];
        this.mIconView.setTag(null);
        this.mBadgeView = (ImageView) bindings[8];
        this.mBadgeView.setTag(null);
        this.priceText.setTag(null);
        this.selectedIcon.setTag(null);
        this.confirmButton.setTag(null);
        this.actionText.setTag(null);
        // Tags the root with this binding, then invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

}
