/*
 * Per-game measurement record: a gameId with three lists of integer samples for ping, net ping and
 * fps. The lists are stored and returned as given, so changing a list obtained from a getter
 * changes the record itself.
 */
package com.lanlalin.greendao.entity.report;

import java.util.List;

/**
 * Entity mapped to table "PING_EVENT" by PingEventDao.
 */
public class PingEvent {

    private Long ID;
    private String gameId;
    /**
     * All three lists are null on a new instance, not empty, so check for null before iterating
     * over them or appending to them.
     */
    private List<Integer> pingValueList;
    private List<Integer> netPingValueList;
    private List<Integer> fpsValueList;

    public PingEvent() {
    }

    public Long getID() {
        return ID;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public List<Integer> getPingValueList() {
        return pingValueList;
    }

    public void setPingValueList(List<Integer> pingValueList) {
        this.pingValueList = pingValueList;
    }

    public List<Integer> getNetPingValueList() {
        return netPingValueList;
    }

    public void setNetPingValueList(List<Integer> netPingValueList) {
        this.netPingValueList = netPingValueList;
    }

    public List<Integer> getFpsValueList() {
        return fpsValueList;
    }

    public void setFpsValueList(List<Integer> fpsValueList) {
        this.fpsValueList = fpsValueList;
    }
}
