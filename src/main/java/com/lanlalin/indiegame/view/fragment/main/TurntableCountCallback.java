/*
 * Lowers the stored turntable remaining count by one after a watched turntable ad, then clears the
 * owner's watched flag.
 */
package com.lanlalin.indiegame.view.fragment.main;

import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.messager.bundle.MessageCallback;

class TurntableCountCallback implements MessageCallback {
    final MainViewModel owner;

    TurntableCountCallback(MainViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onCall() {
        int count = SharedUtils.getInt(owner.activity, "turntable.remain.count");
        // Example: with the watched flag set, a count of 3 is stored as 2; a count of 0 is left
        // alone, so it is not lowered below 0 here.
        if (owner.turntableAdWatched.get() && count > 0) {
            SharedUtils.putInt(owner.activity, "turntable.remain.count", --count);
        }

        owner.turntableAdWatched.set(false);
    }
}
