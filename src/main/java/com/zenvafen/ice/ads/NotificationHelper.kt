/*
 * Builds the app's ongoing custom notification and reports on notification state.
 * buildNotification registers the channel group and channel on API 26 and above. It then picks one
 * of four RemoteViews layouts from isRestrictedDevice, two flags and a 12-hour timer kept in
 * AppSettings, where pendingBytes holds the last flip time and pendingCount is a 0/1 toggle. It
 * fills in images and text for that layout and wires a tap that opens the splash activity.
 * getChannelImportance reads the channel back, and isRestrictedDevice combines the SDK level,
 * build properties and an activity lookup through canResolveIntent.
 */
package com.zenvafen.ice.ads

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.ui.activity.CNDCGJSplashActivity
import java.util.Locale

object NotificationHelper {
    /**
     * Returns the object itself, so callers can write NotificationHelper.instance.
     */
    val instance get() = this

    private val TAG = StringDecoder.decode("")
    @JvmField
    val channelId = StringDecoder.decode("")
    @JvmField
    val channelName = StringDecoder.decode("")
    @JvmField
    val groupId = StringDecoder.decode("")
    private val ACTION_FOCUS = StringDecoder.decode("")
    private val KEY_FROM = StringDecoder.decode("")
    /**
     * reportNotificationCreate only decides whether an event is sent; the notification is built
     * the same way either way.
     */
    @JvmStatic
    @SuppressLint("StringFormatInvalid", "UseCompatLoadingForDrawables")
    fun buildNotification(reportNotificationCreate: Boolean): Notification {
        val appContext = SuperPowerApplication.getInstance()
        // The !! throws if the system returns no NotificationManager.
        val notificationManager = appContext.getSystemService(NotificationManager::class.java)!!
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManagerCompat = NotificationManagerCompat.from(appContext)
            // The group uses its ID as its display name as well.
            val channelGroup = NotificationChannelGroup(groupId, groupId)
            notificationManagerCompat.createNotificationChannelGroup(channelGroup)
            val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
            channel.group = groupId
            notificationManagerCompat.createNotificationChannel(channel)
            // The channel is registered through both the compat and the platform manager. Creating
            // an existing channel again does not reset the importance the user chose, so calling
            // this on every build keeps the user's setting.
            notificationManager.createNotificationChannel(channel)
        }
        if (reportNotificationCreate) {
            EventReporter2.onEvent(StringDecoder.decode(""))
        }
        // FLAG_IMMUTABLE exists from API 23, so older versions get FLAG_UPDATE_CURRENT alone.
        val pendingFlag: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        var layoutId: Int = R.layout.eo
        // Every 12 hours the layout alternates between the two variants of each style
        if (!isRestrictedDevice(appContext) && (!AppConfig.isSwitchOn() || !DeviceInfo.isVersionFourOrAbove())) {
            // This branch keeps eo as its default. Trace: count 0 after 13 hours gives eo and sets
            // count to 1, and eo stays while inside the window. Once the window passes again,
            // count 1 gives q2 and resets count to 0, and count 0 inside the window then keeps q2.
            val isMore12Hour = System.currentTimeMillis() - AppSettings.pendingBytes > 12 * 60 * 60 * 1000
            if (isMore12Hour) {
                if (AppSettings.pendingCount == 0) {
                    AppSettings.pendingCount = 1
                } else {
                    layoutId = R.layout.q2
                    AppSettings.pendingCount = 0
                }
            } else {
                if (AppSettings.pendingCount == 0) {
                    layoutId = R.layout.q2
                }
            }
        } else {
            // This branch sets the layout in all four cases: count 1 maps to em and count 0 to qb.
            // A flip after 12 hours toggles the count first.
            val isMore12Hour = System.currentTimeMillis() - AppSettings.pendingBytes > 12 * 60 * 60 * 1000
            if (isMore12Hour) {
                if (AppSettings.pendingCount == 0) {
                    AppSettings.pendingCount = 1
                    layoutId = R.layout.em
                } else {
                    AppSettings.pendingCount = 0
                    layoutId = R.layout.qb
                }
            } else {
                if (AppSettings.pendingCount == 0) {
                    layoutId = R.layout.qb
                } else {
                    layoutId = R.layout.em
                }
            }
        }
        // The timestamp is refreshed only after the layout choice. Both branches therefore compare
        // against the previous flip time, and the next flip comes 12 hours after this one.
        val isMore12Hour = System.currentTimeMillis() - AppSettings.pendingBytes > 12 * 60 * 60 * 1000
        if (isMore12Hour) {
            AppSettings.pendingBytes = System.currentTimeMillis()
        }
        val remoteViews = RemoteViews(appContext.packageName, layoutId)
        // Each layout gets its image scaled to full width and a fixed height: 140 dp for q2 and
        // eo, 80 dp for qb and em. Only q2 and qb also set a second image in k_.
        when(layoutId){
            R.layout.q2->{
                val drawable = SuperPowerApplication.getInstance().resources.getDrawable(R.drawable.d)
                val bitmap = DrawableUtils.toBitmap(drawable)
                // createScaledBitmap keeps the width but forces the height, so the image's aspect
                // ratio can change.
                val img = Bitmap.createScaledBitmap(bitmap, bitmap.width, DisplayUtils.dpToPx(140), true)
                remoteViews.setImageViewBitmap(R.id.ib,img)
                val drawable2 = SuperPowerApplication.getInstance().resources.getDrawable(R.drawable.ry)
                val bitmap2 = DrawableUtils.toBitmap(drawable2)
                remoteViews.setImageViewBitmap(R.id.k_,bitmap2)
            }
            R.layout.qb->{
                val drawable = SuperPowerApplication.getInstance().resources.getDrawable(R.drawable.p)
                val bitmap = DrawableUtils.toBitmap(drawable)
                val img = Bitmap.createScaledBitmap(bitmap, bitmap.width, DisplayUtils.dpToPx(80), true)
                remoteViews.setImageViewBitmap(R.id.jo,img)
                val drawable2 = SuperPowerApplication.getInstance().resources.getDrawable(R.drawable.ry)
                val bitmap2 = DrawableUtils.toBitmap(drawable2)
                remoteViews.setImageViewBitmap(R.id.k_,bitmap2)
            }
            R.layout.eo->{
                val drawable = SuperPowerApplication.getInstance().resources.getDrawable(R.drawable.f5)
                val bitmap = DrawableUtils.toBitmap(drawable)
                val img = Bitmap.createScaledBitmap(bitmap, bitmap.width, DisplayUtils.dpToPx(140), true)
                remoteViews.setImageViewBitmap(R.id.ib,img)
            }
            R.layout.em->{
                val drawable = SuperPowerApplication.getInstance().resources.getDrawable(R.drawable.fa)
                val bitmap = DrawableUtils.toBitmap(drawable)
                val img = Bitmap.createScaledBitmap(bitmap, bitmap.width, DisplayUtils.dpToPx(80), true)
                remoteViews.setImageViewBitmap(R.id.jz,img)
            }
        }
        if(layoutId == R.layout.q2) {
            remoteViews.setTextViewText(R.id.pli,StringDecoder.decode(""))
            remoteViews.setTextViewText(R.id.phg,StringDecoder.decode(""))
        }
        if(layoutId == R.layout.qb) {
            remoteViews.setTextViewText(R.id.pli,StringDecoder.decode(""))
            remoteViews.setTextViewText(R.id.phg,StringDecoder.decode(""))
        }
        // Only q2 and qb show the stats value formatted by TextFormatter.
        if(layoutId == R.layout.q2|| layoutId == R.layout.qb) {
            val manager = StatsProvider.get()
            remoteViews.setTextViewText(
                R.id.p5m,
                TextFormatter.format(manager, 10000)
            )
        }
        val statusBarIntent = Intent(appContext, CNDCGJSplashActivity::class.java)
        // NEW_TASK is needed because the activity starts from the application context. CLEAR_TASK
        // replaces any existing task with the splash screen.
        statusBarIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        statusBarIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
        // With the fixed request code 1003 and FLAG_UPDATE_CURRENT, each build reuses the same
        // PendingIntent and refreshes its extras.
        val statusPendingIntent = PendingIntent.getActivity(appContext, 1003, statusBarIntent, pendingFlag)
        // Taps are handled only on the wy view of the custom layout.
        remoteViews.setOnClickPendingIntent(R.id.wy, statusPendingIntent)
        // The notification is ongoing and not auto-cancelled, so a tap does not remove it.
        // Vibration and sound are cleared here.
        val builder = NotificationCompat.Builder(appContext, channelId)
            .setSmallIcon(R.mipmap.gn)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setTicker("")
            .setContentTitle("")
            .setOngoing(true)
            .setAutoCancel(false)
            .setVibrate(null)
            .setSound(null)
            .setGroup(groupId)
            .setShowWhen(false)
        // setCustomContentView is used on API 26 and above, and the older setContent elsewhere.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setCustomContentView(remoteViews)
        } else {
            builder.setContent(remoteViews)
        }
        // The notification becomes its group's summary on every ROM except the one
        // DeviceInfo.isOppoRom reports.
        if (!DeviceInfo.isOppoRom()) {
            builder.setGroupSummary(true)
        }
        return builder.build()
    }

    /**
     * Returns one decoded string when notifications are disabled app-wide. On API 26 and above,
     * when the channel exists, it returns the channel importance as a number string, for example
     * "3" for IMPORTANCE_DEFAULT. In the remaining cases it returns other decoded strings.
     */
    fun getChannelImportance(): String {
        val appContext = SuperPowerApplication.getInstance()
        val notificationManager = appContext.getSystemService(NotificationManager::class.java)!!
        val compat = NotificationManagerCompat.from(appContext)
        if (!compat.areNotificationsEnabled()) {
            return StringDecoder.decode("")
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = notificationManager.getNotificationChannel(channelId)
            if (channel != null) {
                return channel.importance.toString()
            }
            return StringDecoder.decode("")
        } else {
            return StringDecoder.decode("")
        }
    }

    /**
     * The raw flag 1 is why WrongConstant is suppressed. The result is true when at least one
     * activity matches the intent.
     */
    @SuppressLint("WrongConstant")
    fun canResolveIntent(context: Context, intent: Intent): Boolean {
        return context.packageManager.queryIntentActivities(intent, 1).size > 0
    }

    fun isRestrictedDevice(context: Context): Boolean {
        // Any device on API 27 or lower counts as restricted without further checks.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) return true
        if (StringDecoder.decode("").equals(Build.MANUFACTURER, true)) return true
        // The manufacturer, build ID and brand comparisons ignore case. A component that resolves
        // to an activity, or either model substring, also marks the device as restricted. The
        // second model match returns at once, but every check leads to true.
        var result = false
        if (canResolveIntent(context, Intent(StringDecoder.decode("")).setClassName(StringDecoder.decode(""),
                StringDecoder.decode("")))) {
            result = true
        }
        if (StringDecoder.decode("").equals(Build.ID, true)) {
            result = true
        }
        if (StringDecoder.decode("").equals(Build.BRAND, true)) {
            result = true
        }
        // Build.MODEL is typed as nullable here, so a null model skips both substring checks.
        val model: String? = Build.MODEL
        if (model != null) {
            // The model is lowercased with the default locale before contains runs. A decoded
            // substring therefore matches only through its lowercase form.
            val lowerModel = model.lowercase(Locale.getDefault())
            if (lowerModel.contains(StringDecoder.decode(""))) {
                result = true
            }
            if (lowerModel.contains(StringDecoder.decode(""))) {
                return true
            }
        }
        return result
    }

    // Intentionally empty.
    fun prepare() {}

    fun release() {}

    fun refresh() {}

}
