/*
 * Turns fixed item keys into localized strings by looking up string resource ids in two static
 * tables, one for names and one for descriptions. The tables are filled once in the static block;
 * getItemName and getItemDescribe supply the application context and pass through to the matching
 * resolve method. Each resolver returns an empty string for a null key or context, and otherwise
 * falls back to the key itself whenever it cannot produce localized text.
 */
package com.lanlalin.center.utils;

import android.content.Context;

import com.lanlalin.center.R;
import com.lanlalin.common.base.app.BaseApplication;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StringResourceHelper {

    /**
     * Name keys mapped to resource ids; each key equals the resource entry name it points to.
     */
    static final Map<String, Integer> itemNameResIds = new HashMap<>();
    /**
     * Description keys, a separate table, so a name key looked up here is not found.
     */
    static final Map<String, Integer> itemDescribeResIds = new HashMap<>();
    static final Map<String, String> cache = new ConcurrentHashMap<>();

    static {
        itemNameResIds.put("app_item_name_10001", R.string.app_item_name_10001);
        itemNameResIds.put("app_item_name_10002", R.string.app_item_name_10002);
        itemNameResIds.put("app_item_name_10003", R.string.app_item_name_10003);
        itemNameResIds.put("app_item_name_10004", R.string.app_item_name_10004);
        itemNameResIds.put("app_item_name_10005", R.string.app_item_name_10005);
        itemNameResIds.put("app_item_name_10006", R.string.app_item_name_10006);
        itemNameResIds.put("app_item_name_10007", R.string.app_item_name_10007);
        itemNameResIds.put("app_item_name_10008", R.string.app_item_name_10008);
        itemNameResIds.put("app_item_name_10009", R.string.app_item_name_10009);
        itemNameResIds.put("app_item_name_10010", R.string.app_item_name_10010);
        itemNameResIds.put("app_item_name_10011", R.string.app_item_name_10011);
        itemNameResIds.put("app_item_name_10012", R.string.app_item_name_10012);

        itemNameResIds.put("app_item_name_20001", R.string.app_item_name_20001);
        itemNameResIds.put("app_item_name_20002", R.string.app_item_name_20002);
        itemNameResIds.put("app_item_name_20003", R.string.app_item_name_20003);
        itemNameResIds.put("app_item_name_20004", R.string.app_item_name_20004);
        itemNameResIds.put("app_item_name_20005", R.string.app_item_name_20005);

        itemNameResIds.put("app_item_name_100002", R.string.app_item_name_100002);
        itemNameResIds.put("app_item_name_100007", R.string.app_item_name_100007);
        itemNameResIds.put("app_item_name_100012", R.string.app_item_name_100012);
        itemNameResIds.put("app_item_name_100017", R.string.app_item_name_100017);
        itemNameResIds.put("app_item_name_100022", R.string.app_item_name_100022);

        itemDescribeResIds.put("app_item_describe_10001", R.string.app_item_describe_10001);
        itemDescribeResIds.put("app_item_describe_10002", R.string.app_item_describe_10002);
        itemDescribeResIds.put("app_item_describe_10003", R.string.app_item_describe_10003);
        itemDescribeResIds.put("app_item_describe_10004", R.string.app_item_describe_10004);
        itemDescribeResIds.put("app_item_describe_10005", R.string.app_item_describe_10005);
        itemDescribeResIds.put("app_item_describe_10006", R.string.app_item_describe_10006);
        itemDescribeResIds.put("app_item_describe_10007", R.string.app_item_describe_10007);
        itemDescribeResIds.put("app_item_describe_10008", R.string.app_item_describe_10008);
        itemDescribeResIds.put("app_item_describe_10009", R.string.app_item_describe_10009);
        itemDescribeResIds.put("app_item_describe_10010", R.string.app_item_describe_10010);
        itemDescribeResIds.put("app_item_describe_10011", R.string.app_item_describe_10011);
        itemDescribeResIds.put("app_item_describe_10012", R.string.app_item_describe_10012);
        itemDescribeResIds.put("app_item_describe_100001", R.string.app_item_describe_100001);
        itemDescribeResIds.put("app_item_describe_2000001", R.string.app_item_describe_2000001);

    }

    public static String getItemName(String itemKey) {
        // If the application context is not yet available, resolveItemName returns an empty
        // string.
        Context context = BaseApplication.getContext();
        return resolveItemName(context, itemKey);
    }

    /**
     * Null key or context gives "", an unlisted key is returned unchanged, for example
     * "app_item_name_99999" returns itself, and a listed key gives its localized string.
     */
    public static String resolveItemName(Context context, String itemKey) {
        if (itemKey == null || context == null) {
            return "";
        }

        Integer resId = itemNameResIds.get(itemKey);
        if (resId == null) {
            return itemKey;
        }
        String key;
        try {
            // getString throws when the id has no entry in the current resources; the key is then
            // returned, as for an unlisted key.
            key = context.getString(resId);
        } catch (Exception e) {
            e.printStackTrace();
            return itemKey;
        }
        return key;
    }

    /**
     * Same rules as resolveItemName but against the description table, so
     * "app_item_describe_10001" resolves while "app_item_name_10001" comes back unchanged.
     */
    public static String resolveItemDescribe(Context context, String itemKey) {
        if (itemKey == null || context == null) {
            return "";
        }

        Integer resId = itemDescribeResIds.get(itemKey);
        if (resId == null) {
            return itemKey;
        }
        String key;
        try {
            // A lookup failure falls back to the raw key, not to an empty string.
            key = context.getString(resId);
        } catch (Exception e) {
            e.printStackTrace();
            return itemKey;
        }
        return key;
    }

    public static String getItemDescribe(String describeKey) {
        // Uses the application context, so a null context from BaseApplication yields an empty
        // string.
        Context context = BaseApplication.getContext();
        return resolveItemDescribe(context, describeKey);
    }

}
