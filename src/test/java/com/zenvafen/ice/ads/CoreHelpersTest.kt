/*
 * Checks small helpers in the core layer: splitting permission requests, showing the coin balance,
 * the daily check-in, the task states of the new-user cash plan, the daily reminder alarm, and
 * toast and time formatting. Each assertion reads state through the same static managers and
 * stores that the app uses.
 */
package com.zenvafen.ice.ads

import android.Manifest
import android.app.AlarmManager
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.pelvivel.superpower.app.SuperPowerApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CoreHelpersTest {
    /**
     * Read through the getter each time rather than stored, so it always returns the current
     * Application.
     */
    private val context: Context get() = SuperPowerApplication.getContext()

    @Test
    fun permissionRequestSplitsNormalFromSpecialPermissions() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val request = PermissionRequester(activity).buildRequest(Manifest.permission.READ_CALENDAR, Manifest.permission.SYSTEM_ALERT_WINDOW)
        assertEquals(setOf(Manifest.permission.READ_CALENDAR), request.normalPermissions)
        // READ_CALENDAR is a runtime permission and SYSTEM_ALERT_WINDOW is granted from system
        // settings, so they go into separate sets.
        assertEquals(setOf(Manifest.permission.SYSTEM_ALERT_WINDOW), request.specialPermissions)
        // hasPermissions must be false for the app's list, since nothing has been granted.
        assertFalse(PermissionHelper.hasPermissions(activity, *PermissionHelper.getPermissions()))
    }

    @Test
    fun coinBalanceIsOneValueShownInYuanCutToTwoPlaces() {
        RedPacketCache.getInstance().setCoinCount(12399L)
        assertEquals(12399L, CoinStore.getCoinBalance())
        // CoinStore, RedPacketCache and RedPacketAccount read one stored value. At 10000 per unit,
        // 12399 / 10000 = 1.2399, which is cut to 1.23 rather than rounded.
        assertEquals("1.23", RedPacketCache.getInstance().balanceText())
        assertEquals("1.23", NumberFormatter.format(RedPacketAccount.getTotal(), 10000L))
        // 99 / 10000 = 0.0099, which is cut to 0.00.
        assertEquals("0.00", AmountFormatter.format(99L, 10000L))
    }

    @Test
    fun checkInCountsOncePerDay() {
        val results = mutableListOf<String>()
        val listener = object : AdEventListener {
            override fun onComplete() { results += "complete" }
            override fun onFailed() { results += "failed" }
        }
        assertFalse(CheckInHelper.isCheckedInToday())
        // With a null activity, the first call completes and the second on the same day fails.
        CheckInHelper.checkIn(null, listener)
        CheckInHelper.checkIn(null, listener)
        assertTrue(CheckInHelper.isCheckedInToday())
        assertEquals(listOf("complete", "failed"), results)
        // After two calls there is still one record and a day count of 1, and the reminder
        // schedule is expected to list six days.
        assertEquals(1, RedPacketCache.getInstance().getCheckInRecords("").size)
        assertEquals(1, RedPacketCache.getInstance().getCheckInDay())
        assertEquals(6, ReminderScheduler.getInstance().getReminderDays().size)
    }

    @Test
    fun cashPlanTasksGoFromAdToClaimed() = runBlocking {
        NewUserCashStore.setSelectedDays(3)
        // Picking a three-day plan builds a list of three days.
        NewUserCashManager.onPlanSelected()
        assertEquals(3, NewUserCashRepository.cashListFlow().first().size)
        CashTaskManager.markAdCompleted(0)
        val adTask = NewUserCashRepository.cashListFlow().first()[0].tasks[0]
        // markAdCompleted moves the first task to status 2, and claiming it then moves it to 3.
        assertEquals(2, adTask.status)
        CashTaskManager.claimTask(0, 0, adTask)
        CashTaskManager.addReward(adTask.reward)
        assertEquals(3, NewUserCashRepository.cashListFlow().first()[0].tasks[0].status)
        // Progress is a whole percent, expected as 100 / 6 = 16 after the first task is claimed.
        assertEquals(100 / 6, NewUserCashRepository.progressFlow().first())
        // After addReward the coin count equals one TASK_REWARD.
        assertEquals(CashTaskManager.TASK_REWARD.toLong(), CoinManager.getCoins())
    }

    @Test
    fun reminderNotifiesDailyFromTheNextDueTime() {
        val alarms = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        val past = System.currentTimeMillis() - 1000
        ReminderScheduler.schedule(context, "remind", past, RemindSettings.getRemindType())
        val alarm = alarms.peekNextScheduledAlarm()!!
        // A trigger time in the past is moved one day ahead to past + INTERVAL_DAY and repeats
        // every day.
        assertEquals(past + AlarmManager.INTERVAL_DAY, alarm.triggerAtTime)
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval)
        ReminderScheduler.cancel(context, "remind")
        // cancel() with the same name removes the alarm, so none is left scheduled.
        assertNull(alarms.peekNextScheduledAlarm())
    }

    @Test
    fun toastAndTimeFormats() {
        ToastUtils.showToast("saved")
        assertEquals("saved", ShadowToast.getTextOfLatestToast())
        // 1799 seconds is 29 minutes 59 seconds, and 65000 ms in mm:ss is 01:05.
        assertEquals("29:59", TimeFormatter.formatSeconds(1799))
        assertEquals("01:05", TimeFormatter.format(65_000L, "mm:ss"))
        val now = System.currentTimeMillis()
        assertTrue(TimeFormatter.isSameDay(now, now))
        // Two full days apart counts as 2.
        assertEquals(2, TimeFormatter.daysBetween(now, now + 2 * AlarmManager.INTERVAL_DAY))
    }
}
