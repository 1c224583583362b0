/*
 * Shows an about screen with an info line and two links, a user agreement and a privacy policy,
 * whose targets depend on whether the app is in organ mode. onCreate reads viewBinding, which
 * inflates the layout lazily, sets it as content, styles the status bar and then calls initViews.
 * A tap on either link opens WebViewActivity with the chosen address and a localized title.
 */
package com.pelvivel.superpower.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.zenvafen.ice.ads.R
import com.zenvafen.ice.ads.StatusBarUtils
import com.zenvafen.ice.ads.StringDecoder
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseActivity
import com.pelvivel.superpower.databinding.ActivityAboutUsBinding

open class AboutUsActivity : BaseActivity() {
    /**
     * AboutUsBindingFactory inflates the layout with this activity's inflater the first time
     * viewBinding is read, so every later read gets the same views.
     */
    private val binding: Lazy<ViewBinding> = lazy(AboutUsBindingFactory(this))
    val viewBinding: ActivityAboutUsBinding get() = binding.value as ActivityAboutUsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        StatusBarUtils.applyStatusBar(this, true)
        initViews()
    }

    fun initViews() {
        viewBinding.btnBack.setOnClickListener { onBackClick(it) }
        // The decoded string is passed as the format argument of R.string.ns.
        viewBinding.tvInfo.text = getString(R.string.ns, StringDecoder.decode(""))

        // The first value applies in organ mode. Any other mode overwrites it, and the click
        // lambda captures the final choice.
        var userAgreementUrl = StringDecoder.decode("")
        if (!SuperPowerApplication.isOrganMode()) {
            userAgreementUrl = StringDecoder.decode("")
        }
        viewBinding.tvUserAgreement.setOnClickListener { openUserAgreement(userAgreementUrl, it) }

        // Picked the same way as the user agreement address: organ mode keeps the first value.
        var privacyUrl = StringDecoder.decode("")
        if (!SuperPowerApplication.isOrganMode()) {
            privacyUrl = StringDecoder.decode("")
        }
        viewBinding.tvPrivacyPolicy.setOnClickListener { openPrivacyPolicy(privacyUrl, it) }
    }

    fun onBackClick(view: View) {
        finish()
    }

    fun openUserAgreement(userAgreementUrl: String, view: View) {
        // The last argument is passed as an empty string.
        WebViewActivity.start(this, userAgreementUrl, this.resources.getString(R.string.oe), "")
    }

    fun openPrivacyPolicy(privacyUrl: String, view: View) {
        WebViewActivity.start(this, privacyUrl, this.resources.getString(R.string.n9), "")
    }

    class AboutUsBindingFactory(private val activity: Activity) : () -> ViewBinding {
        override fun invoke(): ViewBinding {
            val layoutInflater = activity.layoutInflater
            return ActivityAboutUsBinding.inflate(layoutInflater)
        }
    }
}
