/*
 * Backs a row for someone else's recruit post: init fills display fields, applyCommand opens
 * FamilyApplyDialog and viewProfileCommand opens the owner's profile. The apply button state is
 * canApply, taken from the item status and turned off, together with setting the status to 1, by
 * the dialog's callback. Before the profile opens, values from the item are written to the
 * FamilyApplyState singleton.
 */
package com.lanlalin.blockymods.view.fragment.familylist

import android.content.Context
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentManager
import com.lanlalin.blockymods.entity.FamilyItem
import com.lanlalin.blockymods.entity.FriendActivityIntentInfo
import com.lanlalin.blockymods.utils.FamilyReport
import com.lanlalin.blockymods.view.dialog.familyapply.FamilyApplyDialog
import com.lanlalin.blockymods.view.fragment.friend.FriendActions
import com.lanlalin.blockymods.view.fragment.friend.FriendMemberTypes
import com.lanlalin.blockymods.view.fragment.switchlanguage.LanguageNames
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.command.ReplyCommand

class OtherFamilyItemViewModel(
    context: Context,
    item: FamilyItem?,
    fm: FragmentManager
) : ListItemViewModel<FamilyItem>(context, item) {

    val ownerTypeText = ObservableField<String?>()
    val memberTypeText = ObservableField<String?>()
    /**
     * After init this is true only when item.status is 0; it stays true for a null item.
     */
    val canApply = ObservableField(true)
    /**
     * Starts true and is not changed in this class.
     */
    val applyVisible = ObservableField(true)
    val languageText = ObservableField("")
    val nameplateUrl = ObservableField("")
    val avatarFrame = ObservableField("")

    /**
     * The callback both disables the button and sets the item's status to 1, so a view model
     * rebuilt from the same item starts disabled.
     */
    val applyCommand = ReplyCommand<Any?> {
        if (item != null) {
            FamilyReport.reportFamilyAction(11)
            FamilyApplyDialog(
                context, item.ownerId, fm, 1
            ) {
                canApply.set(false)
                item.status = 1
            }.show()
        }
        // Reported even when item is null.
        FamilyReport.reportFamilyAction(23, 1)
    }

    /**
     * Writes FamilyApplyState first, so it holds this item's values by the time the profile
     * activity starts.
     */
    val viewProfileCommand = ReplyCommand<Any?> {
        if (item != null) {
            FamilyApplyState.surplusTime = item.ownerId
            FamilyApplyState.applyStatus = item.status
            FriendActions.startFriendActivity(
                context,
                null,
                FriendActivityIntentInfo(item.ownerId, 5)
            )
            FamilyReport.reportFamilyAction(
                38,
                0,
                0,
                item.ownerId
            )
        }
    }

    init {
        if (item != null) {
            var ownerTypeName: String = FriendMemberTypes.getMemberTypeName(item.ownerType)
            if (ownerTypeName == "") {
                ownerTypeName = item.ownerName
            }
            ownerTypeText.set(ownerTypeName)
            var memberTypeName: String = FriendMemberTypes.getMemberTypeName(item.memberType)
            if (memberTypeName == "") {
                memberTypeName = item.memberName
            }
            memberTypeText.set(memberTypeName)
            // Status 0 enables applying; any other value, such as the 1 set by the dialog callback
            // or by the list model's apply listener, disables it.
            canApply.set(item.status == 0)
            languageText.set(LanguageNames.getLanguageName(context, item.language))
            // Same frame and nameplate rule as the own-post row: a non-empty pendant replaces the
            // item's frame.
            avatarFrame.set(item.avatarFrame)
            val personalityItems = item.personalityItems
            if (personalityItems != null) {
                if (!TextUtils.isEmpty(personalityItems.pendant)) {
                    avatarFrame.set(personalityItems.pendant)
                }
                if (!TextUtils.isEmpty(personalityItems.nameplate)) {
                    nameplateUrl.set(personalityItems.nameplate)
                }
            }
        }
    }
}
