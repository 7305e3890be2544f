package com.lanlalin.blockymods.view.fragment.preheat;

import android.app.Activity;

import com.lanlalin.blockymods.view.fragment.recommend.RecommendListViewModel;
import com.lanlalin.center.entity.GameWarmUpResponse;
import com.lanlalin.center.router.manager.GameDetailManager;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.command.ReplyCommand;

/**
 * A game's warm-up page: the warm-up answer (warmUp), which its featured-play list loads
 * (PreheatListViewModel); back closes the page, joining (share and join buttons, shown once the
 * game is published) opens the game's detail.
 */
public class PreheatViewModel extends ViewModel {

    public final GameWarmUpResponse warmUp = new GameWarmUpResponse();
    public final RecommendListViewModel recommendGameListViewModel = new RecommendListViewModel();
    public final PreheatListViewModel preheatGameListViewModel;
    public final ReplyCommand clickBack;
    public final ReplyCommand clickJoin;

    public PreheatViewModel(Activity activity, String gameId) {
        preheatGameListViewModel = new PreheatListViewModel(activity, gameId, warmUp::notifyData);
        clickBack = new ReplyCommand(activity::finish);
        clickJoin = new ReplyCommand(() -> GameDetailManager.openGameDetail(activity, gameId, "preheat", null));
    }
}
