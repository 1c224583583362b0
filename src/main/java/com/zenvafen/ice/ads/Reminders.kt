/*
 * Puts check-in reminders in two places: ReminderScheduler computes the dates left in the
 * seven-day check-in week and writes calendar events with an alert through the calendar provider,
 * while its companion sets daily repeating alarms whose broadcasts reach Receiver, which posts the
 * notification. The alarm's PendingIntent is keyed by the hash of the content text, so schedule
 * and cancel with the same text address the same alarm. RemindSettings keeps an on/off flag and a
 * priority value.
 */
package com.zenvafen.ice.ads

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.CalendarContract
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.pelvivel.superpower.app.SuperPowerApplication
import java.util.Calendar
import java.util.TimeZone

enum class ReminderType { MORNING, EVENING }

/** Check-in reminders: the coming days of the week of seven, as calendar events; and timed notifications. */
class ReminderScheduler private constructor() {

    /** Today and the days left in the current check-in week, as (year, month from 0, day of month). */
    fun getReminderDays(): List<Triple<Int, Int, Int>> {
        // checkInDay % 7 lies in 0..6, so left is 1..7. Example: three days checked in gives 4,
        // today plus the next three; zero or seven gives a full 7.
        val left = (7 - RedPacketCache.getInstance().getCheckInDay() % 7).coerceAtLeast(1)
        val calendar = Calendar.getInstance()
        return List(left) {
            // The one Calendar is moved a day for each element after the first; add rolls over
            // month and year ends.
            if (it > 0) calendar.add(Calendar.DAY_OF_MONTH, 1)
            Triple(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        }
    }

    fun getReminderDates() = getReminderDays()

    /** Adds an event to the first calendar of the device with an alert [minutesBefore] its start; false without one. */
    fun addReminder(context: Context?, type: ReminderType, title: String, start: Long, end: Long, minutesBefore: Int): Boolean {
        val resolver = (context ?: SuperPowerApplication.getContext()).contentResolver
        return try {
            // Takes the first calendar row returned; no cursor or no rows gives false before
            // anything is inserted.
            val calendarId = resolver.query(CalendarContract.Calendars.CONTENT_URI, arrayOf(CalendarContract.Calendars._ID), null, null, null)
                ?.use { if (it.moveToFirst()) it.getLong(0) else null } ?: return false
            val event = ContentValues().apply {
                put(CalendarContract.Events.CALENDAR_ID, calendarId)
                put(CalendarContract.Events.TITLE, title)
                put(CalendarContract.Events.DESCRIPTION, type.name)
                put(CalendarContract.Events.DTSTART, start)
                put(CalendarContract.Events.DTEND, end)
                put(CalendarContract.Events.HAS_ALARM, 1)
                put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
            }
            // The new event's id is the last segment of the inserted row's URI, and the alert row
            // needs it.
            val eventId = resolver.insert(CalendarContract.Events.CONTENT_URI, event)?.lastPathSegment?.toLong() ?: return false
            resolver.insert(CalendarContract.Reminders.CONTENT_URI, ContentValues().apply {
                put(CalendarContract.Reminders.EVENT_ID, eventId)
                put(CalendarContract.Reminders.MINUTES, minutesBefore)
                put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
            })
            true
        } catch (e: SecurityException) {
            // Without calendar permission the provider throws SecurityException, reported as
            // false.
            false
        }
    }

    fun addEvent(context: Context?, type: ReminderType, title: String, start: Long, end: Long, minutesBefore: Int) =
        addReminder(context, type, title, start, end, minutesBefore)

    /** Shows [content] as a notification at [time]; [type] is the notification's priority. */
    class Receiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val manager = NotificationManagerCompat.from(context)
            // Returns silently when the user has turned notifications off for the app.
            if (!manager.areNotificationsEnabled()) return
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Channels exist from Android O on and a notification posted there needs one;
                // creating an existing channel again does not duplicate it.
                manager.createNotificationChannel(NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_DEFAULT))
            }
            val content = intent.getStringExtra(EXTRA_CONTENT).orEmpty()
            // The type extra becomes the priority; on O and later the channel's importance governs
            // instead.
            val notification = NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(context.applicationInfo.icon)
                .setContentTitle(context.applicationInfo.loadLabel(context.packageManager))
                .setContentText(content)
                .setPriority(intent.getIntExtra(EXTRA_TYPE, NotificationCompat.PRIORITY_DEFAULT))
                .setAutoCancel(true)
                .build()
            try {
                // The content's hash is the notification id, so a repeat of the same text replaces
                // the earlier notification; a SecurityException from a missing notification
                // permission is ignored.
                manager.notify(content.hashCode(), notification)
            } catch (e: SecurityException) {
            }
        }
    }

    companion object {
        private const val CHANNEL = "reminder"
        private const val EXTRA_CONTENT = "content"
        private const val EXTRA_TYPE = "type"
        /**
         * Created on the first getInstance call; the private constructor leaves that the only way
         * to get one.
         */
        private val shared by lazy { ReminderScheduler() }

        @JvmStatic
        fun getInstance(): ReminderScheduler = shared

        private fun pendingIntent(context: Context, content: String, type: Int): PendingIntent {
            val intent = Intent(context, Receiver::class.java).putExtra(EXTRA_CONTENT, content).putExtra(EXTRA_TYPE, type)
            // Extras take no part in PendingIntent matching, so cancel finds the alarm by request
            // code and target even though it passes type 0; newer Android releases require a
            // mutability flag.
            return PendingIntent.getBroadcast(context, content.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }

        /** Notifies [content] every day from [time] on (the next day when [time] has passed). */
        @JvmStatic
        fun schedule(context: Context, content: String, time: Long, type: Int) {
            var at = time
            // Steps forward whole days until the time lies in the future. Example: 08:00 three
            // days ago, with now at 10:00, becomes 08:00 tomorrow.
            while (at < System.currentTimeMillis()) at += AlarmManager.INTERVAL_DAY
            val alarms = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // Scheduling the same content again replaces the earlier alarm, because its
            // PendingIntent matches.
            alarms.setRepeating(AlarmManager.RTC_WAKEUP, at, AlarmManager.INTERVAL_DAY, pendingIntent(context, content, type))
        }

        @JvmStatic
        fun cancel(context: Context, content: String) {
            (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(pendingIntent(context, content, 0))
        }
    }
}

typealias ReminderManager = ReminderScheduler
typealias CalendarReminder = ReminderScheduler

/** Whether the new-user cash reminders are on. */
object RemindSettings {
    private fun prefs() = SuperPowerApplication.getContext().getSharedPreferences("remind_settings", Context.MODE_PRIVATE)

    @JvmStatic
    fun isEnabled(): Boolean = prefs().getBoolean("enabled", false)

    @JvmStatic
    fun setEnabled(enabled: Boolean) = prefs().edit().putBoolean("enabled", enabled).apply()

    /**
     * A NotificationCompat priority constant, in the form Receiver reads from its type extra.
     */
    @JvmStatic
    fun getRemindType(): Int = NotificationCompat.PRIORITY_HIGH
}
