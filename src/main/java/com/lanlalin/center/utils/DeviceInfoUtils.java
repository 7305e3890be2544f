/*
 * Static helpers that read device, display, storage, CPU and app facts, and that apply window and
 * keyboard tweaks. The main path is collectDeviceInfo, which fills the shared SandboxDeviceInfo
 * object from the other readers. Memory comes from ActivityManager, storage from a StatFs on
 * getDownloadPath, and CPU details from /proc/cpuinfo and the sysfs cpu entries. It also takes
 * screen metrics, regions from an asset file, the advertising ID and an MD5 of the signing
 * certificate. Most readers catch their own exceptions and fall back to an empty string, zero or a
 * private app directory. The only mutable static state is the cached advertising ID.
 */
package com.lanlalin.center.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Debug;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.lanlalin.center.entity.RegionInfo;
import com.lanlalin.center.entity.SandboxDeviceInfo;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.common.utils.NetworkUtil;
import com.lanlalin.common.utils.SandboxLogUtils;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.common.utils.TimeUtil;
import com.lanlalin.messager.utils.MultiThreadHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DeviceInfoUtils {

    /**
     * Cache for getAdvertisingId. It stays empty until a lookup returns non-null info, and after
     * that later calls skip the lookup.
     */
    private static String advertisingId = "";

    /**
     * Returns the GLES version string from the device configuration. It gives an empty string when
     * the context or ActivityManager is null or the lookup throws. isOpenGlVersionAbove2 parses
     * this result as a float.
     */
    public static String getGlEsVersion2(Context context) {
        String glEsVersion2 = "";
        try {
            if (context != null) {
                ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                glEsVersion2 = (activityManager != null ? activityManager.getDeviceConfigurationInfo().getGlEsVersion() : "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return glEsVersion2;
    }

    /**
     * Prefers the app-specific Downloads directory on external storage when CommonHelper reports a
     * card. If getExternalFilesDir returns null, the NullPointerException is caught and the
     * private "data" directory is used instead. collectDeviceInfo measures ROM size on whatever
     * volume this path lies on.
     */
    public static String getDownloadPath() {
        try {
            if (CommonHelper.isHasSdcard()) {
                return BaseApplication.getApp().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return BaseApplication.getApp().getDir("data", Context.MODE_PRIVATE).getPath();
    }


    public static String getOldExternalMediaPath() {
        return CommonHelper.getOldExternalMediaDirectory();
    }


    /**
     * Hashes the bytes with MD5 and writes each digest byte as two lowercase hex digits, so a
     * 16-byte digest gives 32 characters. If MD5 is unavailable the result is an empty string.
     */
    private static String md5Hex(byte[] bt) {
        StringBuffer sb = new StringBuffer();
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.reset();
            md.update(bt);
            bt = md.digest();

            for (int i = 0; i < bt.length; ++i) {
                // 255 & maps the signed byte to 0..255, so -1 prints as "ff" and not as a
                // sign-extended value. A value below 16, such as 0x0A, gets a leading zero and
                // becomes "0a".
                if (Integer.toHexString(255 & bt[i]).length() == 1) {
                    sb.append("0");
                    sb.append(Integer.toHexString(255 & bt[i]));
                } else {
                    sb.append(Integer.toHexString(255 & bt[i]));
                }
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }


    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Returns the MD5 hex of the first signing certificate obtained with GET_SIGNATURES. If the
     * package is not found it returns an empty string.
     */
    public static String getApkSignature() {
        try {
            String pkgName = BaseApplication.getContext().getPackageName();
            PackageInfo packageInfo = BaseApplication.getContext().getPackageManager()
                    .getPackageInfo(pkgName, PackageManager.GET_SIGNATURES);
            return md5Hex(packageInfo.signatures[0].toByteArray());
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Joins the Android ID with the current UTC time as formatted by TimeUtil. Two calls give
     * different IDs only when the formatted time differs.
     */
    public static String createUniqueId(Context context) {
        return CommonHelper.getAndroidId(context) + TimeUtil.getUtcTimeMs(TimeUtil.DEFAULT_DATE_NO_SEPRATOR_FORMAT);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Runs cat on /proc/cpuinfo and returns {architecture, hardware}. Any failure yields two empty
     * strings.
     */
    public static String[] getCpuInfo() {
        try {
            String[] sg = {"/system/bin/cat", "/proc/cpuinfo"};
            ProcessBuilder pb = new ProcessBuilder(sg);
            Process process = pb.start();
            InputStream is = process.getInputStream();
            byte[] array = new byte[1024];
            StringBuilder sb = new StringBuilder();

            // The finally block closes all three process streams and destroys the process even if
            // reading fails.
            try {
                int len;
                // Each 1024-byte chunk is decoded on its own with the platform default charset.
                while ((len = is.read(array)) != -1) {
                    sb.append(new String(array, 0, len));
                }
            } finally {
                is.close();
                process.getErrorStream().close();
                process.getOutputStream().close();
                process.destroy();
            }
            String reg1 = "CPU architecture[\t ]*:.+";
            String reg2 = "[Hh]ardware[\t ]*:.+";
            Pattern pt = Pattern.compile(reg1);
            Matcher mc = pt.matcher(sb);
            Pattern pt2 = Pattern.compile(reg2);
            Matcher mc2 = pt2.matcher(sb);
            String architecture = "";
            String hardware = "";
            // Only the first match of each pattern is used, and . stops at a line end, so each
            // match is a single line. The architecture entry keeps its label. Hardware keeps only
            // the text after the colon when the line splits into exactly two parts, so
            // "Hardware\t: Foo" gives " Foo" with its leading space.
            if (mc.find()) {
                architecture = mc.group(0);
            }
            if (mc2.find()) {
                hardware = mc2.group(0);
                if (null != hardware) {
                    String[] skl = hardware.split(":");
                    if (skl.length == 2) {
                        hardware = skl[1];
                    }
                }
            }
            return new String[]{architecture, hardware};
        } catch (Exception e) {
            e.printStackTrace();
            return new String[]{"", ""};
        }
    }


    /**
     * Returns the total PSS of the current process in kilobytes, as reported by Debug.MemoryInfo.
     * It gives -1 when the service or the memory info is missing.
     */
    public static long getProcessMemory(Context context) {
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (mActivityManager == null) {
            return -1L;
        }
        int[] myMempid = new int[]{android.os.Process.myPid()};
        Debug.MemoryInfo[] mMemoryInfo = mActivityManager.getProcessMemoryInfo(myMempid);
        return mMemoryInfo != null && mMemoryInfo.length > 0 ? mMemoryInfo[0].getTotalPss() : -1L;
    }

    /**
     * Same fallback shape as getDownloadPath, but for the external DCIM directory, with the
     * private "external" directory as the fallback.
     */
    public static String getExternalDcimPath() {
        if (CommonHelper.isHasSdcard()) {
            try {
                return BaseApplication.getApp().getExternalFilesDir(Environment.DIRECTORY_DCIM).getPath();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
        return BaseApplication.getApp().getDir("external", Context.MODE_PRIVATE).getPath();
    }

    /**
     * Parses the asset as CRLF-separated lines of fields joined by "==": country, region, IP
     * region and an optional feedback URL. Lines with fewer than three fields are skipped. The URL
     * is set only when a line has exactly four fields, so "US==r==ip==u" keeps u but
     * "US==r==ip==u==x" drops it. A repeated country replaces the earlier entry, and an unreadable
     * asset leaves the map empty.
     */
    public static Map<String, RegionInfo> loadRegions(Context context) {
        Map<String, RegionInfo> data = new HashMap<>();
        try {
            String country = AssetConfigLoader.readStream(context.getAssets().open("country_region_feedback.txt"));
            SandboxLogUtils.tag("###getRegions").d("country :" + country);
            String[] oneItem = country.split("\r\n");
            for (int i = 0; i < oneItem.length; i++) {
                String[] items = oneItem[i].split("==");
                if (items.length >= 3) {
                    RegionInfo regionInfo = RegionInfo.build().setCountry(items[0]).setRegion(items[1]).setIp_region(items[2]);
                    if (items.length == 4) {
                        regionInfo.setFeedBackUrl(items[3]);
                    }
                    data.put(items[0], regionInfo);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        SandboxLogUtils.tag("###getRegions").d(String.valueOf(data.size()));
        return data;
    }

    public static String getDeviceModel() {
        return android.os.Build.MODEL;
    }

    /**
     * Lays content out behind the status and navigation bars and hides both. IMMERSIVE_STICKY
     * makes a swipe show the bars only briefly. Exceptions, such as a null window, are caught and
     * printed.
     */
    public static void setImmersiveMode(Activity activity) {
        try {

            View decorView = activity.getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(option);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Applies the same flag set as setImmersiveMode, but to the dialog's window.
     */
    public static void setDialogImmersiveMode(Dialog dialog) {
        try {

            View decorView = dialog.getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(option);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * HIDE_NOT_ALWAYS leaves the keyboard up if the user opened it explicitly.
     */
    public static void hideKeyboard(Context context, EditText editText) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * True on Android 9 (API 28) and below.
     */
    public static boolean isLegacySdk() {
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.P;

    }

    /**
     * Decides via shouldShieldOpenGl, using the app's metadata version. When that returns true, it
     * opens the shielding dialog before returning. With a null context or a null app, the result
     * is false and no dialog is shown.
     */
    public static Boolean needCheckOpenGl(Context context) {
        boolean shouldShield = false;
        if (context != null && BaseApplication.getApp() != null) {
            shouldShield = shouldShieldOpenGl(context, BaseApplication.getApp().getMetaDataAppVersion());
        }
        SandboxLogUtils.tag("ShieldingOpengl2").d("needCheckVersion = " + shouldShield);
        if (shouldShield) {
            ActivityLauncher.showShieldingOpengl2Dialog(context);
        }

        return shouldShield;
    }

    /**
     * True only when three things hold: a stored remote version above 0, a local version at least
     * that value, and a GLES version not above 2.0. Example: stored 5, local 6 and GLES "2.0" give
     * true. A stored value of 0 always gives false.
     */
    public static Boolean shouldShieldOpenGl(Context context, int localVersion) {
        int remoteVersion = SharedUtils.getInt(context, "key.remote.check.opengl.version", 0);
        SandboxLogUtils.tag("ShieldingOpengl2").d("localVersion = " + localVersion + " | remoteCheckOpenGLVersion2 = " + remoteVersion);
        return context != null && remoteVersion > 0 && localVersion >= remoteVersion && !isOpenGlVersionAbove2(context);
    }

    /**
     * The pattern allows zero digits, so an empty string counts as numeric here.
     * isLowBitsSpecialString then fails to parse it and returns false.
     */
    public static boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }


    /**
     * Defaults to true, so an unparseable version string counts as above 2 and prevents shielding.
     * Example: "3.2" gives true and "2.0" gives false.
     */
    private static Boolean isOpenGlVersionAbove2(Context context) {
        boolean result = true;
        try {
            float openGlVersion = Float.parseFloat(getGlEsVersion2(context));
            SandboxLogUtils.tag("ShieldingOpengl2").d("openGLVersion = " + openGlVersion);
            result = openGlVersion > 2.0f;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /***
     * whether is low number bits special
     */
    public static boolean isLowBitsSpecial(long number) {
        // Keeps the lowest four bits and returns true when they are 0000, 1111 or 1110. Example:
        // 0x30 gives 0 and 0x2E gives 14, both true. 0x21 gives 1, which is false.
        long bits = number & 0X0F;
        return bits == 0 || bits == 0X0F || bits == 0X0E;
    }

    /**
     * Digit-only strings are parsed and checked. Strings with any non-digit (including a minus
     * sign), values too large for a long and the empty string all give false.
     */
    public static boolean isLowBitsSpecialString(String number) {
        if (isNumeric(number)) {
            try {
                return isLowBitsSpecial(Long.parseLong(number));
            } catch (NumberFormatException e) {
                return false;
            }
        }else {
            return false;
        }
    }

    /****
     * whether it supports vulkan
     */

    public static boolean supportsVulkan(Context context) {
        // Checks FEATURE_VULKAN_HARDWARE_LEVEL only on API 24 and up. Older versions, and any
        // exception, give false.
        PackageManager pm = context.getPackageManager();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                return pm.hasSystemFeature(PackageManager.FEATURE_VULKAN_HARDWARE_LEVEL);
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    /**
     * Accepts "cpu" followed by exactly one digit, such as cpu3. Entries like cpufreq or cpuidle
     * do not match.
     */
    private static boolean isCpuCoreDir(File pathname) {
        return Pattern.matches("cpu[0-9]", pathname.getName());
    }

    /**
     * Exceptions, such as a null clipboard service, are caught and printed. postCopyToClipboard is
     * the public entry point.
     */
    private static void copyToClipboard(Context context, String text) {
        try {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", text);
            clipboard.setPrimaryClip(clip);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts the entries under /sys/devices/system/cpu that isCpuCoreDir accepts. It returns 0
     * when the directory cannot be listed.
     */
    public static int getCpuCount() {
        int count = 0;
        try {
            File[] files = new File("/sys/devices/system/cpu/").listFiles(DeviceInfoUtils::isCpuCoreDir);
            if (files != null) {
                count = files.length;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }

    /**
     * Returns the text of the first clip item. It gives an empty string when there is no clip, the
     * item has no text, or the lookup throws.
     */
    @NonNull
    public static String getClipboardText(Context context) {
        String result = "";
        try {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(
                    Context.CLIPBOARD_SERVICE);
            if (clipboard.hasPrimaryClip() && clipboard.getPrimaryClip().getItemCount() > 0) {
                CharSequence paste = clipboard.getPrimaryClip().getItemAt(0).getText();
                result = paste != null ? paste.toString() : result;
            }
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        }
        return result;
    }

    public static String getExternalStoragePath() {
        return CommonHelper.getExternalStorageDirectory();
    }

    /**
     * The lookup is retried on each call until one succeeds and fills the cache.
     * AdvertisingIdClient.getAdvertisingIdInfo blocks and throws on the main thread; that
     * exception is caught here and the empty cache is returned.
     */
    public static String getAdvertisingId(Context context) {
        if (TextUtils.isEmpty(advertisingId)) {
            try {
                AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                if (advertisingIdInfo != null) {
                    advertisingId = advertisingIdInfo.getId() + "";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return advertisingId;
    }

    /**
     * Fills and returns the object from SandboxDeviceInfo.getInfo(). The method is synchronized on
     * the class so two callers do not interleave writes. Operator, CPU, CPU count, frequency and
     * regions are filled only while still unset; the other fields are overwritten on every call.
     */
    public synchronized static SandboxDeviceInfo collectDeviceInfo(Context context) {
        SandboxDeviceInfo deviceInfo = SandboxDeviceInfo.getInfo();

        deviceInfo.setName(Build.BRAND + "_" + Build.MODEL);
        deviceInfo.setVersion("Android" + Build.VERSION.RELEASE);

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(memInfo);
            // totalMem is in bytes. RAM is stored as whole megabytes in a string and Ramk as whole
            // kilobytes, so 4,294,967,296 bytes gives "4096" and 4194304.
            deviceInfo.setRam((int) (memInfo.totalMem / (1024 * 1024)) + "");
            deviceInfo.setRamk((int) (memInfo.totalMem / (1024)));
        }

        StatFs stat = new StatFs(getDownloadPath());
        long totalBlockCount = stat.getBlockCountLong();
        long availableBlockCount = stat.getAvailableBlocksLong();
        // Total block count times block size, converted to megabytes.
        deviceInfo.setRom(totalBlockCount * stat.getBlockSizeLong() / 1024 / 1024 + "");
        // These steps spawn a process and read files. Any Throwable is caught so the fields after
        // this block are still set.
        try {
            if (TextUtils.isEmpty(deviceInfo.getTelecomOper())) {
                deviceInfo.setTelecomOper(NetworkUtil.getNetworkOperatorName(context));
            }
            if (deviceInfo.getCpu() == null) {
                String[] cpuInfo = getCpuInfo();
                if (cpuInfo.length == 2) {
                    deviceInfo.setCpu(cpuInfo[0]);
                    deviceInfo.setHardware(cpuInfo[1]);
                }
            }
            // -1 marks the CPU count as unset. The average maximum frequency is then computed from
            // the same count.
            if (deviceInfo.getCpu_count() == -1) {
                int cpu_count = getCpuCount();
                deviceInfo.setCpu_count(cpu_count);
                if (TextUtils.isEmpty(deviceInfo.getCpu_frequency())) {
                    deviceInfo.setCpu_frequency(getCpuFrequency(cpu_count));
                }

            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        deviceInfo.setDeviceId(CommonHelper.getAndroidId(context));

        deviceInfo.setNetworkType(NetworkUtil.getNetworkState(context));

        deviceInfo.setLanguage(CommonHelper.getUserLanguage());

        deviceInfo.setCountry(CommonHelper.getCountry());

        deviceInfo.setAppVersion(BaseApplication.getApp().getVersionName() + "");

        deviceInfo.setAppVersionCode(BaseApplication.getApp().getMetaDataAppVersion());

        deviceInfo.setPackageName(BaseApplication.getApp().getPackageName());

        deviceInfo.setScreen_width(getScreenWidth(context));

        deviceInfo.setScreen_height(getScreenHeight(context));

        deviceInfo.setDpi(getScreenDensity(context) + "");
        // Regions are loaded from assets only while the map is empty.
        if (deviceInfo.getRegions().size() == 0) {
            deviceInfo.setRegions(loadRegions(context));
        }

        deviceInfo.setAaid(getAdvertisingId(context));

        deviceInfo.setApkSign(getApkSignature());
        return deviceInfo;
    }

    /**
     * Averages cpuinfo_max_freq over cores 0 to cpuCount-1 with integer division, and unreadable
     * cores count as 0. Example: 1800000 and 2400000 over two cores give "2100000". A count below
     * 1 gives an empty string.
     */
    public static String getCpuFrequency(int cpuCount) {
        if (cpuCount < 1) {
            return "";
        }
        int totalMaxFreq = 0;
        for (int i = 0; i < cpuCount; i++) {
            totalMaxFreq += getCpuMaxFreq(i);
        }
        return String.valueOf(totalMaxFreq / cpuCount);
    }

    /**
     * The external branch returns Downloads + "/" + the metadata root + separator + tag. The
     * fallback returns the private directory named by tag + "/" + the same root and tag, so tag
     * appears twice in that path.
     */
    public static String getAppDirectory(String tag) {
        if (CommonHelper.isHasSdcard()) {
            try {
                return BaseApplication.getApp().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath() + "/"
                        + BaseApplication.getApp().getMetaDataRootPath() + File.separator + tag;
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
        return BaseApplication.getApp().getDir(tag, Context.MODE_PRIVATE).getPath() + "/" + BaseApplication.getApp().getMetaDataRootPath()
                + File.separator + tag;

    }

    public static float getScreenDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * Posts the clipboard write to the main thread, so callers on any thread can use it.
     */
    public static void postCopyToClipboard(Context context, String content) {
        MultiThreadHelper.postOnMainThread(() -> copyToClipboard(context, content));
    }

    /**
     * Reads the first line and parses it as an int. A missing file, a null line or non-numeric
     * text all give 0.
     */
    private static int readIntFromFile(String path) {
        try {
            BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(path)), 1000);
            String line = br.readLine();
            br.close();
            return Integer.parseInt(line);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * cpufreq exposes this value in kHz.
     */
    private static int getCpuMaxFreq(int numbers) {
        return readIntFromFile("/sys/devices/system/cpu/cpu" + numbers + "/cpufreq/cpuinfo_max_freq");
    }

    /**
     * An alpha of exactly 1 clears the dim flag, and any other value sets it. setAttributes
     * reapplies the modified params so the new alpha takes effect.
     */
    public static void setWindowAlpha(Activity context, float alpha) {
        WindowManager.LayoutParams layoutParams = context.getWindow().getAttributes();
        layoutParams.alpha = alpha;
        if (alpha == 1f) {
            context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }else {
            context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        context.getWindow().setAttributes(layoutParams);
    }

}
