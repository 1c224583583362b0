/*
 * A loading dialog that neither back nor outside taps can close. dismiss does nothing unless the
 * dialog is attached to a fragment manager, and when attached it dismisses allowing state loss.
 */
package com.pelvivel.superpower.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.pelvivel.superpower.databinding.DialogLoginingBinding

/**
 * 请求中的等待弹窗；未显示时 dismiss 不做任何事。
 */
class LoadingDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Setting isCancelable to false leaves dismiss as the only way to close the dialog.
        isCancelable = false
        return DialogLoginingBinding.inflate(inflater, container, false).root
    }

    @Suppress("DEPRECATION")
    override fun dismiss() {
        // fragmentManager is null when the dialog has not been added. dismissAllowingStateLoss
        // avoids the IllegalStateException a plain dismiss can throw after state is saved.
        if (fragmentManager != null) dismissAllowingStateLoss()
    }
}
