package com.lanlalin.repository.tribe;

import com.lanlalin.greendao.entity.TribeMember;
import com.lanlalin.greendao.helper.TribeMemberCache;

import java.util.ArrayList;
import java.util.List;

/**
 * The members of the user's tribe: loaded from the server and kept in TribeMemberCache; when the
 * server cannot be reached, the cached members are given, and the error only when none are cached.
 */
public class TribeRepository {
    private final TribeDataSource remote;

    private TribeRepository(TribeDataSource remote) {
        this.remote = remote;
    }

    public static TribeRepository create(TribeDataSource remote) {
        return new TribeRepository(remote);
    }

    public void loadMembers(TribeMemberCallback callback) {
        remote.loadMembers(new TribeMemberCallback() {
            @Override
            public void onMembersLoaded(List<TribeMember> members) {
                List<TribeMember> list = members == null ? new ArrayList<>() : members;
                TribeMemberCache.INSTANCE.clear();
                for (int i = list.size() - 1; i >= 0; i--) {
                    TribeMemberCache.INSTANCE.saveMember(list.get(i));
                }
                callback.onMembersLoaded(list);
            }

            @Override
            public void onError(int code, String message) {
                List<TribeMember> cached = TribeMemberCache.INSTANCE.getList();
                if (cached.isEmpty()) {
                    callback.onError(code, message);
                } else {
                    callback.onMembersLoaded(cached);
                }
            }
        });
    }
}
