/*
 * Wraps the TP2Sdk security calls for app start, pause, resume, login and info-receiver
 * registration, each gated by the multi-process shared boolean "key.mtp.status" (default false)
 * and with exceptions caught and printed. The other helpers work on the decoded info strings that
 * MtpInfoReceiver passes in. They pick out the cert_md5 segment, compute an MD5 of the APK's own
 * signature, map threat ids to readable labels and decide whether to force a crash. Detections
 * that lead to a crash report analytics events through ReportDataAdapter.
 */
package com.lanlalin.mtp;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Log;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.utils.SharedUtils;
import com.tencent.tersafe2.TP2Sdk;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class MtpGuard {

    /**
     * Initialize the sdk
     * @param initCallback called on the main thread after a successful init
     */
    public static void initialize(int accountId, String richNumberPlayId, Action0 initCallback) {
        try {
            // With the default of false, nothing is initialized unless some other code has stored
            // true under this key.
            if(SharedUtils.getMultiProcessBoolean(BaseApplication.getContext(), "key.mtp.status", false)){
                // TP2Sdk.initEx runs on an io thread; the result reaches InitCallbackObserver on
                // the main thread, which calls initCallback only for zero.
                Observable.create((Subscriber<? super Integer> subscriber) -> {
                    int result = TP2Sdk.initEx(accountId, richNumberPlayId);
                    logResult(result, "init");
                    // A nonzero result is only logged: nothing is emitted and the stream never
                    // completes, so the callback is not run.
                    if (result == 0) {
                        subscriber.onNext(result);
                        subscriber.onCompleted();
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new InitCallbackObserver(initCallback));
            }
        }catch (Exception e){
            // This catch only sees exceptions raised on the calling thread; the init work inside
            // the lambda runs later on the io scheduler.
            e.printStackTrace();
        }
    }

    /**
     * used to notify app has gone to background
     */
    public static void notifyAppPause() {
        try {
            if(SharedUtils.getMultiProcessBoolean(BaseApplication.getContext(), "key.mtp.status", false)){
                // The SDK return code is only logged; callers get no indication of failure.
                logResult(TP2Sdk.onAppPause(), "onPause");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * used to notify the back app has been resumed
     */
    public static void notifyAppResume() {
        try{
            if(SharedUtils.getMultiProcessBoolean(BaseApplication.getContext(), "key.mtp.status", false)){
                logResult(TP2Sdk.onAppResume(), "onResume");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * used to notify the login has completed
     */
    public static void notifyLogin(int type, int sdkid, String openId, String uuid){
        try {
            if(SharedUtils.getMultiProcessBoolean(BaseApplication.getContext(), "key.mtp.status", false)){
                // The four login arguments are passed to the SDK unchanged.
                logResult(TP2Sdk.onUserLogin(type, sdkid, openId, uuid), "login");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * used to register getting security information
     */
    public static void registerTssInfoReceiver(){
        try {
            if(SharedUtils.getMultiProcessBoolean(BaseApplication.getContext(), "key.mtp.status", false)){
                // Decoded security info from the SDK is delivered to MtpInfoReceiver.onReceive.
                TP2Sdk.registTssInfoReceiver(new MtpInfoReceiver());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Zero counts as success; any other value is logged as an error code under the tag "MTP".
     */
    private static void logResult(int result, String method){
        if(result == 0){
            Log.i("MTP", method + ": successful");
        }else{
            Log.i("MTP", method + ": failed, error code is " + result);
        }
    }


    /**
     * Returns the lowercase hex MD5 of the app's own signing certificate, 32 characters long, or
     * an empty string if the package lookup fails.
     */
    public static String getApkSignatureMd5() {
        try {
            PackageManager pm = BaseApplication.getContext().getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(BaseApplication.getContext().getPackageName(),
                    PackageManager.GET_SIGNATURES);
            Signature[] signs = packageInfo.signatures;
            // Only the first signature is hashed; any further signatures are ignored.
            return md5Hex(signs[0].toByteArray());
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";

    }


    /**
     * Returns the whole segment containing "cert_md5", key included, not just its value; for
     * example "a|cert_md5=v|b" gives "cert_md5=v". If no segment matches it returns the literal
     * "empty", unlike the "" from getApkSignatureMd5.
     */
    public static String extractCertMd5(String content) {
        // split takes a regular expression, so the pipe is escaped to split on a literal "|".
        String[] array = content.split("\\|");
        for (String str : array) {
            if (str.contains("cert_md5")) {
                return str;
            }
        }
        return "empty";

    }

    /**
     * Each digest byte is masked to 0..255 and written as two hex digits, so a 16-byte MD5 yields
     * 32 characters. If MD5 is unavailable the empty buffer is returned as "".
     */
    private static String md5Hex(byte[] in) {
        StringBuffer buf = new StringBuffer();
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.reset();
            md.update(in);
            byte[] key = md.digest();
            for (int i = 0; i < key.length; i++) {
                // Pads single-digit values: byte 0x0A gives "a", which becomes "0a"; byte -1 masks
                // to 255 and gives "ff".
                if (Integer.toHexString(0xFF & key[i]).length() == 1) {
                    buf.append("0").append(Integer.toHexString(0xFF & key[i]));
                } else {
                    buf.append(Integer.toHexString(0xFF & key[i]));
                }
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return buf.toString();

    }

    /**
     * Matches by substring in a fixed order and returns the first label that applies.
     */
    public static String describeThreat(String information) {
        String threat;
        // The id=11 and id=12 tests must stay before id=1, because "id=11" also contains "id=1".
        // Texts with id=10 or id=13 would land in the id=1 branch, but MtpInfoReceiver drops those
        // before calling.
        if (information.contains("id=11")) {
            threat = "so被替换";
        } else if (information.contains("id=12")) {
            threat = "可疑的安装应用";
        } else if (information.contains("id=1")) {
            threat = "检测到外挂:触发2选1";
        } else if (information.contains("id=2")) {
            threat = "安全列表权限被禁止:2选1失效";
        } else if (information.contains("id=3")) {
            threat = "修改器检测:内存被读写";
        } else if (information.contains("id=4")) {
            threat = "反调试检测:反调试系统异常";
        } else if (information.contains("id=5")) {
            threat = "S级虚拟机检测";
        } else if (information.contains("id=6")) {
            threat = "虚拟机检测";
        } else if (information.contains("id=7")) {
            threat = "变速器检测";
        } else if (information.contains("id=8")) {
            threat = "模拟器检测:模拟器里运行";
        } else {
            // Unknown ids get a fixed prefix followed by the full information string.
            threat = "其他" + information;
        }
        return threat;
    }


    /**
     * Builds a fresh list of 20 package names on each call.
     */
    private static List<String> getBlacklistedPackages() {
        List<String> blacklistedPackages = new ArrayList<>();
        blacklistedPackages.add("com.claroecuador.miclaro");
        blacklistedPackages.add("br.com.nextel.ecommerce");
        blacklistedPackages.add("catch_.me_.if_.you_.can_");
        blacklistedPackages.add("com.fjhybbjfjjuryhuuik.p");
        blacklistedPackages.add("com.d.esqvxo.faazilbi");
        blacklistedPackages.add("com.landlordgame.tycoon");
        blacklistedPackages.add("com.hackgaming");
        blacklistedPackages.add("com.vnpqk");
        blacklistedPackages.add("com.cri.smartad");
        blacklistedPackages.add("com.otecel.B2B.MiMovistar");
        blacklistedPackages.add("com.otecel.mimovistar");
        blacklistedPackages.add("com.gmg.id");
        blacklistedPackages.add("com.bdlr.sq.cfhgqwwxmska");
        blacklistedPackages.add("com.surcumference.xsposed");
        blacklistedPackages.add("com.skzfueimaivbtp");
        blacklistedPackages.add("com.jol");
        blacklistedPackages.add("com.ucwfghikf");
        blacklistedPackages.add("com.wokvmxsefm");
        blacklistedPackages.add("com.gfbhfkfwvbht");
        blacklistedPackages.add("com.bmwdwgocfadecymdkglu");
        return blacklistedPackages;
    }

    /**
     * Checks three rules in order: blacklisted package names, the speed rule and the memory rule.
     * The first match sends two events and returns true. The returned Boolean is never null.
     */
    public static Boolean shouldForceCrash(String information) {
        List<String> blacklistedPackages = getBlacklistedPackages();
        for (String pkg : blacklistedPackages) {
            // Matching is by substring, so a short entry such as "com.jol" also matches any longer
            // name that contains it; the first hit in list order is the one reported.
            if (information.contains(pkg)) {
                ReportDataAdapter.onEvent(BaseApplication.getContext(), "mtp_info_force_crash_reason", "force crash reason --" + pkg);
                // The user id is joined directly to the text with no separator.
                ReportDataAdapter.onEvent(BaseApplication.getContext(), "mtp_info_force_crash_reason_with_id", AccountCenter.newInstance().userId.get() + "force crash reason --" + pkg);
                return true;
            }
        }

        // Speed rule: id=7 must appear together with reason=none.
        boolean isSLevelSpeedChange = information.contains("id=7") && information.contains("reason=none");
        if (isSLevelSpeedChange) {
            ReportDataAdapter.onEvent(BaseApplication.getContext(), "mtp_info_force_crash_reason", "force crash reason -- isSLevelSpeedChange");
            ReportDataAdapter.onEvent(BaseApplication.getContext(), "mtp_info_force_crash_reason_with_id", AccountCenter.newInstance().userId.get() + "force crash reason -- isSLevelSpeedChange");
            return true;
        }
        // && binds tighter than ||, so this reads (id=3 and gp4_ignore_sig) or (id=3 and
        // reason=604).
        boolean isSLevelMemoryChange = information.contains("id=3") && information.contains("gp4_ignore_sig") || information.contains("id=3") && information.contains("reason=604");
        if (isSLevelMemoryChange) {
            ReportDataAdapter.onEvent(BaseApplication.getContext(), "mtp_info_force_crash_reason", "force crash reason -- isSLevelMemoryChange");
            ReportDataAdapter.onEvent(BaseApplication.getContext(), "mtp_info_force_crash_reason_with_id", AccountCenter.newInstance().userId.get() + "force crash reason -- isSLevelMemoryChange");
            return true;
        }

        // Returns false when no blacklisted name and neither rule matched.
        return false;
    }

}
