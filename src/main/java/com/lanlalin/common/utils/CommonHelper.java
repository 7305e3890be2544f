/*
 * Static helpers for locale, device, package, soft keyboard, view capture and app files. The
 * language methods read the user's choice from SharedUtils through BaseApplication's context and
 * fall back to the system locale. useAppLanguage and isUseAppLanguage write that choice into a
 * context's resources, so strings read before the call keep the earlier locale. The device id
 * lives in a file in the app's files folder: getUUId reads it, and when it is empty createUUId
 * makes one, both going through readUuidOrCreate and writeUuid.
 */
package com.lanlalin.common.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.StatFs;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * Device, locale, package and file helpers shared by every part of the app. The language is the
 * one the user chose in the app (SharedUtils key {@link #KEY_APP_LANGUAGE}, e.g. "en_US") or
 * else the system's.
 */
public class CommonHelper {
    /**
     * SharedUtils key for the chosen language; useAppLanguage accepts both the "en_US" form and a
     * bare "en".
     */
    public static final String KEY_APP_LANGUAGE = "key.app.language";
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    public interface OnSaveListener {
        /**
         * saveBitmap calls this only after the PNG has been written, passing the file's path.
         */
        void onSuccess(String filePath);
    }

    /**
     * Language and region as "en_US", the form the server takes.
     */
    public static String getLanguage() {
        String appLanguage = getAppLanguage();
        // An empty or missing app choice falls back to the system locale.
        return TextUtils.isEmpty(appLanguage) ? getSystemLanguage() : appLanguage;
    }

    /**
     * The language part alone ("en").
     */
    public static String getUserLanguage() {
        // Keeps what comes before the first "_", so a value with no underscore comes back whole.
        return getLanguage().split("_")[0];
    }

    public static String getGameLanguage() {
        return getLanguage();
    }

    public static String getSystemLanguage() {
        // Resources.getSystem gives the device locale, which useAppLanguage does not touch because
        // it changes only the given context's resources.
        Locale locale = Resources.getSystem().getConfiguration().locale;
        // With no country the result ends in "_", for example "en_".
        return locale.getLanguage() + "_" + locale.getCountry();
    }

    public static String getCountry() {
        // Locale.getDefault is the JVM default and can differ from the language the user chose in
        // the app.
        return Locale.getDefault().getCountry();
    }

    public static String getLanguageDetail(String language) {
        // Only the language part is used, and its name is given in the default locale's language,
        // so "en_US" gives "English" on an English device.
        return language == null ? "" : new Locale(language.split("_")[0]).getDisplayLanguage();
    }

    public static String getCountryDetail(String country) {
        // The empty language makes a locale that carries only the region, so the name comes from
        // the country code alone, such as "US".
        return country == null ? "" : new Locale("", country).getDisplayCountry();
    }

    private static String getAppLanguage() {
        Context context = com.lanlalin.common.base.app.BaseApplication.getContext();
        // Before the application context exists, no app language is reported, so callers fall back
        // to the system language.
        return context == null ? null : SharedUtils.getString(context, KEY_APP_LANGUAGE, null);
    }

    /**
     * Puts the language the user chose in the app into the context's resources.
     */
    @SuppressWarnings("deprecation")
    public static void useAppLanguage(Context context) {
        String language = getAppLanguage();
        if (context == null || TextUtils.isEmpty(language)) {
            return;
        }
        String[] parts = language.split("_");
        // "en_US" becomes language plus region, and "en" becomes language only.
        Locale locale = parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        // The configuration is rewritten only when the locale differs, which skips the update on
        // repeated calls.
        if (!locale.equals(configuration.locale)) {
            configuration.setLocale(locale);
            // updateConfiguration changes this Resources object in place, so strings loaded from
            // it afterwards use the new locale.
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }

    /**
     * Whether the user chose an app language; if so it is applied to the context.
     */
    public static boolean isUseAppLanguage(Context context) {
        boolean use = !TextUtils.isEmpty(getAppLanguage());
        if (use) {
            useAppLanguage(context);
        }
        return use;
    }

    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // ANDROID_ID can be null; callers then get "".
        return id == null ? "" : id;
    }

    /**
     * SHA-1 of the app's signing certificate, upper-case hex; "" when it cannot be read.
     */
    @SuppressWarnings("deprecation")
    public static String getSignature(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                return "";
            }
            // Only the first signature is hashed; the digest becomes text through MD5Util.toHex
            // and is upper-cased with Locale.US, so the device locale cannot change the letters.
            return MD5Util.toHex(MessageDigest.getInstance("SHA1").digest(signatures[0].toByteArray())).toUpperCase(Locale.US);
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            return "";
        }
    }

    public static String SHA1(String text) {
        try {
            // A null text throws on getBytes; the text's UTF-8 bytes are hashed, so the same text
            // gives the same digest on every device.
            return MD5Util.toHex(MessageDigest.getInstance("SHA1").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * Id of the resource named prefix + name of the type ("mipmap", "drawable", "string"...), 0 if
     * there is none.
     */
    public static int getResourcesById(Context context, String prefix, String name, String type) {
        // getIdentifier returns 0 when nothing matches; prefix "ic_", name "home" and type
        // "drawable" look up ic_home.
        return context.getResources().getIdentifier(prefix + name, type, context.getPackageName());
    }

    /**
     * Folder for downloaded apks and libraries, ending with a separator.
     */
    public static String getApkOrSoDownloadPath(Context context) {
        // getExternalFilesDir returns null when shared storage is unavailable, so the internal
        // files folder is used instead.
        File dir = context.getExternalFilesDir("download");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "download");
        }
        // The result of mkdirs is not checked; it is also false when the folder already exists.
        dir.mkdirs();
        return dir.getPath() + File.separator;
    }

    public static boolean isEmail(String text) {
        return text != null && EMAIL.matcher(text).matches();
    }

    /**
     * "ab***@mail.com": the name keeps its first two characters.
     */
    public static String getMaskEmail(String email) {
        int at = email.indexOf('@');
        // With no '@', or '@' as the first character, the text comes back unchanged; a null email
        // throws on indexOf.
        if (at <= 0) {
            return email;
        }
        String name = email.substring(0, at);
        return (name.length() <= 2 ? name : name.substring(0, 2)) + "***" + email.substring(at);
    }

    /**
     * Device memory in whole gigabytes, rounded up.
     */
    public static int getRam(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return 0;
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        long gb = 1024L * 1024L * 1024L;
        // Ceiling division: totalMem of 3.6 × 2^30 bytes gives 4, and exactly 4 × 2^30 also gives
        // 4.
        return (int) ((info.totalMem + gb - 1) / gb);
    }

    /**
     * Free bytes on the app's data storage.
     */
    public static long getLessMemorySize() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        // getAvailableBytes counts the bytes free for apps on the data partition.
        return stat.getAvailableBytes();
    }

    public static boolean isHasSdcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    @SuppressWarnings("deprecation")
    public static String getExternalStorageDirectory() {
        return Environment.getExternalStorageDirectory().getPath();
    }

    @SuppressWarnings("deprecation")
    public static String getOldExternalMediaDirectory() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath();
    }

    /**
     * 1234 as "1.2k"; counts below 1000 as they are.
     */
    public static String getCountByK(long count) {
        if (count < 1000) {
            return String.valueOf(count);
        }
        // Locale.US keeps the decimal mark a dot; there is no larger unit, so 1234 gives "1.2k"
        // and 999999 gives "1000.0k".
        return String.format(Locale.US, "%.1fk", count / 1000f);
    }

    public static Activity getActivityByView(View view) {
        Context context = view.getContext();
        // Unwraps nested contexts, such as a theme wrapper around the activity, until it reaches
        // an Activity; a view whose chain holds none gives null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // With flags 0 this only asks whether the package is known; NameNotFoundException
            // means it is not.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean checkApkExist(Context context, String packageName) {
        return isAppInstalled(context, packageName);
    }

    public static boolean isAvilible(Context context, String packageName) {
        return isAppInstalled(context, packageName);
    }

    /**
     * Keeps letters (any script) and digits only.
     */
    public static String stringFilter2(String text) {
        // \p{L} and \p{N} match letters and digits of any script, so "a b-1" becomes "ab1"; null
        // gives "".
        return text == null ? "" : text.replaceAll("[^\\p{L}\\p{N}]", "");
    }

    /**
     * Copies an object into another class with the same fields, through JSON.
     */
    public static <T> T formatObject(Object object, Class<T> type) {
        Gson gson = new Gson();
        // Fields are matched by their JSON names, those with no counterpart in type are dropped,
        // and a new instance of type is returned.
        return gson.fromJson(gson.toJson(object), type);
    }

    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        // The field is made focusable and given focus first, because showSoftInput acts on the
        // view that has focus.
        editText.requestFocus();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(editText, 0);
        }
    }

    public static void hideSoftInputFromWindow(Context context) {
        // Only an Activity has a current focus to take the window token from; any other context
        // does nothing.
        if (!(context instanceof Activity)) {
            return;
        }
        View focus = ((Activity) context).getCurrentFocus();
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && manager != null) {
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public static Bitmap getViewBitmap(View view) {
        // A view that has not been laid out has size 0, which createBitmap rejects, so each side
        // is kept at least 1.
        int width = Math.max(1, view.getWidth());
        int height = Math.max(1, view.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Saves a picture of the view to the gallery under the name.
     */
    @SuppressWarnings("deprecation")
    public static void screenPic(Context context, String name, View view) {
        // The name serves as both title and description of the gallery entry.
        MediaStore.Images.Media.insertImage(context.getContentResolver(), getViewBitmap(view), name, name);
    }

    /**
     * Writes the bitmap as PNG into the app's pictures folder, then tells the listener its path.
     */
    public static void saveBitmap(Context context, Bitmap bitmap, String name, OnSaveListener listener) {
        File dir = context.getExternalFilesDir("Pictures");
        if (dir == null) {
            // Uses the same fallback as getApkOrSoDownloadPath when external storage is
            // unavailable.
            dir = new File(context.getFilesDir(), "Pictures");
        }
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        // An existing file of the same name is overwritten, and try-with-resources closes the
        // stream even if compress throws.
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            // On a write failure the listener is not called.
            return;
        }
        if (listener != null) {
            listener.onSuccess(file.getPath());
        }
    }

    public static boolean renameFile(String dir, String oldName, String newName) {
        // Both names are resolved in the same folder; renameTo reports failure by returning false
        // instead of throwing.
        return new File(dir, oldName).renameTo(new File(dir, newName));
    }

    /**
     * The device id kept in the app's files; made and kept on first use.
     */
    public static String getUUId(Context context) {
        String uuid = readUuidOrCreate(context, "uuid.txt", false);
        // uuid.txt is read without creating it; a missing or empty file leads to createUUId, which
        // writes a new random id.
        return TextUtils.isEmpty(uuid) ? createUUId(context) : uuid;
    }

    public static String createUUId(Context context) {
        String uuid = UUID.randomUUID().toString();
        writeUuid(context, uuid, "uuid.txt");
        return uuid;
    }

    /**
     * The id stored in the file, or "" (a new id when create is true) if there is none.
     */
    public static String readUuidOrCreate(Context context, String fileName, boolean create) {
        File file = new File(context.getFilesDir(), fileName);
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                // The array is sized from the file length, and the String below uses the count
                // actually read, which may be smaller.
                byte[] bytes = new byte[(int) file.length()];
                int read = in.read(bytes);
                // An empty file makes read return -1, which Math.max turns into 0, giving ""; trim
                // drops surrounding whitespace.
                return new String(bytes, 0, Math.max(read, 0), StandardCharsets.UTF_8).trim();
            } catch (IOException e) {
                // A read failure falls through as if the file were missing.
                e.printStackTrace();
            }
        }
        if (!create) {
            return "";
        }
        String uuid = UUID.randomUUID().toString();
        writeUuid(context, uuid, fileName);
        return uuid;
    }

    public static void writeUuid(Context context, String uuid, String fileName) {
        // FileOutputStream replaces any earlier content of the file.
        try (OutputStream out = new FileOutputStream(new File(context.getFilesDir(), fileName))) {
            out.write(uuid.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
