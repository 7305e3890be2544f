package com.lanlalin.blockymods.entity;

/** The answer of the address lookup: query is the caller's address. */
public class IpResponse {

    private String query;

    public String getQuery() {
        return query;
    }
}
