/*
 * Receives the stored events loaded for one timer tick and starts their upload. An empty result,
 * or a load error, ends the batch at once by setting `canUpload` back to true.
 */
package com.lanlalin.report;

import com.lanlalin.greendao.base.DaoCallback;
import com.lanlalin.greendao.entity.report.EventInfoRequest;
import com.lanlalin.greendao.entity.report.EventRequest;
import com.lanlalin.report.web.ReportApi;

import java.util.ArrayList;
import java.util.List;

class BatchUploadCallback implements DaoCallback<List<EventInfoRequest>> {
    final ReportTimerObserver observer;

    BatchUploadCallback(ReportTimerObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onSuccess(List<EventInfoRequest> eventInfoRequests) {
        if (eventInfoRequests.size() > 0) {
            // The upload and the later delete both work on this copy, so exactly the events that
            // were sent are the ones removed.
            List<EventInfoRequest> list = new ArrayList<>(eventInfoRequests);
            if (list.size() > 0) {
                // The batch is tagged with the app name given to the service's `onCreate`.
                ReportApi.uploadEvents(observer.context,
                        new EventRequest(list, observer.service.getAppName()),
                        new UploadResponseListener(this, list));
            } else {
                observer.service.setCanUpload(true);
            }
        } else {
            // 上传为空，证明没有事件需要上传
            observer.service.setCanUpload(true);
        }
    }

    @Override
    public void onError(int code, String error) {
        // A failed load ends the batch, so the next tick can try again.
        observer.service.setCanUpload(true);
    }
}
