/*
 * Defines a binder interface with three callbacks that report a download's progress, its error and
 * its completion across processes, together with the usual Stub and Proxy pair. A caller that
 * holds an IBinder gets an instance through Stub.asInterface. A Stub in the same process is
 * returned directly. Otherwise a Proxy writes each call into a Parcel and sends it with its
 * transaction code, and the remote Stub's onTransact reads it back and calls the implementation.
 * Progress objects travel behind a 1/0 null marker written by ParcelHelper. Both progress
 * callbacks send the Progress back in the reply, so the caller's own object is updated in place.
 */
package com.lanlalin.center.download.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.lanlalin.file.entity.Progress;

public interface DownloadListener2 extends IInterface
{
    void onNext(Progress param) throws RemoteException;

    void onError(String param) throws RemoteException;

    void onComplete(Progress param) throws RemoteException;


    abstract class Stub extends Binder implements DownloadListener2
    {
        /**
         * The Proxy sends these codes and onTransact switches on them, so both sides must agree on
         * each value.
         */
        static final int TRANSACTION_onNext = 1;
        static final int TRANSACTION_onError = 2;
        static final int TRANSACTION_onComplete = 3;

        public Stub()
        {
            // Registers this object under the descriptor, so queryLocalInterface in asInterface
            // finds it when the caller and the implementation share a process.
            attachInterface(this, "com.lanlalin.center.download.service.IDownloadListener");
        }

        public static DownloadListener2 asInterface(IBinder obj)
        {
            if(obj == null) {
                return null;
            }
            // A non-null local interface means the binder lives in this process and calls need no
            // marshalling; otherwise a Proxy wraps the remote binder.
            IInterface i = obj.queryLocalInterface("com.lanlalin.center.download.service.IDownloadListener");
            if(i != null && i instanceof DownloadListener2) {
                return (DownloadListener2) i;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder()
        {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
        {
            // Only call codes in the user range (1 through 0xFFFFFF) carry an interface token, and
            // a mismatched token makes enforceInterface throw; the descriptor query code lies
            // outside this range and is answered without the check.
            if(code >= 1 && code <= 16777215) {
                data.enforceInterface("com.lanlalin.center.download.service.IDownloadListener");
            }
            switch(code) {
                // interface transaction: answer with the descriptor
                case 1598968902:
                    reply.writeString("com.lanlalin.center.download.service.IDownloadListener");
                    return true;
                case TRANSACTION_onNext:
                {
                    // Reads the null marker and then the Progress; a 0 marker yields null, which
                    // is passed to onNext unchanged.
                    Progress _arg0 = (Progress) ParcelHelper.readParcelable(data, Progress.CREATOR);
                    this.onNext(_arg0);
                    reply.writeNoException();
                    // Flag 1 is PARCELABLE_WRITE_RETURN_VALUE; the possibly modified Progress is
                    // written back so the Proxy can copy the changes into the caller's object.
                    ParcelHelper.writeParcelable(reply, _arg0, 1);
                    return true;
                }
                case TRANSACTION_onError:
                {
                    String _arg1 = data.readString();
                    this.onError(_arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onComplete:
                {
                    Progress _arg2 = (Progress) ParcelHelper.readParcelable(data, Progress.CREATOR);
                    this.onComplete(_arg2);
                    reply.writeNoException();
                    ParcelHelper.writeParcelable(reply, _arg2, 1);
                    return true;
                }
            }
            // Codes not handled above go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        // Proxy
        private static class Proxy implements DownloadListener2
        {
            private IBinder binder;

            Proxy(IBinder binder)
            {
                this.binder = binder;
            }

            @Override
            public IBinder asBinder()
            {
                return binder;
            }

            @Override
            public void onNext(Progress progress) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // The token must come first, because onTransact checks it before it reads any
                    // argument.
                    _data.writeInterfaceToken("com.lanlalin.center.download.service.IDownloadListener");
                    ParcelHelper.writeParcelable(_data, progress, 0);
                    binder.transact(Stub.TRANSACTION_onNext, _data, _reply, 0);
                    // Rethrows any exception the remote side wrote in place of writeNoException,
                    // before the reply payload is read.
                    _reply.readException();
                    // A nonzero marker means a Progress was written back; its fields are read into
                    // the caller's existing object instead of a new one.
                    if(_reply.readInt() != 0) {
                        progress.readFromParcel(_reply);
                    }
                } finally {
                    // Both parcels come from a pool and go back to it in finally, even when
                    // transact or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onError(String error) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.lanlalin.center.download.service.IDownloadListener");
                    _data.writeString(error);
                    binder.transact(Stub.TRANSACTION_onError, _data, _reply, 0);
                    // onError sends no reply payload, so only the exception status is read.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onComplete(Progress progress) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.lanlalin.center.download.service.IDownloadListener");
                    ParcelHelper.writeParcelable(_data, progress, 0);
                    binder.transact(Stub.TRANSACTION_onComplete, _data, _reply, 0);
                    _reply.readException();
                    if(_reply.readInt() != 0) {
                        progress.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    class ParcelHelper
    {
        /**
         * Writes 1 followed by the object's fields, or only 0 for null; readNullable depends on
         * this marker.
         */
        private static <T extends Parcelable> void writeNullable(Parcel data, T parcelable, int flags) {
            if(parcelable != null) {
                data.writeInt(1);
                parcelable.writeToParcel(data, flags);
            } else {
                data.writeInt(0);
            }
        }

        private static <T> T readNullable(android.os.Parcel data, Parcelable.Creator<T> creator) {
            T object = null;
            // A zero marker means nothing more was written for this value, so no further bytes are
            // read.
            if(data.readInt() != 0) {
                object = creator.createFromParcel(data);
            }
            return object;
        }

        /**
         * These untyped wrappers let callers pass a raw Creator or any Parcelable to the generic
         * helpers; the caller casts the result.
         */
        static Object readParcelable(android.os.Parcel data, android.os.Parcelable.Creator creator) {
            return readNullable(data, creator);
        }

        static void writeParcelable(android.os.Parcel data, Parcelable parcelable, int flags) {
            writeNullable(data, parcelable, flags);
        }
    }
}
