package com.lanlalin.center.entity.abtest;

import java.util.Map;

/**
 * The home page A/B values: homePageMode (1 by default) picks the home layout, recMode the way
 * games are recommended ("recommend_game_b" is the control group).
 */
public class HomeABTestInfo {
    private int homePageMode = 1;
    private String recMode;

    public int getHomePageMode() {
        return homePageMode;
    }

    public void setHomePageMode(int homePageMode) {
        this.homePageMode = homePageMode;
    }

    public String getRecMode() {
        return recMode;
    }

    public void setRecMode(String recMode) {
        this.recMode = recMode;
    }

    public HomeABTestInfo() {
    }

    /**
     * Reads the "home_page_mode" scene (a missing or non-numeric value keeps mode 1) and the
     * "recommend_game" scene.
     */
    public HomeABTestInfo(Map<String, SceneInfo> info) {
        SceneInfo scene = info == null ? null : info.get("home_page_mode");
        if (scene != null && scene.getSceneValue() != null) {
            try {
                homePageMode = Integer.parseInt(scene.getSceneValue().trim());
            } catch (NumberFormatException ignored) {
            }
        }
        SceneInfo recommend = info == null ? null : info.get("recommend_game");
        if (recommend != null) {
            recMode = recommend.getSceneValue();
        }
    }
}
