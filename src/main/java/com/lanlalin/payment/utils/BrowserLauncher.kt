package com.lanlalin.payment.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.utils.ToastUtils

/**
 * 浏览器启动工具类
 * 提供在设备上启动浏览器并访问URL的功能
 */
object BrowserLauncher {
    /**
     * 检查设备上是否存在可用的浏览器应用
     *
     * @param context 上下文对象
     * @return 如果存在浏览器则返回true，否则返回false
     */
    fun isBrowserAvailable(context: Context): Boolean {
        return try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            // A bare http URI stands for any web link, so a match here means some browsable
            // activity accepts ordinary web URLs.
            intent.data = Uri.parse("http://")

            val resolveInfo = context.packageManager
                .queryIntentActivities(intent, 0)
            resolveInfo.isNotEmpty()
        } catch (e: Exception) {
            e.printStackTrace()
            // Any package manager failure counts as no browser, which makes openBrowser stop with
            // the no-browser toast.
            false
        }
    }

    /**
     * 启动浏览器访问URL
     *
     * @param context 上下文对象
     * @param url 要访问的URL
     * @return 如果成功发起启动请求返回true，否则返回false
     */
    fun openBrowser(context: Context, url: String): Boolean {
        if (url.isBlank()) {
            ToastUtils.showToast(BaseApplication.getContext(), "URL不能为空")
            return false
        }

        // 确保URL有http或https前缀
        val formattedUrl = if (!url.startsWith("http://") && !url.startsWith("https://")) {
            "https://$url"
        } else {
            url
        }

        if (!isBrowserAvailable(context)) {
            ToastUtils.showToast(BaseApplication.getContext(), "设备上没有安装浏览器")
            return false
        }

        return try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.data = Uri.parse(formattedUrl)
            // NEW_TASK lets a non-activity context, such as the application context, start the
            // browser.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            // True only means the request was handed to the system, not that the page loaded.
            true
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            ToastUtils.showToast(BaseApplication.getContext(), "打开浏览器失败: ${e.message}")
            false
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showToast(BaseApplication.getContext(), "发生未知错误: ${e.message}")
            false
        }
    }

}
