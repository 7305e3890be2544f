/*
 * Holds the connection data for a party server as Serializable strings plus an int region: two
 * service addresses, a dispatcher URL, a token and a country.
 */
package com.lanlalin.center.entity;

import java.io.Serializable;

/**
 * The party server granted to the user: its address (host:port), the dispatcher, and the token.
 */
public class PartyAuthInfo implements Serializable {
    /**
     * Each address is kept as a single string; no code here splits the host from the port or
     * validates it.
     */
    private String partyService;
    private String partyQuerierService;
    /**
     * The token is written out with all other fields whenever the object goes through Java
     * serialization.
     */
    private String token;
    private String dispUrl;
    private String country;
    /**
     * region is an int while country is a String; the two are stored independently.
     */
    private int region;

    public String getPartyService() {
        return partyService;
    }

    public void setPartyService(String partyService) {
        this.partyService = partyService;
    }

    public String getPartyQuerierService() {
        return partyQuerierService;
    }

    public void setPartyQuerierService(String partyQuerierService) {
        this.partyQuerierService = partyQuerierService;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getDispUrl() {
        return dispUrl;
    }

    public void setDispUrl(String dispUrl) {
        this.dispUrl = dispUrl;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public int getRegion() {
        return region;
    }

    public void setRegion(int region) {
        this.region = region;
    }
}
