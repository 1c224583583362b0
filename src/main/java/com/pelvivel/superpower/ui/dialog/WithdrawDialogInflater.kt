/*
 * Wraps DialogWithdrawBinding.inflate in a singleton function object for
 * WithdrawDialog.bindingInflater. It passes the inflater, container and attach flag through
 * unchanged.
 */
package com.pelvivel.superpower.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelvivel.superpower.databinding.DialogWithdrawBinding

object WithdrawDialogInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogWithdrawBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): DialogWithdrawBinding {
        return DialogWithdrawBinding.inflate(inflater, container, attachToParent)
    }
}
