/*
 * Plain mutable record of one party member: a nullable database key, two user ids, a nickname and
 * a picture URL. PartyMemberInfoDao reads and writes every field through the getters and setters.
 */
package com.lanlalin.greendao.entity;

/**
 * Party member cached by PartyMemberCache (JSON) and PartyMemberInfoDao (table PARTY_MEMBER_INFO).
 */
public class PartyMemberInfo {

    /**
     * Null until the row is stored: the DAO binds _id only when this is non-null and writes the
     * new row id back here after an insert.
     */
    private Long id;
    private long userId;
    /**
     * Primitive long, so it can never be null and defaults to 0; it maps to a NOT NULL column.
     */
    private long localUserId;
    private String nickName;
    private String picUrl;

    public PartyMemberInfo() {
    }

    /**
     * Takes the fields in the same order as the table's columns, id first.
     */
    public PartyMemberInfo(Long id, long userId, long localUserId, String nickName, String picUrl) {
        this.id = id;
        this.userId = userId;
        this.localUserId = localUserId;
        this.nickName = nickName;
        this.picUrl = picUrl;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getLocalUserId() {
        return localUserId;
    }

    public void setLocalUserId(long localUserId) {
        this.localUserId = localUserId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
