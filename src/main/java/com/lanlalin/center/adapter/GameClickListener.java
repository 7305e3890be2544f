package com.lanlalin.center.adapter;

import android.content.Context;

import com.lanlalin.greendao.entity.Game;

/**
 * Told when a game of a game list is tapped.
 */
public interface GameClickListener {

    void onClick(Context context, Game game);
}
