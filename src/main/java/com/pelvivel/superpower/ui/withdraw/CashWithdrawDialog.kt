/*
 * Shows a bottom-sheet dialog with a two-column grid of fixed amounts, the current balance, a
 * five-step progress from AppSettings.getRetryCount(), and buttons to withdraw, watch a reward ad
 * and close. refreshViews rebuilds the balance and progress views at creation, on each
 * CashUpdateEvent and after a reward ad completes. The withdraw button checks the selected amount
 * against the balance, then against per-amount red packet and upload counts, and shows either a
 * toast or WithdrawConfirmDialog. Back presses and outside taps don't close it; only the explicit
 * dismiss() calls do.
 */
package com.pelvivel.superpower.ui.withdraw

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.zenvafen.ice.ads.AdListenerAdapter
import com.zenvafen.ice.ads.AppSettings
import com.zenvafen.ice.ads.CashUpdateEvent
import com.zenvafen.ice.ads.EventReporter2
import com.zenvafen.ice.ads.GlideHolder
import com.zenvafen.ice.ads.R
import com.zenvafen.ice.ads.RedPacketCache
import com.zenvafen.ice.ads.StringDecoder
import com.zenvafen.ice.ads.TooltipGuide
import com.zenvafen.ice.ads.WithdrawConfirmDialog
import com.zenvafen.ice.ads.packetType
import com.zenvafen.ice.ads.rewardArg
import com.zenvafen.ice.ads.visibleIf
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.common.core.base.annotation.BindEventBus
import com.pelvivel.superpower.databinding.LayoutWithdrawCashBinding
import com.pelvivel.superpower.ui.WebViewActivity
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketLoadingDialog
import com.pelvivel.superpower.utils.HeartBeatAnimatorUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.math.BigDecimal
import java.math.RoundingMode
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 提现弹窗
 */
@BindEventBus
class CashWithdrawDialog : BaseCommonDialog<LayoutWithdrawCashBinding>() {

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> LayoutWithdrawCashBinding {
        return LayoutWithdrawCashBinding::inflate
    }

    /**
     * Created on first use; tapping a cell moves the single selection to that position through
     * selectItem.
     */
    val adapter by lazy {
        CashAdapter().apply {
            setOnItemClickListener { _, _, position ->
                selectItem(position)
            }
        }
    }

    /**
     * Delivered on the main thread, so refreshViews can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppCashUpdateEvent(pu: CashUpdateEvent) {
        refreshViews()
    }

    fun refreshViews() {
        binding.j.text = RedPacketCache.getInstance().balanceText()
        // Integer math on a count out of 5: a count of 3 gives 3*100/5 = 60.
        binding.g.progress = AppSettings.getRetryCount() * 100 / 5
        binding.l.text = "${AppSettings.getRetryCount()}${StringDecoder.decode("")}5"
        // A count of exactly 5 shows e and q and switches the texts below; any other count keeps
        // the other texts.
        binding.e.visibleIf(AppSettings.getRetryCount() == 5)
        binding.k.setText(
            if (AppSettings.getRetryCount() == 5) R.string.g2 else R.string.gh
        )
        binding.m.setText(
            if (AppSettings.getRetryCount() == 5) R.string.v else R.string.f
        )
        binding.q.visibleIf(AppSettings.getRetryCount() == 5)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no context attached, falls back to the base dialog instead of a bottom sheet.
        val context = context ?: return super.onCreateDialog(savedInstanceState)
        return BottomSheetDialog(context, this.theme)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        dialog?.let {
            // The !! throws if the dialog window has no view with the material bottom-sheet id.
            val bottomSheet = it.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!! as FrameLayout
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Posted so it runs after layout, when measuredHeight is no longer 0; a peek height
            // equal to the full height makes the collapsed state show the whole sheet.
            bottomSheet.post { behavior.peekHeight = bottomSheet.measuredHeight }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Combined with the empty cancel listener, this leaves dismiss() as the only way the
        // dialog closes.
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener { }

        EventReporter2.reportView(StringDecoder.decode(""))

        binding.p.text = StringDecoder.decode("")
        binding.o.text = StringDecoder.decode("")
        binding.n.text = StringDecoder.decode("")
        binding.i.adapter = adapter
        binding.i.layoutManager = GridLayoutManager(context, 2)
        // cashOptions already has one selected entry, which getSelectedItem relies on.
        adapter.setItems(cashOptions)

        val statusBarHeight = this.activity?.let { GlideHolder.statusBarHeight(it) } ?: 0
        // Lifts h by the status bar height, or by 0 when no activity is attached.
        binding.h.layoutParams = (binding.h.layoutParams as ConstraintLayout.LayoutParams).apply {
            bottomMargin = statusBarHeight
        }

        startHeartBeat()

        refreshViews()

        binding.f.setOnClickListener {
            val selectedItem = adapter.getSelectedItem()
            // Scales by 100, then divides back to two decimals with FLOOR; an integer amount comes
            // out unchanged, e.g. 300 → 300.00 → 300.0f.
            val needMoney = BigDecimal.valueOf((selectedItem.second.toLong() * 100)).divide(
                BigDecimal.valueOf(100), 2, RoundingMode.FLOOR
            ).toFloat()
            val balance =
                RedPacketCache.getInstance().balanceText().toFloat()
            if (balance >= needMoney) {
                val uploadCount = AppSettings.getUploadInterval().toInt()
                val redPacketCount = RedPacketCache.getInstance().redPacketCount()
                var need = 0
                var uploadNeed = 0
                // Thresholds per amount; any other value leaves both at 0, so the count check
                // below always passes.
                when (selectedItem.second) {
                    300 -> {
                        need = 28
                        uploadNeed = 20
                    }

                    500 -> {
                        need = 35
                        uploadNeed = 30
                    }

                    1000 -> {
                        need = 42
                        uploadNeed = 40
                    }

                    2000 -> {
                        need = 49
                        uploadNeed = 50
                    }
                }
                // E.g. for 500 with a balance of at least 500, 40 red packets and 30 uploads meet
                // both limits and only the toast appears; with 34 red packets the confirm dialog
                // opens for 500.
                if (redPacketCount >= need && uploadCount >= uploadNeed) {
                    Toast.makeText(
                        context,
                        StringDecoder.decode(""),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    activity?.apply {
                        WithdrawConfirmDialog(
                            this,
                            selectedItem.second
                        ).show()
                    }
                }
            } else {
                Toast.makeText(
                    context,
                    StringDecoder.decode(""),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        binding.m.setOnClickListener {
            EventReporter2.reportClick(StringDecoder.decode(""))
            var adID = StringDecoder.decode("")
            // The ad id depends on whether the count has reached 5.
            if (AppSettings.getRetryCount() == 5) {
                adID = StringDecoder.decode("")
            }
            activity?.supportFragmentManager?.apply {
                val dialog =
                    CommonRedPacketLoadingDialog.factory.createDialog(
                        packetType(1),
                        rewardArg(0),
                        adID
                    )
                // Refreshes after the ad completes, so the balance and count shown reflect any
                // change the ad flow made.
                dialog.setAdListener(object : AdListenerAdapter() {
                    override fun onComplete() {
                        super.onComplete()
                        refreshViews()
                    }
                })
                dialog.show(
                    this, ""
                )
            }
        }
        binding.d.setOnClickListener {
            dismiss()
        }
        binding.b.setOnClickListener {
            WebViewActivity.start(context, ruleUrl, StringDecoder.decode(""), "")
        }
        // Posted so c has been laid out and its height, used for the tooltip offset and padding,
        // is not 0.
        binding.b.post {
            if (!AppSettings.isAdEnabled()) {
                showGuideTooltip()
            }
        }

    }

    fun startHeartBeat() {

        // viewLifecycleOwner is only available once the view exists, so this must run from
        // onViewCreated or later; the animator follows that lifecycle.
        HeartBeatAnimatorUtils(viewLifecycleOwner.lifecycle).attach(binding.f)

    }

    companion object {

        val ruleUrl = StringDecoder.decode("")

        /**
         * Exactly one entry starts selected and all amounts are distinct, as
         * CashAdapter.selectItem's value comparison needs.
         */
        val cashOptions: List<Pair<Int, Boolean>> = listOf(
            300 to true,
            500 to false,
            1000 to false,
            2000 to false,
        )

    }

    /**
     * Needs laid-out views, since offset and padding come from c's height; returns quietly without
     * a context and shows nothing when the window has no decor view.
     */
    fun showGuideTooltip() {
        // 1. 添加上下文检查
        val context = context ?: return

        // 2. 获取视图引用（此时应该已经存在）
        val anchorView1 = binding.c
        val tooltipView1 = layoutInflater.inflate(R.layout.et, null, false)

        // 3. 构建 Tooltip
        val tooltip = TooltipGuide.Builder()
            .withContext(context)
            .anchor(anchorView1)
            .content(tooltipView1)
            .position(TooltipGuide.Position.BOTTOM)
            .shape(TooltipGuide.Shape.RECTANGULAR)
            .offset(0, -anchorView1.height / 2)
            .padding(anchorView1.height / 2)
            .build()

        // 4. 安全地获取 parentView
        dialog?.window?.decorView?.let { parentView ->
            tooltip.show(parentView as ViewGroup)
        }

        tooltipView1.findViewById<TextView>(R.id.pha)!!
            .setText(StringDecoder.decode(""))

        // Setting the flag stops the check in onViewCreated from showing the tooltip again, and
        // the dialog closes together with the tooltip.
        tooltipView1.findViewById<View>(R.id.z4)!!.setOnClickListener {
            tooltip.dismiss()
            AppSettings.setAdEnabled(true)

            dismiss()
        }
    }

}
