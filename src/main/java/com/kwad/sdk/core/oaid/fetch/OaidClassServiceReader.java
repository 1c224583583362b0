/*
 * Gets the OAID by binding to a service named by explicit package and class, waiting for its
 * binder, and querying it through OaidBinderProxy. The ServiceConnection callback runs on the main
 * thread and hands the binder over through a one-slot blocking queue. getOAID must therefore run
 * off the main thread, or the callback cannot arrive before the wait ends. When bindService
 * succeeds, the service is unbound after the query whether it succeeded or not, and failures
 * return an empty string.
 */
package com.kwad.sdk.core.oaid.fetch;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.oaid.aidl.OaidBinder.OaidBinderProxy;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class OaidClassServiceReader {
    private Context mContext;
    /**
     * Capacity 1, holding the single binder that the connection delivers.
     */
    private final LinkedBlockingQueue<IBinder> resultQueue = new LinkedBlockingQueue<>(1);
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            try {
                resultQueue.put(iBinder);
            } catch (Exception unused) {
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName componentName) {
        }
    };

    public OaidClassServiceReader(Context context) {
        this.mContext = context;
    }

    public final String getOAID() {
        String str = "";
        try {
            Intent intent = new Intent();
            intent.setClassName(StringDecoder.decode(""), StringDecoder.decode(""));
            if (this.mContext.bindService(intent, this.serviceConnection, Context.BIND_AUTO_CREATE)) {
                try {
                    // poll waits at most 5 seconds and returns null on timeout; that null is
                    // passed to the proxy unchanged.
                    OaidBinderProxy oaidBinderProxy = new OaidBinderProxy(this.resultQueue.poll(5, TimeUnit.SECONDS));
                    str = oaidBinderProxy.getOaid();
                    new StringBuilder(StringDecoder.decode("")).append(str);
                } catch (Exception unused) {
                } catch (Throwable th) {
                    this.mContext.unbindService(this.serviceConnection);
                    throw th;
                }
                this.mContext.unbindService(this.serviceConnection);
            }
        } catch (Exception unused2) {
        }
        return str;
    }
}
