/*
 * Serializable avatar frame entry with resource id, texts, priority, status and two display flags.
 * Wearing state is encoded in status: setCurrentWearing writes 1 and isCurrentWearing tests for 1,
 * so these two methods and setStatus all act on one field.
 */
package com.lanlalin.center.entity;

import java.io.Serializable;

/**
 * An avatar frame of the user: picture resource, texts and state. status 1 is the frame worn.
 */
public class AvatarFrameResponse implements Serializable {
    private String resourceId;
    private String name;
    private String desc;
    private String statusHint;
    private String activityTip;
    /**
     * Stored as given; no ordering is applied here.
     */
    private int priority;
    /**
     * Any value other than 1 reads as not worn, including 0, the default.
     */
    private int status;
    private boolean cannotClick;
    private boolean showActivityTip;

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

    public String getStatusHint() {
        return statusHint;
    }

    public void setStatusHint(String statusHint) {
        this.statusHint = statusHint;
    }

    public String getActivityTip() {
        return activityTip;
    }

    public void setActivityTip(String activityTip) {
        this.activityTip = activityTip;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isCannotClick() {
        return cannotClick;
    }

    public void setCannotClick(boolean cannotClick) {
        this.cannotClick = cannotClick;
    }

    public boolean isShowActivityTip() {
        return showActivityTip;
    }

    public void setShowActivityTip(boolean showActivityTip) {
        this.showActivityTip = showActivityTip;
    }

    /**
     * Overwrites whatever status held before; no method clears it, so use setStatus with another
     * value to undo it.
     */
    public void setCurrentWearing() {
        this.status = 1;
    }

    /**
     * Reads the same field getStatus returns; for example, after setStatus(2) this gives false.
     */
    public boolean isCurrentWearing() {
        return status == 1;
    }
}
