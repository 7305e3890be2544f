/*
 * Defines a three-call cross-process contract and its Binder plumbing. A service extends Stub and
 * implements the three methods, while a client passes the IBinder it receives to asInterface. In
 * the same process that returns the Stub itself, so calls are direct. Otherwise it returns a
 * Proxy, which writes the interface token and string arguments into a Parcel, sends them under a
 * fixed transaction code and waits for the reply. Stub.onTransact reads the arguments back in the
 * same order and dispatches by code, so both sides must agree on the codes, the argument order and
 * the descriptor.
 */
package com.lanlalin.game;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 *
 * 监听跨进程的接口
 */
public interface McProcessChangeDataInterface extends IInterface {

    void updateProcessData(String data, String type) throws RemoteException;

    void notifyProcessChange(String roomJson) throws RemoteException;

    void stopProcess() throws RemoteException;

    abstract class Stub extends Binder implements McProcessChangeDataInterface {

        /**
         * Written as the interface token on every call and checked on receipt; attachInterface
         * also registers the Stub under it.
         */
        private static final String DESCRIPTOR = "com.lanlalin.game.IMcProcessChangeDataInterface";

        /**
         * Codes are positional from FIRST_CALL_TRANSACTION, so renumbering or reordering them
         * breaks any peer built against the old numbering.
         */
        static final int TRANSACTION_updateProcessData = (IBinder.FIRST_CALL_TRANSACTION);
        static final int TRANSACTION_notifyProcessChange = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_stopProcess = (IBinder.FIRST_CALL_TRANSACTION + 2);

        public Stub() {
            // This registration is what lets asInterface hand same-process callers this object
            // directly.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * 将服务端的Binder对象转换为客户端所需的AIDL接口对象
         *
         * @param obj 服务端的Binder对象
         * @return AIDL接口对象
         */
        public static McProcessChangeDataInterface asInterface(IBinder obj) {
            if ((obj == null)) return null;

            // Non-null only when obj is a Binder in this process that attached this descriptor.
            IInterface iInterface = obj.queryLocalInterface(DESCRIPTOR);

            if (iInterface == null || !(iInterface instanceof McProcessChangeDataInterface)) {
                return new Proxy(obj);
            }
            return (McProcessChangeDataInterface) iInterface;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // every call transaction must carry this interface's token
            if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
            }
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_updateProcessData:
                    // Read order must mirror the Proxy's write order, data then type; a null
                    // string written by the Proxy reads back as null.
                    String _data = data.readString();
                    String type = data.readString();
                    updateProcessData(_data, type);
                    // Writes the no-exception header that the Proxy's readException consumes.
                    reply.writeNoException();
                    return true;
                case TRANSACTION_notifyProcessChange:
                    String _roomJson = data.readString();
                    notifyProcessChange(_roomJson);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_stopProcess:
                    stopProcess();
                    reply.writeNoException();
                    return true;
                default:
                    // Binder handles system transactions and returns false for codes it does not
                    // know.
                    return super.onTransact(code, data, reply, flags);
            }
        }


        private static class Proxy implements McProcessChangeDataInterface {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void updateProcessData(String data, String type) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(data);
                    _data.writeString(type);
                    // Flags 0 makes the call synchronous, so this thread blocks until the remote
                    // onTransact returns.
                    mRemote.transact(TRANSACTION_updateProcessData, _data, _reply, 0);
                    // Rethrows any exception the remote side recorded in the reply.
                    _reply.readException();
                } finally {
                    // Parcels come from a shared pool, so both are recycled even when transact
                    // throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void notifyProcessChange(String roomJson) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(roomJson);
                    mRemote.transact(TRANSACTION_notifyProcessChange, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void stopProcess() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_stopProcess, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

        }
    }
}
