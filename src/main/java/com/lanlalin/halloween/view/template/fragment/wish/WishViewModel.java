/*
 * Backs a three-slot wish exchange screen. Each slot has seven observable fields for the layout,
 * filled from the wish info cached in ChestManager. A buy command runs buyItem for slot 0, 1 or 2.
 * buyItem checks the diamond balance and VIP level, then asks for confirmation before calling
 * EventApi. BuyWishListener handles the reply and calls back through the static accessors to
 * rebuild the slots. refreshData fetches and caches the wish info, rebinds it, and then refreshes
 * the balance before redrawing the fragment's extras.
 */
package com.lanlalin.halloween.view.template.fragment.wish;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.RechargeEntity;
import com.lanlalin.center.router.manager.ActivityRouter;
import com.lanlalin.center.router.manager.GooglePlayPayRouter;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.halloween.R;
import com.lanlalin.halloween.entity.WishInfo;
import com.lanlalin.halloween.entity.WishItemInfo;
import com.lanlalin.halloween.view.dialog.ConfirmDialog;
import com.lanlalin.halloween.view.template.ChestManager;
import com.lanlalin.halloween.web.EventApi;
import com.lanlalin.center.web.error.EventOnError;

public class WishViewModel extends ViewModel {

    //愿望池
    public ObservableField<String> icon1 = new ObservableField<>();
    /**
     * The fields ending in 1, 2 and 3 belong to reward list entries 0, 1 and 2, and bindItem
     * writes each group. canBuy starts false so nothing is buyable before the first bind.
     */
    public ObservableField<String> range1 = new ObservableField<>();
    public ObservableField<String> desc1 = new ObservableField<>();
    public ObservableField<String> progress1 = new ObservableField<>();
    public ObservableField<Integer> price1 = new ObservableField<>();
    public ObservableField<Boolean> canBuy1 = new ObservableField<>(false);
    public ObservableField<Drawable> drawable1 = new ObservableField<>();

    public ObservableField<String> icon2 = new ObservableField<>();
    public ObservableField<String> range2 = new ObservableField<>();
    public ObservableField<String> desc2 = new ObservableField<>();
    public ObservableField<String> progress2 = new ObservableField<>();
    public ObservableField<Integer> price2 = new ObservableField<>();
    public ObservableField<Boolean> canBuy2 = new ObservableField<>(false);
    public ObservableField<Drawable> drawable2 = new ObservableField<>();

    public ObservableField<String> icon3 = new ObservableField<>();
    public ObservableField<String> range3 = new ObservableField<>();
    public ObservableField<String> desc3 = new ObservableField<>();
    public ObservableField<String> progress3 = new ObservableField<>();
    public ObservableField<Integer> price3 = new ObservableField<>();
    public ObservableField<Boolean> canBuy3 = new ObservableField<>(false);
    public ObservableField<Drawable> drawable3 = new ObservableField<>();

    /**
     * The three commands map to buyItem(0), buyItem(1) and buyItem(2), either directly or through
     * buySecond and buyThird.
     */
    public ReplyCommand buyFirstCommand = new ReplyCommand<>(() -> buyItem(0));
    public ReplyCommand buySecondCommand = new ReplyCommand<>(this::buySecond);
    public ReplyCommand buyThirdCommand = new ReplyCommand<>(this::buyThird);

    /**
     * This context is used for resources, dialogs, error tips and API calls, and it is also the
     * key for the messenger registration.
     */
    private Context context;
    private WishFragment fragment;

    public WishViewModel(Context context, WishFragment fragment) {
        this.context = context;
        this.fragment = fragment;

        initMessenger();
    }

    // Accessors used by BuyWishListener
    static Context getContext(WishViewModel viewModel) {
        // Static accessors like this one let BuyWishListener reach private state without holding
        // its own context.
        return viewModel.context;
    }

    static void reloadData(WishViewModel viewModel) {
        viewModel.refreshData();
    }

    /**
     * Maps a reward's VIP level to its badge. Levels 1–4 each have their own mipmap, and any other
     * level gives null, which leaves the slot without a badge.
     */
    private Drawable getRewardDrawable(int vip){
        switch (vip){
            case 1:
                return ContextCompat.getDrawable(context, R.mipmap.event_ic_wish_vip);
            case 2:
                return ContextCompat.getDrawable(context, R.mipmap.event_ic_wish_vip_plus);
            case 3:
                return ContextCompat.getDrawable(context, R.mipmap.event_ic_wish_mvp);
            case 4:
                return ContextCompat.getDrawable(context, R.mipmap.event_ic_wish_mvp_plus);
            default:
                return null;
        }
    }

    private void initMessenger() {
        // When a recharge finishes, the fragment's extras are redrawn. The null check covers a
        // view model built without a fragment.
        Messenger.getDefault().register(context, "recharge.finish", () ->{
            if (fragment != null) {
                fragment.setupExtras();
            }
        });
    }

    private void buySecond() {
        buyItem(1);
    }

    private void buyThird() {
        buyItem(2);
    }

    private static void openRecharge() {
        Messenger.getDefault().sendNoMsg("token.open.recharge");
    }

    private void openVip(WishInfo wishInfo, int index) {
        // Opens the privilege centre at the level this reward requires, then broadcasts that the
        // VIP page was opened.
        ActivityRouter.openPrivilegeCenterWithLevel(context, wishInfo.getRewardList().get(index).getVip());
        Messenger.getDefault().sendNoMsg("event.open.vip");
    }

    private void exchange(WishInfo wishInfo, int index) {
        // Sends the reward id of the chosen slot. The listener keeps the same wish info and index
        // so it can show the matching icon.
        EventApi.buyWishGif(wishInfo.getRewardList().get(index).getRewardId(),
                new BuyWishListener(this, wishInfo, index));
    }

    private void buyItem(int index) {
        // This reads the cached wish info, not fresh data, so prices and VIP levels are as of the
        // last refresh.
        WishInfo wishInfo = ChestManager.getInstance().getWishInfo();

        // Only a list of exactly three rewards is accepted. Any other shape is ignored, so index
        // 0–2 is always in range.
        if (wishInfo == null || wishInfo.getRewardList() == null || wishInfo.getRewardList().size() != 3) {
            return;
        }

        // Balance is checked before VIP level. For example, with price 300 and 200 diamonds, the
        // player sees the recharge prompt even if their VIP level is also too low.
        if (wishInfo.getRewardList().get(index).getPrice() > AccountCenter.newInstance().gDiamonds.get()) {
            new ConfirmDialog(context,
                    context.getString(R.string.halloween_tips),
                    context.getString(R.string.halloween_gcube_not_enough),
                    context.getString(R.string.halloween_sure), () -> openRecharge()).show();
            return;
        }

        // Here the price is affordable, so a reward needing VIP 3 for a VIP 2 account offers the
        // privilege centre instead.
        if (wishInfo.getRewardList().get(index).getVip() > AccountCenter.newInstance().vip.get()) {
            new ConfirmDialog(context,
                    context.getString(R.string.halloween_tips),
                    context.getString(R.string.event_vip_level_tips),
                    context.getString(R.string.halloween_sure),
                    () -> openVip(wishInfo, index)).show();
            return;
        }

        // Only when both checks pass does confirming call exchange. Until then nothing is sent to
        // the server.
        new ConfirmDialog(context,
                context.getString(R.string.halloween_tips),
                context.getString(R.string.halloween_exchange_tips),
                context.getString(R.string.halloween_sure),
                () -> exchange(wishInfo, index)).show();
    }

    /**
     * A null item leaves the slot's previous values untouched.
     */
    private void bindItem(WishItemInfo wishItemInfo, ObservableField<String> icon,
                          ObservableField<String> range, ObservableField<String> desc,
                          ObservableField<String> progress, ObservableField<Integer> price,
                          ObservableField<Boolean> canBuy, ObservableField<Drawable> drawable){
        if (wishItemInfo == null) {
            return;
        }

        icon.set(wishItemInfo.getRewardIcon());
        // Min 10 and max 50 give "10-50".
        range.set(wishItemInfo.getMin()+"-"+wishItemInfo.getMax());
        desc.set(wishItemInfo.getRewardDesc());
        // Shows purchases over limit, so 2 bought of 5 shows "2/5".
        progress.set(wishItemInfo.getPurchaseTime()+"/"+wishItemInfo.getLimit());
        price.set(wishItemInfo.getPrice());
        // canBuy is true only when the purchase count equals the limit, for example 5 of 5.
        canBuy.set(wishItemInfo.getLimit() == wishItemInfo.getPurchaseTime());
        drawable.set(getRewardDrawable(wishItemInfo.getVip()));
    }

    private void refreshData() {
        EventApi.getWishInfo(context, new OnResponseListener<WishInfo>() {
            @Override
            public void onSuccess(WishInfo wishInfo) {
                // The cache is updated before initView, because initView reads the wish info from
                // ChestManager rather than from this reply.
                ChestManager.getInstance().setWishInfo(wishInfo);
                initView();
                // The balance is refreshed only after the wish info succeeds. Failures of this
                // refresh are ignored, so the extras simply stay as they were.
                GooglePlayPayRouter.refreshMoneyWithCallback(context,
                        true,
                        null,
                        new OnResponseListener<RechargeEntity>() {
                            @Override
                            public void onSuccess(RechargeEntity rechargeEntity) {
                                if (fragment != null) {
                                    fragment.setupExtras();
                                }
                            }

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
                EventOnError.showEventErrorTip(context, code);
            }

            @Override
            public void onServerError(int code) {
                ServerOnError.showOnServerError(context, code);
            }
        });
    }

    /**
     * Public so the fragment can bind whatever is already cached. If the cache is empty or has the
     * wrong size, the fields keep their earlier values.
     */
    public void initView() {
        WishInfo wishInfo = ChestManager.getInstance().getWishInfo();

        if (wishInfo == null || wishInfo.getRewardList() == null || wishInfo.getRewardList().size() != 3) {
            return;
        }

        bindItem(wishInfo.getRewardList().get(0), icon1, range1, desc1, progress1, price1, canBuy1, drawable1);
        bindItem(wishInfo.getRewardList().get(1), icon2, range2, desc2, progress2, price2, canBuy2, drawable2);
        bindItem(wishInfo.getRewardList().get(2), icon3, range3, desc3, progress3, price3, canBuy3, drawable3);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
