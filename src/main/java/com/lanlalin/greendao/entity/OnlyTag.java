/*
 * Holds a member name, an int member type and a nickname. Accessors store and return values as
 * given, with strings null and the type 0 until set, and the public no-argument constructor lets
 * it be created empty before filling.
 */
package com.lanlalin.greendao.entity;

import java.io.Serializable;

/**
 * Family tag of a friend, stored as JSON in FRIEND.ONLY_TAG.
 */
public class OnlyTag implements Serializable {

    private String memberName;
    private int memberType;
    private String nickName;

    public OnlyTag() {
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

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
