/*
 * Gets the OAID by binding to a service chosen by intent action and package, then querying the
 * delivered binder through OaidIdentityProxy. The binder passes from the main-thread
 * ServiceConnection callback through a one-slot blocking queue, so getOAID must run on another
 * thread. The proxy's identifier is returned; the limited flag is read but not returned. When
 * bindService succeeds, the service is unbound afterwards, and any failure yields an empty string.
 */
package com.kwad.sdk.core.oaid.fetch;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.oaid.aidl.OaidIdentityBinder.OaidIdentityProxy;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class OaidPackageServiceReader {
    private Context mContext;
    /**
     * Capacity 1, holding the single binder from onServiceConnected.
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

    public OaidPackageServiceReader(Context context) {
        this.mContext = context;
    }

    public final String getOAID() {
        String str = "";
        try {
            Intent intent = new Intent(StringDecoder.decode(""));
            intent.setPackage(StringDecoder.decode(""));
            if (this.mContext.bindService(intent, this.serviceConnection, Context.BIND_AUTO_CREATE)) {
                try {
                    // Waits up to 5 seconds for the binder; on timeout poll returns null, which
                    // goes to the proxy unchanged.
                    OaidIdentityProxy oaidIdentityProxy = new OaidIdentityProxy(this.resultQueue.poll(5, TimeUnit.SECONDS));
                    str = oaidIdentityProxy.getIdentifier();
                    boolean isLimited = oaidIdentityProxy.isLimited();
                    new StringBuilder(StringDecoder.decode("")).append(str).append(StringDecoder.decode("")).append(isLimited);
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
