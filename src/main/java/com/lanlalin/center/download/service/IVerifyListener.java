/*
 * Defines a cross-process listener for verify events and its Binder plumbing: a stub that the
 * receiving side extends and a proxy that the sending side calls. Each proxy method packs its
 * arguments into a Parcel under the interface descriptor and calls transact with a fixed code: 1
 * for onNext, 2 for onError and 3 for onComplete. The stub's onTransact unpacks by the same code
 * and calls the matching method. ParcelHelper writes each Progress with a leading int so null can
 * be sent, and Progress is written back into the reply so the caller's object is updated.
 */
package com.lanlalin.center.download.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.lanlalin.file.entity.Progress;

public interface IVerifyListener extends IInterface, VerifyListener {
    /**
     * Binder stub that dispatches incoming transactions to this listener.
     */
    abstract class VerifyListenerStub extends Binder implements IVerifyListener {

        /**
         * Construct the stub at attach it to the interface.
         */
        public VerifyListenerStub() {
            // Registering the descriptor lets queryLocalInterface return this object for callers
            // in the same process.
            this.attachInterface(this, "com.lanlalin.center.download.service.IVerifyListener");
        }

        /**
         * Cast an IBinder object into an IVerifyListener interface,
         * generating a proxy if needed.
         */
        public static IVerifyListener asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // A binder from the same process returns the stub itself, so calls skip parceling; any
            // other binder is wrapped in a proxy that forwards calls with transact.
            IInterface iIn = obj.queryLocalInterface("com.lanlalin.center.download.service.IVerifyListener");
            if (((iIn != null) && (iIn instanceof IVerifyListener))) {
                return ((IVerifyListener) iIn);
            }
            return new VerifyListenerProxy(obj);
        }

        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only app-defined codes carry an interface token, so the check is limited to that
            // range; a token that does not match makes enforceInterface throw a SecurityException.
            if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
                data.enforceInterface("com.lanlalin.center.download.service.IVerifyListener");
            }
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    // Answers descriptor queries with the same string used at registration.
                    reply.writeString("com.lanlalin.center.download.service.IVerifyListener");
                    return true;
                }
                case 2: {
                    String _arg0;
                    _arg0 = data.readString();
                    this.onError(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case 1: {
                    Progress _arg0;
                    // The Progress may arrive as null when the sender wrote a 0 marker.
                    _arg0 = ParcelHelper.readParcelable(data, Progress.CREATOR);
                    this.onNext(_arg0);
                    reply.writeNoException();
                    // After onNext returns, the possibly changed Progress is written into the
                    // reply with flag 1, the value of Parcelable.PARCELABLE_WRITE_RETURN_VALUE, so
                    // the proxy can copy it back.
                    ParcelHelper.writeParcelable(reply, _arg0, 1);
                    return true;
                }
                case 3: {
                    Progress _arg0;
                    _arg0 = ParcelHelper.readParcelable(data, Progress.CREATOR);
                    this.onComplete(_arg0);
                    reply.writeNoException();
                    ParcelHelper.writeParcelable(reply, _arg0, 1);
                    return true;
                }
            }
            // Codes not handled above fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class VerifyListenerProxy implements IVerifyListener {
            /**
             * The remote binder is the proxy's only state; every call goes through it.
             */
            private IBinder remote;

            VerifyListenerProxy(android.os.IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onError(String errorMsg) throws RemoteException {
                // Both parcels are recycled in finally so they return to the pool even when
                // transact or readException throws.
                Parcel _data = Parcel.obtain(), _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.lanlalin.center.download.service.IVerifyListener");
                    _data.writeString(errorMsg);
                    remote.transact(2, _data, _reply, 0);
                    // Rethrows an exception the receiving side wrote into the reply; onError has
                    // no return data to read after it.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onNext(Progress progress) throws RemoteException {
                Parcel _data = Parcel.obtain(), _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.lanlalin.center.download.service.IVerifyListener");
                    ParcelHelper.writeParcelable(_data, progress, 0);
                    remote.transact(1, _data, _reply, 0);
                    _reply.readException();
                    // The reply carries the marker written by ParcelHelper; a nonzero marker means
                    // a Progress follows, and it is read into the caller's object, so the argument
                    // behaves as in-out.
                    if (0 != _reply.readInt()) {
                        progress.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onComplete(Progress progress) throws RemoteException {
                Parcel _data = Parcel.obtain(), _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.lanlalin.center.download.service.IVerifyListener");
                    ParcelHelper.writeParcelable(_data, progress, 0);
                    // Same exchange as onNext, under code 3.
                    remote.transact(3, _data, _reply, 0);
                    _reply.readException();
                    if (0 != _reply.readInt()) {
                        progress.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    class ParcelHelper {
        /**
         * Both public helpers forward to the null-aware versions below.
         */
        static void writeParcelable(Parcel parcel, Parcelable value, int parcelableFlags) {
            writeNullable(parcel, value, parcelableFlags);
        }

        static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
            return readNullable(parcel, creator);
        }

        /**
         * Writes marker 1 then the object, or only marker 0 for null; readNullable reads the same
         * marker to choose between createFromParcel and null, so both sides must keep this layout.
         */
        private static <T extends Parcelable> void writeNullable(Parcel parcel, T value, int parcelableFlags) {
            if (value != null) {
                parcel.writeInt(1);
                value.writeToParcel(parcel, parcelableFlags);
            } else {
                parcel.writeInt(0);
            }
        }

        private static <T> T readNullable(Parcel in, Parcelable.Creator<T> creator) {
            return in.readInt() != 0
                    ? creator.createFromParcel(in) : null;
        }
    }

    void onError(String errorMsg) throws RemoteException;

    void onNext(Progress progress) throws RemoteException;

    void onComplete(Progress progress) throws RemoteException;

}
