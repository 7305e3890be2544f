/*
 * Holds one recruit entry as plain mutable fields: a message, the owner's id, name and type, a
 * member name and type, the remaining time and an apply status. Nothing here checks or converts
 * the values. Ints start at 0, so an unset status reads as 0 and an unset surplusTime as no time
 * left. Strings start null until set.
 */
package com.lanlalin.greendao.entity;

import java.io.Serializable;

/**
 * The family recruit entry shown on a user's profile. surplusTime is in seconds; status 0 means
 * the viewer may apply, 1 applied, 2 the user already is in a family.
 */
public class RecruitInfo implements Serializable {

    private String msg;
    private long ownerId;
    private String ownerName;
    /**
     * An integer code with no values defined or checked in this class.
     */
    private int ownerType;
    private String memberName;
    private int memberType;
    /**
     * A plain int that nothing here counts down, so a caller showing a countdown must work it out
     * from the value it was given.
     */
    private int surplusTime;
    /**
     * The range 0 to 2 is not enforced; any int can be set.
     */
    private int status;

    public RecruitInfo() {
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(long ownerId) {
        this.ownerId = ownerId;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public int getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(int ownerType) {
        this.ownerType = ownerType;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public int getMemberType() {
        return memberType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public int getSurplusTime() {
        return surplusTime;
    }

    public void setSurplusTime(int surplusTime) {
        this.surplusTime = surplusTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
