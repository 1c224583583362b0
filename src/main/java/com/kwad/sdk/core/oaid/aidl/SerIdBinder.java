/*
 * Proxy for a remote lookup that takes three strings and returns one. SignedOaidFetcher passes the
 * caller's package name, a hash of its signing certificate and a tag. Any failure is swallowed and
 * gives null.
 */
package com.kwad.sdk.core.oaid.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.zenvafen.ice.ads.StringDecoder;

public interface SerIdBinder extends IInterface {

    String getSerID(String name, String signatureHash, String tag);

    final class SerIdBinderProxy implements SerIdBinder {

        private IBinder binder;

        public SerIdBinderProxy(IBinder binder) {
            this.binder = binder;
        }


        @Override
        public final IBinder asBinder() {
            return this.binder;
        }

        @Override
        public final String getSerID(String name, String signatureHash, String tag) {
            String result = null;
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            try {
                _data.writeInterfaceToken(StringDecoder.decode(""));
                // The three strings must be written in the order the service reads them.
                // writeString accepts null, which matters because the signature hash can be null.
                _data.writeString(name);
                _data.writeString(signatureHash);
                _data.writeString(tag);
                this.binder.transact(1, _data, _reply, 0);
                _reply.readException();
                result = _reply.readString();
            } catch (Exception ignored) {

            } finally {
                _data.recycle();
                _reply.recycle();
            }

            return result;
        }
    }
}
