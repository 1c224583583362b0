/*
 * Shows a prompt that logs a page-show event when its view is created and offers two exits. Close
 * only dismisses it. Login opens a WechatLoginDialog on the host activity's fragment manager and
 * then dismisses this one. Unlike the other dialogs here, it leaves cancelling on.
 */
package com.pelvivel.superpower.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvafen.ice.ads.EventReporter2
import com.zenvafen.ice.ads.StringDecoder.decode
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogLoginWechatFailBinding

/**
 * @description: 未登录微信 弹窗
 *
 */
class LoginWxFailDialog :
    BaseCommonDialog<DialogLoginWechatFailBinding>() {


    companion object {
        fun create(): LoginWxFailDialog {
            return LoginWxFailDialog()
        }
    }

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogLoginWechatFailBinding =
        DialogLoginWechatFailBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventReporter2.logPageShow(
            decode(""),
            decode(""),
            decode("")
        )

        binding.btnClose.setOnClickListener {
            this.dismiss()
        }
        binding.btnLogin.setOnClickListener {
            // 手动登录微信
            activity?.let {
                // The current time in milliseconds serves as the fragment tag, so each show gets
                // its own tag instead of reusing a fixed one.
                WechatLoginDialog.newInstance().show(it.supportFragmentManager,
                    System.currentTimeMillis().toString())
            }
            // Runs whether or not a login dialog was shown, so this prompt also closes when
            // activity is null.
            this.dismiss()
        }
    }


}
