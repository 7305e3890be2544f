package com.lanlalin.indiegame.campaign.christmas.entity;

/**
 * Answer of the Christmas campaign API (the price of the next Christmas levels); its screen is not in the first commit, so no member
 * is read.
 */
public class ChristmasUpgradeInfo {
}
