/*
 * Shows the withdrawal guide dialog and remembers in its own preferences file that it was shown.
 * isEnabled reads that flag. show does not check the flag itself, so callers ask isEnabled first.
 * show sets the flag, records an event with the source and then opens the dialog.
 */
package com.zenvafen.ice.ads

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.ui.dialog.adbox.WithdrawalFake03GuideDialog

/** The guide to the withdrawal shown once after a red packet: the third step of the withdrawal flow. */
object WithdrawGuide {
    private const val KEY_SHOWN = "withdraw_guide_shown"

    private fun prefs() =
        SuperPowerApplication.getContext().getSharedPreferences("withdraw_guide", Context.MODE_PRIVATE)

    @JvmStatic
    fun isEnabled(): Boolean = !prefs().getBoolean(KEY_SHOWN, false)

    @JvmStatic
    fun show(activity: Activity?, source: String) {
        // A null activity, or one that is not a FragmentActivity, does nothing and leaves the flag
        // unset.
        val host = activity as? FragmentActivity ?: return
        if (host.isFinishing || host.isDestroyed) return
        // The flag is written before the dialog opens, so the guide counts as shown even if
        // showing it fails.
        prefs().edit().putBoolean(KEY_SHOWN, true).apply()
        EventReporter2.record("withdraw_guide", source)
        // The current time as the tag gives each show its own tag.
        WithdrawalFake03GuideDialog.create().show(host.supportFragmentManager, System.currentTimeMillis().toString())
    }
}
