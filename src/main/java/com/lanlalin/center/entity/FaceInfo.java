/*
 * Holds eight face-part ids as plain strings, one each for eye, mouth, cosmetics, tattoo, merged
 * face, ear, eyebrow and nose. The class is Serializable, and since every field is a String it can
 * always be serialized. Nothing is defaulted or checked, so any part not set stays null.
 */
package com.lanlalin.center.entity;

import java.io.Serializable;

/**
 * The face parts worn by default (dress resource names).
 */
public class FaceInfo implements Serializable {
    /**
     * These are resource names kept as free strings, so an unknown or mistyped id is stored
     * without error.
     */
    private String eyeId;
    private String mouthId;
    private String cosmeticsId;
    private String tattooId;
    private String mergeFaceId;
    private String earId;
    private String eyebrowId;
    private String noseId;

    public String getEyeId() {
        return eyeId;
    }

    public void setEyeId(String eyeId) {
        this.eyeId = eyeId;
    }

    public String getMouthId() {
        return mouthId;
    }

    public void setMouthId(String mouthId) {
        this.mouthId = mouthId;
    }

    public String getCosmeticsId() {
        return cosmeticsId;
    }

    public void setCosmeticsId(String cosmeticsId) {
        this.cosmeticsId = cosmeticsId;
    }

    public String getTattooId() {
        return tattooId;
    }

    public void setTattooId(String tattooId) {
        this.tattooId = tattooId;
    }

    public String getMergeFaceId() {
        return mergeFaceId;
    }

    public void setMergeFaceId(String mergeFaceId) {
        this.mergeFaceId = mergeFaceId;
    }

    public String getEarId() {
        return earId;
    }

    public void setEarId(String earId) {
        this.earId = earId;
    }

    public String getEyebrowId() {
        return eyebrowId;
    }

    public void setEyebrowId(String eyebrowId) {
        this.eyebrowId = eyebrowId;
    }

    public String getNoseId() {
        return noseId;
    }

    public void setNoseId(String noseId) {
        this.noseId = noseId;
    }
}
