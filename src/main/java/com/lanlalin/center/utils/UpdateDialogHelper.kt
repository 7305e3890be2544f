package com.lanlalin.center.utils

import android.content.Context
import com.lanlalin.center.entity.LatestVersion
import com.lanlalin.center.view.dialog.AppVersionDialog
import com.lanlalin.center.web.FixedApi
import com.lanlalin.common.base.web.OnResponseListener

/**
 * 检查更新弹窗工具类
 */
object UpdateDialogHelper {

    /**
     * 展示更新弹窗
     * @param context 上下文
     * @param version 版本信息
     * @param isForce 是否强制更新
     * @param isAutoDetection 是否自动更新检测
     * @param releaseNote 更新说明
     * @param finishListener 弹窗关闭监听
     */
    @JvmStatic
    fun showUpdateDialog(
        context: Context,
        version: LatestVersion? = null,
        isForce: Boolean = true,
        isAutoDetection: Boolean = false,
        releaseNote: String? = "",
        finishListener: AppVersionDialog.FinishListener? = null
    ) {
        // With the defaults, the dialog is forced, is not an auto-detection check, and has an
        // empty release note.
        val dialog = AppVersionDialog(context, version, isForce, isAutoDetection, releaseNote)
        dialog.setFinishListener(finishListener)
        dialog.setSilent(true)
        dialog.show()
    }

    /**
     * 请求最新版本并展示更新弹窗，请求失败时展示不带版本信息的更新弹窗
     */
    @JvmStatic
    fun checkVersion(
        context: Context,
        finishListener: AppVersionDialog.FinishListener? = null
    ) {
        FixedApi.checkAppVersion(object : OnResponseListener<LatestVersion>() {
            override fun onSuccess(version: LatestVersion?) {
                // Only the version and listener are passed, so the other dialog options keep their
                // defaults.
                showUpdateDialog(context, version, finishListener = finishListener)
            }

            // Both failure paths show the dialog without a version (no content text; update opens
            // the default URL) instead of requesting again.
            override fun onError(code: Int, message: String?) {
                showUpdateDialog(context, finishListener = finishListener)
            }

            override fun onServerError(code: Int) {
                showUpdateDialog(context, finishListener = finishListener)
            }
        })
    }
}
