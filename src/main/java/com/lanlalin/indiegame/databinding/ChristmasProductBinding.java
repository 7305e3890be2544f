/*
 * Binds a chest offer layout to a ChestPresenter: three product buttons with prices and click
 * commands, three gift-price groups, a container click, and a title whose visibility follows a
 * selected flag. Only title and selected are observed, in slots 0 and 1, and they set bits 0x1 and
 * 0x2. setViewModel sets 0x4 and invalidateAll sets 0x8. executeBindings snapshots and clears the
 * bits under the lock, recomputes only the groups whose masks match, and writes the results into
 * the views. Product data is read only when 0x4 or 0x8 is set, so changes inside the product
 * objects appear only after setViewModel or invalidateAll.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.campaign.christmas.entity.ChristmasProductInfo;
import com.lanlalin.indiegame.event.christmas.chest.ChestPresenter;
import com.lanlalin.indiegame.helper.ResourceHelper;

public class ChristmasProductBinding extends ChestLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine views that have ids but no expressions take slots 14 to 22, after the bound views
        // in slots 0 to 13, so the bindings array has 23 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout14, 14);
        sViewsWithIds.put(R.id.linearLayout, 15);
        sViewsWithIds.put(R.id.linearLayout1, 16);
        sViewsWithIds.put(R.id.constraintLayout15, 17);
        sViewsWithIds.put(R.id.linearLayout5, 18);
        sViewsWithIds.put(R.id.linearLayout3, 19);
        sViewsWithIds.put(R.id.linearLayout6, 20);
        sViewsWithIds.put(R.id.linearLayout4, 21);
        sViewsWithIds.put(R.id.textView5, 22);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clContainer;
    @NonNull
    private final android.widget.TextView tvPriceOne;
    @NonNull
    private final android.widget.TextView tvPriceTwo;
    @NonNull
    private final com.lanlalin.indiegame.view.widget.DiscountTextView dtvPrice1;
    @NonNull
    private final android.widget.TextView tvDiscount1;
    @NonNull
    private final android.widget.TextView tvDiscount2;
    @NonNull
    private final com.lanlalin.indiegame.view.widget.DiscountTextView dtvPrice2;
    @NonNull
    private final android.widget.TextView tvExtra1;
    @NonNull
    private final android.widget.TextView tvExtra2;
    @NonNull
    private final com.lanlalin.indiegame.view.widget.DiscountTextView dtvPrice3;

    public ChristmasProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ChristmasProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: title uses slot 0 and selected uses slot 1. The buttons, layouts
        // and text views in this list go to ChestLayoutBinding, which exposes buttonLeft,
        // buttonRight, buttonClose and titleText.
        super(bindingComponent, root, 2
                , (android.widget.Button) bindings[2]
                , (android.widget.Button) bindings[6]
                , (android.widget.Button) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[22]
                );
        // Once the fields hold the views, the tags mapBindings used to locate them are cleared.
        this.buttonLeft.setTag(null);
        this.buttonRight.setTag(null);
        this.buttonClose.setTag(null);
        this.clContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clContainer.setTag(null);
        this.tvPriceOne = (android.widget.TextView) bindings[11];
        this.tvPriceOne.setTag(null);
        this.tvPriceTwo = (android.widget.TextView) bindings[12];
        this.tvPriceTwo.setTag(null);
        this.dtvPrice1 = (com.lanlalin.indiegame.view.widget.DiscountTextView) bindings[13];
        this.dtvPrice1.setTag(null);
        this.tvDiscount1 = (android.widget.TextView) bindings[3];
        this.tvDiscount1.setTag(null);
        this.tvDiscount2 = (android.widget.TextView) bindings[4];
        this.tvDiscount2.setTag(null);
        this.dtvPrice2 = (com.lanlalin.indiegame.view.widget.DiscountTextView) bindings[5];
        this.dtvPrice2.setTag(null);
        this.tvExtra1 = (android.widget.TextView) bindings[7];
        this.tvExtra1.setTag(null);
        this.tvExtra2 = (android.widget.TextView) bindings[8];
        this.tvExtra2.setTag(null);
        this.dtvPrice3 = (com.lanlalin.indiegame.view.widget.DiscountTextView) bindings[9];
        this.dtvPrice3.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets 0x8, which is part of every mask in executeBindings, so the first pass fills all
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every tested mask (0xf, 0xc, 0xd, 0xe), so the pass after this
                // assignment rewrites every bound view.
                mDirtyFlags = 0x8L;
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
        // Any other variable id returns false and leaves the binding unchanged.
        if (215 == variableId) {
            setViewModel((ChestPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Unlike the title and selected fields, the presenter is not registered for change
     * notifications, so prices and commands refresh only when this setter is called again.
     */
    public void setViewModel(@Nullable ChestPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in the product (0xc), title (0xd) and selected (0xe) masks, so all three
            // groups are recomputed with the new presenter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the title field and slot 1 is the selected field, as registered in
        // executeBindings; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onTitleChange((ObservableField<String>) object, fieldId);
            case 1 :
                return onSelectedChange((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChange(ObservableField<String> object, int fieldId) {
        // Only field id 0 sets 0x1 and asks for a rebind; other ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSelectedChange(ObservableField<Boolean> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Clearing the flags inside the lock lets changes that arrive during the pass set new bits
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChestPresenter viewModel = this.viewModel;
        ReplyCommand viewModelContainerCommand;
        ReplyCommand viewModelCloseCommand;
        String product3Price;
        String product1GiftPrice;
        String product2GiftPrice;
        int product1Visibility;
        ReplyCommand viewModelButton1Command;
        int product2Visibility;
        String product1Price;
        String product2Price;
        String viewModelTitleGetValue;
        int viewModelSelectedVisibility;
        String product3GiftPrice;
        ReplyCommand viewModelButton2Command;
        int product3Visibility;
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xc means a new presenter or an invalidate. A title change (0x1) or a selected
            // change (0x2) skips this block, so it leaves prices, gift prices and commands
            // untouched.
            long dirtyProducts = dirtyFlags & 0xcL;
            if (dirtyProducts != 0) {
                ChristmasProductInfo viewModelProduct1;
                ChristmasProductInfo viewModelProduct3;
                ChristmasProductInfo viewModelProduct2;
                if (viewModel != null) {
                    viewModelProduct1 = viewModel.product1;
                    viewModelContainerCommand = viewModel.containerBgCommand;
                    viewModelProduct3 = viewModel.product3;
                    viewModelButton1Command = viewModel.buttonBg1;
                    viewModelCloseCommand = viewModel.buttonCloseCommand;
                    viewModelProduct2 = viewModel.product2;
                    viewModelButton2Command = viewModel.buttonBg2;
                } else {
                    viewModelContainerCommand = null;
                    viewModelProduct3 = null;
                    viewModelCloseCommand = null;
                    viewModelProduct2 = null;
                    viewModelButton2Command = null;
                    viewModelButton1Command = null;
                    viewModelProduct1 = null;
                }
                // With no product, both the id and the price are null, and the matching button
                // text then becomes null.
                String product1Id;
                if (viewModelProduct1 != null) {
                    product1Id = viewModelProduct1.getProductId();
                    product1Price = viewModelProduct1.getProductPrice();
                } else {
                    product1Id = null;
                    product1Price = null;
                }
                String product3Id;
                if (viewModelProduct3 != null) {
                    product3Id = viewModelProduct3.getProductId();
                    product3Price = viewModelProduct3.getProductPrice();
                } else {
                    product3Price = null;
                    product3Id = null;
                }
                String product2Id;
                if (viewModelProduct2 != null) {
                    product2Price = viewModelProduct2.getProductPrice();
                    product2Id = viewModelProduct2.getProductId();
                } else {
                    product2Id = null;
                    product2Price = null;
                }
                // Gift prices come from ResourceHelper keyed by product id; the call is made with
                // a null id when the product is absent.
                product1GiftPrice = ResourceHelper.getGiftPrice(product1Id);
                product3GiftPrice = ResourceHelper.getGiftPrice(product3Id);
                product2GiftPrice = ResourceHelper.getGiftPrice(product2Id);
                // TextUtils.isEmpty treats both null and the empty string as empty.
                boolean product1GiftPriceEmpty = TextUtils.isEmpty(product1GiftPrice);
                boolean product3GiftPriceEmpty = TextUtils.isEmpty(product3GiftPrice);
                boolean product2GiftPriceEmpty = TextUtils.isEmpty(product2GiftPrice);
                if (dirtyProducts != 0) {
                    dirtyFlags |= product1GiftPriceEmpty ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    dirtyFlags |= product3GiftPriceEmpty ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    dirtyFlags |= product2GiftPriceEmpty ? 0x20L : 0x10L;
                }
                // gift price views are invisible when there is no gift price
                product1Visibility = ((product1GiftPriceEmpty) ? (4) : (0));
                // 4 is INVISIBLE, so a hidden gift group keeps its layout space; 0 is VISIBLE.
                // Example: an empty gift price for product 2 gives product2Visibility 4, which
                // hides tvExtra1 and tvExtra2.
                product2Visibility = ((product2GiftPriceEmpty) ? (4) : (0));
                product3Visibility = ((product3GiftPriceEmpty) ? (4) : (0));
            } else {
                viewModelButton1Command = null;
                product1Price = null;
                viewModelContainerCommand = null;
                product3Price = null;
                viewModelCloseCommand = null;
                product2GiftPrice = null;
                product1Visibility = 0;
                product1GiftPrice = null;
                product2Visibility = 0;
                product2Price = null;
                product3GiftPrice = null;
                viewModelButton2Command = null;
                product3Visibility = 0;
            }
            // 0xd means a title change, a new presenter or an invalidate. Registering slot 0 here
            // also moves the observer to the current presenter's title field.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> viewModelTitle;
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                } else {
                    viewModelTitle = null;
                }
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGetValue = viewModelTitle.get();
                } else {
                    viewModelTitleGetValue = null;
                }
            } else {
                viewModelTitleGetValue = null;
            }
            long dirtySelected = dirtyFlags & 0xeL;
            // Example: setting selected to false gives dirtyFlags 0x2. That passes only this mask
            // and the final 0xe write, so titleText's visibility becomes 4 (INVISIBLE) and nothing
            // else changes.
            if (dirtySelected != 0) {
                ObservableField<Boolean> viewModelSelected;
                if (viewModel != null) {
                    viewModelSelected = viewModel.selected;
                } else {
                    viewModelSelected = null;
                }
                updateRegistration(1, viewModelSelected);
                // A null presenter, field or value unboxes to false, which hides the title.
                boolean viewModelSelectedGetValue = ViewDataBinding.safeUnbox(viewModelSelected != null ? viewModelSelected.get() : null);
                if (dirtySelected != 0) {
                    dirtyFlags |= viewModelSelectedGetValue ? 0x80L : 0x40L;
                }
                viewModelSelectedVisibility = ((viewModelSelectedGetValue) ? (0) : (4));
            } else {
                viewModelSelectedVisibility = 0;
            }
        } else {
            viewModelButton2Command = null;
            product3Visibility = 0;
            product3GiftPrice = null;
            viewModelButton1Command = null;
            product1Price = null;
            viewModelContainerCommand = null;
            product3Price = null;
            viewModelCloseCommand = null;
            product2GiftPrice = null;
            product1Visibility = 0;
            product1GiftPrice = null;
            product2Visibility = 0;
            product2Price = null;
            viewModelTitleGetValue = null;
            viewModelSelectedVisibility = 0;
        }
        // Each button shows one product's price and runs that product's command: buttonLeft uses
        // product 1, buttonRight product 2 and buttonClose product 3. The gift groups pair
        // differently: tvPriceOne, tvPriceTwo and dtvPrice1 follow product 3; tvDiscount1,
        // tvDiscount2 and dtvPrice2 follow product 1; tvExtra1, tvExtra2 and dtvPrice3 follow
        // product 2.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.buttonLeft, product1Price);
            ViewBindingAdapters.clickCommand(this.buttonLeft, viewModelButton1Command, false);
            TextViewBindingAdapter.setText(this.buttonRight, product2Price);
            ViewBindingAdapters.clickCommand(this.buttonRight, viewModelButton2Command, false);
            TextViewBindingAdapter.setText(this.buttonClose, product3Price);
            ViewBindingAdapters.clickCommand(this.buttonClose, viewModelCloseCommand, false);
            ViewBindingAdapters.clickCommand(this.clContainer, viewModelContainerCommand, false);
            this.tvPriceOne.setVisibility(product3Visibility);
            this.tvPriceTwo.setVisibility(product3Visibility);
            TextViewBindingAdapter.setText(this.dtvPrice1, product3GiftPrice);
            this.tvDiscount1.setVisibility(product1Visibility);
            this.tvDiscount2.setVisibility(product1Visibility);
            TextViewBindingAdapter.setText(this.dtvPrice2, product1GiftPrice);
            this.tvExtra1.setVisibility(product2Visibility);
            this.tvExtra2.setVisibility(product2Visibility);
            TextViewBindingAdapter.setText(this.dtvPrice3, product2GiftPrice);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The title's text and its visibility use separate masks, so a selected change on its
            // own does not rewrite the text.
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.titleText.setVisibility(viewModelSelectedVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
