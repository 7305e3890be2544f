package com.lanlalin.indiegame.campaign.christmas.entity;

/**
 * Answer of the Christmas campaign API (a Christmas reward the user took); its screen is not in the first commit, so no member
 * is read.
 */
public class ChristmasRewardHistory {
}
