/*
 * Backs the tribe leader screen. It shows the chief with their decorations, loads the elder list,
 * and starts the add and remove elder flows. The chief field and both count fields are handed to
 * TribeMemberListModel, which fills them when members load. A change callback on the chief then
 * copies that member's frame and nameplate into their own observables. Both commands read the
 * shared counts and either open TribeElderFragment with a mode flag or show a negative toast.
 */
package com.lanlalin.blockymods.view.fragment.tribeleader

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.lanlalin.blockymods.R
import com.lanlalin.blockymods.view.fragment.tribeelder.TribeElderFragment
import com.lanlalin.center.entity.TribeCenter
import com.lanlalin.center.utils.TemplateLauncher
import com.lanlalin.common.base.viewmodel.ViewModel
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.greendao.entity.PersonalityItems
import com.lanlalin.greendao.entity.TribeMember

class TribeLeaderViewModel(private val context: Context) : ViewModel() {

    /**
     * Starts empty. It is set only from outside, by TribeMemberListModel's load callback, and each
     * set triggers memberChangeCallback.
     */
    private val chief: ObservableField<TribeMember> =
        ObservableField<TribeMember>()
    private val isVisible: ObservableField<Boolean> = ObservableField(true)
    private val currentElderCount = ObservableField(0)
    private val currentMemberCount = ObservableField(0)
    private val avatarFrame = ObservableField("")
    private val nameplate: ObservableField<String> = ObservableField("")
    private val listLayout: TribeLeaderListLayout = TribeLeaderListLayout()

    fun getNameplate(): ObservableField<String> {
        return nameplate
    }

    fun getChief(): ObservableField<TribeMember> {
        return chief
    }

    fun getCurrentElderCount(): ObservableField<Int> {
        return currentElderCount
    }

    fun getListLayout(): TribeLeaderListLayout {
        return listLayout
    }

    /**
     * When the chief changes, this repeats the item view model's rule: the chief's own frame
     * first, then a non-empty pendant replaces it. A nameplate is written only when non-empty, so
     * a new chief without one keeps the previous chief's nameplate.
     */
    private val memberChangeCallback: Observable.OnPropertyChangedCallback =
        object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
                val tribeMember: TribeMember? = chief.get()
                tribeMember?.let {
                    avatarFrame.set(tribeMember.avatarFrame)
                    val personalityItems: PersonalityItems? = tribeMember.personalityItems
                    personalityItems?.let {
                        if (!TextUtils.isEmpty(personalityItems.pendant)) {
                            avatarFrame.set(personalityItems.pendant)
                        }
                        if (!TextUtils.isEmpty(personalityItems.nameplate)) {
                            nameplate.set(personalityItems.nameplate)
                        }
                    }
                }
            }
        }

    fun getMemberListModel(): TribeMemberListModel {
        return memberListModel
    }

    /**
     * This receives the same ObservableField instances held here, so its load results show up
     * directly in this view model's bindings and command checks.
     */
    private val memberListModel: TribeMemberListModel = TribeMemberListModel(
        context,
        chief,
        currentElderCount,
        currentMemberCount
    )

    fun getAvatarFrame(): ObservableField<String> {
        return avatarFrame
    }

    fun getAddElderCommand(): ReplyCommand<Any> = addElderCommand

    /**
     * The member-count check runs first. With zero ordinary members, the command toasts and never
     * reaches the elder limit.
     */
    private val addElderCommand: ReplyCommand<Any> = ReplyCommand<Any> {
        if (currentMemberCount.get() != 0) {
            // The `!!` throws if either value is null. Example: 2 elders with a maximum of 3 opens
            // the screen, while 3 of 3 shows the exceed toast.
            if (currentElderCount.get()!! < TribeCenter.newInstance().maxElderCount.get()!!) {
                val bundle: Bundle = Bundle()
                // The value 1 selects add mode in TribeElderFragment. The delete command passes 2
                // under the same key.
                bundle.putInt("tribe_set_identity_type", 1)
                TemplateLauncher.startTemplateWithBundle(
                    context,
                    TribeElderFragment::class.java,
                    context.getString(R.string.app_tribe_add_elder),
                    R.drawable.selector_icyes_rounded,
                    bundle
                )
            } else {
                AppToastUtils.showShortNegativeTipToast(
                    context,
                    R.string.tribe_exceed_elder_count
                )
            }
        } else {
            AppToastUtils.showShortNegativeTipToast(
                context,
                R.string.tribe_member_exist
            )
        }
    }

    fun getDeleteElderCommand(): ReplyCommand<Any> = deleteElderCommand

    /**
     * The delete screen opens only while at least one elder is counted, and that count comes from
     * the last member load.
     */
    private val deleteElderCommand: ReplyCommand<Any> = ReplyCommand<Any> {
        if (currentElderCount.get()!! > 0) {
            val bundle: Bundle = Bundle()
            bundle.putInt("tribe_set_identity_type", 2)
            TemplateLauncher.startTemplateWithBundle(context, TribeElderFragment::class.java,
                context.getString(R.string.app_tribe_delete_elder),
                R.drawable.base_right_delete_button_selector,
                bundle)
        } else {
            AppToastUtils.showShortNegativeTipToast(
                context,
                R.string.app_tribe_no_elders
            )
        }
    }

    /**
     * Unregisters the callback before the base teardown, so that a later chief update from a
     * finishing load no longer writes into this view model.
     */
    override fun onDestroy() {
        chief.removeOnPropertyChangedCallback(memberChangeCallback)
        super.onDestroy()
    }

    /**
     * The init block runs after every property initializer above, so memberChangeCallback already
     * exists when it is registered.
     */
    init {
        chief.addOnPropertyChangedCallback(memberChangeCallback)
    }
}
