/*
 * Describes a dress gift pack as a name, a countdown and a list of decoration bags. The class is
 * Serializable, so it can be serialized only if the assigned list and its DecorationBag elements
 * are serializable too.
 */
package com.lanlalin.center.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A dress gift pack.
 */
public class DressGiftInfo implements Serializable {
    private String giftName;
    /**
     * Kept as a raw long. Nothing here converts it or counts it down.
     */
    private long countdown;
    private List<DecorationBag> decorationBagList;

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public long getCountdown() {
        return countdown;
    }

    public void setCountdown(long countdown) {
        this.countdown = countdown;
    }

    public List<DecorationBag> getDecorationBagList() {
        return decorationBagList;
    }

    public void setDecorationBagList(List<DecorationBag> decorationBagList) {
        this.decorationBagList = decorationBagList;
    }
}
