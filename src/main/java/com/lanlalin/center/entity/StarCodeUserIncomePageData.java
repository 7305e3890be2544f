/*
 * One page of a star's income: the rows of type T with the page number, page size, total row count
 * and a gdiamond total, so one wrapper can serve any row type.
 */
package com.lanlalin.center.entity;

import java.util.List;

/**
 * A page of a star's income.
 */
public class StarCodeUserIncomePageData<T> {
    /**
     * Null until setData is called; a page with no rows is distinct from an empty list.
     */
    private List<T> data;
    private int pageNo;
    private int pageSize;
    /**
     * Counts every row across all pages, while data holds at most one page of them.
     */
    private int totalSize;
    /**
     * Stored as given, not summed from data, so it can cover rows that are not on this page.
     */
    private long totalGdiamonds;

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

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    public long getTotalGdiamonds() {
        return totalGdiamonds;
    }

    public void setTotalGdiamonds(long totalGdiamonds) {
        this.totalGdiamonds = totalGdiamonds;
    }
}
