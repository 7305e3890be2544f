/*
 * Forwards one activity's resume and pause events to a single GCountDownTimer and ignores every
 * other callback. It picks the activity by comparing the view's context with the activity by
 * equality, so a view whose context is not the activity itself never gets either call.
 */
package com.lanlalin.center.view.widget.countdowntimer.view

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityLifecycleObserver(private val timerView: GCountDownTimer) :
    Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {
        if (timerView.context == activity) {
            timerView.resume()
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (timerView.context == activity) {
            timerView.pause()
        }
    }

    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
