/*
 * Ends a batch once the sent events have been deleted: whether the delete succeeds or fails, it
 * sets `canUpload` back to true for the next tick.
 */
package com.lanlalin.report;

import com.lanlalin.greendao.base.DaoCallback;
import com.lanlalin.greendao.entity.report.EventInfoRequest;

class UploadSuccessCallback implements DaoCallback<EventInfoRequest> {
    final UploadResponseListener listener;

    UploadSuccessCallback(UploadResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(EventInfoRequest eventInfoRequest) {
        listener.batchCallback.observer.service.setCanUpload(true);
    }

    @Override
    public void onError(int code, String error) {
        listener.batchCallback.observer.service.setCanUpload(true);
    }
}
