/*
 * Connects native code to the Android app through static methods. The typed get and set methods
 * store values through SharedUtils using the context that init saves, so init must run first. init
 * also gives the context, the APK path and the Android ID to native code, and does this only once.
 * The other methods turn resource checks, image results and player clicks into messages on the
 * Messenger and MessageMediator buses. Several hook methods have empty bodies.
 */
package com.lanlalin.clothes;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Message;
import android.util.Log;

import com.lanlalin.center.utils.GameTypeUtils;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.common.utils.SandboxLogUtils;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.decorate.manager.DecorateResourceManager;
import com.lanlalin.messager.MessageMediator;

import java.util.Locale;

import org.json.JSONException;

public class EchoesHelper {

    /**
     * Name of the separate preference file that only importFromSP reads and clears.
     */
    private static final String PREFS_NAME = "Cocos2dxPrefsFile";
    /**
     * Holds the application context saved by init and is null until init runs, so every key-value
     * method depends on init having been called.
     */
    private static Context sContext;
    /**
     * Set only after both native calls have run, so any later init call does nothing.
     */
    private static boolean sInited = false;

    private static native void nativeSetContext(final Object pContext);

    private static native void nativeSetEditTextDialogResult(final byte[] pBytes);

    private static native void nativeSetApkPath(final String apkPath, final String androidId);

    public static float getFloatForKey(final String key, final float defaultValue) {
        return SharedUtils.getFloat(sContext,key, defaultValue);
    }

    /**
     * Doubles are stored as floats, so precision is lost on the way in and out: 0.1 comes back as
     * 0.10000000149011612.
     */
    public static double getDoubleForKey(final String key, final double defaultValue) {
        return SharedUtils.getFloat(sContext,key, (float) defaultValue);
    }

    public static int getIntegerForKey(final String key, final int defaultValue) {
        return SharedUtils.getInt(sContext,key, defaultValue);
    }

    public static boolean getBoolForKey(final String key, final boolean defaultValue) {
        return SharedUtils.getBoolean(sContext,key, defaultValue);
    }

    public static String getStringForKey(final String key, final String defaultValue) {
        return SharedUtils.getString(sContext,key, defaultValue);
    }

    public static void setFloatForKey(final String key, final float value) {
        SharedUtils.putFloat(sContext,key, value);
    }

    /**
     * Narrows the value to float, which matches the way getDoubleForKey reads it back.
     */
    public static void setDoubleForKey(final String key, final double value) {
        SharedUtils.putFloat(sContext,key, (float) value);
    }

    public static void setIntegerForKey(final String key, final int value) {
        SharedUtils.putInt(sContext,key, value);
    }

    public static void setBoolForKey(final String key, final boolean value) {
        SharedUtils.putBoolean(sContext,key, value);
    }

    public static void setStringForKey(final String key, final String value) {
        SharedUtils.putString(sContext,key, value);
    }

    /**
     * Copies the file's entries into SharedUtils and then clears the file, so later calls find it
     * empty and skip the copy.
     */
    public static void importFromSP(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        if (!preferences.getAll().isEmpty()) {
            SharedUtils.importFromSP(preferences);
            preferences.edit().clear().apply();
        }
    }

    /**
     * Saves the application context instead of the passed one, so the static field does not keep
     * an Activity alive.
     */
    public static void init(Context context) {
        if (!sInited) {
            sContext = context.getApplicationContext();
            final ApplicationInfo applicationInfo = context.getApplicationInfo();
            nativeSetContext(sContext);
            nativeSetApkPath(applicationInfo.sourceDir, CommonHelper.getAndroidId(sContext));
            sInited = true;
        }
    }

    public static void enableAccelerometer() {

    }

    /**
     * type selects how id is turned into a resource name: 1 for a dress (also uses gameId), 2 for
     * a suit, 3 for a template. Type 4 only asks for the dress list to be refreshed and returns
     * before usability is changed. Any other type reaches setResourceUsable with the empty initial
     * name.
     */
    public static void checkResourceResult(int type,boolean enable,String id,String gameId){
        String type2="";
        switch (type){
            case 1:
                type2= DecorateResourceManager.getDressResourceName(id,gameId);
                break;
            case 2:
                type2=DecorateResourceManager.getSuitResourceName(id);
                break;
            case 3:
                type2=DecorateResourceManager.getTemplateResourceName(id);
                break;
            case 4:
                Messenger.getDefault().sendNoMsg("token.refresh.dress.list.data");
                return;
        }
        // Only a failed check is logged, and the name is recorded as usable or not in both cases.
        if(!enable) SandboxLogUtils.tag("checkResourceResult").e(type2+" is can not use");
        DecorateResourceManager.setResourceUsable(type2,enable);
    }

    @Deprecated
    public static void TakeIconResult(String path){
        Messenger.getDefault().send(path,"token.upload.avatar.info.after.changed.cloth");
    }

    public static void TakenIconUploadPersonalImage(String path){
        SandboxLogUtils.tag("updateProfileDetail").d("Messenger send savePath = "+path);
        Messenger.getDefault().send(path,"token.upload.personal.image");
    }

    /**
     * Sends path to a different receiver per type: 0 for the avatar upload after a clothing
     * change, 1 for the model picture refresh, 2 for the personal image upload. Other values send
     * nothing.
     */
    public static void takeImageResult(int type,String path){
        if(type==0){
            Messenger.getDefault().send(path,"token.upload.avatar.info.after.changed.cloth");
        }
        if(type==1){
            Messenger.getDefault().send(path,"token.refresh.model.pic");
        }if(type==2){
            TakenIconUploadPersonalImage(path);
        }
    }


    /**
     * Formats the player id with formatNickName before sending. It uses the same bundle key as
     * clickPlayer but a different message key, so receivers tell the two apart by the message key.
     */
    public static void clickKick(String playerId) {
        System.out.println("clickPlayer："+playerId);
        Message msg= Message.obtain();
        String playerID=GameTypeUtils.formatNickName(playerId);
        msg.getData().putString("party.click.player.name",playerID);
        MessageMediator.INSTANCE.sendMsg1("party.kick.player",msg);
    }

    public static void clickPlayer(String playerId) {
        System.out.println("clickPlayer："+playerId);
        Message msg= Message.obtain();
        String playerID= GameTypeUtils.formatNickName(playerId);
        msg.getData().putString("party.click.player.name",playerID);
        MessageMediator.INSTANCE.sendMsg1("party.click.player",msg);
    }

    public static void clickWaiting() {
        MessageMediator.INSTANCE.sendMsg0("party.add.player");
    }

    /**
     * Returns only the language code of the default locale, for example "en", without a region.
     */
    public static String getCurrentLanguage() {
        Locale locale = Locale.getDefault();
        return locale.getLanguage();
    }

    public static void disableAccelerometer() {

    }

    public static void setAccelerometerInterval(float interval) {

    }


    private static void showDialog(final String title, final String message) {

    }

    private static void showEditTextDialog(final String title, final String message, final int inputMode, final int inputFlag, final int returnType, final int maxLength) {

    }

    public static void setEditTextDialogResult(final String result) {

    }

    /**
     * Ends this app's own process right away, so no further lifecycle callbacks run.
     */
    public static void terminateProcess() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Only logs the argument under the tag "tag". The JSONException in the signature is never
     * thrown by this body.
     */
    private static void onCallPay(String jsonClassName) throws JSONException {
        try {
            Log.i("tag", jsonClassName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
