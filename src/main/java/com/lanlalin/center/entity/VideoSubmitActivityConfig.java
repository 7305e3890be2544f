package com.lanlalin.center.entity;

/**
 * The video submission activity (app config): the picture of its guide dialog and the link the
 * dialog opens.
 */
public class VideoSubmitActivityConfig {

    private String videoActivityGuideBackgroundUrl;
    private String videoActivityGuideGotoUrl;

    public String getVideoActivityGuideBackgroundUrl() {
        return videoActivityGuideBackgroundUrl;
    }

    public String getVideoActivityGuideGotoUrl() {
        return videoActivityGuideGotoUrl;
    }
}
