/*
 * Builds the settings page. onCreateView inflates the binding, and onViewCreated wires handlers
 * for two web pages, an about screen, a feedback dialog, a switch bound to AdPrefs' boolean flag,
 * and a row that resets the stored session count. The switch and the row's label are read from
 * AdPrefs and written back by their handlers, so the UI mirrors the stored values. Each resume
 * reapplies the status-bar overlay and posts a NoticeHelper call, so the notice shows again on
 * every return to the page.
 */
package com.pelvivel.superpower.ui.organ

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.zenvafen.ice.ads.AdPrefs
import com.zenvafen.ice.ads.NoticeHelper
import com.zenvafen.ice.ads.PopupDialog
import com.zenvafen.ice.ads.R
import com.zenvafen.ice.ads.ResourceTexts
import com.zenvafen.ice.ads.StatusBarUtils
import com.zenvafen.ice.ads.StringDecoder
import com.zenvafen.ice.ads.ViewUtils
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseFragment
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar
import com.pelvivel.superpower.databinding.ActivityOrganSettingBinding
import com.pelvivel.superpower.ui.WebViewActivity
import com.pelvivel.superpower.ui.activity.CNDCGJAboutUsActivity

@BindStatusBar
class OrganSettingFragment : BaseFragment() {

    private lateinit var binding: ActivityOrganSettingBinding
    /**
     * This is read lazily on first use, so arguments must already be set. Missing arguments or a
     * missing key fall back to a default.
     */
    private val argument: String by lazy {
        arguments?.getString(StringDecoder.decode("")) ?: StringDecoder.decode("")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ActivityOrganSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtils.applyStatusBarOverlay(this, true)

        // Posting to the root view delays the notice until after the current layout pass. When the
        // fragment is detached there is no host activity, so nothing is posted.
        activity?.let { host ->
            binding.root.post { showNotice(host, this) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarUtils.applyStatusBarOverlay(this, true)
        onViewLazyInit()
    }

    override fun onViewLazyInit() {
        super.onViewLazyInit()

        // The URL is captured when listeners are wired, so a later change to isPrimaryMode does
        // not affect an existing view.
        val privacyUrl = if (SuperPowerApplication.isPrimaryMode()) {
            StringDecoder.decode("")
        } else {
            StringDecoder.decode("")
        }
        binding.e.setOnClickListener { onPrivacyCenterClick(this, privacyUrl, it) }

        val agreementUrl = if (SuperPowerApplication.isPrimaryMode()) {
            StringDecoder.decode("")
        } else {
            StringDecoder.decode("")
        }
        binding.f.setOnClickListener { onUserAgreementClick(this, agreementUrl, it) }

        // About us
        binding.c.setOnClickListener { onAboutUsClick(this, it) }

        binding.d.setOnClickListener { onFeedbackClick(this, it) }

        // This syncs the switch with the stored flag each time the view is rebuilt.
        binding.i.isChecked = AdPrefs.getBoolFlag()
        binding.g.setOnClickListener { onNotificationClick(this, it) }

        ViewUtils.setVisible(binding.h, false)

        // A count of 0 selects one label and any other count selects the other. onClearCacheClick
        // sets the count back to 0 and shows the zero-case label.
        binding.j.text = if (AdPrefs.getSessionCount() == 0) {
            ResourceTexts.getString(R.string.jz)
        } else {
            ResourceTexts.getString(R.string.j2)
        }
        binding.k.setOnClickListener { onClearCacheClick(this, it) }
    }

    companion object {
        /**
         * The parameter is stored in arguments under a fixed key, so it survives recreation and is
         * read back by the lazy argument property.
         */
        fun newInstance(param: String): OrganSettingFragment {
            return OrganSettingFragment().apply {
                arguments = bundleOf(StringDecoder.decode("") to param)
            }
        }

        private fun showNotice(activity: FragmentActivity, fragment: OrganSettingFragment) {
            // This touches the lateinit binding, so it must run only after onCreateView.
            NoticeHelper.show(activity, fragment.binding.b, fragment.argument)
        }

        private fun onPrivacyCenterClick(fragment: OrganSettingFragment, url: String, view: View) {
            WebViewActivity.start(
                fragment.context,
                url,
                fragment.resources.getString(R.string.oe),
                ""
            )
        }

        private fun onUserAgreementClick(fragment: OrganSettingFragment, url: String, view: View) {
            WebViewActivity.start(
                fragment.context,
                url,
                fragment.resources.getString(R.string.n9),
                ""
            )
        }

        private fun onAboutUsClick(fragment: OrganSettingFragment, view: View) {
            fragment.startActivity(Intent(fragment.context, CNDCGJAboutUsActivity::class.java))
        }

        private fun onFeedbackClick(fragment: OrganSettingFragment, view: View) {
            // context is null once the fragment is detached, and returning early skips building
            // the dialog.
            val host = fragment.context ?: return
            PopupDialog(host).show()
        }

        private fun onNotificationClick(fragment: OrganSettingFragment, view: View) {
            // Toggle the switch and store the new state
            val newState = !AdPrefs.getBoolFlag()
            // newState comes from storage, not from the switch, so each click also brings a
            // drifted switch back in line with the stored flag.
            fragment.binding.i.isChecked = newState
            AdPrefs.setBoolFlag(newState)
        }

        private fun onClearCacheClick(fragment: OrganSettingFragment, view: View) {
            // The count is reset and the label updated before refresh runs, so refresh sees a
            // count of 0.
            AdPrefs.setSessionCount(0)
            fragment.binding.j.text = ResourceTexts.getString(R.string.jz)
            SuperPowerApplication.getInstance().refresh()
        }
    }
}
