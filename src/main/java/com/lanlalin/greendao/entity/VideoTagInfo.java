/*
 * Holds a game id and tag name as a data-binding observable, so bound views re-read a value once
 * its setter fires the matching BR notification.
 */
package com.lanlalin.greendao.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.lanlalin.greendao.BR;

public class VideoTagInfo extends BaseObservable {

    private String gameId;
    private String tagName;

    public VideoTagInfo(String gameId, String tagName) {
        this.gameId = gameId;
        this.tagName = tagName;
    }

    @Bindable
    public String  getGameId() {
        return gameId;
    }

    @Bindable
    public String  getTagName() {
        return tagName;
    }

    /**
     * Notifies only BR.gameId, so views bound to tagName are not refreshed by this call.
     */
    public void setGameId(String gameId) {
        this.gameId = gameId;
        notifyPropertyChanged(BR.gameId);
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
        notifyPropertyChanged(BR.tagName);
    }

}
