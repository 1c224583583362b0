/*
 * Singleton that answers every device and app info query by forwarding it to a delegate set
 * through setDelegate. The delegate is a static field shared by all callers. Until it is set, each
 * getter returns the same placeholder JSON string built by buildParamsJson. The delegate can be
 * set at any time, so early calls may get placeholder values and later ones real values.
 */
package com.kwad.sdk.device;

import com.zenvafen.ice.ads.StringDecoder;

import java.util.HashMap;

import org.json.JSONObject;

public class DeviceInfoProxy implements DeviceInfoProvider {
   private static volatile DeviceInfoProxy instance = null;
   /**
    * Shared by the instance and the static paths; null means every getter returns the placeholder.
    */
   private static DefaultInfoProvider delegate = null;

   private DeviceInfoProxy() {
   }

   public static DeviceInfoProxy getInstance() {
      DeviceInfoProxy result;
      // Creation happens under the class lock, so at most one instance is made; the nested block
      // re-enters the same lock.
      synchronized (DeviceInfoProxy.class) {
         if (instance == null) {
            synchronized (DeviceInfoProxy.class) {
               if (instance == null) {
                  instance = new DeviceInfoProxy();
               }
            }
         }
         result = instance;
      }
      return result;
   }

   // Placeholder value returned while no delegate is set.
   private static String getDefaultString() {
      // Produces a JSON object holding the flag as "false", an empty value and the code as "2".
      return buildParamsJson(false, "", 2);
   }

   public static void setDelegate(DefaultInfoProvider provider) {
      delegate = provider;
   }

   @Override
   public final String getAppId() {
      // The same null check and fallback repeats in each getter below.
      return delegate != null?delegate.getAppId():getDefaultString();
   }

   @Override
   public final String getAppVersion() {
      return delegate != null?delegate.getAppVersion():getDefaultString();
   }

   @Override
   public final String getBrand() {
      return delegate != null?delegate.getBrand():getDefaultString();
   }

   @Override
   public final String getDeviceId() {
      return delegate != null?delegate.getDeviceId():getDefaultString();
   }

   @Override
   public final String getIccId() {
      return delegate != null?delegate.getIccId():getDefaultString();
   }

   @Override
   public final String getIp() {
      return delegate != null?delegate.getIp():getDefaultString();
   }

   @Override
   public final String getLanguage() {
      return delegate != null?delegate.getLanguage():getDefaultString();
   }

   @Override
   public final String getLocation() {
      return delegate != null?delegate.getLocation():getDefaultString();
   }

   @Override
   public final String getManufacturer() {
      return delegate != null?delegate.getManufacturer():getDefaultString();
   }

   @Override
   public final String getModel() {
      return delegate != null?delegate.getModel():getDefaultString();
   }

   @Override
   public final String getNetworkType() {
      return delegate != null?delegate.getNetworkType():getDefaultString();
   }

   @Override
   public final String getOaid() {
      return delegate != null?delegate.getOaid():getDefaultString();
   }

   @Override
   public final String getOsVersion() {
      return delegate != null?delegate.getOsVersion():getDefaultString();
   }

   @Override
   public final String getPackageName() {
      return delegate != null?delegate.getPackageName():getDefaultString();
   }

   @Override
   public final String getProcessName() {
      return delegate != null?delegate.getProcessName():getDefaultString();
   }

   @Override
   public final String getScreenResolution() {
      return delegate != null?delegate.getScreenResolution():getDefaultString();
   }

   @Override
   public final String getSdkVersion() {
      return delegate != null?delegate.getSdkVersion():getDefaultString();
   }

   @Override
   public final String getTimezone() {
      return delegate != null?delegate.getTimezone():getDefaultString();
   }

   @Override
   public final String getUserAgent() {
      return delegate != null?delegate.getUserAgent():getDefaultString();
   }

   /**
    * The flag and the code go through String.valueOf, so they serialize as JSON strings, while
    * value is stored as given and follows JSONObject's own rules. For example, (true, 7, 0) gives
    * the strings "true" and "0" plus the number 7.
    */
   public static String buildParamsJson(boolean flag, Object value, int code) {
      HashMap params = new HashMap();
      params.put(StringDecoder.decode(""), String.valueOf(flag));
      params.put(StringDecoder.decode(""), value);
      params.put(StringDecoder.decode(""), String.valueOf(code));
      return (new JSONObject(params)).toString();
   }
}
