/*
 * Turns one SuitDressInfo into bindable state and click actions for a dress shop list tab.
 * initView sets price from limited-time offers, remaining days, and readiness from the suit's
 * first decoration. It also subscribes to the shared favorite map and to DecorateConflictManager's
 * suitIdList, and onDestroy detaches both listeners. Suits are keyed by suit id in the favorite
 * map and the suit list, where single dresses use the item id. The detail command expands the
 * suit's decorations into a cart map keyed by type id.
 */
package com.lanlalin.decorate.view.activity.dress;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ObservableMap;

import com.lanlalin.center.entity.ShopRecommendDecorationInfo;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.widget.rv.msg.RefreshMsg;
import com.lanlalin.decorate.R;
import com.lanlalin.decorate.manager.DecorateConflictManager;
import com.lanlalin.decorate.manager.DressDownloadManager;
import com.lanlalin.decorate.manager.DressResourceManager;
import com.lanlalin.decorate.manager.DressSelectionManager;
import com.lanlalin.decorate.utils.DecorateUtils;
import com.lanlalin.decorate.view.dialog.LeaveDressShopDialog;
import com.lanlalin.greendao.entity.dress.LimitedTimes;
import com.lanlalin.greendao.entity.dress.SingleDressInfo;
import com.lanlalin.greendao.entity.dress.SuitDressInfo;
import com.lanlalin.repository.RepositoryProvider;
import com.lanlalin.repository.dress.DressRepository2;

import java.util.HashMap;
import java.util.List;

import rx.Observable;

public class SuitDressItemViewModel extends ListItemViewModel<SuitDressInfo> {

    /**
     * Replaced by the constructor before initView reads it.
     */
    public ObservableField<Integer> tabType = new ObservableField<>(3);
    /**
     * Stays false when the suit has no decorations, since initView then neither checks nor
     * downloads anything.
     */
    public ObservableField<Boolean> isReady = new ObservableField<Boolean>(false);
    public ObservableField<Boolean> isFavorited = new ObservableField<>(false);
    public ObservableField<Boolean> isResourceOwned = new ObservableField<>(false);
    /**
     * Starts at 0, and initView changes it only when there are limited-time offers, so a suit
     * without them shows 0.
     */
    public ObservableField<Integer> price = new ObservableField<>(0);
    public ObservableField<Integer> remainDays = new ObservableField<>();

    /**
     * The detail click adds every decoration of the suit to the cart; the empty click runs a
     * method with no body, so it has no effect.
     */
    public ReplyCommand onDetailClick = new ReplyCommand(this::showDecorationList);
    public ReplyCommand onCardClick =new ReplyCommand(this::openCardEntrance);
    public ReplyCommand onEmptyClick = new ReplyCommand(this::doNothing);
    public ReplyCommand onFavoriteClick = new ReplyCommand(this::toggleFavorite);
    public ReplyCommand onNotReadyClick = new ReplyCommand( () -> {
        AppToastUtils.showShortNegativeTipToast(context,R.string.decorate_dress_res_not_ready);
        ReportDataAdapter.onEvent(context,"dress_loading_click");
    });
    /**
     * Null when the tab is 1 or the suit is purchased, as initView then skips creating it.
     */
    private ObservableMap.OnMapChangedCallback favoriteCallback;
    /**
     * Always created by initView; it tracks suitIdList for this suit id.
     */
    private ObservableList.OnListChangedCallback listCallback;

    public SuitDressItemViewModel(Context context, SuitDressInfo itemViewModel, int tabType) {
        super(context, itemViewModel);
        this.tabType.set(tabType);
        initView();
    }

    /**
     * Recommended wins over new: with both flags at 1 it returns the recommend tag, and with
     * neither it returns null.
     */
    public Drawable resolveTagDrawable() {
        if (item.getIsRecommend() == 1) {
            return context.getResources().getDrawable(R.mipmap.ic_dress_tag_recommend);
        } else if (item.getIsNew() == 1) {
            return context.getResources().getDrawable(R.mipmap.ic_dress_tag_new);
        } else {
            return null;
        }
    }

    private void doNothing() {
    }

    /**
     * Works like the single-dress version but checks the suit through checkSuitExists and uses the
     * suit id as both key and value in the favorite map.
     */
    private void toggleFavorite() {
        // Not available on tab 1, nor for purchased items on tab 3
        if (tabType.get() != 1
                && !(tabType.get() == 3
                && item.getHasPurchase() == 1)) {
            // isFavorited then follows through favoriteCallback when it was registered; a true
            // result adds the suit, a false one removes it and on tab 2 refreshes the favorites
            // list.
            RepositoryProvider.getDressRepository().checkSuitExists(item, new DressRepository2.ExistenceListener() {
                @Override
                public void onResult(boolean exists) {
                    if (exists) {
                        DressSelectionManager.getInstance().getFavoriteMap().put(item.getSuitId(), item.getSuitId());
                    } else {
                        DressSelectionManager.getInstance().getFavoriteMap().remove(item.getSuitId());
                        if (tabType.get() == 2) {
                            Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.favorites.list");
                        }
                    }
                    Messenger.getDefault().send(exists, "token.favorite.action");
                }
            });
        }
    }

    /**
     * Shows the leave-shop dialog for the suit's activity flag without reporting an event; the
     * dialog's click listener closes the buy dialog by message.
     */
    private void openCardEntrance() {
        new LeaveDressShopDialog(context, item.getActivityFlag())
                .setClickListener(() -> closeBuyDialog())
                .show();
    }

    private static void closeBuyDialog() {
        Messenger.getDefault().sendNoMsg("token.close.dress.buy.dialog");
    }

    /**
     * Observable.from with no scheduler emits on the calling thread, so the map is filled before
     * addToCart runs; after an error the cart still gets the entries added so far.
     */
    private void showDecorationList() {
        HashMap<Long, ShopRecommendDecorationInfo> decorationInfoMap = new HashMap<>();
        Observable.from(item.getShopDecorationInfos())
                .subscribe(dressInfo -> putDecoration(decorationInfoMap, dressInfo),
                        e -> logError(e));
        new DressCartModel().addToCart(context, decorationInfoMap);
    }

    /**
     * Example: limited prices 20, 0 and 35 give 35; if every entry is null or priced 0 or less,
     * the price is set to 0.
     */
    private void initView() {
        // Use the highest limited-time price when there are any
        List<LimitedTimes> limitedTimes = item.getLimitedTimes();
        if (limitedTimes != null && !limitedTimes.isEmpty()) {
            int max = 0;
            for (LimitedTimes time : limitedTimes) {
                if (time != null && time.getPrice() > max) {
                    max = time.getPrice();
                }
            }
            price.set(max);
        }
        resolveTagDrawable();
        // Tab 2 shows no remaining days; tab 1 prefers the expire value when it is set
        remainDays.set(tabType.get() == 2 ? 0
                : tabType.get() == 1 && item.getExpire() > 0 ? item.getExpire() : item.getRemainingDays());
        // Readiness and preload depend only on the first decoration's resource; later decorations
        // are not checked.
        if (item != null && item.getDecorationInfoList() != null && item.getDecorationInfoList().size() > 0) {
            if (!DressDownloadManager.getInstance().isDownloaded(item.getDecorationInfoList().get(0).getResourceId())) {
                DressResourceManager.downloadResource(DressResourceManager.getInstance(), item.getDecorationInfoList().get(0).getResourceId(), isReady);
                DecorateUtils.INSTANCE.preloadDress(item.getDecorationInfoList().get(0));
            } else {
                isReady.set(true);
            }
        }
        // Same favorite rules as a single dress, keyed by suit id: tracked only off tab 1 and only
        // for unpurchased suits, and tab 2 starts favorited.
        if (tabType.get() != 1 && item.getHasPurchase() == 0) {
            isFavorited.set(tabType.get() == 2
                    || DressSelectionManager.getInstance().getFavoriteMap().containsKey(item.getSuitId()));
            favoriteCallback = new ObservableMap.OnMapChangedCallback<ObservableMap<Long, Long>, Long, Long>() {
                @Override
                public void onMapChanged(ObservableMap<Long, Long> map, Long key) {
                    isFavorited.set(DressSelectionManager.getInstance().getFavoriteMap().containsKey(item.getSuitId()));
                }
            };
            if (tabType.get() != 1) {
                DressSelectionManager.getInstance().getFavoriteMap().addOnMapChangedCallback(favoriteCallback);
            }
        }
        // Every change event re-checks the whole list for this suit id, so the range arguments are
        // not needed. isResourceOwned starts from the current list and then follows these events.
        isResourceOwned.set(DecorateConflictManager.getInstance().suitIdList.contains(item.getSuitId()));
        listCallback = new ObservableList.OnListChangedCallback<ObservableList<Long>>() {
            @Override
            public void onChanged(ObservableList<Long> list) {
                isResourceOwned.set(list.contains(item.getSuitId()));
            }

            @Override
            public void onItemRangeChanged(ObservableList<Long> list, int positionStart, int itemCount) {
                isResourceOwned.set(list.contains(item.getSuitId()));
            }

            @Override
            public void onItemRangeInserted(ObservableList<Long> list, int positionStart, int itemCount) {
                isResourceOwned.set(list.contains(item.getSuitId()));
            }

            @Override
            public void onItemRangeMoved(ObservableList<Long> list, int fromPosition, int toPosition, int itemCount) {
                isResourceOwned.set(list.contains(item.getSuitId()));
            }

            @Override
            public void onItemRangeRemoved(ObservableList<Long> list, int positionStart, int itemCount) {
                isResourceOwned.set(list.contains(item.getSuitId()));
            }
        };
        // Registered for every suit; onDestroy removes it.
        DecorateConflictManager.getInstance().suitIdList.addOnListChangedCallback(listCallback);
    }

    /**
     * Keys by type id, so a later decoration with the same type replaces an earlier one.
     */
    private static void putDecoration(HashMap<Long, ShopRecommendDecorationInfo> map,
            SingleDressInfo dressInfo) {
        map.put(dressInfo.getTypeId(), new ShopRecommendDecorationInfo(dressInfo));
    }

    /**
     * Only prints the stack trace; the caller still goes on to add to the cart.
     */
    private static void logError(Throwable e) {
        e.printStackTrace();
    }

    /**
     * Removes the favorite listener when present and then the list listener, before base cleanup;
     * the singletons would otherwise keep calling this item.
     */
    @Override
    public void onDestroy() {
        if (favoriteCallback != null) {
            DressSelectionManager.getInstance().getFavoriteMap().removeOnMapChangedCallback(favoriteCallback);
        }
        if (listCallback != null) {
            DecorateConflictManager.getInstance().suitIdList.removeOnListChangedCallback(listCallback);
        }
        super.onDestroy();
    }

    /**
     * Returns the base class's item, typed as SuitDressInfo.
     */
    @Override
    public SuitDressInfo getItem() {
        return super.getItem();
    }
}
