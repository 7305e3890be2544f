/*
 * Shows a bottom sheet of recommended dress items, adds up their cloth-voucher prices, and buys
 * them in one request. onCreateView binds the layout to this object, then prepares the data in
 * order: it checks which entries can be bought, sorts entries and their limited-time lists, sums
 * totalPrice, sets the VIP fields, builds the item adapter and registers Messenger handlers. The
 * buy button runs requestBuyOrCheck, which may offer a gold exchange or an activity warning before
 * requestBuy sends decorationList and suitList to ShopApi. On success it caches the bought items,
 * shows a result dialog and broadcasts refresh tokens. onDismiss removes the Messenger handlers.
 */
package com.lanlalin.decorate.view.dialog.dressbuy;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.BuyDecorationListBean;
import com.lanlalin.center.entity.BuyRequest;
import com.lanlalin.center.entity.BuySuitListBean;
import com.lanlalin.center.entity.DressVoucherInfoHolder;
import com.lanlalin.center.entity.GoldExchangeRate;
import com.lanlalin.center.entity.ShopRecommendDecorationInfo;
import com.lanlalin.center.report.VipShopReporter;
import com.lanlalin.center.router.manager.GooglePlayPayRouter;
import com.lanlalin.center.router.manager.StatisticsReporter;
import com.lanlalin.center.router.moduleInfo.game.EngineEnvFactory;
import com.lanlalin.center.utils.LoadingManager;
import com.lanlalin.center.view.dialog.HtmlTwoButtonDialog;
import com.lanlalin.center.view.widget.StickyBottomSheet;
import com.lanlalin.center.web.CurrencyApi;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.center.web.error.ShopOnError;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.web.response.DataOnResponseListener;
import com.lanlalin.common.widget.rv.msg.RefreshMsg;
import com.lanlalin.decorate.R;
import com.lanlalin.decorate.databinding.DressBuyDialogBinding5;
import com.lanlalin.decorate.manager.DecorateConflictManager;
import com.lanlalin.decorate.manager.DressSelectionManager;
import com.lanlalin.decorate.view.dialog.GoldExchangeDialog;
import com.lanlalin.decorate.view.fragment.decorate.DressTabs;
import com.lanlalin.greendao.entity.BuyDressResponse;
import com.lanlalin.greendao.entity.dress.LimitedTimes;
import com.lanlalin.greendao.entity.dress.SingleDressInfo;
import com.lanlalin.greendao.entity.dress.SuitDressInfo;
import com.lanlalin.repository.dress.web.ShopApi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

public class DressBuyDialog extends StickyBottomSheet {

    /**
     * Used for every dialog, toast, string and report call, and passed to the adapter.
     */
    private final Context context;
    /**
     * Sorted in place by sortItems, so the caller's list is reordered too; the same list object
     * goes to DressBuyLayoutManager.
     */
    private final List<ShopRecommendDecorationInfo> recommendList;

    /**
     * Cached gold exchange rate; 0 means not fetched yet, and showGoldExchange stores the first
     * nonzero rate it gets.
     */
    private int goldAmount = 0;

    /**
     * These two lists are what requestBuy sends; nothing in this class adds to them, and the same
     * objects are handed to DressBuyLayoutManager in onCreateView.
     */
    private final List<BuyDecorationListBean> decorationList = new ArrayList<>();
    private final List<BuySuitListBean> suitList = new ArrayList<>();
    /**
     * Null until onCreateView builds it.
     */
    public DressBuyLayoutManager dressAdapter;
    public DressBuyItemAdapter bindingState = new DressBuyItemAdapter();
    /**
     * isNotVip and isVip are both reset from the isVip() method in refreshTotalPrice; the field
     * isVip and the method isVip() share a name.
     */
    public ObservableField<Boolean> isNotVip = new ObservableField<>(false);
    public ObservableField<String> priceText = new ObservableField<>();
    public ObservableField<Boolean> isVip = new ObservableField<>(true);
    /**
     * Running total in cloth vouchers, starting at 0 and shared by reference with the adapter;
     * requestBuyOrCheck and requestBuy both read it.
     */
    public ObservableField<Long> totalPrice = new ObservableField<>(0L);
    public ObservableField<Boolean> hasAvailableDress = new ObservableField<>(true);

    /**
     * Both commands are reached through the data binding, since onCreateView passes this object to
     * the binding.
     */
    public ReplyCommand closeCommand = new ReplyCommand(this::dismiss);
    public ReplyCommand vipRechargeCommand = new ReplyCommand(() -> openVipRecharge());

    public DressBuyDialog(Context context, List<ShopRecommendDecorationInfo> recommendList) {
        this.context = context;
        this.recommendList = recommendList;
    }

    /**
     * Adds onto the current totalPrice without resetting it first.
     */
    private void sumPrices() {
        Observable.from(recommendList).subscribe(this::addItemPrice);
    }

    private void sortItems() {
        // Entries without suit info map to 0 and suits to 1, so single items come first;
        // Collections.sort is stable, so each group keeps its order (single A, suit B, single C
        // becomes A, C, B).
        Collections.sort(recommendList, (shopRecommendDecorationInfo, t1) -> Integer.compare(shopRecommendDecorationInfo.getShopSuitDecorationInfo() != null ? 1 : 0, t1.getShopSuitDecorationInfo() != null ? 1 : 0));

        // Each LimitedTimes list is sorted in place with SORT_COMPARATOR, covering single items,
        // suits and every member of a suit; entries with neither part are left alone.
        Observable
            .from(recommendList)
            .subscribe(shopRecommendDecorationInfo -> {
                SingleDressInfo shopDecorationInfo = shopRecommendDecorationInfo.getShopDecorationInfo();
                SuitDressInfo shopSuitDecorationInfo = shopRecommendDecorationInfo.getShopSuitDecorationInfo();
                if (shopDecorationInfo != null) {
                    List<LimitedTimes> limitedTimes = shopDecorationInfo.getLimitedTimes();
                    if (limitedTimes != null) {
                        Collections.sort(limitedTimes, LimitedTimesUtils.SORT_COMPARATOR);
                    }
                } else if (shopSuitDecorationInfo != null) {
                    List<LimitedTimes> limitedTimes = shopSuitDecorationInfo.getLimitedTimes();
                    if (limitedTimes != null) {
                        Collections.sort(limitedTimes, LimitedTimesUtils.SORT_COMPARATOR);
                    }
                    List<SingleDressInfo> shopDecorationInfos = shopSuitDecorationInfo.getShopDecorationInfos();
                    if (shopDecorationInfos != null) {
                        Observable
                            .from(shopDecorationInfos)
                            .subscribe(singleDressInfo -> {
                                List<LimitedTimes> limitedTimes1 = singleDressInfo.getLimitedTimes();
                                if (limitedTimes1 != null) {
                                    Collections.sort(limitedTimes1, LimitedTimesUtils.SORT_COMPARATOR);
                                }
                            }, Throwable::printStackTrace);
                    }
                }
            });
    }

    /**
     * True as soon as one single item or suit has a nonzero isActivity flag; an empty list gives
     * false.
     */
    private boolean hasActivityDress() {
        boolean hasActivity = false;

        for (ShopRecommendDecorationInfo shopRecommendDecorationInfo : recommendList) {
            if (shopRecommendDecorationInfo.getShopDecorationInfo() != null &&
                shopRecommendDecorationInfo.getShopDecorationInfo().getIsActivity() != 0) {
                hasActivity = true;
                break;
            }
            if (shopRecommendDecorationInfo.getShopSuitDecorationInfo() != null &&
                shopRecommendDecorationInfo.getShopSuitDecorationInfo().getIsActivity() != 0) {
                hasActivity = true;
                break;
            }
        }

        return hasActivity;
    }

    /**
     * Activity entries (isActivity nonzero) add nothing. A discountRate of 0 picks limitedTimes
     * and clothVoucherPrice, any other rate picks discountPrices and discountClothVoucherPrice; a
     * non-empty list overrides the flat price with pickLimitedTime's entry. Example: rate 0, no
     * limited times, clothVoucherPrice 30 adds 30.
     */
    private void addItemPrice(ShopRecommendDecorationInfo shopRecommendDecorationInfo) {
        SingleDressInfo shopDecorationInfo = shopRecommendDecorationInfo.getShopDecorationInfo();
        SuitDressInfo shopSuitDecorationInfo = shopRecommendDecorationInfo.getShopSuitDecorationInfo();
        if (shopDecorationInfo != null && shopDecorationInfo.getIsActivity() == 0) {
            List<LimitedTimes> limitTime = shopDecorationInfo.getDiscountRate() == 0 ? shopDecorationInfo.getLimitedTimes() : shopDecorationInfo.getDiscountPrices();
            if (limitTime == null || limitTime.isEmpty()) {
                int price;
                if (shopDecorationInfo.getDiscountRate() == 0) {
                    price = shopDecorationInfo.getClothVoucherPrice();
                } else {
                    price = shopDecorationInfo.getDiscountClothVoucherPrice();
                }
                totalPrice.set(totalPrice.get() + price);
            } else {
                LimitedTimes limit = LimitedTimesUtils.pickLimitedTime(limitTime);
                totalPrice.set(totalPrice.get() + limit.getClothVoucherPrice());
            }
        }
        if (shopSuitDecorationInfo != null && shopSuitDecorationInfo.getIsActivity() == 0) {
            // For a suit, each member is priced separately with the same discount and limited-time
            // rules as a single item.
            Observable.from(shopSuitDecorationInfo.getShopDecorationInfos()).subscribe(s -> {
                // A member counts if it was never purchased, or if it still has expire or
                // remainingDays above 0; a purchased member with both at 0 adds nothing.
                if (s.getHasPurchase() == 0 || (s.getExpire() > 0 || s.getRemainingDays() > 0)) {
                    List<LimitedTimes> limitTime = s.getDiscountRate() == 0 ? s.getLimitedTimes() : s.getDiscountPrices();
                    if (limitTime == null || limitTime.isEmpty()) {
                        int price;
                        if (s.getDiscountRate() == 0) {
                            price = s.getClothVoucherPrice();
                        } else {
                            price = s.getDiscountClothVoucherPrice();
                        }
                        totalPrice.set(totalPrice.get() + price);
                    } else {
                        LimitedTimes limit = LimitedTimesUtils.pickLimitedTime(limitTime);
                        totalPrice.set(totalPrice.get() + limit.getClothVoucherPrice());
                    }
                }
            }, Throwable::printStackTrace);
        }
    }

    private void onBuyClick(View view) {
        requestBuyOrCheck();
        ReportDataAdapter.onEvent(context, "new_deco_buy_clicked");
    }

    /**
     * Three outcomes: a zero total only shows a toast; a total above the voucher balance offers a
     * gold exchange (total 120 against balance 100 takes this branch); otherwise it buys, asking
     * first when an activity item is present.
     */
    private void requestBuyOrCheck() {
        if (totalPrice.get() == 0L) {
            AppToastUtils.showShortNegativeTipToast(context, R.string.decorate_new_dress_not_select_good);
        } else {
            if (totalPrice.get() > DressVoucherInfoHolder.INSTANCE.getVoucher().get()) {
                new HtmlTwoButtonDialog(context)
                    .setDetailsRes(R.string.dress_voucher_tips_1)
                    .setCancelText(R.string.decorate_back)
                    .setSureText(R.string.decorate_confirm)
                    .setSureListener(() -> {
                        showGoldExchange();
                    })
                    .show();
            } else {
                // Both buttons of this warning close the sheet, but only the confirm button goes
                // on to buy.
                if (hasActivityDress() && context != null) {
                    new HtmlTwoButtonDialog(context)
                        .setDetailsRes(R.string.decorate_good_buy_has_activity_dress_tip)
                        .setCancelText(R.string.decorate_back)
                        .setSureText(R.string.decorate_confirm)
                        .setSureListener(() -> {
                            // The isVisible check keeps dismiss from running on a sheet that is
                            // already gone.
                            if (isVisible()) {
                                dismiss();
                            }
                            requestBuy();
                        })
                        .setCancelListener(() -> {
                            if (isVisible()) {
                                dismiss();
                            }
                        })
                        .show();
                } else {
                    requestBuy();
                }
            }
        }
    }

    private void reportDecorationBought(BuyDecorationListBean buyDecorationListBean) {
        ReportDataAdapter.onEvent(context, "buy_dress_suc", String.valueOf(buyDecorationListBean.getDecorationId()));
    }

    private void reportSuitBought(BuySuitListBean buySuitListBean) {
        ReportDataAdapter.onEvent(context, "buy_dress_suc", String.valueOf(buySuitListBean.getSuitId()));
    }

    /**
     * Shows the loading indicator, which each of the four callbacks dismisses before doing
     * anything else. The payment is the current totalPrice in "clothVoucher" currency, and the
     * request carries the engine version parsed as a Long.
     */
    private void requestBuy() {
        LoadingManager.getInstance().show(context);
        clearPending();
        BuyRequest buyRequest = new BuyRequest(Long.valueOf(EngineEnvFactory.v1().getEngineVersion()));
        buyRequest.setBuySuitList(suitList);
        buyRequest.setBuyDecorationList(decorationList);
        ShopApi.buyByV2(context, buyRequest, 0L, 0L, totalPrice.get(), "clothVoucher", new DataOnResponseListener<BuyDressResponse>() {
            @Override
            public void onErrorWithData(int errorCode, String message, BuyDressResponse response) {
                LoadingManager.getInstance().dismiss();
                // 5026: the price no longer matches the server's
                if(errorCode == 5026){
                    showPriceError();
                } else {
                    ShopOnError.onErrorWithData(context, errorCode, message, response);
                }
            }

            @Override
            public void onError(int code, String message) {
                LoadingManager.getInstance().dismiss();
                // Error code 5026 leads to showPriceError on both error routes; other codes use
                // ShopOnError.
                if(code == 5026){
                    showPriceError();
                } else {
                    ShopOnError.showErrorTip(context, code);
                }
            }

            @Override
            public void onServerError(int responseCode) {
                LoadingManager.getInstance().dismiss();
                // Only this server-error route sends the buy_dress_failed event.
                ReportDataAdapter.onEvent(context, "buy_dress_failed", String.valueOf(responseCode));
                ServerOnError.showOnServerError(context, responseCode);
            }

            @Override
            public void onSuccess(BuyDressResponse response) {
                LoadingManager.getInstance().dismiss();
                GooglePlayPayRouter.updateUserMoney(context, true);
                showBuySuccess();
                reportBuySuccess();
            }
        });
    }

    /**
     * Caches the bought items before the dialog opens. Whichever button closes the result dialog,
     * its dismiss listener sends the refresh tokens. Then the cart is cleared, the selection is
     * marked as bought and the voucher balance is updated.
     */
    private void showBuySuccess() {
        cacheBoughtDresses();
        HtmlTwoButtonDialog buyResultDialog = new HtmlTwoButtonDialog(context);
        buyResultDialog.setOnDismissListener(dialogInterface -> {
            refreshOnDismiss(dialogInterface);
        });
        buyResultDialog
            .setDetailsRes(R.string.decorate_good_buy_success)
            .setCancelText(R.string.decorate_back)
            .setSureText(R.string.decorate_good_goto_dress)
            .setSureListener(() -> {
                finishBuyAction();
            })
            .setCancelListener(() -> {
                resetAndDismiss();
            }).show();
        Messenger.getDefault().sendNoMsg("token.clear.dress.shop.car");
        DressSelectionManager.getInstance().setHasBought(true);
        DressVoucherInfoHolder.INSTANCE.updateVoucher(context);
    }

    /**
     * Confirm path of the success dialog: closes this sheet and announces that the buy flow is
     * finished.
     */
    private void finishBuyAction() {
        if (isVisible()) {
            dismiss();
        }

        Messenger.getDefault().sendNoMsg("token.buy.action.finish");
    }

    /**
     * The two StatisticsReporter events are sent only when the total is above 0; each bought suit
     * and decoration then gets its own buy_dress_suc event with its id.
     */
    private void reportBuySuccess() {
        ReportDataAdapter.onEvent(context, "new_deco_buy_success");
        if (totalPrice.get() > 0L) {
            StatisticsReporter.reportEvent("user_click_decorate", "user_ordinary_behavior", "android", "1");
            StatisticsReporter.reportEvent("user_pay_decorate", "user_first_behavior", "android", "1");
        }
        Observable.from(suitList).subscribe(buySuitListBean -> reportSuitBought(buySuitListBean), Throwable::printStackTrace);
        Observable.from(decorationList).subscribe(buyDecorationListBean -> reportDecorationBought(buyDecorationListBean), Throwable::printStackTrace);
    }

    private void clearPending() {

    }

    /**
     * Cancel path of the success dialog: clears DressSelectionManager's selection before closing
     * the sheet.
     */
    private void resetAndDismiss() {
        DressSelectionManager.getInstance().reset();
        if (isVisible()) {
            dismiss();
        }
    }

    /**
     * Each bought id is matched back to its full info in recommendList; ids with no match are
     * skipped and not cached.
     */
    private void cacheBoughtDresses() {
        if (decorationList != null && decorationList.size() > 0) {
            for (BuyDecorationListBean buyDecorationListBean : decorationList) {
                SingleDressInfo singleDressInfo = findSingleDress(buyDecorationListBean.getDecorationId());
                if (singleDressInfo != null) {
                    DecorateConflictManager.addBoughtDress(buyDecorationListBean.getDecorationId(), singleDressInfo);
                }
            }
        }

        if (suitList != null && suitList.size() > 0) {
            for (BuySuitListBean buySuitListBean : suitList) {
                SuitDressInfo suitDressInfo = findSuitDress(buySuitListBean.getSuitId());
                if (suitDressInfo != null) {
                    DecorateConflictManager.addBoughtSuit(suitDressInfo.getSuitId(), suitDressInfo);
                }
            }
        }
    }

    /**
     * The dialogInterface argument is unused; three refresh tokens are sent to other decorate
     * screens.
     */
    private static void refreshOnDismiss(DialogInterface dialogInterface) {
        Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.decorate.classification");
        Messenger.getDefault().sendNoMsg("token.refresh.decorate.all.recommend");
        Messenger.getDefault().sendNoMsg("token.refresh.new.list");
    }

    /**
     * Only levels above 1 count as VIP, so levels 0 and 1 are treated as non-VIP.
     */
    public boolean isVip() {
        return AccountCenter.newInstance().vip.get() > 1;
    }

    /**
     * A balance equal to the price counts as enough, which matches requestBuyOrCheck, where only a
     * strictly larger total triggers the exchange prompt.
     */
    public boolean hasEnoughVoucher(long price) {
        return DressVoucherInfoHolder.INSTANCE.getVoucher().get() >= price;
    }

    /**
     * hasAvailableDress is true if at least one single item or suit is not an activity item, and
     * false for an empty list.
     */
    private void updateAvailability() {
        boolean hasNotBoughtDress = false;

        for (ShopRecommendDecorationInfo shopRecommendDecorationInfo : recommendList) {
            if (shopRecommendDecorationInfo.getShopDecorationInfo() != null
                && shopRecommendDecorationInfo.getShopDecorationInfo().getIsActivity() == 0) {
                hasNotBoughtDress = true;
            }
            if (shopRecommendDecorationInfo.getShopSuitDecorationInfo() != null
                && shopRecommendDecorationInfo.getShopSuitDecorationInfo().getIsActivity() == 0) {
                hasNotBoughtDress = true;
            }
        }
        hasAvailableDress.set(hasNotBoughtDress);
    }

    /**
     * Handlers are keyed by this object, which lets onDismiss remove them with one unregister
     * call.
     */
    private void initMessenger() {
        Messenger.getDefault().registerByObject(this, "token.close.dress.buy.dialog", this::dismiss);
        Messenger.getDefault().registerByObject(this, "token.refresh.total.price", () -> {
            refreshTotalPrice();
        });
    }

    /**
     * Uses the cached rate when present. Otherwise it fetches the rate; a rate of 0 shows nothing
     * and is not cached, so the next call fetches again.
     */
    private void showGoldExchange() {
        if (goldAmount != 0) {
            new GoldExchangeDialog(context, goldAmount, false, null, null).show();
        } else {
            fetchGoldRate(rate -> {
                if (rate == 0) {
                    return;
                }

                goldAmount = rate;
                new GoldExchangeDialog(context, goldAmount, false, null, null).show();
            });
        }
    }

    /**
     * The callback runs only for a non-null successful result; on either error route an error tip
     * is shown and the callback is never called.
     */
    private void fetchGoldRate(Action1<Integer> callback) {
        CurrencyApi.getGoldExchangeRate(new OnResponseListener<GoldExchangeRate>() {
            @Override
            public void onSuccess(GoldExchangeRate result) {
                if (result != null) {
                    callback.call(DressTabs.parseRate(result.getRate()));
                }
            }

            @Override
            public void onError(int code, String message) {
                ServerOnError.showOnServerError(context, code);
            }

            @Override
            public void onServerError(int code) {
                ServerOnError.showOnServerError(context, code);
            }
        });
    }

    /**
     * Recomputes the VIP flags and price label from the account's current VIP level and reports a
     * shop-VIP event for non-VIP users; it does not recompute the price sum and sets totalPrice to
     * its current value.
     */
    private void refreshTotalPrice() {
        isNotVip.set(!isVip());
        if (isNotVip.get()) {
            VipShopReporter.Companion.reportClickShopVip(1, 0L);
        }
        priceText.set(this.getPriceLabel());
        isVip.set(isVip());
        totalPrice.set(totalPrice.get());
    }

    /**
     * Linear search that returns the first single item with this id; members inside suits are not
     * searched.
     */
    private SingleDressInfo findSingleDress(long id) {
        if (recommendList == null || recommendList.size() <= 0) {
            return null;
        }

        for (ShopRecommendDecorationInfo shopRecommendDecorationInfo : recommendList) {
            if (shopRecommendDecorationInfo.getShopDecorationInfo() != null
                && shopRecommendDecorationInfo.getShopDecorationInfo().getId() == id) {
                return shopRecommendDecorationInfo.getShopDecorationInfo();
            }
        }
        return null;
    }

    /**
     * Same search as findSingleDress, matching suits by suitId.
     */
    private SuitDressInfo findSuitDress(long suitId) {
        if (recommendList == null || recommendList.size() <= 0) {
            return null;
        }
        for (ShopRecommendDecorationInfo shopRecommendDecorationInfo : recommendList) {
            if (shopRecommendDecorationInfo.getShopSuitDecorationInfo() != null
                && shopRecommendDecorationInfo.getShopSuitDecorationInfo().getSuitId() == suitId) {
                return shopRecommendDecorationInfo.getShopSuitDecorationInfo();
            }
        }
        return null;
    }

    /**
     * Sends two VIP reports, then asks whichever screen listens on the token to open VIP recharge.
     */
    private void openVipRecharge() {
        VipShopReporter.Companion reporter = VipShopReporter.Companion;
        reporter.reportClickShopVip(2, 0L);
        reporter.reportVipShow(3);
        Messenger.getDefault().sendNoMsg("token.open.vip.recharge");
    }

    /**
     * Used when the server answers 5026: closes this sheet, reopens the shop cart through
     * Messenger, then shows a toast and reports the event.
     */
    private void showPriceError(){
        if (isVisible()) {
            dismiss();
        }
        Messenger.getDefault().sendNoMsg("token.show.shop.car");
        AppToastUtils.showShortNegativeTipToast(context,R.string.new_deco_price_error);
        ReportDataAdapter.onEvent(context,"new_deco_price_error");
    }

    /**
     * Levels 2, 3 and 4 get their own label; any other level, including 0 and 1, gets the plain
     * sum label.
     */
    public String getPriceLabel() {
        switch (AccountCenter.newInstance().vip.get()) {
            case 2:
                return context.getString(R.string.deco_card_buy_price_vip_2);
            case 3:
                return context.getString(R.string.deco_card_buy_price_vip_3);
            case 4:
                return context.getString(R.string.deco_card_buy_price_vip_4);
            default:
                return getString(R.string.decorate_dress_shop_sum);
        }
    }

    /**
     * Divides by 0.9 at level 2 and by 0.8 at levels 3 and 4, and the cast truncates toward zero;
     * for example 40 at level 3 gives about 50. Other levels return the price unchanged.
     */
    public long getVipPrice(long originPrice) {
        switch (AccountCenter.newInstance().vip.get()) {
            case 2:
                return (long) (originPrice / 0.9);
            case 3:
            case 4:
                return (long) (originPrice / 0.8);
            default:
                return originPrice;
        }
    }

    /**
     * Multiplies by 0.9 and truncates: 95 gives 85.5, returned as 85.
     */
    public long getDiscountedPrice(long originPrice) {
        return (long) (originPrice * 0.9);
    }

    /**
     * The view passed to bindContent must contain R.id.btn_buy, or findViewById returns null and
     * setOnClickListener throws.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.btn_buy;
    }

    @Override
    public void bindContent(View view) {
        view.findViewById(R.id.btn_buy).setOnClickListener(view1 -> onBuyClick(view1));
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        Messenger.getDefault().unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates from the dialog's own context and ignores the given inflater. Order matters:
        // items are sorted before the adapter receives the list, and the sum is built before
        // refreshTotalPrice and the adapter read totalPrice.
        DressBuyDialogBinding5 binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_dress_buy, null, false);
        binding.setDressBuyDialog(this);
        updateAvailability();
        sortItems();
        sumPrices();
        refreshTotalPrice();
        dressAdapter = new DressBuyLayoutManager(context, recommendList, totalPrice, decorationList, suitList);
        initMessenger();
        return binding.getRoot();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
