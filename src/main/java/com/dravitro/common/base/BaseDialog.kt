/*
 * Dialog fragment base that holds a view binding; annotations on the concrete subclass decide the
 * extra work. BindEventBus registers with EventBusUtils in onCreate and unregisters in onDestroy,
 * and BindStatusBar releases the dialog's StatusBarHelper in onDestroy.
 */
package com.dravitro.common.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.viewbinding.ViewBinding
import com.zenvafen.ice.ads.EventBusUtils
import com.zenvafen.ice.ads.StatusBarHelper
import com.dravitro.common.base.annotation.BindEventBus
import com.dravitro.common.base.annotation.BindStatusBar

abstract class BaseDialog<VB : ViewBinding> : AppCompatDialogFragment() {

    /**
     * Reading it before a subclass assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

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
            StatusBarHelper.ofDialog(this).release()
        }
    }
}
