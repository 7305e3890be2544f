package com.lanlalin.greendao.entity;

import java.io.Serializable;

/**
 * Nameplate and bubble a user wears, stored as JSON in FRIEND/TRIBE_MEMBER.PERSONALITY_ITEMS.
 */
public class PersonalityItems implements Serializable {

    private String nameplate;
    private String bubble;

    public PersonalityItems() {
    }

    public String getNameplate() {
        return nameplate;
    }

    public void setNameplate(String nameplate) {
        this.nameplate = nameplate;
    }

    public String getBubble() {
        return bubble;
    }

    public void setBubble(String bubble) {
        this.bubble = bubble;
    }
}
