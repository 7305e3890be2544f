package com.lanlalin.videosubmit.entity;

/**
 * A winner of an earlier round of the video contest, as the contest info lists it: the channel's
 * name and head picture, its fans now and those it gained in the contest.
 */
public class Winner {
    private String winnerName;
    private String winnerHeadUrl;
    private String totalFans;
    private String growingFans;

    public String getWinnerName() {
        return winnerName;
    }

    public String getWinnerHeadUrl() {
        return winnerHeadUrl;
    }

    public String getTotalFans() {
        return totalFans;
    }

    public String getGrowingFans() {
        return growingFans;
    }
}
