/*
 * Wraps TribeMemberCache behind one lazily created instance. Members are saved and looked up by
 * user id through the cache, and loadUserInfos turns every cached member into a UserInfo.
 */
package com.lanlalin.blockymods.utils;

import android.net.Uri;

import com.lanlalin.greendao.base.DataCallback;
import com.lanlalin.greendao.entity.TribeMember;
import com.lanlalin.greendao.helper.TribeMemberCache;

import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class TribeMemberManager {
    private static TribeMemberManager instance;

    public static TribeMemberManager getInstance() {
        if (instance == null) {
            instance = new TribeMemberManager();
        }
        return instance;
    }
    public void saveMember(TribeMember member) {
        TribeMemberCache.INSTANCE.saveMember(member);
    }

    public void saveMembers(List<TribeMember> members) {
        for (TribeMember member : members) {
            saveMember(member);
        }
    }

    public TribeMember findMember(long userId) {
        return TribeMemberCache.INSTANCE.findByUserId(userId);
    }

    public void loadUserInfos(final DataCallback<List<UserInfo>> callback) {
        List<TribeMember> members = TribeMemberCache.INSTANCE.getList();
        List<UserInfo> list = new ArrayList<>();
        for (TribeMember member : members) {
            // The numeric user id becomes the string id, and a missing head picture yields a null
            // portrait Uri rather than a parse of null.
            list.add(new UserInfo(String.valueOf(member.getUserId()), member.getNickName(), member.getHeadPic() == null ? null : Uri.parse(member.getHeadPic())));
        }
        // The callback runs on the caller's thread before this method returns, and only onSuccess
        // is called.
        callback.onSuccess(list);
    }
}
