/*
 * Per-game counter: like AppEventCount it holds an event name, a type and a long count, plus the
 * gameId the count belongs to. This lets the same event be counted separately for each game.
 */
package com.lanlalin.greendao.entity.report;

/**
 * Entity mapped to table "GAME_EVENT_COUNT" by GameEventCountDao.
 */
public class GameEventCount {

    private Long ID;
    private String event;
    private String eventType;
    private String gameId;
    /**
     * Primitive, so it is 0 on a new instance; nothing in this class bounds it or adds to it.
     */
    private long count;

    public GameEventCount() {
    }

    public Long getID() {
        return ID;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }
}
