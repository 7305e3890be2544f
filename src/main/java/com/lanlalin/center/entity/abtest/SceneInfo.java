package com.lanlalin.center.entity.abtest;

import java.util.Objects;

/**
 * The value of an A/B scene. Equal by key and value, so that AllABTestHolder tells a fetched answer
 * that differs from the held one from the same answer fetched again.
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

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SceneInfo)) {
            return false;
        }
        SceneInfo scene = (SceneInfo) other;
        return Objects.equals(sceneKey, scene.sceneKey) && Objects.equals(sceneValue, scene.sceneValue);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sceneKey, sceneValue);
    }
}
