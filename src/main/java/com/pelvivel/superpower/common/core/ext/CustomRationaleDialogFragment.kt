/*
 * Permission rationale dialog for PermissionX, built on DialogCommonPermissionBinding. The library
 * uses the positive button, negative button and permission list it exposes to continue or cancel
 * the request. message and permissions must be set before the view is created, because
 * onViewCreated writes message into contentText. onStart turns the window into a transparent
 * full-screen layer.
 */
package com.pelvivel.superpower.common.core.ext

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.zenvafen.ice.ads.R
import com.pelvivel.superpower.databinding.DialogCommonPermissionBinding
import com.permissionx.guolindev.dialog.RationaleDialogFragment

class CustomRationaleDialogFragment : RationaleDialogFragment() {

    lateinit var binding: DialogCommonPermissionBinding

    /**
     * Has no default, so showing the dialog before assigning it throws when updateContent runs.
     */
    lateinit var message: CharSequence

    lateinit var permissions: List<String>

    /**
     * Reads binding, so it works only after onCreateView; an earlier call throws.
     */
    fun updateContent() {
        binding.actionText.setText(R.string.ji)
        binding.contentText.text = message
    }

    override fun getPositiveButton(): View = binding.positiveButton

    override fun getNegativeButton(): View? = binding.negativeButton

    override fun getPermissionsToRequest(): List<String> = permissions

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
            // ColorDrawable(0) is fully transparent, so the default dialog frame is removed and
            // the layout's own background fills the full-screen window.
            setBackgroundDrawable(ColorDrawable(0))
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateContent()
    }
}
