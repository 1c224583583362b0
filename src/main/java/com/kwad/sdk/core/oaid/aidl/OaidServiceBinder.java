/*
 * Declares getOAID and implements it in the proxy that PackageOaidFetcher builds around the bound
 * service's binder, using transaction code 1 and a single string reply.
 */
package com.kwad.sdk.core.oaid.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.zenvafen.ice.ads.StringDecoder;

public interface OaidServiceBinder extends IInterface {
    String getOAID();

    final class OaidServiceProxy implements OaidServiceBinder {
        private IBinder binder;


        public OaidServiceProxy(IBinder binder) {
            this.binder = binder;
        }

        @Override
        public final IBinder asBinder() {
            return this.binder;
        }

        @Override
        public final String getOAID() {
            // Remains null if the binder is null, transact fails or the service reports an
            // exception, and PackageOaidFetcher passes that null straight to its caller.
            String ret = null;
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            try {
                _data.writeInterfaceToken(StringDecoder.decode(""));
                binder.transact(1, _data, _reply, 0);
                _reply.readException();
                ret = _reply.readString();
            } catch (Exception ignored) {
            } finally {
                _data.recycle();
                _reply.recycle();
            }

            return ret;
        }
    }
}
