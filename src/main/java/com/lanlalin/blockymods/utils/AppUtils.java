/*
 * Static helpers used across the app: device and environment checks (SDK level, installed browser,
 * running process, region match for home banners), string building (app-name formatting and a
 * joined, clickable tag line), image compression into an external cache directory, and hand-off to
 * game launching. The methods keep no state of their own. Several read application-wide singletons
 * at call time (application context, app config, account region), so they rely on the application
 * already being set up.
 */
package com.lanlalin.blockymods.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.entity.RecommendFriendAiInfoListEntity;
import com.lanlalin.blockymods.view.widget.ShowAiInfoPopupWindow;
import com.lanlalin.businessevent.friend.FriendRecommendReporter;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.center.router.manager.ActivityTracker;
import com.lanlalin.center.router.manager.ChannelRouter;
import com.lanlalin.center.router.moduleInfo.game.EnterRealmsResult;
import com.lanlalin.center.utils.SystemHelper;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.utils.SandboxLogUtils;
import com.lanlalin.common.utils.luban.Luban;
import com.lanlalin.common.utils.luban.OnCompressListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppUtils {

    /**
     * Devices older than KitKat can only start games of the first engine.
     */
    public static boolean isBelowKitKat() {
        return android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT;
    }


    @SuppressLint("WrongConstant")
    public static boolean hasBrowserApp(Context context) {
        PackageManager pm = context.getPackageManager();
        // Asks the package manager which activities would open a bare http URL from a browsable
        // link. Any match counts as an installed browser, and a null or empty result counts as
        // none.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse("http://"));
        List<ResolveInfo> resolveInfoList = pm.queryIntentActivities(intent, PackageManager.GET_INTENT_FILTERS);
        return (resolveInfoList != null && resolveInfoList.size() > 0);
    }

    public static String getFormattedAppString(int id) {
        String appName = BaseApplication.getContext().getString(R.string.appName);
        String message = "";
        try {
            // The resource named by id must hold one format argument, which receives the app name.
            // If formatting throws, the empty string set above is returned instead.
            message = String.format(BaseApplication.getContext().getString(id), appName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return message;
    }

    public static boolean isFeatureDisabled() {
        return false;
    }

    public static boolean isProcessRunning(Context context, String processName) {
        boolean isRunning = false;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            List<ActivityManager.RunningAppProcessInfo> processInfoList = am.getRunningAppProcesses();
            if (processInfoList == null)
                return false;

            // Matches by exact process name against the system's running-process list. A missing
            // service or a null list both give false.
            for (ActivityManager.RunningAppProcessInfo processInfo : processInfoList) {
                if (processName.equals(processInfo.processName)) {
                    return true;
                }
            }
        }
        return isRunning;
    }

    public static void compressImages(final Context context, List<String> imageQueue, final ArrayList<File> outFiles) {
        int compressSize = 100;
        // outFiles grows only from onSuccess callbacks. onStart and onError do nothing, so an
        // image that fails to compress adds no entry, and outFiles may end up shorter than
        // imageQueue.
        Luban.with(context)
                .load(imageQueue)                                   // 传人要压缩的图片列表
                .ignoreBy(compressSize)                                  // 忽略不压缩图片的大小
                .setTargetDir(getImageCacheDir())                        // 设置压缩后文件存储位置
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        outFiles.add(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }).launch();    //启动压缩
    }



    /**
     * we will create a dir for images
     * path : [storage root]/[metadata root]/BlockMan/image/
     */
    private static String getImageCacheDir() {
        String dir = SystemHelper.getExternalStorageDirectory() + "/" + BaseApplication.getApp().getMetaDataRootPath()
                + "/BlockMan/image/";
        // mkdirs creates any missing parent directories. Its result is not checked, so the path is
        // returned whether or not the directory exists.
        File mFile = new File(dir);
        mFile.mkdirs();
        return dir;
    }

    public static boolean isRouterAvailable(Context context) {
        return ChannelRouter.reportChannelUserId(context);
    }

    /**
     * checking string with danger chars
     */
    public static boolean hasSurrogateChars(String text) {
        // The class runs from the surrogate pair for U+10000 to that for U+10FFFF, so it matches
        // any supplementary character (such as many emoji) as well as any lone surrogate. find()
        // returns true on the first match anywhere in text.
        String regex = "[\\ud800\\udc00-\\udbff\\udfff\\ud800-\\udfff]";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(text);
        return matcher.find();
    }

    public static void openRealmsResult(Context context, EnterRealmsResult resultEntity) {
        // When a top activity is tracked, the game starts from it so the launch has an activity
        // context. The caller's context is used only when none is tracked.
        Activity activity = ActivityTracker.getTopActivity();
        if (activity == null)
            com.lanlalin.blocky.router.GameStarter.start(context, resultEntity);
        else
            com.lanlalin.blocky.router.GameStarter.start(activity, resultEntity);
    }

    /**
     * Joins tag texts with " | " in list order. For example, tags "Online" (id online) and "Same
     * school" yield "Online | Same school", with only the second part clickable and recoloured. An
     * empty list gives an empty builder, and every tag id must be non-null.
     */
    public static SpannableStringBuilder buildRecommendTags(Context context, List<RecommendFriendAiInfoListEntity> tags,long currentUserId) {
        SpannableStringBuilder recommendTagsSpannableString = new SpannableStringBuilder();
        for (RecommendFriendAiInfoListEntity tag : tags) {
            SpannableString spannableString = new SpannableString(tag.getTag());
            if (!tag.getTagId().equals("online")) {
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        SandboxLogUtils.tag("getAiInfoList").d("onClick");
                        // Each click reports the tag id and reasons for currentUserId first. The
                        // popup then opens at the clicked view, but only when there is at least
                        // one reason name.
                        FriendRecommendReporter.INSTANCE.reportCommonInfo(context,tag.getTagId(),tag.getReasonList(),currentUserId );
                        if (tag.getReasonNameList()!=null && tag.getReasonNameList().size()>0){
                            new ShowAiInfoPopupWindow(context, tag.getReasonNameList()).showLocation(widget);
                        }
                    }
                };
                spannableString.setSpan(clickableSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textColorSecondary)), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The separator goes before every tag except the first, which is detected by the
            // builder still being empty.
            if (recommendTagsSpannableString.length() != 0) {
                recommendTagsSpannableString.append(" | ");
            }
            recommendTagsSpannableString.append(spannableString);
        }
        return recommendTagsSpannableString;
    }

    public static Boolean isHomeBannerInRegion() {
        try {
            boolean isInRegion = false;
            List<String> homeBannerUrls = AppInfoCenter.newInstance().getAppConfig().getHomeBanner();
            String currentRegion = AccountCenter.newInstance().region.get();
            if (homeBannerUrls != null && homeBannerUrls.size() > 0) {
                for (String homeBannerUrl : homeBannerUrls) {
                    // The check is a case-insensitive substring test: it returns true once any
                    // banner URL contains the region, for example region "BR" and a URL containing
                    // "/br/". No URLs gives false, and any exception, such as a null region, also
                    // gives false.
                    if (homeBannerUrl.toLowerCase().contains(currentRegion.toLowerCase())) {
                        isInRegion = true;
                        break;
                    }
                }
            }
            return isInRegion;
        }catch (Exception e){
            return false;
        }
    }
}
