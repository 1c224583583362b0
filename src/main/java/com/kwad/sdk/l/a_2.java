/*
 * Base service proxy whose lifecycle hooks do nothing by default and whose bind returns null. Its
 * start and unbind handling pass straight back to the hosting proxy service's own superclass
 * behaviour.
 */
package com.kwad.sdk.l;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.NonNull;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.api.proxy.BaseProxyService;
import com.kwad.sdk.api.proxy.IServiceProxy;

public abstract class a_2 implements IServiceProxy {
  @Override
  public IBinder onBind(@NonNull Service service, Intent intent) {
    return null;
  }

  @Override
  public void onCreate(@NonNull Service service) {}

  @Override
  public void onDestroy(@NonNull Service service) {}

  @Override
  public int onStartCommand(@NonNull Service obj, Intent intent, int flags, int startId) {
    // Only a BaseProxyService exposes superOnStartCommand and superOnUnbind. Any other Service
    // type makes these methods throw a RuntimeException whose message starts with the service's
    // string form.
    if (obj instanceof BaseProxyService) {
      return ((BaseProxyService)obj).superOnStartCommand(intent, flags, startId);
    }
    throw new RuntimeException(obj + StringDecoder.decode(""));
  }

  @Override
  public boolean onUnbind(Service obj, Intent intent) {
    if (obj instanceof BaseProxyService) {
      return ((BaseProxyService)obj).superOnUnbind(intent);
    }
    throw new RuntimeException(obj + StringDecoder.decode(""));
  }

  @Override
  public void onRebind(@NonNull Service service, Intent intent) {}
}
