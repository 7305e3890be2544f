/*
 * Turns one SingleDressInfo into bindable state and click actions for a dress shop list tab. The
 * constructor stores the page source and tab type, then initView sets remaining days and price,
 * starts a download when the resource is missing, and subscribes to two shared singleton maps:
 * DressSelectionManager's favorite map and DecorateConflictManager's resourceIdMap. Those
 * listeners keep isFavorited and isResourceOwned in step with changes made anywhere, including by
 * toggleFavorite here, until onDestroy detaches them. Tab types 1, 2 and 3 decide the days value
 * and whether favorites apply.
 */
package com.lanlalin.decorate.view.activity.dress;

import android.content.Context;

import androidx.databinding.ObservableField;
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
import com.lanlalin.decorate.utils.DressReport;
import com.lanlalin.decorate.view.dialog.LeaveDressShopDialog;
import com.lanlalin.greendao.entity.dress.LimitedTimes;
import com.lanlalin.greendao.entity.dress.SingleDressInfo;
import com.lanlalin.repository.RepositoryProvider;
import com.lanlalin.repository.dress.DressRepository2;

import java.util.HashMap;
import java.util.List;

public class SingleDressItemViewModel extends ListItemViewModel<SingleDressInfo> {

    /**
     * initView sets this true at once when the resource is already downloaded; otherwise the field
     * itself is handed to DressResourceManager.downloadResource.
     */
    public ObservableField<Boolean> isReady = new ObservableField<>(false);
    public ObservableField<Boolean> isFavorited = new ObservableField<>(false);
    public ObservableField<Boolean> isResourceOwned = new ObservableField<>(false);
    /**
     * Starts at 3, but the constructor always replaces it with the given tab type before initView
     * reads it.
     */
    public ObservableField<Integer> tabType = new ObservableField<>(3);
    public ObservableField<Integer> remainDays = new ObservableField<>();
    public ObservableField<Integer> price = new ObservableField<>();

    /**
     * Each command forwards to a private method of this class; the not-ready one instead shows a
     * toast and reports a dress_loading_click event.
     */
    public ReplyCommand onRecommendClick = new ReplyCommand(this::showRecommend);
    public ReplyCommand onCardClick =new ReplyCommand(this::openCardEntrance);
    public ReplyCommand onUseClick = new ReplyCommand(this::useDress);
    public ReplyCommand onFavoriteClick = new ReplyCommand(this::toggleFavorite);
    public ReplyCommand onNotReadyClick = new ReplyCommand(() -> {
        AppToastUtils.showShortNegativeTipToast(context,R.string.decorate_dress_res_not_ready);
        ReportDataAdapter.onEvent(context, "dress_loading_click");
    });

    private int pageSource;
    /**
     * Created only when the tab is not 1 and the item is unpurchased, so it can be null; the
     * resource map callback is created for every item.
     */
    private ObservableMap.OnMapChangedCallback favoriteCallback;
    private ObservableMap.OnMapChangedCallback resourceMapCallback;

    public SingleDressItemViewModel(Context context, SingleDressInfo item, int pageSource, int tabType) {
        super(context, item);
        this.pageSource = pageSource;
        // Must be set before initView, which branches on tabType for remaining days and favorites.
        this.tabType.set(tabType);
        initView();
    }

    /**
     * Example for remaining days: tab 2 gives 0; tab 1 with expire 5 and remainingDays 12 gives 5;
     * tab 1 with expire 0, or tab 3, gives 12.
     */
    private void initView() {
        // Tab 2 shows no remaining days; tab 1 prefers the expire value when it is set
        remainDays.set(tabType.get() == 2 ? 0
                : tabType.get() == 1 && item.getExpire() > 0 ? item.getExpire() : item.getRemainingDays());
        updatePrice();
        // Only a missing resource starts a download and a preload; in that case isReady is left to
        // the download manager.
        if (!DressDownloadManager.getInstance().isDownloaded(item.getResourceId())) {
            DressResourceManager.downloadResource(DressResourceManager.getInstance(), item.getResourceId(), isReady);
            DecorateUtils.INSTANCE.preloadDress(item);
        } else {
            isReady.set(true);
        }
        // Favorite state is tracked only off tab 1 and only for unpurchased items; on tab 2 the
        // item starts favorited whatever the map holds, while later map changes recompute it from
        // the map.
        if (tabType.get() != 1 && item.getHasPurchase() == 0) {
            isFavorited.set(tabType.get() == 2
                    || DressSelectionManager.getInstance().getFavoriteMap().containsKey(item.getId()));
            favoriteCallback = new ObservableMap.OnMapChangedCallback<ObservableMap<Long, Long>, Long, Long>() {
                @Override
                public void onMapChanged(ObservableMap<Long, Long> map, Long key) {
                    isFavorited.set(DressSelectionManager.getInstance().getFavoriteMap().containsKey(item.getId()));
                }
            };
            if (tabType.get() != 1) {
                DressSelectionManager.getInstance().getFavoriteMap().addOnMapChangedCallback(favoriteCallback);
            }
        }
        if (DecorateConflictManager.getInstance().resourceIdMap.size() > 0) {
            isResourceOwned.set(DecorateConflictManager.getInstance().resourceIdMap.containsValue(item.getResourceId()));
        }
        // Registered for every item whatever the tab; it checks the map handed to the callback for
        // this item's resource id.
        resourceMapCallback = new ObservableMap.OnMapChangedCallback<ObservableMap<Long, String>, Long, String>() {
            @Override
            public void onMapChanged(ObservableMap<Long, String> map, Long key) {
                isResourceOwned.set(map.containsValue(item.getResourceId()));
            }
        };
        DecorateConflictManager.getInstance().resourceIdMap.addOnMapChangedCallback(resourceMapCallback);
    }

    private static void closeBuyDialog() {
        Messenger.getDefault().sendNoMsg("token.close.dress.buy.dialog");
    }

    private void useDress() {
        DressReport.reportItemClick(context, pageSource, item);
    }

    /**
     * The repository answers through a listener. A true result puts item id mapped to type id into
     * the shared favorite map. A false result removes the id and, on tab 2, also asks the
     * favorites list to refresh. Either way the result is broadcast on the favorite action token.
     */
    private void toggleFavorite() {
        // Not available on tab 1, nor for purchased items on tab 3
        if (tabType.get() != 1
                && !(tabType.get() == 3 && item.getHasPurchase() == 1)) {
            // isFavorited is not set here; it follows the map through favoriteCallback, which
            // exists only if initView registered it.
            RepositoryProvider.getDressRepository().checkDressExists(item, new DressRepository2.ExistenceListener() {
                @Override
                public void onResult(boolean exists) {
                    if (exists) {
                        DressSelectionManager.getInstance().getFavoriteMap().put(item.getId(), item.getTypeId());
                    } else {
                        DressSelectionManager.getInstance().getFavoriteMap().remove(item.getId());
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
     * Reports the click with the item id as a string, then shows the leave-shop dialog for the
     * item's activity flag; the dialog's click listener closes the buy dialog by message.
     */
    private void openCardEntrance() {
        ReportDataAdapter.onEvent(context, "click_card_entrance", String.valueOf(item.getId()));
        new LeaveDressShopDialog(context, item.getActivityFlag())
                .setClickListener(() -> closeBuyDialog())
                .show();
    }

    /**
     * Wraps this one dress in a single-entry map keyed by its type id and hands it to a new
     * DressCartModel.
     */
    private void showRecommend() {
        HashMap<Long, ShopRecommendDecorationInfo> map = new HashMap<>();
        map.put(item.getTypeId(), new ShopRecommendDecorationInfo(item));
        new DressCartModel().addToCart(context, map);
    }

    /**
     * With a zero suit id the highest limited-time price wins, else the base price; a nonzero suit
     * id switches to the suit price narrowed to int. Example: limited prices 30, null and 50 give
     * 50, and if every limited price is 0 or less the result is 0, not the base price.
     */
    private void updatePrice() {
        if (item.getSuitId() == 0) {
            // Use the highest limited-time price when there are any
            List<LimitedTimes> limitedTimes = item.getLimitedTimes();
            if (limitedTimes != null && !limitedTimes.isEmpty()) {
                int current = 0;
                for (LimitedTimes time : limitedTimes) {
                    if (time != null && time.getPrice() > current) {
                        current = time.getPrice();
                    }
                }
                price.set(current);
            } else {
                price.set(item.getPrice());
            }
        } else {
            price.set((int) item.getSuitPrice());
        }
    }

    @Override
    public SingleDressInfo getItem() {
        return super.getItem();
    }

    /**
     * Detaches both listeners from the singleton collections before base cleanup, so the shared
     * maps stop calling into a destroyed item.
     */
    @Override
    public void onDestroy() {
        if (favoriteCallback != null) {
            DressSelectionManager.getInstance().getFavoriteMap().removeOnMapChangedCallback(favoriteCallback);
        }
        if (resourceMapCallback != null) {
            DecorateConflictManager.getInstance().resourceIdMap.removeOnMapChangedCallback(resourceMapCallback);
        }
        super.onDestroy();
    }
}
