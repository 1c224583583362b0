/*
 * Sends commands to the download service as explicit intents. Each intent carries an integer
 * action code and the download id, and the start and update intents also carry a payload. Each
 * method calls startService and catches any exception, so a failed start is never reported to the
 * caller.
 */
package com.kwad.sdk.download;

import android.content.Context;
import android.content.Intent;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.DownloadTask;
import com.kwad.sdk.api.proxy.app.DownloadService;
import com.kwad.sdk.core.log.Logger;

public final class DownloadServiceLauncher {
   public static void sendPause(Context context, String downloadId) {
      Logger.d(StringDecoder.decode(""), StringDecoder.decode(""));

      try {
         Intent intent = new Intent(context, DownloadService.class);
         // Action code 2 means pause; sendStart uses 1 and sendUpdate uses 4.
         intent.putExtra(StringDecoder.decode(""), 2);
         intent.putExtra(StringDecoder.decode(""), downloadId);
         context.startService(intent);
      } catch (Exception e) {
         ;
      }

   }

   public static void sendStart(Context context, String downloadId, DownloadTask.DownloadRequest request) {
      try {
         Intent intent = new Intent(context, DownloadService.class);
         intent.putExtra(StringDecoder.decode(""), 1);
         intent.putExtra(StringDecoder.decode(""), downloadId);
         // Putting the request as an intent extra requires DownloadRequest to be a Parcelable or
         // Serializable type for this putExtra overload to compile.
         intent.putExtra(StringDecoder.decode(""), request);
         context.startService(intent);
      } catch (Exception e) {
         // Unlike pause and update, a failure here prints its stack trace, but it is still not
         // thrown to the caller.
         e.printStackTrace();
      }

   }

   public static void sendUpdate(Context context, String downloadId, String extra) {
      Logger.d(StringDecoder.decode(""), StringDecoder.decode(""));

      try {
         Intent intent = new Intent(context, DownloadService.class);
         intent.putExtra(StringDecoder.decode(""), 4);
         intent.putExtra(StringDecoder.decode(""), downloadId);
         intent.putExtra(StringDecoder.decode(""), extra);
         context.startService(intent);
      } catch (Exception e) {
         ;
      }

   }
}
