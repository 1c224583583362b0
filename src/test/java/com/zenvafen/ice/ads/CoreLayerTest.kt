/*
 * Checks the app's core wiring under Robolectric. It covers the receivers registered at start,
 * which preferences file holds each setting, and the brand check. It also covers how a value is
 * stored encrypted, the ongoing notification and its tap intent, the raffle timing, permission
 * splitting, and how the shared Gson reads numbers.
 */
package com.zenvafen.ice.ads

import android.Manifest
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.google.gson.reflect.TypeToken
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.databinding.DialogRaffleBinding
import com.pelvivel.superpower.ui.activity.CNDCGJSplashActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CoreLayerTest {
    private val app: Context get() = SuperPowerApplication.getContext()

    @Test
    fun appStartRegistersTheReceiversAndDeliversTheStartBroadcast() {
        // Collects the receivers that the Application registered while starting; the app must have
        // registered both a CommandReceiver and an ActionReceiver.
        val receivers = shadowOf(SuperPowerApplication.getInstance()).registeredReceivers.map { it.broadcastReceiver }
        assertTrue(receivers.any { it is CommandReceiver })
        assertTrue(receivers.any { it is ActionReceiver })
        AppInitializer.getInstance().saveAndLog("device-1")
        assertEquals("device-1", Prefs.deviceId)
        // Prefs keep their own file; AppSettings theirs
        assertEquals("device-1", app.getSharedPreferences("prefs", 0).getString("deviceId", null))
        // The device id must not also be written to the app_settings file.
        assertFalse(app.getSharedPreferences("app_settings", 0).contains("deviceId"))
    }

    @Test
    fun adPrefsNotificationSwitchDefaultsOnAndKeepsItsValue() {
        // With nothing stored, the flag reads true.
        assertTrue(AdPrefs.getBoolFlag())
        AdPrefs.setBoolFlag(false)
        assertFalse(AdPrefs.getBoolFlag())
    }

    @Test
    fun settingsUnderHiddenKeysStayApartAndTwinNamesShareOneValue() {
        AppSettings.lastBackupTime = 5L
        AppSettings.pendingBytes = 9L
        // Each setter writes its own key, so setting pendingBytes leaves lastBackupTime at 5.
        assertEquals(5L, AppSettings.lastBackupTime)
        AppSettings.setThreadCount(AppSettings.getSpinCount() + 1)
        // setThreadCount and getSpinCount share one value: from 0, writing 0 + 1 reads back 1.
        assertEquals(1, AppSettings.getSpinCount())
        AppSettings.lastUpdateTime = 123_456L
        assertEquals(123_456L, AppSettings.getLastUpdateTime())
        // lastUpdateTime shares its value with RedPacketAccount's total as well: 123456 / 10000 =
        // 12.3456, which is cut to 12.34.
        assertEquals("12.34", NumberFormatter.format(RedPacketAccount.getTotal(), 10000L))
        AppSettings.setApiKey("token")
        assertTrue(AppSettings.isLoggedIn())
        AppSettings.setLoginToken("")
        // setApiKey and setLoginToken write the same value: a token logs the user in, and an empty
        // one logs them out.
        assertFalse(AppSettings.isLoggedIn())
    }

    @Test
    fun romChecksReadTheLowerCasedBrand() {
        ShadowBuild.setBrand("AcMe")
        assertEquals("acme", DeviceInfo.getBrand())
        // The version check is false in this test environment.
        assertFalse(DeviceInfo.isVersionFourOrAbove())
    }

    @Test
    fun encryptedValueIsStoredUnderItsKeyAndNothingForAnEmptyKey() {
        EventReporter.storeEncryptedValue(app, "user", "phone", "13800000000")
        EventReporter.storeEncryptedValue(app, "", "phone", "x")
        val prefs = app.getSharedPreferences("storage_util", 0)
        // The value is saved inside a JSON object under the group key user in the storage_util
        // file, and not as plain text.
        val stored = JSONObject(prefs.getString("user", null)!!).getString("phone")
        assertNotEquals("13800000000", stored)
        // A call with an empty group key stores nothing, so the file has one entry.
        assertEquals(1, prefs.all.size)
        // The stored text also differs from CryptoUtil.encrypt with getKey on the same input.
        assertNotEquals(stored, CryptoUtil.encrypt(CryptoUtil.getKey(), "13800000000"))
    }

    @Test
    fun ongoingNotificationOpensTheSplashScreen() {
        val n = NotificationHelper.buildNotification(false)
        assertTrue(n.flags and Notification.FLAG_ONGOING_EVENT != 0)
        // The notification must be ongoing and use one of two custom layouts.
        assertTrue(n.contentView.layoutId == R.layout.qb || n.contentView.layoutId == R.layout.em)
        // FLAG_NO_CREATE looks up the pending intent already registered under request code 1003
        // for the splash activity, without making a new one; if none exists it returns null and
        // the shadow lookup fails.
        val tap = PendingIntent.getActivity(app, 1003, Intent(app, CNDCGJSplashActivity::class.java),
            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE)
        val intent = shadowOf(tap).savedIntent
        assertEquals(CNDCGJSplashActivity::class.java.name, intent.component!!.className)
        // The splash is opened from a notification, outside any activity, so the intent must carry
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        // The channel importance comes back as text, "3", the value of IMPORTANCE_DEFAULT.
        assertEquals("3", NotificationHelper.getChannelImportance())
    }

    @Test
    fun raffleStopsOnAPrizeSlotAfterThreeSecondsAndResetRaisesTheLevel() {
        val binding = DialogRaffleBinding.inflate(LayoutInflater.from(app))
        var result: ImageView? = null
        RaffleDialogController.start(binding, object : RaffleDialogController.Listener {
            override fun onResult(isWin: Boolean, probability: Double, winView: ImageView) {
                result = winView
            }
        })
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        // After two seconds of looper time, the raffle has not reported a result yet.
        assertEquals(null, result)
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        // By seven seconds in total it has stopped on highlight3 or highlight7, the only slots
        // accepted as a result.
        assertTrue(result === binding.highlight3 || result === binding.highlight7)
        RaffleDialogController.resetState()
        // resetState sets count back to 0 and raises the spin count from 0 to 1.
        assertEquals(0, RaffleDialogController.count)
        assertEquals(1, AppSettings.getSpinCount())
    }

    @Test
    fun permissionRequestSplitsSpecialPermissions() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val request = PermissionRequester(activity)
            .buildRequest(Manifest.permission.CAMERA, Manifest.permission.SYSTEM_ALERT_WINDOW)
        // CAMERA is a runtime permission and SYSTEM_ALERT_WINDOW a special one, so they go into
        // separate sets.
        assertEquals(setOf(Manifest.permission.CAMERA), request.normalPermissions)
        assertEquals(setOf(Manifest.permission.SYSTEM_ALERT_WINDOW), request.specialPermissions)
    }

    @Test
    fun gsonKeepsWholeNumbersAndReadsEmptyIntsAsZero() {
        val map: Map<String, Any> = GsonProvider.GSON.fromJson(
            """{"a":1,"b":1.5,"c":{"d":2}}""", object : TypeToken<Map<String, Any>>() {}.type)
        // Plain Gson reads untyped numbers as Double, but this one must keep whole numbers as
        // Integer, also inside nested maps, and leave 1.5 as a Double.
        assertEquals(1, map["a"])
        assertEquals(1.5, map["b"])
        assertEquals(2, (map["c"] as Map<*, *>)["d"])
        // An empty JSON string read as an Int gives 0 instead of throwing.
        assertEquals(0, GsonProvider.GSON.fromJson("\"\"", Int::class.java))
    }
}
