/*
 * Holds the description of one device, plus a process-wide instance that getInfo creates lazily
 * under a lock. A static map turns third-party account type names into open_id_type numbers.
 * getRamM derives megabytes from the kilobyte field ramk, and clone gives a shallow copy that is
 * separate from the shared instance.
 */
package com.lanlalin.center.entity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The device description sent with logins and reports. One instance per process (getInfo), filled by
 * SystemHelper/DeviceInfoUtils. cpu stays null and cpu_count -1 until the CPU was read.
 */
public class SandboxDeviceInfo implements Serializable, Cloneable {
    private String name;
    private String version;
    private String ram;
    private String rom;
    private String cpu;
    private String hardware;
    private String cpu_frequency;
    private String deviceId;
    private String networkType;
    private String language;
    private String country;
    private String appVersion;
    private String packageName;
    private String dpi;
    private String aaid;
    private String telecomOper;
    private String apkSign;
    private String region;
    /**
     * RAM in kilobytes; getRamM turns it into megabytes.
     */
    private int ramk;
    private int appVersionCode;
    private int screen_width;
    private int screen_height;
    private int open_id_type;
    /**
     * Starts at -1, which stays until setCpu_count is called, so -1 can be told apart from a real
     * count.
     */
    private int cpu_count = -1;
    /**
     * Each new instance starts with its own empty map, so getRegions never returns null unless
     * setRegions was given null.
     */
    private Map<String, RegionInfo> regions = new HashMap<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getRam() {
        return ram;
    }

    public void setRam(String ram) {
        this.ram = ram;
    }

    public String getRom() {
        return rom;
    }

    public void setRom(String rom) {
        this.rom = rom;
    }

    public String getCpu() {
        return cpu;
    }

    public void setCpu(String cpu) {
        this.cpu = cpu;
    }

    public String getHardware() {
        return hardware;
    }

    public void setHardware(String hardware) {
        this.hardware = hardware;
    }

    public String getCpu_frequency() {
        return cpu_frequency;
    }

    public void setCpu_frequency(String cpu_frequency) {
        this.cpu_frequency = cpu_frequency;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getNetworkType() {
        return networkType;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getDpi() {
        return dpi;
    }

    public void setDpi(String dpi) {
        this.dpi = dpi;
    }

    public String getAaid() {
        return aaid;
    }

    public void setAaid(String aaid) {
        this.aaid = aaid;
    }

    public String getTelecomOper() {
        return telecomOper;
    }

    public void setTelecomOper(String telecomOper) {
        this.telecomOper = telecomOper;
    }

    public String getApkSign() {
        return apkSign;
    }

    public void setApkSign(String apkSign) {
        this.apkSign = apkSign;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public int getRamk() {
        return ramk;
    }

    public void setRamk(int ramk) {
        this.ramk = ramk;
    }

    public int getAppVersionCode() {
        return appVersionCode;
    }

    public void setAppVersionCode(int appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public int getScreen_width() {
        return screen_width;
    }

    public void setScreen_width(int screen_width) {
        this.screen_width = screen_width;
    }

    public int getScreen_height() {
        return screen_height;
    }

    public void setScreen_height(int screen_height) {
        this.screen_height = screen_height;
    }

    public int getOpen_id_type() {
        return open_id_type;
    }

    public void setOpen_id_type(int open_id_type) {
        this.open_id_type = open_id_type;
    }

    public int getCpu_count() {
        return cpu_count;
    }

    public void setCpu_count(int cpu_count) {
        this.cpu_count = cpu_count;
    }

    public Map<String, RegionInfo> getRegions() {
        return regions;
    }

    /**
     * Keeps the map passed in by reference and replaces the initial one. A null argument is stored
     * as is.
     */
    public void setRegions(Map<String, RegionInfo> regions) {
        this.regions = regions;
    }

    /**
     * open_id_type of each third-party account type.
     */
    public static final Map<String, Integer> openIdTypes = new HashMap<>();
    /**
     * Null until the first getInfo call; after that it holds the one shared instance for the life
     * of the class.
     */
    private static SandboxDeviceInfo info;

    static {
        // Filled once when the class initializes. Keys are lower case, and because HashMap lookups
        // are case-sensitive, a lookup for "Google" gets null from get.
        openIdTypes.put("google", 1);
        openIdTypes.put("facebook", 2);
        openIdTypes.put("twitter", 3);
        openIdTypes.put("apple", 4);
    }

    /**
     * The lock makes sure that two threads making the first call can't each create an instance, so
     * every caller gets the same object.
     */
    public static synchronized SandboxDeviceInfo getInfo() {
        if (info == null) {
            // Created on first use; the fields keep their defaults until the caller fills them.
            info = new SandboxDeviceInfo();
        }
        return info;
    }

    /**
     * RAM in MB.
     */
    public int getRamM() {
        // Integer division drops the remainder: 3145728 becomes 3072, and 2047 becomes 1. At 0 the
        // result is 0.
        return ramk / 1024;
    }

    /**
     * A shallow copy: the regions map is shared until the copy is given its own.
     */
    @Override
    public SandboxDeviceInfo clone() throws CloneNotSupportedException {
        // Object.clone copies every field one by one, which works because the class implements
        // Cloneable. The copy isn't stored in info, so getInfo still returns the original.
        return (SandboxDeviceInfo) super.clone();
    }
}
