/*
 * The sizes are set together through setSize, and the rate and time are set apart. percent,
 * percentStr and formatString derive display text from those sizes. The parcel methods write and
 * read the six fields in one fixed order.
 */
package com.lanlalin.file.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

/**
 * Bytes (or files, for unzip) done of a total, with the rate and elapsed time of a download. It
 * crosses processes in the download service's AIDL calls, so it is Parcelable.
 */
public class Progress implements Parcelable {
    private long downloadSize;
    private long totalSize;
    /**
     * Bytes per millisecond.
     */
    private double downloadRate;
    private long downloadTime;
    private String url;
    private String name;

    public Progress() {
    }

    /**
     * Used by CREATOR to rebuild an instance from a parcel written by writeToParcel.
     */
    protected Progress(Parcel in) {
        readFromParcel(in);
    }

    public Progress setSize(long downloadSize, long totalSize) {
        this.downloadSize = downloadSize;
        this.totalSize = totalSize;
        return this;
    }

    public long getDownloadSize() {
        return downloadSize;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public double getDownloadRate() {
        return downloadRate;
    }

    public void setDownloadRate(double downloadRate) {
        this.downloadRate = downloadRate;
    }

    public long getDownloadTime() {
        return downloadTime;
    }

    public void setDownloadTime(long downloadTime) {
        this.downloadTime = downloadTime;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Percent done, 0 while the total is unknown: 512 of 2048 gives 25.0.
     */
    public Double percent() {
        // With no total the division is skipped; 0 over 0 would otherwise give NaN.
        return totalSize == 0 ? 0.0 : downloadSize * 100.0 / totalSize;
    }

    public String percentStr() {
        // Locale.US keeps a dot as the decimal sign: 25.0 becomes "25.00%".
        return String.format(Locale.US, "%.2f%%", percent());
    }

    public String downloadSizeStr() {
        return formatSize(downloadSize);
    }

    /**
     * Done and total sizes, e.g. "1.5 MB/10.0 MB".
     */
    public String formatString() {
        return formatSize(downloadSize) + "/" + formatSize(totalSize);
    }

    private static String formatSize(long size) {
        String[] units = {"B", "KB", "MB", "GB"};
        double value = size;
        int unit = 0;
        // Divides by 1024 until the value is below 1024 or GB is reached. 1572864 bytes becomes
        // 1536 KB, then "1.5 MB"; 2^40 bytes stays "1024.0 GB".
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f %s", value, units[unit]);
    }

    /**
     * The read order must stay the same as in writeToParcel, since parcels carry no field names.
     */
    public void readFromParcel(Parcel in) {
        downloadSize = in.readLong();
        totalSize = in.readLong();
        downloadRate = in.readDouble();
        downloadTime = in.readLong();
        url = in.readString();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(downloadSize);
        dest.writeLong(totalSize);
        dest.writeDouble(downloadRate);
        dest.writeLong(downloadTime);
        dest.writeString(url);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags apply.
        return 0;
    }

    /**
     * Android finds this field by its name to unparcel Progress across the AIDL calls.
     */
    public static final Creator<Progress> CREATOR = new Creator<Progress>() {
        @Override
        public Progress createFromParcel(Parcel in) {
            return new Progress(in);
        }

        @Override
        public Progress[] newArray(int size) {
            return new Progress[size];
        }
    };
}
