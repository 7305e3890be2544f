package com.lanlalin.center.entity;

import java.util.List;

/**
 * A page of a ranking: its rows, and the page they are on.
 */
public class RankInfo<T> {
    private List<T> data;
    private int pageNo;
    private int totalPage;

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
