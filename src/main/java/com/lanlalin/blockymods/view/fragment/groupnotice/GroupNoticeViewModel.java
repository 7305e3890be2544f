package com.lanlalin.blockymods.view.fragment.groupnotice;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.entity.GroupInfoParam;
import com.lanlalin.common.base.viewmodel.ViewModel;

import java.util.List;

/**
 * A group's notice: the owner's picture and name, the text, the group's name and the notice's
 * pictures (shown when there are any).
 */
public class GroupNoticeViewModel extends ViewModel {

    public final ObservableField<String> avatarUrl = new ObservableField<>();
    public final ObservableField<String> ownerName = new ObservableField<>();
    public final ObservableField<String> noticeContent = new ObservableField<>();
    public final ObservableField<String> groupName = new ObservableField<>();
    public final ObservableField<Boolean> emptyFlag = new ObservableField<>(false);
    public final GroupMemberItems memberItems;
    public final GroupMemberItemBinding memberItemBinding = new GroupMemberItemBinding();

    /**
     * owner holds the owner's name and picture when the owner is a member, then the release time.
     */
    public GroupNoticeViewModel(Context context, GroupInfoParam param, List<String> owner) {
        if (owner.size() >= 3) {
            ownerName.set(owner.get(0));
            avatarUrl.set(owner.get(1));
        }
        noticeContent.set(param.getGroupNotice());
        groupName.set(param.getGroupName());
        List<String> pics = param.getNoticePic();
        emptyFlag.set(pics != null && !pics.isEmpty());
        memberItems = new GroupMemberItems(context, pics);
    }
}
