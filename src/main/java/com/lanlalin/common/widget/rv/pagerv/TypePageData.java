package com.lanlalin.common.widget.rv.pagerv;

/**
 * A paged answer whose page sits under pageInfo.
 */
public class TypePageData<T> {
    private PageData<T> pageInfo;

    public TypePageData() {
    }

    public PageData<T> getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageData<T> pageInfo) {
        this.pageInfo = pageInfo;
    }

    /**
     * Number of items in the page.
     */
    public int size() {
        return pageInfo == null || pageInfo.getData() == null ? 0 : pageInfo.getData().size();
    }
}
