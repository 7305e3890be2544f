/*
 * A TypeToken subclass that carries the VisitorCenter type, passed to Gson by
 * CenterStorage.loadVisitorInfo.
 */
package com.lanlalin.center.data;

import com.google.gson.reflect.TypeToken;
import com.lanlalin.center.entity.VisitorCenter;

class VisitorCenterTypeToken extends TypeToken<VisitorCenter> {
    final CenterStorage storage;

    VisitorCenterTypeToken(CenterStorage storage) {
        this.storage = storage;
    }
}
