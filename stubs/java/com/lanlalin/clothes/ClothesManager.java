// Stand-in for the native dress-preview engine's Java side (com.lanlalin.clothes, drawn by a native
// Cocos renderer that is not rebuilt here): it keeps the engine's state (the resources put on the
// avatar, the cloth and personal image shown, the refresh flags) so the decorate code runs, and
// draws nothing. As the engine does, it tells the app of each part put on or taken off
// ("token.change.clothes"), after the call that changed it has returned.
package com.lanlalin.clothes;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lanlalin.common.messenger.Messenger;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class ClothesManager {

    private static volatile ClothesManager instance;

    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final LinkedHashSet<String> resources = new LinkedHashSet<>();
    private String clothUrl = "";
    private String personalImageUrl = "";
    private String playingEffect = "";
    private boolean enabled;
    private boolean dirty;
    private boolean clothesPending;
    private boolean uploadPending;

    public static ClothesManager getInstance() {
        if (instance == null) {
            synchronized (ClothesManager.class) {
                if (instance == null) {
                    instance = new ClothesManager();
                }
            }
        }
        return instance;
    }

    /**
     * The engine draws only once it is enabled (after the host has started).
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Set when the worn dresses changed, so the avatar is redrawn at the next refresh.
     */
    public void setNeedRefresh(boolean needRefresh) {
        this.dirty = needRefresh;
    }

    /** Reads the worn dresses again: the stand-in marks the avatar for the next refresh. */
    public void reload(boolean force) {
        setNeedRefresh(force);
    }

    public boolean isDirty() {
        return dirty;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    /** The stand-in has no dress to load: it is loaded and ready once the engine is enabled. */
    public boolean isDressLoaded() {
        return enabled;
    }

    public boolean isDressReady() {
        return enabled;
    }

    public void setClothesPending(boolean pending) {
        this.clothesPending = pending;
    }

    public boolean isUploadPending() {
        return uploadPending;
    }

    public void setUploadPending(boolean uploadPending) {
        this.uploadPending = uploadPending;
    }

    public void changeCloth(Context context, String clothUrl) {
        this.clothUrl = clothUrl == null ? "" : clothUrl;
        dirty = true;
    }

    public String getClothUrl() {
        return clothUrl;
    }

    public void showPersonalImage(Context context, String imageUrl) {
        this.personalImageUrl = imageUrl == null ? "" : imageUrl;
    }

    public String getPersonalImageUrl() {
        return personalImageUrl;
    }

    /**
     * Puts a resource on the avatar. A resource "name.n" replaces the one of the same name with
     * another number (for example "custom_hair.1" replaces "custom_hair.0").
     */
    public void putResource(String resourceId) {
        synchronized (this) {
            // a part already on is no change, so nothing is reported (the second app puts each reported part on again)
            if (resources.contains(resourceId)) {
                return;
            }
            String name = baseName(resourceId);
            resources.removeIf(r -> baseName(r).equals(name));
            resources.add(resourceId);
            dirty = true;
        }
        reportChange(resourceId);
    }

    public void removeResource(String resourceId) {
        synchronized (this) {
            if (!resources.remove(resourceId)) {
                return;
            }
            dirty = true;
        }
        reportChange(resourceId);
    }

    private void reportChange(String resourceId) {
        mainThread.post(() -> Messenger.getDefault().send(resourceId, "token.change.clothes"));
    }

    public synchronized List<String> getResources() {
        return new ArrayList<>(resources);
    }

    /**
     * The stand-in has every resource at hand: there are no resource packs to fetch.
     */
    public boolean hasResource(String resourceId) {
        return resourceId != null && !resourceId.isEmpty();
    }

    public void playEffect(String resourceId) {
        this.playingEffect = resourceId == null ? "" : resourceId;
    }

    /** The effect (an action) the avatar plays last. */
    public String getPlayingEffect() {
        return playingEffect;
    }

    private static String baseName(String resourceId) {
        int dot = resourceId.lastIndexOf('.');
        return dot > 0 ? resourceId.substring(0, dot) : resourceId;
    }
}
