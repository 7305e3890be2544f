package com.lanlalin.center.listener;

/**
 * Told when the VIP status check of the pay service has finished.
 */
public interface VipStatusListener {

    void onFinished();
}
