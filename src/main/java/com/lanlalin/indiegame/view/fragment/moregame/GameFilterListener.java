/*
 * Sits between a page request and the list's own listener. Errors pass straight through, while a
 * successful page has certain game ids stripped out before the delegate sees it.
 */
package com.lanlalin.indiegame.view.fragment.moregame;

import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.widget.rv.pagerv.PageData;
import com.lanlalin.greendao.entity.Game;

import java.util.Iterator;

class GameFilterListener extends OnResponseListener<PageData<Game>>{

    final MoreGameListModel listModel;
    final OnResponseListener delegate;

    GameFilterListener(MoreGameListModel listModel, OnResponseListener delegate) {
        this.listModel = listModel;
        this.delegate = delegate;
    }

    @Override
    public void onError(int code, String message) {
        delegate.onError(code, message);
    }

    @Override
    public void onServerError(int code) {
        delegate.onServerError(code);
    }

    @Override
    public void onSuccess(PageData<Game> games) {
        // drop the excluded game ids from the loaded page
        for (Iterator<Game> iterator = games.getData().iterator(); iterator.hasNext(); ) {
            Game parGame = iterator.next();
            // The game id must not be null, since a switch on a null String throws.
            switch (parGame.getGameId()){
                case "g1042":
                case "g1043":
                case "g1044":
                case "g1045":
                case "g1019":
                case "g1031":
                case "g1041":
                case "g1047":
                    iterator.remove();
                    break;
            }
        }
        delegate.onSuccess(games);
    }
}
