package com.dravitro.common.base

import com.zenvafen.ice.ads.StatusBarHelper
import com.dravitro.common.base.annotation.BindStatusBar

/**
 * onViewReady is left to the subclasses to call from onViewCreated.
 */
abstract class BaseFragment : com.pelvivel.superpower.common.core.base.BaseFragment() {

    open fun onViewReady() {
    }

    override fun onDestroy() {
        super.onDestroy()
        if (this::class.java.isAnnotationPresent(BindStatusBar::class.java)) {
            StatusBarHelper.ofFragment(this).release()
        }
    }
}
