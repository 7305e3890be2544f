package com.lanlalin.greendao.entity;

import java.io.Serializable;

/**
 * A family label of a user: the nickname it is given under and the member type (or, for a custom
 * type, the member name).
 */
public class FamilyTagBean implements Serializable {

    private String nickName;
    private int memberType;
    private String memberName;

    public FamilyTagBean() {
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getMemberType() {
        return memberType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }
}
