/*
 * Carries the nameplate, bubble and avatar decorations a user wears. getPendant reads two fields,
 * pendant and avatarFrame. Neither of these has a setter here, so the constructor or
 * deserialization fills them.
 */
package com.lanlalin.greendao.entity;

import java.io.Serializable;

/**
 * Nameplate and bubble a user wears, stored as JSON in FRIEND/TRIBE_MEMBER.PERSONALITY_ITEMS.
 */
public class PersonalityItems implements Serializable {

    private String nameplate;
    private String bubble;
    private String avatarFrame;
    /** The avatar pendant (frame) the user wears. */
    private String pendant;

    public PersonalityItems() {
    }

    /**
     * Fills avatarFrame, not pendant, so getPendant returns this frame through its fallback.
     */
    public PersonalityItems(String avatarFrame, String bubble, String nameplate) {
        this.avatarFrame = avatarFrame;
        this.bubble = bubble;
        this.nameplate = nameplate;
    }

    public String getNameplate() {
        return nameplate;
    }

    public void setNameplate(String nameplate) {
        this.nameplate = nameplate;
    }

    public String getPendant() {
        // Prefers pendant and falls back to avatarFrame: with pendant null and avatarFrame "a" it
        // returns "a"; when both are null it returns null.
        return pendant != null ? pendant : avatarFrame;
    }

    public String getBubble() {
        return bubble;
    }

    public void setBubble(String bubble) {
        this.bubble = bubble;
    }
}
