/*
 * Carries the fields of a login or registration request: account id, platform, passwords, app
 * type, a reward flag and device identity. The Context constructor fills the device fields from
 * the running device. The other two constructors leave imei, os and deviceId null, so callers
 * using them must set those through setters when the request needs them.
 */
package com.lanlalin.center.entity;

import android.content.Context;
import android.os.Build;

import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.common.utils.SharedUtils;

public class LoginRegisterAccountForm {
    /**
     * Sent as an int rather than a boolean, and stays 0 unless setNeedReward or the int
     * constructor changes it.
     */
    private int needReward = 0;
    private String uid;
    private String platform;
    private String password;
    private String imei;
    private String os;
    private String deviceId;
    private String confirmPassword;
    private String appType;
    private boolean hasPassword;

    public LoginRegisterAccountForm(){}

    public void setHasPassword(boolean hasPassword) {
        this.hasPassword = hasPassword;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public int isNeedReward() {
        return needReward;
    }

    public void setNeedReward(int needReward) {
        this.needReward = needReward;
    }

    /**
     * Picks the device id in three cases. A null UUID makes a new one through createUUId. An empty
     * one falls back to the value stored under app.visitor.uuid in shared preferences. Any other
     * value is used as it is.
     */
    public LoginRegisterAccountForm(Context context) {
        String uuid = CommonHelper.getUUId(context);
        if (uuid == null) {
            setImei(CommonHelper.createUUId(context));
        } else if ("".equals(uuid)) {
            setImei(SharedUtils.getString(context,"app.visitor.uuid"));
        } else {
            setImei(uuid);
        }
        // Records the Android release string and the device model, so a model of ABC-100 gives a
        // deviceId of Android:ABC-100.
        setOs(Build.VERSION.RELEASE);
        setDeviceId("Android:" + Build.MODEL);
    }

    public LoginRegisterAccountForm(int needReward) {
        this.needReward = needReward;
    }
}
