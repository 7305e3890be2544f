/*
 * Loads the family recruit list for one type through FriendApi, keeps a copy of the last result,
 * and picks a view model and layout for each row by whether its owner is the signed-in user. A
 * Messenger listener registered at construction marks a cached item as applied and sends a refresh
 * on this model's own token. The next onLoadData then hands back the cached list instead of
 * calling the server. RecruitListener fills the cache and selectedItem from each server reply.
 */
package com.lanlalin.blockymods.view.fragment.familylist

import android.content.Context
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentManager
import com.lanlalin.blockymods.R
import com.lanlalin.blockymods.entity.FamilyItem
import com.lanlalin.blockymods.web.FriendApi
import com.lanlalin.blockymods.web.error.FriendOnError
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.view.widget.listcountdownview.CountDownManager
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.viewmodel.ItemBinder
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.widget.rv.datarv.DataListModel
import com.lanlalin.common.widget.rv.msg.RefreshMsg

class FamilyApplyListModel(
    context: Context,
    private val currentType: ObservableField<Int?>,
    private val fm: FragmentManager,
    private val myFamilyPublishStatus: ObservableField<Int?>
) : DataListModel<FamilyItem>(context) {

    // Set when an item's apply status changed locally; the next load then reuses the cached list
    private var applied: Boolean = false
    /**
     * One CountDownManager handed to every MyFamilyItemViewModel this model creates, so their
     * timers are held in one place.
     */
    private val timerManager = CountDownManager()
    /**
     * Copy of the last list from the server after the own-post trimming in RecruitListener; the
     * apply listener edits items in it and onLoadData can return it as is.
     */
    private val familyItems: MutableList<FamilyItem> = ArrayList()

    /**
     * The user's own post when it headed the last server list; it is set even if that post was
     * then removed for publish status -1, and later replies never set it back to null.
     */
    var selectedItem: FamilyItem? = null

    init {
        registerApplyStatusListener()
    }

    private fun registerApplyStatusListener() {
        Messenger.getDefault().register(
            context, "token.update.item.apply.status",
            String::class.java
        ) { uid: String? ->
            if (!familyItems.isEmpty()) {
                // The message carries an owner id as a string; only the first item with that
                // ownerId is changed, then the loop stops.
                for (item in familyItems) {
                    if (item.ownerId == uid!!.toLong()) {
                        item.status = 1
                        // With applied set, the refresh sent below is answered from this edited
                        // list, so the new status shows without a server call; the token is the
                        // same one getRefreshToken returns.
                        applied = true
                        Messenger.getDefault().send(
                            RefreshMsg.create(),
                            "refresh.family.apply.list"
                        )
                        break
                    }
                }
            }
        }
    }

    override fun getItemViewModel(familyItem: FamilyItem?): ListItemViewModel<FamilyItem> {
        var itemViewModel: ListItemViewModel<FamilyItem>
        // Rows whose owner matches the current user id get MyFamilyItemViewModel with the shared
        // timer manager and publish status field; other rows get OtherFamilyItemViewModel.
        itemViewModel = if (familyItem?.ownerId == AccountCenter.newInstance().userId.get()) {
            MyFamilyItemViewModel(
                context,
                familyItem,
                fm, timerManager,
                myFamilyPublishStatus
            )
        } else {
            OtherFamilyItemViewModel(context, familyItem, fm)
        }
        return itemViewModel
    }

    override fun getRefreshToken(): String {
        return "refresh.family.apply.list"
    }

    override fun onItemBind(itemBinder: ItemBinder, position: Int, viewModel: ListItemViewModel<FamilyItem>?) {
        val uid = data[position].ownerId
        val id = AccountCenter.newInstance().userId.get()
        // Same owner test as getItemViewModel, but a missing user id always picks the main layout;
        // both branches pass 259 and differ only in the layout.
        if (id == null || uid != id) {
            itemBinder.bindItem(259, R.layout.app_item_family_main)
        } else {
            itemBinder.bindItem(259, R.layout.app_item_family_my)
        }
    }

    override fun onLoadData(listener: OnResponseListener<List<FamilyItem>>?) {
        // The cached list is returned once and the flag cleared, so only the first load after a
        // local status change skips the network.
        if (applied) {
            applied = false
            listener?.onSuccess(familyItems)
            return
        }
        // currentType must hold a value here, since it is read with !!; RecruitListener both
        // caches the reply and forwards it.
        FriendApi.getRecruit(
            currentType.get()!!, RecruitListener(
                listener,
                this
            )
        )
    }

    /**
     * Errors only show a tip and do not call the wrapped listener; success trims the user's own
     * post and replaces the model's cache.
     */
    class RecruitListener(
        private val listener: OnResponseListener<List<FamilyItem>>?,
        private val model: FamilyApplyListModel
    ) : OnResponseListener<List<FamilyItem>>() {
        override fun onError(code: Int, message: String?) {
            FriendOnError.showErrorTip(model.context, code)
        }

        override fun onServerError(code: Int) {
            ServerOnError.showOnServerError(model.context, code)
        }

        /**
         * Example: a reply [own post with publishStatus -1, A, B] sets selectedItem to the own
         * post and delivers [A, B]; with publishStatus 0 the own post stays and [own, A, B] is
         * delivered. Only the first element is checked.
         */
        override fun onSuccess(data: List<FamilyItem>?) {
            if (data != null) {
                // Copied so removing the own post leaves the list passed in unchanged.
                val familyItems: MutableList<FamilyItem> = ArrayList(data)
                if (!familyItems.isEmpty()) {
                    // The user's own recruit post comes first; it is dropped from the list while its publish status is -1
                    if (familyItems[0].ownerId == AccountCenter.newInstance().userId.get()!!.toLong()) {
                        model.selectedItem = familyItems[0]
                        if (familyItems[0].publishStatus == -1) {
                            familyItems.removeAt(0)
                        }
                    }
                }
                // The cache is replaced, not merged, so it matches the most recent non-null reply.
                model.familyItems.clear()
                model.familyItems.addAll(familyItems)
                listener?.onSuccess(familyItems)
            } else {
                // A null reply delivers an empty list but leaves the cache and selectedItem as
                // they were.
                listener?.onSuccess(ArrayList())
            }
        }
    }
}
