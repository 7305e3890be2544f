/*
 * Binds a ShopItemViewModel, set through setPresenter, to one shop goods cell. The cell shows the
 * item's icon URL, price strings, purchase state, currency badge, selection background and click
 * command. Changes reach executeBindings through dirtyFlags: 0x1 is the presenter, 0x2 its item,
 * 0x4 the selected observable, 0x8 iconUrl, 0x10 currency, 0x20 price, 0x40 hasPurchase and 0x80 a
 * full rebind. Each view is refreshed only when the mask of its inputs overlaps the taken flags. A
 * price change alone (0x20), for example, misses 0x8b and 0x85, so it touches neither the icon nor
 * the background.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;

import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.greendao.entity.ShopDecorationInfo;
import com.lanlalin.indiegame.helper.ResourceHelper;
import com.lanlalin.indiegame.view.fragment.shop.ShopItemViewModel;

public class ShopGoodsItemBinding extends ShopItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * No views are looked up by id; all seven slots come from binding tags.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ConstraintLayout buttonLayout;

    private long dirtyFlags = -1L;

    public ShopGoodsItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root, button layout, icon, badge, name text, price text and price group.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private ShopGoodsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: the presenter at 0, its item at 1 and selected at 2.
        super(bindingComponent, root, 3
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (Group) bindings[6]
            , (AppCompatImageView) bindings[3]
            );
        this.iconImage.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.priceGroup.setTag(null);
        this.badgeImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.buttonLayout = (ConstraintLayout) bindings[1];
        this.buttonLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask checked in executeBindings, so all sections run.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 59 matches the id that setPresenter sends through notifyPropertyChanged; any other id
        // returns false.
        if (59 == variableId) {
            setPresenter((ShopItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable ShopItemViewModel Presenter) {
        // Slot 0 observes the presenter, so a change of its item property arrives in
        // onPresenterChange as fieldId 107.
        updateRegistration(0, Presenter);
        this.viewModel = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPresenterChange((ShopItemViewModel) object, fieldId);
            case 1 :
                return onItemChange((ShopDecorationInfo) object, fieldId);
            case 2 :
                return onSelectedChange((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Both a whole-presenter change and an item change lead to the item being reread and
     * re-registered at slot 1.
     */
    private boolean onPresenterChange(ShopItemViewModel Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        // presenter.item
        else if (fieldId == 107) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each item property id sets its own bit, so only the views using that property refresh;
     * fieldId 0 marks the whole item.
     */
    private boolean onItemChange(ShopDecorationInfo Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        // item.iconUrl
        else if (fieldId == 14) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        // item.currency
        else if (fieldId == 37) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        // item.price
        else if (fieldId == 9) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        // item.hasPurchase
        else if (fieldId == 3) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectedChange(ObservableField<Boolean> Selected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
            ShopItemViewModel PresenterObserver = viewModel;
            ShopDecorationInfo ItemObserver = null;
            boolean hasPurchase = false;
            ObservableField<Boolean> SelectedObserver = null;
            java.lang.String itemImageUrl = null;
            java.lang.String itemPriceString = null;
            Drawable itemBackgroundAndroidDrawableNorBgShopGoodsNorItemBackgroundAndroidDrawableProBgShopGoodsPre = null;
            java.lang.String itemPrice = null;
            int priceTextVisibility = 0;
            int priceGroupVisibility = 0;
            ReplyCommand Presenter1ClickCommand = null;
            Drawable itemCurrencyComLanlalinIndiegameCRBadgeD = null;

        if ((dirtyFlags & 0xffL) != 0) {


                // 0xfb is every bit except selected, so a selection change alone skips rereading
                // the item.
                if ((dirtyFlags & 0xfbL) != 0) {
                        if (PresenterObserver != null) {
                            // read presenter.item
                            ItemObserver = PresenterObserver.getItem();
                    }
                        // Slot 1 follows whichever item the presenter returns now, including null.
                        updateRegistration(1, ItemObserver);

                    // 0xa3 means price, item, presenter or a full rebind changed; a null item
                    // yields the string "0".
                    if ((dirtyFlags & 0xa3L) != 0) {
                        // read String.valueOf(presenter.item.price)
                        itemPrice = String.valueOf(ItemObserver != null ? ItemObserver.getPrice() : 0L);
                    }
                    if ((dirtyFlags & 0xc3L) != 0) {
                        // read presenter.item.hasPurchase == 1
                        hasPurchase = (ItemObserver != null ? ItemObserver.getHasPurchase() : 0) == 1;
                            if(hasPurchase) {
                                    dirtyFlags |= 0x200L;
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                                    dirtyFlags |= 0x400L;
                            }
                        // purchased items show the price text and hide the price group
                        priceTextVisibility = hasPurchase ? 0 : 8;
                        // 0 and 8 are View.VISIBLE and View.GONE: hasPurchase 1 shows priceText
                        // and hides priceGroup, and any other value does the reverse.
                        priceGroupVisibility = hasPurchase ? 8 : 0;
                    }
                    if ((dirtyFlags & 0x93L) != 0) {
                        // read presenter.item.currency
                        itemCurrencyComLanlalinIndiegameCRBadgeD = ResourceHelper.getCurrencyIcon(ItemObserver != null ? ItemObserver.getCurrency() : 0);
                    }
                    // stringPrice has no bit of its own, so it is reread only when the item,
                    // presenter or full-rebind bit is set; a null item leaves the text null.
                    if ((dirtyFlags & 0x83L) != 0 && ItemObserver != null) {
                        // read presenter.item.stringPrice
                        itemPriceString = ItemObserver.getStringPrice();
                    }
                    // 0x8b means iconUrl, item, presenter or a full rebind changed; a null item
                    // leaves the URL null for loadImage.
                    if ((dirtyFlags & 0x8bL) != 0 && ItemObserver != null) {
                        // read presenter.item.iconUrl
                        itemImageUrl = ItemObserver.getIconUrl();
                    }
                }


                if ((dirtyFlags & 0x81L) != 0) {



                        if (PresenterObserver != null) {
                            // read presenter.clickCommand
                            Presenter1ClickCommand = PresenterObserver.clickCommand;
                    }
                }


                // 0x85 means selected, presenter or a full rebind changed; slot 2 is re-registered
                // to the current presenter's field.
                if ((dirtyFlags & 0x85L) != 0) {
                        if (PresenterObserver != null) {
                            // read presenter.selected
                            SelectedObserver = PresenterObserver.selected;
                    }
                        updateRegistration(2, SelectedObserver);

                    // read presenter.selected.get()
                    boolean selectedGet = ViewDataBinding.safeUnbox(SelectedObserver != null ? SelectedObserver.get() : null);
                            // A null presenter or null value unboxes to false, so the cell gets
                            // bg_shop_goods_nor; true gives bg_shop_goods_pre.
                            if(selectedGet) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                    // read presenter.selected.get() ? @drawable/bg_shop_goods_pre : @drawable/bg_shop_goods_nor
                            int selectedGetBgShopGoodsNorBgShopGoodsPre = ((selectedGet) ? (R.drawable.bg_shop_goods_pre) : (R.drawable.bg_shop_goods_nor));
                            // The drawable is resolved through buttonLayout, which is also the
                            // view that receives it as background.
                            itemBackgroundAndroidDrawableNorBgShopGoodsNorItemBackgroundAndroidDrawableProBgShopGoodsPre = ViewDataBinding.getDrawableFromResource(buttonLayout, selectedGetBgShopGoodsNorBgShopGoodsPre);
                    }
        }
        if ((dirtyFlags & 0x8bL) != 0) {
            ImageViewBindingAdapters.loadImage(this.iconImage, 0, itemImageUrl, 0, 0, false, false, false, false, 0.0f, null);
        }
        if ((dirtyFlags & 0xa3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, itemPrice);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, itemPriceString);
        }
        if ((dirtyFlags & 0xc3L) != 0) {
            this.priceText.setVisibility(priceTextVisibility);
            this.priceGroup.setVisibility(priceGroupVisibility);
        }
        if ((dirtyFlags & 0x93L) != 0) {
            ViewBindingAdapter.setBackground(this.badgeImage, itemCurrencyComLanlalinIndiegameCRBadgeD);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            ViewBindingAdapter.setBackground(this.buttonLayout, itemBackgroundAndroidDrawableNorBgShopGoodsNorItemBackgroundAndroidDrawableProBgShopGoodsPre);
        }
        // The click command is a plain field, so it is rebound only on presenter replacement or a
        // full rebind (0x81).
        if ((dirtyFlags & 0x81L) != 0) {
            ViewBindingAdapters.clickCommand(this.buttonLayout, Presenter1ClickCommand, false);
        }
    }
}
