/*
 * Collects analytics events and uploads them in batches on a timer. In the main process, events
 * pass `EventChecker` and are saved through `ReportEventHelper`. Other processes send them via
 * `MessageMediator` to the main process, whose registered listener saves them. `updateTimer`
 * starts an RxJava interval whose `ReportTimerObserver` loads stored events each tick; the
 * callback chain then uploads and deletes them. The `canUpload` flag is shared across that chain,
 * so at most one batch is in flight. `running` gates saving: events reported while the timer is
 * stopped are dropped.
 */
package com.lanlalin.report;

import android.content.Context;
import android.os.Message;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.router.moduleApi.ISandboxReportService;
import com.lanlalin.center.utils.ProcessChecker;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.transformers.DataTransformers;
import com.lanlalin.common.utils.InProcessSharedUtils;
import com.lanlalin.greendao.entity.report.EventInfoRequest;
import com.lanlalin.messager.MessageMediator;
import com.lanlalin.messager.callback.Action1;
import com.lanlalin.messager.utils.MultiThreadHelper;
import com.lanlalin.report.helper.ReportEventHelper;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Registered under this route path so the service can be looked up by path through ARouter.
 */
@Route(path = "/sandboxReport/report")
public class SandboxReportService implements ISandboxReportService {

    private static final String EVENT = "event";
    private static final String SANDBOX_REPORT_EVENT = "sandbox.report.event";
    /**
     * Holds -1 until `updateTimer` copies a positive interval in, just before `startTimer` reads
     * it.
     */
    private int intervalSeconds = -1;
    private Disposable disposable;
    private boolean running = false;
    private String appName;
    /**
     * Cleared when a batch load starts and set again by whichever callback ends that batch; ticks
     * skip uploading while it is false.
     */
    private boolean canUpload = true;

    @Override
    public void init(Context context) {
    }


    /**
     * `subscribe` triggers `ReportTimerObserver.onSubscribe`, which disposes any earlier timer and
     * stores the new disposable. With the default 5, ticks arrive at 5 s, 10 s, 15 s and so on,
     * delivered on the global executor.
     */
    private void startTimer(Context context) {
        Observable
                .interval(intervalSeconds, TimeUnit.SECONDS)
                .observeOn(Schedulers.from(DataTransformers.getGlobalExecutor()))
                .subscribe(new ReportTimerObserver(this, context));

        // 对所有的埋点事件进行监听
        MessageMediator.INSTANCE.unRegisterMsg(getClass());
        MessageMediator.INSTANCE.registerMsg1(getClass(), SANDBOX_REPORT_EVENT, new Action1() {
            @Override
            public void onCall(Message message) {
                EventInfoRequest event = (EventInfoRequest) message.getData().getSerializable(EVENT);
                // Messages that arrive while the timer is stopped are discarded, the same as
                // direct calls in `reportEvent`.
                if (event == null || !running) {
                    return;
                }

                //参数检测
                if (EventChecker.isValid(event)) {
                    ReportEventHelper.getInstance().saveEvent(event);
                }
            }
        });
    }

    /**
     * Falls back to 0 when the account holder has no user id field.
     */
    private long currentUserId() {
        return AccountCenter.newInstance().userId != null ?
                AccountCenter.newInstance().userId.get() : 0L;
    }

    /**
     * Runs in a non-main process; the event is serialised into the message bundle so the
     * main-process listener can read it back under the same `EVENT` key.
     */
    private void postEvent(final String key, final String moduleName, final String action) {
        Message msg = Message.obtain();
        msg.getData().putSerializable(EVENT,
                new EventInfoRequest(key,
                        moduleName,
                        action,
                        currentUserId()));
        MessageMediator.INSTANCE.sendMsg1(SANDBOX_REPORT_EVENT, msg);
    }

    private void postEventWithValue(final String key, final String value,
                                    final String moduleName, final String action) {
        Message msg = Message.obtain();
        msg.getData().putSerializable(EVENT,
                new EventInfoRequest(key,
                        value,
                        moduleName,
                        action,
                        currentUserId()));
        MessageMediator.INSTANCE.sendMsg1(SANDBOX_REPORT_EVENT, msg);
    }

    private void updateTimer(Context context) {
        if (!ProcessChecker.isMainProcess()) {
            return;
        }

        // A zero or negative stored interval turns reporting off entirely, including the
        // cross-process listener.
        int interval = getReportInterval();
        if (interval <= 0) {
            stopTimer();
            return;
        }

        //确保timer仅启动一次，防止内部修改直接调用该方法的时候会多次启动
        if (!running) {
            this.intervalSeconds = interval;
            running = true;
            startTimer(context);
        }
    }

    /**
     * Stopping first clears `running`; without that, `updateTimer` would see the old timer as live
     * and would not start a new one.
     */
    private void reschedule() {
        stopTimer();
        updateTimer(BaseApplication.getContext());
    }

    /**
     * Stopping also removes the message listener, so events from other processes are dropped until
     * the next start.
     */
    private void stopTimer() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        running = false;
        MessageMediator.INSTANCE.unRegisterMsg(getClass());
    }

    @Override
    public void reportEvent(final String key, final String moduleName, final String action) {
        if (ProcessChecker.isMainProcess()) {
            // Events reported before `onCreate` starts the timer, or after it stops, are lost
            // rather than queued.
            if (!running) {
                return;
            }

            EventInfoRequest eventInfo = new EventInfoRequest(key,
                    moduleName,
                    action,
                    currentUserId());

            //参数检测
            if (EventChecker.isValid(eventInfo)) {
                ReportEventHelper.getInstance().saveEvent(eventInfo);
            }
        } else {
            // Posted through `MultiThreadHelper` so the caller does not build and send the message
            // itself.
            MultiThreadHelper.post(() -> postEvent(key, moduleName, action));
        }
    }

    @Override
    public void setReportInterval(int value) {
        InProcessSharedUtils.putInt(BaseApplication.getContext(), "key.report.internal", value);
        updateTimer(BaseApplication.getContext());
    }

    @Override
    public void reportEventWithValue(final String key, final String value,
                                     final String moduleName, final String action) {
        if (ProcessChecker.isMainProcess()) {
            if (!running) {
                return;
            }

            // Like `reportEvent`, this path saves the event only after passing it through
            // `EventChecker`.
            EventInfoRequest eventInfo = new EventInfoRequest(key,
                    value,
                    moduleName,
                    action,
                    currentUserId());
            if (EventChecker.isValid(eventInfo)) {
                ReportEventHelper.getInstance().saveEvent(eventInfo);
            }
        } else {
            MultiThreadHelper.post(() -> postEventWithValue(key, value, moduleName, action));
        }
    }

    @Override
    public int getReportInterval() {
        // The interval is in seconds and defaults to 5 when nothing has been stored.
        return InProcessSharedUtils.getInt(BaseApplication.getContext(), "key.report.internal", 5);
    }

    @Override
    public void onCreate(Context context, String appName) {
        this.appName = appName;
        updateTimer(context);
    }

    @Override
    public void onDestroy() {
        stopTimer();
    }

    /**
     * These package-private accessors let `ReportTimerObserver` and the upload callbacks share the
     * timer handle and the upload flag.
     */
    Disposable getDisposable() {
        return disposable;
    }

    void setDisposable(Disposable disposable) {
        this.disposable = disposable;
    }

    String getAppName() {
        return appName;
    }

    boolean canUploadOf() {
        return canUpload;
    }

    void setCanUpload(boolean canUpload) {
        this.canUpload = canUpload;
    }

    void stopTimerFor() {
        stopTimer();
    }

    void rescheduleFor() {
        reschedule();
    }
}
