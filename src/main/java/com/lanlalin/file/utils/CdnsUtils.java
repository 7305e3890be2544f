package com.lanlalin.file.utils;

import android.text.TextUtils;

import com.lanlalin.file.entity.CdnConfigDetail;
import com.lanlalin.file.entity.DownloadInfo;

import java.util.List;

/**
 * Moves downloads to another CDN when they are restarted.
 */
public class CdnsUtils {

    /**
     * For the recount-th restart each info takes the url of its CDN at recount modulo the number of
     * CDNs: with 3 CDNs, restart 4 takes the second. Infos without CDNs, and CDNs without a url,
     * keep their url.
     */
    public static void switchUrl(int recount, DownloadInfo[] infos) {
        if (infos == null) {
            return;
        }
        for (DownloadInfo info : infos) {
            if (info == null) {
                continue;
            }
            List<CdnConfigDetail> cdns = info.getCdns();
            if (cdns == null || cdns.isEmpty()) {
                continue;
            }
            String url = cdns.get(recount % cdns.size()).getUrl();
            if (!TextUtils.isEmpty(url)) {
                info.setUrl(url);
            }
        }
    }
}
