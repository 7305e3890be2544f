/*
 * RecyclerView adapter for a menu list in which each row shows an item's icon, title and optional
 * red dot, and a tap runs that item's own click callback. setRedDotOne and setRedDotTwo toggle
 * dots by item type; they change the shared item list and then redraw every row.
 */
package com.lanlalin.blockymods.view.fragment.more;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.blockymods.R;

import java.util.List;

public class MoreAdapter extends RecyclerView.Adapter<MoreAdapter.MoreViewHolder> {

    private Context context;
    private List<MoreItem> items;

    public MoreAdapter(Context context, List<MoreItem> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public MoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MoreViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_more, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MoreViewHolder holder, int position) {
        MoreItem moreItem = items.get(position);
        // Resources are resolved with the adapter's context, not the parent view's.
        holder.icon.setImageDrawable(ContextCompat.getDrawable(context, moreItem.getImageRes()));
        holder.title.setText(context.getString(moreItem.getTextRes()));

        // A null flag counts as false, so the dot is hidden. The else branch is needed because a
        // recycled holder may still show the dot from a previous row.
        if (moreItem.getShowRedPoint() != null && moreItem.getShowRedPoint()) {
            holder.redPoint.setVisibility(View.VISIBLE);
        } else {
            holder.redPoint.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(v -> onItemClick(moreItem, v));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    protected void setRedDotOne(boolean show) {
        setItemChecked(5, show);
    }

    protected void setRedDotTwo(boolean show) {
        setItemChecked(6, show);
    }

    /**
     * Only the first item with a matching type is changed; with no match, nothing changes and no
     * redraw is requested. For example, setRedDotOne(true) flags the first item of type 5 and
     * refreshes the whole list.
     */
    private void setItemChecked(int itemType, boolean show) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getItemType() == itemType) {
                items.get(i).setShowRedPoint(show);
                notifyDataSetChanged();
                break;
            }
        }
    }

    private static void onItemClick(MoreItem item, View v) {
        item.getOnClick().invoke();
    }

    static class MoreViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView title;
        ImageView redPoint;

        MoreViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            title = itemView.findViewById(R.id.tv_title);
            redPoint = itemView.findViewById(R.id.iv_red_point);
        }
    }
}
