/*
 * Dialog that shows a message and offers two actions. The go-setting button opens this app's
 * system details page through a launcher the caller supplies. The settings area calls the optional
 * onSettingsClick callback, at most once per 300 ms. message must be set before the view is
 * created and settingsLauncher before the button is clicked, since both are lateinit.
 */
package com.dravitro.common.ext

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.activity.result.ActivityResultLauncher
import com.zenvafen.ice.ads.EventBusHelper
import com.zenvafen.ice.ads.lastClickTime
import com.dravitro.common.R
import com.dravitro.common.base.BaseCommonDialog
import com.dravitro.common.databinding.DialogLibCommonPermissionBinding

class ForwardToSettingDialogFragment :
    BaseCommonDialog<DialogLibCommonPermissionBinding>() {
    lateinit var message: CharSequence//文本内容
    lateinit var settingsLauncher: ActivityResultLauncher<Intent> //结果启动器
    var onSettingsClick: (() -> Unit)? = null

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogLibCommonPermissionBinding =
        DialogLibCommonPermissionBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            goSettingButton.setText(com.dravitro.common.R.string.go_setting)
            messageText.text = message
            goSettingButton.setOnClickListener(this@ForwardToSettingDialogFragment::onGoSettingClick)
            // 限制设置点击区域重复点击的
            settingsArea.setOnClickListener(
                ThrottledClickListener(
                    settingsArea,
                    300,
                    this@ForwardToSettingDialogFragment
                )
            )
        }
    }

    /**
     * Opens settings only while the fragment is attached to a context.
     */
    private fun onGoSettingClick(view: View) {
        if (context != null) {
            openAppSettings()
        }
    }

    //打开App设置
    fun openAppSettings() {
        // Builds a details-settings intent whose data is a package URI for the app's package, and
        // hands it to settingsLauncher so that the caller receives the result.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", EventBusHelper.getApp().packageName, null)
        intent.data = uri
        settingsLauncher.launch(intent)
    }

    class ThrottledClickListener(
        private val target: View,
        private val interval: Long,
        private val fragment: ForwardToSettingDialogFragment
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            val currentTimestamp = System.currentTimeMillis()
            // With an interval of 300, a click handled at 1000 ms blocks one at 1200 ms and allows
            // one at 1400 ms; Checkable targets bypass the time check entirely.
            if (currentTimestamp - target.lastClickTime > interval || target is Checkable) {
                target.lastClickTime = currentTimestamp
                fragment.onSettingsClick?.invoke()
            }
        }
    }
}
