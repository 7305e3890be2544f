/*
 * Binds a DressItemViewModel, and the SingleDressInfo item it exposes, to the views of one dress
 * item: title, count and reminder texts, an icon loaded from the item URL, a tag image, two
 * backgrounds, two click commands and the visibility of several badges and overlays. Each
 * observable read during binding is registered in a numbered slot. A change in a slot sets a bit
 * in a pair of dirty-flag words guarded by synchronized(this), and returning true lets the base
 * class schedule a rebind. executeBindings takes and clears those bits, recomputes only the values
 * whose inputs are marked, and writes each value to its view under the same bit mask. Selection
 * state comes from the shared ClothingInfoCache id list rather than from the view model.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanlalin.center.view.widget.DrawableCenterTextView;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.decorate.BindingIds;
import com.lanlalin.decorate.R;
import com.lanlalin.decorate.clothelogic.clothinginfo.ClothingInfoCache;
import com.lanlalin.decorate.view.fragment.decorate.DressItemViewModel;
import com.lanlalin.greendao.entity.dress.SingleDressInfo;

/**
 * The viewModel field and the view fields handed to the super constructor (emptyView,
 * contentGroup, ivIcon, tvCount and the rest) come from DecorateFragmentBinding4. The private
 * finals below hold the bound views that the superclass does not receive.
 */
public class DecorateDressItemBinding extends
        DecorateFragmentBinding4 {

    /**
     * With no included layouts, mapBindings collects views only from this layout's own tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These are views that carry an id but no bound expression. They fill array slots 17 and 18,
     * after the tagged views, and are passed to the superclass constructor without being bound
     * here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.v_bottom, 17);
        sViewsWithIds.put(R.id.ivVoucher, 18);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView voucherImage;
    @NonNull
    private final View selectedMask;
    @NonNull
    private final View frameBackground;
    @NonNull
    private final TextView discountText;

    /**
     * Bits 0x1 to 0x400 match observable slots 0 to 10 registered in executeBindings, and 0x800
     * marks the view model (slot 11). Bits 0x1000 to 0x10000 mark single item properties reported
     * through the item's slot, and 0x20000 is the full-invalidate bit. Larger bits appear only in
     * executeBindings' local copy. The -1 start value is replaced when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags1 = -1L;
    /**
     * invalidateAll and executeBindings set this word to zero. The ownership branch bits that
     * executeBindings records go into its local copy of this word, not into the field.
     */
    private long mDirtyFlags2 = -1L;

    /**
     * mapBindings walks the layout tree and returns 19 views, slots 0 to 18, indexed by each
     * view's binding tag or by its entry in sViewsWithIds.
     */
    public DecorateDressItemBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 19, sIncludes, sViewsWithIds));
    }

    /**
     * Each field is tied to a layout view purely by array index. These indices must stay in step
     * with the tags in the layout, or a cast fails at runtime or a field points at the wrong view.
     */
    private DecorateDressItemBinding(DataBindingComponent component, View view,
            Object[] bindings) {
        // 12 is the number of observable slots, 0 through 11, that updateRegistration and
        // onFieldChange use. Adding a registration slot means raising this count.
        super(component, view, 12
                , (View) bindings[14]
                , (Group) bindings[13]
                , (ImageView) bindings[8]
                , (ImageView) bindings[3]
                , (ImageView) bindings[7]
                , (ImageView) bindings[18]
                , (View) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (DrawableCenterTextView) bindings[12]
                , (View) bindings[17]
        );
        // Clearing each tag removes the marker mapBindings used to locate the view, which leaves
        // the tag free for other code.
        this.emptyView.setTag(null);
        this.contentGroup.setTag(null);
        this.ivIcon.setTag(null);
        this.ivBack.setTag(null);
        this.ivClose.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.voucherImage = (ImageView) bindings[15];
        this.voucherImage.setTag(null);
        this.selectedMask = (View) bindings[16];
        this.selectedMask.setTag(null);
        this.frameBackground = (View) bindings[2];
        this.frameBackground.setTag(null);
        this.discountText = (TextView) bindings[9];
        this.discountText.setTag(null);
        this.loadingView.setTag(null);
        this.tvCount.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvDesc.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvTitle.setTag(null);
        this.btnAction.setTag(null);
        // setRootTag stores this binding on the root view, so DataBindingUtil.getBinding can find
        // it from that view later.
        setRootTag(view);
        // Starts with every group marked, so the first executeBindings writes every view even
        // before a view model is set. With a null view model, texts become null, images load
        // nothing and visibilities fall to their defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags1 = 0x20000L;
            mDirtyFlags2 = 0L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags1 != 0) {
                return true;
            }
            if (mDirtyFlags2 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingIds.bindingId338 == variableId) {
            setViewModel((DressItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DressItemViewModel ViewModel) {
        // Registering in slot 11 moves the listener from any earlier view model to this one. Its
        // property changes then arrive in onFieldChange as slot 11, and the old object no longer
        // triggers rebinds. A null argument removes the listener.
        updateRegistration(11, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x800 appears in the mask of every view setter, so setting a view model refreshes
            // every view on the next pass.
            mDirtyFlags1 |= 0x800L;
        }
        // Observers of this binding learn that the view-model variable changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BindingIds.bindingId338);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onSelectedChanged((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onItemChanged((SingleDressInfo) object, fieldId);
            case 3:
                return onCountChanged((ObservableField<Integer>) object, fieldId);
            case 4:
                return onIconChanged((ObservableField<Drawable>) object, fieldId);
            case 5:
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 6:
                return onBackgroundChanged((ObservableField<Drawable>) object, fieldId);
            case 7:
                return onVisibilityChanged((ObservableField<Boolean>) object, fieldId);
            case 8:
                return onSelectedIdsChanged((ObservableArrayList<Long>) object, fieldId);
            case 9:
                return onEnabledChanged((ObservableField<Boolean>) object, fieldId);
            case 10:
                return onCheckedChanged((ObservableField<Boolean>) object, fieldId);
            case 11:
                return onViewModelChanged((DressItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onSelectedChanged(ObservableField<Boolean> ViewModelSelected, int fieldId) {
        // Only the whole-object notification id sets the bit. Any other field id returns false and
        // causes no rebind. Every single-field handler below follows the same rule with its own
        // bit.
        if (fieldId == BindingIds.allId) {
            synchronized (this) {
                mDirtyFlags1 |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleChanged(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == BindingIds.allId) {
            synchronized (this) {
                mDirtyFlags1 |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * allId marks the whole item with 0x4. Each named property id marks its own bit, so only views
     * that read that property are refreshed. Example: bindingId251 sets 0x2000, which among the
     * setter masks appears only in 0x22804, so only tvDesc's visibility, the isNew badge, is
     * written again.
     */
    private boolean onItemChanged(SingleDressInfo ViewModelItem, int fieldId) {
        if (fieldId == BindingIds.allId) {
            synchronized (this) {
                mDirtyFlags1 |= 0x4L;
            }
            return true;
        } else if (fieldId == BindingIds.bindingId248) {
            synchronized (this) {
                mDirtyFlags1 |= 0x1000L;
            }
            return true;
        } else if (fieldId == BindingIds.bindingId251) {
            synchronized (this) {
                mDirtyFlags1 |= 0x2000L;
            }
            return true;
        } else if (fieldId == BindingIds.bindingId304) {
            synchronized (this) {
                mDirtyFlags1 |= 0x4000L;
            }
            return true;
        } else if (fieldId == BindingIds.bindingId239) {
            synchronized (this) {
                mDirtyFlags1 |= 0x8000L;
            }
            return true;
        } else if (fieldId == BindingIds.bindingId243) {
            synchronized (this) {
                mDirtyFlags1 |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    private boolean onCountChanged(ObservableField<Integer> ViewModelCount, int fieldId) {
        if (fieldId == BindingIds.allId) {
            synchronized (this) {
                mDirtyFlags1 |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onIconChanged(ObservableField<Drawable> ViewModelIcon, int fieldId) {
        if (fieldId == BindingIds.allId) {
            synchronized (this) {
                mDirtyFlags1 |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onSubtitleChanged(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BindingIds.allId) {
            synchronized (this) {
                mDirtyFlags1 |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onBackgroundChanged(ObservableField<Drawable> ViewModelBackground, int fieldId) {
        if (fieldId == BindingIds.allId) {
            synchronized (this) {
                mDirtyFlags1 |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onVisibilityChanged(ObservableField<Boolean> ViewModelVisibility, int fieldId) {
        if (fieldId == BindingIds.allId) {
            synchronized (this) {
                mDirtyFlags1 |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelChanged(DressItemViewModel ViewModel, int fieldId) {
        // allId on the view model marks 0x800, as setViewModel does. bindingId254 sets the item
        // bit 0x4 instead, so the next pass fetches getItem again and re-registers slot 2, which
        // drops the listener on a replaced item.
        if (fieldId == BindingIds.allId) {
            synchronized (this) {
                mDirtyFlags1 |= 0x800L;
            }
            return true;
        } else if (fieldId == BindingIds.bindingId254) {
            synchronized (this) {
                mDirtyFlags1 |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onSelectedIdsChanged(ObservableArrayList<Long> ViewModelSelectedIds, int fieldId) {
        // The list registered in slot 8 is the ClothingInfoCache id list, not a view-model field.
        // A change reported for it sets 0x100, so only the selection mask is recomputed.
        if (fieldId == BindingIds.allId) {
            synchronized (this) {
                mDirtyFlags1 |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onEnabledChanged(ObservableField<Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == BindingIds.allId) {
            synchronized (this) {
                mDirtyFlags1 |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onCheckedChanged(ObservableField<Boolean> ViewModelChecked, int fieldId) {
        if (fieldId == BindingIds.allId) {
            synchronized (this) {
                mDirtyFlags1 |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives while views are being
        // written sets fresh bits on the fields and triggers another pass, instead of being wiped
        // out by a later clear.
        long localDirtyFlags1;
        long localDirtyFlags2;
        synchronized (this) {
            localDirtyFlags1 = mDirtyFlags1;
            mDirtyFlags1 = 0L;
            localDirtyFlags2 = mDirtyFlags2;
            mDirtyFlags2 = 0L;
        }
        // Reading the field once keeps the whole pass on one view model, even if setViewModel runs
        // meanwhile.
        DressItemViewModel viewModel = this.viewModel;
        ObservableArrayList<Long> localSelectedIds;
        // Selection depends on the cache list, the item and the view model. Registering the list
        // in slot 8 makes additions and removals rebind this item's selection mask. When the group
        // is not marked, the list stays null and is never consulted.
        if ((localDirtyFlags1 & 0x20904L) != 0L) {
            localSelectedIds = ClothingInfoCache.INSTANCE.getClotheIds();
            updateRegistration(8, localSelectedIds);
        } else {
            localSelectedIds = null;
        }
        int isWeekFree;
        ObservableField<Integer> remainingDaysField;
        Boolean ownedValue;
        boolean voucherAnim;
        String itemIconUrl;
        int hasSuit;
        ReplyCommand voucherClickCommand;
        int selectedMaskVisibility;
        ReplyCommand<Object> itemClickCommand;
        Integer remainingDays;
        int notActivity;
        String timeReminderText;
        Drawable frameBackgroundDrawable;
        String titleText;
        int voucherVisibility;
        int timeReminderVisibility;
        int recommendVisibility;
        int newTagVisibility;
        SingleDressInfo localItem;
        int isActivity;
        ObservableField<Boolean> ownedField;
        boolean owned;
        int hasRemainingDays;
        String countText;
        Drawable itemBackgroundDrawable;
        // 0x3ffff covers every input bit. If none is set, the else branch assigns defaults and
        // every view setter below skips, because each setter's mask lies inside 0x3ffff.
        if ((localDirtyFlags1 & 0x3ffffL) != 0L) {
            // The two commands are read only on a new view model or a full invalidate, because no
            // observable slot tracks them.
            if ((localDirtyFlags1 & 0x20800L) != 0L && viewModel != null) {
                voucherClickCommand = viewModel.getVoucherClickCommand();
                itemClickCommand = viewModel.getItemClickCommand();
            } else {
                voucherClickCommand = null;
                itemClickCommand = null;
            }
            long voucherDirtyFlags = localDirtyFlags1 & 0x20801L;
            if (voucherDirtyFlags != 0L) {
                ObservableField<Boolean> voucherHiddenField;
                if (viewModel != null) {
                    voucherHiddenField = viewModel.getVoucherHidden();
                } else {
                    voucherHiddenField = null;
                }
                updateRegistration(0, voucherHiddenField);
                boolean voucherHidden = ViewDataBinding.safeUnbox(voucherHiddenField != null ? voucherHiddenField.get() : null);
                if (voucherDirtyFlags != 0L) {
                    // The large constants set bits recording which side of a condition was taken.
                    // Later steps test such bits to decide whether a dependent value must be
                    // computed.
                    localDirtyFlags1 |= voucherHidden ? 8589934592L : 4294967296L;
                }
                // Hidden gives GONE (8), so emptyView and voucherImage also give up their space;
                // otherwise they are VISIBLE (0). The animation flag is the inverse, so the
                // voucher animates only while it is shown.
                voucherVisibility = voucherHidden ? 8 : 0;
                voucherAnim = ViewDataBinding.safeUnbox(Boolean.valueOf(!voucherHidden));
            } else {
                voucherAnim = false;
                voucherVisibility = 0;
            }
            if ((localDirtyFlags1 & 0x20802L) != 0L) {
                ObservableField<String> countTextField;
                if (viewModel != null) {
                    countTextField = viewModel.getCountText();
                } else {
                    countTextField = null;
                }
                // Slot 1 tracks the count text field. A null view model or null field leaves the
                // text null.
                updateRegistration(1, countTextField);
                if (countTextField != null) {
                    countText = countTextField.get();
                } else {
                    countText = null;
                }
            } else {
                countText = null;
            }
            // 0x3ff0c covers the bits of every value read from the item: the item itself,
            // remaining days, selected ids, owned, wearing, the view model, the item property bits
            // and full invalidate. When any of them is set, the item is fetched and registered in
            // slot 2, so its property changes keep arriving.
            if ((localDirtyFlags1 & 0x3ff0cL) != 0L) {
                if (viewModel != null) {
                    localItem = viewModel.getItem();
                } else {
                    localItem = null;
                }
                updateRegistration(2, localItem);
                long newTagDirtyFlags = localDirtyFlags1 & 0x22804L;
                if (newTagDirtyFlags != 0L) {
                    int isNew;
                    // Only an isNew value of exactly 1 counts as new. Any other value, or a null
                    // item, hides tvDesc with INVISIBLE (4), which keeps its space in the layout.
                    if (localItem != null && localItem.getIsNew() == 1) {
                        isNew = 1;
                    } else {
                        isNew = 0;
                    }
                    if (newTagDirtyFlags != 0L) {
                        localDirtyFlags1 |= isNew != 0 ? 536870912L : 268435456L;
                    }
                    if (isNew == 0) {
                        newTagVisibility = 4;
                    } else {
                        newTagVisibility = 0;
                    }
                } else {
                    newTagVisibility = 0;
                }
                // Week-free also requires exactly 1. Its mask 0x20e0c adds remaining days, owned
                // and wearing because the icon and discount visibilities built from it depend on
                // those too.
                long weekFreeItemDirtyFlags = localDirtyFlags1 & 0x20e0cL;
                if (weekFreeItemDirtyFlags != 0L) {
                    if (localItem != null && localItem.getIsWeekFree() == 1) {
                        isWeekFree = 1;
                    } else {
                        isWeekFree = 0;
                    }
                    if (weekFreeItemDirtyFlags != 0L) {
                        if (isWeekFree != 0) {
                            // 0x2000000000 marks a week-free item and later causes the owned flag
                            // to be read; 0x1000000000 is the opposite side.
                            localDirtyFlags1 |= 0x2000000000L;
                        } else {
                            localDirtyFlags1 |= 0x1000000000L;
                        }
                    }
                } else {
                    isWeekFree = 0;
                }
                if ((localDirtyFlags1 & 0x28804L) != 0L) {
                    if (localItem != null) {
                        isActivity = localItem.getIsActivity();
                    } else {
                        isActivity = 0;
                    }
                    // notActivity is 1 only when isActivity is 0. A null item defaults isActivity
                    // to 0, so it counts as not an activity.
                    if (isActivity == 0) {
                        notActivity = 1;
                    } else {
                        notActivity = 0;
                    }
                    if ((localDirtyFlags1 & 0x100000000000000L) != 0L) {
                        if (notActivity != 0) {
                            localDirtyFlags1 |= 0x800000000L;
                        } else {
                            localDirtyFlags1 |= 0x400000000L;
                        }
                    }
                    // When the tag-image group is marked, 0x80000000000 selects the suit artwork
                    // (not an activity) and 0x40000000000 the activity artwork.
                    if ((localDirtyFlags1 & 0x28804L) != 0L) {
                        if (notActivity != 0) {
                            localDirtyFlags1 |= 0x80000000000L;
                        } else {
                            localDirtyFlags1 |= 0x40000000000L;
                        }
                    }
                    if ((localDirtyFlags1 & 0x40000000000000L) != 0L) {
                        if (notActivity != 0) {
                            localDirtyFlags1 |= 0x8000000000000L;
                        } else {
                            localDirtyFlags1 |= 0x4000000000000L;
                        }
                    }
                    if ((localDirtyFlags1 & 0x400000000000L) != 0L) {
                        if (notActivity != 0) {
                            localDirtyFlags1 |= 0x2000000000000000L;
                        } else {
                            localDirtyFlags1 |= 0x1000000000000000L;
                        }
                    }
                } else {
                    isActivity = 0;
                    notActivity = 0;
                }
                long suitDirtyFlags = localDirtyFlags1 & 0x38804L;
                if (suitDirtyFlags != 0L) {
                    // Any nonzero suitId counts as a suit, negative ones included; a null item
                    // gives 0.
                    if ((localItem != null ? localItem.getSuitId() : 0L) != 0L) {
                        hasSuit = 1;
                    } else {
                        hasSuit = 0;
                    }
                    if (suitDirtyFlags != 0L) {
                        // 0x8000000000 (suit) lets the tag show without an activity check.
                        // 0x4000000000 (no suit) makes the tag step look up isActivity.
                        localDirtyFlags1 |= hasSuit != 0 ? 549755813888L : 274877906944L;
                    }
                } else {
                    hasSuit = 0;
                }
                long recommendDirtyFlags = localDirtyFlags1 & 0x24804L;
                if (recommendDirtyFlags != 0L) {
                    int isRecommend;
                    // Only exactly 1 shows tvSubtitle; any other value, or a null item, gives
                    // INVISIBLE.
                    if (localItem != null && localItem.getIsRecommend() == 1) {
                        isRecommend = 1;
                    } else {
                        isRecommend = 0;
                    }
                    if (recommendDirtyFlags != 0L) {
                        localDirtyFlags1 |= isRecommend != 0 ? 562949953421312L : 281474976710656L;
                    }
                    if (isRecommend == 0) {
                        recommendVisibility = 4;
                    } else {
                        recommendVisibility = 0;
                    }
                } else {
                    recommendVisibility = 0;
                }
                // The URL is read only when the URL property, the item, the view model or full
                // invalidate is marked. A null item gives a null URL.
                itemIconUrl = (localDirtyFlags1 & 0x21804L) != 0L && localItem != null ? localItem.getIconUrl() : null;
                long selectedDirtyFlags = localDirtyFlags1 & 0x20904L;
                if (selectedDirtyFlags != 0L) {
                    // A null item looks up id 0, so it appears selected only if 0 is in the cache
                    // list. The long is boxed to Long for the contains check.
                    long itemItemId = localItem != null ? localItem.getId() : 0L;
                    boolean selected;
                    if (localSelectedIds != null) {
                        selected = localSelectedIds.contains(itemItemId);
                    } else {
                        selected = false;
                    }
                    if (selectedDirtyFlags != 0L) {
                        localDirtyFlags1 |= selected ? 2199023255552L : 1099511627776L;
                    }
                    if (selected) {
                        selectedMaskVisibility = 0;
                    } else {
                        // Unselected uses GONE, so the mask takes no space, unlike the badges,
                        // which use INVISIBLE.
                        selectedMaskVisibility = 8;
                    }
                } else {
                    selectedMaskVisibility = 0;
                }
            } else {
                recommendVisibility = 0;
                localItem = null;
                isWeekFree = 0;
                itemIconUrl = null;
                isActivity = 0;
                notActivity = 0;
                newTagVisibility = 0;
                selectedMaskVisibility = 0;
                hasSuit = 0;
            }
            long remainingDaysDirtyFlags = localDirtyFlags1 & 0x20808L;
            if (remainingDaysDirtyFlags != 0L) {
                if (viewModel != null) {
                    remainingDaysField = viewModel.getRemainingDays();
                } else {
                    remainingDaysField = null;
                }
                // Slot 3 tracks the remaining-days field; the boxed value is kept for formatting
                // and for fallbacks later in the pass.
                updateRegistration(3, remainingDaysField);
                if (remainingDaysField != null) {
                    remainingDays = remainingDaysField.get();
                } else {
                    remainingDays = null;
                }
                int remainingDaysValue = ViewDataBinding.safeUnbox(remainingDays);
                // The reminder string is formatted with the boxed days value, which may be null,
                // even when the reminder ends up hidden. btnAction is used only to reach
                // Resources.
                timeReminderText = btnAction.getResources().getString(R.string.decorate_new_dress_time_reminder, remainingDays);
                if (remainingDaysValue > 0) {
                    hasRemainingDays = 1;
                } else {
                    hasRemainingDays = 0;
                }
                if (remainingDaysDirtyFlags != 0L) {
                    localDirtyFlags1 |= hasRemainingDays != 0 ? 134217728L : 67108864L;
                }
                if ((localDirtyFlags1 & 0x400000L) != 0L) {
                    if (hasRemainingDays != 0) {
                        localDirtyFlags1 |= 0x8000000000000000L;
                    } else {
                        localDirtyFlags1 |= 0x4000000000000000L;
                    }
                }
                // Only a strictly positive count shows the reminder; 0, a negative value or null
                // (unboxed to 0) gives INVISIBLE. Example: 3 shows btnAction with the formatted
                // text, 0 hides it.
                timeReminderVisibility = hasRemainingDays != 0 ? 0 : 4;
            } else {
                remainingDaysField = null;
                timeReminderText = null;
                remainingDays = null;
                hasRemainingDays = 0;
                timeReminderVisibility = 0;
            }
            if ((localDirtyFlags1 & 0x20810L) != 0L) {
                ObservableField<Drawable> frameBackgroundField;
                if (viewModel != null) {
                    frameBackgroundField = viewModel.getFrameBackground();
                } else {
                    frameBackgroundField = null;
                }
                updateRegistration(4, frameBackgroundField);
                if (frameBackgroundField != null) {
                    frameBackgroundDrawable = frameBackgroundField.get();
                } else {
                    frameBackgroundDrawable = null;
                }
            } else {
                frameBackgroundDrawable = null;
            }
            if ((localDirtyFlags1 & 0x20820L) != 0L) {
                ObservableField<String> titleField;
                if (viewModel != null) {
                    titleField = viewModel.getTitleText();
                } else {
                    titleField = null;
                }
                updateRegistration(5, titleField);
                if (titleField != null) {
                    titleText = titleField.get();
                } else {
                    titleText = null;
                }
            } else {
                titleText = null;
            }
            if ((localDirtyFlags1 & 0x20840L) != 0L) {
                ObservableField<Drawable> itemBackgroundField;
                if (viewModel != null) {
                    itemBackgroundField = viewModel.getItemBackground();
                } else {
                    itemBackgroundField = null;
                }
                updateRegistration(6, itemBackgroundField);
                if (itemBackgroundField != null) {
                    itemBackgroundDrawable = itemBackgroundField.get();
                } else {
                    itemBackgroundDrawable = null;
                }
            } else {
                itemBackgroundDrawable = null;
            }
            // The owned flag comes from slot 9. Mask 0x28e84 is the union of its users: the
            // content group and confirm button (0x28e04) plus the count visibility, which also
            // needs the show-count bit 0x80.
            if ((localDirtyFlags1 & 0x28e84L) != 0L) {
                if (viewModel != null) {
                    ownedField = viewModel.getIsOwned();
                } else {
                    ownedField = null;
                }
                updateRegistration(9, ownedField);
                if (ownedField != null) {
                    ownedValue = ownedField.get();
                } else {
                    ownedValue = null;
                }
                owned = ViewDataBinding.safeUnbox(ownedValue);
                // Owned sets 0x200000 and bit 2 of the second word; not owned sets 0x100000 and
                // bit 1. The not-owned bits later cause the wearing flag to be read, since wearing
                // only matters for items not owned.
                if ((localDirtyFlags1 & 0x28e04L) != 0L) {
                    if (owned) {
                        localDirtyFlags1 |= 0x200000L;
                        localDirtyFlags2 |= 2L;
                    } else {
                        localDirtyFlags1 |= 0x100000L;
                        localDirtyFlags2 |= 1L;
                    }
                }
                if ((localDirtyFlags1 & 0x4000000000000000L) != 0L) {
                    if (owned) {
                        localDirtyFlags1 |= 0x200000000000L;
                    } else {
                        localDirtyFlags1 |= 0x100000000000L;
                    }
                }
                // 0x10000000000000 is the not-owned side of the count-visibility chain. It also
                // leads to the wearing read and, through it, to the show-count check.
                if ((localDirtyFlags1 & 0x28e84L) != 0L) {
                    if (owned) {
                        localDirtyFlags1 |= 0x20000000000000L;
                    } else {
                        localDirtyFlags1 |= 0x10000000000000L;
                    }
                }
            } else {
                ownedValue = null;
                owned = false;
                ownedField = null;
            }
        } else {
            // These defaults apply only when no input bit is set, and in that case no view setter
            // below runs.
            voucherAnim = false;
            frameBackgroundDrawable = null;
            itemBackgroundDrawable = null;
            countText = null;
            recommendVisibility = 0;
            voucherVisibility = 0;
            itemClickCommand = null;
            voucherClickCommand = null;
            newTagVisibility = 0;
            selectedMaskVisibility = 0;
            notActivity = 0;
            remainingDays = null;
            hasRemainingDays = 0;
            remainingDaysField = null;
            ownedField = null;
            timeReminderVisibility = 0;
            timeReminderText = null;
            localItem = null;
            titleText = null;
            isWeekFree = 0;
            hasSuit = 0;
            isActivity = 0;
            ownedValue = null;
            owned = false;
            itemIconUrl = null;
        }
        int showTag;
        // 0x4000000000 (no suit) and 0x2000000000 (week-free) each need a value that the block
        // above may not have produced. With no suit, the tag falls back to the activity check; the
        // item is fetched and registered again for it.
        if ((localDirtyFlags1 & 0x6000000000L) != 0L) {
            if ((localDirtyFlags1 & 0x4000000000L) != 0L) {
                if (viewModel != null) {
                    localItem = viewModel.getItem();
                }
                updateRegistration(2, localItem);
                if (localItem != null) {
                    isActivity = localItem.getIsActivity();
                }
                // Tag visibility needs isActivity exactly 1. The tag image, by contrast, picks the
                // activity artwork for any nonzero isActivity.
                if (isActivity == 1) {
                    showTag = 1;
                } else {
                    showTag = 0;
                }
            } else {
                showTag = 0;
            }
            // Week-free ownership needs the owned flag, but the read above is skipped when only
            // remaining days (0x8) changed: 0x28e84 lacks 0x8, while the week-free mask 0x20e0c
            // has it. So owned is read here as well.
            if ((localDirtyFlags1 & 0x2000000000L) != 0L) {
                if (viewModel != null) {
                    ownedField = viewModel.getIsOwned();
                }
                updateRegistration(9, ownedField);
                if (ownedField != null) {
                    ownedValue = ownedField.get();
                }
                owned = ViewDataBinding.safeUnbox(ownedValue);
                if ((localDirtyFlags1 & 0x28e04L) != 0L) {
                    if (owned) {
                        localDirtyFlags1 |= 0x200000L;
                        localDirtyFlags2 |= 2L;
                    } else {
                        localDirtyFlags1 |= 0x100000L;
                        localDirtyFlags2 |= 1L;
                    }
                }
                if ((localDirtyFlags1 & 0x4000000000000000L) != 0L) {
                    if (owned) {
                        localDirtyFlags1 |= 0x200000000000L;
                    } else {
                        localDirtyFlags1 |= 0x100000000000L;
                    }
                }
                if ((localDirtyFlags1 & 0x28e84L) != 0L) {
                    if (owned) {
                        localDirtyFlags1 |= 0x20000000000000L;
                    } else {
                        localDirtyFlags1 |= 0x10000000000000L;
                    }
                }
            }
        } else {
            showTag = 0;
        }
        long weekFreeDirtyFlags = localDirtyFlags1 & 0x20e0cL;
        boolean weekFreeOwned;
        int discountVisibility;
        if (weekFreeDirtyFlags != 0L) {
            if (isWeekFree != 0) {
                // weekFreeOwned is true only for an item that is both week-free and owned.
                weekFreeOwned = owned;
            } else {
                weekFreeOwned = false;
            }
            if (weekFreeDirtyFlags != 0L) {
                if (weekFreeOwned) {
                    // 0x400000 means the icon was not settled by week-free ownership, so the
                    // remaining-days count decides it next.
                    localDirtyFlags1 |= 0x800000L;
                } else {
                    localDirtyFlags1 |= 0x400000L;
                }
            }
            if ((localDirtyFlags1 & 0x20a04L) != 0L) {
                localDirtyFlags1 |= weekFreeOwned ? 2147483648L : 1073741824L;
            }
            // discountText is shown only when weekFreeOwned is true and is otherwise INVISIBLE.
            // Example: isWeekFree 1 with owned true gives 0 (VISIBLE); isWeekFree 1 with owned
            // false, or isWeekFree 0, gives 4.
            discountVisibility = (localDirtyFlags1 & 0x20a04L) != 0L && !weekFreeOwned ? 4 : 0;
        } else {
            discountVisibility = 0;
            weekFreeOwned = false;
        }
        long tagDirtyFlags = localDirtyFlags1 & 0x38804L;
        int tagVisibility;
        // ivClose shows when the item has a suit or, failing that, when isActivity is exactly 1.
        // The 0x80000 and 0x40000 bits only record the outcome.
        if (tagDirtyFlags != 0L) {
            if (hasSuit != 0) {
                showTag = 1;
            }
            localDirtyFlags1 = tagDirtyFlags != 0L ? localDirtyFlags1 | (showTag != 0 ? 524288L : 262144L) : localDirtyFlags1;
            tagVisibility = showTag != 0 ? 0 : 4;
        } else {
            tagVisibility = 0;
        }
        // The remaining-days field is fetched again, falling back to the earlier read when the
        // view model is null. 0x4000000000000000 marks a count of zero or less, which hands the
        // icon decision to the owned flag.
        if ((localDirtyFlags1 & 0x400000L) != 0L) {
            ObservableField<Integer> currentRemainingDaysField = viewModel != null ? viewModel.getRemainingDays() : remainingDaysField;
            updateRegistration(3, currentRemainingDaysField);
            if (ViewDataBinding.safeUnbox(currentRemainingDaysField != null ? currentRemainingDaysField.get() : remainingDays) > 0) {
                hasRemainingDays = 1;
            } else {
                hasRemainingDays = 0;
            }
            if ((localDirtyFlags1 & 0x20808L) != 0L) {
                localDirtyFlags1 |= hasRemainingDays != 0 ? 134217728L : 67108864L;
            }
            if ((localDirtyFlags1 & 0x400000L) != 0L) {
                if (hasRemainingDays != 0) {
                    localDirtyFlags1 |= 0x8000000000000000L;
                } else {
                    localDirtyFlags1 |= 0x4000000000000000L;
                }
            }
        }
        // Without remaining days, ownership decides next. 0x100000000000 marks not owned on this
        // path, which in turn needs the wearing flag.
        if ((localDirtyFlags1 & 0x4000000000000000L) != 0L) {
            ObservableField<Boolean> currentOwnedField = viewModel != null ? viewModel.getIsOwned() : ownedField;
            updateRegistration(9, currentOwnedField);
            owned = ViewDataBinding.safeUnbox(currentOwnedField != null ? currentOwnedField.get() : ownedValue);
            if ((localDirtyFlags1 & 0x28e04L) != 0L) {
                if (owned) {
                    localDirtyFlags1 |= 0x200000L;
                    localDirtyFlags2 |= 2L;
                } else {
                    localDirtyFlags1 |= 0x100000L;
                    localDirtyFlags2 |= 1L;
                }
            }
            if ((localDirtyFlags1 & 0x4000000000000000L) != 0L) {
                localDirtyFlags1 = owned ? localDirtyFlags1 | 0x200000000000L : localDirtyFlags1 | 0x100000000000L;
            }
            if ((localDirtyFlags1 & 0x28e84L) != 0L) {
                if (owned) {
                    localDirtyFlags1 |= 0x20000000000000L;
                } else {
                    localDirtyFlags1 |= 0x10000000000000L;
                }
            }
        }
        boolean wearing;
        int iconVisibility;
        // Wearing is read only when some chain reached a not-owned side: 0x100000 for the content
        // group, bit 1 of the second word for the confirm button, 0x10000000000000 for the count
        // and 0x100000000000 for the icon. Otherwise it stays false.
        if ((localDirtyFlags1 & 0x10100000100000L) == 0L && (localDirtyFlags2 & 1L) == 0L) {
            wearing = false;
            iconVisibility = 0;
        } else {
            ObservableField<Boolean> wearingField;
            if (viewModel != null) {
                wearingField = viewModel.getIsWearing();
            } else {
                wearingField = null;
            }
            updateRegistration(10, wearingField);
            wearing = ViewDataBinding.safeUnbox(wearingField != null ? wearingField.get() : null);
            if ((localDirtyFlags1 & 0x100000000000L) != 0L) {
                localDirtyFlags1 |= wearing ? 33554432L : 16777216L;
            }
            if ((localDirtyFlags1 & 0x100000L) != 0L) {
                // The not-wearing bits 0x400000000000 (group), 0x40000000000000 (confirm) and
                // 0x100000000000000 (count) each later trigger the activity check for their view.
                if (wearing) {
                    localDirtyFlags1 |= 0x800000000000L;
                } else {
                    localDirtyFlags1 |= 0x400000000000L;
                }
            }
            if ((localDirtyFlags2 & 1L) != 0L) {
                if (wearing) {
                    localDirtyFlags1 |= 0x80000000000000L;
                } else {
                    localDirtyFlags1 |= 0x40000000000000L;
                }
            }
            if ((localDirtyFlags1 & 0x10000000000000L) != 0L) {
                localDirtyFlags1 = wearing ? localDirtyFlags1 | 0x200000000000000L : localDirtyFlags1 | 0x100000000000000L;
            }
            // First layer of the icon value: on the not-owned path with no remaining days, a
            // not-wearing item gets INVISIBLE and a wearing item VISIBLE.
            iconVisibility = (localDirtyFlags1 & 0x100000000000L) != 0L && !wearing ? 4 : 0;
        }
        // Icon layers applied in order give: weekFreeOwned, then INVISIBLE; else remaining days
        // above 0, then INVISIBLE; else owned, then VISIBLE; else wearing, then VISIBLE; else
        // INVISIBLE. Example: not week-free, 0 days, not owned, wearing gives VISIBLE; the same
        // item with 2 days gives INVISIBLE.
        if ((localDirtyFlags1 & 0x4000000000000000L) == 0L || owned) {
            iconVisibility = 0;
        }
        if ((localDirtyFlags1 & 0x400000L) != 0L) {
            if (hasRemainingDays != 0) {
                iconVisibility = 4;
            }
        } else {
            iconVisibility = 0;
        }
        if ((localDirtyFlags1 & 0x20e0cL) != 0L) {
            if (weekFreeOwned) {
                iconVisibility = 4;
            }
        } else {
            iconVisibility = 0;
        }
        int confirmVisibility;
        int groupVisibility;
        // notActivity is recomputed whenever a not-owned, not-wearing chain reached it, using the
        // current item, or the earlier values when the view model is null.
        if ((localDirtyFlags1 & 0x140400000000000L) != 0L) {
            SingleDressInfo currentItem = viewModel != null ? viewModel.getItem() : localItem;
            updateRegistration(2, currentItem);
            if ((currentItem != null ? currentItem.getIsActivity() : isActivity) == 0) {
                notActivity = 1;
            } else {
                notActivity = 0;
            }
            if ((localDirtyFlags1 & 0x100000000000000L) != 0L) {
                if (notActivity != 0) {
                    localDirtyFlags1 |= 0x800000000L;
                } else {
                    localDirtyFlags1 |= 0x400000000L;
                }
            }
            if ((localDirtyFlags1 & 0x28804L) != 0L) {
                if (notActivity != 0) {
                    localDirtyFlags1 |= 0x80000000000L;
                } else {
                    localDirtyFlags1 |= 0x40000000000L;
                }
            }
            if ((localDirtyFlags1 & 0x40000000000000L) != 0L) {
                localDirtyFlags1 |= notActivity != 0 ? 2251799813685248L : 1125899906842624L;
            }
            if ((localDirtyFlags1 & 0x400000000000L) != 0L) {
                localDirtyFlags1 = notActivity != 0 ? localDirtyFlags1 | 0x2000000000000000L : localDirtyFlags1 | 0x1000000000000000L;
            }
            // Before overrides: tvConfirm is INVISIBLE on that chain for a non-activity item;
            // contentGroup is VISIBLE for a non-activity item and INVISIBLE for an activity item.
            confirmVisibility = (localDirtyFlags1 & 0x40000000000000L) != 0L && notActivity != 0 ? 4 : 0;
            if ((localDirtyFlags1 & 0x400000000000L) != 0L) {
                groupVisibility = notActivity != 0 ? 0 : 4;
            } else {
                groupVisibility = 0;
            }
        } else {
            confirmVisibility = 0;
            groupVisibility = 0;
        }
        if ((localDirtyFlags1 & 0x100000L) != 0L) {
            if (wearing) {
                groupVisibility = 4;
            }
        } else {
            groupVisibility = 0;
        }
        if ((localDirtyFlags2 & 1L) != 0L) {
            if (wearing) {
                confirmVisibility = 4;
            }
        } else {
            confirmVisibility = 0;
        }
        // After the wearing and owned overrides, contentGroup is visible only when the item is not
        // owned, not worn and isActivity is 0. tvConfirm is visible only when it is not owned, not
        // worn and isActivity is nonzero, so the two never show together. Example: isActivity 1,
        // not owned, not worn shows tvConfirm and hides contentGroup.
        if ((localDirtyFlags1 & 0x28e04L) != 0L) {
            if (owned) {
                groupVisibility = 4;
            }
            if (owned) {
                confirmVisibility = 4;
            }
        } else {
            groupVisibility = 0;
            confirmVisibility = 0;
        }
        // The activity artwork applies when isActivity is nonzero (0x40000000000); the suit
        // artwork applies otherwise (0x80000000000).
        int activityTagRes;
        if ((localDirtyFlags1 & 0x40000000000L) != 0L) {
            activityTagRes = R.mipmap.ic_new_dress_activity_tag;
        } else {
            activityTagRes = 0;
        }
        int suitTagRes = (localDirtyFlags1 & 0x80000000000L) != 0L ? R.mipmap.decorate_ic_suit_tag : 0;
        // Show-count is read, in slot 7, only on the count chain where the item is not owned, not
        // worn and not an activity.
        long showCountDirtyFlags = localDirtyFlags1 & 0x800000000L;
        int countVisibility;
        if (showCountDirtyFlags != 0L) {
            ObservableField<Boolean> showCountField;
            if (viewModel != null) {
                showCountField = viewModel.getShowCount();
            } else {
                showCountField = null;
            }
            updateRegistration(7, showCountField);
            boolean showCount = ViewDataBinding.safeUnbox(showCountField != null ? showCountField.get() : null);
            if (showCountDirtyFlags != 0L) {
                localDirtyFlags1 |= showCount ? 576460752303423488L : 288230376151711744L;
            }
            if (!showCount) {
                countVisibility = 4;
            } else {
                countVisibility = 0;
            }
        } else {
            countVisibility = 0;
        }
        // An activity item on the not-owned, not-wearing count chain hides the count here, before
        // show-count is considered.
        if ((localDirtyFlags1 & 0x100000000000000L) != 0L) {
            if (notActivity == 0) {
                countVisibility = 4;
            }
        } else {
            countVisibility = 0;
        }
        long activityTag = localDirtyFlags1 & 0x28804L;
        // 0 is used only when the tag-image group is not marked, and then the image load below
        // does not run.
        int tagRes = activityTag != 0L ? notActivity == 0 ? activityTagRes : suitTagRes : 0;
        if ((localDirtyFlags1 & 0x10000000000000L) != 0L) {
            if (wearing) {
                countVisibility = 4;
            }
        } else {
            countVisibility = 0;
        }
        long countTextDirtyFlags = localDirtyFlags1 & 0x28e84L;
        // Count visibility overall: owned, then INVISIBLE; else wearing, then INVISIBLE; else
        // isActivity nonzero, then INVISIBLE; else VISIBLE if show-count is true and INVISIBLE if
        // it is false. Example: not owned, not worn, isActivity 0, show-count true shows tvCount.
        int countTextVisibility = countTextDirtyFlags != 0L ? owned ? 4 : countVisibility : 0;
        // Each view is written only when its own mask is set, so views whose inputs did not change
        // are left untouched in this pass.
        if ((localDirtyFlags1 & 0x20801L) != 0L) {
            this.emptyView.setVisibility(voucherVisibility);
            this.voucherImage.setVisibility(voucherVisibility);
            ImageViewBindingAdapters.isStartAnim(this.voucherImage, voucherAnim);
        }
        if ((localDirtyFlags1 & 0x20800L) != 0L) {
            // The voucher command goes on emptyView and the item command on loadingView; both
            // change only with the view model.
            ViewBindingAdapters.clickCommand(this.emptyView, voucherClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.loadingView, itemClickCommand, true, 0);
        }
        if ((localDirtyFlags1 & 0x28e04L) != 0L) {
            this.contentGroup.setVisibility(groupVisibility);
            this.tvConfirm.setVisibility(confirmVisibility);
        }
        if ((localDirtyFlags1 & 0x20e0cL) != 0L) {
            this.ivIcon.setVisibility(iconVisibility);
        }
        if ((localDirtyFlags1 & 0x21804L) != 0L) {
            // Only the item's icon URL is passed; the numeric and boolean arguments stay fixed for
            // every item.
            ImageViewBindingAdapters.loadImage(this.ivBack, 0, itemIconUrl, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        if ((localDirtyFlags1 & 0x38804L) != 0L) {
            this.ivClose.setVisibility(tagVisibility);
        }
        if (activityTag != 0L) {
            // ivClose gets the chosen tag artwork as a resource id, with no URL.
            ImageViewBindingAdapters.loadImage(this.ivClose, 0, null, tagRes, 0, false, false, false, false, 0.0F, false, null);
        }
        if ((localDirtyFlags1 & 0x20904L) != 0L) {
            this.selectedMask.setVisibility(selectedMaskVisibility);
        }
        if ((localDirtyFlags1 & 0x20810L) != 0L) {
            ViewBindingAdapter.setBackground(this.frameBackground, frameBackgroundDrawable);
        }
        if ((localDirtyFlags1 & 0x20a04L) != 0L) {
            this.discountText.setVisibility(discountVisibility);
        }
        if ((localDirtyFlags1 & 0x20840L) != 0L) {
            ViewBindingAdapter.setBackground(this.loadingView, itemBackgroundDrawable);
        }
        // Visibility and text of tvCount are set under different masks, so a text change never
        // touches its visibility, and the reverse.
        if (countTextDirtyFlags != 0L) {
            this.tvCount.setVisibility(countTextVisibility);
        }
        if ((localDirtyFlags1 & 0x20802L) != 0L) {
            this.tvCount.setText(countText);
        }
        if ((localDirtyFlags1 & 0x24804L) != 0L) {
            this.tvSubtitle.setVisibility(recommendVisibility);
        }
        if ((localDirtyFlags1 & 0x22804L) != 0L) {
            this.tvDesc.setVisibility(newTagVisibility);
        }
        if ((localDirtyFlags1 & 0x20820L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTitle, titleText);
        }
        if ((localDirtyFlags1 & 0x20808L) != 0L) {
            // btnAction carries the remaining-days reminder; text and visibility are refreshed
            // together from the same slot.
            TextViewBindingAdapter.setText(this.btnAction, timeReminderText);
            this.btnAction.setVisibility(timeReminderVisibility);
        }
    }
}
