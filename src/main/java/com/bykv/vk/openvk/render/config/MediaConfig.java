/*
 * Holds the settings for loading one media item: url, timeouts, cache and retry values, a numeric
 * state, free-form extras and two MediaProvider sources. Getters such as getCacheKey, getDuration
 * and getResolvedName go to the secondary provider when isSecondaryEnabled allows it, else to the
 * primary one, and fall back to a fixed default when the primary is null. The object is
 * Serializable, but extraJson is transient and is carried as a JSON string by the custom
 * writeObject and readObject pair.
 */
package com.bykv.vk.openvk.render.config;

import android.os.Build;
import android.text.TextUtils;

import com.bykv.vk.openvk.core.ContextHolder;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MediaConfig implements Serializable {
    private int bufferSize;
    private int cacheSizeLimit;
    private int connectTimeout;
    private long expireTime;
    private int flags;
    public final HashMap<String, Object> extras = new HashMap<>();
    public int version = 1;
    private int mode = 0;
    private int policy = 0;
    /**
     * Transient because org.json.JSONObject is not Serializable; writeObject and readObject move
     * it as text instead.
     */
    private transient JSONObject extraJson = new JSONObject();
    public int sourceType = 0;
    private int priority = 0;
    private boolean offline = false;
    /**
     * -1.0f is a sentinel meaning no explicit ratio, so getRatio asks a provider instead.
     */
    protected float ratio = -1.0f;
    private int readTimeout = 10000;
    private int writeTimeout = 10000;
    public String mimeType = null;
    private MediaProvider primaryProvider;
    private MediaProvider secondaryProvider;

    /**
     * Only mode 1 allows the secondary provider to be chosen. Fields declared
     * further down still get their initializers first, so the url set here stays.
     */
    public MediaConfig(String url, MediaProvider primaryProvider, MediaProvider secondaryProvider, int policy, int mode) {
        this.cacheSizeLimit = 204800;
        this.bufferSize = 0;
        this.connectTimeout = 10000;
        this.flags = 0;
        this.url = url;
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
        // policy is consulted only when the player type is not 2; see isSecondaryEnabled.
        this.policy = policy;
        this.mode = mode;
    }

    private int retryCount = 0;
    /**
     * A progress code read by isReady (1 or 2) and isFinished (2 only); no other value has a
     * meaning in this class.
     */
    private int state;
    private boolean autoRefresh = false;

    public int getRetryCount() {
        return this.retryCount;
    }

    public void setWriteTimeout(int writeTimeout) {
        this.writeTimeout = writeTimeout;
    }

    /**
     * An explicit ratio wins. Otherwise the selected provider supplies it, and with no provider at
     * all the -1.0f sentinel comes back, so callers must treat -1 as unknown.
     */
    public float getRatio() {
        float retRatio = this.ratio;
        if (retRatio != -1.0f) {
            return retRatio;
        }
        if (isSecondaryEnabled()) {
            return this.secondaryProvider.getRatio();
        }
        MediaProvider provider = this.primaryProvider;
        return provider != null ? provider.getRatio() : retRatio;
    }

    /**
     * Uses the same secondary-then-primary choice as the other delegating getters, returning 0
     * when neither provider applies.
     */
    public int getProviderCode() {
        if (isSecondaryEnabled()) {
            return this.secondaryProvider.getCode();
        }
        MediaProvider provider = this.primaryProvider;
        if (provider != null) {
            return provider.getCode();
        }
        return 0;
    }

    public int getLoadMode() {
        return this.loadMode;
    }

    public JSONObject getExtraJson() {
        return this.extraJson;
    }

    public String getResolvedName() {
        if (isSecondaryEnabled()) {
            return this.secondaryProvider.getResolvedName();
        }
        MediaProvider provider = this.primaryProvider;
        if (provider != null) {
            return provider.getResolvedName();
        }
        return null;
    }

    public long getDuration() {
        if (isSecondaryEnabled()) {
            return this.secondaryProvider.getDuration();
        }
        MediaProvider provider = this.primaryProvider;
        if (provider != null) {
            return provider.getDuration();
        }
        return 0L;
    }

    /**
     * With no provider at all the item counts as available, unlike the other delegating getters,
     * whose fallback is an empty value.
     */
    public boolean isAvailable() {
        if (isSecondaryEnabled()) {
            return this.secondaryProvider.isAvailable();
        }
        MediaProvider provider = this.primaryProvider;
        if (provider != null) {
            return provider.isAvailable();
        }
        return true;
    }

    public int getWriteTimeout() {
        return this.writeTimeout;
    }

    public int getPolicy() {
        return this.policy;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getReadTimeout() {
        return this.readTimeout;
    }

    /**
     * All checks must pass: mode is 1, and the secondary provider exists with a non-empty resolved
     * name. After that, player type 2 needs API level 26 or later, and any other player type needs
     * policy 1.
     */
    public boolean isSecondaryEnabled() {
        if (this.mode == 1) {
            MediaProvider provider = this.secondaryProvider;
            if (provider != null && !TextUtils.isEmpty(provider.getResolvedName())) {
                int i = this.policy;
                int playerType = ContextHolder.getPlayerType();
                // Example: with mode 1 and a named secondary provider, player type 2 on API 25
                // gives false even with policy 1. Player type 3 with policy 1 gives true at any
                // API level.
                return playerType == 2 ? Build.VERSION.SDK_INT >= 26 : i == 1;
            }
        }
        return false;
    }

    public long getExpireTime() {
        return this.expireTime;
    }

    public boolean isFinished() {
        return this.state == 2;
    }

    public MediaProvider getPrimaryProvider() {
        return this.primaryProvider;
    }

    public int getFlags() {
        return this.flags;
    }

    public int getConnectTimeout() {
        return this.connectTimeout;
    }

    public boolean isAutoRefresh() {
        return this.autoRefresh;
    }

    /**
     * Read from extraJson, not from a field; a missing key or a non-numeric value yields 0.
     */
    public int getCacheSize() {
        return this.extraJson.optInt("pitaya_cache_size", 0);
    }

    public boolean isOffline() {
        return this.offline;
    }

    public String getCacheKey() {
        if (isSecondaryEnabled()) {
            return this.secondaryProvider.getCacheKey();
        }
        MediaProvider provider = this.primaryProvider;
        if (provider != null) {
            return provider.getCacheKey();
        }
        return null;
    }

    public MediaProvider getSecondaryProvider() {
        return this.secondaryProvider;
    }

    public String getUrl() {
        return this.url;
    }

    public boolean isReuseEnabled() {
        return this.reuseEnabled;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public void setLoadMode(int loadMode) {
        this.loadMode = loadMode;
    }

    /**
     * True for state 1 or 2, so a finished item also counts as ready.
     */
    public boolean isReady() {
        int i = this.state;
        return i == 1 || i == 2;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    /**
     * Locks on this instance, as putExtra does; returns null for an absent key or for a key mapped
     * to null.
     */
    public synchronized Object getExtra(String key) {
        return this.extras.get(key);
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setReuseEnabled(boolean reuseEnabled) {
        this.reuseEnabled = reuseEnabled;
    }

    private int loadMode = 0;
    private String url = null;
    private String targetUrl = null;
    private String sourceName = null;
    private boolean reuseEnabled;

    public void setAutoRefresh(boolean closeEnabled) {
        this.autoRefresh = closeEnabled;
    }

    public synchronized void putExtra(String key, Object value) {
        this.extras.put(key, value);
    }

    /**
     * The default fields are written first, then extraJson as one String; readObject must read
     * them back in this same order.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeObject(this.extraJson.toString());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        try {
            // writeObject puts this String after the default fields. Malformed JSON becomes
            // InvalidObjectException, so deserialization fails with an IOException subtype.
            this.extraJson = new JSONObject((String) in.readObject());
        } catch (JSONException e) {
            throw new InvalidObjectException(e.getMessage());
        }
    }
}
