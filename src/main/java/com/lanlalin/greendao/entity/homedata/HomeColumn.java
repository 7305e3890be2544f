package com.lanlalin.greendao.entity.homedata;

import java.io.Serializable;

/**
 * A column of the home page, stored in the JSON list HOME_DATA.DATA.
 */
public class HomeColumn implements Serializable {

    private int outsideSort;
    private String code;
    private String name;
    private Response response;
    /**
     * The card size of the column's games: 4 or 6.
     */
    private int listType;

    public HomeColumn() {
    }

    public int getOutsideSort() {
        return outsideSort;
    }

    public void setOutsideSort(int outsideSort) {
        this.outsideSort = outsideSort;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getListType() {
        return listType;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    /**
     * At most size games of the column's first page; empty when it has none.
     */
    public java.util.List<com.lanlalin.greendao.entity.Game> getGameListBySize(int size) {
        java.util.List<com.lanlalin.greendao.entity.Game> games = response == null || response.getPageInfo() == null
                ? null : response.getPageInfo().getData();
        return games == null ? new java.util.ArrayList<>() : games.subList(0, Math.min(size, games.size()));
    }

    /**
     * The first page of games the column shows.
     */
    public static class Response implements Serializable {

        private PageInfo pageInfo;

        public PageInfo getPageInfo() {
            return pageInfo;
        }

        public void setPageInfo(PageInfo pageInfo) {
            this.pageInfo = pageInfo;
        }
    }
}
