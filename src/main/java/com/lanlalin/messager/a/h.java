package com.lanlalin.messager.a;

import android.os.IInterface;

/**
 * A subscriber of the legacy MessagerService (AIDL style), kept in MessagerService.hSubscribers.
 */
public interface h extends IInterface {
}
