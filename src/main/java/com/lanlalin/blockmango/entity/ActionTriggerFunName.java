package com.lanlalin.blockmango.entity;

/**
 * The function the game names in an action trigger's parameters (json), with the ad it concerns.
 */
public class ActionTriggerFunName {
    private String functionName;
    private String ad_uuid;

    public String getFunctionName() {
        return functionName;
    }

    public String getAd_uuid() {
        return ad_uuid;
    }
}
