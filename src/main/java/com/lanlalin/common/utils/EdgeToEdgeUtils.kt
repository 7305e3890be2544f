package com.lanlalin.common.utils

import android.app.Activity
import android.os.Build
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

object EdgeToEdgeUtils {

    /**
     * 将系统栏的顶部内边距应用为视图的顶部 padding，其余方向设为 0
     */
    fun configFitsSystemWindowsWithoutBottom(view: View) {
        // A view holds one insets listener, so each call replaces any earlier one on this view.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
            val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, systemBars.top, 0, 0)
            // Insets are returned unconsumed so child views still receive them.
            windowInsets
        }
    }

    /**
     * 将系统栏的底部内边距应用为视图的底部 padding，其余方向设为 0
     */
    fun configFitsSystemWindowsWithoutTop(view: View) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
            val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Left, right and top padding are zeroed, discarding any padding from the layout.
            v.setPadding(0, 0, 0, systemBars.bottom)
            windowInsets
        }
    }

    /**
     * 系统栏内边距变化时将视图的 padding 全部设为 0
     */
    fun configFitsSystemWindowsWithoutTopAndBottom(view: View) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
            val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Runs on every insets dispatch, so padding set elsewhere is cleared each time.
            v.setPadding(0, 0, 0, 0)
            windowInsets
        }
    }

    /**
     * 用于在 EdgeToEdge 模式下给 Activity 的内容区域顶部/底部添加内边距。
     *
     * 适用场景：当 Activity 启用 EdgeToEdge（decorFitsSystemWindows = false）时，
     * 为了避免内容被系统状态栏/导航栏遮挡，需要动态获取系统窗口的内边距并应用到内容视图上。
     *
     * @param activity 目标 Activity 实例，从中获取内容根视图
     * @param paddingTop 是否对视图顶部应用系统状态栏的内边距
     * @param paddingBottom 是否对视图底部应用系统导航栏的内边距
     */
    private fun setupEdgeToEdge(activity: Activity, paddingTop: Boolean, paddingBottom: Boolean = true) {
        // 获取 Activity 的内容根视图（id = content）
        val mainPage = activity.findViewById<View>(android.R.id.content) ?: return

        // 为 mainPage 设置窗口 Insets 监听器，当系统 insets 发生变化时动态更新 padding
        ViewCompat.setOnApplyWindowInsetsListener(mainPage) { v, windowInsets ->
            // 获取系统状态栏（status bar）和导航栏（navigation bar）的内边距信息
            val bars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            // 动态设置视图内边距：
            //   left 和 right 设为 0
            //   top: 若 paddingTop 为 true，则设置为状态栏高度，否则为 0
            //   bottom: 若 paddingBottom 为 true，则设置为导航栏高度，否则为 0
            v.setPadding(
                0,
                if (paddingTop) bars.top else 0, // top inset: 状态栏高度或 0
                0,
                if (paddingBottom) bars.bottom else 0  // bottom inset: 导航栏高度或 0
            )

            // 返回原 insets（不消费）
            windowInsets
        }
    }


    /**
     * 仅在 API 35 及以上启用 Edge-to-Edge 并为内容区域设置内边距
     */
    fun setupEdgeToEdgeWithCheck(activity: Activity, paddingTop: Boolean, paddingBottom: Boolean) {
        // Below API 35 nothing changes: the decor keeps fitting system windows and no listener is
        // registered.
        if (Build.VERSION.SDK_INT >= 35) {
            // Lets content draw under the system bars, which is why the listener below pads it
            // back.
            WindowCompat.setDecorFitsSystemWindows(activity.window, false) // 启用 Edge-to-Edge
            // 向内容根视图注册 insets 监听器
            setupEdgeToEdge(activity, paddingTop, paddingBottom)
        }

    }
}
