/*
 * Routed implementation of IHalloweenService that opens event screens, answers whether an event
 * can be joined, and fetches event background images. Both opening paths load all event info
 * through EventApi, sort it by priority, split each activityId, then match one entry and branch on
 * its stage. The branch shows a not-start toast, shows the 8006 error toast, or saves the filtered
 * response into the ChestManager singleton, sets its eventId and launches EventMainActivity.
 * checkEventStatus answers from the allEventInfo cache when present, otherwise loads and caches
 * it, and activityIds gates it and isActivityEnabled. Background images are cached in ChestManager
 * and, when the server reports a newer version, downloaded on the shared thread pool into
 * app-private storage.
 */
package com.lanlalin.halloween;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanlalin.center.entity.ClapFaceImageUserNoReminderTodayReq;
import com.lanlalin.center.entity.EventSoBgInfo;
import com.lanlalin.center.listener.ActionCallback;
import com.lanlalin.center.router.moduleApi.IHalloweenService;
import com.lanlalin.center.utils.AppUtils;
import com.lanlalin.center.utils.DurationFormatter;
import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.file.builder.DownloadBuilder;
import com.lanlalin.file.download.DownloadHandler;
import com.lanlalin.file.entity.DownloadInfo;
import com.lanlalin.file.entity.Progress;
import com.lanlalin.file.interfaces.OnDownloadListener;
import com.lanlalin.greendao.entity.ClapFaceImageResponse;
import com.lanlalin.halloween.entity.AllEventInfoResponse;
import com.lanlalin.halloween.entity.EventConfigInfo;
import com.lanlalin.halloween.utils.EventConfigFilter;
import com.lanlalin.halloween.view.activity.main.EventMainActivity;
import com.lanlalin.halloween.view.dialog.newlimit.LimitedSuitDialog;
import com.lanlalin.halloween.view.dialog.newrecharge.NewRechargeFragment;
import com.lanlalin.halloween.view.template.ChestManager;
import com.lanlalin.halloween.view.template.config.EventConfigHelper;
import com.lanlalin.halloween.view.template.fragment.newproduce.NewProduceDialog;
import com.lanlalin.halloween.web.EventApi;
import com.lanlalin.center.web.error.EventOnError;

import java.io.File;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import zlc.season.rxdownload4.download.utils.HttpUtilKt;

/**
 * ARouter registers this class under this path, so callers obtain the service through the router
 * by path rather than by constructing it.
 */
@Route(path = "/halloween/service")
public class HalloweenService implements IHalloweenService {

    /**
     * Response cached for checkEventStatus; it is set only through storeAllEventInfo from that
     * method's network path, and while it holds a status list no new load is made there.
     */
    private AllEventInfoResponse allEventInfo;

    /**
     * Activity names treated as enabled; when null or empty, checkEventStatus answers stage 1 with
     * endAfter -1 and isActivityEnabled returns false.
     */
    private List<String> activityIds;


    /**
     * Does nothing; both fields start out null and no Context is kept.
     */
    @Override
    public void init(Context context) {

    }

    /**
     * Returns a new recharge fragment for the activity name and leaves hosting to the caller,
     * whereas openNewRecharge launches it itself.
     */
    @Override
    public Fragment getRechargeFragment(String activityName) {
        return NewRechargeFragment.newInstance(activityName);
    }

    @Override
    public void openNewRecharge(Context context, String activityName){
        Bundle bundle = new Bundle();
        // The activity name travels in the bundle under this key because TemplateLauncher is given
        // the fragment class rather than an instance built with arguments.
        bundle.putString("NEW_RECHARGE_ACTIVITY_ID", activityName);
        TemplateLauncher.startNoToolbarTemplateWithBundle(context, NewRechargeFragment.class, bundle);
    }

    /**
     * Template type "1" goes to showEventByActivityId, which matches the full activityId; every
     * other type matches on the eventId derived from activityName and branches on stage and
     * template type.
     */
    @Override
    public void openEventByActivity(Context context, String activityName) {
        //对于设定为模板的活动
        if (EventConfigHelper.getTemplateType(activityName).equals("1")) {
            showEventByActivityId(context, activityName);
        } else {
            EventApi.loadAllEventInfo(context, new OnResponseListener<AllEventInfoResponse>() {
                @Override
                public void onSuccess(AllEventInfoResponse result) {
                    // A missing or empty list ends silently with no toast, unlike a list without a
                    // match, which ends with the 8006 toast.
                    if (result == null || result.getStatusList() == null || result.getStatusList().size() <= 0) {
                        return;
                    }
                    // Negating the comparison sorts by priority descending, so the
                    // highest-priority entry of an event is the one acted on; priorities 1, 5, 3
                    // become 5, 3, 1.
                    Collections.sort(result.getStatusList(), (eventConfigInfo, t1) -> -Integer.compare(eventConfigInfo.getPriority(), t1.getPriority()));
                    //将每个活动的ActivityId拆解，得出eventId和templateNum,用于下一步判断是否是该活动
                    for (EventConfigInfo info : result.getStatusList()) {
                        // This split has to run on every entry before the matching loop below,
                        // which reads the eventId it produces.
                        info.extractEventIdAndTempNumFromActivityId();
                    }
                    //循环判断接口返回的信息是否有正在活动中的活动
                    String templateType  = EventConfigHelper.getTemplateType(activityName);
                    String eventId  = EventConfigHelper.getEventId(activityName);
                    for (EventConfigInfo info : result.getStatusList()) {
                        // Matching on eventId means an entry with any template number of that
                        // event qualifies; the first match in priority order decides, and every
                        // branch returns.
                        if (info != null && info.getEventId().equals(eventId)) {
                            // Stage 0 still opens the page for template type "0", with completed
                            // events removed; any other type gets the not-start toast.
                            if (info.getStage() == 0) {
                                if (templateType.equals("0")) {
                                    // Stage 0 strips completed events while stages 1 and 2 strip
                                    // expired ones, before the list is saved into ChestManager.
                                    EventConfigFilter.removeCompletedEvents(result.getStatusList());
                                    ChestManager.getInstance().saveEventInfo(result);
                                    // Saving the list and setting the singleton's eventId both
                                    // happen before openEventMainActivity, so that state is in
                                    // place when the new screen starts.
                                    ChestManager.getInstance().eventId = info.getEventId();
                                    // The tag differs per branch (enterEventHome1, 2 or 3), which
                                    // lets the entry path be told apart.
                                    ChestManager.openEventPage(context, ChestManager.getInstance().eventId, "enterEventHome1");
                                    openEventMainActivity(context);
                                    // The report name is looked up from activityName's eventId,
                                    // which equals info.getEventId() at this point.
                                    ReportDataAdapter.onEvent(context, "act_show_time", EventConfigHelper.getReportEventName(eventId));
                                    return;
                                } else {
                                    // Days and hours both come from startAfter and fill the two
                                    // placeholders of event_not_start_tips as strings.
                                    int daysPart = DurationFormatter.getDaysPart(info.getStartAfter());
                                    int hoursPart = DurationFormatter.getHoursPart(info.getStartAfter());

                                    AppToastUtils.showShortNegativeTipToast(context, context.getString(R.string.event_not_start_tips, String.valueOf(daysPart), String.valueOf(hoursPart)));
                                    return;
                                }
                            } else if (info.getStage() == 2) {
                                if (templateType.equals("0")) {
                                    EventConfigFilter.removeExpiredEvents(result.getStatusList());
                                    ChestManager.getInstance().saveEventInfo(result);
                                    ChestManager.getInstance().eventId = info.getEventId();
                                    ChestManager.openEventPage(context, ChestManager.getInstance().eventId, "enterEventHome2");
                                    openEventMainActivity(context);
                                    ReportDataAdapter.onEvent(context, "act_show_time", EventConfigHelper.getReportEventName(eventId));
                                    return;
                                } else {
                                    AppToastUtils.showShortNegativeTipToast(context, R.string.halloween_error_8006);
                                    return;
                                }
                            } else if (info.getStage() == 1) {
                                EventConfigFilter.removeExpiredEvents(result.getStatusList());
                                ChestManager.getInstance().saveEventInfo(result);
                                ChestManager.getInstance().eventId = info.getEventId();
                                ChestManager.openEventPage(context, ChestManager.getInstance().eventId, "enterEventHome3");
                                openEventMainActivity(context);
                                ReportDataAdapter.onEvent(context, "act_show_time", EventConfigHelper.getReportEventName(eventId));
                                return;
                            } else {
                                // Any other stage, such as 3, stops here without a toast, and
                                // later entries are not examined.
                                return;
                            }
                        }
                    }
                    //没有找到对应的活动，显示8006错误
                    AppToastUtils.showShortNegativeTipToast(context, R.string.halloween_error_8006);
                }

                @Override
                public void onError(int code, String message) {
                    // Error codes are turned into a tip by EventOnError; the message text is not
                    // used.
                    EventOnError.showEventErrorTip(context, code);
                }

                @Override
                public void onServerError(int code) {
                    ServerOnError.showOnServerError(context, code);
                }
            });
        }
    }

    /**
     * Template variant: matches the full activityId instead of the eventId; stage 0 shows the
     * not-start toast, stage 3 the 8006 toast, and stages 1 and 2 open the page.
     */
    private void showEventByActivityId(@NonNull Context context, String activityId) {
        EventApi.loadAllEventInfo(context, new OnResponseListener<AllEventInfoResponse>() {
            @Override
            public void onSuccess(AllEventInfoResponse result) {
                if (result == null || result.getStatusList() == null || result.getStatusList().size() <= 0) {
                    return;
                }
                //按优先级降序排序
                Collections.sort(result.getStatusList(), (eventConfigInfo, t1) -> -Integer.compare(eventConfigInfo.getPriority(), t1.getPriority()));
                //将每个活动的ActivityId拆解，得出eventId和templateNum,用于下一步判断是否是该活动
                for (EventConfigInfo info : result.getStatusList()) {
                    info.extractEventIdAndTempNumFromActivityId();
                }
                //循环判断接口返回的信息是否有正在活动中的活动
                for (EventConfigInfo info : result.getStatusList()) {
                    if (info != null) {
                        // Entries with an empty activityId cannot match; each one triggers
                        // openEventPage with tag enterSevenDayTaskHome and the loop goes on, so
                        // this may fire several times before a match or before the 8006 toast.
                        if (!TextUtils.isEmpty(info.getActivityId())) {
                            //符合设定活动的ActivityId
                            if (info.getActivityId().equals(activityId)) {
                                if (info.getStage() == 0) {
                                    int daysPart = DurationFormatter.getDaysPart(info.getStartAfter());
                                    int hoursPart = DurationFormatter.getHoursPart(info.getStartAfter());
                                    AppToastUtils.showShortNegativeTipToast(context, context.getString(R.string.event_not_start_tips, String.valueOf(daysPart), String.valueOf(hoursPart)));
                                    return;
                                } else if (info.getStage() == 3) {
                                    AppToastUtils.showShortNegativeTipToast(context, R.string.halloween_error_8006);
                                    return;
                                } else if(info.getStage() == 2 || info.getStage() == 1){
                                    // Unlike the non-template path, openEventPage is not called
                                    // before the screen is launched here.
                                    EventConfigFilter.removeExpiredEvents(result.getStatusList());
                                    ChestManager.getInstance().saveEventInfo(result);
                                    ChestManager.getInstance().eventId = info.getEventId();
                                    openEventMainActivity(context);
                                    // The report name comes from the matched entry's own eventId,
                                    // since activityName is not split in this path.
                                    ReportDataAdapter.onEvent(context, "act_show_time", EventConfigHelper.getReportEventName(info.getEventId()));
                                    return;
                                } else {
                                    // Any other stage ends silently without a toast.
                                    return;
                                }
                            }
                        } else {
                            ChestManager.openEventPage(context, info.getEventId(), "enterSevenDayTaskHome");
                        }
                    }
                }
                //都不满足条件，显示8006错误
                AppToastUtils.showShortNegativeTipToast(context, R.string.halloween_error_8006);
            }

            @Override
            public void onError(int code, String message) {
                EventOnError.showEventErrorTip(context, code);
            }

            @Override
            public void onServerError(int code) {
                ServerOnError.showOnServerError(context, code);
            }
        });
    }

    /**
     * Background info is cached in ChestManager on every success, then either downloaded when the
     * server has a newer version or only has its file names recorded.
     */
    @Override
    public void loadEventBgPics(@NonNull Context applicationContext) {
        EventApi.getEventBgPics(new OnResponseListener<EventSoBgInfo>() {
            @Override
            public void onSuccess(EventSoBgInfo info) {
                if (info != null) {
                    ChestManager.cacheEventBg(info);
                    if (info.getNeedUpdate()) {
                        int version = SharedUtils.getInt(applicationContext, "eventBgVersion", 0);
                        // With a stored version of 3 and newest 4 the images download; with 4 and
                        // 4 only names are recorded; with no stored value 0 is assumed, so any
                        // positive newest version downloads.
                        if (version < info.getNewestVersion()) {
                            // The new version is stored only when there are images and the
                            // activity check passes; otherwise nothing is downloaded or recorded
                            // on this call and the stored version stays, so the next call tries
                            // again.
                            if (info.getImages().size() > 0 && AppUtils.isActivityAlive(applicationContext)) {
                                SharedUtils.putInt(applicationContext, "eventBgVersion", info.getNewestVersion());
                                // Downloads run later on pool threads, so they keep the
                                // application context rather than the passed one.
                                final Context context1 = applicationContext.getApplicationContext();
                                for (String bgUrl : info.getImages()) {
                                    // One pool task per URL, so images download in parallel and
                                    // each records its own file name.
                                    BaseApplication.getThreadPool().execute(() -> downloadImage(bgUrl, context1));
                                }
                            }
                        } else {
                            cacheBgImageNames(info);
                        }
                    } else {
                        cacheBgImageNames(info);
                    }
                }
            }

            // Failures are ignored, leaving whatever ChestManager already cached.
            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onServerError(int code) {

            }

            private void downloadImage(String bgUrl, Context context1) {
                downloadBgFile(bgUrl, context1);
            }
        });
    }

    //记录背景图的文件名
    private void cacheBgImageNames(EventSoBgInfo info) {
        // Names are taken from the file-name part of each URL, the same names under which
        // downloadBgFile saves, so files downloaded earlier can be found by name.
        if (info.getImages().size() > 0) {
            for (String bgUrl : info.getImages()) {
                ChestManager.addBgImageName(HttpUtilKt.getFileNameFromUrl(bgUrl));
            }
        }
    }

    //申请活动背景图的下载任务
    private void downloadBgFile(String url, @NonNull Context context) {
        String title = HttpUtilKt.getFileNameFromUrl(url);
        ChestManager.addBgImageName(title);
        // Images go under the app-private "resources" directory in Media/Decorate/app, and the
        // same directory is used as the save path below.
        String path = context.getApplicationContext().getDir("resources", Context.MODE_PRIVATE).getPath() + "/Media/Decorate/app";
        // Without a file name from the URL there is nothing to save under, so no download starts.
        if (TextUtils.isEmpty(title)) {
            return;
        }
        File file = new File(path, title);
        // A file of the same name is deleted first so the download writes a fresh copy instead of
        // meeting the old one.
        if (file.exists()) {
            file.delete();
        }
        DownloadInfo info = new DownloadInfo<>()
                .setUrl(url)
                .setSavePath(path);

        new DownloadHandler(new DownloadBuilder().setInfo(info)
                .setSchedulerRet(1)
                .setDownloadListener(new OnDownloadListener() {
                    @Override
                    public void onSubscribe(Throwable disposable) {
                        OnDownloadListener.super.onSubscribe(disposable);
                    }

                    @Override
                    public void onNext(Progress progress) {
                        OnDownloadListener.super.onNext(progress);
                    }

                    @Override
                    public void onComplete(Progress progress) {

                    }

                    // Errors are only printed; the file name stays recorded and nothing is retried
                    // here.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                })).process();
    }

    private void storeAllEventInfo(AllEventInfoResponse info){
        this.allEventInfo = info;
    }

    //判断这个活动是否可以参与
    @Override
    public void checkEventStatus(Context context, String activityName, ActionCallback callback){
        if(activityIds != null && activityIds.size() > 0 && activityIds.contains(activityName) ){
                if (EventConfigHelper.getTemplateType(activityName).equals("0")){
                    callback.onResult(1, -1L);
                    return;
                }
                // The cached path calls the callback for each entry whose activityId matches, and
                // not at all when none match.
                if(allEventInfo != null && allEventInfo.getStatusList() != null){
                    Iterator<EventConfigInfo> iter =  allEventInfo.getStatusList().iterator();
                    while(iter.hasNext()){
                        EventConfigInfo info = iter.next();
                        // The cached path compares the raw activityId, as the network path does.
                        String activityId = info.getActivityId();
                        if(activityName.equals(activityId)){
                            callback.onResult(info.getStage(),info.getEndAfter());
                        }
                    }
                }else {
                    // The response is cached before matching so later calls take the cached path;
                    // only the first match is reported, and a null response, no match or an error
                    // leaves the callback uncalled.
                    EventApi.loadAllEventInfo(context, new OnResponseListener<AllEventInfoResponse>() {
                        @Override
                        public void onSuccess( AllEventInfoResponse result) {
                            if(result  != null && result.getStatusList() != null){
                                storeAllEventInfo(result);
                                Iterator<EventConfigInfo> iter =  result.getStatusList().iterator();
                                while(iter.hasNext()){
                                    EventConfigInfo info = iter.next();
                                    if(activityName.equals(info.getActivityId())){
                                        callback.onResult(info.getStage(), info.getEndAfter());
                                        return ;
                                    }
                                }
                            }
                        }
                        @Override
                        public void onError(int code, String message) {

                        }

                        @Override
                        public void onServerError(int code) {

                        }
                    });
                }
        }else{
            callback.onResult(1, -1L);
        }
    }

    @Override
    public boolean isActivityEnabled(String activityName){
        // Only membership in activityIds is checked; event stage plays no part.
        return (activityIds != null) && activityIds.contains(activityName);
    }

    @Override
    public void getClapFaceImages(@NonNull Context context, OnResponseListener<List<ClapFaceImageResponse>> listener) {
        // The listener goes straight to EventApi, so results and errors reach the caller directly.
        EventApi.getClapFaceImageResponse(listener);
    }

    @Override
    public void submitClapFaceNoReminder(Context context, ClapFaceImageUserNoReminderTodayReq request, OnResponseListener<Object> listener) {
        // Forwards the request and listener unchanged; no response handling happens here.
        EventApi.clapFaceImageUserNoReminderToday(context, request, listener);
    }

    @Override
    public void showNewProduceDialog(Context context, String activityId) {
        // The dialog is built on the given context and shown at once, so the context must be able
        // to host a dialog.
        NewProduceDialog dialog = new NewProduceDialog(context, activityId);
        dialog.show();
    }

    @Override
    public void showLimitedSuitDialog(Context context, String activityId){
        LimitedSuitDialog dialog = new LimitedSuitDialog(context, activityId);
        dialog.show();
    }

    /**
     * Launches EventMainActivity with a plain intent carrying no extras; callers store the event
     * data in ChestManager beforehand.
     */
    private void openEventMainActivity(Context context) {
        Intent intent = new Intent(context, EventMainActivity.class);
        context.startActivity(intent);
    }
}
