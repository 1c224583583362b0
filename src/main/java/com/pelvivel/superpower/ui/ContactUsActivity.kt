/*
 * Shows a static contact screen. onCreate reads viewBinding, which inflates the layout lazily,
 * sets it as content, styles the status bar and wires the back button to finish the activity.
 */
package com.pelvivel.superpower.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.zenvafen.ice.ads.StatusBarUtils
import com.pelvivel.superpower.common.core.base.BaseActivity
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar
import com.pelvivel.superpower.databinding.ActivityContactUsBinding

@BindStatusBar
open class ContactUsActivity : BaseActivity() {
    /**
     * ContactUsBindingFactory inflates the layout on the first read, and later reads get the same
     * instance.
     */
    private val binding: Lazy<ViewBinding> = lazy(ContactUsBindingFactory(this))
    val viewBinding: ActivityContactUsBinding get() = binding.value as ActivityContactUsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        StatusBarUtils.applyStatusBar(this, true)
        viewBinding.btnBack.setOnClickListener { onBackClick(it) }
    }

    fun onBackClick(view: View) {
        finish()
    }

    /**
     * Holds the activity only to reach its layoutInflater.
     */
    class ContactUsBindingFactory(private val activity: Activity) : () -> ViewBinding {
        override fun invoke(): ViewBinding {
            val layoutInflater = activity.layoutInflater
            return ActivityContactUsBinding.inflate(layoutInflater)
        }
    }
}
