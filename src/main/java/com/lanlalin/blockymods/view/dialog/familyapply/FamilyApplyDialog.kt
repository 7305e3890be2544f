/*
 * Shows a dialog for applying to a family, collecting gender, age and a message and sending them
 * with familyId and applyType through FriendApi.applyFamily. The layout is inflated in init and
 * bound to this object, whose fields and commands it uses. On success the caller's listener runs
 * before the toast and dismissal. On error a reason report is sent for three codes, then an error
 * tip is shown. Most user actions also send a FamilyReport action code.
 */
package com.lanlalin.blockymods.view.dialog.familyapply

import android.content.Context
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentManager

import com.lanlalin.blockymods.R
import com.lanlalin.blockymods.databinding.FamilyApplyBinding3
import com.lanlalin.blockymods.entity.FamilyApplyRequest
import com.lanlalin.blockymods.utils.FamilyReport
import com.lanlalin.blockymods.web.FriendApi
import com.lanlalin.blockymods.web.error.FriendOnError
import com.lanlalin.center.view.dialog.BaseDialog2
import com.lanlalin.center.view.dialog.picker.PickerDialog
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.binding.adapter.RadioGroupBindingAdapters
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.utils.AppToastUtils

class FamilyApplyDialog(context: Context, private val familyId: Long,
                        private val fragmentManager: FragmentManager,
                        private val applyType: Int,
                        listener: () -> Unit) : BaseDialog2(context) {

    /**
     * Stays 0 until setGender sees bt_girl (2) or bt_boy (1), and submit sends whatever it holds,
     * including 0.
     */
    private var gender = 0
    /**
     * Picker options start at 9, so 0 here means no age was picked; submit still sends it.
     */
    private var age = 0
    private var pickerDialog: PickerDialog? = null
    val message: ObservableField<String> = ObservableField("")
    private val ageOptions = mutableListOf<String>()
    val genderChecked: ObservableField<Int> = ObservableField(0)

    val ageText: ObservableField<String> = ObservableField(context.getString(R.string.app_family_tips_15))

    val genderChangedCommand: ReplyCommand<RadioGroupBindingAdapters.CheckedDataWrapper> = ReplyCommand { dataWrapper ->
        setGender(dataWrapper.checkedId)
    }

    val ageClickCommand: ReplyCommand<Any?> = ReplyCommand<Any?> {
        // A new picker is built on every click. A chosen position indexes ageOptions, so position
        // 3 gives "12" and age 12.
        pickerDialog = PickerDialog(ageOptions, 0, { position ->
            age = ageOptions[position!!].toInt()
            ageText.set(age.toString())
            pickerDialog?.dismiss()
        })
        pickerDialog!!.show(fragmentManager, pickerDialog!!.tag)
        FamilyReport.reportFamilyAction(24)
    }

    val messageChangedCommand: ReplyCommand<String> = ReplyCommand<String> { it: String ->
        message.set(it.replace("\n", ""))
    }

    val tipCommand = ReplyCommand<Any> {
        FamilyReport.reportFamilyAction(26)
    }

    val closeCommand = ReplyCommand<Any> {
        FamilyReport.reportFamilyAction(29)
        dismiss()
    }

    val submitCommand = ReplyCommand<Any> {
        FamilyReport.reportFamilyAction(27)
        // message starts as "" and is set only with non-null strings, so the !! holds.
        val requestBody = FamilyApplyRequest(age, message.get()!!, familyId, gender, applyType)
        FriendApi.applyFamily(requestBody, object : OnResponseListener<Any?>() {
            override fun onError(code: Int, error: String?) {
                // Failed-apply report with a reason per server error code
                when (code) {
                    3010 -> FamilyReport.reportFamilyAction(28, 3)
                    3013 -> FamilyReport.reportFamilyAction(28, 1)
                    3020 -> FamilyReport.reportFamilyAction(28, 2)
                }
                FriendOnError.showErrorTip(context, code)
            }

            override fun onServerError(code: Int) {
                ServerOnError.showOnServerError(context, code)
            }

            override fun onSuccess(result: Any?) {
                listener()
                AppToastUtils.showShortPositiveTipToast(context, R.string.send)
                FamilyReport.reportFamilyAction(30)
                dismiss()
            }

        })
    }

    private fun setGender(checkedId: Int) {
        FamilyReport.reportFamilyAction(25)
        // Any other id leaves both gender and genderChecked unchanged.
        when (checkedId) {
            R.id.bt_girl -> {
                gender = 2
                genderChecked.set(R.id.bt_girl)
            }
            R.id.bt_boy -> {
                gender = 1
                genderChecked.set(R.id.bt_boy)
            }
        }
    }

    /**
     * This runs after the property initializers above it, so the commands and fields exist when
     * initView binds this object.
     */
    init {
        // Builds 91 options, from "9" to "99", so position p maps to age p + 9.
        for (i in 9..99) {
            ageOptions.add(i.toString())
        }
        initView()
    }

    fun initView() {
        val binding = DataBindingUtil.inflate<FamilyApplyBinding3>(LayoutInflater.from(context),
                R.layout.app_dialog_family_apply, null, false)
        binding.setViewModel(this)
        setContentView(binding.root)
    }

}
