/*
 * Adapts a data-layer callback that delivers a list of UserInfo into the mention manager's
 * group-member callback. Results are passed on and errors are dropped.
 */
package com.lanlalin.blockymods.utils.logic;

import com.lanlalin.greendao.base.DataCallback;

import io.rong.imkit.feature.mention.RongMentionManager;
import io.rong.imlib.model.UserInfo;

import java.util.List;

class GroupMembersCallback implements DataCallback<List<UserInfo>> {
    final RongMentionManager.IGroupMemberCallback callback;

    GroupMembersCallback(RongMentionManager.IGroupMemberCallback callback) {
        this.callback = callback;

    }

    @Override
    public void onSuccess(List<UserInfo> tribeMembers) {
        // A null list is not passed on, so the mention callback is never called with null; in that
        // case it is not called at all.
        if (tribeMembers != null) {
            callback.onGetGroupMembersResult(tribeMembers);
        }
    }

    @Override
    public void onError(int code, String message) {
    }
}
