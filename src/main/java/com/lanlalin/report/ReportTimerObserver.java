/*
 * Drives each upload cycle from the service's interval timer. On subscription it replaces the
 * service's stored disposable. Each tick either stops reporting, if the interval has become
 * non-positive, or starts a batch load when no upload is in flight. If the timer ends or fails, it
 * restarts the timer through the service.
 */
package com.lanlalin.report;

import android.content.Context;
import android.database.sqlite.SQLiteDatabaseLockedException;

import com.lanlalin.report.helper.ReportEventHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class ReportTimerObserver implements Observer<Long> {
    final SandboxReportService service;
    final Context context;

    ReportTimerObserver(SandboxReportService service, Context context) {
        this.service = service;
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Disposing the previous timer here means a restart never leaves two intervals ticking.
        if (service.getDisposable() != null) {
            service.getDisposable().dispose();
        }
        service.setDisposable(d);
    }

    @Override
    public void onNext(Long timer) {
        int interval = service.getReportInterval();

        // The interval is re-read on every tick, so storing 0 through `setReportInterval` stops
        // the timer at its next tick.
        if (interval <= 0) {
            service.stopTimerFor();
            return;
        }

        if (service.canUploadOf()) {
            try {
                // The flag is cleared before the load starts so an overlapping tick cannot begin a
                // second batch.
                service.setCanUpload(false);
                ReportEventHelper.getInstance().loadEvents(new BatchUploadCallback(this));
            } catch (SQLiteDatabaseLockedException e) {
                e.printStackTrace();
                service.setCanUpload(true);
            }
        }
    }

    @Override
    public void onComplete() {
        service.rescheduleFor();
    }

    @Override
    public void onError(Throwable e) {
        service.rescheduleFor();
    }
}
