/*
 * Conversation list screen built on the RongCloud IMKit ConversationListFragment. onCreate
 * installs a filtering data processor and a custom conversation provider into the global
 * RongConfigCenter list configuration, then subscribes to a Messenger message that redraws the
 * list; onDestroy removes that subscription. onViewCreated calls two empty hooks for subclasses
 * and then, on a later pass, sets a 33dp top padding. The fragment also records whether it has
 * been added, through FragmentAddedAware.
 */
package com.lanlalin.imchat.ui.fragment.conversationlist;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.center.view.fragment.FragmentAddedAware;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.SizeUtil;
import com.lanlalin.imchat.conversationlist.provider.BMBaseConversationProvider;

import io.rong.imkit.config.BaseDataProcessor;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.ConversationListAdapter;
import io.rong.imkit.conversationlist.ConversationListFragment;
import io.rong.imkit.conversationlist.provider.PrivateConversationProvider;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class BMConversationListFragment extends ConversationListFragment implements FragmentAddedAware {

    public static final int TYPE_OLD_VERSION = 0;
    public static final int TYPE_WEB_CELEBRITY = 1;
    private int TYPE = TYPE_OLD_VERSION;
    private boolean isFragmentAdded = false;

    public BMConversationListFragment() {
    }

    public BMConversationListFragment(int type) {
        TYPE = type;
    }

    @Override
    protected void subscribeUi() {
        super.subscribeUi();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The provider and processor go into RongConfigCenter, which is global, so every
        // conversation list reading that configuration afterwards uses them.
        registerDefaultProvider();
        iniMessenger();
    }

    /**
     * 初始化消息
     */
    private void iniMessenger() {
        // On "token.refresh.group.pic" every row is redrawn through mAdapter, the adapter held by
        // the base fragment.
        Messenger.getDefault().registerByObject(this, "token.refresh.group.pic", () -> {
            mAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the registration made in iniMessenger, so the callback cannot touch the adapter
        // after the fragment is destroyed.
        Messenger.getDefault().unregister(this);
    }

    @Override
    protected ConversationListAdapter onResolveAdapter() {
        return super.onResolveAdapter();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view, savedInstanceState);
        loadData(view);
        // Posted so it runs after the current layout pass; the float from dp2px is truncated to
        // int.
        view.post(() -> {
            getView().setPadding(0, Float.valueOf(SizeUtil.dp2px(BaseApplication.getContext(), 33.0f)).intValue(), 0, 0);
        });
    }

    /**
     * Empty hook for subclasses, called after initView with the same root view.
     */
    protected void loadData(View view) {

    }

    protected void initView(View view, Bundle savedInstanceState) {
    }

    protected void registerDefaultProvider() {
        RongConfigCenter.conversationListConfig().setDataProcessor(new BMBaseDataProcessor());
        BMBaseConversationProvider conversationProvider = new BMBaseConversationProvider();
        RongConfigCenter.conversationListConfig().getProviderManager().setDefaultProvider(conversationProvider);
        // The same instance serves as the default and replaces the built-in private provider, so
        // private rows also render through the custom provider.
        RongConfigCenter.conversationListConfig().getProviderManager().replaceProvider(PrivateConversationProvider.class, conversationProvider);
    }

    @Override
    public boolean isFragmentAdded() {
        // Starts false and changes only through setFragmentAdded.
        return isFragmentAdded;
    }

    @Override
    public void setFragmentAdded(boolean fragmentAdded) {
        isFragmentAdded = fragmentAdded;
    }

    /**
     * Inner non-static class, so each instance keeps a reference to the fragment that created it.
     */
    public class BMBaseDataProcessor extends BaseDataProcessor<Conversation> {

        @Override
        public List<Conversation> filtered(List<Conversation> source) {
            List<Conversation> newArrayList = new ArrayList();
            for (Conversation conversation : source) {
                // Substring test, so any target id containing "fan" anywhere, such as "fan_12" or
                // "xfanx", is dropped from the list.
                if (!conversation.getTargetId().contains("fan")) {
                    newArrayList.add(conversation);
                }
            }
            return newArrayList;

        }

        @Override
        public Conversation.ConversationType[] supportedTypes() {
            // Only private, group and discussion conversations are loaded into the list.
            return new Conversation.ConversationType[]{Conversation.ConversationType.PRIVATE,
                    Conversation.ConversationType.GROUP,
                    Conversation.ConversationType.DISCUSSION};
        }
    }
}
