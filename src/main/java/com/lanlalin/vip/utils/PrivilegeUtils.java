/*
 * Static helpers that read the subscription and product caches held by VipSubscriptionManager and
 * build the privilege lists shown for each membership tier. The lookups scan cached lists and take
 * the first match, falling back to false, null or an empty entity. The two list builders load
 * parallel string arrays and per-tier typed arrays from resources and join them by index into
 * PrivilegeInfo objects. buildPrivilegeList also fills tier-specific numbers into some detail
 * strings, while buildPrivilegeListFromStart skips the leading entries and keeps the details as
 * stored.
 */
package com.lanlalin.vip.utils;

import android.content.Context;
import android.content.res.TypedArray;

import com.lanlalin.center.entity.SubscribeInfo;
import com.lanlalin.center.entity.VipSubInfo;
import com.lanlalin.center.router.moduleInfo.pay.VipProductEntity;
import com.lanlalin.center.router.moduleInfo.pay.VipProductResponse;
import com.lanlalin.center.utils.VipSubscriptionManager;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.vip.R;
import com.lanlalin.vip.entity.PrivilegeInfo;

import java.util.ArrayList;
import java.util.List;

public class PrivilegeUtils {

    // Index of the first privilege returned by buildPrivilegeListFromStart
    private static int startIndex = 3;

    /**
     * Scans the cached entries for the first one whose vip type matches and returns its subscribe
     * flag; later entries with the same type are ignored, and a missing cache, a missing or empty
     * list, or no match all give false.
     */
    public static boolean isSubscribed(int vipType) {
        VipSubInfo vipSubInfo = VipSubscriptionManager.getInstance().getVipSubInfo();
        if (vipSubInfo != null && vipSubInfo.getSubInfo() != null && vipSubInfo.getSubInfo().size() > 0) {
            List<SubscribeInfo> subscribeInfos = vipSubInfo.getSubInfo();
            for (SubscribeInfo info : subscribeInfos) {
                if (info != null && info.getVipType() == vipType) {
                    return info.isSubscribe();
                }
            }
        }

        return false;
    }

    public static VipProductEntity findVipProductWithFlag(boolean isVip, int vipType, boolean isPriceAdjustmentFlag) {
        return findVipProduct(isVip, vipType);
    }

    /**
     * Flattens every product list in the cached response into one list, then returns the first
     * entry whose type is "vip" (isVip true) or "sub" (false), whose month count is 1 and whose
     * level equals vipType. For example, isVip true with vipType 3 picks the first one-month "vip"
     * product at level 3. When nothing matches, including a missing or empty response, a new empty
     * VipProductEntity is returned, so the result is never null.
     */
    public static VipProductEntity findVipProduct(boolean isVip, int vipType) {
        String type = "sub";
        if (isVip) {
            type = "vip";
        } else {
            type = "sub";
        }
        List<VipProductEntity> list = new ArrayList<>();
        VipProductResponse vipProductResponse = VipSubscriptionManager.getInstance().getProductResponse();
        if (vipProductResponse != null && vipProductResponse.getProducts() != null && vipProductResponse.getProducts().size() > 0) {
            for (List<VipProductEntity> aList : vipProductResponse.getProducts().values()) {
                list.addAll(aList);
            }
        }

        for (VipProductEntity entity : list) {
            // Calling equals on the local type string keeps a null entity type from throwing here.
            if (entity != null && type.equals(entity.getType()) && entity.getMonth() == 1 && vipType == entity.getLevel()) {
                return entity;
            }
        }

        VipProductEntity entity = new VipProductEntity();
        return entity;
    }

    /**
     * Same lookup as isSubscribed, but returns the first matching entry's end-date string, or null
     * when the cache, its list or a match is missing.
     */
    public static String getSubOverDate(int vipType) {
        VipSubInfo vipSubInfo = VipSubscriptionManager.getInstance().getVipSubInfo();
        if (vipSubInfo != null && vipSubInfo.getSubInfo() != null && vipSubInfo.getSubInfo().size() > 0) {
            List<SubscribeInfo> subscribeInfos = vipSubInfo.getSubInfo();
            for (SubscribeInfo info : subscribeInfos) {
                if (info != null && info.getVipType() == vipType) {
                    return info.getSubOverDateStr();
                }
            }
        }

        return null;
    }

    /**
     * Builds one PrivilegeInfo per title entry for the given tier. Titles, descriptions and detail
     * descriptions come from shared arrays, while thumbnails and detail images come from the
     * tier's own typed arrays. Every array must therefore be at least as long as the title array
     * and line up with it by index.
     */
    public static List<PrivilegeInfo> buildPrivilegeList(int vipType) {
        List<PrivilegeInfo> list = new ArrayList<>();

        int thumbnailArrayId = 0;
        int detailArrayId = 0;
        Context context = BaseApplication.getContext();
        String[] title = context.getResources().getStringArray(R.array.vip_privilege_detail_list_item_title);
        String[] desc = context.getResources().getStringArray(R.array.vip_privilege_detail_list_item_desc);
        String[] detailDesc = context.getResources().getStringArray(R.array.vip_privilege_detail_list_item_detail_desc);

        // Tiers 1 to 4 each select their own thumbnail and detail image arrays; any other value
        // leaves both ids at 0.
        switch (vipType) {
            case 1:
                thumbnailArrayId = R.array.vip_privilege_detail_vip_list_item_thumbnail_res;
                detailArrayId = R.array.vip_privilege_detail_vip_list_item_detail_res;
                break;
            case 2:
                thumbnailArrayId = R.array.vip_privilege_detail_vip_plus_list_item_thumbnail_res;
                detailArrayId = R.array.vip_privilege_detail_vip_plus_list_item_detail_res;
                break;
            case 3:
                thumbnailArrayId = R.array.vip_privilege_detail_mvp_list_item_thumbnail_res;
                detailArrayId = R.array.vip_privilege_detail_mvp_list_item_detail_res;
                break;
            case 4:
                thumbnailArrayId = R.array.vip_privilege_detail_mvp_plus_list_item_thumbnail_res;
                detailArrayId = R.array.vip_privilege_detail_mvp_plus_list_item_detail_res;
                break;
            default:
                break;
        }

        int length = title.length;
        // Obtained once before the loop and recycled after it, so each call hands both TypedArrays
        // back exactly once and reads nothing from them after recycling.
        TypedArray thumbnailArray = context.getResources().obtainTypedArray(thumbnailArrayId);
        TypedArray detailArray = context.getResources().obtainTypedArray(detailArrayId);

        // Detail strings are compared with the template resources by exact equality, so only
        // entries identical to desc_1, desc_6, desc_7 or desc_9 are rewritten; all others pass
        // through unchanged.
        for (int i = 0; i < length; i++) {
            String detail = detailDesc[i];
            // Each tier fills the same templates with its own values. For tiers 1 to 4, desc_1
            // gets 66, 360, 800 or 2000, desc_6 gets "1.5", "2", "3" or "3", and desc_7 gets
            // "1.2", "1.5", "2" or "2". For tier 3, for example, an entry equal to desc_1 becomes
            // String.format(desc_1, 800).
            switch (vipType) {
                case 1:
                    if (detail.equals(context.getResources().getString(R.string.vip_privilege_list_item_detail_desc_1))) {
                        detail = String.format(detail, 66);
                    } else if (detail.equals(context.getResources().getString(R.string.vip_privilege_list_item_detail_desc_6))) {
                        detail = String.format(detail, "1.5");
                    } else if (detail.equals(context.getResources().getString(R.string.vip_privilege_list_item_detail_desc_7))) {
                        detail = String.format(detail, "1.2");
                    }
                    break;
                case 2:
                    if (detail.equals(context.getResources().getString(R.string.vip_privilege_list_item_detail_desc_1))) {
                        detail = String.format(detail, 360);
                    } else if (detail.equals(context.getResources().getString(R.string.vip_privilege_list_item_detail_desc_6))) {
                        detail = String.format(detail, "2");
                    } else if (detail.equals(context.getResources().getString(R.string.vip_privilege_list_item_detail_desc_7))) {
                        detail = String.format(detail, "1.5");
                    } else if (detail.equals(context.getResources().getString(R.string.vip_privilege_list_item_detail_desc_9))) {
                        detail = context.getString(R.string.vip_privilege_list_item_detail_desc_9);
                    }
                    break;
                case 3:
                    if (detail.equals(context.getResources().getString(R.string.vip_privilege_list_item_detail_desc_1))) {
                        detail = String.format(detail, 800);
                    } else if (detail.equals(context.getResources().getString(R.string.vip_privilege_list_item_detail_desc_6))) {
                        detail = String.format(detail, "3");
                    } else if (detail.equals(context.getResources().getString(R.string.vip_privilege_list_item_detail_desc_7))) {
                        detail = String.format(detail, "2");
                    } else if (detail.equals(context.getResources().getString(R.string.vip_privilege_list_item_detail_desc_9))) {
                        // Tiers 3 and 4 swap the desc_9 entry for the separate desc_9_1 string
                        // instead of formatting it.
                        detail = context.getString(R.string.vip_privilege_list_item_detail_desc_9_1);
                    }
                    break;
                case 4:
                    if (detail.equals(context.getResources().getString(R.string.vip_privilege_list_item_detail_desc_1))) {
                        detail = String.format(detail, 2000);
                    } else if (detail.equals(context.getResources().getString(R.string.vip_privilege_list_item_detail_desc_6))) {
                        detail = String.format(detail, "3");
                    } else if (detail.equals(context.getResources().getString(R.string.vip_privilege_list_item_detail_desc_7))) {
                        detail = String.format(detail, "2");
                    } else if (detail.equals(context.getResources().getString(R.string.vip_privilege_list_item_detail_desc_9))) {
                        detail = context.getString(R.string.vip_privilege_list_item_detail_desc_9_1);
                    }
                    break;
                default:
                    break;
            }

            PrivilegeInfo info = new PrivilegeInfo();
            info.setVipType(vipType);
            info.setTitle(title[i]);
            info.setDesc(desc[i]);
            info.setDetailDesc(detail);
            // getResourceId falls back to 0 when the entry at i is not a resource reference.
            info.setThumbnailRes(thumbnailArray.getResourceId(i, 0));
            info.setDetailRes(detailArray.getResourceId(i, 0));
            list.add(info);
        }

        thumbnailArray.recycle();
        detailArray.recycle();

        return list;
    }

    /**
     * Works like buildPrivilegeList but starts at startIndex. With startIndex 3 and a title array
     * of 10 entries, for example, it returns the seven entries at indices 3 to 9. Detail
     * descriptions are copied as stored, with no tier values formatted in.
     */
    public static List<PrivilegeInfo> buildPrivilegeListFromStart(int vipType) {
        List<PrivilegeInfo> list = new ArrayList<>();

        int thumbnailArrayId = 0;
        int detailArrayId = 0;
        Context context = BaseApplication.getContext();
        String[] title = context.getResources().getStringArray(R.array.vip_privilege_detail_list_item_title);
        String[] desc = context.getResources().getStringArray(R.array.vip_privilege_detail_list_item_desc);
        String[] detailDesc = context.getResources().getStringArray(R.array.vip_privilege_detail_list_item_detail_desc);

        // Same tier-to-array mapping as in buildPrivilegeList.
        switch (vipType) {
            case 1:
                thumbnailArrayId = R.array.vip_privilege_detail_vip_list_item_thumbnail_res;
                detailArrayId = R.array.vip_privilege_detail_vip_list_item_detail_res;
                break;
            case 2:
                thumbnailArrayId = R.array.vip_privilege_detail_vip_plus_list_item_thumbnail_res;
                detailArrayId = R.array.vip_privilege_detail_vip_plus_list_item_detail_res;
                break;
            case 3:
                thumbnailArrayId = R.array.vip_privilege_detail_mvp_list_item_thumbnail_res;
                detailArrayId = R.array.vip_privilege_detail_mvp_list_item_detail_res;
                break;
            case 4:
                thumbnailArrayId = R.array.vip_privilege_detail_mvp_plus_list_item_thumbnail_res;
                detailArrayId = R.array.vip_privilege_detail_mvp_plus_list_item_detail_res;
                break;
            default:
                break;
        }

        int length = title.length;
        TypedArray thumbnailArray = context.getResources().obtainTypedArray(thumbnailArrayId);
        TypedArray detailArray = context.getResources().obtainTypedArray(detailArrayId);

        // startIndex is static state shared by all callers; if it is not below title.length, the
        // loop does not run and an empty list is returned.
        for (int i = startIndex; i < length; i++) {
            PrivilegeInfo info = new PrivilegeInfo();
            info.setVipType(vipType);
            info.setTitle(title[i]);
            info.setDesc(desc[i]);
            info.setDetailDesc(detailDesc[i]);
            info.setThumbnailRes(thumbnailArray.getResourceId(i, 0));
            info.setDetailRes(detailArray.getResourceId(i, 0));
            list.add(info);
        }

        thumbnailArray.recycle();
        detailArray.recycle();

        return list;
    }

}
