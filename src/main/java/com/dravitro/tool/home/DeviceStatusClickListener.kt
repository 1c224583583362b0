/*
 * Throttles clicks on the constructor's view: performClick runs only when more than delay ms have
 * passed since the view's stored last click, or every time for checkable views, and subclasses put
 * their action there.
 */
package com.dravitro.tool.home

import android.view.View
import android.widget.Checkable

import com.zenvafen.ice.ads.lastClickTime

open class DeviceStatusClickListener(
    private val view: View, private val delay: Long = 300
) : View.OnClickListener {

    // Ignores repeated clicks within [delay] ms, unless the view is checkable
    override fun onClick(v: View) {
        val curTime = System.currentTimeMillis()
        if ((curTime - view.lastClickTime) > delay || view is Checkable) {
            view.lastClickTime = curTime
            performClick()
        }
    }

    protected open fun performClick() {}
}
