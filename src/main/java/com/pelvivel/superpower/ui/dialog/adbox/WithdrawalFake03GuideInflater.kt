/*
 * Wraps DialogGuideFake03WithdrawalBinding.inflate in a singleton function object, which
 * WithdrawalFake03GuideDialog.bindingInflater returns. The inflater, container and attach flag go
 * through unchanged.
 */
package com.pelvivel.superpower.ui.dialog.adbox

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelvivel.superpower.databinding.DialogGuideFake03WithdrawalBinding

object WithdrawalFake03GuideInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogGuideFake03WithdrawalBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): DialogGuideFake03WithdrawalBinding {
        return DialogGuideFake03WithdrawalBinding.inflate(inflater, container, attachToParent)
    }
}
