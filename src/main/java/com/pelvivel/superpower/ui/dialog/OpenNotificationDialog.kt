/*
 * Shows a dialog that asks the user to turn on notifications for the app. When the view is
 * created, it picks the message text from the current notification state, underlines the no-remind
 * link, reports a show event and wires the three buttons. The open button picks a settings screen
 * by ROM checks. When notifications are already enabled, it also launches
 * HWNotificationOpenActivity half a second later. onResume re-checks on every return, for example
 * back from settings, and dismissAllowingStateLoss reports the final enabled state.
 */
package com.pelvivel.superpower.ui.dialog

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.NotificationManagerCompat

import com.zenvafen.ice.ads.DeviceInfo
import com.zenvafen.ice.ads.EventReporter2
import com.zenvafen.ice.ads.FeatureFlags
import com.zenvafen.ice.ads.NotificationHelper
import com.zenvafen.ice.ads.AppSettings
import com.zenvafen.ice.ads.StatisticsTracker
import com.zenvafen.ice.ads.StringDecoder
import com.zenvafen.ice.ads.ViewUtils
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogNotificationSettingBinding
import com.pelvivel.superpower.ui.notify.HWNotificationOpenActivity

//通知授权弹窗
class OpenNotificationDialog : BaseCommonDialog<DialogNotificationSettingBinding>(){

    companion object {
        fun newInstance(): OpenNotificationDialog {
            return OpenNotificationDialog()
        }
    }

    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogNotificationSettingBinding = DialogNotificationSettingBinding::inflate

    /**
     * Reports the tap, then branches on the live notification state. If notifications are off, it
     * opens openFallbackSettings with no follow-up activity. If they are on, the MIUI checks come
     * before EMUI, and any other ROM also gets the fallback screen.
     */
    fun onOpenClick(@Suppress("UNUSED_PARAMETER") v: View) {
        StatisticsTracker.reportEvent(StringDecoder.decode(""), value = StringDecoder.decode(""))
        
        val context = SuperPowerApplication.getInstance()
        val enabled = NotificationManagerCompat.from(context).areNotificationsEnabled()

        if (!enabled) {
            openFallbackSettings()
        } else {
            if (DeviceInfo.isMiuiModern() || DeviceInfo.isMiuiLegacy()) {
                openVendorSettings()
            } else if (DeviceInfo.isHwEmuiRom()) {
                openAppDetails()
            } else {
                openFallbackSettings()
            }
            // The 500 ms delay lets the chosen settings screen start before
            // HWNotificationOpenActivity is launched. The callback is posted through the button's
            // view.
            v.postDelayed({ openHwNotificationActivity() }, 500L)
        }
    }

    @Suppress("DEPRECATION")
    fun openVendorSettings() {
        val intent = Intent(StringDecoder.decode("")).apply {
            putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
            putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
    }

    fun openAppDetails() {
        val intent = Intent(StringDecoder.decode(""))
        // The opaque part goes into Uri.fromParts with a null fragment, and the result becomes the
        // intent's data.
        val uri = Uri.fromParts(StringDecoder.decode(""), StringDecoder.decode(""), null)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.data = uri
        startActivity(intent)
    }

    @Suppress("DEPRECATION")
    fun openFallbackSettings() {
        val intent = Intent(StringDecoder.decode(""))
        intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * Stays false until the first onResume ends, which lets later resumes be told apart from the
     * dialog's first appearance.
     */
    private var hasResumed = false

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        // Read after super has run, so the report reflects the state at dismissal, sent along with
        // NotificationHelper's channel importance.
        val enabled = NotificationManagerCompat.from(SuperPowerApplication.getInstance()).areNotificationsEnabled()
        EventReporter2.report(StringDecoder.decode(""), enabled.toString(), NotificationHelper.getChannelImportance())
    }
    override fun onResume() {
        super.onResume()
        // On Flyme SDK 33 and MIUI ROMs, an enabled FeatureFlags closes the dialog on resume;
        // otherwise the text changes once notifications are on. Other ROMs reveal tvNoRemind only
        // from the second resume on.
        if (DeviceInfo.isFlymeSdk33() || DeviceInfo.isMiuiModern() || DeviceInfo.isMiuiLegacy()) {
            if (FeatureFlags.isEnabled()) {
                dismiss()
            } else if (NotificationManagerCompat.from(SuperPowerApplication.getInstance()).areNotificationsEnabled()) {
                binding.tvContent.setText(StringDecoder.decode(""))
            }
        } else if (hasResumed) {
            ViewUtils.show(binding.tvNoRemind)
        }
        // Set after the checks, so the branch above still sees false during the first resume.
        hasResumed = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val enabled = NotificationManagerCompat.from(SuperPowerApplication.getInstance()).areNotificationsEnabled()
        // A default text is set first and replaced only when notifications are off, so one of two
        // messages remains.
        binding.tvContent.setText(StringDecoder.decode(""))
        if (!enabled) {
            binding.tvContent.setText(StringDecoder.decode(""))
        }
        // Assigning flags replaces the paint's existing flags rather than adding the underline to
        // them.
        binding.tvNoRemind.paint.flags = Paint.UNDERLINE_TEXT_FLAG

        StatisticsTracker.reportEvent(StringDecoder.decode(""))

        binding.btnOpen.setOnClickListener { v -> onOpenClick(v) }
        binding.btnCancel.setOnClickListener { v -> onCancelClick(v) }
        binding.tvNoRemind.setOnClickListener { v -> onNeverRemindClick(v) }
    }

    private fun onCancelClick(@Suppress("UNUSED_PARAMETER") v: View) {
        StatisticsTracker.reportEvent(StringDecoder.decode(""), value = StringDecoder.decode(""))
        dismiss()
    }

    private fun onNeverRemindClick(@Suppress("UNUSED_PARAMETER") v: View) {
        StatisticsTracker.reportEvent(StringDecoder.decode(""), value = StringDecoder.decode(""))
        // Stores true through AppSettings.setMigrated before closing, unlike the cancel path.
        AppSettings.setMigrated(true)
        dismiss()
    }

    private fun openHwNotificationActivity() {
        // Started from the application context, which is why FLAG_ACTIVITY_NEW_TASK is added.
        val intent = Intent(SuperPowerApplication.getInstance(), HWNotificationOpenActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        SuperPowerApplication.getInstance().startActivity(intent)
    }
}
