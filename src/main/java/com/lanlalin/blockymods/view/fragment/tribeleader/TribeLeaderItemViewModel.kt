/*
 * Wraps one tribe member as a list row and exposes an observable role label, avatar frame and
 * nameplate for the row layout to bind. All three values are computed once, during construction.
 * The label comes from the role code. The frame and nameplate come from the member's own fields,
 * and non-empty personality values replace them.
 */
package com.lanlalin.blockymods.view.fragment.tribeleader

import android.content.Context
import android.text.TextUtils
import androidx.databinding.ObservableField
import com.lanlalin.blockymods.R
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.greendao.entity.TribeMember

class TribeLeaderItemViewModel(private val context: Context, member: TribeMember?) :
    ListItemViewModel<TribeMember>(context, member) {

    private val tribeMember: TribeMember? = member

    private val roleName: ObservableField<String>

    fun getNameplate(): ObservableField<String> {
        return nameplate
    }

    private val avatarFrame: ObservableField<String>
    private val nameplate: ObservableField<String>

    fun getTribeMember(): TribeMember? {
        return tribeMember
    }

    fun getRoleName(): ObservableField<String> {
        return roleName
    }

    fun getAvatarFrame(): ObservableField<String> {
        return avatarFrame
    }

    /**
     * The label is picked only by comparing with 20, so every other role code gets the elder text.
     */
    init {
        // role 20 is the chief, everyone else listed here is an elder
        val string: String =
            if (item.role == 20) context.getString(R.string.tribe_chief) else context.getString(
                R.string.tribe_elder
            )
        roleName = ObservableField(string)
        avatarFrame = ObservableField("")
        nameplate = ObservableField("")
        // Order matters here: the member's own avatarFrame is set first, and a non-empty pendant
        // then replaces it. For example, a frame of "a" with a pendant of "b" ends as "b", while
        // an empty pendant keeps "a".
        item?.let {
            avatarFrame.set(it.avatarFrame)
            val personalityItems = it.personalityItems
            personalityItems?.let { personality ->
                if (!TextUtils.isEmpty(personality.pendant)) {
                    avatarFrame.set(personality.pendant)
                }
                // Without a non-empty personality nameplate, the field keeps the empty string set
                // above.
                if (!TextUtils.isEmpty(personality.nameplate)) {
                    nameplate.set(personality.nameplate)
                }
            }
        }
    }
}
