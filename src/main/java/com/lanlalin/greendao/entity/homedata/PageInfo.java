package com.lanlalin.greendao.entity.homedata;

import com.lanlalin.greendao.entity.Game;
import java.io.Serializable;
import java.util.List;

/**
 * One page of games of a home column, with the number of pages there are.
 */
public class PageInfo implements Serializable {

    private List<Game> data;
    private int totalPage;

    public PageInfo() {
    }

    public List<Game> getData() {
        return data;
    }

    public void setData(List<Game> data) {
        this.data = data;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
