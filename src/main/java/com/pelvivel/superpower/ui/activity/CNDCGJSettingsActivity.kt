/*
 * Shows OrganSettingFragment as the whole content of the screen. It is created with the string
 * that StringDecoder returns for the given argument.
 */
package com.pelvivel.superpower.ui.activity

import android.os.Bundle
import com.zenvafen.ice.ads.StringDecoder
import com.pelvivel.superpower.common.core.base.BaseActivity
import com.pelvivel.superpower.ui.organ.OrganSettingFragment

/** The settings screen of the red-packet UI: the settings page full screen. */
class CNDCGJSettingsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a fresh start adds the fragment; after recreation the restored one is kept.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, OrganSettingFragment.newInstance(StringDecoder.decode(""))).commit()
        }
    }
}
