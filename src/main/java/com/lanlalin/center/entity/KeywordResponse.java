/*
 * Pairs a searched keyword with its list of suggested keywords, as plain fields with getters and
 * setters.
 */
package com.lanlalin.center.entity;

import java.util.List;

/**
 * Search suggestions for a keyword.
 */
public class KeywordResponse {
    private String keyword;
    private List<String> keywords;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    /**
     * Stores the list itself, not a copy.
     */
    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }
}
