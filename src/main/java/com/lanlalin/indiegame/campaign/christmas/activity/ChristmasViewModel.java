/*
 * Loads the Christmas rewards once in onCreate and exposes them, with a status line, as
 * observables that ChristmasBinding draws. The tip goes from the loading text to empty (which
 * hides it), to the no-rewards text, or to the failed text.
 */
package com.lanlalin.indiegame.campaign.christmas.activity;

import android.app.Activity;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.greendao.entity.ChristmasAllRewardInfo;
import com.lanlalin.greendao.entity.ChristmasRewardInfo;
import com.lanlalin.indiegame.web.ChestCampaignApi;

import java.util.List;

/**
 * The Christmas campaign page (ChristmasActivity): each level's free and paid rewards, as the
 * campaign API pairs them (ChestCampaignApi.getChristmasAllRewards), with a line that says while
 * they load, when there are none and when the request fails.
 */
public class ChristmasViewModel extends ViewModel {

    public final ObservableList<ChristmasAllRewardInfo> rewards = new ObservableArrayList<>();
    public final ObservableField<String> tip = new ObservableField<>("");
    public final ReplyCommand<Object> backCommand;

    private final Activity activity;

    public ChristmasViewModel(Activity activity) {
        this.activity = activity;
        // Back closes the activity that this model was made with.
        backCommand = new ReplyCommand<>(activity::finish);
    }

    @Override
    public void onCreate() {
        tip.set(activity.getString(R.string.christmas_loading));
        ChestCampaignApi.getChristmasAllRewards(activity, 1, new OnResponseListener<List<ChristmasAllRewardInfo>>() {
            @Override
            public void onSuccess(List<ChristmasAllRewardInfo> data) {
                // The list is cleared before it is filled, so a repeated success replaces the
                // rewards rather than appending; a null list counts as no rewards.
                rewards.clear();
                if (data != null) {
                    rewards.addAll(data);
                }
                tip.set(rewards.isEmpty() ? activity.getString(R.string.christmas_no_rewards) : "");
            }

            @Override
            public void onError(int code, String message) {
                // Both failure paths show the same text and leave any rewards already shown in
                // place.
                tip.set(activity.getString(R.string.christmas_load_failed));
            }

            @Override
            public void onServerError(int code) {
                tip.set(activity.getString(R.string.christmas_load_failed));
            }
        });
    }

    /** A reward's line: its text, and "(received)" once its status is 1. */
    public String rewardText(ChristmasRewardInfo reward) {
        // A level without this reward shows an empty line.
        if (reward == null) {
            return "";
        }
        // The received string is a format that takes the reward text; every other status shows the
        // text unchanged.
        return reward.getStatus() == 1 ? activity.getString(R.string.christmas_reward_received, reward.getText()) : reward.getText();
    }
}
