package com.zenvafen.ice.ads

import android.app.Activity
import android.app.Application
import android.app.WallpaperManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.service.wallpaper.WallpaperService
import com.pelvivel.superpower.app.SuperPowerApplication

/** Opens the system's live-wallpaper chooser and tells, once the user is back in the app, whether this app's wallpaper is set. */
object WallpaperHelper {
    fun interface ResultListener {
        fun onResult(result: Boolean)
    }

    private var callbacks: Application.ActivityLifecycleCallbacks? = null

    @JvmStatic
    fun startSetWallpaper(activity: Activity, requestCode: Int): Boolean = try {
        activity.startActivityForResult(Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER), requestCode)
        true
    } catch (e: ActivityNotFoundException) {
        false
    }

    /** [listener] hears the result the next time one of the app's screens comes back to the front. */
    @JvmStatic
    fun setResultListener(listener: ResultListener) {
        val app = SuperPowerApplication.getContext() as Application
        callbacks?.let { app.unregisterActivityLifecycleCallbacks(it) }
        val next = object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                app.unregisterActivityLifecycleCallbacks(this)
                callbacks = null
                listener.onResult(isWallpaperSet())
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        }
        callbacks = next
        app.registerActivityLifecycleCallbacks(next)
    }

    /** This app has a live wallpaper and it is the one on the home screen. */
    @JvmStatic
    fun isWallpaperSet(): Boolean {
        val context = SuperPowerApplication.getContext()
        val own = context.packageManager.queryIntentServices(Intent(WallpaperService.SERVICE_INTERFACE).setPackage(context.packageName), 0)
        return own.isNotEmpty() && WallpaperManager.getInstance(context).wallpaperInfo?.packageName == context.packageName
    }
}

/** Whether the app's wallpaper was set, as last seen after a request. */
class WallpaperStatus private constructor() {
    var isSet = false
        private set

    fun update() {
        isSet = WallpaperHelper.isWallpaperSet()
    }

    companion object {
        private val status = WallpaperStatus()

        @JvmStatic
        fun getInstance(): WallpaperStatus = status
    }
}
