/*
 * Wraps a remote IBinder and reads one identifier string from it through a raw Binder transaction
 * with code 3, where the sibling proxies use code 1. Any exception is swallowed and getID returns
 * null; this includes a remote error rethrown by readException and a null binder.
 */
package com.kwad.sdk.core.oaid.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.zenvafen.ice.ads.StringDecoder;

public interface IdServiceBinder extends IInterface {
    final class IdServiceBinderProxy implements IdServiceBinder {
        private final IBinder binder;

        public IdServiceBinderProxy(IBinder binder) {
            this.binder = binder;
        }

        @Override
        public final IBinder asBinder() {
            return binder;
        }

        public final String getID() {
            String _result = null;
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            try {
                _data.writeInterfaceToken(StringDecoder.decode(""));
                binder.transact(3, _data, _reply, 0);
                _reply.readException();
                _result = _reply.readString();
            } catch (Exception ignored) {

            } finally {
                // The parcels come from a shared pool, so they are returned in finally even when
                // transact throws.
                _data.recycle();
                _reply.recycle();
            }

            return _result;
        }
    }
}
