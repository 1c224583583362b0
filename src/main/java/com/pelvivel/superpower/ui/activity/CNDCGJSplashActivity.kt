/*
 * Launcher flow. If privacy consent is already stored, openMain runs at once. Otherwise
 * ConcealDialog asks for consent: accepting calls openMain, and refusing shows CheckDialog, whose
 * confirm also calls openMain and whose cancel closes the task. openMain waits for the
 * application's whenStarted callback. It then picks a target class name by isOrganMode, starts it
 * with this intent's extras, and finishes the splash.
 */
package com.pelvivel.superpower.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenvafen.ice.ads.RedPacketCache
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.ui.privacy.CheckDialog
import com.pelvivel.superpower.ui.privacy.ConcealDialog

/**
 * The launcher: privacy consent first (ConcealDialog, then CheckDialog on refusal), then, once the start-up has
 * the server's config, the UI of the mode, handing on the intent's extras (the ongoing notification's action).
 */
class CNDCGJSplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (RedPacketCache.getInstance().isPrivacyAgreed) {
            openMain()
            return
        }
        // On recreation the fragment manager restores the shown dialog, so it is not shown a
        // second time here.
        if (savedInstanceState == null) {
            ConcealDialog().apply {
                setPositiveListener { _, _ -> openMain() }
                setNegativeListener { _, _ -> confirmRefusal() }
            }.show(supportFragmentManager, "conceal")
        }
    }

    private fun confirmRefusal() {
        CheckDialog.newInstance().apply {
            setOnConfirm { openMain() }
            // finishAffinity finishes this activity and those below it in the same task.
            setOnCancel { finishAffinity() }
        }.show(supportFragmentManager, "check")
    }

    private fun openMain() = SuperPowerApplication.getInstance().whenStarted {
        // Targets are class-name strings resolved by setClassName at start time, so either
        // activity must be declared in the manifest.
        val target = if (SuperPowerApplication.isOrganMode()) ORGAN_MAIN else MAIN
        // Extras are copied only when the intent has them; a null bundle adds nothing.
        startActivity(Intent().setClassName(this, target).apply { intent.extras?.let { putExtras(it) } })
        finish()
    }

    companion object {
        const val MAIN = "com.pelvivel.superpower.ui.activity.CNDCGJMainActivity"
        const val ORGAN_MAIN = "com.pelvivel.superpower.ui.organ.OrganMainActivity"
    }
}
