package com.lanlalin.indiegame.campaign.christmas.entity;

/**
 * Answer of the Christmas campaign API (the Christmas campaign's products); its screen is not in the first commit, so no member
 * is read.
 */
public class ChristmasProduct {
}
