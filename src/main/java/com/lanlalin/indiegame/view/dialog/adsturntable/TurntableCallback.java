/*
 * Relays a MessageCenter call to the dialog's spin, so an outside message can start the turntable.
 */
package com.lanlalin.indiegame.view.dialog.adsturntable;

import com.lanlalin.messager.bundle.MessageCallback;

class TurntableCallback implements MessageCallback {

    final AdsTurntableDialog dialog;

    TurntableCallback(AdsTurntableDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onCall() {
        dialog.spin();
    }
}
