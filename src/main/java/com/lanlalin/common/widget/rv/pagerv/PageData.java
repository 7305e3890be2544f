/*
 * Holds one page of a paged answer: its items and its page number, page size, total item count and
 * total page count, filled through setters after the empty constructor. PageListViewModel shows
 * getData() as rows and reads getTotalPage(): a positive count sets maxPage to startPage plus that
 * count, while 0 leaves maxPage as it was.
 */
package com.lanlalin.common.widget.rv.pagerv;

import java.util.List;

/**
 * One page of a paged list answer.
 */
public class PageData<T> {
    /**
     * Can stay null; PageListViewModel checks it for null before trimming rows, and
     * TypePageData.size counts it as 0 items.
     */
    private List<T> data;
    private int pageNo;
    private int pageSize;
    private int totalSize;
    /**
     * Example: startPage 1 and totalPage 3 give maxPage 4, so load-more stops once page 3 is
     * loaded, since 3 + 1 >= 4.
     */
    private int totalPage;

    public PageData() {
    }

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

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
