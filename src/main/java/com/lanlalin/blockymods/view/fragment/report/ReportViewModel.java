/*
 * Builds a ReportRequest for one user and posts it. The reason string depends on the button
 * pressed, and the request type is the location the page was opened from. A successful post closes
 * the page; on failure the page stays open so the user can try again.
 */
package com.lanlalin.blockymods.view.fragment.report;

import android.app.Activity;

import com.lanlalin.blockymods.R;
import com.lanlalin.center.entity.ReportRequest;
import com.lanlalin.center.web.UserApi;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.utils.AppToastUtils;

/**
 * The report page: submit reports the user for bad behaviour, other for another reason; cancel
 * and close leave the page.
 */
public class ReportViewModel extends ViewModel {

    public final ReplyCommand cancelCommand;
    public final ReplyCommand closeCommand;
    public final ReplyCommand otherCommand;
    public final ReplyCommand submitCommand;
    private final Activity activity;
    private final long userId;
    private final int location;

    public ReportViewModel(Activity activity, long userId, int location) {
        this.activity = activity;
        this.userId = userId;
        this.location = location;
        // The commands are created after the fields are assigned, because report() reads userId
        // and location when a command runs.
        cancelCommand = new ReplyCommand<>(activity::finish);
        closeCommand = new ReplyCommand<>(activity::finish);
        otherCommand = new ReplyCommand<>(() -> report("other"));
        submitCommand = new ReplyCommand<>(() -> report("behaviour"));
    }

    private void report(String reason) {
        ReportRequest request = new ReportRequest();
        request.setTargetId(userId);
        // The location number is sent as text; location 2, for example, becomes "2".
        request.setType(String.valueOf(location));
        request.setReason(reason);
        UserApi.postReport(activity, request, new OnResponseListener<Object>() {
            @Override
            public void onSuccess(Object result) {
                AppToastUtils.showShortPositiveTipToast(activity, R.string.report_sent);
                // The toast is shown first and the activity is finished next, so the confirmation
                // is still visible after the page closes.
                activity.finish();
            }

            @Override
            public void onError(int code, String message) {
                // Both failure paths use the server error tip, and the page stays open.
                ServerOnError.showOnServerError(activity, code);
            }

            @Override
            public void onServerError(int code) {
                ServerOnError.showOnServerError(activity, code);
            }
        });
    }
}
