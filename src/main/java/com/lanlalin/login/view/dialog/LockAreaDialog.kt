/*
 * Shows a region picker that cannot be closed with the back key, then sends the chosen region to
 * the server. The constructor turns each known region code into a localized description, stored in
 * languageMap. It then adds one radio button per description and pre-checks the button whose code
 * equals the first list entry. Confirming maps the checked button's text back to its code, stores
 * that code as the current user region and calls LoginTempApi.lockRegion with a
 * LockRegionCallback. Success, 1018 and 1019 report the result, run listener and close the dialog;
 * other failures clear the region and keep the dialog open.
 */
package com.lanlalin.login.view.dialog

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import com.lanlalin.center.router.moduleApplication.BaseModuleApp
import com.lanlalin.center.utils.LoadingManager
import com.lanlalin.center.view.dialog.BaseDialog2
import com.lanlalin.center.web.LoginTempApi
import com.lanlalin.center.web.UserOnError
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.common.utils.SandboxLogUtils
import com.lanlalin.login.R
import com.lanlalin.login.databinding.RegionSelectDialogBinding
import kotlin.jvm.internal.Ref
import rx.functions.Action0

class LockAreaDialog(
    context: Context, msg: String, data: List<String>,
    action: Action0?
) : BaseDialog2(context) {
    /**
     * Assigned only when the constructor receives a non-null action; onLockSuccess calls it once a
     * lock result arrives.
     */
    lateinit var listener: Action0
    private var binding: RegionSelectDialogBinding? = null
    private val message: String?
    private lateinit var languageMap: MutableMap<String, String>
    private val regionRecommendList: List<String>

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.login_dialog_lock_area_layout,
            null, false
        )
        // Hands this dialog to the layout's data binding variable.
        binding!!.setDialog(this)
        setContentView(binding!!.root)
        if (action != null) {
            listener = action
        }
        //初始化地区选项
        regionRecommendList = data
        message = msg
        if (regionRecommendList != null) {
            SandboxLogUtils.tag("LockAreaDialog")
                .i("regionRecommendList != null")
            // Must run after regionRecommendList is assigned, because addRegionButton reads
            // regionRecommendList[0] to choose the default selection.
            initRegions()
        }

        SandboxLogUtils.tag("startup_process").i("show_lock_area")
        ReportDataAdapter.onEvent(context, "start_process", "show_lock_area")
    }

    private fun addRegionButton(regionText: String) {
        val radioButton = RadioButton(context)
        val layoutParams = RadioGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Margins, width and height are raw pixel values, not dp.
        layoutParams.setMargins(20, 30, 20, 0)
        radioButton.width = 480
        radioButton.height = 180
        radioButton.gravity = Gravity.CENTER
        radioButton.setBackgroundResource(R.drawable.ic_radiobottom_bg)
        radioButton.setButtonDrawable(null)
        radioButton.text = regionText
        binding!!.regionGroup.addView(radioButton, layoutParams)
        SandboxLogUtils.tag("set regionRecommendList default")
            .i(" regionRecommendList[0]" + regionRecommendList[0])
        SandboxLogUtils.tag("set regionRecommendList default")
            .i(" this.languageMap[regionText]" + languageMap[regionText])
        SandboxLogUtils.tag("set regionRecommendList default")
            .i(" radioButton.id" + radioButton.id)
        // Runs after addView because the button gets its generated id only when it joins the
        // RadioGroup. With data ["sg", "br"], the SG description maps to "sg", which equals the
        // first entry, so that button starts checked.
        if (regionRecommendList[0] == languageMap[regionText]) {
            binding!!.regionGroup.check(radioButton.id)
        }
        // Set again for every added button, but each time it installs the same handler.
        binding!!.confirmButton.setOnClickListener { view -> onConfirmClick(view) }
    }

    /**
     * Shared entry point for LockRegionCallback, used on success and on codes 1018 and 1019.
     */
    private fun handleLockResult(result: MutableMap<String, Boolean>) {
        onLockSuccess(result)
    }

    private fun initRegions() {
        languageMap = LinkedHashMap()
        for (region in regionRecommendList) {
            putRegionDescription(region)
        }
        for (regionText in languageMap!!.keys) {
            addRegionButton(regionText)
        }

    }

    /**
     * Sets the success flag in the map shared with the callback, reports it, runs listener, then
     * closes the dialog.
     */
    private fun onLockSuccess(result: MutableMap<String, Boolean>) {
        result["is_regionlock_success"] = true
        ReportDataAdapter.onEvent(context, "Lockregion", result)
        SandboxLogUtils.tag("UserLoginApi.lockRegion").i("Success")
        listener.call()
        dismiss()
    }

    /**
     * Matches only all-upper or all-lower codes, so "Br" falls to else and gets no button. SANDBOX
     * shows its raw code unless isGarenaChannel returns true.
     */
    private fun putRegionDescription(region: String) {
        var regionText = ""
        regionText = when (region) {
            "SANDBOX", "sandbox" ->
                if (BaseModuleApp.isGarenaChannel()) {
                    ""
                } else {
                    region
                }
            "BR", "br" ->
                context.getString(R.string.region_lock_desc_br)
            "ID", "id" ->
                context.getString(R.string.region_lock_desc_id)
            "IN", "in" ->
                context.getString(R.string.region_lock_desc_in)
            "RU", "ru" ->
                context.getString(R.string.region_lock_desc_ru)
            "SG", "sg" ->
                context.getString(R.string.region_lock_desc_sg)
            "TH", "th" ->
                context.getString(R.string.region_lock_desc_th)
            "VN", "vn" ->
                context.getString(R.string.region_lock_desc_vn)
            "EMEA", "emea" ->
                context.getString(R.string.region_lock_desc_emea)
            "LATAM", "latam" ->
                context.getString(R.string.region_lock_desc_latam)
            else -> ""
        }
        // An empty description means the code has no button and cannot be chosen.
        if (!TextUtils.isEmpty(regionText)) {
            languageMap!![regionText] = region
        }
    }

    /**
     * result wraps the map created in onConfirmClick for one request; every path writes
     * is_regionlock_success into it before reporting.
     */
    private class LockRegionCallback(
        private val lockArea: LockAreaDialog?,
        private val result: Ref.ObjectRef<MutableMap<String, Boolean>>
    ) : OnResponseListener<Any>() {

        override fun onError(code: Int, msg: String) {
            SandboxLogUtils.tag("lockRegion").e("onError code = " + code + " msg = " + msg)
            // Codes 1018 and 1019 take the same path as onSuccess, so the dialog closes and
            // listener runs.
            val isAlreadyLock = code == 1018
            val isNameLock = code == 1019
            if (isAlreadyLock || isNameLock) {
                lockArea!!.handleLockResult(result.element)
                return
            }
            // For any other code, report failure and undo the region set in onConfirmClick. The
            // loading indicator is hidden and the dialog stays open, so the user can pick again.
            result.element["is_regionlock_success"] = false
            ReportDataAdapter.onEvent(lockArea!!.context, "Lockregion", result.element)
            BaseApplication.getApp().setCurUserRegion("")
            LoadingManager.getInstance().dismiss()
            SandboxLogUtils.tag("showLockArea").e("onError code = $code msg = $msg")
            UserOnError.showErrorTip(lockArea.context, code)
        }

        /**
         * Same branching as onError, but no message is given and the tip comes from ServerOnError.
         */
        override fun onServerError(code: Int) {
            val isAlreadyLock = code == 1018
            val isNameLock = code == 1019
            if (isAlreadyLock || isNameLock) {
                lockArea!!.handleLockResult(result.element)
                return
            }
            result.element["is_regionlock_success"] = false
            ReportDataAdapter.onEvent(lockArea!!.context, "Lockregion", result.element)
            BaseApplication.getApp().setCurUserRegion("")
            LoadingManager.getInstance().dismiss()
            SandboxLogUtils.tag("showLockArea").e("onServerError code = $code")
            ServerOnError.showOnServerError(lockArea!!.context, code)
        }

        override fun onSuccess(s: Any?) {
            SandboxLogUtils.tag("startup_process").i("manual_lock_area")
            ReportDataAdapter.onEvent(lockArea!!.context, "start_process", "manual_lock_area")
            lockArea!!.handleLockResult(result.element)
        }
    }

    /**
     * Does nothing until a button is checked, since checkedRadioButtonId is -1 when none is.
     */
    private fun onConfirmClick(view: View?) {
        if (binding != null && binding!!.regionGroup != null && binding!!.regionGroup.checkedRadioButtonId == -1) {
            return
        }
        val selectRadioButton =
            binding!!.root.findViewById<RadioButton>(binding!!.regionGroup.checkedRadioButtonId)
        val text = selectRadioButton.text.toString()
        if (!TextUtils.isEmpty(text)) {
            LoadingManager.getInstance().show(context)
            //绑定地区
            val lockAreaRegion = languageMap!![text]
            SandboxLogUtils.tag("selectRadioButton")
                .i(" lockAreaRegion = $lockAreaRegion")
            if (!TextUtils.isEmpty(lockAreaRegion)) {
                // The region is stored before the request, and the callback's failure paths clear
                // it again.
                BaseApplication.getApp().setCurUserRegion(lockAreaRegion)
                val chooseData = HashMap<String, String>()
                chooseData["choose_region"] = "" + lockAreaRegion
                ReportDataAdapter.onEvent(context, "Lockregion", chooseData)

                // A fresh map per confirm click, so each request reports its own outcome.
                val result = Ref.ObjectRef<MutableMap<String, Boolean>>()
                result.element = HashMap()
                LoginTempApi.lockRegion(
                    context,
                    message,
                    lockAreaRegion!!,
                    LockRegionCallback(
                        this,
                        result
                    )
                )
            } else {
                // Nothing is sent, so the loading shown above is hidden here.
                BaseApplication.getApp().setCurUserRegion("")
                LoadingManager.getInstance().dismiss()
            }
        }
    }

    override fun onBackPressed() {
        //添加空的返回点击是为了用户必须选择一个地区，不能点击后面的按钮返回
    }
}
