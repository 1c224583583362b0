// Stand-in for the SDK loader's service proxy interface.
package com.kwad.sdk.api.proxy;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public interface IServiceProxy {
    IBinder onBind(Service service, Intent intent);

    void onCreate(Service service);

    void onDestroy(Service service);

    int onStartCommand(Service service, Intent intent, int flags, int startId);

    boolean onUnbind(Service service, Intent intent);

    void onRebind(Service service, Intent intent);
}
