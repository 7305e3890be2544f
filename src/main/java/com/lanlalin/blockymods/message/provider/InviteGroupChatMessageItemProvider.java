/*
 * Shows a group chat invitation as a card with the message text and a nine-grid of group pictures,
 * and hands taps to a listener supplied by the caller. Picture lists are kept per group id in one
 * map shared by every card this provider binds. On a hit the stored list fills the grid directly.
 * On a miss the group id, the grid view and the map are passed to GroupManager.loadGroupPics. Each
 * new view holder builds its own NineGridAdapter, which loads URLs with Glide, and attaches it to
 * its grid.
 */
package com.lanlalin.blockymods.message.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.utils.GroupManager;
import com.lanlalin.center.adapter.NineGridAdapter;
import com.lanlalin.center.view.widget.NineGirdImageView;
import com.lanlalin.imchat.message.entity.InviteGroupChatMesssage;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InviteGroupChatMessageItemProvider extends BaseMessageItemProvider<InviteGroupChatMesssage> {

    /**
     * Every GroupChatViewHolder constructor overwrites this field, so it refers only to the
     * adapter of the most recently created card. Each grid keeps its own adapter through
     * setAdapter.
     */
    NineGridAdapter<String> imageAdapter;
    /**
     * May be null. Taps are then still reported as handled but do nothing.
     */
    private GroupChatClickListener listener;
    /**
     * Keyed by group id and alive as long as this provider. Nothing in this class removes entries.
     */
    private Map<Long, List<String>> groupImagesCache;

    /**
     * Receives the tapped invitation's group id and the card's root view.
     */
    public interface GroupChatClickListener {
        void onGroupClick(long groupId, View selectedView);
    }

    public InviteGroupChatMessageItemProvider(GroupChatClickListener listener) {
        this.listener = listener;
        this.groupImagesCache = new HashMap<>();
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, InviteGroupChatMesssage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        if (this.listener != null) {
            this.listener.onGroupClick(content.getGroupId(), holder.itemView);
        }
        return true;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof InviteGroupChatMesssage;
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, InviteGroupChatMesssage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        if (content == null) {
            return;
        }
        // A holder of another type is skipped rather than cast.
        if (!(holder instanceof GroupChatViewHolder)) {
            return;
        }
        GroupChatViewHolder viewHolder = (GroupChatViewHolder) holder;
        viewHolder.groupName.setText(content.getMsg());
        viewHolder.imagesView.setVisibility(View.VISIBLE);
        // For example, if group 7 is already a key, its stored list goes straight to the grid.
        // Otherwise the loader receives both the grid view and the cache map.
        if (groupImagesCache.keySet().contains(content.getGroupId())) {
            viewHolder.imagesView.setImagesData(groupImagesCache.get(content.getGroupId()));
        } else {
            GroupManager.getInstance().loadGroupPics(content.getGroupId(), viewHolder.imagesView, groupImagesCache);
        }
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root means the root's layout_ attributes from XML are not applied.
        // The parent supplies only the context.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invite_groupchat_card, null);
        return new GroupChatViewHolder(parent.getContext(), view);
    }

    @Override
    public Spannable getSummarySpannable(Context context, InviteGroupChatMesssage content) {
        // A null or empty message text becomes an empty preview, so SpannableString is never built
        // from null.
        return new SpannableString(TextUtils.isEmpty(content.getMsg()) ? "" : content.getMsg());
    }

    private class GroupChatViewHolder extends ViewHolder {
        TextView groupName;
        NineGirdImageView<String> imagesView;

        public GroupChatViewHolder(Context context, View itemView) {
            super(context, itemView);
            groupName = itemView.findViewById(R.id.tv_groupName);
            imagesView = itemView.findViewById(R.id.ivNineGird);
            // Per-cell loading: an empty URL shows the default head image, and any other URL is
            // loaded as given.
            imageAdapter = new NineGridAdapter<String>() {
                @Override
                public void onDisplayImage(Context context, ImageView imageView, String url) {
                    try {
                        if (TextUtils.isEmpty(url)) {
                            Glide.with(context).load(R.mipmap.ic_head_default).into(imageView);
                        } else {
                            Glide.with(context).load(url).into(imageView);
                        }
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }
            };
            imagesView.setAdapter(imageAdapter);
        }
    }

}
