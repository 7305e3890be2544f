/*
 * Backs one selectable row of the member list. Each row shows the member's frame, nameplate and a
 * chief or elder role label. Its checkCommand keeps the shared selectedIds and enabled flag in
 * step with the checkbox. The secondary constructor adds the elder cap and the decorations. Rows
 * built with only the primary constructor keep type 0, so they get no cap check and keep an empty
 * frame and nameplate.
 */
package com.lanlalin.blockymods.view.fragment.tribeelder

import android.content.Context
import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.lanlalin.blockymods.R
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.greendao.entity.PersonalityItems
import com.lanlalin.greendao.entity.TribeMember
import rx.functions.Action1

class TribeMemberItemViewModel(
    private val context: Context, val member: TribeMember?,
    val selectedIds: ObservableArrayList<Long>,
    private val enabled: ObservableField<Boolean>
) : ListItemViewModel<TribeMember>(context, member) {
    val avatarFrame: ObservableField<String> = ObservableField<String>("")
    val nameplate: ObservableField<String> = ObservableField<String>("")
    val roleName: ObservableField<String>

    /**
     * Adds the user id only once and removes it on uncheck, then applies the cap. For example, for
     * type 1 with remainElCount 2 and two ids already picked, a third check makes the size 3, so a
     * toast shows and that id is taken out again. Last, enabled becomes true only while at least
     * one id stays selected.
     */
    val checkCommand: ReplyCommand<Boolean> = ReplyCommand<Boolean>(Action1 { isChecked: Boolean ->
        if (isChecked) {
            if (!selectedIds.contains(item.getUserId())) {
                selectedIds.add(item.getUserId())
            }
        } else {
            selectedIds.remove(item.getUserId())
        }

        if (type == 1 && selectedIds.size > remainElCount) {
            AppToastUtils.showShortNegativeTipToast(context, R.string.tribe_exceed_elder_count)
            selectedIds.remove(item.getUserId())
        }
        if (selectedIds.size > 0) {
            enabled.set(true)
        } else {
            enabled.set(false)
        }
    })

    private var type = 0
    private var remainElCount = 0

    init {
        // Role 20 maps to the chief label; every other role, including 0, gets the elder label.
        roleName = ObservableField<String>(
            if (item.getRole() == 20)
                context.getString(R.string.tribe_chief)
            else
                context.getString(R.string.tribe_elder)
        )
    }
    constructor(context: Context, member: TribeMember?, selectedIds: ObservableArrayList<Long>,
                enabled: ObservableField<Boolean>, type: Int, remainElCount: Int
    ) : this(context, member, selectedIds, enabled) {
        this.type = type
        this.remainElCount = remainElCount

        if (member != null) {
            // The member's own avatar frame is the default; a non-empty pendant replaces it.
            avatarFrame.set(member.getAvatarFrame())
            val personalityItems: PersonalityItems? = member.getPersonalityItems()
            if (personalityItems != null) {
                if (!TextUtils.isEmpty(personalityItems.getPendant())) {
                    avatarFrame.set(personalityItems.getPendant())
                }
                if (!TextUtils.isEmpty(personalityItems.getNameplate())) {
                    nameplate.set(personalityItems.getNameplate())
                }
            }
        }
    }
}
