package com.lanlalin.indiegame.view.fragment.friend;

import android.app.Activity;

import androidx.databinding.ObservableField;

import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.binding.adapter.RadioGroupBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.helper.ActivityNavigator;
import com.lanlalin.indiegame.view.activity.inbox.InboxListLayout;

/**
 * The friends page: the first tab lists the user's friend requests page by page, the second the
 * recommended players; with no request the empty text and the recommendations show. The inbox
 * icon opens the inbox.
 */
public class FriendViewModel extends ViewModel {

    public final ObservableField<Boolean> isEmpty = new ObservableField<>(false);
    public final ObservableField<Integer> unreadCount = new ObservableField<>(0);
    public final FriendPageListModel pageListModel;
    public final FriendDataListModel dataListModel;
    public final InboxListLayout inboxListLayout = new InboxListLayout();
    public final ReplyCommand inboxClickCommand;
    public final ReplyCommand<RadioGroupBindingAdapters.CheckedDataWrapper> radioOnCheckedChangeCommand;

    public FriendViewModel(Activity activity) {
        pageListModel = new FriendPageListModel(activity, isEmpty);
        dataListModel = new FriendDataListModel(activity);
        inboxClickCommand = new ReplyCommand<>(() -> ActivityNavigator.openInbox(activity));
        radioOnCheckedChangeCommand = new ReplyCommand<>(wrapper -> isEmpty.set(wrapper.getCheckedId() == R.id.rbRecommend));
    }
}
