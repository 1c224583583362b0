/*
 * Base fragment that registers with EventBusUtils in onCreate and unregisters in onDestroy when
 * its class carries BindEventBus. When the class carries BindStatusBar, onDestroy also releases
 * its StatusBarHelper. onLazyInit and onViewLazyInit are empty hooks that BaseLayFragment calls
 * from onResume.
 */
package com.pelvivel.superpower.common.core.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zenvafen.ice.ads.EventBusUtils
import com.zenvafen.ice.ads.StatusBarHelper
import com.zenvafen.ice.ads.StringDecoder
import com.pelvivel.superpower.common.core.base.annotation.BindEventBus
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar

abstract class BaseFragment : Fragment() {

    /**
     * Evaluated at construction from the runtime class, so each subclass gets its own simple name
     * without overriding it.
     */
    open val logTag: String = this::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (this::class.java.isAnnotationPresent(BindEventBus::class.java)) {
            EventBusUtils.register(this)
        }
        StringDecoder.decode("")
        logTag
    }

    override fun onDestroy() {
        super.onDestroy()
        StringDecoder.decode("")
        logTag
        if (this::class.java.isAnnotationPresent(BindEventBus::class.java)) {
            EventBusUtils.unregister(this)
        }
        if (this::class.java.isAnnotationPresent(BindStatusBar::class.java)) {
            // Unlike BaseDialog, nothing here catches an exception from release, so a failure
            // propagates out of onDestroy.
            StatusBarHelper.ofFragment(this).release()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        StringDecoder.decode("")
        logTag
    }

    override fun onPause() {
        super.onPause()
        StringDecoder.decode("")
        logTag
    }

    override fun onResume() {
        super.onResume()
        StringDecoder.decode("")
        logTag
    }

    override fun onStop() {
        super.onStop()
        StringDecoder.decode("")
        logTag
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StringDecoder.decode("")
        logTag
    }

    /**
     * Empty by default; BaseLayFragment calls it once per fragment instance.
     */
    open fun onLazyInit() {
    }

    /**
     * Empty by default; BaseLayFragment calls it on the first resume after each newly created
     * view.
     */
    open fun onViewLazyInit() {
    }
}
