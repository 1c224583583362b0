// Stand-in for the SDK loader's host service that forwards to an IServiceProxy.
package com.kwad.sdk.api.proxy;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class BaseProxyService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public int superOnStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    public boolean superOnUnbind(Intent intent) {
        return super.onUnbind(intent);
    }
}
