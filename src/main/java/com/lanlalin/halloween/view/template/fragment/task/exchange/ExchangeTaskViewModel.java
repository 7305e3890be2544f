/*
 * Fills up to seven fixed reward slots from the seven-day task info that ChestManager holds when
 * the view model is built, pairing each slot's state field and click command by index with the
 * rewards list. A click selects the slot and shows the reward's name and price. An exchanged slot
 * only gets a toast, and any other slot opens a confirm dialog whose confirmation calls
 * CandyExchangeHelper.exchangeReward. The reply replaces the candy amount and marks the slot
 * exchanged, so rewards, states and commands must stay aligned index for index.
 */
package com.lanlalin.halloween.view.template.fragment.task.exchange;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.halloween.R;
import com.lanlalin.halloween.entity.ExchangeReward;
import com.lanlalin.halloween.entity.SevenDayTaskInfoResponse;
import com.lanlalin.halloween.view.dialog.ConfirmDialog;
import com.lanlalin.halloween.view.template.ChestManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The candy exchange of the seven-day event (ExchangeFragment on halloween_fragment_exchange): the
 * user's candies (amount, the task page's count) with the candy icon and a button that opens the
 * candy exchange (G-cubes for candies), and up to seven rewards; tapping one selects it and, once
 * confirmed, exchanges it for its price in candies (a state of 1 marks it exchanged).
 */
public class ExchangeTaskViewModel extends ViewModel {

    private final Context context;
    private final String eventId;
    /**
     * Holds only the first seven rewards of the info, in list order; position i here is slot i of
     * states and of the item commands.
     */
    private final List<ExchangeReward> rewards = new ArrayList<>();

    /**
     * When one is given this is the caller's field itself, so a balance set after an exchange
     * shows wherever that field is bound; a null gives a private field starting at 0.
     */
    public final ObservableField<Integer> amount;
    public final ObservableField<String> imageUrl = new ObservableField<>();
    public final ObservableField<String> infoText = new ObservableField<>();
    /**
     * Stays -1 while no slot has been clicked; a click on a slot with no reward leaves it
     * unchanged.
     */
    public final ObservableField<Integer> selectedIndex = new ObservableField<>(-1);
    public final String chooseStatusTag = "chosen";

    /**
     * Each slot starts at 0 and takes its reward's status in the constructor; 1 means exchanged,
     * which onItemClick checks and a successful exchange sets.
     */
    public final ObservableField<Integer> firstItemState = new ObservableField<>(0);
    public final ObservableField<Integer> secondItemState = new ObservableField<>(0);
    public final ObservableField<Integer> thirdItemState = new ObservableField<>(0);
    public final ObservableField<Integer> fourthItemState = new ObservableField<>(0);
    public final ObservableField<Integer> fifthItemState = new ObservableField<>(0);
    public final ObservableField<Integer> sixthItemState = new ObservableField<>(0);
    public final ObservableField<Integer> seventhItemState = new ObservableField<>(0);
    /**
     * Holds the seven state fields in slot order, filled by the constructor before rewards are
     * read, so states.get(i) is slot i.
     */
    private final List<ObservableField<Integer>> states = new ArrayList<>();

    /**
     * Each command carries its slot's fixed index, from 0 for the first to 6 for the seventh.
     */
    public final ReplyCommand firstItemCommand = new ReplyCommand(() -> onItemClick(0));
    public final ReplyCommand secondItemCommand = new ReplyCommand(() -> onItemClick(1));
    public final ReplyCommand thirdItemCommand = new ReplyCommand(() -> onItemClick(2));
    public final ReplyCommand fourthItemCommand = new ReplyCommand(() -> onItemClick(3));
    public final ReplyCommand fifthItemCommand = new ReplyCommand(() -> onItemClick(4));
    public final ReplyCommand sixthItemCommand = new ReplyCommand(() -> onItemClick(5));
    public final ReplyCommand seventhItemCommand = new ReplyCommand(() -> onItemClick(6));
    /**
     * Sends a message with no payload under this token on the default Messenger; the view model
     * opens nothing itself.
     */
    public final ReplyCommand buttonCommand = new ReplyCommand(() -> Messenger.getDefault().sendNoMsg("token.open.candy.exchange"));

    public ExchangeTaskViewModel(Context context, ObservableField<Integer> currencyCount, String eventId) {
        this.context = context;
        this.eventId = eventId;
        this.amount = currencyCount != null ? currencyCount : new ObservableField<>(0);
        states.add(firstItemState);
        states.add(secondItemState);
        states.add(thirdItemState);
        states.add(fourthItemState);
        states.add(fifthItemState);
        states.add(sixthItemState);
        states.add(seventhItemState);
        // With no cached info the slots stay at state 0, the icon stays unset and every click is
        // ignored, because rewards is empty.
        SevenDayTaskInfoResponse info = ChestManager.getInstance().getSevenDayTaskInfo();
        if (info != null) {
            imageUrl.set(info.getTaskRewardIcon());
            if (info.getRewardList() != null) {
                for (ExchangeReward reward : info.getRewardList()) {
                    // Caps the slots at states.size(), which is seven: with nine rewards, the
                    // first seven fill slots 0 to 6 and the last two are skipped.
                    if (rewards.size() < states.size()) {
                        // rewards.size() before the add is the index this reward will take, so the
                        // status is written to its own slot.
                        states.get(rewards.size()).set(reward.getStatus());
                        rewards.add(reward);
                    }
                }
            }
        }
        // The hint shows until the first click replaces it with a reward's name and price.
        infoText.set(context.getString(R.string.halloween_exchange_hint));
    }

    /** The picture of the reward at index, or null past the rewards. */
    public String getIconUrl(int index) {
        return index < rewards.size() ? rewards.get(index).getRewardIcon() : null;
    }

    private void onItemClick(int index) {
        if (index >= rewards.size()) {
            return;
        }
        ExchangeReward reward = rewards.get(index);
        // Selection and the info text change before the exchanged check, so an exchanged reward
        // can still be selected and described.
        selectedIndex.set(index);
        infoText.set(context.getString(R.string.halloween_exchange_item, reward.getRewardName(), reward.getPrice()));
        // A state of 1 stops here with a toast, so a reward already taken gets no dialog and no
        // request.
        if (states.get(index).get() == 1) {
            AppToastUtils.showShortNegativeTipToast(context, R.string.halloween_exchange_done);
            return;
        }
        // On confirmation the exchange is requested for this reward and event; the index and
        // reward are those of this click, even if another slot is selected before the reply.
        new ConfirmDialog(context, context.getString(R.string.halloween_tips),
                context.getString(R.string.halloween_exchange_confirm, reward.getPrice(), reward.getRewardName()),
                context.getString(R.string.halloween_sure),
                () -> CandyExchangeHelper.exchangeReward(context, reward.getRewardId(), eventId, response -> {
                    // The balance comes from the response's coin value rather than from
                    // subtracting the price here.
                    amount.set(response.getCoin());
                    states.get(index).set(1);
                    AppToastUtils.showShortPositiveTipToast(context, R.string.halloween_exchange_success, reward.getRewardName());
                })).show();
    }
}
