package com.lanlalin.decorate.view.dialog.dressbuy;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.lanlalin.center.entity.BuyDecorationListBean;
import com.lanlalin.center.entity.BuySuitListBean;
import com.lanlalin.center.entity.ShopRecommendDecorationInfo;
import com.lanlalin.center.router.manager.DressManager;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.binding.adapter.RadioGroupBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.decorate.R;
import com.lanlalin.greendao.entity.dress.LimitedTimes;
import com.lanlalin.greendao.entity.dress.SingleDressInfo;
import com.lanlalin.greendao.entity.dress.SuitDressInfo;

import java.util.Arrays;
import java.util.List;

/**
 * One good of the buy sheet: a dress or a suit, its price (for a suit, the pieces not owned yet),
 * how long it is bought for (forever unless it has time-limited options) and whether it is chosen.
 */
public class DressBuyItemViewModel extends ListItemViewModel<ShopRecommendDecorationInfo> {

    /** The duration buttons in days, shortest first: the options, sorted cheapest first, fill them in order. */
    private static final List<Integer> DURATIONS = Arrays.asList(1, 2, 3, 7, 30);

    private final DressBuyLayoutManager layoutManager;
    private final BuyDecorationListBean dressBean = new BuyDecorationListBean();
    private final BuySuitListBean suitBean = new BuySuitListBean();

    /** Whether the good is chosen to be bought. */
    public final ObservableField<Boolean> loadingFlag = new ObservableField<>(false);
    public final ObservableField<Integer> price = new ObservableField<>(0);
    public final ObservableField<Integer> originPrice = new ObservableField<>(0);
    public final ObservableField<Boolean> hasDiscount = new ObservableField<>(false);
    /** The view id of the chosen duration. */
    public final ObservableField<Integer> checkedId = new ObservableField<>(R.id.decorate_buy_days_0);

    public final ReplyCommand buyCommand = new ReplyCommand(this::toggle);
    public final ReplyCommand seeMoreCommand = new ReplyCommand(this::preview);
    public final ReplyCommand<RadioGroupBindingAdapters.CheckedDataWrapper> checkedChangeCommand =
            new ReplyCommand<>(checked -> checkedId.set(checked.checkedId));

    public DressBuyItemViewModel(Context context, ShopRecommendDecorationInfo item, DressBuyLayoutManager layoutManager) {
        super(context, item);
        this.layoutManager = layoutManager;
        SingleDressInfo dress = item.getShopDecorationInfo();
        SuitDressInfo suit = item.getShopSuitDecorationInfo();
        int cost = 0;
        if (dress != null) {
            dressBean.setDecorationId(dress.getId());
            cost = dress.getClothVoucherPrice();
        } else if (suit != null) {
            suitBean.setSuitId(suit.getSuitId());
            if (suit.getShopDecorationInfos() != null) {
                for (SingleDressInfo piece : suit.getShopDecorationInfos()) {
                    if (piece.getHasPurchase() == 0) {
                        cost += piece.getClothVoucherPrice();
                    }
                }
            }
        }
        price.set(cost);
        originPrice.set(cost);
        // A good with time-limited options offers no forever button, so its first duration starts checked.
        if (!isOptionVisible(0)) {
            checkedId.set(R.id.decorate_buy_days_1);
        }
        // What the sheet sums when it opens starts chosen.
        if (!isOwned() && !isActivity()) {
            loadingFlag.set(true);
            purchase(true);
        }
    }

    private boolean isActivity() {
        SingleDressInfo dress = item.getShopDecorationInfo();
        SuitDressInfo suit = item.getShopSuitDecorationInfo();
        return (dress != null && dress.getIsActivity() != 0) || (suit != null && suit.getIsActivity() != 0);
    }

    public boolean isOwned() {
        SingleDressInfo dress = item.getShopDecorationInfo();
        SuitDressInfo suit = item.getShopSuitDecorationInfo();
        return dress != null ? dress.getHasPurchase() == 1 : suit != null && suit.getHasPurchase() == 1;
    }

    private List<LimitedTimes> options() {
        SingleDressInfo dress = item.getShopDecorationInfo();
        return dress != null ? dress.getLimitedTimes() : item.getShopSuitDecorationInfo().getLimitedTimes();
    }

    /**
     * Durations in days (0 is forever). A good without time-limited options is sold forever only.
     */
    public boolean isOptionVisible(int days) {
        List<LimitedTimes> options = options();
        return (options == null || options.isEmpty()) ? days == 0 : days != 0 && DURATIONS.indexOf(days) < options.size();
    }

    public String getOptionText(int days) {
        return days == 0 ? context.getString(R.string.decorate_buy_forever)
                : context.getResources().getQuantityString(R.plurals.decorate_buy_days, days, days);
    }

    /** Chooses the good or leaves it: in or out of the purchase and the total. */
    private void toggle() {
        boolean chosen = !Boolean.TRUE.equals(loadingFlag.get());
        loadingFlag.set(chosen);
        purchase(chosen);
        layoutManager.totalPrice.set(layoutManager.totalPrice.get() + (chosen ? price.get() : -price.get()));
    }

    private void purchase(boolean add) {
        if (item.getShopDecorationInfo() != null) {
            if (add) layoutManager.decorationList.add(dressBean); else layoutManager.decorationList.remove(dressBean);
        } else {
            if (add) layoutManager.suitList.add(suitBean); else layoutManager.suitList.remove(suitBean);
        }
    }

    private void preview() {
        if (item.getShopSuitDecorationInfo() != null) {
            DressManager.previewSuit(context, item.getShopSuitDecorationInfo());
        } else {
            DressManager.previewSingleDress(context, item.getShopDecorationInfo());
        }
    }
}
