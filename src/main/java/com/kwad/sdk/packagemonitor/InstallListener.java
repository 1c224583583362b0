/*
 * A callback interface that receives an app's package name as a string.
 */
package com.kwad.sdk.packagemonitor;

public interface InstallListener {
    void onInstalled(String packageName);
}
