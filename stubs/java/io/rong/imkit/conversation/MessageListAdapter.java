// Stand-in for RongCloud IMKit (io.rong.imkit), which no registry serves: a plain stand-in of the
// IM UI kit with no network; the rows of a conversation's messages, each made by the provider of its content.
package io.rong.imkit.conversation;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ProviderManager;
import io.rong.imkit.widget.adapter.ViewHolder;

public class MessageListAdapter extends RecyclerView.Adapter<ViewHolder> {
    protected ProviderManager<UiMessage> mProviderManager = RongConfigCenter.conversationConfig().getMessageListProvider();
    protected List<UiMessage> mDataList = new ArrayList<>();
    private final IViewProviderListener<UiMessage> listener;

    public MessageListAdapter(IViewProviderListener<UiMessage> listener) {
        this.listener = listener;
    }

    /** Shows data in place of the rows shown so far. */
    public void setDataCollection(List<UiMessage> data) {
        mDataList = new ArrayList<>(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return mProviderManager.getItemViewType(mDataList.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return mProviderManager.getProvider(viewType).onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        UiMessage message = mDataList.get(position);
        mProviderManager.getProvider(message).bindViewHolder(holder, message, position, mDataList, listener);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }
}
