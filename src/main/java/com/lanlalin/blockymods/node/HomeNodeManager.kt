/*
 * Gathers data for the home dialogs while counting pending loads, and registers the home dialog
 * chain nodes in a fixed order. loadNodeData starts five loads; each one increments pendingTasks
 * before it starts and calls onTaskDone on every outcome. The "token.need.show.node.dialog"
 * message is sent whenever the count drops to zero. Results are kept in public fields that nodes
 * read through getCurrentInstance; for example AppUpdateChecker reads latestVersion. One instance
 * is held in the companion and is replaced by each createInstance call.
 */
package com.lanlalin.blockymods.node

import android.app.Activity
import android.content.Context
import com.lanlalin.blockymods.view.dialog.fivestars.FiveStarsFlow
import com.lanlalin.blockymods.view.dialog.limited.CubeGiftPopupTask
import com.lanlalin.blockymods.view.dialog.limited.DressGiftPopupTask
import com.lanlalin.blockymods.web.CampaignApi
import com.lanlalin.center.chain.ChainResult
import com.lanlalin.center.chain.DialogChainManager
import com.lanlalin.center.chain.DialogChainNode
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.entity.LatestVersion
import com.lanlalin.center.router.manager.HalloweenManager
import com.lanlalin.center.router.moduleApplication.BaseModuleApp
import com.lanlalin.center.view.widget.homenavigation.HomeNavigationHelper
import com.lanlalin.center.web.FixedApi
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.InProcessSharedUtils
import com.lanlalin.googlepay.entity.FirstChargeInfo
import com.lanlalin.googlepay.view.dialog.firstcharge.FirstChargeDialogUtils
import com.lanlalin.googlepay.web.PayApi
import com.lanlalin.greendao.entity.ClapFaceImageResponse
import com.lanlalin.greendao.helper.UserGameRecordCache
import com.lanlalin.home.web.LightHomeApi
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger

/**
 * Loads the data for the home dialogs and registers the home dialog chain nodes.
 */
class HomeNodeManager {

    companion object {
        @JvmStatic
        fun getCurrentInstance(): HomeNodeManager? = instance

        /**
         * Null until createInstance runs; each call replaces the instance that readers get from
         * getCurrentInstance.
         */
        private var instance: HomeNodeManager? = null

        @JvmStatic
        fun createInstance(): HomeNodeManager {
            instance = HomeNodeManager()
            return instance!!
        }

        /**
         * Runs [block] when the home navigation has nothing pending; otherwise finishes [chain].
         */
        @JvmStatic
        fun runWhenIdle(chain: DialogChainNode?, block: () -> Unit) {
            // If the chain is null and navigation is busy, the block is skipped and nothing is
            // finished.
            if (HomeNavigationHelper.pendingCount() == 0) {
                block()
            } else {
                chain?.finish(ChainResult.DONE)
            }
        }
    }

    /** Pending load counter; when it reaches 0 the show-node-dialog message is sent */
    private val pendingTasks = AtomicInteger(0)

    /**
     * Set only on success; a failed request leaves it null, and checkCachedVersion then finishes
     * its node.
     */
    var latestVersion: LatestVersion? = null

    var firstCharge: Boolean = false

    /**
     * Set to an empty list on either error and to the payload on success, which may be null.
     */
    var clapFaceImages: List<ClapFaceImageResponse>? = null

    /**
     * Filled synchronously from UserGameRecordCache during loadNodeData.
     */
    var savedFlag: Boolean? = null
        private set

    /**
     * Stays null until the request answers, then true/false from the server, or false on any
     * error.
     */
    var commentWindow: Boolean? = null

    /**
     * Starts loading the data used by the home dialog nodes.
     */
    fun loadNodeData(context: Context) {
        // Each load counts itself, so a load that finishes synchronously, such as loadSavedFlag,
        // can bring the count to zero before the later loads start.
        loadLatestVersion()
        loadFirstCharge()
        loadClapFaces(context)
        loadSavedFlag()
        loadCommentWindow(context)
    }

    fun resetChain() {
        DialogChainManager.finishHomeDialog()
    }

    /**
     * Registers all home dialog nodes in the chain.
     */
    fun registerChainNodes(context: Activity) {
        // showHomeDialog runs before the listener is fetched; if the listener is still null, no
        // node is registered.
        DialogChainManager.showHomeDialog()
        val listener = DialogChainManager.getHomeListener()
        if (listener != null) {
            // Nodes are added in this order, with the update checker first and FiveStarsFlow last.
            listener.add(AppUpdateChecker().startChain(context))

            listener.add(CancelCheckNode().start())

            listener.add(ActivityDialogNode().createNode(context))

            listener.add(HomeGuideNode.createGuideNode(context))

            listener.add(ClapFaceNode().build(context))

            listener.add(VideoSubmitNode().createChain(context))

            // Nodes only for the full (non-light) flavor
            if (!BaseModuleApp.isLightFlavor()) {
                listener.add(FirstChargeNode().createChain(context))
                listener.add(CubeGiftPopupTask().startChain(context))
                listener.add(DressGiftPopupTask().startChain(context))
            }

            listener.add(FiveStarsFlow().createChain(context))
        }
    }

    private fun loadClapFaces(context: Context) {
        incrementPending()
        if (BaseModuleApp.isLightFlavor()) {
            // Light flavor takes the images from LightHomeApi, the full flavor from
            // HalloweenManager, and both report to the same listener.
            LightHomeApi.getClapFaceImageResponse(clapFaceListener())
        } else {
            HalloweenManager.loadClapFaces(context, clapFaceListener())
        }
    }

    private fun clapFaceListener(): OnResponseListener<List<ClapFaceImageResponse>> {
        return object : OnResponseListener<List<ClapFaceImageResponse>>() {
            override fun onError(code: Int, message: String) {
                clapFaceImages = ArrayList()
                onTaskDone()
            }

            override fun onServerError(code: Int) {
                clapFaceImages = ArrayList()
                onTaskDone()
            }

            override fun onSuccess(objects: List<ClapFaceImageResponse>?) {
                clapFaceImages = objects
                onTaskDone()
            }
        }
    }

    private fun loadLatestVersion() {
        incrementPending()
        FixedApi.checkAppVersion(object : OnResponseListener<LatestVersion>() {
            override fun onSuccess(version: LatestVersion) {
                latestVersion = version
                onTaskDone()
            }

            override fun onError(code: Int, message: String) {
                onTaskDone()
            }

            override fun onServerError(code: Int) {
                onTaskDone()
            }
        })
    }

    private fun loadFirstCharge() {
        incrementPending()
        // The flag is per user: userId 42 gives the key "42first.recharge", so a cached true skips
        // the request.
        if (InProcessSharedUtils.getBoolean(
                BaseApplication.getContext(),
                AccountCenter.newInstance().userId.get().toString() + "first.recharge",
                false
            )
        ) {
            firstCharge = true
            // The cached path sets the same flags as a status-1 response, with no network call.
            FirstChargeDialogUtils.setChargeBlocked(true)
            FirstChargeDialogUtils.setChargeEnabled(true)
            onTaskDone()
        } else {
            PayApi.getFirstChargeInfo(object : OnResponseListener<FirstChargeInfo>() {
                override fun onSuccess(chargeInfo: FirstChargeInfo?) {
                    // Only status 1 marks first charge and caches it; a null result or any other
                    // status just enables charging.
                    if (chargeInfo != null && chargeInfo.status == 1) {
                        firstCharge = true
                        FirstChargeDialogUtils.setChargeBlocked(true)
                        InProcessSharedUtils.putBoolean(
                            BaseApplication.getContext(),
                            AccountCenter.newInstance().userId.get().toString() + "first.recharge",
                            true
                        )
                    }
                    // Charging is enabled on every outcome, whether success, error or server
                    // error.
                    FirstChargeDialogUtils.setChargeEnabled(true)
                    onTaskDone()
                }

                override fun onError(code: Int, message: String) {
                    FirstChargeDialogUtils.setChargeEnabled(true)
                    onTaskDone()
                }

                override fun onServerError(code: Int) {
                    FirstChargeDialogUtils.setChargeEnabled(true)
                    onTaskDone()
                }
            })
        }
    }

    private fun loadSavedFlag() {
        incrementPending()
        // Read synchronously but still counted, so it goes through the same zero check as the
        // network loads.
        savedFlag = UserGameRecordCache.isPlayed()
        onTaskDone()
    }

    private fun loadCommentWindow(context: Context) {
        incrementPending()
        CampaignApi.getCommentWindow(context, object : OnResponseListener<Boolean>() {
            override fun onSuccess(comment: Boolean) {
                commentWindow = comment
                onTaskDone()
            }

            override fun onError(code: Int, message: String) {
                commentWindow = false
                onTaskDone()
            }

            override fun onServerError(code: Int) {
                commentWindow = false
                onTaskDone()
            }
        })
    }

    private fun incrementPending() {
        pendingTasks.incrementAndGet()
    }

    private fun onTaskDone() {
        // E.g. three loads started give a count of 3; the third onTaskDone brings it to 0 and
        // sends the message.
        val remaining = pendingTasks.decrementAndGet()
        if (remaining == 0) {
            Messenger.getDefault().sendNoMsg("token.need.show.node.dialog")
        }
    }

}
