/*
 * Fetches tribe data through TribeApi and writes it to shared state. Base info goes into
 * TribeCenter, the same-region flag into SameRegionState, gold into TribeCenter.tribeGolds, and
 * the notice into a dialog shown once per distinct text. Building a loader starts the base-info
 * request at once, and that request hands loadTribeGold to updateBaseInfo as a callback.
 * loadTribeNotice runs only when called. Every request reports failures by code through
 * TribeOnError or ServerOnError.
 */
package com.lanlalin.blockymods.view.fragment.tribeoverview;

import android.content.Context;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.entity.TribeNoticeGet;
import com.lanlalin.blockymods.utils.logic.RongIMLogic;
import com.lanlalin.blockymods.view.dialog.TribeNoticeDialog;
import com.lanlalin.blockymods.web.TribeApi;
import com.lanlalin.blockymods.web.error.TribeOnError;
import com.lanlalin.center.entity.TribeCenter;
import com.lanlalin.center.entity.TribeDetail;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.utils.SharedUtils;

public class TribeOverviewLoader {
    private Context context;

    public TribeOverviewLoader(Context context) {
        this.context = context;
        // The request goes out from the constructor, so every new loader triggers a base-info
        // fetch.
        loadTribeBaseInfo();
    }

    public void loadTribeNotice() {
        TribeApi.getTribeNotice(context, new OnResponseListener<TribeNoticeGet>() {
            @Override
            public void onSuccess(TribeNoticeGet tribeNoticeGet) {
                if (tribeNoticeGet != null) {
                    // The last shown notice is kept in shared preferences under
                    // "tribe.notice.content". A notice appears only when its text differs from
                    // that stored value. The text is saved before the dialog shows, so the same
                    // text is not shown twice. Null content is neither saved nor shown.
                    String previousNotice = SharedUtils.getString(context, "tribe.notice.content");
                    if (tribeNoticeGet.getContent() != null && !tribeNoticeGet.getContent().equals(previousNotice)) {
                        SharedUtils.putString(context, "tribe.notice.content", tribeNoticeGet.getContent());
                        new TribeNoticeDialog(context)
                                .setTitle(context.getString(R.string.tribe_notice_title))
                                .setButtonText(context.getString(R.string.close))
                                .setDetails(tribeNoticeGet.getContent())
                                .show();
                    }
                }
            }

            @Override
            public void onError(int code, String message) {
                TribeOnError.showErrorTip(context, code);
            }

            @Override
            public void onServerError(int code) {
                ServerOnError.showOnServerError(context, code);
            }
        });
    }

    /**
     * Static so the base-info callback can call it with just a context; it overwrites tribeGolds
     * with whatever Long arrives.
     */
    public static void loadTribeGold(Context context) {
        TribeApi.getMyTribeGold(context, new OnResponseListener<Long>() {
            @Override
            public void onSuccess(Long result) {
                TribeCenter.newInstance().tribeGolds.set(result);
            }

            @Override
            public void onError(int code, String message) {
                TribeOnError.showErrorTip(context, code);
            }

            @Override
            public void onServerError(int code) {
                ServerOnError.showOnServerError(context, code);
            }
        });
    }

    protected void loadTribeBaseInfo() {
        TribeApi.tribeBaseInfo(context, new OnResponseListener<TribeDetail>() {
            @Override
            public void onSuccess(TribeDetail detail) {
                // The region flag changes only when a region is present: diffRegion 0 sets true,
                // and any other value sets false.
                if (detail != null && detail.getRegion() != null) {
                    SameRegionState.INSTANCE.setSameRegion(detail.getDiffRegion() == 0);
                }
                if (detail == null) {
                    return;
                }
                // loadTribeGold is passed as a callback; when it runs depends on updateBaseInfo.
                TribeCenter.newInstance().updateBaseInfo(detail.getName(), detail.getHeadPic(), detail.getLevel(), detail.getFreeVerify(), () -> loadTribeGold( context));
                TribeCenter.newInstance().updateDetailInfo(detail);
                // The group name gets the main_tribe label in parentheses; for example, name Stone
                // with label Tribe becomes Stone(Tribe).
                RongIMLogic.refreshGroupInfo(detail.getClanId(),
                        detail.getName() + "(" + context.getString(R.string.main_tribe) + ")",
                        detail.getHeadPic());
            }

            @Override
            public void onError(int code, String message) {
                // The error message text is unused; the code alone picks the tip.
                TribeOnError.showErrorTip(context, code);
            }

            @Override
            public void onServerError(int code) {
                ServerOnError.showOnServerError(context, code);
            }
        });
    }
}
