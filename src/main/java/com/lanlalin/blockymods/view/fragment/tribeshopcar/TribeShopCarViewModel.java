/*
 * Backs the cart. The goods list passed in is shared with the page source that shows the rows.
 * count() sums the unbought prices into tribeCount, and buy() sends every unbought resource id in
 * one request. On success the same list objects are marked bought, the kept rows are notified, the
 * total is recomputed and the tribe's golds are fetched again; on failure only an error tip shows.
 */
package com.lanlalin.blockymods.view.fragment.tribeshopcar;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.DiffUtil;

import com.lanlalin.blockymods.entity.TribeShopPageList;
import com.lanlalin.blockymods.view.fragment.friend.FriendListLayout;
import com.lanlalin.blockymods.web.TribeApi;
import com.lanlalin.blockymods.web.error.TribeOnError;
import com.lanlalin.center.entity.TribeCenter;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The tribe shop's cart (TribeShopCarFragment): the goods picked in the shop, what those not yet
 * bought cost together (tribeCount) against the tribe's golds; the cart button buys them with the
 * tribe's golds, the top button goes back to the shop.
 */
public class TribeShopCarViewModel extends ViewModel {

    public final FriendListLayout friendListLayout = new FriendListLayout();
    public final TribeShopPageSource pageSource;
    public final DiffUtil.ItemCallback<TribeShopPageList> pageList = new DiffUtil.ItemCallback<TribeShopPageList>() {
        @Override
        public boolean areItemsTheSame(@NonNull TribeShopPageList oldItem, @NonNull TribeShopPageList newItem) {
            // Goods are the same row when their resource ids match; Objects.equals keeps a null id
            // from throwing.
            return Objects.equals(oldItem.getResourceId(), newItem.getResourceId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull TribeShopPageList oldItem, @NonNull TribeShopPageList newItem) {
            // Only the purchase flag counts as a content change for the diff.
            return oldItem.getHasPurchase() == newItem.getHasPurchase();
        }
    };
    public final ObservableField<Integer> tribeCount = new ObservableField<>(0);
    public final ReplyCommand topCommand;
    public final ReplyCommand cartCommand = new ReplyCommand(this::buy);

    private final Context context;
    private final List<TribeShopPageList> goods;

    public TribeShopCarViewModel(Context context, List<TribeShopPageList> goods) {
        this.context = context;
        this.goods = goods;
        pageSource = new TribeShopPageSource(context, goods);
        // The cast runs here, when the method reference is made, so a context that is not an
        // Activity fails construction with ClassCastException.
        topCommand = new ReplyCommand(((Activity) context)::finish);
        count();
    }

    /**
     * Only goods whose purchase flag isn't 1 count. With prices 30, 50 (already bought) and 20,
     * tribeCount becomes 50.
     */
    private void count() {
        int total = 0;
        for (TribeShopPageList item : goods) {
            if (item.getHasPurchase() != 1) {
                total += item.getPrice();
            }
        }
        tribeCount.set(total);
    }

    private void buy() {
        List<String> items = new ArrayList<>();
        for (TribeShopPageList item : goods) {
            if (item.getHasPurchase() != 1) {
                items.add(item.getResourceId());
            }
        }
        // With nothing left to buy, no request is sent, so a tap after a full purchase does
        // nothing.
        if (items.isEmpty()) {
            return;
        }
        TribeApi.buyDecoration(context, items.toArray(new String[0]), new OnResponseListener<Object>() {
            @Override
            public void onSuccess(Object result) {
                // Marks every item bought, since the request covered all the unbought ones; these
                // are the same objects TribeShopPageSource shows.
                for (TribeShopPageList item : goods) {
                    item.setHasPurchase(1);
                }
                // Each row kept by the page source is notified so its bindings reread the changed
                // item.
                for (TribeShopCarViewModel2 row : pageSource.rows) {
                    row.notifyChange();
                }
                // Recounting after marking gives 0, since every flag is now 1.
                count();
                TribeApi.getMyTribeGold(context, new OnResponseListener<Long>() {
                    @Override
                    public void onSuccess(Long golds) {
                        if (golds != null) {
                            TribeCenter.newInstance().tribeGolds.set(golds);
                        }
                    }

                    // A failed gold refresh is ignored: the purchase has already succeeded and
                    // TribeCenter keeps its previous balance.
                    @Override
                    public void onError(int code, String message) {
                    }

                    @Override
                    public void onServerError(int code) {
                    }
                });
            }

            @Override
            public void onError(int code, String message) {
                TribeOnError.showErrorTip(context, code);
            }

            @Override
            public void onServerError(int code) {
                ServerOnError.showOnServerError(context, code);
            }
        });
    }
}
