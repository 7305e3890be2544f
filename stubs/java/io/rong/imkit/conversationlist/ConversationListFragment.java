// Stand-in for RongCloud IMKit (io.rong.imkit), which no registry serves: a plain stand-in of the
// IM UI kit with no network; the list of conversations. It asks RongIMClient for them each time it
// shows (empty while not connected); clicks go to the app's ConversationListBehaviorListener.
package io.rong.imkit.conversationlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.config.BaseDataProcessor;
import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/**
 * Builds a bare RecyclerView and, on each onResume, asks RongIMClient for at most 100
 * conversations from the start, filters them through the data processor and replaces all rows,
 * dropping errors. Unlike IMKit's fragment, this stub has no paging, pull-to-refresh, live updates
 * on new messages, or empty and connection-state views.
 */
public class ConversationListFragment extends Fragment {
    /** Conversations asked for at once. */
    private static final int PAGE = 100;
    protected ConversationListAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        mAdapter = onResolveAdapter();
        mAdapter.setItemClickListener(new IViewProviderListener<BaseUiConversation>() {
            @Override
            public void onViewClick(int clickType, BaseUiConversation data) {
                ConversationListBehaviorListener behavior = RongConfigCenter.conversationListConfig().getBehaviorListener();
                if (behavior != null) {
                    behavior.onConversationClick(getContext(), getView(), data);
                }
            }

            @Override
            public boolean onViewLongClick(int clickType, BaseUiConversation data) {
                ConversationListBehaviorListener behavior = RongConfigCenter.conversationListConfig().getBehaviorListener();
                return behavior != null && behavior.onConversationLongClick(getContext(), getView(), data);
            }
        });
        list.setAdapter(mAdapter);
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        subscribeUi();
    }

    /** Loads the conversations of the data processor's types and shows those it keeps. */
    protected void subscribeUi() {
        BaseDataProcessor<Conversation> processor = RongConfigCenter.conversationListConfig().getDataProcessor();
        RongIMClient.getInstance().getConversationListByPage(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                if (mAdapter == null || getContext() == null) {
                    return;
                }
                List<BaseUiConversation> rows = new ArrayList<>();
                for (Conversation conversation : processor.filtered(conversations)) {
                    rows.add(new BaseUiConversation(getContext(), conversation));
                }
                mAdapter.setDataCollection(rows);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        }, 0, PAGE, processor.supportedTypes());
    }

    protected ConversationListAdapter onResolveAdapter() {
        return new ConversationListAdapter();
    }
}
