/*
 * Runs a wallpaper-setting prompt. The activity checks two permissions and, if they are missing,
 * shows an explanation card and requests them. Whether they are granted or denied, it then runs
 * setWallpaper and finishes. setWallpaper can first start the main screen for the current mode.
 * When WallpaperHelper reports that setting has started, it records statistics, registers
 * permissionCallback and stores a show count and a timestamp. isEligibleToShow reads that count
 * and timestamp back to decide whether another prompt may be shown.
 */
package com.pelvivel.superpower.ui

import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import com.zenvafen.ice.ads.AdPlacement
import com.zenvafen.ice.ads.AppEventBus
import com.zenvafen.ice.ads.AppSettings
import com.zenvafen.ice.ads.ConfigManager
import com.zenvafen.ice.ads.EventReporter2
import com.zenvafen.ice.ads.MainActivityStartedEvent
import com.zenvafen.ice.ads.PermissionUtils
import com.zenvafen.ice.ads.R
import com.zenvafen.ice.ads.ResourceUtils
import com.zenvafen.ice.ads.StatisticsTracker
import com.zenvafen.ice.ads.StringDecoder
import com.zenvafen.ice.ads.TimeFormatter
import com.zenvafen.ice.ads.UsageRecorder
import com.zenvafen.ice.ads.WallpaperHelper
import com.zenvafen.ice.ads.WallpaperStatus
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.ui.activity.CNDCGJMainActivity
import com.pelvivel.superpower.ui.organ.OrganMainActivity
import kotlin.jvm.JvmStatic
import org.json.JSONException
import org.json.JSONObject

open class EmptyWallpaperActivity : FragmentActivity() {
    /**
     * The card and the request are skipped only when both entries are already granted.
     */
    val permissions: Array<String> = arrayOf(StringDecoder.decode(""), StringDecoder.decode(""))

    val permissionCallback = WallpaperHelper.ResultListener { result ->
        onWallpaperResult(result)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.zr)
        checkPermissionsAndProceed()
    }

    fun checkPermissionsAndProceed() {
        val hasPermission: Boolean = PermissionUtils.hasPermissions(this, *permissions)

        if (!hasPermission) {
            val textView = findViewById<TextView>(R.id.p6w)!!
            val string = ResourceUtils.getString(R.string.oz)
            textView.setText(string)
            findViewById<CardView>(R.id.s_)!!.visibility = View.VISIBLE
            StatisticsTracker.trackEvent(StringDecoder.decode(""))

            // Both outcomes hide the card and continue to setWallpaper, so a denial does not stop
            // the flow.
            PermissionUtils.requestPermissions(this, *permissions, allGranted = {
                onGrantSuccess()
            }, allDenied = {
                onGrantCancel()
            })
        } else {
            // The activity finishes right after starting the flow, and the outcome arrives later
            // through permissionCallback.
            setWallpaper()
            finish()
        }
    }

    fun onGrantSuccess() {
        findViewById<CardView>(R.id.s_)!!.visibility = View.GONE
        setWallpaper()
        finish()
    }

    fun onGrantCancel() {
        findViewById<CardView>(R.id.s_)!!.visibility = View.GONE
        setWallpaper()
        finish()
    }

    fun setWallpaper() {
        val size = Point()
        windowManager.getDefaultDisplay().getSize(size)

        // The extra defaults to false, so without it no main screen is started.
        val launchMain = intent.getBooleanExtra(StringDecoder.decode(""), false)
        if (launchMain) {
            if (!SuperPowerApplication.isOrganMode()) {
                startActivity(Intent(this, CNDCGJMainActivity::class.java))
            } else {
                startActivity(Intent(this, OrganMainActivity::class.java))
            }
            AppEventBus.getDefault().post(MainActivityStartedEvent())
        }

        val granted: Boolean = WallpaperHelper.startSetWallpaper(this, 100)
        // The bookkeeping below runs only on a true return. A false return leaves the count and
        // the timestamp unchanged.
        if (granted) {
            WallpaperStatus.getInstance().update()
            EventReporter2.getInstance(this).logEvent(StringDecoder.decode(""), StringDecoder.decode(""))
            StatisticsTracker.trackWallpaperRequest()

            // Sends the later outcome to onWallpaperResult.
            WallpaperHelper.setResultListener(permissionCallback)

            // Count this show and remember when it happened
            val bs = AppSettings.getBufferSize() + 1
            AppSettings.setBufferSize(bs)
            // isEligibleToShow reads this as idleTimeout and refuses another show until this time
            // is no longer today.
            AppSettings.setIdleTimeout(System.currentTimeMillis())
        }
    }

    fun onWallpaperResult(result: Boolean) {
        val jsonObject = JSONObject()
        // If put throws, the exception is ignored and the event is still logged with whatever the
        // object already holds.
        try {
            if (result) {
                UsageRecorder.getInstance().record(StringDecoder.decode(""))
                jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""))
            } else {
                jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""))
            }
        } catch (e: JSONException) {
            // Ignored
        }

        // Uses the application context, which stays valid after this activity has finished.
        EventReporter2.getInstance(SuperPowerApplication.getContext()).logJsonEvent(StringDecoder.decode(""), jsonObject)
    }

    companion object {
        @JvmStatic
        fun isEligibleToShow(): Boolean {
            val bufferSize = AppSettings.getBufferSize()
            val idleTimeout = AppSettings.getIdleTimeout()

            val config = ConfigManager.getConfig(AdPlacement.ConfigKey.CHAONENG_CONFIG)
            val isWithinLimit = !WallpaperHelper.isWallpaperSet() && TimeFormatter.isNotToday(idleTimeout)
            // Despite its name, this is true while the count is still below the configured
            // maximum.
            val bufferLimitReached = bufferSize < config.maxBufferSize

            return isWithinLimit && bufferLimitReached && !SuperPowerApplication.isOrganMode()
        }
    }
}
