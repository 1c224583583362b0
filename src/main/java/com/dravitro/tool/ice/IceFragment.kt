/*
 * Shows a screen with three tappable rows and an ad slot; each row opens IceDescActivity with an
 * iceType extra of 0, 1 or 2. newInstance stores a report tag in the arguments, and the lazy
 * reportTag reads it back, falling back to a default when it is absent. That tag goes to AdManager
 * together with the ad container. Every onResume sets the status bar and posts a fresh ad load, so
 * the ad is requested each time the screen resumes. Row listeners drop taps that come within 300
 * ms of the previous accepted tap on the same view.
 */
package com.dravitro.tool.ice

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.aries.ui.view.radius.RadiusLinearLayout
import com.zenvafen.ice.ads.AdManager
import com.zenvafen.ice.ads.DebugFlags
import com.zenvafen.ice.ads.Logger
import com.zenvafen.ice.ads.StatusBarUtils
import com.zenvafen.ice.ads.lastClickTime
import com.dravitro.common.base.BaseFragment
import com.dravitro.tool.ice.databinding.LibIceFragmentIceBinding

class IceFragment : BaseFragment() {

    companion object {
        private val TAG = IceFragment::class.java.simpleName
        private const val REPORT_TAG = "organ_tab_default"

        /**
         * Stores the tag under "param:report_tag", the key that reportTag reads back.
         */
        fun newInstance(reportTag: String): IceFragment {
            return IceFragment().apply {
                arguments = bundleOf(
                    "param:report_tag" to reportTag,
                )
            }
        }

        /**
         * Lives in the companion object, so it takes the fragment explicitly; it reads binding,
         * which must already have been inflated by onCreateView.
         */
        private fun loadAd(activity: FragmentActivity, fragment: IceFragment) {
            AdManager.showAd(
                activity,
                fragment.binding.adContainer,
                fragment.reportTag,
            )
        }
    }

    /**
     * Evaluated once, on first use; missing arguments or a missing key give "organ_tab_default".
     */
    private val reportTag by lazy {
        arguments?.getString("param:report_tag") ?: REPORT_TAG
    }

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LibIceFragmentIceBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LibIceFragmentIceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtils.setStatusBar(this, true)
        scheduleAdLoad()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tag and log line are emitted only when DebugFlags reports a debug build.
        if (DebugFlags.isDebug()) {
            Logger.setTag("WFBH-power")
            Logger.log("[${Thread.currentThread().name}][$TAG] ScanFragment show.")
        }
        onViewReady()
    }

    /**
     * Each row gets its own listener instance, which compares against the lastClickTime of its own
     * target view.
     */
    override fun onViewReady() {
        super.onViewReady()
        binding.ll1.setOnClickListener(
            IceFragment.FirstTypeClickListener(
                binding.ll1,
                300L,
                this
            )
        )
        binding.ll2.setOnClickListener(
            IceFragment.SecondTypeClickListener(
                binding.ll2,
                300L,
                this
            )
        )
        binding.ll3.setOnClickListener(
            IceFragment.ThirdTypeClickListener(
                binding.ll3,
                300L,
                this
            )
        )
    }

    private fun scheduleAdLoad() {
        // Returns without loading when the fragment has no activity; the activity is captured here
        // so that the posted block uses this instance.
        val activity = activity ?: return
        // Posting defers the ad load until the current main-thread work has finished.
        binding.root.post {
            loadAd(activity, this@IceFragment)
        }
    }

    private class FirstTypeClickListener(
        private val target: View,
        private val interval: Long,
        private val fragment: IceFragment
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            val current = System.currentTimeMillis()
            val diff = current - target.lastClickTime
            // With the 300 ms interval, a second tap 200 ms after an accepted one returns here
            // without moving lastClickTime; Checkable targets are never filtered.
            if (diff <= interval && target !is Checkable) return
            target.lastClickTime = current
            (target as RadiusLinearLayout).run {
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the tap is handled.
                val intent = Intent(fragment.requireActivity(), IceDescActivity::class.java)
                intent.putExtra("iceType", 0)
                fragment.requireActivity().startActivity(intent)
            }
        }
    }

    private class SecondTypeClickListener(
        private val target: View,
        private val interval: Long,
        private val fragment: IceFragment
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            val current = System.currentTimeMillis()
            val diff = current - target.lastClickTime
            if (diff <= interval && target !is Checkable) return
            target.lastClickTime = current
            (target as RadiusLinearLayout).run {
                val intent = Intent(fragment.requireActivity(), IceDescActivity::class.java)
                // Follows the same flow as the first row and differs only in sending iceType 1.
                intent.putExtra("iceType", 1)
                fragment.requireActivity().startActivity(intent)
            }
        }
    }

    private class ThirdTypeClickListener(
        private val target: View,
        private val interval: Long,
        private val fragment: IceFragment
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            val current = System.currentTimeMillis()
            val diff = current - target.lastClickTime
            if (diff <= interval && target !is Checkable) return
            target.lastClickTime = current
            (target as RadiusLinearLayout).run {
                val intent = Intent(fragment.requireActivity(), IceDescActivity::class.java)
                // The third row sends iceType 2.
                intent.putExtra("iceType", 2)
                fragment.requireActivity().startActivity(intent)
            }
        }
    }
}
