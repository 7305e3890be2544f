/*
 * Keeps the typed name and notice in name and notice, enabling confirm only while the text differs
 * from the group's stored values in param. save writes the new value into param before the
 * request, so the request carries it, and restores both old values when the request fails; on
 * success it caches the reply, broadcasts the change and closes the activity.
 */
package com.lanlalin.blockymods.view.fragment.groupedit;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.entity.GroupInfoParam;
import com.lanlalin.blockymods.utils.GroupManager;
import com.lanlalin.blockymods.web.GroupChatApi;
import com.lanlalin.blockymods.web.error.GroupOnError;
import com.lanlalin.center.entity.GroupInfo;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.center.web.error.ServerOnError;

/**
 * Edits a group's name (edit type 0) or notice (1). Confirm saves the change through
 * GroupChatApi.updateGroupInfo, tells the group info screen ("token.refresh.group.name" or
 * "token.refresh.group.notice.state") and closes; delete empties the field.
 */
public class GroupEditViewModel extends ViewModel {

    private final Context context;
    /**
     * Holds the group's current values; onNameChanged and onNoticeChanged compare against it, and
     * save changes it.
     */
    private final GroupInfoParam param;

    public ObservableField<Integer> editType = new ObservableField<>(0);
    public ObservableField<String> groupName = new ObservableField<>("");
    public ObservableField<String> groupNotice = new ObservableField<>("");
    /**
     * Set to the notice's length, the position after its last character, e.g. 5 for "Hello".
     */
    public ObservableField<Integer> noticeCursorPosition = new ObservableField<>(0);
    public ObservableField<Boolean> confirmEnabled = new ObservableField<>(false);

    public ReplyCommand<String> nameChangeCommand = new ReplyCommand<>(this::onNameChanged);
    public ReplyCommand<String> noticeChangeCommand = new ReplyCommand<>(this::onNoticeChanged);
    public ReplyCommand confirmCommand = new ReplyCommand(this::save);
    public ReplyCommand deleteCommand = new ReplyCommand(this::clear);

    private String name;
    private String notice;

    public GroupEditViewModel(Context context, GroupInfoParam param, int editType) {
        this.context = context;
        this.param = param;
        this.editType.set(editType);
        name = param.getGroupName() == null ? "" : param.getGroupName();
        notice = param.getGroupNotice() == null ? "" : param.getGroupNotice();
        groupName.set(name);
        groupNotice.set(notice);
        noticeCursorPosition.set(notice.length());
    }

    private void onNameChanged(String text) {
        // The name is trimmed first, so typing " abc " when the group is named "abc" keeps confirm
        // off.
        name = text == null ? "" : text.trim();
        // A name is needed, and it must differ from the group's.
        confirmEnabled.set(!TextUtils.isEmpty(name) && !name.equals(param.getGroupName()));
    }

    private void onNoticeChanged(String text) {
        // The notice is not trimmed, and a missing group notice compares as "", so added spaces
        // count as a change.
        notice = text == null ? "" : text;
        confirmEnabled.set(!notice.equals(param.getGroupNotice() == null ? "" : param.getGroupNotice()));
    }

    private void clear() {
        if (editType.get() == 0) {
            groupName.set("");
            // Clearing the name disables confirm, since a name is needed.
            onNameChanged("");
        } else {
            groupNotice.set("");
            noticeCursorPosition.set(0);
            // Clearing a notice enables confirm whenever the group had one: "Hi" becomes "" and
            // differs.
            onNoticeChanged("");
        }
    }

    private void save() {
        // Kept to undo the change to param if the request fails, so later comparisons use the
        // group's real values.
        final String oldName = param.getGroupName();
        final String oldNotice = param.getGroupNotice();
        if (editType.get() == 0) {
            param.setGroupName(name);
        } else {
            param.setGroupNotice(notice);
        }
        GroupChatApi.updateGroupInfo(context, param, new OnResponseListener<GroupInfo>() {
            @Override
            public void onSuccess(GroupInfo groupInfo) {
                if (groupInfo != null) {
                    GroupManager.getInstance().cacheGroupInfo(groupInfo);
                }
                if (editType.get() == 0) {
                    // The name goes out trimmed as typed; the notice screen gets the whole param,
                    // which now holds the new notice.
                    Messenger.getDefault().send(name, "token.refresh.group.name");
                } else {
                    Messenger.getDefault().send(param, "token.refresh.group.notice.state");
                }
                AppToastUtils.showShortPositiveTipToast(context, R.string.success);
                // The editor closes only on success and only when the context is an Activity; on
                // failure it stays open for another try.
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }

            @Override
            public void onError(int code, String message) {
                param.setGroupName(oldName);
                param.setGroupNotice(oldNotice);
                GroupOnError.showErrorTip(context, code);
            }

            @Override
            public void onServerError(int code) {
                param.setGroupName(oldName);
                param.setGroupNotice(oldNotice);
                ServerOnError.showOnServerError(context, code);
            }
        });
    }
}
