/*
 * Data holder for one link between a game-list type and a game id, placed by a page number and a
 * position within that page, with getters and setters and no logic.
 */
package com.lanlalin.greendao.entity.gamedb;

/**
 * Entity mapped to table "JOIN_GAME_LIST_WITH_GAMES" by JoinGameListWithGamesDao.
 */
public class JoinGameListWithGames {

    private String gameListType;
    private String gameId;
    /**
     * Both position fields are primitive ints, so a row that is built and never set holds 0 here,
     * not null.
     */
    private int pageNo;
    private int indexInPage;

    public JoinGameListWithGames() {
    }

    public String getGameListType() {
        return gameListType;
    }

    public void setGameListType(String gameListType) {
        this.gameListType = gameListType;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getIndexInPage() {
        return indexInPage;
    }

    public void setIndexInPage(int indexInPage) {
        this.indexInPage = indexInPage;
    }
}
