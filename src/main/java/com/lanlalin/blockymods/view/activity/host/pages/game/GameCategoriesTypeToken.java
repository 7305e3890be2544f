/*
 * Captures the generic List<GameCategoriesResponse> type so Gson can deserialize the cached
 * categories JSON despite erasure.
 */
package com.lanlalin.blockymods.view.activity.host.pages.game;

import com.google.gson.reflect.TypeToken;
import com.lanlalin.center.entity.GameCategoriesResponse;

import java.util.List;

class GameCategoriesTypeToken extends TypeToken<List<GameCategoriesResponse>> {
}
