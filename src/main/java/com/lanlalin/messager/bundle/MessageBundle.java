/*
 * Wraps an Android Bundle with typed put and get methods, so message data can be written into a
 * Parcel and rebuilt from one. The put and putX pairs write the same Bundle entries. getBundle
 * exposes the live Bundle rather than a copy.
 */
package com.lanlalin.messager.bundle;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The data of a MessageCenter message. It travels in the broadcast Intent, so it is Parcelable;
 * the values are kept in a Bundle.
 */
public class MessageBundle implements Parcelable {

    private final Bundle bundle;

    public MessageBundle() {
        bundle = new Bundle();
    }

    protected MessageBundle(Parcel in) {
        // Reads back the single Bundle that writeToParcel writes; this class's loader is used to
        // resolve Parcelable values inside it.
        bundle = in.readBundle(MessageBundle.class.getClassLoader());
    }

    public void put(String key, int value) {
        bundle.putInt(key, value);
    }

    public void put(String key, String value) {
        bundle.putString(key, value);
    }

    public void put(String key, boolean value) {
        bundle.putBoolean(key, value);
    }

    public void putInt(String key, int value) {
        bundle.putInt(key, value);
    }

    public void putString(String key, String value) {
        bundle.putString(key, value);
    }

    public void putBoolean(String key, boolean value) {
        bundle.putBoolean(key, value);
    }

    public int getInt(String key, int defaultValue) {
        // Returns defaultValue when the key is absent or holds a non-int value.
        return bundle.getInt(key, defaultValue);
    }

    public String getString(String key) {
        return bundle.getString(key);
    }

    public Bundle getBundle() {
        return bundle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(bundle);
    }

    /**
     * Parcel needs this static CREATOR to rebuild instances on the receiving side.
     */
    public static final Creator<MessageBundle> CREATOR = new Creator<MessageBundle>() {
        @Override
        public MessageBundle createFromParcel(Parcel in) {
            return new MessageBundle(in);
        }

        @Override
        public MessageBundle[] newArray(int size) {
            return new MessageBundle[size];
        }
    };
}
