/*
 * Binds one subscription product row to a SubscribeItemViewModel, showing its month count, level
 * icon, diamond count, price text, click command and a background that marks the row as selected.
 * The view model, its selectedProduct field and its priceText field are registered at indexes 0, 1
 * and 2. onFieldChange turns their notifications into dirty bits 1, 2 and 4, the item property
 * adds bit 8 and invalidateAll uses 16. executeBindings snapshots and clears these bits and
 * computes values for the groups that overlap. It marks the row selected by comparing the selected
 * product's id with the row item's own id.
 */
package com.lanlalin.vip.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanlalin.center.router.moduleInfo.pay.VipProductEntity;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.vip.BR;
import com.lanlalin.vip.R;
import com.lanlalin.vip.utils.VipResourceUtils;
import com.lanlalin.vip.view.dialog.subscribe.SubscribeItemViewModel;

public class SubscribeItemBinder extends BaseSubscribeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps v_tip_left and tv_tip_left into slots 5 and 6, which the private constructor passes
        // to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_tip_left, 5);
        sViewsWithIds.put(R.id.tv_tip_left, 6);
    }

    /**
     * Views kept only by this class: the root from slot 0, the month text from slot 2 and the
     * level icon from slot 3.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final TextView monthText;

    @NonNull
    private final ImageView levelIcon;
    /**
     * Bits are 1 for the view model, 2 for the selected product, 4 for the price text, 8 for the
     * item property and 16 for everything. 0x20 and 0x40 are added only to the local snapshot
     * inside executeBindings.
     */
    private long dirtyFlags;

    public SubscribeItemBinder(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indexes 0 to 6 read by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SubscribeItemBinder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three registrations, matching indexes 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
                , (TextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (TextView) bindings[6]
                , (View) bindings[5]
        );
        // All bits stay set until invalidateAll narrows the mask to 16 just below.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.monthText = (TextView) bindings[2];
        this.monthText.setTag(null);
        this.levelIcon = (ImageView) bindings[3];
        this.levelIcon.setTag(null);
        this.diamondsText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is in every group mask (0x1f, 0x1b, 0x19, 0x15, 0x11), so the next pass
            // recomputes everything.
            dirtyFlags = 16;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        // Index 0 is the view model, 1 the selected product field and 2 the price field; any other
        // index returns false.
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    return false;
                } else {
                    return onStringFieldChange((ObservableField<java.lang.String>) object, fieldId);
                }
            } else {
                return onProductFieldChange((ObservableField<com.lanlalin.center.router.moduleInfo.pay.VipProductEntity>) object, fieldId);
            }
        } else {
            return onItemChange((SubscribeItemViewModel) object, fieldId);
        }
    }

    private boolean onItemChange(SubscribeItemViewModel viewModel, int fieldId) {
        // A whole-object notification marks bit 1. A change to the item property marks bit 8,
        // which redraws the month, icon, diamonds and selection background but not the click
        // command or the price.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == BR.item) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onStringFieldChange(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onProductFieldChange(ObservableField<VipProductEntity> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SubscribeItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SubscribeItemViewModel ViewModel) {
        // Registering the view model at index 0 lets its item property changes reach onItemChange;
        // a new model replaces the old registration.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        SubscribeItemViewModel ViewModel = this.viewModel;
        ReplyCommand confirmCommand;
        String productId;
        boolean hasProductId;
        VipProductEntity item;
        String monthText;
        Drawable levelIconDrawable;
        String diamondsText;
        String priceText;
        if ((dirty & 0x1fL) != 0L) {
            // The click command is read only when the view model or everything changed (0x11).
            // Otherwise it stays null, and it is applied only under that same mask.
            confirmCommand = (dirty & 0x11L) != 0L && ViewModel != null ? ViewModel.clickCommand : null;
            // 0x1b covers view model, selected product, item and everything, which are all the
            // inputs that can change the selection.
            long productDirty = dirty & 0x1bL;
            if (productDirty != 0L) {
                ObservableField<VipProductEntity> product;
                if (ViewModel != null) {
                    product = ViewModel.selectedProduct;
                } else {
                    product = null;
                }
                updateRegistration(1, product);
                VipProductEntity productValue;
                if (product != null) {
                    productValue = product.get();
                } else {
                    productValue = null;
                }
                if (productValue != null) {
                    productId = productValue.getProductId();
                } else {
                    productId = null;
                }
                // An empty or null selected id adds 0x20, and a non-empty one adds 0x40, which is
                // what enables the id comparison below. Example: a selected id of p1 adds 0x40.
                hasProductId = !TextUtils.isEmpty(productId);
                if (productDirty != 0L) {
                    if (hasProductId) {
                        dirty |= 0x40L;
                    } else {
                        dirty |= 0x20L;
                    }
                }
            } else {
                hasProductId = false;
                productId = null;
            }
            if ((dirty & 0x19L) != 0L) {
                if (ViewModel != null) {
                    item = ViewModel.getItem();
                } else {
                    item = null;
                }
                int diamonds;
                int month;
                int level;
                if (item != null) {
                    month = item.getMonth();
                    level = item.getLevel();
                    diamonds = item.getDiamonds();
                } else {
                    month = 0;
                    level = 0;
                    diamonds = 0;
                }
                // Example: month 3 gives "3month". A missing item gives "0month", the level 0 icon
                // and "0".
                monthText = month + "month";
                levelIconDrawable = VipResourceUtils.getVipIcon(level);
                diamondsText = String.valueOf(diamonds);
            } else {
                item = null;
                monthText = null;
                levelIconDrawable = null;
                diamondsText = null;
            }
            if ((dirty & 0x15L) != 0L) {
                ObservableField<String> priceField;
                if (ViewModel != null) {
                    priceField = ViewModel.priceText;
                } else {
                    priceField = null;
                }
                // Registering the price field at index 2 means a later price change rebinds only
                // the price text (bit 4, mask 0x15).
                updateRegistration(2, priceField);
                if (priceField != null) {
                    priceText = priceField.get();
                } else {
                    priceText = null;
                }
            } else {
                priceText = null;
            }
        } else {
            priceText = null;
            confirmCommand = null;
            item = null;
            hasProductId = false;
            productId = null;
            monthText = null;
            levelIconDrawable = null;
            diamondsText = null;
        }
        // The item is selected when the selected product id matches its own product id
        boolean isSelect;
        // Runs only when 0x40 was added, that is, when the selected id is non-empty. It re-reads
        // the item because the 0x19 block is skipped on a product-only change. Example: selected
        // p1 with item p1 gives true, while item p2 or no item gives false.
        if ((dirty & 0x40L) != 0L) {
            if (ViewModel != null) {
                item = ViewModel.getItem();
            }
            String itemProductId = item != null ? item.getProductId() : null;
            if (productId != null) {
                isSelect = productId.equals(itemProductId);
            } else {
                isSelect = false;
            }
        } else {
            isSelect = false;
        }
        long selectDirty = dirty & 0x1bL;
        Drawable background;
        if (selectDirty != 0L) {
            // An empty selected id always means the row is not selected.
            if (!hasProductId) {
                isSelect = false;
            }
            if (selectDirty != 0L) {
                dirty |= isSelect ? 256L : 128L;
            }
            Context context;
            int backgroundRes;
            // A selected row gets base_checkbox as its background and any other row gets the
            // normal item shape; both are loaded through AppCompatResources from the root's
            // context.
            if (isSelect) {
                context = rootLayout.getContext();
                backgroundRes = R.drawable.base_checkbox;
            } else {
                context = rootLayout.getContext();
                backgroundRes = R.drawable.vip_subscribe_dialog_vip_item_select_nor_shape;
            }
            background = AppCompatResources.getDrawable(context, backgroundRes);
        } else {
            background = null;
        }
        // The background is written under the same 0x1b mask it was computed under.
        if ((dirty & 0x1bL) != 0L) {
            ViewBindingAdapter.setBackground(this.rootLayout, background);
        }
        if ((dirty & 0x11L) != 0L) {
            ViewBindingAdapters.clickCommand(this.rootLayout, confirmCommand, false, 0);
        }
        // Month text, level icon and diamonds are written together because they all come from the
        // item.
        if ((dirty & 0x19L) != 0L) {
            TextViewBindingAdapter.setText(this.monthText, monthText);
            ViewBindingAdapter.setBackground(this.levelIcon, levelIconDrawable);
            TextViewBindingAdapter.setText(this.diamondsText, diamondsText);
        }
        // The price text is written only under the mask that read it, so its null default never
        // overwrites a shown price.
        if ((dirty & 0x15L) != 0L) {
            TextViewBindingAdapter.setText(this.priceText, priceText);
        }
    }
}
