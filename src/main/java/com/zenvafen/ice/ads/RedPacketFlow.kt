package com.zenvafen.ice.ads

import androidx.fragment.app.FragmentActivity
import com.pelvivel.superpower.ui.dialog.UserLevelTipsDialog
import com.pelvivel.superpower.ui.dialog.common.CommonTaskProgressDialog

/** After a red-packet result: the task-progress dialog while a task round is open (done of total in the settings). */
object TaskGuide {
    @JvmStatic
    fun shouldShow(): Boolean = AppSettings.pollInterval > 0 && AppSettings.batchSize < AppSettings.pollInterval

    @JvmStatic
    fun show(activity: FragmentActivity, extra: Any?) {
        CommonTaskProgressDialog().show(activity.supportFragmentManager, System.currentTimeMillis().toString())
    }
}

/** After a red-packet result: the level-tips popup while its flag is up (the popup lowers it when shown). */
object PopupScheduler {
    @JvmStatic
    fun shouldShow(): Boolean = AppSettings.debugMode

    @JvmStatic
    fun show(activity: FragmentActivity, tag: String) {
        UserLevelTipsDialog().show(activity.supportFragmentManager, tag + System.currentTimeMillis())
    }
}

/** Days of the chosen new-user cash plan: 0 until a plan is chosen. */
object RedPacketStats {
    @JvmStatic
    fun count(): Int = NewUserCashStore.getSelectedDays()
}

