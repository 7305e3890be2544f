/*
 * Holds bindable state for one recommended entry in the dress shop list, typed on
 * DressShopRecommendUnit: observable text, image and flag fields plus click commands for a layout
 * to bind. It also keeps a map-change callback and a list-change callback, which onDestroy removes
 * from DecorateConflictManager's shared resourceIdMap and suitIdList before base cleanup.
 */
package com.lanlalin.decorate.view.activity.dress;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ObservableMap;

import com.lanlalin.center.entity.DressShopRecommendUnit;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.decorate.manager.DecorateConflictManager;

public class DressShopRecommendViewModel extends ListItemViewModel<DressShopRecommendUnit> {

    /**
     * None of these fields has an initializer, so each holds null until something assigns it; a
     * binding reading one gets null rather than an empty ObservableField.
     */
    public ObservableField<String> name;
    public ObservableField<String> description;
    public ObservableField<Boolean> isVip;
    public ObservableField<Boolean> isEquipped;
    public ObservableField<Boolean> isDisabled;
    public ObservableField<Boolean> isHidden;
    public ObservableField<String> iconUrl;
    public ObservableField<Integer> iconRes;
    public ObservableField<Drawable> iconDrawable;
    public ObservableField<String> priceLabel;
    public ObservableField<Boolean> isNewTag;
    public ObservableField<String> countText;
    public ObservableField<Integer> countRes;
    public ObservableField<Drawable> countDrawable;
    public ObservableField<Boolean> isDiscount;
    public ObservableField<Boolean> isPurchasable;
    public ObservableField<Boolean> isInCart;
    public ObservableField<Boolean> isTimeLimited;
    public ObservableField<Boolean> isExpired;
    public ObservableField<Boolean> isCollected;
    public ObservableField<Boolean> isGift;
    public ObservableField<Boolean> isOnSale;
    public ObservableField<String> dateText;
    public ObservableField<Boolean> isActive;
    public ObservableField<String> remainText;
    public ObservableField<Integer> remainRes;
    public ObservableField<Drawable> remainDrawable;
    public ObservableField<String> detailText;
    public ObservableField<Boolean> isRare;
    public ObservableField<String> extraText;
    public ObservableField<Integer> extraRes;
    public ObservableField<Drawable> extraDrawable;
    public ObservableField<String> hintText;

    public ObservableField<String> title;
    public ObservableField<String> subtitle;
    public ObservableField<Boolean> isSelected;
    public ObservableField<String> priceText;
    public ObservableField<Boolean> favoriteVisible;
    public ObservableField<Boolean> isOwned;
    public ObservableField<String> tagText;
    public ObservableField<Boolean> isRecommended;
    public ObservableField<Boolean> isFavorited;
    public ObservableField<Boolean> isLimited;
    public ObservableField<Boolean> isSuit;
    public ObservableField<Boolean> isLoading;
    public ObservableField<Boolean> isVisible;

    /**
     * The click commands are also declared without values, so each stays null until assigned.
     */
    public ReplyCommand onUseClick;
    public ReplyCommand onBuyClick;
    public ReplyCommand onPreviewClick;
    public ReplyCommand onShareClick;
    public ReplyCommand onCollectClick;
    public ReplyCommand onReportClick;
    public ReplyCommand onTryClick;
    public ReplyCommand onRefreshClick;
    public ReplyCommand onRetryClick;
    public ReplyCommand onDetailClick;
    public ReplyCommand onEnterClick;
    public ReplyCommand onCloseClick;
    public ReplyCommand onLoadClick;

    /**
     * Listener for the shared resourceIdMap; it may be null, which onDestroy checks before
     * removing it.
     */
    private ObservableMap.OnMapChangedCallback mapChangedCallback;
    /**
     * Listener for the shared suitIdList, handled the same way on destroy.
     */
    private ObservableList.OnListChangedCallback listChangedCallback;

    /**
     * Returns the base class's item unchanged, typed as DressShopRecommendUnit.
     */
    @Override
    public DressShopRecommendUnit getItem() {
        return super.getItem();
    }

    /**
     * The manager is a singleton that outlives list items, so a callback left registered would
     * keep this view model reachable and keep receiving change events after the item is gone; both
     * are removed before base cleanup.
     */
    @Override
    public void onDestroy() {
        if (mapChangedCallback != null) {
            DecorateConflictManager.getInstance().resourceIdMap.removeOnMapChangedCallback(mapChangedCallback);
        }
        if (listChangedCallback != null) {
            DecorateConflictManager.getInstance().suitIdList.removeOnListChangedCallback(listChangedCallback);
        }
        super.onDestroy();
    }

    /**
     * Passes null for both context and item to the base class; being protected, it can be called
     * only from this package and subclasses.
     */
    protected DressShopRecommendViewModel() {
        super(null, null);
    }
}
