/*
 * Binds one reproduce reward row and runs its preview and purchase flow. Preview marks the row's
 * reward in the selection field shared by all rows and removes its dress entries. Buying previews
 * first and compares the price with the account's diamonds. It then either offers a recharge or
 * asks for confirmation, runs a repeat-ownership check, and only after that sends the purchase,
 * whose reply BuySuitResponseListener handles.
 */
package com.lanlalin.halloween.view.template.fragment.reproduce;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.router.manager.DressManager;
import com.lanlalin.center.utils.RepeatCheckUtils;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.halloween.R;
import com.lanlalin.halloween.entity.ReproduceSuitInfo;
import com.lanlalin.halloween.utils.HalloweenDressHelper;
import com.lanlalin.halloween.view.dialog.ConfirmDialog;
import com.lanlalin.halloween.view.template.ChestManager;
import com.lanlalin.halloween.web.EventApi;

import java.util.List;

public class ReproduceSuitItemViewModel extends ListItemViewModel<ReproduceSuitInfo> {

    public ObservableField<String> rewardIcon = new ObservableField<>();
    public ObservableField<String> rewardName = new ObservableField<>();
    public ObservableField<String> rewardDesc = new ObservableField<>();
    /**
     * Whether the account already owns the reward; false until initView sets it from the item.
     */
    public ObservableField<Integer> price = new ObservableField<>();
    public ObservableField<Boolean> have = new ObservableField<>(false);

    public ReplyCommand previewCommand = new ReplyCommand(this::prepareResources);
    public ReplyCommand buyCommand = new ReplyCommand(this::onBuyClick);

    /**
     * Shared with ReproduceListModel and every other row; this item does not own it.
     */
    public ObservableField<Integer> selectedRewardId;

    public ReproduceSuitItemViewModel(Context context, ReproduceSuitInfo items, ObservableField<Integer> selectedRewardId) {
        super(context, items);
        this.selectedRewardId = selectedRewardId;
        initView();
    }

    private static void openRechargeMessage() {
        Messenger.getDefault().sendNoMsg("token.open.recharge");
    }

    /**
     * Sends the purchase only when the check reports the reward is not a repeat; otherwise nothing
     * happens.
     */
    private void onPurchaseChecked(boolean repeat, List repeatList) {
        if (!repeat) {
            EventApi.buyReproduceSuitGif(item.getRewardId(), ChestManager.getEventId("4"),
                    new BuySuitResponseListener(this));
        }
    }

    private void requestBuyCheck() {
        RepeatCheckUtils.checkSingleRepeat(context, String.valueOf(item.getRewardId()),
                0, 0, true, (isRepeat, repeatList) -> onPurchaseChecked(isRepeat, repeatList));
    }

    private void onBuyClick() {
        // Rows without ids or resource ids cannot be bought.
        if (item == null || item.getIds() == null || item.getIds().size() <= 0 || item.getResourceId() == null || item.getResourceId().size() <= 0)
            return;
        prepareResources();
        // Only a price above the balance opens the recharge prompt: a price of 100 with 80
        // diamonds prompts a recharge, while exactly 100 goes on to confirmation.
        if (item.getPrice() > AccountCenter.newInstance().gDiamonds.get()) {
            new ConfirmDialog(context, context.getString(R.string.halloween_tips), context.getString(R.string.halloween_gcube_not_enough), context.getString(R.string.halloween_sure), ReproduceSuitItemViewModel::openRechargeMessage).show();
        } else {
            new ConfirmDialog(context, context.getString(R.string.halloween_tips), context.getString(R.string.event_buy_make_sure_tips, item.getRewardName()), context.getString(R.string.halloween_sure), this::requestBuyCheck).show();
        }
    }


    private void prepareResources() {
        // Returns early when this reward is already selected, so a second preview click does not
        // clear decorations and remove the dresses again.
        if (item == null || item.getResourceId() == null || selectedRewardId.get() == item.getRewardId()) return;
        selectedRewardId.set(item.getRewardId());
        HalloweenDressHelper.clearAllDecorations();
        for (String id : item.getResourceId()) {
            DressManager.removeDress(id);
        }
        if (item.getTypeId() != null && item.getTypeId().size() > 0) {
            for (Long id : item.getTypeId()) {
                DressManager.removeDress(HalloweenDressHelper.getDisplayId(id));
            }
        }
    }

    private void initView() {
        // If any of these is null, the bound fields keep their earlier values.
        if (item == null || item.getResourceId() == null || item.getIds() == null) return;
        rewardIcon.set(item.getRewardIcon());
        rewardName.set(item.getRewardName());
        rewardDesc.set(item.getRewardDesc());
        price.set(item.getPrice());
        have.set(item.isHave());
        // A reward with more than one id counts as a suit
        item.setIsSuit(item.getIds().size() <= 1 ? 0 : 1);
    }

    @Override
    public void setItem(ReproduceSuitInfo item) {
        super.setItem(item);
        // Rebinding to another reward reruns initView so the fields and isSuit match the new item.
        initView();
    }

    @Override
    public ReproduceSuitInfo getItem() {
        return super.getItem();
    }
}
