/*
 * Describes one colourful nickname style through its resource id, name, description, status and
 * priority. The class is Serializable and its setters are plain, with no validation.
 */
package com.lanlalin.center.entity;

import java.io.Serializable;

/**
 * A colourful nickname style of the user. status 1 is the style worn.
 */
public class ColorfulNickNameResponse implements Serializable {
    private String resourceId;
    private String name;
    private String desc;
    /**
     * Only the value 1 has the meaning given above. Any other status is stored as given.
     */
    private int status;
    /**
     * Stored as given; this class does no sorting or comparing by priority.
     */
    private int priority;

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
