/*
 * Plain holder of five strings, each with a getter and setter pair. Nothing is checked or derived,
 * so a getter returns what was last set, or null if nothing was. AuthTokenResponse extends it, so
 * a sign-in answer carries these fields alongside its own.
 */
package com.lanlalin.common.entity;

/**
 * Hosts of the user's region: API hosts over https and http, the IM key and the engine resource
 * host.
 */
public class DomainResponse {
    private String region;
    private String httpsDN;
    private String httpDN;
    private String rongcloudKey;
    private String engineResUrl;

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getHttpsDN() {
        return httpsDN;
    }

    public void setHttpsDN(String httpsDN) {
        this.httpsDN = httpsDN;
    }

    public String getHttpDN() {
        return httpDN;
    }

    public void setHttpDN(String httpDN) {
        this.httpDN = httpDN;
    }

    public String getRongcloudKey() {
        return rongcloudKey;
    }

    public void setRongcloudKey(String rongcloudKey) {
        this.rongcloudKey = rongcloudKey;
    }

    public String getEngineResUrl() {
        return engineResUrl;
    }

    public void setEngineResUrl(String engineResUrl) {
        this.engineResUrl = engineResUrl;
    }
}
