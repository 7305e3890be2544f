/*
 * Decides whether the home enter-game guide should run and, if it should, returns a chain node for
 * it. createGuideNode filters on the home AB mode, a persisted done flag, a per-process sign token
 * and the "lead_game" scene value; group "lead_game_a" only marks the guide done and reports an
 * event. Any other group gets a node whose ColumnCheckListener shows a HomeGuideDialog when the
 * chain finishes it, unless the columns are not ready, a "latest" column exists, or the system
 * notice has already shown. An ActivityWatcher ends the guide when another activity starts, and it
 * unregisters when the host activity is destroyed.
 */
package com.lanlalin.blockymods.node

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.lanlalin.blockymods.view.dialog.HomeGuideDialog
import com.lanlalin.blockymods.view.dialog.SystemNoticeDialog
import com.lanlalin.blockymods.view.dialog.UpdateAppDialog
import com.lanlalin.center.chain.DialogChainNode
import com.lanlalin.center.entity.abtest.HomeABTestInfo
import com.lanlalin.center.entity.abtest.SceneInfo
import com.lanlalin.center.router.manager.ABTestManager
import com.lanlalin.center.utils.GameUtils
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.common.utils.SharedUtils
import java.util.UUID

object HomeGuideNode {

    /**
     * A fresh random token for each process; once stored, a later process whose token differs gets
     * null from createGuideNode.
     */
    private val signToken: String = UUID.randomUUID()?.toString() ?: System.currentTimeMillis().toString()

    var isShown: Boolean = false

    /**
     * Once SystemNoticeDialog has shown, ColumnCheckListener completes the node instead of showing
     * the guide.
     */
    fun isPopupEnabled(): Boolean = SystemNoticeDialog.shown

    fun createGuideNode(context: Context): DialogChainNode? {
        val homeInfo = ABTestManager.homeABTestAction2.value as? HomeABTestInfo
        // Only home mode 1 gets the guide; a missing or non-HomeABTestInfo value lets the check
        // pass.
        if (homeInfo != null && homeInfo.homePageMode != 1) {
            return null
        }

        if (SharedUtils.getBoolean(context, "key.home.enter.game.guide", false)) {
            return null
        }

        val existingToken = SharedUtils.getString(context, "key.home.enter.game.guide.sign", null)
        if (existingToken != null && existingToken != signToken) {
            return null
        }
        // The token is written before the scene value is checked, so this process claims the sign
        // even when "lead_game" is missing.
        SharedUtils.putString(context, "key.home.enter.game.guide.sign", signToken)

        var node: DialogChainNode? = null

        val sceneValueObj = ABTestManager.allABTestAction?.value?.get("lead_game")
        val sceneValue = (sceneValueObj as? SceneInfo)?.sceneValue

        if (sceneValue == null) {
            return null
        }
        // Group "lead_game_a" gets no dialog: the guide is marked done at once and "new_user_guid"
        // is reported with abgroup 0 and null action and game ids.
        if (sceneValue == "lead_game_a") {
            SharedUtils.putBoolean(context, "key.home.enter.game.guide", true)

            val params: MutableMap<String?, Any?> = HashMap()
            params["abgroup"] = 0
            params["act_type"] = null
            params["game_id"] = null
            ReportDataAdapter.onEvent(context, "new_user_guid", params)
        } else {
            // The create callback is empty, so the node moves on only through complete calls from
            // the listener or the watcher.
            node = DialogChainNode.create(275) { }

            node.finishCallback = ColumnCheckListener(context, node, sceneValue)

            val app: Application? = BaseApplication.getApp()
            app?.registerActivityLifecycleCallbacks(ActivityWatcher(context, node))
            isShown = true
        }
        return node
    }

    class ColumnCheckListener(
        private val context: Context,
        private val node: DialogChainNode,
        private val sceneValue: String,
    ) : DialogChainNode.FinishCallback {
        override fun onFinish() {
            // The done flag is saved before the checks, so the guide is not offered again even
            // when the node completes without showing it.
            SharedUtils.putBoolean(context, "key.home.enter.game.guide", true)

            val columnList = GameUtils.getHomeColumns()

            // 栏目未准备
            if (columnList == null || columnList.isEmpty()) {
                node.complete()
                return
            }

            var hasLatest = false

            // Null columns are skipped, and the scan stops at the first column whose code is
            // "latest".
            for (columnInfo in columnList) {
                if (columnInfo == null) {
                    continue
                }

                if (columnInfo.code == "latest") {
                    hasLatest = true
                    break
                }
            }

            if (hasLatest || isPopupEnabled()) {
                node.complete()
                return
            }

            // The cast requires the context passed to createGuideNode to be an Activity; any other
            // context throws ClassCastException here.
            node.dialog = HomeGuideDialog(context as Activity, sceneValue)

            HomeNodeManager.runWhenIdle(node) { node.show() }

        }
    }

    class ActivityWatcher(
        private val context: Context,
        private val node: DialogChainNode,
    ) : Application.ActivityLifecycleCallbacks {
        override fun onActivityStarted(activity: Activity) {
            // The host activity restarting does nothing; any other activity except UpdateAppDialog
            // dismisses the guide, saves the flag and completes the node.
            if (activity != context && activity.javaClass != UpdateAppDialog::class.java) {
                dismissAndMark(context, node)

                // dismissAndMark has already cleared finishCallback, detaching ColumnCheckListener
                // from this node before it completes.
                node.complete()
            }
        }

        override fun onActivityStopped(activity: Activity) {
            // 无需操作
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // 无需操作
        }

        override fun onActivityResumed(activity: Activity) {
            // 无需操作
        }

        override fun onActivityPaused(activity: Activity) {
            // 无需操作
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            // 无需操作
        }

        override fun onActivityDestroyed(activity: Activity) {
            // 解绑静默监听器
            if (context == activity) {
                dismissAndMark(context, node)

                // This is the only place the watcher unregisters, so until the host activity is
                // destroyed every start of another activity completes the node again.
                BaseApplication.getApp()?.unregisterActivityLifecycleCallbacks(this)
            }
        }
    }

    private fun dismissAndMark(context: Context, node: DialogChainNode) {
        // Anything thrown while dismissing is swallowed, so the done flag and the callback
        // clearing below still run.
        try {
            val dialog = node.dialog
            if (dialog is HomeGuideDialog && dialog.isShowing) {
                dialog.dismiss()
            }
        } catch (e: Throwable) {
        }

        SharedUtils.putBoolean(context, "key.home.enter.game.guide", true)

        node.finishCallback = null
    }
}
