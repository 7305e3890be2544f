/*
 * Implements a chain node whose step is either a dialog or a named activity. In dialog mode, show
 * waits for the dialog to be dismissed and then hands the node to the executor. In activity mode,
 * it watches the activity lifecycle until the named activity is destroyed, then completes the
 * node. In both modes it registers for the node-destroy message, so DialogChainManager can close
 * the dialog or finish the activity from outside.
 */
package com.lanlalin.center.chain

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

import com.lanlalin.center.view.dialog.BaseDialog2
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.messenger.Messenger

import kotlin.jvm.internal.Ref

open class DialogChainNode private constructor(
    id: Int, tag: String, executor: ChainExecutor?
) : ChainNode(id, tag, executor) {

    var dialog: ChainDialog? = null
    /**
     * Set and cleared only by ActivityDestroyWatcher, for the activity whose class name matches.
     */
    var activity: Activity? = null

    var finishCallback: FinishCallback? = null

    fun show(finishActivity: Boolean = false, activityName: String = "") {
        if (!finishActivity) {
            // 弹窗关闭时交给执行器处理，并注销消息
            dialog?.setOnDismissListener { di ->
                val node = this
                executor?.execute(node)
                Messenger.getDefault().unregister(node)
                dialog = null
            }
            dialog?.show()
        } else {
            val app = BaseApplication.getApp()
            // activityName must be the fully qualified class name, because the watcher compares it
            // with activity.javaClass.name.
            registerActivityWatcher(app, activityName)
        }
        // Registered in both modes. In dialog mode it is unregistered on dismiss, and in activity
        // mode when the activity is destroyed.
        Messenger.getDefault()
            .registerByObject(this, "token.chain.dialog.node.destroy") {
                if (finishActivity) {
                    activity?.let {
                        if (!it.isFinishing) {
                            it.finish()
                        }
                    }
                } else {
                    if (dialog?.isShowing == true) {
                        dialog?.dismiss()
                    }
                }
            }
    }

    /**
     * Stores the callback first, then notifies finishCallback; if no finishCallback is set,
     * nothing further happens here.
     */
    override fun handle(callBack: ChainCallback) {
        setCallback(callBack)
        finishCallback?.onFinish()
    }

    private fun registerActivityWatcher(application: Application, activityName: String) {
        // The watcher gets a reference to itself through the ObjectRef, so it can unregister
        // itself from the application when the activity is destroyed.
        val callbacksRef = Ref.ObjectRef<ActivityDestroyWatcher>()
        callbacksRef.element = ActivityDestroyWatcher(activityName, this, application, callbacksRef)
        application.registerActivityLifecycleCallbacks(callbacksRef.element)
    }

    open class ChainDialog : BaseDialog2 {
        constructor(context: Context) : super(context)
        constructor(context: Context, themeResId: Int) : super(context, themeResId)
    }

    // 创建节点的工厂
    companion object ChainFactory {
        fun create(id: Int, executor: ChainExecutor): DialogChainNode {
            return createWithTag(id, ChainNode.tagPrefix() + id, executor)
        }

        /**
         * The constructor is private, so nodes are built only through these factory methods;
         * create derives the tag from ChainNode.tagPrefix() plus the id.
         */
        fun createWithTag(id: Int, tag: String, executor: ChainExecutor): DialogChainNode {
            return DialogChainNode(id, tag, executor)
        }
    }

    class ActivityDestroyWatcher(
        private val activityName: String,
        private val node: DialogChainNode,
        private val application: Application,
        private val callbacksRef: Ref.ObjectRef<ActivityDestroyWatcher>
    ) :
        Application.ActivityLifecycleCallbacks {

        /**
         * If the activity was created before this watcher was registered, node.activity stays null
         * and the destroy message cannot finish it.
         */
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // Records only the named activity created while registered.
            if (activity.javaClass.name == activityName) {
                node.activity = activity
            }
        }

        /**
         * Completing, unregistering and clearing happen together, so only the first destroyed
         * instance of that class is acted on.
         */
        override fun onActivityDestroyed(activity: Activity) {
            if (activity.javaClass.name == activityName) {
                node.complete()
                application.unregisterActivityLifecycleCallbacks(callbacksRef.element)
                Messenger.getDefault().unregister(node)
                node.activity = null
            }
        }

        override fun onActivityStarted(activity: Activity) {
            // Empty implementation
        }

        override fun onActivityResumed(activity: Activity) {
            // Empty implementation
        }

        override fun onActivityPaused(activity: Activity) {
            // Empty implementation
        }

        override fun onActivityStopped(activity: Activity) {
            // Empty implementation
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            // Empty implementation
        }
    }

    interface FinishCallback {
        fun onFinish()
    }
}
