/*
 * Gathers device, storage and display facts and offers small system helpers. The directory getters
 * share one rule: if external storage is mounted, API levels above P use app-specific external
 * folders and older ones use shared paths. A null folder or unmounted storage falls back to a
 * private app directory. getDeviceInfo fills the SandboxDeviceInfo object from many of these
 * helpers, filling CPU frequency and regions only when they are still empty. The remaining helpers
 * check user ids and input, set the clipboard, hide the keyboard and dim windows.
 */
package com.lanlalin.center.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.lanlalin.center.entity.RegionInfo;
import com.lanlalin.center.entity.SandboxDeviceInfo;
import com.lanlalin.messager.utils.MultiThreadHelper;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.common.utils.NetworkUtil;
import com.lanlalin.common.utils.SandboxLogUtils;
import com.lanlalin.common.utils.TimeUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class SystemHelper {
    /**
     * Raw screen pixels from the current DisplayMetrics, so the values swap with rotation.
     */
    public static int Height(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int Width(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Returns the advertising id, or an empty string when the lookup throws or returns no info.
     */
    public static String getAAID(Context context) {
        String adId = "";
        try {
            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
            if (adInfo != null) {
                adId += adInfo.getId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return adId;
    }

    /**
     * On API above P this gives the app-specific Downloads folder, and on older APIs the system
     * data directory. getExternalFilesDir can return null, and that NullPointerException is caught
     * so the private "data" directory is used instead.
     */
    public static String getDataDirectory() {
        if (android.os.Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            try {
                return Build.VERSION.SDK_INT > Build.VERSION_CODES.P ? BaseApplication.getApp().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath() : Environment.getDataDirectory().getPath();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
        return BaseApplication.getApp().getDir("data", Context.MODE_PRIVATE).getPath();
    }

    /**
     * synchronized because every call fills the same object from SandboxDeviceInfo.getInfo(), and
     * parallel callers would interleave their writes. Pass skipAAID=true to leave the advertising
     * id as it was.
     */
    public static synchronized SandboxDeviceInfo getDeviceInfo(Context context, boolean skipAAID) {
        SandboxDeviceInfo sandboxDeviceInfo = SandboxDeviceInfo.getInfo();
        sandboxDeviceInfo.setName(Build.BRAND + "_" + Build.MODEL);
        sandboxDeviceInfo.setVersion("Android" + Build.VERSION.RELEASE);
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            // totalMem is in bytes: 4,294,967,296 bytes gives ram "4096" in MB and ramk 4,194,304
            // in KB.
            sandboxDeviceInfo.setRam("" + (int) (memoryInfo.totalMem / 1024 / 1024));
            sandboxDeviceInfo.setRamk((int) (memoryInfo.totalMem / 1024));
        }
        long romSize;
        // Storage size is blockCount × blockSize of the filesystem holding getDataDirectory(). For
        // example, 1,000,000 blocks of 4096 bytes gives 4,096,000,000 bytes, stored as "3906M".
        // The int branch casts to long before multiplying so the product does not overflow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            StatFs stat = new StatFs(getDataDirectory());
            long blockCount = stat.getBlockCountLong();
            stat.getAvailableBlocksLong();
            long blockSize = stat.getBlockSizeLong();
            romSize = blockCount * blockSize;
        } else {
            StatFs stat = new StatFs(getDataDirectory());
            int blockSize = stat.getBlockSize();
            int blockCount = stat.getBlockCount();
            romSize = (long) blockSize * blockCount;
        }
        sandboxDeviceInfo.setRom(romSize / 1024 / 1024 + "M");

        // Android 5.0 以下是：Build.CPU_ABI 和 Build.CPU_ABI2
        String[] supportCPUS;
        if (Build.VERSION.SDK_INT >= 21) {
            supportCPUS = Build.SUPPORTED_ABIS;
        } else {
            supportCPUS = new String[] {Build.CPU_ABI, Build.CPU_ABI2};
        }
        // Joins the ABIs with commas and then strips the trailing comma:
        // {"arm64-v8a","armeabi-v7a"} becomes "arm64-v8a,armeabi-v7a". An empty ABI array makes
        // substring(0, -1) throw, which is logged and leaves cpuStr as "".
        String cpuStr = "";
        StringBuilder builder = new StringBuilder();
        for (String tmp : supportCPUS) {
            builder.append(tmp).append(",");
        }
        try {
            cpuStr = builder.toString().substring(0, builder.toString().length() - 1);
        } catch (Exception e) {
            Log.e("app", e.getMessage());
        }

        sandboxDeviceInfo.setCpu("" + cpuStr);
        sandboxDeviceInfo.setDeviceId(CommonHelper.getAndroidId(context));
        sandboxDeviceInfo.setNetworkType(NetworkUtil.getNetworkState(context));
        sandboxDeviceInfo.setLanguage(CommonHelper.getUserLanguage());
        sandboxDeviceInfo.setCountry(CommonHelper.getCountry());
        sandboxDeviceInfo.setAppVersion("" + BaseApplication.getApp().getVersionName());
        sandboxDeviceInfo.setAppVersionCode(BaseApplication.getApp().getMetaDataAppVersion());
        sandboxDeviceInfo.setPackageName(BaseApplication.getApp().getPackageName());
        sandboxDeviceInfo.setScreen_width(Width(context));
        sandboxDeviceInfo.setScreen_height(Height(context));
        sandboxDeviceInfo.setDpi("" + getDpi(context));

        // CPU frequency and regions are filled only when still empty, so later calls reuse the
        // first values instead of reading the file and asset again.
        if (TextUtils.isEmpty(sandboxDeviceInfo.getCpu_frequency())) {
            String freq = FileUtils.readFileToString(new File("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq")).trim();
            sandboxDeviceInfo.setCpu_frequency(freq);
        }

        if (sandboxDeviceInfo.getRegions().size() == 0) {
            sandboxDeviceInfo.setRegions(getRegions(context));
        }
        if (!skipAAID) {
            sandboxDeviceInfo.setAaid(getAAID(context));
        }

        return sandboxDeviceInfo;
    }

    /**
     * Returns the density scale factor, such as 2.0 or 3.0, not dots per inch.
     */
    public static float getDpi(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.density;
    }

    /**
     * Concatenates the Android id with the current UTC time, formatted without separators, so ids
     * from one device differ by time.
     */
    public static String getEventId(Context context) {
        String id = CommonHelper.getAndroidId(context) + TimeUtil.getUtcTimeMs(TimeUtil.DEFAULT_DATE_NO_SEPRATOR_FORMAT);
        return id;
    }

    /**
     * Same fallback rules as getDataDirectory, but using the DCIM folder or shared external
     * storage, and the private "external" directory as the last resort.
     */
    public static String getExternalMediaDirectory() {
        if (android.os.Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            try {
                return Build.VERSION.SDK_INT > Build.VERSION_CODES.P ? BaseApplication.getApp().getExternalFilesDir(Environment.DIRECTORY_DCIM).getPath() : Environment.getExternalStorageDirectory().getPath();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
        return BaseApplication.getApp().getDir("external", Context.MODE_PRIVATE).getPath();
    }

    /**
     * Same as getExternalMediaDirectory except that it uses the Documents folder on API above P.
     */
    public static String getExternalStorageDirectory() {
        if (android.os.Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            try {
                return Build.VERSION.SDK_INT > Build.VERSION_CODES.P ? BaseApplication.getApp().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).getPath() : Environment.getExternalStorageDirectory().getPath();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
        return BaseApplication.getApp().getDir("external", Context.MODE_PRIVATE).getPath();
    }

    /**
     * Builds base/rootPath/channelId from the metadata root path. For example, channel "c1" with
     * root "r" gives ".../Download/r/c1" on API above P. The private fallback nests the same
     * suffix under a directory that is itself named after channelId.
     */
    public static String getGameResDir(String channelId) {
        if (android.os.Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            try {
                return Build.VERSION.SDK_INT > Build.VERSION_CODES.P ?
                        BaseApplication.getApp().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + BaseApplication.getApp()
                                .getMetaDataRootPath() + File.separator + channelId :
                        Environment.getExternalStorageDirectory().getPath() + "/" + BaseApplication.getApp().getMetaDataRootPath() + File.separator + channelId;
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
        return BaseApplication.getApp().getDir(channelId, Context.MODE_PRIVATE).getPath() + "/" + BaseApplication.getApp()
                .getMetaDataRootPath() + File.separator + channelId;
    }

    public static String getOperatorName(Context context) {
        String operatorName = "";
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        operatorName += telephonyManager.getNetworkOperatorName();
        return operatorName;
    }

    /**
     * 读取第三方反馈国家配置信息
     */
    public static Map<String, RegionInfo> getRegions(Context context) {
        Map<String, RegionInfo> regions = new HashMap<>();

        try {
            String strcitys = AssetConfigLoader.readStream(context.getAssets().open("country_region_feedback.txt"));
            SandboxLogUtils.tag("###getRegions").d("country :" + strcitys);
            String[] split = strcitys.split("\r\n");
            int len = split.length;
            for (int i = 0; i < len; i++) {
                String[] temples = split[i].split("==");
                if (temples.length >= 3) {
                    String country = temples[0];
                    String region = temples[1];
                    String ip_region = temples[2];
                    RegionInfo regionInfo = RegionInfo.build()
                                                      .setCountry(country)
                                                      .setRegion(region)
                                                      .setIp_region(ip_region);

                    // Only lines with exactly four fields set a feedback URL. Lines with five or
                    // more fields are kept without one.
                    if (temples.length == 4) {
                        regionInfo.setFeedBackUrl(temples[3]);
                    }
                    regions.put(country, regionInfo);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        SandboxLogUtils.tag("###getRegions").d(String.valueOf(regions.size()));

        return regions;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 判断用户输入是否为数字(是否为用户生成的)
     */
    public static boolean isNumeric(String str) {
        // "[0-9]*" also matches the empty string, so "" counts as numeric. isUser(String) rejects
        // empty input before this check.
        Pattern pattern = Pattern.compile("[0-9]*");
        if (!pattern.matcher(str).matches()) {
            return false;
        }
        return true;
    }

    /**
     * True for API P and below, matching the cutoff where the directory getters switch to shared
     * storage paths.
     */
    public static boolean isLowApi() {
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.P;
    }

    public static boolean isUser(long userId) {
        // Keeps the low four bits of the id. For example, 1232 & 0x0F = 0 is accepted, while 1233
        // & 0x0F = 1 is rejected.
        int checkId = (int) (userId & 0x0F);
        return checkId == 0 || checkId == 15 || checkId == 14;
    }

    /**
     * Returns false for null, empty, non-digit or out-of-range input, and otherwise applies the bit
     * check to the parsed long.
     */
    public static boolean isUser(String userId) {

        if (!TextUtils.isEmpty(userId) && isNumeric(userId)) {
            try {
                return isUser(Long.parseLong(userId));
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return false;
    }

    public static void hideSoftInput(Context ctx, EditText editText) {
        InputMethodManager manager = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        // 返回值true表示输入法从屏幕上隐藏。返回false证明输入法本不在屏幕上
        if (manager != null) {
            // HIDE_NOT_ALWAYS hides the keyboard only if it was not shown with SHOW_FORCED. The
            // EditText supplies the window token to hide from.
            manager.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static void onSetClipboard(Context ctx, String message) {
        // The clipboard is set on the main thread, whatever thread calls this. RuntimeExceptions
        // from the system service are printed and dropped.
        MultiThreadHelper.postOnMainThread(() -> {
            try {
                ClipboardManager cmb = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Label", message);
                cmb.setPrimaryClip(clipData);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        });
    }

    public static void setAlPha(Activity act, float alapha) {
        WindowManager.LayoutParams lp;
        lp = act.getWindow().getAttributes();
        lp.alpha = alapha;
        // Full opacity clears the dim-behind flag and any other alpha adds it. setAttributes must
        // follow for the new alpha to take effect.
        if (alapha == 1f) {
            act.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            act.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        act.getWindow().setAttributes(lp);
    }
}
