package com.lanlalin.center.entity.abtest;

import java.util.HashMap;
import java.util.List;

/**
 * Every A/B scene of the user, by scene key.
 */
public class AllABTestInfo extends HashMap<String, SceneInfo> {
    private List<String> reportSceneMix;

    public List<String> getReportSceneMix() {
        return reportSceneMix;
    }
}
