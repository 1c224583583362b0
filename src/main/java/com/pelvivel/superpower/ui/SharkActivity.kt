/*
 * Hosts SharkFragment as the whole content of the activity, under android.R.id.content.
 */
package com.pelvivel.superpower.ui

import android.os.Bundle
import com.pelvivel.superpower.common.core.base.BaseActivity
import com.pelvivel.superpower.ui.main.fragment.SharkFragment

/** Hosts the shark game full screen. */
open class SharkActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the existing one, and replacing again would discard its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, SharkFragment.newInstance()).commit()
        }
    }
}
