/*
 * Builds the entries for a selection list, based on the type passed in. Two types give a fixed
 * pair of local entries. Two others fetch the user's bound third-party platforms through
 * LoginTempApi and turn each known platform into an entry. The list framework calls onLoadData to
 * get the items, onItemBind to pick each row's layout and getItemViewModel to wrap each item with
 * the click callback. Both results and failures go back through the listener the framework passes
 * in.
 */
package com.lanlalin.login.view.fragment.register

import android.content.Context
import com.lanlalin.center.entity.account.ThirdPartyAccountListPublicRequest
import com.lanlalin.center.entity.account.ThirdPartyAccountResponse
import com.lanlalin.center.web.LoginTempApi
import com.lanlalin.common.base.viewmodel.ItemBinder
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.widget.rv.datarv.DataListModel
import com.lanlalin.login.LoginCodes
import com.lanlalin.login.R
import com.lanlalin.login.entity.RegItem
import com.lanlalin.login.utils.SignatureUtils

class RegItemListModel(
    private val context: Context?,
    private val type: Int,
    private val userId: Long,
    private val account: String,
    private val password: String,
    private val onItemClick: ((Int, RegItem?) -> Unit)?
) : DataListModel<RegItem>(context) {

    override fun onItemBind(
        itemBinder: ItemBinder,
        position: Int,
        model: ListItemViewModel<RegItem>?
    ) {
        // Every position gets the same layout under the same code, so all rows share one style.
        itemBinder.bindItem(LoginCodes.CODE_THIRD, R.layout.reg_selection_list_item_view)
    }

    override fun onLoadData(listener: OnResponseListener<List<RegItem>>?) {
        // Any other type does nothing, so the listener is never called and no items are delivered.
        when (type) {
            6 -> loadDefaultTypes(listener)
            7 -> loadAlternativeTypes(listener)
            8 -> loadPublicBindPlatforms(listener)
            9 -> loadBindPlatforms(listener)
            else -> {}
        }
    }

    /**
     * The list is built and delivered right away, with no network call.
     */
    private fun loadDefaultTypes(listener: OnResponseListener<List<RegItem>>?) {
        val list = mutableListOf<RegItem>()
        list.add(RegItem(0, R.string.reg_type_account, R.mipmap.icon_reg_account))
        list.add(RegItem(1, R.string.reg_type_email, R.mipmap.icon_reg_mailbox))
        listener?.onSuccess(list)
    }

    /**
     * Uses the same titles and icons as the default pair but the item codes 5 and 6 instead of 0
     * and 1.
     */
    private fun loadAlternativeTypes(listener: OnResponseListener<List<RegItem>>?) {
        val list = mutableListOf<RegItem>()
        list.add(RegItem(5, R.string.reg_type_account, R.mipmap.icon_reg_account))
        list.add(RegItem(6, R.string.reg_type_email, R.mipmap.icon_reg_mailbox))
        listener?.onSuccess(list)
    }

    /**
     * This variant sends the account, the password and the user id in the request, with the
     * password first passed through SignatureUtils.encrypt. loadBindPlatforms sends none of these.
     */
    private fun loadPublicBindPlatforms(listener: OnResponseListener<List<RegItem>>?) {
        val request = ThirdPartyAccountListPublicRequest(
            account,
            SignatureUtils.encrypt(password),
            userId
        )
        LoginTempApi.getPublicBindThirdPlatformList(
            context,
            request,
            object : OnResponseListener<List<ThirdPartyAccountResponse>>() {
                override fun onError(code: Int, message: String?) {
                    // A null message becomes an empty string before it is passed on.
                    listener?.onError(code, message.orEmpty())
                }

                override fun onServerError(code: Int) {
                    listener?.onServerError(code)
                }

                override fun onSuccess(list: List<ThirdPartyAccountResponse>?) {
                    val regItems = mutableListOf<RegItem>()
                    // A null response list produces an empty list, which is still delivered
                    // through onSuccess.
                    list?.let {
                        for (response in it) {
                            // Platforms other than email, google and facebook are skipped. Email
                            // always goes to index 0. Google or facebook go to index 0 in an empty
                            // list and otherwise before the last entry, so email followed by
                            // google gives [google, email].
                            when (response.platform) {
                                "email" -> regItems.add(
                                    0,
                                    RegItem(
                                        10,
                                        R.string.login_verify_email,
                                        R.mipmap.icon_reg_mailbox,
                                        response
                                    )
                                )

                                "google" -> regItems.add(
                                    if (regItems.size == 0) 0 else regItems.size - 1,
                                    RegItem(
                                        11,
                                        R.string.login_verify_google,
                                        R.mipmap.icon_reg_google,
                                        response
                                    )
                                )

                                "facebook" -> regItems.add(
                                    if (regItems.size == 0) 0 else regItems.size - 1,
                                    RegItem(
                                        12,
                                        R.string.login_verify_facebook,
                                        R.mipmap.icon_reg_facebook,
                                        response
                                    )
                                )
                            }
                        }
                    }
                    // The stable sort by itemType sets the final order, and insertion order only
                    // breaks ties. A list of zero or one entries is left as is.
                    if (regItems.size > 1) {
                        regItems.sortWith { lhs, rhs -> compareValues(lhs.itemType, rhs.itemType) }
                    }
                    listener?.onSuccess(regItems)
                }
            })
    }

    /**
     * Maps platforms the same way as loadPublicBindPlatforms, but with the codes 14 to 16 and with
     * no account details in the request.
     */
    private fun loadBindPlatforms(listener: OnResponseListener<List<RegItem>>?) {
        LoginTempApi.getBindThirdPlatformList(
            context,
            object : OnResponseListener<List<ThirdPartyAccountResponse>?>() {
                override fun onError(code: Int, message: String?) {
                    listener?.onError(code, message.orEmpty())
                }

                override fun onServerError(code: Int) {
                    listener?.onServerError(code)
                }

                override fun onSuccess(list: List<ThirdPartyAccountResponse>?) {
                    val regItems = mutableListOf<RegItem>()
                    list?.let {
                        for (response in it) {
                            // Follows the same rules as the other mapping: unknown platforms are
                            // dropped and a null list gives an empty result.
                            when (response.platform) {
                                "email" -> regItems.add(
                                    0,
                                    RegItem(
                                        14,
                                        R.string.login_verify_email,
                                        R.mipmap.icon_reg_mailbox,
                                        response
                                    )
                                )

                                "google" -> regItems.add(
                                    if (regItems.size == 0) 0 else regItems.size - 1,
                                    RegItem(
                                        15,
                                        R.string.login_verify_google,
                                        R.mipmap.icon_reg_google,
                                        response
                                    )
                                )

                                "facebook" -> regItems.add(
                                    if (regItems.size == 0) 0 else regItems.size - 1,
                                    RegItem(
                                        16,
                                        R.string.login_verify_facebook,
                                        R.mipmap.icon_reg_facebook,
                                        response
                                    )
                                )
                            }
                        }
                    }
                    if (regItems.size > 1) {
                        regItems.sortWith { lhs, rhs -> compareValues(lhs.itemType, rhs.itemType) }
                    }
                    listener?.onSuccess(regItems)
                }
            })
    }

    /**
     * Each item is wrapped together with the context and the click callback, and either of these
     * may be null.
     */
    override fun getItemViewModel(item: RegItem?): ListItemViewModel<RegItem> {
        return RegItemViewModel(context, item, onItemClick)
    }
}
