/*
 * Wraps MMKV key-value storage behind static get, put, remove, clear and import calls, each of
 * which first runs init once per process and then obtains the MMKV instance for an id, which is
 * "mutilProcessData" unless one is passed. Instances are opened in multi-process mode and cached
 * by id, so later calls reuse them. Reads fall back to the caller's default and writes are skipped
 * when no instance can be obtained. The init flag and the instance cache are the shared state, and
 * each is guarded by its own lock with a check before and inside it.
 */
package com.lanlalin.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.getkeepsafe.relinker.ReLinker;
import com.lanlalin.common.base.app.BaseApplication;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class MmkvUtils {
    private static final String TAG = MmkvUtils.class.getCanonicalName();
    /**
     * 多进程模式的默认存储，可以跨进程读写数据。
     */
    private static final String DEFAULT_MMAPID = "mutilProcessData";

    /**
     * Instances keyed by mmapid, filled only by getMMkvImpl and never emptied here, so an id
     * opened once is reused for the rest of the process.
     */
    private static final Map<String, MMKV> mmkvMap = new ConcurrentHashMap<>();
    /**
     * Set to true only after MMKV.initialize returns and never reset, so it shows whether this
     * class has initialized MMKV.
     */
    private static AtomicBoolean hasInit = new AtomicBoolean(false);
    private static final Object mmkvInitLock = new Object();
    /**
     * Kept apart from mmkvInitLock so that opening an instance and initializing MMKV are
     * serialized independently of each other.
     */
    private static final Object mmkvGetLock = new Object();

    public static void clearAll(Context context) {
        clearAll(context, DEFAULT_MMAPID);
    }

    @SuppressWarnings("unused")
    public static void clearAll(Context context, String mmapid) {
        MMKV mmkv = getMMkv(context, mmapid);
        if (null != mmkv) {
            // Clears every key of this one id only; stores under other ids are left untouched.
            mmkv.clearAll();
        }
    }

    public static boolean getBoolValue(Context context, String key, boolean defaultValue) {
        return getBoolValue(context, key, defaultValue, DEFAULT_MMAPID);
    }

    public static boolean getBoolValue(Context context, String key, boolean defaultValue, String mmapid) {
        MMKV mmkv = getMMkv(context, mmapid);
        if (null != mmkv) {
            return mmkv.decodeBool(key, defaultValue);
        } else {
            // Reached only when getMMkvImpl got null from mmkvWithID, so callers cannot tell this
            // case from a missing key.
            return defaultValue;
        }
    }

    public static float getFloatValue(Context context, String key, float defaultValue) {
        return getFloatValue(context, key, defaultValue, DEFAULT_MMAPID);
    }

    public static float getFloatValue(Context context, String key, float defaultValue, String mmapid) {
        MMKV mmkv = getMMkv(context, mmapid);
        if (null != mmkv) {
            return mmkv.decodeFloat(key, defaultValue);
        } else {
            return defaultValue;
        }
    }

    public static int getIntValue(Context context, String key, int defaultValue) {
        return getIntValue(context, key, defaultValue, DEFAULT_MMAPID);
    }

    public static int getIntValue(Context context, String key, int defaultValue, String mmapid) {
        MMKV mmkv = getMMkv(context, mmapid);
        if (null != mmkv) {
            return mmkv.decodeInt(key, defaultValue);
        } else {
            return defaultValue;
        }
    }

    public static long getLongValue(Context context, String key, long defaultValue) {
        return getLongValue(context, key, defaultValue, DEFAULT_MMAPID);
    }

    public static long getLongValue(Context context, String key, long defaultValue, String mmapid) {
        MMKV mmkv = getMMkv(context, mmapid);
        if (null != mmkv) {
            return mmkv.decodeLong(key, defaultValue);
        } else {
            return defaultValue;
        }
    }

    private static MMKV getMMkv(Context context, String mmapid) {
        // MMKV must be initialized before mmkvWithID is called, so init always runs first; after
        // the first call it returns at once.
        init(context);
        return getMMkvImpl(mmapid);
    }

    /**
     * 通过缓存减少{@link MMKV#mmkvWithID(String, int)}的调用频率
     */
    private static MMKV getMMkvImpl(String mmapid) {
        // This first check takes no lock, so a cached instance is returned without waiting on
        // mmkvGetLock.
        if (mmkvMap.containsKey(mmapid)) {
            return mmkvMap.get(mmapid);
        } else {
            MMKV mmkv;
            synchronized (mmkvGetLock) {
                // A second check under the lock is needed because another thread may have opened
                // and cached the same id since the first check; without it the id would be opened
                // twice and the cache entry overwritten.
                if (mmkvMap.containsKey(mmapid)) {
                    return mmkvMap.get(mmapid);
                } else {
                    try {
                        mmkv = MMKV.mmkvWithID(mmapid, MMKV.MULTI_PROCESS_MODE);
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                        MMKV.disableProcessModeChecker();
                        mmkv = MMKV.mmkvWithID(mmapid, MMKV.MULTI_PROCESS_MODE);
                    }

                    // A null instance is not cached, so the next call for this id tries to open it
                    // again.
                    if (null == mmkv) {
                        return null;
                    } else {
                        mmkvMap.put(mmapid, mmkv);
                    }
                }
            }

            return mmkv;
        }
    }

    public static String getStringValue(Context context, String key, String defaultValue) {
        return getStringValue(context, key, defaultValue, DEFAULT_MMAPID);
    }

    public static String getStringValue(Context context, String key, String defaultValue, String mmapid) {
        MMKV mmkv = getMMkv(context, mmapid);
        if (null != mmkv) {
            return mmkv.decodeString(key, defaultValue);
        } else {
            return defaultValue;
        }
    }

    public static void importFromSP(SharedPreferences sp) {
        importFromSP(sp, DEFAULT_MMAPID);
    }

    @SuppressWarnings({"unused", "WeakerAccess"})
    public static void importFromSP(SharedPreferences sp, String mmapid) {
        // No context is passed in here, so init uses the application context from BaseApplication;
        // the keys of sp are copied into the chosen id.
        MMKV mmkv = getMMkv(BaseApplication.getContext(), mmapid);
        if (null != mmkv) {
            mmkv.importFromSharedPreferences(sp);
        }
    }

    public static void init(Context context) {
        // This check needs no lock, so calls after the first initialization skip the synchronized
        // block.
        if (hasInit.get()) {
            return;
        }
        synchronized (mmkvInitLock) {
            // A second check under the lock stops a thread that waited on it from initializing
            // MMKV a second time.
            if (hasInit.get()) {
                return;
            }
            // The loader callback passes each request from MMKV, together with the context, on to
            // ReLinker.loadLibrary.
            String root = MMKV.initialize(context, path -> ReLinker.loadLibrary(context, path));
            android.util.Log.d(TAG, "mmkv root: " + root);

            // The flag is set only after initialize succeeds, so if initialize throws, the flag
            // stays false and the next call tries again.
            hasInit.set(true);
        }

    }

    /**
     * Only reports the flag and never triggers initialization itself.
     */
    public static boolean isInit() {
        return hasInit.get();
    }

    public static void putBoolValue(Context context, String key, boolean value) {
        putBoolValue(context, key, value, DEFAULT_MMAPID);
    }

    public static void putBoolValue(Context context, String key, boolean value, String mmapid) {
        MMKV mmkv = getMMkv(context, mmapid);
        if (null != mmkv) {
            // The write is dropped without notice when no instance could be obtained; the same
            // holds for the other put methods.
            mmkv.encode(key, value);
        }
    }

    public static void putFloatValue(Context context, String key, float value) {
        putFloatValue(context, key, value, DEFAULT_MMAPID);
    }

    public static void putFloatValue(Context context, String key, float value, String mmapid) {
        MMKV mmkv = getMMkv(context, mmapid);
        if (null != mmkv) {
            mmkv.encode(key, value);
        }
    }

    public static void putIntValue(Context context, String key, int value) {
        putIntValue(context, key, value, DEFAULT_MMAPID);
    }

    public static void putIntValue(Context context, String key, int value, String mmapid) {
        MMKV mmkv = getMMkv(context, mmapid);
        if (null != mmkv) {
            mmkv.encode(key, value);
        }
    }

    public static void putLongValue(Context context, String key, long value) {
        putLongValue(context, key, value, DEFAULT_MMAPID);
    }

    public static void putLongValue(Context context, String key, long value, String mmapid) {
        MMKV mmkv = getMMkv(context, mmapid);
        if (null != mmkv) {
            mmkv.encode(key, value);
        }
    }

    public static void putStringValue(Context context, String key, String value) {
        putStringValue(context, key, value, DEFAULT_MMAPID);
    }

    public static void putStringValue(Context context, String key, String value, String mmapid) {
        MMKV mmkv = getMMkv(context, mmapid);
        if (null != mmkv) {
            mmkv.encode(key, value);
        }
    }

    public static void removeForKey(Context context, String key) {
        removeForKey(context, key, DEFAULT_MMAPID);
    }

    public static void removeForKey(Context context, String key, String mmapid) {
        MMKV mmkv = getMMkv(context, mmapid);
        if (null != mmkv) {
            // Removes the key only from the store of the given id, and does nothing if no instance
            // could be obtained.
            mmkv.removeValueForKey(key);
        }
    }
}
