/*
 * JSON-mapped settings for crash and block monitoring. After parsing, afterParseJson moves the
 * per-app entries into appConfigMap. getAppConfig then looks them up by app id and falls back to a
 * shared default key. The flags field is a bit set read by the enable checks at the end.
 */
package com.kwad.sdk.crash.online.monitor.config;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.zenvafen.ice.ads.StringDecoder;
import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.response.base.ResponseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

@KsJson
public class MonitorConfig extends ResponseModel {
   /**
    * Bit 1 enables Java, bit 2 native and bit 4 ANR, so a value of 5 enables Java and ANR, and 0
    * disables all.
    */
   public int flags;
   public double ratio;
   public List<String> whitelistPackages = new ArrayList();
   public List<String> blacklistPackages = new ArrayList();
   public List<String> filterKeywords = new ArrayList();
   public List<String> excludeKeywords = new ArrayList();
   public int intervalSeconds;
   public int maxRecords;
   public List<CrashMonitorDetail> appConfigList = new ArrayList();
   public Map<String, CrashMonitorDetail> appConfigMap = new HashMap();

   // Moves the parsed list into the map keyed by app id.
   @Override
   public void afterParseJson(JSONObject json) {
      super.afterParseJson(json);
      if(this.appConfigList != null) {
         for (CrashMonitorDetail detail : this.appConfigList) {
            // A later entry with the same appId replaces an earlier one in the map.
            this.appConfigMap.put(detail.appId, detail);
         }

         // After this clear the map is the only holder of the parsed entries.
         this.appConfigList.clear();
      }

   }

   // Falls back to the default entry when there is none for the given app id.
   @Nullable
   public final CrashMonitorDetail getAppConfig(String appId) {
      CrashMonitorDetail detail = null;
      if(this.appConfigMap != null) {
         if(!TextUtils.isEmpty(appId)) {
            detail = this.appConfigMap.get(appId);
         }

         if(detail == null) {
            // Also reached for an empty appId, which skips the direct lookup.
            detail = this.appConfigMap.get(StringDecoder.decode(""));
         }
      }

      return detail;
   }

   public final boolean isAllDisabled() {
      return this.flags == 0;
   }

   public final boolean isAnrEnabled() {
      return (this.flags & 4) != 0;
   }

   public final boolean isJavaEnabled() {
      return (this.flags & 1) != 0;
   }

   public final boolean isNativeEnabled() {
      return (this.flags & 2) != 0;
   }
}
