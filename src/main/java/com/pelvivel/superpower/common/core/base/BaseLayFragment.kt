/*
 * Defers subclass setup to onResume. onLazyInit runs once per instance, onViewLazyInit runs once
 * per created view because onViewCreated clears its flag, and onResumeVisible runs on every
 * resume.
 */
package com.pelvivel.superpower.common.core.base

import android.os.Bundle
import android.view.View

abstract class BaseLayFragment : BaseFragment() {

    var isLazyInitialized: Boolean = false
    /**
     * Cleared in onViewCreated, so when the view is recreated, for example on return from the back
     * stack, the view hook runs again at the next resume.
     */
    var isViewLazyInitialized: Boolean = false


    open fun onResumeVisible() {
    }

    /**
     * Final, so subclasses hook in through onResumeVisible. Each flag is set only after its hook
     * returns, so a hook that throws runs again on the next resume.
     */
    final override fun onResume() {
        super.onResume()
        if (!isLazyInitialized) {
            onLazyInit()
            isLazyInitialized = true
        }
        if (!isViewLazyInitialized) {
            onViewLazyInit()
            isViewLazyInitialized = true
        }
        onResumeVisible()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewLazyInitialized = false
    }
}
