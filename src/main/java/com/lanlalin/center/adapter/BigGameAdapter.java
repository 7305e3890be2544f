package com.lanlalin.center.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.center.R;
import com.lanlalin.center.databinding.GamePicItemBinding;
import com.lanlalin.greendao.entity.Game;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of games shown as big cards (app_item_big_game_basic); tapping a card starts the game and opens its
 * detail page, as in search results.
 */
public class BigGameAdapter extends RecyclerView.Adapter<BigGameAdapter.BigGameViewHolder> {

    private final Context context;
    private final List<Game> games = new ArrayList<>();

    public BigGameAdapter(Context context, List<Game> games) {
        this.context = context;
        this.games.addAll(games);
    }

    @NonNull
    @Override
    public BigGameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BigGameViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.app_item_big_game_basic, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BigGameViewHolder holder, int position) {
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

    public static class BigGameViewHolder extends RecyclerView.ViewHolder {
        private GamePicItemBinding binding;

        public BigGameViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
