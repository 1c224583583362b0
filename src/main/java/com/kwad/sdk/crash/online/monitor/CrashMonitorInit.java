/*
 * Starts block monitoring once from a JSON configuration string. initWithConfig queues work on
 * TaskExecutor. That task parses the string with parseConfig, passes the resulting config to
 * BlockMonitor.apply, and then sets hasInit so later calls do nothing. Empty or unparsable input
 * falls back to a default config with a five-second interval.
 */
package com.kwad.sdk.crash.online.monitor;

import android.text.TextUtils;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.crash.online.monitor.config.MonitorConfig;
import com.kwad.sdk.crash.online.monitor.config.MonitorSettings;
import com.kwad.sdk.crash.online.monitor.block.BlockMonitor;
import com.kwad.sdk.utils.SimpleTask;
import com.kwad.sdk.utils.TaskExecutor;

import org.json.JSONObject;

public final class CrashMonitorInit {
   /**
    * Volatile so a task on another thread sees the value written by an earlier task; it is read
    * and written only inside the queued task.
    */
   private static volatile boolean hasInit = false;

   private static MonitorSettings createDefaultConfig() {
      MonitorSettings settings = new MonitorSettings();
      MonitorConfig config = new MonitorConfig();
      settings.config = config;
      config.intervalSeconds = 5;
      return settings;
   }

   public static void initWithConfig(final String configJson) {
      TaskExecutor.execute(new SimpleTask() {
         @Override
         public final void doTask() {
            if(!CrashMonitorInit.hasInit) {
               Logger.d(StringDecoder.decode(""), (new StringBuilder(StringDecoder.decode(""))).append(configJson).toString());
               MonitorSettings settings = CrashMonitorInit.parseConfig(configJson);
               Logger.d(StringDecoder.decode(""), settings.toJson().toString());
               BlockMonitor.apply(settings.config);
               // Set only after apply returns, so if apply throws the flag stays false and a later
               // call runs the setup again.
               CrashMonitorInit.hasInit = true;
            }
         }
      });
   }

   public static MonitorSettings parseConfig(String configJson) {
      if(TextUtils.isEmpty(configJson)) {
         return createDefaultConfig();
      } else {
         try {
            JSONObject json = new JSONObject(configJson);
            MonitorSettings settings = new MonitorSettings();
            settings.parseJson(json);
            return settings;
         } catch (Exception e) {
            Logger.w(StringDecoder.decode(""), e);
            return createDefaultConfig();
         }
      }
   }
}
