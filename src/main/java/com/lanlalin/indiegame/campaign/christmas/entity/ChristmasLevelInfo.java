package com.lanlalin.indiegame.campaign.christmas.entity;

/**
 * Answer of the Christmas campaign API (the user's Christmas campaign level); its screen is not in the first commit, so no member
 * is read.
 */
public class ChristmasLevelInfo {
}
