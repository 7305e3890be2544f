/*
 * Holds one level of the Christmas reward track, pairing a free reward with a paid reward and
 * turning the level into a display label.
 */
package com.lanlalin.indiegame.campaign.christmas.entity;

import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.indiegame.bedwar.R;

public class ChristmasAllRewardInfo{
    private int level;
    private ChristmasRewardInfo freeReward;
    private ChristmasRewardInfo payReward;
    public ChristmasAllRewardInfo(int level, ChristmasRewardInfo freeReward, ChristmasRewardInfo payReward) {
        this.level = level;
        this.freeReward = freeReward;
        this.payReward = payReward;
    }

    public ChristmasRewardInfo getFreeReward() {
        return freeReward;
    }

    public int getLevel() {
        return level;
    }

    public ChristmasRewardInfo getPayReward() {
        return payReward;
    }

    public String getStringLevel(){
        // Fills the level into the christmas_buy_upgrade_lv string resource through the
        // application context, so level 3 is passed as the single format argument and the text
        // follows the app's current resources.
        return BaseApplication.getContext().getString(R.string.christmas_buy_upgrade_lv,level);
    }

    public void setFreeReward(ChristmasRewardInfo freeReward) {
        this.freeReward = freeReward;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setPayReward(ChristmasRewardInfo payReward) {
        this.payReward = payReward;
    }
}
