package com.lanlalin.indiegame.entity;

/**
 * The campaign entry's logo, with and without its red point (/config/files/blockymods-activity-logo).
 */
public class CampaignLogo {

    private String normalLogo;
    private String redPointLogo;

    public String getNormalLogo() {
        return normalLogo;
    }

    public String getRedPointLogo() {
        return redPointLogo;
    }
}
