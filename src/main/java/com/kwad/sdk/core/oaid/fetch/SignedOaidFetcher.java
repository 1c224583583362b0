/*
 * Binds to an external service named by explicit component and action. It then asks that service
 * for an identifier through SerIdBinderProxy, passing this app's package name, a hex hash of its
 * first signing certificate and a tag. The binder passes from the connection callback to getOAID
 * through a one-slot queue with a 5 s wait, and the service is unbound afterwards whenever binding
 * succeeded. getOAID returns an empty string when binding fails and null when the remote call
 * fails.
 */
package com.kwad.sdk.core.oaid.fetch;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.IBinder;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.oaid.aidl.SerIdBinder;

import java.security.MessageDigest;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class SignedOaidFetcher {
  private Context mContext;

    private final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public final void onServiceConnected(final ComponentName name,
                                             IBinder binder) {
            try {
                binderQueue.put(binder);
            } catch (InterruptedException ignore) {
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {

        }
    };

  public SignedOaidFetcher(Context context) {
    mContext = context;
  }

  /**
   * Hashes only the first signature, using the digest algorithm named by a decoded string, and
   * hex-encodes the digest. It returns null if the package info or signatures are missing or if
   * any step throws, and SerIdBinder then writes that null.
   */
  private String getSignatureHash() {
    String signatureHash = null;
    try {
            PackageInfo pInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), PackageManager.GET_SIGNATURES);
      if (pInfo == null) {
        return null;
      }

      Signature[] signatures = pInfo.signatures;
            if (signatures == null || signatures.length <= 0) {
                return null;
            }
            byte[] cert = signatures[0].toByteArray();
            MessageDigest md = MessageDigest.getInstance(StringDecoder.decode(""));
            byte[] publicKey = md.digest(cert);
            StringBuilder hexString = new StringBuilder();
            // Two lowercase hex digits per byte, zero-padded
            for (byte aPublicKey1 : publicKey) {
                // & binds before |, so byte -1 gives 0xFF | 0x100 = 0x1ff and substring(1, 3)
                // keeps "ff"; byte 10 gives 0x10a and keeps "0a".
                String appendString = Integer.toHexString(0xFF & aPublicKey1 | 0x100).substring(1, 3);
                hexString.append(appendString);
      }
      signatureHash = hexString.toString();
    } catch (Exception ignored) {
    }

    return signatureHash;
  }

    public final String getOAID() {
        String ret = "";
        try {
            Intent serviceIntent = new Intent();
            serviceIntent.setComponent(new ComponentName(StringDecoder.decode(""),
                    StringDecoder.decode("")));
            serviceIntent.setAction(StringDecoder.decode(""));
            boolean bindResult = mContext.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
            new StringBuilder(StringDecoder.decode("")).append(bindResult);
            if (bindResult) {

                try {
                    // Waits up to 5 s for the service connection to deliver its binder
                    IBinder binder = binderQueue.poll(5, TimeUnit.SECONDS);
                    SerIdBinder.SerIdBinderProxy service = new SerIdBinder.SerIdBinderProxy(binder);
                    // The hash is computed on every attempt that reaches this line, even when
                    // binder is null, because arguments are evaluated before getSerID runs and
                    // fails.
                    ret = service.getSerID(mContext.getPackageName(), this.getSignatureHash(), StringDecoder.decode(""));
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
