package com.lanlalin.indiegame.campaign.christmas.entity;

/**
 * Answer of the Christmas campaign API (the reward a Christmas level gives when it is taken); its screen is not in the first commit, so no member
 * is read.
 */
public class ChristmasGetReward {
}
