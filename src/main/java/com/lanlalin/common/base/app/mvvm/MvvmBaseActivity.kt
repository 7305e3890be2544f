/*
 * Base activity that builds its screen from a data-binding layout and a ViewModel supplied by the
 * subclass. onCreate prepares the saved-state bundle and sets the status bar. bindView then
 * inflates the layout, creates and binds the ViewModel, makes it a lifecycle observer and
 * subscribes to its finish and back events, and only after that does initData run. Each onResume
 * reruns bindData, logs a screen view unless isTemplateActivity is true, notifies
 * ReportDataAdapter (paired with onPause) and calls CommonHelper.isUseAppLanguage again.
 */
package com.lanlalin.common.base.app.mvvm

import android.annotation.TargetApi
import android.app.ActivityManager
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.DisplayCutout
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lanlalin.common.base.rx.BaseRxAppCompatActivity
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.common.utils.CommonHelper
import com.lanlalin.common.utils.FirebaseUtils
import com.lanlalin.common.utils.InProcessSharedUtils

abstract class MvvmBaseActivity<VM : BaseViewModel<out BaseModel>, D : ViewDataBinding> : BaseRxAppCompatActivity() {
    protected var viewModel: VM? = null
    protected var binding: D? = null

    /**
     * Must name a data-binding layout whose generated binding class is D, since setContentView
     * returns the binding as D.
     */
    protected abstract fun getLayoutId(): Int

    /**
     * 绑定ViewModel
     */
    protected abstract fun getVM(): VM

    /**
     * Called once from onCreate right after getVM, before the binding gets its lifecycle owner.
     */
    protected abstract fun bindViewModel(binding: D?, viewModel: VM)

    /**
     * 初始化View观察
     */
    protected open fun initViewObservable() {}

    protected open fun isTemplateActivity() = false

    protected open fun initData() {}

    protected fun bindData() {}

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Makes the same language call as onResume, so a configuration change goes through it too.
        CommonHelper.isUseAppLanguage(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, which restores state from this bundle, so Parcelable classes
        // defined by the app can be found while it is read.
        savedInstanceState?.classLoader = javaClass.classLoader
        super.onCreate(savedInstanceState)
        // The stored night-mode flag is passed as isLight, so night mode takes the branch that
        // clears a status-bar flag.
        setStatusBarTextColor(InProcessSharedUtils.getBoolean(this, "night.mode.on"))

        bindView()
        initData()
    }

    override fun onPause() {
        super.onPause()
        ReportDataAdapter.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        bindData()
        if (!isTemplateActivity()) {
            // The runtime subclass's simple name is used as the screen name.
            FirebaseUtils.onScreenView(this, javaClass.simpleName)
        }
        ReportDataAdapter.onResume(this)
        CommonHelper.isUseAppLanguage(this)
    }

    override fun onStop() {
        super.onStop()

        // isActive is cleared only when, after this activity stops, no process of this package has
        // foreground importance.
        if (!isAppOnForeground()) {
            isActive = false
        }
    }

    private var isActive = false

    private fun bindView() {
        // Order matters: the binding exists before getVM and bindViewModel run, and
        // initViewObservable runs last, once both viewModel and its UI event observers are set.
        binding = DataBindingUtil.setContentView<D>(this, getLayoutId())
        initViewModel()
        registerUILiveDataEvent()
        initViewObservable()
    }

    /**
     * 注册ViewModel与View的契约UI回调事件
     */
    protected open fun registerUILiveDataEvent() {
        //注册立刻销毁这个Activity
        viewModel?.uiEvent?.finishEvent?.observe(this, {
            // These observers use this activity as owner, so they stop when it is destroyed. A
            // subclass that overrides this method loses both handlers unless it calls super.
            finish()
        })
        //注册按返回键事件
        viewModel?.uiEvent?.onBackPressedEvent?.observe(this, {
            onBackPressed()
        })
    }

    open fun setStatusBarTextColor(isLight: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                val decor = window.decorView
                if (isLight) {
                    // Removes bit 0x2000 from the current flags and keeps the rest.
                    decor.systemUiVisibility = decor.systemUiVisibility and (0x00002000).inv()
                } else {
                    // Replaces the whole flag set with the light-status-bar flag alone, giving
                    // dark status bar text.
                    decor.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 隐藏底部导航栏
     */
    private fun hideBottomUIMenu() {
        //隐藏虚拟按键，并且全屏
        if (Build.VERSION.SDK_INT < 19) { // lower api
            val v = window.decorView
            v.systemUiVisibility = View.GONE
        } else {
            //for new api versions.
            val decorView = window.decorView
            // With immersive sticky, a swipe brings the hidden bars back briefly, and they hide
            // again on their own.
            val uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            decorView.systemUiVisibility = uiOptions
        }
    }

    /**
     * 初始化ViewModel
     */
    private fun initViewModel() {
        // The ViewModel is stored before binding, so registerUILiveDataEvent and later hooks can
        // read it. It is then added as a lifecycle observer and receives this activity's lifecycle
        // events.
        val vm = getVM()
        viewModel = vm
        bindViewModel(binding, vm)
        binding.apply {
            // The lifecycle owner lets LiveData used in binding expressions update the views while
            // this activity is active.
            this?.setLifecycleOwner(this@MvvmBaseActivity)
        }
        //关联ViewModel生命周期
        viewModel?.let { lifecycle.addObserver(it) }
    }

    private fun isAppOnForeground(): Boolean {
        val activityManager = applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val packageName = applicationContext.packageName
        // A null process list counts as not foreground. Otherwise the result is true only when a
        // process named after the package has foreground importance.
        val appProcesses = activityManager.runningAppProcesses ?: return false
        for (appProcess in appProcesses) {
            if (appProcess.processName == packageName && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true
            }
        }
        return false
    }

    @TargetApi(Build.VERSION_CODES.P)
    protected open fun onDisplayCutout(displayCutout: DisplayCutout) {}
}
