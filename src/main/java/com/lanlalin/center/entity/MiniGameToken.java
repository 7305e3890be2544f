package com.lanlalin.center.entity;

import com.lanlalin.file.entity.CdnConfigDetail;

import java.io.Serializable;
import java.util.List;

/**
 * The game-server ticket of a game (see the greendao MiniGameToken for the dispatcher address, map
 * and signature), with the country of the server and the CDNs of its map.
 */
public class MiniGameToken extends com.lanlalin.greendao.entity.MiniGameToken implements Serializable {
    private String country;
    private List<CdnConfigDetail> cdns;

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public List<CdnConfigDetail> getCdns() {
        return cdns;
    }

    public void setCdns(List<CdnConfigDetail> cdns) {
        this.cdns = cdns;
    }
}
