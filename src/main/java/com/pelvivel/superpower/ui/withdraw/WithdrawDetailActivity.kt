/*
 * Shows the user's withdrawal history in a list. onCreate inflates the layout, sets the status
 * bar, attaches the adapter and layout manager, and then calls loadWithdrawDetail. That method
 * wires the back button and title and asks RewardSdk for the records, unless this is the first
 * run. When the records arrive, either the list or the empty layout is made visible.
 */
package com.pelvivel.superpower.ui.withdraw

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvafen.ice.ads.AdBidInfo
import com.zenvafen.ice.ads.AppSettings
import com.zenvafen.ice.ads.ResultCallback
import com.zenvafen.ice.ads.RewardSdk
import com.zenvafen.ice.ads.StatusBarUtil
import com.zenvafen.ice.ads.StringDecoder
import com.zenvafen.ice.ads.ViewUtils
import com.zenvafen.ice.ads.WithdrawRecord
import com.pelvivel.superpower.common.core.base.BaseActivity
import com.pelvivel.superpower.databinding.ActivityWithdrawDetailBinding

open class WithdrawDetailActivity : BaseActivity() {
    /**
     * Lazy, so the binding is first inflated at setContentView and the same instance is used for
     * every later view lookup.
     */
    private val binding by lazy { ActivityWithdrawDetailBinding.inflate(layoutInflater) }
    private val adapter by lazy { WithdrawDetailAdapter() }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        StatusBarUtil.setStatusBar(
            this,
            true
        )
        // Adapter and layout manager are attached before loading, so setData on success has a list
        // ready to fill.
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        loadWithdrawDetail()
    }

    private fun loadWithdrawDetail() {
        binding.backButton.setOnClickListener { onBackPressed() }
        binding.titleText.text = StringDecoder.decode("")
        // On first run no request is made, so both views keep whatever visibility the layout gives
        // them.
        if (AppSettings.isFirstRun()) return
        RewardSdk.getInstance().withdrawRecords(object : ResultCallback<List<WithdrawRecord>> {
            override fun onSuccess(t: List<WithdrawRecord>) {
                // An empty result hides the list and shows the empty layout, for example a list of
                // zero records.
                if (t.isNotEmpty()) {
                    ViewUtils.hide(binding.emptyLayout)
                    ViewUtils.show(binding.recyclerView)
                    adapter.setData(t)
                } else {
                    ViewUtils.show(binding.emptyLayout)
                    ViewUtils.hide(binding.recyclerView)
                }
            }

            // Errors and failures change nothing on screen; the views stay as they were before the
            // request.
            override fun onError(t: AdBidInfo?) {}

            override fun onFailure(msg: String?) {}
        })
    }
}
