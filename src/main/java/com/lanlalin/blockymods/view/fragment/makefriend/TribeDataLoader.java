/*
 * Loads the player's tribe membership from the server and pushes it into shared caches. Each
 * public entry point first fetches the tribe id. A non-zero id is stored in TribeCenter and
 * GroupManager, and the two non-silent paths then load the tribe detail. That detail load
 * refreshes the chat group info, caches tags and filtered, role-sorted members in MakeFriendCache,
 * and broadcasts refresh messages. A zero id sets both stores to 0. The entry points differ in
 * whether they report to a callback, show error tips and load details.
 */
package com.lanlalin.blockymods.view.fragment.makefriend;

import android.content.Context;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.utils.GroupManager;
import com.lanlalin.blockymods.utils.logic.RongIMLogic;
import com.lanlalin.blockymods.web.TribeApi;
import com.lanlalin.blockymods.web.error.TribeOnError;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.TribeCenter;
import com.lanlalin.center.entity.TribeClanMembersBean;
import com.lanlalin.center.entity.TribeDetail;
import com.lanlalin.center.utils.FriendCacheManager;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.widget.rv.msg.RefreshMsg;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import rx.functions.Action1;

public class TribeDataLoader {

    /**
     * This method is used to load guild data.
     */
    private void loadTribeDetail(Context context, long clanId) {
        // Client errors from this request are ignored, since onError is empty; only server errors
        // show a message.
        TribeApi.tribeDetail(context, clanId, new OnResponseListener<TribeDetail>() {
            @Override
            public void onSuccess(TribeDetail tribeDetail) {
                TribeCenter.newInstance().updateDetailInfo(tribeDetail);
                // The chat group name is the tribe name followed by the localized main_tribe text
                // in parentheses; for example, name Foo and label text X give Foo(X).
                RongIMLogic.refreshGroupInfo(tribeDetail.getClanId(), tribeDetail.getName() + "(" + context.getString(R.string.main_tribe) + ")", tribeDetail.getHeadPic());

                GroupManager.getInstance().loadTribeMembers(context);
                MakeFriendCache.getInstance().setTags(tribeDetail.getTags());
                // filterAndSortMembers changes the list it receives in place and records the
                // current user's role in TribeCenter as a side effect; updateMembers then copies
                // the result into the shared cache.
                MakeFriendCache.getInstance().updateMembers(filterAndSortMembers(tribeDetail.getClanMembers()));

                FriendCacheManager.getInstance().updateTribeDetail(tribeDetail);

                // Both messages go out only after every cache above has been updated, so receivers
                // on these tokens read the new tags and members.
                Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.tribe.info.tag");
                Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.tribe.info.members");
            }

            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onServerError(int code) {
                ServerOnError.showOnServerError(context, code);
            }
        });
    }

    /**
     * Uses an explicit iterator so members can be removed during the loop. The current user's role
     * is recorded before the role-0 check, so it is stored even if that member is then dropped; if
     * the user is absent, the stored role is unchanged.
     */
    private List<TribeClanMembersBean> filterAndSortMembers(List<TribeClanMembersBean> members) {
        Iterator<TribeClanMembersBean> iterator = members.iterator();
        while (iterator.hasNext()) {
            TribeClanMembersBean member = iterator.next();
            if (member.getUserId() == AccountCenter.newInstance().userId.get()) {
                TribeCenter.newInstance().setTribeRole(member.getRole());
            }
            if (member.getRole() == 0) {
                iterator.remove();
            }
        }
        // The sort orders members by descending role: roles 1, 3, 2 become 3, 2, 1.
        // Collections.sort is stable, so equal roles keep their server order.
        Collections.sort(members, TribeDataLoader::compareByRole);
        return members;
    }

    private static int compareByRole(TribeClanMembersBean member1, TribeClanMembersBean member2) {
        return member2.getRole() - member1.getRole();
    }

    public void checkHasTribe(final Context context, final Action1<Boolean> callback) {
        TribeApi.getTribeId(context, new OnResponseListener<String>() {
            @Override
            public void onSuccess(String tribeId) {
                // Long.parseLong throws NumberFormatException for a null or non-numeric id, and
                // this happens before any state is changed.
                if (Long.parseLong(tribeId) != 0){
                    TribeCenter.newInstance().tribeClanId.set(Long.valueOf(tribeId));
                    loadTribeDetail(context, Long.parseLong(tribeId));
                    GroupManager.getInstance().setCurrentId(Long.valueOf(tribeId));
                    ReportDataAdapter.onEvent(context, "clan_has_clan");
                    // The callback gets true as soon as the id is non-zero; the result does not
                    // depend on whether the detail load succeeds.
                    callback.call(true);
                }else {
                    TribeCenter.newInstance().tribeClanId.set(0L);
                    GroupManager.getInstance().setCurrentId(0L);
                    callback.call(false);
                }
            }

            @Override
            public void onError(int code, String message) {
                // Both failure paths report false before showing the tip and leave the stored
                // tribe id untouched.
                callback.call(false);
                TribeOnError.showErrorTip(context,code);
            }

            @Override
            public void onServerError(int code) {
                callback.call(false);
                ServerOnError.showOnServerError(context,code);
            }

        });
    }

    /**
     * Synchronize the guild id that the player currently owns and cache the data locally
     */
    public void syncTribeId(final Context context){
        // Follows the same steps as the success path of checkHasTribe, but without a callback.
        TribeApi.getTribeId(context, new OnResponseListener<String>() {
            @Override
            public void onError(int code, String message) {
                TribeOnError.showErrorTip(context, code);
            }

            @Override
            public void onServerError(int code) {
                ServerOnError.showOnServerError(context, code);
            }

            @Override
            public void onSuccess(String tribeId) {
                if (Long.parseLong(tribeId) != 0){

                    TribeCenter.newInstance().tribeClanId.set(Long.valueOf(tribeId));
                    loadTribeDetail(context,Long.parseLong(tribeId));
                    GroupManager.getInstance().setCurrentId(Long.valueOf(tribeId));
                    ReportDataAdapter.onEvent(context, "clan_has_clan");
                }else {
                    TribeCenter.newInstance().tribeClanId.set(0L);
                    GroupManager.getInstance().setCurrentId(0L);
                }
            }
        });
    }

    /**
     * Synchronize the guild id that the player currently owns and cache the data locally
     * Don't show toast
     */
    public void syncTribeIdSilently(final Context context){
        // Updates only the stored ids, with no detail load and no event report; failures do
        // nothing, so the previous ids stay in place.
        TribeApi.getTribeId(context, new OnResponseListener<String>() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onServerError(int code) {
            }

            @Override
            public void onSuccess(String tribeId) {
                if (Long.parseLong(tribeId) != 0){
                    TribeCenter.newInstance().tribeClanId.set(Long.valueOf(tribeId));
                    GroupManager.getInstance().setCurrentId(Long.valueOf(tribeId));
                }else {
                    TribeCenter.newInstance().tribeClanId.set(0L);
                    GroupManager.getInstance().setCurrentId(0L);
                }
            }
        });
    }
}
