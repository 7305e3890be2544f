/*
 * Requests a seven-day task reward through EventApi and hands the response to a callback, while
 * error codes go to the shared tip helpers and never reach the callback.
 */
package com.lanlalin.halloween.view.template.fragment.task.tasks;

import android.content.Context;

import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.halloween.entity.SevenDayTaskRewardResponse;
import com.lanlalin.halloween.web.EventApi;
import com.lanlalin.center.web.error.EventOnError;

/**
 * 任务奖励领取帮助类
 * 负责处理任务奖励领取的API调用
 */
class TaskRewardHelper {
    
    /**
     * 任务奖励领取回调
     */
    interface TaskRewardCallback {
        void onReceived(SevenDayTaskRewardResponse response);
    }
    
    /**
     * 领取任务奖励
     */
    public static void receiveTaskReward(Context context, int taskId, String activityId, TaskRewardCallback callback) {
        EventApi.receiveTaskReward(context, taskId, activityId, new OnResponseListener<SevenDayTaskRewardResponse>() {
            @Override
            public void onSuccess(SevenDayTaskRewardResponse response) {
                // The response is forwarded without a null check, so the receiver gets whatever
                // the listener delivers.
                if (callback != null) {
                    callback.onReceived(response);
                }
            }

            @Override
            public void onError(int code, String message) {
                // Failures only show a tip; the caller's callback is skipped.
                EventOnError.showEventErrorTip(context, code);
            }

            @Override
            public void onServerError(int code) {
                ServerOnError.showOnServerError(context, code);
            }
        });
    }
}
