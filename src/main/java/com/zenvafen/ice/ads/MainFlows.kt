package com.zenvafen.ice.ads

import android.app.Activity
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.service.NotificationService
import com.pelvivel.superpower.ui.WebViewActivity
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketLoadingDialog

/** The transfer step of the red-packet chain: with the config's `showLoading` the transfer dialog is skipped. */
object ChargeFlow {
    @JvmStatic
    fun isDirect(): Boolean = ConfigManager.getConfig(AdPlacement.ConfigKey.RED_PKG_RISK).showLoading

    /** Opens the red-packet loading dialog straight away; [listener] (an AdEventListener) hears of the ad. */
    @JvmStatic
    fun start(activity: Activity, listener: Any?) {
        val host = activity as? FragmentActivity ?: return
        if (host.isFinishing || host.isDestroyed) return
        val dialog = CommonRedPacketLoadingDialog.createDialog(RedPacketParams.defaultScene(), TimeUtils.getDuration(0), StringDecoder.decode(""))
        (listener as? AdEventListener)?.let { dialog.setAdListener(it) }
        dialog.show(host.supportFragmentManager, System.currentTimeMillis().toString())
    }
}

/** What the main screen starts once it is up: the ongoing notification (NotificationService) that reopens the app. */
class MainInitializer private constructor() {
    fun start() {
        val context = SuperPowerApplication.getContext()
        if (!FeatureFlags.isNotificationEnabled()) return
        ContextCompat.startForegroundService(context, Intent(context, NotificationService::class.java))
    }

    companion object {
        private val instance = MainInitializer()

        @JvmStatic
        fun getInstance(): MainInitializer = instance
    }
}

/** Opens a page by its target: a web address in the web screen, else an activity of this app by class name. */
object PageNavigator {
    @JvmStatic
    fun navigate(activity: Activity?, target: String) {
        if (activity == null || target.isBlank()) return
        if (target.startsWith("http://") || target.startsWith("https://")) {
            WebViewActivity.start(activity, target, "", "")
            return
        }
        val intent = Intent().setClassName(activity, target)
        if (intent.resolveActivity(activity.packageManager) != null) activity.startActivity(intent)
    }
}
