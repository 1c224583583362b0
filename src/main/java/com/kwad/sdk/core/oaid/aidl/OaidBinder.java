/*
 * Declares getOaid and implements it in a proxy that writes an interface token, sends transaction
 * code 1 and reads the reply's string.
 */
package com.kwad.sdk.core.oaid.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.zenvafen.ice.ads.StringDecoder;

public interface OaidBinder extends IInterface {
    String getOaid();

    final class OaidBinderProxy implements OaidBinder {
        private IBinder binder;


        public OaidBinderProxy(IBinder binder) {
            this.binder = binder;
        }

        @Override
        public final IBinder asBinder() {
            return this.binder;
        }

        @Override
        public final String getOaid() {
            // Stays null when any step throws, so null covers both a failed call and a null string
            // sent by the service.
            String result = null;
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            try {
                _data.writeInterfaceToken(StringDecoder.decode(""));
                binder.transact(1, _data, _reply, 0);
                // This must come before readString: it consumes the reply's exception header and
                // throws if the service reported an error.
                _reply.readException();
                result = _reply.readString();
            } catch (Exception ignored) {
            } finally {
                _reply.recycle();
                _data.recycle();
            }
            return result;
        }
    }
}
