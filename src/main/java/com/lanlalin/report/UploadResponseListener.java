/*
 * Handles the server reply to one batch upload. On failure it reopens uploading and keeps the
 * events for a later tick; on success it deletes the sent events.
 */
package com.lanlalin.report;

import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.report.helper.ReportEventHelper;

import java.util.List;

class UploadResponseListener extends OnResponseListener {
    final List events;
    final BatchUploadCallback batchCallback;

    UploadResponseListener(BatchUploadCallback batchCallback, List events) {
        this.batchCallback = batchCallback;
        this.events = events;
    }

    @Override
    public void onError(int code, String error) {
        batchCallback.observer.service.setCanUpload(true);
    }

    @Override
    public void onServerError(int code) {
        batchCallback.observer.service.setCanUpload(true);
    }

    @Override
    public void onSuccess(Object o) {
        // `canUpload` stays false until the delete reports back, so the same events cannot be
        // uploaded again before they are removed.
        ReportEventHelper.getInstance().deleteEvents(events, new UploadSuccessCallback(this));
    }
}
