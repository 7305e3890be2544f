/*
 * Decides, as a dialog chain node, whether to show the video-submit guide dialog. createChain
 * registers a step that only completes its callback and a finish callback that runs
 * checkVideoSubmit. checkVideoSubmit ends the node unless the home node's savedFlag is true and
 * the app version reaches the configured videoSubmitActivityCode. showGuideDialog then checks
 * per-user SharedUtils records of the last show time, the show count and the link and sign flags.
 * recordGuideShown writes the time and count back under the same keys.
 */
package com.lanlalin.blockymods.node

import android.content.Context
import com.lanlalin.center.chain.ChainCallback
import com.lanlalin.center.chain.ChainResult
import com.lanlalin.center.chain.DialogChainNode
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.entity.AppInfoCenter
import com.lanlalin.center.view.dialog.GuideDialog
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.utils.SharedUtils

class VideoSubmitNode {

    private var chainNode: DialogChainNode? = null

    private fun completeChain(chain: ChainCallback) {
        chain.complete()
    }

    /**
     * The keys must match the ones read in showGuideDialog. Each call stores the current time and
     * the count read there plus one, so the third call stores 3, which fails the count test.
     */
    private fun recordGuideShown(context: Context, showCount: Int) {
        SharedUtils.putLong(
            context,
            "sp.show.video.submit.guide.dialog.${AccountCenter.newInstance().userId.get()}",
            System.currentTimeMillis()
        )
        SharedUtils.putInt(
            context,
            "sp.show.count.video.submit.guide.dialog.${AccountCenter.newInstance().userId.get()}",
            showCount + 1
        )
    }

    fun createChain(context: Context): DialogChainNode? {
        chainNode = DialogChainNode.create(400) { completeChain(it) }
        chainNode?.finishCallback = (object : DialogChainNode.FinishCallback {
            override fun onFinish() {
                checkVideoSubmit(context)
            }
        })
        return chainNode
    }

    fun checkVideoSubmit(context: Context) {
        val homeNode = HomeNodeManager.getCurrentInstance()
        // A missing home node or saved flag ends the node with ChainResult.DONE rather than
        // complete().
        if (homeNode == null) {
            chainNode?.finish(ChainResult.DONE)
            return
        }
        val savedFlag = homeNode.savedFlag
        if (savedFlag == null) {
            chainNode?.finish(ChainResult.DONE)
            return
        }
        val isSaved = savedFlag
        if (isSaved && BaseApplication.getApp()
                .getMetaDataAppVersion() >= AppInfoCenter.newInstance().appConfig.videoSubmitActivityCode
        ) {
            showGuideDialog(context)
        } else {
            chainNode?.complete()
        }
    }

    fun showGuideDialog(context: Context) {
        val sharedTime = SharedUtils.getLong(
            context,
            "sp.show.video.submit.guide.dialog.${AccountCenter.newInstance().userId.get()}"
        )
        val canShow = if (sharedTime == 0L) {// 没有缓存 就是从来不展示，可以展示
            true
        } else {
            // 如果大于 48h 可以展示
            val currentTime = System.currentTimeMillis()
            // 48 * 60 * 60 * 1000 is 172,800,000 ms, which fits in Int. A guide shown at hour 0
            // passes again only after hour 48.
            currentTime - sharedTime > 48 * 60 * 60 * 1000
        }
        val showCount = SharedUtils.getInt(
            context,
            "sp.show.count.video.submit.guide.dialog.${AccountCenter.newInstance().userId.get()}"
        )

        // 是否有视频链接
        val isUserIdLink = SharedUtils.getBoolean(
            context,
            "sp.video.submit.user.id.link.${AccountCenter.newInstance().userId.get()}"
        )
        // 是否有视频展示活动签名
        val isUserIdSignIn = SharedUtils.getBoolean(
            context,
            "sp.video.submit.user.id.sign.${AccountCenter.newInstance().userId.get()}"
        )

        // A stored link flag completes the node even when the time and count checks would allow
        // the dialog.
        if (isUserIdLink) {
            chainNode?.complete()
            return
        }

        // Counts 0, 1 and 2 pass; 3 or more completes the node.
        if (canShow && showCount < 3) { // 如果可以展示 && 展示次数小于3次
            val videoSubmitActivityConfig =
                AppInfoCenter.newInstance().appConfig.videoSubmitActivityConfig
            if (videoSubmitActivityConfig == null) {
                chainNode?.complete()
                return
            }
            val imageUrl = videoSubmitActivityConfig.videoActivityGuideBackgroundUrl
            val linkUrl = videoSubmitActivityConfig.videoActivityGuideGotoUrl

            chainNode?.dialog = (
                GuideDialog(context) {
                    recordGuideShown(context, showCount)
                }
                    .setShowVideoSubmitLink(isUserIdSignIn)
                    .setImageUrl(imageUrl)
                    .setLinkUrl(linkUrl)
            )

            // The show is handed to HomeNodeManager.runWhenIdle, and it reads the node again
            // through getChainNode when it runs.
            HomeNodeManager.runWhenIdle(chainNode) {
                getChainNode()?.show()
            }
        } else {
            chainNode?.complete()
        }
    }

    fun getChainNode(): DialogChainNode? = chainNode
}
