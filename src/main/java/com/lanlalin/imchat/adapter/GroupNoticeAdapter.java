/*
 * Inflates one picture cell per entry of the pics list and loads that entry into the cell's image
 * with Glide; the item count follows the list's current size.
 */
package com.lanlalin.imchat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanlalin.imchat.R;

import java.util.ArrayList;

/**
 * The pictures of a group notice, one cell each. The list is the dialog's own, so its changes
 * show after notifyDataSetChanged.
 */
public class GroupNoticeAdapter extends RecyclerView.Adapter<GroupNoticeAdapter.PicHolder> {
    private final Context context;
    private final ArrayList<String> pics;

    public GroupNoticeAdapter(Context context, ArrayList<String> pics) {
        this.context = context;
        this.pics = pics;
    }

    @NonNull
    @Override
    public PicHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the cell itself; the parent is still
        // passed so the cell's layout params apply.
        return new PicHolder(LayoutInflater.from(context).inflate(R.layout.item_group_notice_pic, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PicHolder holder, int position) {
        // Each entry is passed to Glide as is; binding a recycled holder starts a new load into
        // the same ImageView, which replaces the earlier request on it.
        Glide.with(context).load(pics.get(position)).into(holder.ivPic);
    }

    @Override
    public int getItemCount() {
        return pics.size();
    }

    static class PicHolder extends RecyclerView.ViewHolder {
        final ImageView ivPic;

        PicHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so binds don't search the view tree.
            ivPic = itemView.findViewById(R.id.iv_pic);
        }
    }
}
