/*
 * PermissionX dialog for permissions that must be granted in system settings. Tapping the action
 * text launches a settings intent through an activity-result launcher. When the user returns, the
 * result handler posts a click on the positive button, so the library handles its positive action
 * as if the user had tapped it. The permission list and title come from the constructor, both
 * defaulting to empty.
 */
package com.pelvivel.superpower.common.core.ext

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.zenvafen.ice.ads.R
import com.zenvafen.ice.ads.StringDecoder
import com.pelvivel.superpower.databinding.DialogCommonPermissionBinding
import com.permissionx.guolindev.dialog.RationaleDialogFragment

/**
 * Constructor values are not stored in the fragment's arguments, so an instance recreated by the
 * system through the no-argument path gets the empty defaults.
 */
class ForwardToSettingDialogFragment(
    val permissionList: List<String> = emptyList(),
    val title: CharSequence = ""
) : RationaleDialogFragment() {

    lateinit var binding: DialogCommonPermissionBinding

    /**
     * Registered in a field initializer, that is during construction, which meets the requirement
     * that registerForActivityResult is called before the fragment is created.
     */
    val settingLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onSettingResult(it)
        }

    /**
     * The result itself is ignored. Posting to the root view runs the click on a later pass of the
     * main-thread queue rather than inside the result callback.
     */
    private fun onSettingResult(result: ActivityResult) {
        binding.root.post {
            clickSettingButton()
        }
    }

    private fun clickSettingButton() {
        binding.positiveButton.performClick()
    }

    private fun onSettingButtonClick(view: View) {
        // A null context means the fragment is not attached, and the tap then does nothing.
        if (context != null) {
            launchSettings()
        }
    }

    fun launchSettings() {
        // The action and both URI parts come from StringDecoder. Uri.fromParts is given null, so
        // the URI has no fragment.
        val intent = Intent(StringDecoder.decode("")).apply {
            data = Uri.fromParts(StringDecoder.decode(""), StringDecoder.decode(""), null)
        }
        settingLauncher.launch(intent)
    }

    override fun getNegativeButton(): View? {
        return binding.negativeButton
    }

    override fun getPermissionsToRequest(): List<String> = permissionList

    override fun getPositiveButton(): View {
        return binding.positiveButton
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogCommonPermissionBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(0))
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Settings are launched from actionText; positiveButton is clicked from code only when
            // the settings screen returns.
            actionText.setText(R.string.md)
            contentText.text = title
            actionText.setOnClickListener {
                onSettingButtonClick(it)
            }
        }
    }
}
