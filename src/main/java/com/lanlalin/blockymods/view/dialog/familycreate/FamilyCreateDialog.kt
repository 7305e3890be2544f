/*
 * Builds a family recruit form with data binding. The layout reads the observable fields and sends
 * taps and text back through the ReplyCommands, which update those fields. Group choices are
 * positions 0 to 4, mapped from types 1 to 5 and back again. Choosing position 4 raises a focus
 * flag, which changeFocus turns into a focus request on that input. The age comes from a picker of
 * 9 to 99. publish checks the custom names and sends the request; on success it broadcasts a list
 * refresh and closes.
 */
package com.lanlalin.blockymods.view.dialog.familycreate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentManager
import com.lanlalin.blockymods.R
import com.lanlalin.blockymods.databinding.FamilyCreateDialogBaseBinding
import com.lanlalin.blockymods.entity.FamilyItem
import com.lanlalin.blockymods.entity.PublishRecruitRequest
import com.lanlalin.blockymods.web.FriendApi
import com.lanlalin.blockymods.web.error.FriendOnError
import com.lanlalin.center.view.dialog.BaseDialog2
import com.lanlalin.center.view.dialog.picker.PickerDialog
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.common.widget.rv.msg.RefreshMsg

/**
 * The family recruit form: the owner's family type (first group) and the member's asked for
 * (second group), each one of four types or, at position 4, a custom name (first and second
 * input, up to 10 characters); the owner's age (picker) and a message (third input, up to 100).
 * Publishing posts it (FriendApi.publishFamily). A given item fills the form from that post.
 */
class FamilyCreateDialog(
    context: Context,
    item: FamilyItem?,
    private val fragmentManager: FragmentManager
) : BaseDialog2(context) {

    /**
     * typePosition maps the post's type to a group position, so type 3 starts at position 2. A
     * null item, or a type outside 1 to 5, starts at position 0.
     */
    val firstGroupPosition = ObservableField(typePosition(item?.ownerType))
    val secondGroupPosition = ObservableField(typePosition(item?.memberType))
    /**
     * A post's name fills the input only for the custom type 5; with a preset type the input
     * starts empty.
     */
    val firstInputText = ObservableField(if (item?.ownerType == 5) item.ownerName else "")
    val secondInputText = ObservableField(if (item?.memberType == 5) item.memberName else "")
    val thirdInputText = ObservableField(item?.msg ?: "")
    val firstInputCursorPosition = ObservableField(0)
    val secondInputCursorPosition = ObservableField(0)
    val thirdInputCursorPosition = ObservableField(0)
    /**
     * Focus flags: 1 makes changeFocus focus the matching input, and 0 leaves it alone. They start
     * at 0, so no input takes focus when the dialog opens.
     */
    val firstInputFocus = ObservableField(0)
    val secondInputFocus = ObservableField(0)
    val thirdInputFocus = ObservableField(0)
    val inputsVisible = ObservableField(true)
    /**
     * 0 stands for no age chosen, and publish sends 0 if the picker is never used.
     */
    private var age = item?.age ?: 0
    val firstActionText = ObservableField(if (age > 0) age.toString() else context.getString(R.string.app_family_tips_15))

    val firstGroupChooseCommand = ReplyCommand<Int> { position -> choose(firstGroupPosition, firstInputFocus, position) }
    val secondGroupChooseCommand = ReplyCommand<Int> { position -> choose(secondGroupPosition, secondInputFocus, position) }
    val firstInputTextCommand = ReplyCommand<String> { text -> edit(firstInputText, firstInputCursorPosition, text, 10) }
    val secondInputTextCommand = ReplyCommand<String> { text -> edit(secondInputText, secondInputCursorPosition, text, 10) }
    val thirdInputTextCommand = ReplyCommand<String> { text -> edit(thirdInputText, thirdInputCursorPosition, text, 100) }
    val thirdInputClickCommand = ReplyCommand<Any> { thirdInputFocus.set(1) }
    val secondActionClickCommand = ReplyCommand<Any> { dismiss() }
    val errorViewClickCommand = ReplyCommand<Any> { dismiss() }
    val thirdActionClickCommand = ReplyCommand<Any> { pickAge() }
    val firstButtonClickCommand = ReplyCommand<Any> { publish() }

    init {
        val binding = DataBindingUtil.inflate<FamilyCreateDialogBaseBinding>(
            LayoutInflater.from(context), R.layout.app_dialog_family_create, null, false
        )
        binding.setDialog(this)
        setContentView(binding.root)
    }

    /**
     * Choosing the custom position 4 raises the group's focus flag so its name input gets focus;
     * any other position lowers it.
     */
    private fun choose(group: ObservableField<Int>, focus: ObservableField<Int>, position: Int) {
        group.set(position)
        focus.set(if (position == 4) 1 else 0)
    }

    /**
     * Cuts the text to max characters and puts the cursor at the end of what was kept. For
     * example, 12 characters with max 10 keep the first 10 and set the cursor to 10.
     */
    private fun edit(field: ObservableField<String>, cursor: ObservableField<Int>, text: String, max: Int) {
        val kept = text.take(max)
        field.set(kept)
        cursor.set(kept.length)
    }

    private fun pickAge() {
        val ages = (9..99).map { it.toString() }
        // Declared before it is built so the pick callback can close this same picker. The picked
        // position indexes ages, so position 0 gives age 9 and position 90 gives 99.
        var picker: PickerDialog? = null
        picker = PickerDialog(ages, 0, { position ->
            age = ages[position!!].toInt()
            firstActionText.set(age.toString())
            picker?.dismiss()
        })
        picker.show(fragmentManager, picker.tag)
    }

    private fun publish() {
        val ownerName = firstInputText.get()!!.trim()
        val memberName = secondInputText.get()!!.trim()
        // A custom position needs a name that is not blank after trimming. Otherwise a tip is
        // shown and nothing is sent.
        if ((firstGroupPosition.get() == 4 && ownerName.isEmpty()) || (secondGroupPosition.get() == 4 && memberName.isEmpty())) {
            AppToastUtils.showShortNegativeTipToast(context, R.string.app_family_tips_84)
            return
        }
        // Positions go back to types by adding 1, the reverse of typePosition, so position 4 is
        // sent as custom type 5.
        val request = PublishRecruitRequest(
            age, memberName, secondGroupPosition.get()!! + 1,
            thirdInputText.get(), ownerName, firstGroupPosition.get()!! + 1
        )
        FriendApi.publishFamily(request, object : OnResponseListener<Any?>() {
            override fun onSuccess(data: Any?) {
                // The refresh and cancel messages go out only on success, before the dialog
                // closes. Errors show a tip and keep the dialog open.
                Messenger.getDefault().send(RefreshMsg.create(), "refresh.family.apply.list")
                Messenger.getDefault().send("1", "cancel.publish")
                dismiss()
            }

            override fun onError(code: Int, message: String?) = FriendOnError.showErrorTip(context, code)

            override fun onServerError(code: Int) = ServerOnError.showOnServerError(context, code)
        })
    }

    companion object {
        /** The option views of each group, by position (their ids in app_dialog_family_create). */
        private val POSITIONS = intArrayOf(
            R.id.family_type_0, R.id.family_type_1, R.id.family_type_2, R.id.family_type_3, R.id.family_type_4
        )

        /** Family types 1 to 4 are positions 0 to 3; the custom type (5) is position 4. */
        private fun typePosition(type: Int?) = if (type != null && type in 1..5) type - 1 else 0

        @JvmStatic
        fun chooseTargetPosition(view: View, command: ReplyCommand<Int>?) {
            // Passes the view's index in POSITIONS to the group command; a view whose id is not in
            // the array passes -1.
            view.setOnClickListener { command?.execute(POSITIONS.indexOf(view.id)) }
        }

        @JvmStatic
        fun changeFocus(input: EditText, focus: ObservableField<Int>?) {
            // Only a flag of 1 requests focus, and this method never sets the flag back to 0.
            if (focus?.get() == 1) {
                input.requestFocus()
            }
        }
    }
}
