/*
 * Contract with one call that loads a List of Friend and delivers it through OnResponseListener.
 */
package com.lanlalin.center.router.moduleApi;

import android.content.Context;

import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.greendao.entity.Friend;

import java.util.List;

public interface IFriendRepositoryService extends IBaseService {
    void requestFriends(Context context, OnResponseListener<List<Friend>> listener);
}
