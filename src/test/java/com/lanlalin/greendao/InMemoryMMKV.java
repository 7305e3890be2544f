package com.lanlalin.greendao;

import com.tencent.mmkv.MMKV;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.HashMap;
import java.util.Map;

/**
 * Test-only Robolectric shadow of MMKV, used openly by the MMKV cache tests: MMKV's native
 * library is built for Android (bionic) and cannot load on this JVM (see MmkvNativeTest), so the
 * store is kept in memory here. Only the members the caches call are shadowed.
 */
@Implements(MMKV.class)
public class InMemoryMMKV {
    private static final Map<String, MMKV> STORES = new HashMap<>();
    private final Map<String, Object> values = new HashMap<>();

    @Implementation
    protected static MMKV mmkvWithID(String id, int mode) {
        return STORES.computeIfAbsent(id, k -> ReflectionHelpers.callConstructor(MMKV.class, ClassParameter.from(long.class, 1L)));
    }

    @Implementation
    protected boolean encode(String key, String value) {
        values.put(key, value);
        return true;
    }

    @Implementation
    protected boolean encode(String key, boolean value) {
        values.put(key, value);
        return true;
    }

    @Implementation
    protected boolean encode(String key, long value) {
        values.put(key, value);
        return true;
    }

    @Implementation
    protected String decodeString(String key, String defaultValue) {
        return (String) values.getOrDefault(key, defaultValue);
    }

    @Implementation
    protected boolean decodeBool(String key, boolean defaultValue) {
        return (Boolean) values.getOrDefault(key, defaultValue);
    }

    @Implementation
    protected long decodeLong(String key, long defaultValue) {
        return (Long) values.getOrDefault(key, defaultValue);
    }

    @Implementation
    protected void removeValueForKey(String key) {
        values.remove(key);
    }

    @Implementation
    protected String[] allKeys() {
        return values.keySet().toArray(new String[0]);
    }

    @Implementation
    protected void removeValuesForKeys(String[] keys) {
        for (String key : keys) {
            values.remove(key);
        }
    }
}
