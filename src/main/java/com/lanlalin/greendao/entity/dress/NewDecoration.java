package com.lanlalin.greendao.entity.dress;

import java.util.Objects;

/**
 * A decoration (id) or suit (suitId) the user has seen, so that later ones can be marked new.
 * Two entries are equal when they name the same decoration or suit for the same user.
 */
public class NewDecoration {

    private Long ID;
    private long id;
    private long suitId;
    private long userId;
    private boolean isNew;

    public NewDecoration() {
    }

    public Long getID() {
        return ID;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getSuitId() {
        return suitId;
    }

    public void setSuitId(long suitId) {
        this.suitId = suitId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public boolean getIsNew() {
        return isNew;
    }

    public void setIsNew(boolean isNew) {
        this.isNew = isNew;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NewDecoration)) {
            return false;
        }
        NewDecoration that = (NewDecoration) o;
        return id == that.id && suitId == that.suitId && userId == that.userId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, suitId, userId);
    }
}
