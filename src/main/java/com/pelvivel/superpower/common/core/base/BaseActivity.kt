/*
 * Hooks subclasses up by class annotation. A subclass marked BindEventBus is registered with
 * EventBusUtils in onCreate and unregistered in onDestroy. A subclass marked BindStatusBar has the
 * status-bar handle for its window released in onDestroy, after the superclass call.
 */
package com.pelvivel.superpower.common.core.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenvafen.ice.ads.EventBusUtils
import com.zenvafen.ice.ads.StatusBarHelper
import com.pelvivel.superpower.common.core.base.annotation.BindEventBus
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar

open class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (this::class.java.isAnnotationPresent(BindEventBus::class.java)) {
            EventBusUtils.register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (this::class.java.isAnnotationPresent(BindEventBus::class.java)) {
            EventBusUtils.unregister(this)
        }
        if (this::class.java.isAnnotationPresent(BindStatusBar::class.java)) {
            StatusBarHelper.Handle(window).release()
        }
    }
}
