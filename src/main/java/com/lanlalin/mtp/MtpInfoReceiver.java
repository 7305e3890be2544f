/*
 * Handles security info pushed by the SDK. It acts only on source 1, decodes the data and skips
 * results equal to "-1". The first decoded result that carries cert_md5 reports both certificate
 * hashes, once per application instance. Results with ids 9, 10 or 13 are then dropped. Anything
 * that meets MtpGuard.shouldForceCrash sends a kill-process token through MessageCenter. All other
 * results are reported with their threat label, and ids 8, 6, 5, 1 or 12 also set a stored
 * emulator flag.
 */
package com.lanlalin.mtp;

import android.util.Log;

import java.util.regex.Pattern;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.messager.MessageCenter;
import com.tencent.tersafe2.TP2Sdk;
import com.tencent.tp.TssInfoPublisher;

public class MtpInfoReceiver implements TssInfoPublisher.TssInfoReceiver {
    @Override
    public void onReceive(int source,String data) {
        if (source == 1){
            String result = TP2Sdk.decTssInfo(data);
            if (!result.equals("-1")) {
                // The flag is set before reporting, so later results do not report these hashes
                // again.
                if(result.contains("cert_md5") && !BaseApplication.getApp().isHasReportMd5()){
                    BaseApplication.getApp().setHasReportMd5(true);
                    ReportDataAdapter.onEvent(BaseApplication.getContext(), "mtp_info_cert_md5", MtpGuard.extractCertMd5(result));
                    ReportDataAdapter.onEvent(BaseApplication.getContext(), "mtp_info_apk_md5", MtpGuard.getApkSignatureMd5());
                }
                // Substring tests, so a text holding any of these ids is not reported or checked
                // further.
                boolean shouldReport = !result.contains("id=9") && !result.contains("id=10") && !result.contains("id=13");
                if (shouldReport) {
                    if (MtpGuard.shouldForceCrash(result)) {
                        ReportDataAdapter.onEvent(BaseApplication.getContext(), "mtp_info_cert_md5", "Crash ***** " + MtpGuard.extractCertMd5(result));
                        ReportDataAdapter.onEvent(BaseApplication.getContext(), "mtp_info_apk_md5","Crash ***** " + MtpGuard.getApkSignatureMd5());
                        // The token goes out through MessageCenter; this method does not end the
                        // process itself.
                        MessageCenter.getInstance().send("token.mtp.kill.process");
                    } else {
                        ReportDataAdapter.onEvent(BaseApplication.getContext(), "mtp_info_collection", MtpGuard.describeThreat(result) + "|" + result);
                        ReportDataAdapter.onEvent(BaseApplication.getContext(), "mtp_info_collection_with_user_id", AccountCenter.newInstance().userId.get() + "|" + MtpGuard.describeThreat(result) + "|" + result);

                        // The lookahead stops a longer id from matching a shorter one: "id=15"
                        // does not match 1, while "id=12" fails on 1 and then matches 12.
                        if( Pattern.compile("id=(8|6|5|1|12)(?!\\d)").matcher(result).find() &&
                                !SharedUtils.getBoolean(BaseApplication.getContext(), "key.is.open.emulator", false)){
                            // The flag is written only while it is still false, so it is set once
                            // and persists.
                            SharedUtils.putBoolean(BaseApplication.getContext(), "key.is.open.emulator", true);
                            Log.e("MTP", "Illegal environment detected!");
                        }
                    }
                }

            }
        }
    }
}
