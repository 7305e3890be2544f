package com.lanlalin.center.entity;

import java.util.List;

/**
 * The scrap boxes of the day (the box page of the scrap collection) and the seconds the user has
 * played today: a box opens once they reach its duration.
 */
public class ScrapTreasureBoxDetails {
    private List<ScrapTreasureBoxInfo> boxes;
    private int seconds;

    public List<ScrapTreasureBoxInfo> getBoxes() {
        return boxes;
    }

    public int getSeconds() {
        return seconds;
    }
}
