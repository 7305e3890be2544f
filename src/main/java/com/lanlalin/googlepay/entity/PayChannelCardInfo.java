package com.lanlalin.googlepay.entity;

import java.util.List;

/**
 * One pay channel as its card shows it (ChannelPayCardView): the channel's icon and name, its type
 * (type 1 cards fold up again when rebound), whether it opens expanded, and the recharge items the
 * card lists.
 */
public class PayChannelCardInfo {
    private int type;
    private String channelIcon;
    private String channelName;
    private boolean defaultItem;
    private List<RechargeInfo> cardData;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getChannelIcon() {
        return channelIcon;
    }

    public void setChannelIcon(String channelIcon) {
        this.channelIcon = channelIcon;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public boolean isDefaultItem() {
        return defaultItem;
    }

    public void setDefaultItem(boolean defaultItem) {
        this.defaultItem = defaultItem;
    }

    public List<RechargeInfo> getCardData() {
        return cardData;
    }

    public void setCardData(List<RechargeInfo> cardData) {
        this.cardData = cardData;
    }
}
