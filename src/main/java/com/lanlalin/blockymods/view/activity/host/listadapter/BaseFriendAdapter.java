/*
 * Feeds a RecyclerView with a list of friends followed by one trailing "add" cell. setFriends
 * replaces the adapter's own copy of the list and rebinds everything. Binding fills each friend
 * row with a display name, a coloured status dot and a Glide-loaded circular avatar, and wires
 * taps. Friend taps go to the FriendClickListener and are reported, while the add cell opens the
 * family page through FriendHomeHelper. View types 0 (add) and 1 (friend) tie getItemViewType to
 * onCreateViewHolder.
 */
package com.lanlalin.blockymods.view.activity.host.listadapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.activity.host.pages.home.friend.FriendHomeHelper;
import com.lanlalin.center.utils.PlatformClickReporter;
import com.lanlalin.greendao.entity.Friend;

import java.util.ArrayList;
import java.util.List;

public class BaseFriendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter's own copy of the caller's list, so later changes to the caller's list don't
     * show until setFriends; its size decides where the add cell sits.
     */
    private List<Friend> friends = new ArrayList<>();
    private FriendClickListener clickListener;
    private Context context;
    private Drawable defaultAvatar;
    /**
     * Circle-cropped default avatar shown as the thumbnail while a real avatar loads; it stays
     * null if Glide.with throws, for example for a destroyed Activity.
     */
    private RequestBuilder<Drawable> thumbnailRequest;
    public BaseFriendAdapter(Context context, List<Friend> friends, FriendClickListener clickListener) {
        this.context = context;
        // A null list leaves the adapter empty, showing only the add cell.
        if (friends != null) {
            this.friends.addAll(friends);
        }
        this.clickListener = clickListener;
        defaultAvatar = ContextCompat.getDrawable(context, R.mipmap.ic_head_default);

        try {
            thumbnailRequest = Glide.with(context).load(defaultAvatar).circleCrop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null argument is ignored and keeps the current list; otherwise the list is replaced and
     * every cell rebound.
     */
    public void setFriends(List<Friend> friends) {
        if (friends != null) {
            this.friends.clear();
            this.friends.addAll(friends);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot holds the add cell: 3 friends give 4 items, with positions 0 to 2 for
        // friends and 3 for the add cell.
        return friends.size() + 1;
    }

    /**
     * 0 must match the add branch in onCreateViewHolder, and 1 the friend branch.
     */
    @Override
    public int getItemViewType(int position) {
        // The last item is the "add" button
        return position == friends.size() ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Branches on holder class, not position, so it relies on onCreateViewHolder having built
        // the type that getItemViewType chose.
        if (holder instanceof AddViewHolder) {
            AddViewHolder holder1 = (AddViewHolder) holder;
            AddViewHolder.getAddText(holder1).setSelected(true);
            holder1.addBg.setOnClickListener(this::onAddClicked);
        } else {
            FriendViewHolder holder1 = (FriendViewHolder) holder;
            Friend friend = friends.get(position);
            // A null entry returns before any view is set, so a recycled holder keeps the previous
            // friend's name, avatar and click handler.
            if (friend == null) {
                return;
            }
            // The alias wins when non-empty; otherwise the nickname is used, which may itself be
            // empty or null.
            String nick = !TextUtils.isEmpty(friend.getAlias()) ? friend.getAlias() : friend.getNickName();
            FriendViewHolder.getNameView(holder1).setText(nick);

            // Status 20 or 15 gives the orange dot, 30 the dark grey one, and every other value,
            // including unknown ones, the green one.
            if (friend.getStatus() == 20 || friend.getStatus() == 15) {
                FriendViewHolder.getStatusView(holder1).setImageResource(R.drawable.bg_circle_orange_shape);
            } else if (friend.getStatus() == 30) {
                FriendViewHolder.getStatusView(holder1).setImageResource(R.drawable.bg_circle_grey_dark_shape);
            } else {
                FriendViewHolder.getStatusView(holder1).setImageResource(R.drawable.bg_circle_green_shape);
            }

            // An empty or null picUrl loads the default drawable instead; any exception from Glide
            // is printed and the avatar keeps whatever it showed before.
            try {
                Glide.with(context)
                        .load(TextUtils.isEmpty(friend.getPicUrl()) ? defaultAvatar : friend.getPicUrl())
                        .circleCrop()
                        .thumbnail(thumbnailRequest)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(FriendViewHolder.getAvatarView(holder1));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The lambda captures this position's Friend, so rebinding replaces the listener with
            // one for the new friend.
            holder1.itemView.setOnClickListener(view -> onFriendClicked(friend, view));
        }
    }

    @SuppressLint("InflateParams")
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the layout root's XML layout params, and RecyclerView
        // then gives the view its default params.
        return viewType == 0
                ? new AddViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_view, null))
                : new FriendViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_friend_list, null));
    }

    /**
     * Without a listener the tap is ignored and nothing is reported; with one, the report follows
     * the listener call.
     */
    private void onFriendClicked(Friend friend, View view) {
        if (clickListener != null) {
            clickListener.onItemClick(friend, view);
            PlatformClickReporter.reportAction(7);
        }
    }

    private void onAddClicked(View view) {
        FriendHomeHelper.openFamilyPage(context);
    }

    /**
     * Holder for the trailing add cell; addBg is the tap target set in onBindViewHolder.
     */
    public static class AddViewHolder extends RecyclerView.ViewHolder {

        public ImageView addBg;
        private ImageView addIcon;
        private TextView addText;

        public AddViewHolder(@NonNull View view) {
            super(view);
            addText = view.findViewById(R.id.tv_add);
            addBg = view.findViewById(R.id.iv_add_bg);
            addIcon = view.findViewById(R.id.iv_add);
        }

        static TextView getAddText(AddViewHolder holder) {
            return holder.addText;
        }
    }

    /**
     * Holder for a friend row, exposing its name, status and avatar views through static
     * accessors.
     */
    public static class FriendViewHolder extends RecyclerView.ViewHolder {

        private ImageView avatarView;
        private TextView nameView;
        private ImageView statusView;

        public FriendViewHolder(@NonNull View view) {
            super(view);
            nameView = view.findViewById(R.id.tv_name);
            statusView = view.findViewById(R.id.iv_status);
            avatarView = view.findViewById(R.id.iv_avatar);
        }

        static TextView getNameView(FriendViewHolder holder) {
            return holder.nameView;
        }

        static ImageView getAvatarView(FriendViewHolder holder) {
            return holder.avatarView;
        }

        static ImageView getStatusView(FriendViewHolder holder) {
            return holder.statusView;
        }
    }
}
