/*
 * Answers a web action with a snapshot of app, SDK, device and network details. handle builds a
 * fresh DeviceInfo on every call and passes it straight to the callback, so nothing is cached
 * between requests. DeviceInfo.create gathers values from the ContextService looked up through
 * ServiceProvider, from the optional ExtraInfoProvider component and from several utility classes.
 * handle calls only onSuccess and has no error path of its own.
 */
package com.kwad.sdk.core.webview.handler;

import android.content.Context;

import androidx.annotation.NonNull;

import com.zenvafen.ice.ads.StringDecoder;
import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.components.Components;
import com.kwad.sdk.components.ExtraInfoProvider;
import com.kwad.sdk.core.response.model.ResponseModel;
import com.kwad.sdk.core.webview.response.ActionHandler;
import com.kwad.sdk.core.webview.response.ResponseCallback;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.ContextService;
import com.kwad.sdk.utils.DeviceIdentifierUtils;
import com.kwad.sdk.utils.NetworkUtils;
import com.kwad.sdk.utils.ScreenUtils;
import com.kwad.sdk.utils.PackageVersionUtils;
import com.kwad.sdk.utils.PrefsUtils;
import com.kwad.sdk.widget.utils.ViewLocationUtils;

public final class DeviceInfoHandler implements ActionHandler {
  @Override
  public final void handle(String data, @NonNull ResponseCallback callback) {
    // Runs synchronously, so all of create's lookups happen on the caller's thread before handle
    // returns.
    callback.onSuccess(DeviceInfo.create());
  }

  @NonNull
  @Override
  public final String getKey() {
    return StringDecoder.decode("");
  }

  /**
   * The handler holds no state, so there is nothing to release.
   */
  @Override
  public final void onDestroy() {

  }

  @KsJson
  public static final class DeviceInfo extends ResponseModel {
    public String appId;
    public String appName;
    public String appVersion;
    public String sdkPackage;
    public String sdkVariant;
    public int sdkVersionCode;
    public String sdkName;
    public String apiVersion;
    public int apiVersionCode;
    public int clientType;
    public String extra;
    public String sdkUuid;
    public String extraInfo;
    public String networkType;
    public String romVersion;
    public String model;
    public String brand;
    public int deviceType;
    public String osVersion;
    public int osLevel;
    public String language;
    public String locale;
    public boolean isExternal;
    public String deviceId;
    public int screenWidth;
    public int screenHeight;
    public String wifiName;
    public String oaid;
    public int statusBarHeight;
    public int navBarHeight;
    public String networkOperator;
    public String cellId;

    public static DeviceInfo create() {
      DeviceInfo deviceInfo = new DeviceInfo();
      deviceInfo.sdkName = StringDecoder.decode("");
      // A fixed constant written as is, unlike apiVersionCode, which is read from ContextService
      // at call time.
      deviceInfo.sdkVersionCode = 3035300;
      deviceInfo.sdkPackage = StringDecoder.decode("");
      deviceInfo.sdkVariant = StringDecoder.decode("");
      deviceInfo.apiVersion = ServiceProvider.get(ContextService.class).getApiVersion();
      deviceInfo.apiVersionCode = ServiceProvider.get(ContextService.class).getApiVersionCode();
      // clientType here and deviceType below are both hard-coded to 1.
      deviceInfo.clientType = 1;
      // One Context is fetched and reused for every following call that needs it.
      Context context = ServiceProvider.get(ContextService.class).getContext();
      deviceInfo.appVersion = PackageVersionUtils.getAppVersion(context);
      deviceInfo.appName = ServiceProvider.get(ContextService.class).getAppName();
      deviceInfo.appId = ServiceProvider.get(ContextService.class).getAppId();
      // extra is always the empty string; provider-supplied data goes in extraInfo instead.
      deviceInfo.extra = "";
      deviceInfo.sdkUuid = PrefsUtils.getUuid();
      // The component may be absent; then extraInfo is left null rather than failing.
      ExtraInfoProvider extraProvider = Components.get(ExtraInfoProvider.class);
      if (extraProvider != null) {
        deviceInfo.extraInfo = extraProvider.getExtraInfo();
      }
      // Whatever getNetworkType returns is turned into text with String.valueOf.
      deviceInfo.networkType = String.valueOf(NetworkUtils.getNetworkType(context));
      deviceInfo.romVersion = ScreenUtils.getRomVersion();
      deviceInfo.model = ScreenUtils.getModel();
      deviceInfo.brand = ScreenUtils.getBrand();
      deviceInfo.deviceType = 1;
      deviceInfo.osVersion = ScreenUtils.getOsVersion();
      deviceInfo.osLevel = ScreenUtils.getOsLevel();
      deviceInfo.language = ScreenUtils.getLanguage();
      deviceInfo.locale = ScreenUtils.getLocale();
      deviceInfo.isExternal = ServiceProvider.get(ContextService.class).getIsExternal();
      deviceInfo.deviceId = DeviceIdentifierUtils.getDeviceId();
      deviceInfo.screenWidth = ScreenUtils.getScreenWidth(context);
      deviceInfo.screenHeight = ScreenUtils.getScreenHeight(context);
      deviceInfo.wifiName = DeviceIdentifierUtils.getWifiName(context);
      deviceInfo.oaid = DeviceIdentifierUtils.getOaid();
      deviceInfo.networkOperator = DeviceIdentifierUtils.getNetworkOperator(context);
      deviceInfo.cellId = DeviceIdentifierUtils.getCellId(context);
      deviceInfo.statusBarHeight = ViewLocationUtils.getStatusBarHeight(context);
      // A fixed 50 dp converted to pixels through dpToPx, not a measured navigation bar height.
      deviceInfo.navBarHeight = ViewLocationUtils.dpToPx(context, 50f);
      return deviceInfo;
    }
  }
}
