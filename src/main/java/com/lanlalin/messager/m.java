package com.lanlalin.messager;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder interface of the legacy MessagerService (AIDL style); a_2 is its stub, the Binder a
 * service hands to its clients.
 */
public interface m extends IInterface {

    abstract class a_2 extends Binder implements m {
        private static final String DESCRIPTOR = "com.lanlalin.messager.m";

        public a_2() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
