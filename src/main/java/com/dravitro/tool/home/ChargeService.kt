/*
 * Service that watches battery changes and posts a silent, high-priority reminder when the level
 * falls onto the configured low-battery percent. It registers with BatteryMonitor in onCreate,
 * creating the notification channel if it is missing, and unregisters in onDestroy. Each non-null
 * change reaches handleBatteryState, which compares it with the previous status and level held in
 * two fields. The first reading only seeds those fields, so a reminder needs at least two
 * readings.
 */
package com.dravitro.tool.home

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.zenvafen.ice.ads.AppIconProvider
import com.zenvafen.ice.ads.BatteryMonitor
import com.zenvafen.ice.ads.ChargeSettings

class ChargeService : Service(), BatteryMonitor.BatteryListener {
    private var batteryStatus: Int = -1 //电池状态
    private var batteryLevel = -1 //电池百分比

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        //注册监听
        BatteryMonitor.getInstance(baseContext).addListener(this)
        //创建角标通道
        val notificationManagerCompat = NotificationManagerCompat.from(baseContext)
        val channel = notificationManagerCompat.getNotificationChannel(CHANNEL_ID)
        // Channels exist only from API 26 on; below that, no channel is created and the builder's
        // channel id goes unused.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && channel == null) {
            val notificationChannel =
                NotificationChannel(
                    CHANNEL_ID,
                    CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_HIGH
                ).apply {
                    //不声音
                    setSound(null, null)
                }
            notificationManagerCompat.createNotificationChannel(notificationChannel)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        //取消监听
        BatteryMonitor.getInstance(baseContext).removeListener(this)
    }

    /**
     * 显示没电通知
     *
     * @param batteryLevel Int 电池等级
     */
    private fun showLowBatteryNotification(batteryLevel: Int) {
        //创建角标
        val notification = NotificationCompat
            .Builder(baseContext, CHANNEL_ID)
            .setSmallIcon(AppIconProvider.getIconRes())
            .setContentTitle("充电提醒")
            .setContentText(String.format("电量低于%s,请连接电源", batteryLevel))
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .build()
        //展示角标
        val notificationCompat = NotificationManagerCompat.from(baseContext)
        //取消之前角标
        notificationCompat.cancel(NOTIFICATION_ID)
        val channel = notificationCompat.getNotificationChannel(CHANNEL_ID)
        // The channel is checked again and recreated if missing, so that the notify call below has
        // a channel on API 26 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && channel == null) {
            val notificationChannel =
                NotificationChannel(
                    CHANNEL_ID,
                    CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_HIGH
                ).apply {
                    //不声音
                    setSound(null, null)
                }
            notificationCompat.createNotificationChannel(notificationChannel)
        }
        // The fixed NOTIFICATION_ID means a new reminder replaces any earlier one instead of
        // stacking.
        notificationCompat.notify(NOTIFICATION_ID, notification)
    }

    override fun onBatteryChanged(state: BatteryMonitor.BatteryState?) {
        // Null states are dropped without touching the stored status or level.
        state ?: return
        handleBatteryState(state)
    }

    /**
     * 处理状态
     * @param state BatteryState
     */
    private fun handleBatteryState(state: BatteryMonitor.BatteryState) {
        // Either field still at -1 means there is no earlier reading to compare with, so this
        // reading is only stored.
        if (batteryStatus == -1 || batteryLevel == -1) {
            //设置电池状态
            batteryStatus = state.status
            batteryLevel = state.level
            return
        }
        // Reminder checks run only when status is 0 and a low-battery percent is set, that is, not
        // -1.
        if (state.status == 0) {
            //获取设置的低电量值
            val lowBatteryPercent = ChargeSettings.getInstance().getLowBatteryPercent()
            if (lowBatteryPercent != -1) {
                if (batteryLevel != state.level) {
                    //当前电量
                    if (state.level == lowBatteryPercent && batteryLevel > state.level) {
                        showLowBatteryNotification(lowBatteryPercent)
                    }
                }
            }
        }
        //设置电池状态
        batteryStatus = state.status
        batteryLevel = state.level
    }

    companion object {
        private const val CHANNEL_ID = "charge_notify_channel_id"
        private const val CHANNEL_NAME = "充电提醒"
        private const val NOTIFICATION_ID = 56473
    }
}
