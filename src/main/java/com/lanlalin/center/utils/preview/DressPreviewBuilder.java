/*
 * Collects the dress preview extras in one Bundle through chained setters that each return the
 * same builder, and build hands that Bundle out.
 */
package com.lanlalin.center.utils.preview;

import android.os.Bundle;

import com.lanlalin.greendao.entity.dress.SingleDressInfo;
import com.lanlalin.greendao.entity.dress.SuitDressInfo;

/**
 * Builds the extras of the dress preview screen: the dress under "DRESS_INFO" ("IS_SUIT" tells
 * suit from single item) and, when given, the model position and scale.
 */
public class DressPreviewBuilder {
    /**
     * The one Bundle every setter writes into; build returns this same object, so setters called
     * after build still change what the caller holds.
     */
    private final Bundle bundle = new Bundle();

    public static DressPreviewBuilder newBuilder() {
        return new DressPreviewBuilder();
    }

    /**
     * Setting a single dress after a suit, or a suit after a single dress, overwrites both IS_SUIT
     * and DRESS_INFO, so the last dress set wins.
     */
    public DressPreviewBuilder setSingleDress(SingleDressInfo dress) {
        bundle.putBoolean("IS_SUIT", false);
        bundle.putSerializable("DRESS_INFO", dress);
        return this;
    }

    public DressPreviewBuilder setSuitDress(SuitDressInfo suit) {
        bundle.putBoolean("IS_SUIT", true);
        bundle.putSerializable("DRESS_INFO", suit);
        return this;
    }

    /**
     * The position and scale setters are optional; a key that is never set is simply absent from
     * the Bundle.
     */
    public DressPreviewBuilder setX(float x) {
        bundle.putFloat("DRESS_POS_X", x);
        return this;
    }

    public DressPreviewBuilder setY(float y) {
        bundle.putFloat("DRESS_POS_Y", y);
        return this;
    }

    public DressPreviewBuilder setZ(float z) {
        bundle.putFloat("DRESS_POS_Z", z);
        return this;
    }

    public DressPreviewBuilder setScale(float scale) {
        bundle.putFloat("DRESS_POS_SCALE", scale);
        return this;
    }

    public Bundle build() {
        return bundle;
    }
}
