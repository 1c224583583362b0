/*
 * Binds to an explicitly named external service, waits for its binder, asks it for an identifier
 * through IdServiceProxy and then unbinds. The binder passes from the ServiceConnection callback
 * to the waiting caller through a one-slot queue. The result is an empty string when binding fails
 * or throws, and null when the bind succeeds but the remote query fails.
 */
package com.kwad.sdk.core.oaid.fetch;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.oaid.aidl.IdServiceStub;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class IdServiceOaidFetcher {
    private Context mContext;

    /**
     * onServiceConnected is delivered on the main thread, so getOAID must run on another thread;
     * otherwise the wait only ends by timeout, with a null binder.
     */
    private final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public final void onServiceConnected(final ComponentName name,
                                             IBinder binder) {
            try {
                binderQueue.put(binder);
            } catch (Exception ignore) {
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {

        }
    };

    public IdServiceOaidFetcher(Context context) {
        mContext = context;
    }

    public final String getOAID() {
        String ret = "";
        try {
            Intent serviceIntent = new Intent();
            serviceIntent.setClassName(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            // BIND_AUTO_CREATE starts the service if needed. A false result means nothing could be
            // bound, and in that case nothing is unbound.
            boolean bindResult = mContext.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
            if (bindResult) {

                try {
                    // Waits up to 5 s for the service connection to deliver its binder
                    IBinder binder = binderQueue.poll(5, TimeUnit.SECONDS);
                    IdServiceStub.IdServiceProxy serviceProxy = new IdServiceStub.IdServiceProxy(binder);
                    ret = serviceProxy.getID();
                    new StringBuilder(StringDecoder.decode("")).append(ret);
                } catch (Exception ignored) {

                } finally {
                    mContext.unbindService(serviceConnection);
                }
            }

        } catch (Exception ignored) {
        }

        return ret;
    }
}
