/*
 * Static helpers for the center module. They check whether an Activity, or the Activity behind a
 * View, is still alive, look for a browser and open URLs, and pick product icons from an icon name
 * or product id. They also flatten HTML paragraphs, run a once-per-day check against a stored date
 * string, validate integers, hide the keyboard and work out expiry dates. No state is shared
 * between methods. The expiry path runs formatExpireDate, then daysSince, then
 * calcConvertedAmount: the days left on a previous expiry are converted to the new rate before
 * being added.
 */
package com.lanlalin.center.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.lanlalin.center.R;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.common.utils.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

public class AppUtils {

    /**
     * A null context counts as dead. A non-Activity context, such as the application context,
     * counts as alive because it has no finishing or destroyed state to check. An Activity is
     * alive only while it is neither destroyed nor finishing.
     */
    public static boolean isActivityAlive(Context context){
        if(context == null){
            return false;
        }

        if(context instanceof Activity){
            Activity activity = (Activity) context;
            if(activity.isDestroyed()){
                return false;
            }
            return !activity.isFinishing();
        }

        return true;
    }

    public static boolean isFeatureDisabled() {
        return false;
    }

    /**
     * 判断手机是否安装有浏览器
     *
     * @param context
     *            Context
     * @return true 安装有浏览器
     */
    @SuppressLint("WrongConstant")
    public static boolean isBrowserAvailable(Context context) {
        // 查看手机浏览器
        PackageManager pm = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        Uri uri = Uri.parse("http://");
        intent.setData(uri);
        List<ResolveInfo> list = pm.queryIntentActivities(intent,
            PackageManager.GET_INTENT_FILTERS);
        return (list != null && list.size() > 0);
    }

    /**
     * 根据iconName获取对应的产品图标
     *
     * @param iconName 图标对引的tag
     * @param type 1 是免费的
     * @return product icon 产品对应的图标
     */
    public static int getProductIcon(String iconName, int type, String productId){
        // When iconName is null or empty, type alone picks the fallback: 1 gives the free top-up
        // icon and any other value gives the gold icon. productId is not read on this path, so it
        // may be null here.
        if (TextUtils.isEmpty(iconName)) {
            return type == 1 ? R.mipmap.ic_top_up_free : R.mipmap.ic_ads_good_gold;
        } else {
            // getDiamondIconRes calls contains on productId first, so productId must be non-null
            // on this branch.
            return getDiamondIconRes(iconName, productId);
        }
    }

    /**
     * 使用系统默认方式打开链接
     */
    public static void openUrl(Context context, String url) {
        // Any launch failure, such as no app handling the URI, is caught and only printed, so the
        // caller gets no signal.
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 始终返回 false
     */
    public static boolean isLegacyMode(boolean isLegacy){
        return false;
    }

    /**
     * 将段落之间的 </p><p> 转换为 <br />，并去除其余的 <p>、</p> 标签
     *
     * @param originHtml from server side
     * @return the html when removed some html tag
     */
    public static String formatHtmlParagraphs(String originHtml) {
        // The order of the replacements keeps the paragraph break. "<p>a</p><p>b</p>" becomes
        // "<p>a<br />b</p>", then "a<br />b</p>", then "a<br />b". Removing "<p>" first would
        // break up the "</p><p>" pair before it is matched.
        return originHtml.replace("</p><p>", "<br />")
                .replace("<p>", "")
                .replace("</p>", "");
    }

    /**
     * 检测今天是否已经记录
     *
     * @param context context
     * @param recordKeyUserId SharePreferences所记录的key
     * @return 是否已经记录
     */
    public static boolean isTodayRecorded(Context context, String recordKeyUserId){
        // Today is formatted as "yyyy.MM.dd" and compared as text with the value stored under the
        // key. Whoever records the day must store it in exactly this format. A missing stored
        // value compares unequal, so the result is false.
        String nowTime = DateUtils.timeStamp2Date(System.currentTimeMillis(), "yyyy.MM.dd");
        String lastTime = SharedPrefUtils.getString(context, recordKeyUserId);
        return nowTime.equals(lastTime);
    }

    /**
     * 判断字符串是否为整数（可带正负号）
     */
    public static boolean isNumeric(String value) {
        boolean matches = false;
        try {
            // Only an optional leading '+' or '-' followed by one or more digits matches, so "-12"
            // and "+7" pass while "1.5", "" and " 3" fail. There is no range check, so a 30-digit
            // string passes. A null value throws inside the try and yields false.
            matches = Pattern.compile("^[-\\+]?[\\d]+$").matcher(value).matches();
        } catch (Exception e) {
        }
        return matches;
    }

    /**
     * productId takes priority: any id containing "gcubes" is matched against the six exact ids,
     * so "and.gcubes.25" gives ic_diamond_114 and "and.gcubes.2" falls to ic_diamond_111. Other
     * ids are looked up by iconName, with the same first diamond icon as fallback. A null
     * productId throws at contains, and a null iconName throws at its switch.
     */
    private static int getDiamondIconRes(String iconName, String productId) {
        if (productId.contains("gcubes")) {
            switch (productId) {
                case "and.gcubes.1":
                    return R.mipmap.ic_diamond_111;
                case "and.gcubes.5":
                    return R.mipmap.ic_diamond_112;
                case "and.gcubes.10":
                    return R.mipmap.ic_diamond_113;
                case "and.gcubes.25":
                    return R.mipmap.ic_diamond_114;
                case "and.gcubes.50":
                    return R.mipmap.ic_diamond_115;
                case "and.gcubes.100":
                    return R.mipmap.ic_diamond_116;
                default:
                    return R.mipmap.ic_diamond_111;
            }
        } else {
            switch (iconName) {
                case "googlepay_ic_vip":
                    return R.mipmap.googlepay_ic_vip;
                case "googlepay_ic_vip_plus":
                    return R.mipmap.googlepay_ic_vip_plus;
                case "googlepay_ic_mvp":
                    return R.mipmap.googlepay_ic_mvp;
                case "googlepay_ic_mvp_plus":
                    return R.mipmap.googlepay_ic_mvp_plus;
                case "and.gcubes.1":
                    return R.mipmap.ic_diamond_111;
                default:
                    return R.mipmap.ic_diamond_111;
            }
        }
    }

    /**
     * 隐藏软键盘
     */
    public static void hideSoftInput(Context context, EditText editText) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // The EditText's window token selects the window whose keyboard is hidden.
            // HIDE_NOT_ALWAYS leaves a keyboard that was shown with the forced flag.
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 判断 View 所在的 Activity 是否仍然存活
     */
    public static boolean isViewActivityAlive(View view) {
        if (view.getContext() == null) {
            return false;
        }
        // The instanceof test only decides whether to check at all, so a non-Activity context
        // counts as alive. The Activity itself comes from CommonHelper.getActivityByView and is
        // used without a null check, so it must be found whenever the context is an Activity.
        if (view.getContext() instanceof Activity) {
            Activity activity = CommonHelper.getActivityByView(view);
            if (activity.isDestroyed()) {
                return false;
            }
            if (activity.isFinishing()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 格式化过期时间，返回 yyyy-MM-dd 格式的日期
     *
     * @return 过期时间
     */
    @SuppressLint("SimpleDateFormat")
    public static String formatExpireDate(int type, int num, int rateType, String lastExpireDate) {
        // type 为 0 时 num 按每 30 天一个单位计算，否则换算后的数量按天计算
        long unitMillis = 2592000000L;
        // unitMillis starts at 30 days (30 × 86,400,000 ms) and drops to one day on the converted
        // branch. The end date is endTime + days × unitMillis.
        long days;
        long endTime;
        // Example: num = 2 gives now plus 60 days.
        if(type == 0){
            endTime = System.currentTimeMillis();
            days = num;
        } else {
            // daysSince gives the days left on the previous expiry: negative if it has passed, 0
            // if unparsable. calcConvertedAmount rescales them and returns 0 for any non-positive
            // count. Example: 40 days left, type 1, rateType 2 gives (int)(40 × 0.99 / 4.99) = 7.
            // With num = 1 the result is now + 30 days + 7 days.
            int lastDays = daysSince(lastExpireDate, System.currentTimeMillis());
            int validDays = calcConvertedAmount(lastDays, type, rateType);
            // num is promoted to long before multiplying, so large counts don't overflow int.
            endTime = System.currentTimeMillis() + num * 2592000000L;
            days = validDays;
            unitMillis = 86400000L;
        }

        long nowTime = endTime + days * unitMillis;
        String expireDate = "";
        // The formatter uses the device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // format accepts the Long as a millisecond instant. The empty string is returned only
            // if formatting throws.
            expireDate = sdf.format(nowTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return expireDate;
    }

    @SuppressLint("SimpleDateFormat")
    public static int daysSince(String dateString, long now) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = dateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date == null) {
            return 0;
        }
        long daysBetween = ((date.getTime() - now ) / 86400000L);
        return (int) daysBetween;
    }

    /**
     * 根据类型按价格比例换算数量
     * @param num 数量
     * @return 转换后的数量
     */
    public static int calcConvertedAmount(int num, int scrapType, int refreshScrapType) {
        // A zero or negative count, such as an expiry that has already passed, converts to
        // nothing.
        if(num <= 0) {
            return 0;
        }
        // Results are truncated toward zero. Examples: scrapType 1 with rate 3 and 100 gives
        // (int)8.26 = 8; scrapType 2 with rate 1 and 100 gives (int)41.6 = 41. scrapType 3 passes
        // num through unchanged, and any unknown scrapType gives 0.
        switch (scrapType){
            case 1:
                switch (refreshScrapType){
                    case 1:
                        return num;
                    case 2:
                        return (int) (num * 0.99 / 4.99);
                    default:
                        return (int) (num * 0.99 / 11.99);
                }
            case 2:
                if(refreshScrapType == 2){
                    return num;
                } else {
                    // Every refreshScrapType other than 2, including 1, uses the 4.99 / 11.99
                    // factor here.
                    return (int) (num * 4.99 / 11.99);
                }
            case 3:
                return num;
            default:
                return 0;
        }
    }

    /**
     * 充值状态处理
     * @param type 状态 completed || failed
     * @return 成功 or 失败
     */
    public static String getRechargeStatusText(Context context, String type, boolean recharged) {
        // A null type throws at the switch. Only "completed" yields a success text, with recharged
        // choosing between the two success strings. Every other value maps to the failure string.
        switch (type) {
            case "completed":
                return recharged ? context.getString(com.lanlalin.libres.R.string.base_buy_vip_success) :
                        context.getString(com.lanlalin.libres.R.string.base_recharge_success);
            case "failed": {
                return recharged ? context.getString(com.lanlalin.libres.R.string.base_recharge_failed) :
                        context.getString(com.lanlalin.libres.R.string.base_recharge_failed);
            }
            default:
                return recharged ? context.getString(com.lanlalin.libres.R.string.base_recharge_failed) :
                        context.getString(com.lanlalin.libres.R.string.base_recharge_failed);
        }
    }
}
