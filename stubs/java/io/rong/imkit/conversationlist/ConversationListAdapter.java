// Stand-in for RongCloud IMKit (io.rong.imkit), which no registry serves: a plain stand-in of the
// IM UI kit with no network; the rows of the conversation list, each made by the provider of its conversation.
package io.rong.imkit.conversationlist;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ProviderManager;
import io.rong.imkit.widget.adapter.ViewHolder;

public class ConversationListAdapter extends RecyclerView.Adapter<ViewHolder> {
    protected ProviderManager<BaseUiConversation> mProviderManager =
            RongConfigCenter.conversationListConfig().getProviderManager();
    protected List<BaseUiConversation> mDataList = new ArrayList<>();
    private IViewProviderListener<BaseUiConversation> listener;

    public void setItemClickListener(IViewProviderListener<BaseUiConversation> listener) {
        this.listener = listener;
    }

    /** Shows data in place of the rows shown so far. */
    public void setDataCollection(List<BaseUiConversation> data) {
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
        BaseUiConversation item = mDataList.get(position);
        mProviderManager.getProvider(item).bindViewHolder(holder, item, position, mDataList, listener);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }
}
