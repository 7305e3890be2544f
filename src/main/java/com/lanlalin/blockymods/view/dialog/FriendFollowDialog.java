/*
 * Carries public fields for a follow dialog: the response entity, an observable followed flag and
 * follow, unfollow and chat commands; it builds no view and assigns none of them.
 */
package com.lanlalin.blockymods.view.dialog;

import androidx.databinding.ObservableField;

import com.lanlalin.center.view.dialog.BaseDialog2;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.greendao.entity.FriendFollowResponse;

public class FriendFollowDialog extends BaseDialog2 {

    public FriendFollowResponse response;

    public ObservableField<Boolean> isFollowed;

    public ReplyCommand followCommand;
    public ReplyCommand unfollowCommand;
    public ReplyCommand chatCommand;

    protected FriendFollowDialog() {
        super(null);
    }
}
