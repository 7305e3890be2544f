package com.lanlalin.report.helper;

import android.database.sqlite.SQLiteDatabaseLockedException;

import com.lanlalin.greendao.base.DaoCallback;
import com.lanlalin.greendao.entity.EventInfoRequestDao;
import com.lanlalin.greendao.entity.report.EventInfoRequest;
import com.lanlalin.greendao.helper.GreenDaoHelper2;

import java.util.List;

/**
 * The events SandboxReportService keeps until they are uploaded, in the app database's
 * EVENT_INFO_REQUEST table. Each call works on the caller's thread (the timer's ticks come on the
 * global executor); a locked database is left to the caller, which tries again on its next tick.
 */
public class ReportEventHelper {

    private static ReportEventHelper instance;

    public static synchronized ReportEventHelper getInstance() {
        if (instance == null) {
            instance = new ReportEventHelper();
        }
        return instance;
    }

    private EventInfoRequestDao dao() {
        return GreenDaoHelper2.getInstance().getDaoSession().getEventInfoRequestDao();
    }

    public void saveEvent(EventInfoRequest event) {
        dao().insert(event);
    }

    /** Passes every stored event, oldest first. */
    public void loadEvents(DaoCallback<List<EventInfoRequest>> callback) {
        List<EventInfoRequest> events;
        try {
            events = dao().queryBuilder().orderAsc(EventInfoRequestDao.Properties.ID).list();
        } catch (SQLiteDatabaseLockedException e) {
            throw e;
        } catch (RuntimeException e) {
            callback.onError(-1, e.getMessage());
            return;
        }
        callback.onSuccess(events);
    }

    @SuppressWarnings("unchecked")
    public void deleteEvents(List events, DaoCallback<EventInfoRequest> callback) {
        try {
            dao().deleteInTx((List<EventInfoRequest>) events);
        } catch (RuntimeException e) {
            callback.onError(-1, e.getMessage());
            return;
        }
        callback.onSuccess(null);
    }
}
