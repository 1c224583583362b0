/*
 * The proxy offers two remote queries over the same binder: getIdentifier reads a string through
 * transaction code 1, and isLimited reads an int through code 2. The interface declares neither
 * method, so callers need the concrete proxy type. Both methods swallow every exception and fall
 * back to a default, null for the identifier and false for the limit flag.
 */
package com.kwad.sdk.core.oaid.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.zenvafen.ice.ads.StringDecoder;

public interface OaidIdentityBinder extends IInterface {
    final class OaidIdentityProxy implements OaidIdentityBinder {
        private IBinder binder;

        public OaidIdentityProxy(IBinder binder) {
            this.binder = binder;
        }

        public final String getIdentifier() {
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

        public final boolean isLimited() {
            // A failed call yields false, the same result as any nonzero reply such as 1.
            boolean ret = false;
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            try {
                _data.writeInterfaceToken(StringDecoder.decode(""));
                binder.transact(2, _data, _reply, 0);
                _reply.readException();
                // A reply value of 0 is taken as true
                ret = (0 == _reply.readInt());
            } catch (Exception ignored) {

            } finally {
                _data.recycle();
                _reply.recycle();
            }

            return ret;
        }

        @Override
        public final IBinder asBinder() {
            return binder;
        }
    }
}
