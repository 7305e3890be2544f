/*
 * Helps activities draw under a transparent status bar and get ViewModels scoped to the activity.
 * getActivityViewModel hands the launching intent's extras to BundleViewModelFactory, while
 * getAppCompatViewModel uses the factory from BaseViewModel.Factory.create(). ViewModelProvider
 * returns the same instance per class for one activity, so repeated calls share state.
 */
@file:JvmName("ActivityExtKt")

package com.lanlalin.center.extension

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.annotation.MainThread
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lanlalin.common.base.app.mvvm.BaseViewModel
import com.lanlalin.common.base.app.mvvm.BundleViewModelFactory

/**
 * Activity相关的扩展函数
 */

/**
 * 设置透明状态栏
 */
fun Activity.makeStatusBarTransparent() {
    // 清除半透明状态栏标志
    window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    // 设置系统UI标志：布局延伸到状态栏下，并保持布局稳定
    window?.decorView?.systemUiVisibility = (
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            )
    // 添加绘制系统栏背景的标志
    window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    // 设置状态栏颜色为透明
    window?.statusBarColor = Color.TRANSPARENT
}

/**
 * The light flavour's look for a page that draws its own title background (DrawExchangeFragment's
 * host): the page reaches under a transparent status bar.
 */
fun Activity.setupLightFlavor() = makeStatusBarTransparent()

/**
 * Extras are null when the activity was started without any, and the factory receives that null as
 * is.
 */
@MainThread
fun <T : ViewModel> ComponentActivity.getActivityViewModel(modelClass: Class<T>) =
    ViewModelProvider(this, BundleViewModelFactory(application, intent?.extras)).get(modelClass)


/**
 * Unlike getActivityViewModel, no intent extras reach this factory.
 */
@MainThread
fun <T : AndroidViewModel> AppCompatActivity.getAppCompatViewModel(modelClass: Class<T>) =
    ViewModelProvider(this, viewModelFactory).get(modelClass)

/**
 * Because this is a getter, BaseViewModel.Factory.create() runs on every read instead of being
 * stored.
 */
val Activity.viewModelFactory: ViewModelProvider.Factory get() = BaseViewModel.Factory.create()
