package com.kwad.sdk.device;

// The host's device information, handed to DeviceInfoProxy.setDelegate.
public interface DefaultInfoProvider extends DeviceInfoProvider {
}
