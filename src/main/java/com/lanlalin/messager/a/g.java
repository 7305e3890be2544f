package com.lanlalin.messager.a;

import android.os.IInterface;

/**
 * A subscriber of the legacy MessagerService (AIDL style), kept in MessagerService.gSubscribers.
 */
public interface g extends IInterface {
}
