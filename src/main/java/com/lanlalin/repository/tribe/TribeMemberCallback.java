package com.lanlalin.repository.tribe;

import com.lanlalin.greendao.entity.TribeMember;

import java.util.List;

/**
 * One of the two methods is called once per load.
 */
public interface TribeMemberCallback {
    void onMembersLoaded(List<TribeMember> members);

    void onError(int code, String message);
}
