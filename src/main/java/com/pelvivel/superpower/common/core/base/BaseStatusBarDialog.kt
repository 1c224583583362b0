/*
 * Dialog base that carries BindStatusBar, so BaseDialog.onDestroy releases its StatusBarHelper. It
 * applies the R.style.hm theme and removes the background dim.
 */
package com.pelvivel.superpower.common.core.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.zenvafen.ice.ads.R
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar

@BindStatusBar
abstract class BaseStatusBarDialog<VB : ViewBinding> : BaseDialog<VB>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called in onCreate.
        // Style 0 is DialogFragment.STYLE_NORMAL.
        setStyle(0, R.style.hm)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after BaseDialog's 0.7 dim, so the dim that finally applies is 0. The params are
        // written back because edits apply only on reassignment.
        dialog?.let { currentDialog ->
            val params = currentDialog.window?.attributes
            params?.dimAmount = 0.0f
            currentDialog.window?.attributes = params
        }
    }
}
