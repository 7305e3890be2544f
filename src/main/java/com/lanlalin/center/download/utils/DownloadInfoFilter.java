/*
 * Static helpers that narrow a MergeBuilder's download, unzip or verify entries to one type code,
 * plus a toast shown on the main thread. Each filter copies the builder's array into a list, drops
 * entries with an empty URL, and drops entries whose tag is non-empty and differs from the code.
 * Untagged entries are therefore kept. A filter returns null when the builder's array is null or
 * empty, and an empty array when every entry is removed. The builder's own array is not changed.
 */
package com.lanlalin.center.download.utils;

import android.content.Context;
import android.text.TextUtils;

import com.lanlalin.center.download.entity.MergeBuilder;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.file.entity.DownloadInfo;
import com.lanlalin.file.entity.UnzipInfo;
import com.lanlalin.file.entity.VerifyInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class DownloadInfoFilter {
    /**
     * Moves the toast onto the Android main thread, so it can be requested from a download thread.
     * Errors in delivery are only printed.
     */
    public static void showNegativeToast(Context context, int resId) {
        Observable.just(true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> showToastOnMain(context, resId, aBoolean), Throwable::printStackTrace);
    }

    private static void showToastOnMain(Context context, int resId, Boolean aBoolean) {
        AppToastUtils.showShortNegativeTipToast(context, resId);
    }

    /**
     * The download builder must be non-null, since it is dereferenced before any check. Example:
     * tags "MAP", "" and "APP" with code "MAP" keep the first two entries.
     */
    public static DownloadInfo[] filterDownloadInfos(MergeBuilder mergeBuilder, String filterCode) {
        if (mergeBuilder.getDownloadBuilder().getInfo() == null || mergeBuilder.getDownloadBuilder().getInfo().length <= 0) {
            return null;
        }

        List<DownloadInfo> downloadInfos = new ArrayList<>(Arrays.asList(mergeBuilder.getDownloadBuilder().getInfo()));
        Iterator iterator = downloadInfos.iterator();

        while (iterator.hasNext()) {
            DownloadInfo downloadInfo = (DownloadInfo) iterator.next();
            if (TextUtils.isEmpty(downloadInfo.getUrl())) {
                iterator.remove();
            } else if (!TextUtils.isEmpty((CharSequence) downloadInfo.getT()) && !((String) downloadInfo.getT()).equals(filterCode)) {
                iterator.remove();
            }
        }
        return (DownloadInfo[]) downloadInfos.toArray(new DownloadInfo[downloadInfos.size()]);
    }

    /**
     * The unzip builder must be non-null. The rules are the same as for download entries.
     */
    public static UnzipInfo[] filterUnzipInfos(MergeBuilder mergeBuilder, String filterCode) {
        if (mergeBuilder.getUnzipBuilder().getInfo() == null || mergeBuilder.getUnzipBuilder().getInfo().length <= 0) {
            return null;
        }

        List<UnzipInfo> unzipInfos = new ArrayList<>(Arrays.asList(mergeBuilder.getUnzipBuilder().getInfo()));

        Iterator iterator = unzipInfos.iterator();
        while (iterator.hasNext()) {
            UnzipInfo unzipInfo = (UnzipInfo) iterator.next();
            if (TextUtils.isEmpty(unzipInfo.getUrl())) {
                iterator.remove();
            } else if (!TextUtils.isEmpty((CharSequence) unzipInfo.getT()) && !((String) unzipInfo.getT()).equals(filterCode)) {
                iterator.remove();
            }
        }
        return (UnzipInfo[]) unzipInfos.toArray(new UnzipInfo[unzipInfos.size()]);
    }

    /**
     * The verify builder must be non-null. The rules are the same as for download entries.
     */
    public static VerifyInfo[] filterVerifyInfos(MergeBuilder mergeBuilder, String filterCode) {
        if (mergeBuilder.getVerifyBuilder().getInfo() == null || mergeBuilder.getVerifyBuilder().getInfo().length <= 0) {
            return null;
        }

        List<VerifyInfo> verifyInfos = new ArrayList<>(Arrays.asList(mergeBuilder.getVerifyBuilder().getInfo()));

        Iterator iterator = verifyInfos.iterator();
        while (iterator.hasNext()) {
            VerifyInfo verifyInfo = (VerifyInfo) iterator.next();
            if (TextUtils.isEmpty(verifyInfo.getUrl())) {
                iterator.remove();
            } else if (!TextUtils.isEmpty((CharSequence) verifyInfo.getT()) && !((String) verifyInfo.getT()).equals(filterCode)) {
                iterator.remove();
            }
        }
        return (VerifyInfo[]) verifyInfos.toArray(new VerifyInfo[verifyInfos.size()]);
    }
}
