package com.lanlalin.center.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.center.R;
import com.lanlalin.center.databinding.GamePicItemBinding2;
import com.lanlalin.greendao.entity.Game;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of games shown as small cards (app_item_small_game_basic); tapping a card starts the game and opens its
 * detail page, as in search results.
 */
public class SmallGameAdapter extends RecyclerView.Adapter<SmallGameAdapter.SmallGameViewHolder> {

    private final Context context;
    private final List<Game> games = new ArrayList<>();

    public SmallGameAdapter(Context context, List<Game> games) {
        this.context = context;
        this.games.addAll(games);
    }

    @NonNull
    @Override
    public SmallGameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SmallGameViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.app_item_small_game_basic, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SmallGameViewHolder holder, int position) {
        // The binding is made here, on the UI thread: holders may be built ahead of time off it.
        if (holder.binding == null) {
            holder.binding = DataBindingUtil.bind(holder.itemView);
        }
        holder.binding.setItem(new SearchGameItemViewModel(context, games.get(position)));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    public static class SmallGameViewHolder extends RecyclerView.ViewHolder {
        private GamePicItemBinding2 binding;

        public SmallGameViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
