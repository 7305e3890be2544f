package com.lanlalin.blockymods.view.activity.host.pages.game;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lanlalin.center.view.widget.homenavigation.HomeNavigationHelper;
import com.lanlalin.common.base.app.mvvm.BaseViewModel;
import com.lanlalin.common.base.event.SingleLiveEvent;
import com.lanlalin.common.command.ReplyCommand;

/**
 * View model of the game tab (GameFragment): back returns to the home tab, a tap on the header
 * asks the page to scroll back to its top.
 */
public class GameViewModel extends BaseViewModel<GameListModel> {

    public final SingleLiveEvent<Object> scrollTopEvent = new SingleLiveEvent<>();

    public final ReplyCommand<Object> onBackClickCommand = new ReplyCommand<>(() -> HomeNavigationHelper.selectTab(0));
    public final ReplyCommand<Object> onViewClickCommand = new ReplyCommand<>(() -> scrollTopEvent.call());

    public GameViewModel(@NonNull Application application) {
        super(application, new GameListModel());
    }
}
