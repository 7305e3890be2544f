/*
 * Binds one daily purchase row to a DailyPurchaseItemViewModel. It sets title, price and tip
 * texts, a style-based background and text color, and a click command. It also controls the
 * visibility of an image and a bottom view, drives an inner recycler view from the purchase
 * status, and enables or disables a price strip according to the purchase limit. The item is
 * watched as local field 6 and six of its ObservableFields as local fields 0 to 5; each change
 * sets one bit of mDirtyFlags and requests a rebind. executeBindings then recomputes only the
 * values whose masks overlap the pending bits and writes them to the views.
 */
package com.lanlalin.gift.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.center.entity.DailyItem;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.gift.GiftCodeConstants;
import com.lanlalin.gift.R;
import com.lanlalin.gift.adapters.BindingAdaptersKt;
import com.lanlalin.gift.view.GiftTabResources;
import com.lanlalin.gift.view.purchase.DailyPurchaseItemViewModel;
import com.lanlalin.gift.view.purchase.PurchaseStatus;

public class PurchaseItemBinding extends GiftPurchaseBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView priceText;
    /**
     * Bits: 1 title, 2 bottom visibility, 4 image visibility, 8 status, 16 tip text, 32 price
     * text, 64 item replaced or its CODE_ZERO change, 128 item CODE_TWO change, 256 full
     * invalidation. Each mask in executeBindings adds 64 and 256 to a field's bit, so a new item
     * or invalidateAll refreshes every view; for example, 321 is 256 + 64 + 1.
     */
    private long mDirtyFlags = -1L;

    public PurchaseItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten view slots; barrier_tip and v_optional are located by id into slots 8 and 9 through
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PurchaseItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7, (Barrier) bindings[8], (ImageView) bindings[4], (RecyclerView) bindings[2], (TextView) bindings[5], (TextView) bindings[1], (View) bindings[9], (View) bindings[3], (View) bindings[7]);
        // Clears the tags that mapBindings used to locate the views.
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceText = (TextView) bindings[6];
        this.priceText.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        this.lineView.setTag(null);
        this.bottomView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 256 is the full-invalidation bit, which every mask in executeBindings includes.
            this.mDirtyFlags = 256L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only GiftCodeConstants.CODE_THREE is accepted; any other id returns false, and a value
        // that is not a DailyPurchaseItemViewModel fails the cast.
        if (GiftCodeConstants.CODE_THREE == variableId) {
            this.setItem((DailyPurchaseItemViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * These local ids match the updateRegistration calls in executeBindings and setItem, and those
     * ids, not the handler names, show which field each handler serves.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeName((ObservableField<String>) object, fieldId);
            case 1:
                return this.onChangeVisible((ObservableField<Boolean>) object, fieldId);
            case 2:
                return this.onChangeSoldOut((ObservableField<Boolean>) object, fieldId);
            case 3:
                return this.onChangeStatus((ObservableField<PurchaseStatus>) object, fieldId);
            case 4:
                return this.onChangeTitle((ObservableField<String>) object, fieldId);
            case 5:
                return this.onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 6:
                return this.onChangeItem((DailyPurchaseItemViewModel) object, fieldId);
        }

        return false;
    }

    /**
     * Serves local field 0, which holds the item's title field; a CODE_ZERO change sets bit 1 so
     * titleText is refreshed.
     */
    private boolean onChangeName(ObservableField<String> observableField, int fieldId) {
        if (fieldId == GiftCodeConstants.CODE_ZERO) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Serves the bottom-visible field; bit 2 re-evaluates bottomView visibility.
     */
    private boolean onChangeVisible(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId == GiftCodeConstants.CODE_ZERO) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Serves the image-visible field; bit 4 re-evaluates imageView visibility.
     */
    private boolean onChangeSoldOut(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId == GiftCodeConstants.CODE_ZERO) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 8 reapplies the status and the position to the inner recycler view.
     */
    private boolean onChangeStatus(ObservableField<PurchaseStatus> observableField, int fieldId) {
        if (fieldId == GiftCodeConstants.CODE_ZERO) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Serves local field 4, which holds the tip text field; bit 16 refreshes countText and its
     * visibility.
     */
    private boolean onChangeTitle(ObservableField<String> observableField, int fieldId) {
        if (fieldId == GiftCodeConstants.CODE_ZERO) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Serves local field 5, which holds the price text field; bit 32 refreshes priceText.
     */
    private boolean onChangeSubtitle(ObservableField<String> observableField, int fieldId) {
        if (fieldId == GiftCodeConstants.CODE_ZERO) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * CODE_ZERO sets the same bit as setItem, which refreshes every item-derived view; CODE_TWO
     * sets bit 128, and only the purchase-limit block (mask 448) reads it.
     */
    private boolean onChangeItem(DailyPurchaseItemViewModel itemViewModel, int fieldId) {
        if (fieldId == GiftCodeConstants.CODE_ZERO) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }

            return true;
        } else if (fieldId == GiftCodeConstants.CODE_TWO) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }

            return true;
        } else {
            return false;
        }
    }

    public void setItem(@Nullable DailyPurchaseItemViewModel item) {
        // Registering the item as local field 6 replaces the listener on any previous item, so
        // only changes to the current item reach onChangeItem.
        this.updateRegistration(6, item);
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(GiftCodeConstants.CODE_THREE);
        super.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Flags are taken and cleared under the lock; bits set by changes during this pass
        // schedule another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ReplyCommand<Object> clickCommand = null;
        int itemTextColor = 0;
        Drawable itemBackground = null;
        String title = null;
        boolean item_isRedPon;
        int statusDcrVisibility = 0;
        ObservableField<PurchaseStatus> status = null;
        boolean priceVisibility;
        int statusDcrVisibility1 = 0;
        int tipVisibility1 = 0;
        Drawable itemBackground2 = null;
        int adapterPosition = 0;
        boolean enabled = false;
        String tipText = null;
        String priceText = null;
        // 511 covers all nine dirty bits, so the whole computation is skipped when nothing is
        // pending.
        if ((dirtyFlags & 511L) != 0) {
            DailyPurchaseItemViewModel item = this.item;
            // Mask 328 is 256 + 64 + 8. The status field is re-registered on each pass, so a new
            // item's status replaces the old one's listener; with no item, status stays null and
            // the position stays 0.
            if ((dirtyFlags & 328L) != 0L) {
                if (item != null) {
                    adapterPosition = item.getPosition();
                    status = item.getStatus();
                }

                this.updateRegistration(3, status);
                if (status != null) {
                    PurchaseStatus station = status.get();
                }
            }

            // With no item or title field, title stays null and null is passed to titleText.
            if ((dirtyFlags & 321L) != 0L) {
                ObservableField<String> priceField = null;
                if (item != null) {
                    priceField = item.getTitle();
                }

                this.updateRegistration(0, priceField);
                if (priceField != null) {
                    title = priceField.get();
                }
            }

            // Mask 320 has no field bit because style and click command come from plain getters:
            // they refresh only for a new item, a CODE_ZERO item change or a full invalidation. A
            // null style is still passed to GiftTabResources.
            if ((dirtyFlags & 320L) != 0L) {
                String signName = null;
                if (item != null) {
                    signName = item.getStyle();
                    clickCommand = item.getClickCommand();
                }

                itemBackground = GiftTabResources.getItemBackground(signName);
                itemTextColor = GiftTabResources.getItemTextColor(signName);
            }

            if ((dirtyFlags & 322L) != 0) {
                ObservableField<Boolean> isRedPonField = null;
                if (item != null) {
                    isRedPonField = item.getBottomVisible();
                }

                this.updateRegistration(1, isRedPonField);
                item_isRedPon = safeUnbox(isRedPonField != null ? isRedPonField.get() : null);
                if ((dirtyFlags & 322L) != 0) {
                    if (item_isRedPon) {
                        dirtyFlags |= 65536L;
                    } else {
                        dirtyFlags |= 32768L;
                    }
                }
                // True shows bottomView (0, View.VISIBLE); false or a null field hides it (8,
                // View.GONE), because safeUnbox turns null into false.
                statusDcrVisibility = item_isRedPon ? 0 : 8;
            }

            // Mask 448 is 256 + 128 + 64, so CODE_TWO item changes also refresh the purchase
            // state.
            if ((dirtyFlags & 448L) != 0) {
                DailyItem item_daily = null;
                if (item != null) {
                    item_daily = item.getItem();
                }
                int limit = 0;
                int costMoney = 0;
                // With no daily item, limit and count both stay 0, and 0 > 0 leaves the strip
                // disabled.
                if (item_daily != null) {
                    limit = item_daily.getLimit();
                    costMoney = item_daily.getCurrentBuyCount();
                }

                // Buying stays possible while the purchase limit is not reached
                enabled = limit > costMoney;
                if ((dirtyFlags & 448L) != 0) {
                    if (enabled) {
                        dirtyFlags |= 16384L;
                    } else {
                        dirtyFlags |= 8192L;
                    }
                }
                // Example: a limit of 3 with 1 bought gives enabled true and
                // gift_bg_purchase_price; with 3 bought it gives false and the disable drawable.
                itemBackground2 = AppCompatResources.getDrawable(this.lineView.getContext(), enabled ? R.drawable.gift_bg_purchase_price : R.drawable.gift_bg_purchase_price_disable);
            }

            if ((dirtyFlags & 324L) != 0) {
                ObservableField<Boolean> diamondVisibilityField = null;
                if (item != null) {
                    diamondVisibilityField = item.getImageVisible();
                }
                this.updateRegistration(2, diamondVisibilityField);
                priceVisibility = safeUnbox(diamondVisibilityField != null ? diamondVisibilityField.get() : null);
                if ((dirtyFlags & 324L) != 0) {
                    if (priceVisibility) {
                        dirtyFlags |= 4096L;
                    } else {
                        dirtyFlags |= 2048L;
                    }
                }
                // Image visibility follows its field the same way: true gives View.VISIBLE, while
                // false or null gives View.GONE.
                statusDcrVisibility1 = priceVisibility ? 0 : 8;
            }

            if ((dirtyFlags & 336L) != 0) {
                ObservableField<String> tipTextField = null;
                if (item != null) {
                    tipTextField = item.getTipText();
                }

                tipVisibility1 = 4;
                this.updateRegistration(4, tipTextField);
                if (tipTextField != null) {
                    tipText = tipTextField.get();
                }

                // priceVisibility is reused here to hold whether the tip text is empty, and
                // TextUtils counts null as empty.
                priceVisibility = TextUtils.isEmpty(tipText);
                if ((dirtyFlags & 336L) != 0) {
                    if (priceVisibility) {
                        dirtyFlags |= 1024L;
                    } else {
                        dirtyFlags |= 512L;
                    }
                }
                // An empty tip keeps its space but is not shown
                tipVisibility1 = priceVisibility ? 4 : 0;
            }

            // Mask 352 is 256 + 64 + 32; price text stays null when the item or its field is
            // missing.
            if ((dirtyFlags & 352L) != 0) {
                ObservableField<String> surplusText = null;
                if (item != null) {
                    surplusText = item.getPriceText();
                }
                this.updateRegistration(5, surplusText);
                if (surplusText != null) {
                    priceText = surplusText.get();
                }
            }
        }

        // Writes start only after all values are computed, and each is guarded by the mask that
        // computed its value, so a view is touched only when its inputs may have changed.
        if ((dirtyFlags & 324L) != 0L) {
            this.imageView.setVisibility(statusDcrVisibility1);
        }

        if ((dirtyFlags & 320L) != 0L) {
            ViewBindingAdapter.setBackground(this.rootLayout, itemBackground);
            this.priceText.setTextColor(itemTextColor);
            ViewBindingAdapters.clickCommand(this.lineView, clickCommand, false, 0);
        }

        if ((dirtyFlags & 352L) != 0L) {
            TextViewBindingAdapter.setText(this.priceText, priceText);
        }

        if ((dirtyFlags & 328L) != 0L) {
            // Passes the ObservableField itself, not its value, together with the item position.
            BindingAdaptersKt.setGifInsideListManager(this.recyclerView, status, adapterPosition);
        }

        if ((dirtyFlags & 321L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }

        if ((dirtyFlags & 336L) != 0L) {
            TextViewBindingAdapter.setText(this.countText, tipText);
            this.countText.setVisibility(tipVisibility1);
        }

        // setEnabled uses the same comparison as the background, so the strip's look and its
        // enabled state always agree.
        if ((dirtyFlags & 448L) != 0) {
            ViewBindingAdapter.setBackground(this.lineView, itemBackground2);
            this.lineView.setEnabled(enabled);
        }

        if ((dirtyFlags & 322L) != 0) {
            this.bottomView.setVisibility(statusDcrVisibility);
        }

    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views are located by id into the last two of the ten slots.
        sViewsWithIds.put(R.id.barrier_tip, 8);
        sViewsWithIds.put(R.id.v_optional, 9);
    }
}
