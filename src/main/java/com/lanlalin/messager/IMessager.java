package com.lanlalin.messager;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder interface of the legacy MessagerService (AIDL style); Stub is its stub, the Binder a
 * service hands to its clients.
 */
public interface IMessager extends IInterface {

    abstract class Stub extends Binder implements IMessager {
        private static final String DESCRIPTOR = "com.lanlalin.messager.IMessager";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
