/*
 * Binds one limited-discount list item's views to a DiscountItemViewModel and to a shared
 * sale-item id, redrawing only the parts whose sources changed. Each observable source is
 * registered in a numbered slot, and a change in slot n makes onFieldChange set bit 1 << n in
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits, re-reads
 * every value whose mask overlaps them, re-registers the slots it read, and writes the affected
 * views. Bit 0x1000, set by invalidateAll, is in every mask and forces a full redraw.
 */
package com.lanlalin.discount.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanlalin.center.view.widget.StrokeTextView;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.discount.BindingVariables;
import com.lanlalin.discount.R;
import com.lanlalin.discount.adapter.AnimViewAdapterKt;
import com.lanlalin.discount.entity.GoodsEntity;
import com.lanlalin.discount.manager.DiscountManager;
import com.lanlalin.discount.view.fragment.discount.DiscountItemViewModel;

/**
 * The superclass holds the shared view fields and mViewModel that this class fills in the
 * constructor and writes in executeBindings.
 */
public class DiscountLimitedItemBinding extends DiscountFragmentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Pending-change bits; outside the constructor they are read and written only inside
     * synchronized(this).
     */
    private long mDirtyFlags;
    /**
     * These three views are held here rather than in the superclass; they come from bindings slots
     * 10, 0 and 3.
     */
    @NonNull
    private final Group groupSoldOut;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final StrokeTextView tvName;

    static {
        VIEWS_WITH_IDS.put(R.id.viewIcon, 11);
        VIEWS_WITH_IDS.put(R.id.viewDiscountBg, 12);
        VIEWS_WITH_IDS.put(R.id.viewMask, 13);
        VIEWS_WITH_IDS.put(R.id.ivSoldOut, 14);
    }

    public DiscountLimitedItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 15 views, indexed by binding
        // tag or by the VIEWS_WITH_IDS slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, INCLUDES, VIEWS_WITH_IDS));
    }

    private DiscountLimitedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 11 as the number of observable slots, matching cases 0 to 10 in onFieldChange,
        // and hands the superclass its views by bindings index.
        super(bindingComponent, root, 11, (androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.appcompat.widget.AppCompatImageView) bindings[14], (com.lanlalin.center.view.widget.StrokeTextView) bindings[8], (com.lanlalin.center.view.widget.StrokeTextView) bindings[9], (com.lanlalin.center.view.widget.StrokeTextView) bindings[7], (com.lanlalin.center.view.widget.DrawableCenterTextView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (android.view.View) bindings[1], (android.view.View) bindings[6], (android.view.View) bindings[12], (android.view.View) bindings[11], (android.view.View) bindings[13]);
        this.mDirtyFlags = -1L;
        // Tags that mapBindings used to locate views are cleared once the views are held in
        // fields.
        this.backIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.groupSoldOut = (androidx.constraintlayout.widget.Group) bindings[10];
        this.groupSoldOut.setTag(null);
        this.tvName = (com.lanlalin.center.view.widget.StrokeTextView) bindings[3];
        this.tvName.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.countText.setTag(null);
        this.buyButton.setTag(null);
        this.timeText.setTag(null);
        this.dividerView.setTag(null);
        this.topBgView.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind; nothing is written to the views until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x1000 lies in every mask checked in executeBindings, so the next pass
                // recomputes and writes every view; assigning rather than OR-ing drops narrower
                // bits, which that full pass covers anyway.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change bit still awaits executeBindings; there are no included
            // bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view-model id is recognised; any other id returns false so the caller learns
        // this layout has no such variable, and an object of the wrong type fails the cast with
        // ClassCastException.
        if (BindingVariables.VIEW_MODEL_VARIABLE == variableId) {
            setViewModel((com.lanlalin.discount.view.fragment.discount.DiscountItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanlalin.discount.view.fragment.discount.DiscountItemViewModel ViewModel) {
        // Moves the slot-0 listener from the old view model to the new one; with null it only
        // stops listening, and the next pass writes null texts and unboxed defaults.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every per-field mask, so a new view model refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the viewModel variable changed, then schedules the
        // rebind.
        notifyPropertyChanged(BindingVariables.VIEW_MODEL_VARIABLE);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true makes the base
        // class schedule a rebind, while false ignores the notification.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.lanlalin.discount.view.fragment.discount.DiscountItemViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLimitedNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBackground((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPriceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelSoldOut((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                // Slot 8 holds the shared sale-item id registered in executeBindings, not a
                // view-model field; its bit 0x100 feeds only the 0x1901 mask.
                return onChangeServerTime((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 9 :
                return onChangeViewModelSubTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.lanlalin.discount.view.fragment.discount.DiscountItemViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole view model changed; bit 0x1 refreshes every view.
            case BindingVariables.ALL_VARIABLE: {
                synchronized(this) {
                    mDirtyFlags |= 0x1 ;
                }
                return true ;
            }
            // A change of the count property sets only 0x800, which lies in the 0x1901 mask alone,
            // so it re-reads the item id and redoes the sale-item check without touching any text.
            case BindingVariables.COUNT_VARIABLE: {
                synchronized(this) {
                    mDirtyFlags |= 0x800 ;
                }
                return true ;
            }
        }
        return false ;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // ObservableField.set notifies with field id 0, so only id 0 counts here and in each
        // handler below.
        if (fieldId == BindingVariables.ALL_VARIABLE) {
            synchronized(this) {
                mDirtyFlags |= 0x2 ;
            }
            return true ;
        }
        return false ;
    }
    private boolean onChangeViewModelLimitedNum(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLimitedNum, int fieldId) {
        if (fieldId == BindingVariables.ALL_VARIABLE) {
            synchronized(this) {
                mDirtyFlags |= 0x4 ;
            }
            return true ;
        }
        return false ;
    }
    private boolean onChangeViewModelImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        if (fieldId == BindingVariables.ALL_VARIABLE) {
            synchronized(this) {
                mDirtyFlags |= 0x8 ;
            }
            return true ;
        }
        return false ;
    }
    private boolean onChangeViewModelBackground(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelBackground, int fieldId) {
        if (fieldId == BindingVariables.ALL_VARIABLE) {
            synchronized(this) {
                mDirtyFlags |= 0x10 ;
            }
            return true ;
        }
        return false ;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BindingVariables.ALL_VARIABLE) {
            synchronized(this) {
                mDirtyFlags |= 0x20 ;
            }
            return true ;
        }
        return false ;
    }
    private boolean onChangeViewModelPriceText(androidx.databinding.ObservableField<java.lang.String> ViewModelPriceText, int fieldId) {
        if (fieldId == BindingVariables.ALL_VARIABLE) {
            synchronized(this) {
                mDirtyFlags |= 0x40 ;
            }
            return true ;
        }
        return false ;
    }
    private boolean onChangeViewModelSoldOut(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSoldOut, int fieldId) {
        if (fieldId == BindingVariables.ALL_VARIABLE) {
            synchronized(this) {
                mDirtyFlags |= 0x80 ;
            }
            return true ;
        }
        return false ;
    }
    private boolean onChangeServerTime(androidx.databinding.ObservableField<java.lang.Long> serverTime, int fieldId) {
        // Slot 8 is bound to DiscountManager's sale-item id in executeBindings, so this fires when
        // that shared id changes.
        if (fieldId == BindingVariables.ALL_VARIABLE) {
            synchronized(this) {
                mDirtyFlags |= 0x100 ;
            }
            return true ;
        }
        return false ;
    }
    private boolean onChangeViewModelSubTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubTitle, int fieldId) {
        if (fieldId == BindingVariables.ALL_VARIABLE) {
            synchronized(this) {
                mDirtyFlags |= 0x200 ;
            }
            return true ;
        }
        return false ;
    }
    private boolean onChangeViewModelTimeText(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeText, int fieldId) {
        if (fieldId == BindingVariables.ALL_VARIABLE) {
            synchronized(this) {
                mDirtyFlags |= 0x400 ;
            }
            return true ;
        }
        return false ;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0 ;
        // Takes and clears the pending bits under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once; the locals below keep their defaults (null, 0, false) whenever the view model
        // or a field is null, and those defaults are what gets written.
        DiscountItemViewModel viewModel = mViewModel;
        String viewModelNameGet = null;
        String viewModelLimitedNumString = null;
        int viewModelLimitedNumTextColor = 0;
        String viewModelImageUrlGet = null;
        Drawable viewModelBackgroundGet = null;
        long viewModelItemId = 0;
        String viewModelTitleGet = null;
        String viewModelPriceTextGet = null;
        int viewModelSoldOutVisibility = 0;
        String viewModelSubTitleGet = null;
        String viewModelTimeTextGet = null;
        ReplyCommand<Object> viewModelClickCommand = null;
        boolean isSaleItem = false;
        int saleItemVisibility = 0;

        // 0x1fff covers bits 0x1 through 0x1000; the sale-item section after this block checks its
        // own mask.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // Each block runs when the view model (0x1), its own field bit or 0x1000 is set; it
            // fetches the field again and re-registers its slot, so listening follows a replaced
            // ObservableField, and a null field unregisters the slot.
            if ((dirtyFlags & 0x1003L) != 0) {
                ObservableField<String> viewModelName = null;
                if (viewModel != null) {
                    viewModelName = viewModel.getQuantityText();
                }
                updateRegistration(1, viewModelName);
                if (viewModelName != null) {
                    viewModelNameGet = viewModelName.get();
                }
            }
            if ((dirtyFlags & 0x1005L) != 0) {
                ObservableField<Integer> viewModelLimitedNum = null;
                if (viewModel != null) {
                    viewModelLimitedNum = viewModel.getRemainingCount();
                }
                updateRegistration(2, viewModelLimitedNum);
                Integer viewModelLimitedNumGet = null;
                if (viewModelLimitedNum != null) {
                    viewModelLimitedNumGet = viewModelLimitedNum.get();
                }
                if (viewModelLimitedNumGet != null) {
                    viewModelLimitedNumString = viewModelLimitedNumGet.toString();
                }
                // safeUnbox turns a null count into 0; for example 3 gives text "3" in white, 0
                // gives "0" and null gives no text, both in discount_limited_num_text_color.
                boolean viewModelLimitedNumPositive = ViewDataBinding.safeUnbox(viewModelLimitedNumGet) > 0;
                if ((dirtyFlags & 0x1005L) != 0) {
                    dirtyFlags |= viewModelLimitedNumPositive ? 0x10000L : 0x8000L;
                }
                // The colour resource is resolved through titleText's context.
                viewModelLimitedNumTextColor = ViewDataBinding.getColorFromResource(titleText,
                        viewModelLimitedNumPositive ? R.color.white : R.color.discount_limited_num_text_color);
            }
            if ((dirtyFlags & 0x1009L) != 0) {
                ObservableField<String> viewModelImageUrl = null;
                if (viewModel != null) {
                    viewModelImageUrl = viewModel.getImage();
                }
                updateRegistration(3, viewModelImageUrl);
                if (viewModelImageUrl != null) {
                    viewModelImageUrlGet = viewModelImageUrl.get();
                }
            }
            if ((dirtyFlags & 0x1011L) != 0) {
                ObservableField<Drawable> viewModelBackground = null;
                if (viewModel != null) {
                    viewModelBackground = viewModel.getQualityBackground();
                }
                updateRegistration(4, viewModelBackground);
                if (viewModelBackground != null) {
                    viewModelBackgroundGet = viewModelBackground.get();
                }
            }
            if ((dirtyFlags & 0x1901L) != 0) {
                GoodsEntity item = null;
                if (viewModel != null) {
                    // The item comes from a plain getter with no slot, so a replaced item is seen
                    // only via bits 0x1, 0x800, 0x100 or 0x1000.
                    item = viewModel.getItem();
                }
                // With no view model or no item the id stays 0 for the comparison further down.
                if (item != null) {
                    viewModelItemId = item.getId();
                }
            }
            if ((dirtyFlags & 0x1021L) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getLimitText();
                }
                updateRegistration(5, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x1041L) != 0) {
                ObservableField<String> viewModelPriceText = null;
                if (viewModel != null) {
                    viewModelPriceText = viewModel.getPrice();
                }
                updateRegistration(6, viewModelPriceText);
                if (viewModelPriceText != null) {
                    viewModelPriceTextGet = viewModelPriceText.get();
                }
            }
            if ((dirtyFlags & 0x1081L) != 0) {
                ObservableField<Boolean> viewModelSoldOut = null;
                if (viewModel != null) {
                    viewModelSoldOut = viewModel.getSoldOut();
                }
                updateRegistration(7, viewModelSoldOut);
                // A null field or null value unboxes to false, so the sold-out group stays GONE
                // unless soldOut holds true.
                boolean viewModelSoldOutGet = ViewDataBinding.safeUnbox(viewModelSoldOut != null ? viewModelSoldOut.get() : null);
                if ((dirtyFlags & 0x1081L) != 0) {
                    dirtyFlags |= viewModelSoldOutGet ? 0x4000L : 0x2000L;
                }
                viewModelSoldOutVisibility = viewModelSoldOutGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x1201L) != 0) {
                ObservableField<String> viewModelSubTitle = null;
                if (viewModel != null) {
                    viewModelSubTitle = viewModel.getOriginPrice();
                }
                updateRegistration(9, viewModelSubTitle);
                if (viewModelSubTitle != null) {
                    viewModelSubTitleGet = viewModelSubTitle.get();
                }
            }
            if ((dirtyFlags & 0x1401L) != 0) {
                ObservableField<String> viewModelTimeText = null;
                if (viewModel != null) {
                    viewModelTimeText = viewModel.getDiscountText();
                }
                updateRegistration(10, viewModelTimeText);
                if (viewModelTimeText != null) {
                    viewModelTimeTextGet = viewModelTimeText.get();
                }
            }
            if ((dirtyFlags & 0x1001L) != 0 && viewModel != null) {
                // The click command is not observable either, so a new command reaches the root
                // only after bit 0x1 or 0x1000.
                viewModelClickCommand = viewModel.getClickCommand();
            }
        }
        // the animation is shown only on the item that is currently on sale
        if ((dirtyFlags & 0x1901L) != 0) {
            // The id lives in DiscountManager and is watched through slot 8, so each bound item
            // re-checks itself when the shared id changes.
            ObservableField<Long> saleItemId = DiscountManager.Companion.getSaleItemId();
            updateRegistration(8, saleItemId);
            // Example: shared id 42 and item id 42 give true, so topBgView is shown and its
            // animation flag is true; item 7 gives false and GONE. A null shared id unboxes to 0.
            isSaleItem = ViewDataBinding.safeUnbox(saleItemId != null ? saleItemId.get() : null) == viewModelItemId;
            if ((dirtyFlags & 0x1901L) != 0) {
                dirtyFlags |= isSaleItem ? 0x40000L : 0x20000L;
            }
            saleItemVisibility = isSaleItem ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Writes happen only after all reads, and each view is touched only when its mask overlaps
        // the bits taken at the start.
        if ((dirtyFlags & 0x1009L) != 0) {
            // Loads the image URL into backIcon; a null URL is passed on as is.
            ImageViewBindingAdapters.loadImage(backIcon, 0, viewModelImageUrlGet, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        if ((dirtyFlags & 0x1001L) != 0) {
            // Rebinds the root's click to the current command, which is null when there is no view
            // model.
            ViewBindingAdapters.clickCommand(rootLayout, viewModelClickCommand, true, 0);
        }
        if ((dirtyFlags & 0x1081L) != 0) {
            groupSoldOut.setVisibility(viewModelSoldOutVisibility);
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            // tvName gets limitText, titleText the remaining count, countText the quantity text,
            // buyButton the original price and timeText the discount text, as read above.
            TextViewBindingAdapter.setText(tvName, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1005L) != 0) {
            TextViewBindingAdapter.setText(titleText, viewModelLimitedNumString);
            titleText.setTextColor(viewModelLimitedNumTextColor);
        }
        if ((dirtyFlags & 0x1041L) != 0) {
            TextViewBindingAdapter.setText(priceText, viewModelPriceTextGet);
        }
        if ((dirtyFlags & 0x1003L) != 0) {
            TextViewBindingAdapter.setText(countText, viewModelNameGet);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            TextViewBindingAdapter.setText(buyButton, viewModelSubTitleGet);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            TextViewBindingAdapter.setText(timeText, viewModelTimeTextGet);
        }
        if ((dirtyFlags & 0x1011L) != 0) {
            // The quality background drawable goes onto dividerView.
            ViewBindingAdapter.setBackground(dividerView, viewModelBackgroundGet);
        }
        if ((dirtyFlags & 0x1901L) != 0) {
            // displayAnim receives the same flag that set this visibility.
            topBgView.setVisibility(saleItemVisibility);
            AnimViewAdapterKt.displayAnim(topBgView, isSaleItem);
        }
    }
}
