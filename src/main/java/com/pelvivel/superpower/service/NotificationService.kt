/*
 * Keeps one foreground notification, with id 1001, posted for as long as the service runs.
 * onCreate registers with the event bus and posts the notification at once. Each DateChangeEvent,
 * delivered on the main thread, and each start command rebuilds it through startForeground.
 * onDestroy removes the notification and then unregisters, and binding returns null, so the
 * service can only be started.
 */
package com.pelvivel.superpower.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.zenvafen.ice.ads.DateChangeEvent
import com.zenvafen.ice.ads.EventBusUtils
import com.zenvafen.ice.ads.NotificationHelper
import com.zenvafen.ice.ads.StringDecoder
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NotificationService : Service() {
    /**
     * Built by ChannelsProvider on first read, not when the service is constructed.
     */
    val channelIds: Lazy<Array<String>> = lazy(ChannelsProvider)

    override fun onCreate() {
        super.onCreate()
        // Registration comes before the first post, and onDestroy undoes it.
        EventBusUtils.register(this)
        updateNotification(notifyNow = true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDateChangeEvent(event: DateChangeEvent) {
        updateNotification(notifyNow = true)
    }

    fun updateNotification(notifyNow: Boolean) {
        // Calling startForeground again with the same id replaces the notification that is showing
        // instead of adding a second one.
        startForeground(NOTIFICATION_ID, NotificationHelper.buildNotification(notifyNow))
    }

    override fun onDestroy() {
        // Passing true also removes the notification when the service leaves the foreground.
        stopForeground(true)
        super.onDestroy()
        EventBusUtils.unregister(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        updateNotification(true)
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    object ChannelsProvider : () -> Array<String> {
        override fun invoke(): Array<String> {
            return arrayOf(StringDecoder.decode(""))
        }
    }

    companion object {
        const val NOTIFICATION_ID = 1001
    }
}
