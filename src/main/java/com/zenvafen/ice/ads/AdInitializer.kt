/*
 * Starts the ad SDK with a config made of a boolean plus lambdas that supply the app icon, a
 * six-character slice of the app identity, a config value, app info and a native-ad loader. The
 * SDK calls each lambda when it needs the value, so nothing but the boolean is read at init time.
 * The loader lambda receives the host activity, a container and a scene name from the SDK.
 */
package com.zenvafen.ice.ads

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.ad.FLAdLoader
import com.pelvivel.superpower.ad.view.CommonNativeAdView
import com.pelvivel.superpower.app.SuperPowerApplication
import dgb.io.AppInfoReader

object AdInitializer {
    fun initAds(context: Context) {
        AdSdk.init(
            context,
            AdSdkConfig(
                false,
                { R.mipmap.gn },
                { TextSlicer.slice(AppIdentity.getId(), 6) },
                { AppConfig.getConfigValue() },
                { AppInfoReader.read(SuperPowerApplication.getInstance()) },
                // Loads a native ad into the container the SDK hands over
                { activity: Activity, group: ViewGroup, scene: String ->
                    group.visibility = View.VISIBLE
                    // Each load builds a new loader with the width from a dimension resource, the
                    // native ad ID and the scene passed in.
                    val builder = FLAdLoader.Builder(activity)
                    builder.setWidth(DisplayUtils.getDimension(R.dimen.qqa))
                    builder.setAdId(AdIds.nativeId())
                    builder.setScene(scene)
                    val loader = builder.build()
                    // The policy check and setAdId use the same native ID; both load paths get a
                    // new CommonNativeAdView wrapped in a NativeAdBinder.
                    if (AdPolicy.useAlternateLoad(AdIds.nativeId())) {
                        loader.loadAlternate(activity, group, NativeAdBinder(CommonNativeAdView(activity)))
                    } else {
                        loader.load(activity, group, NativeAdBinder(CommonNativeAdView(activity)))
                    }
                }
            )
        )
    }
}
