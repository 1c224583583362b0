/*
 * Base for view-binding dialogs: it applies the MyDialog style when the dialog is created, and
 * once the view exists it sets the window dim amount to zero, so the screen behind stays undimmed.
 */
package com.dravitro.common.base

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.dravitro.common.R
import com.dravitro.common.base.annotation.BindStatusBar

@BindStatusBar
abstract class BaseStatusBarDialog<VB : ViewBinding> : BaseDialog<VB>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog itself is built, so that the style takes
        // effect.
        setStyle(STYLE_NORMAL, R.style.MyDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.run {
            val params: WindowManager.LayoutParams? = window?.attributes
            params?.dimAmount = 0f //设置成0，去掉系统默认的变暗效果
            window?.attributes = params
        }
    }
}
