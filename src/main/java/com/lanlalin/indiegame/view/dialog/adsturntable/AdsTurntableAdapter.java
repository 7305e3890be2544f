/*
 * Feeds the turntable list as an effectively endless list. It reports Integer.MAX_VALUE items and
 * maps each adapter position back onto the reward list by modulo, so the pictures repeat in order
 * as the list scrolls. Each holder only shows a reward picture, loaded with Glide.
 */
package com.lanlalin.indiegame.view.dialog.adsturntable;

import android.app.Activity;
import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.center.entity.AdsTurntableInfo;

import java.util.List;

public class AdsTurntableAdapter extends RecyclerView.Adapter<AdsTurntableAdapter.ItemViewHolder> {

    private Context context;
    private List<AdsTurntableInfo> rewards;

    public AdsTurntableAdapter(Context context, List<AdsTurntableInfo> rewards) {
        this.context = context;
        this.rewards = rewards;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder itemViewHolder, int adapterPosition) {
        if (rewards.isEmpty()) return;
        // With 4 rewards, adapter position 10 binds reward 2; an empty list binds nothing.
        int position = adapterPosition % rewards.size();
        if (position >= rewards.size()) return;
        try {
            // The context is cast to Activity and used for loading while that activity is not
            // finishing; otherwise the image view's own context is used. Any exception, including
            // a failed cast, is swallowed and leaves the holder's image as it was.
            if (context != null && !((Activity) context).isFinishing()) {
                Glide.with(context).
                        load(rewards.get(position).getPicUrl()).
                        into(itemViewHolder.rewardImage);
            } else {
                if (itemViewHolder.rewardImage.getContext() == null) return;
                Glide.with(itemViewHolder.rewardImage.getContext())
                        .load(rewards.get(position).getPicUrl())
                        .into(itemViewHolder.rewardImage);
            }
        } catch (Exception ignored){
        }

    }

    @NonNull
    @Override
    public AdsTurntableAdapter.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_ads_turntable, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public final ImageView rewardImage;

        public ItemViewHolder(View view) {
            super(view);
            rewardImage = view.findViewById(R.id.ivReward);
        }
    }
}
