package com.lanlalin.center.entity.abtest;

/**
 * The value of an A/B scene.
 */
public class SceneInfo {
    private String sceneKey;
    private String sceneValue;

    public String getSceneKey() {
        return sceneKey;
    }

    public void setSceneKey(String sceneKey) {
        this.sceneKey = sceneKey;
    }

    public String getSceneValue() {
        return sceneValue;
    }

    public void setSceneValue(String sceneValue) {
        this.sceneValue = sceneValue;
    }
}
