/*
 * Holds one ad unit id string per page: game detail, home, recharge and week sign-in. Each getter
 * returns null until its setter has been called, since no defaults are given.
 */
package com.lanlalin.center.entity;

/**
 * Ad unit ids per page.
 */
public class AdUnitConfig {
    /**
     * Unlike many neighbouring beans, this class is not Serializable.
     */
    private String gameDetailPage;
    private String homePage;
    private String rechargePage;
    private String weekSignPage;

    public String getGameDetailPage() {
        return gameDetailPage;
    }

    public void setGameDetailPage(String gameDetailPage) {
        this.gameDetailPage = gameDetailPage;
    }

    public String getHomePage() {
        return homePage;
    }

    public void setHomePage(String homePage) {
        this.homePage = homePage;
    }

    public String getRechargePage() {
        return rechargePage;
    }

    public void setRechargePage(String rechargePage) {
        this.rechargePage = rechargePage;
    }

    public String getWeekSignPage() {
        return weekSignPage;
    }

    public void setWeekSignPage(String weekSignPage) {
        this.weekSignPage = weekSignPage;
    }
}
