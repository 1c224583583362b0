/*
 * Shows a list of cash withdrawal tiers, each carrying up to three tasks, and drives each task's
 * action button by its status. setItems swaps the data and redraws, onBindViewHolder fills in the
 * amount and hands each task to bindRow, and bindRow styles the row and attaches a click handler.
 * Taps read the task's current status. Status 1 shows a reward ad in the top activity and records
 * completion by item position in CashTaskManager. Status 2 marks the task claimed and reports the
 * claim and its reward to CashTaskManager.
 */
package com.pelvivel.superpower.ui.jred

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvafen.ice.ads.AdListener
import com.zenvafen.ice.ads.CashTask
import com.zenvafen.ice.ads.CashTaskManager
import com.zenvafen.ice.ads.CashWithdrawItem
import com.zenvafen.ice.ads.ListUtils
import com.zenvafen.ice.ads.R
import com.zenvafen.ice.ads.ResourceUtils
import com.zenvafen.ice.ads.RewardAdLoader
import com.zenvafen.ice.ads.StringDecoder
import com.zenvafen.ice.ads.ToastUtils
import com.zenvafen.ice.ads.ViewUtils
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.databinding.ItemCashBinding
import com.lorsalin.video.base.BaseViewHolderWithBinding

class NewUserCashAdapter : RecyclerView.Adapter<BaseViewHolderWithBinding<ItemCashBinding>>() {
    @JvmField
    val items: MutableList<CashWithdrawItem> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolderWithBinding<ItemCashBinding> {
        val binding = ItemCashBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Each action button's tag holds its column index
        return BaseViewHolderWithBinding(binding) { itemBinding ->
            itemBinding.tvAction1.tag = 0
            itemBinding.tvAction2.tag = 1
            itemBinding.tvAction3.tag = 2
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolderWithBinding<ItemCashBinding>, position: Int) {
        val item = items[position]
        holder.binding.apply {
            tvAmount.text = "${item.amount}"
            val cashItem = ListUtils.elementOrNull(item.tasks)
            // A null cashItem makes the safe call yield null, which never equals 0, so the badge
            // appears only for a present element whose status is 0.
            tvAmount.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                if (cashItem?.status == 0) R.drawable.ic_amount_badge else 0, 0)
            val rewards = item.tasks
            // Rows are bound only when there are at least two tasks, and any tasks past the third
            // are ignored.
            if (rewards.size >= 2) {
                bindRow(position, rewards[0], ivIcon1, tvTitle1, progressBar1, tvProgress1, tvAction1, tvReward1, claimedMask1)
                bindRow(position, rewards[1], ivIcon2, tvTitle2, progressBar2, tvProgress2, tvAction2, tvReward2, claimedMask2)
                if (rewards.size >= 3) {
                    ViewUtils.show(groupThird)
                    bindRow(position, rewards[2], ivIcon3, tvTitle3, progressBar3, tvProgress3, tvAction3, tvReward3, claimedMask3)
                } else {
                    ViewUtils.hide(groupThird)
                }
            }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * The claimed mask (row) is shown only for status 3. A status outside 0 to 3 matches no
     * branch, so the icon, background, text and mask keep whatever they held before.
     */
    fun bindRow(
        position: Int,
        rewardUnit: CashTask,
        icon: ImageView,
        name: TextView,
        progressBar: ProgressBar,
        progressText: TextView,
        action: TextView,
        value: TextView,
        row: View
    ) {
        when (rewardUnit.status) {
            0 -> {
                icon.setImageResource(R.drawable.ic_task_open)
                action.setBackgroundResource(R.drawable.bg_task_action_idle)
                action.setText(R.string.task_in_progress)
                ViewUtils.hide(row)
            }
            1 -> {
                icon.setImageResource(R.drawable.ic_task_open)
                action.setBackgroundResource(R.drawable.bg_task_action_ad)
                action.setText(R.string.task_watch_ad)
                ViewUtils.hide(row)
            }
            2 -> {
                icon.setImageResource(R.drawable.ic_task_done)
                action.setBackgroundResource(R.drawable.bg_task_action_claim)
                action.setText(R.string.task_claim)
                ViewUtils.hide(row)
            }
            3 -> {
                icon.setImageResource(R.drawable.ic_task_done)
                action.setBackgroundResource(R.drawable.bg_task_action_idle)
                action.setText(R.string.task_claimed)
                ViewUtils.show(row)
            }
        }
        val title = rewardUnit.title
        name.text = if (title.isEmpty()) "${rewardUnit.target}${StringDecoder.decode("")}" else title
        // Multiplying by 100f makes the division floating point, so progress 3 and target 5 gives
        // 300f / 5 = 60f, which becomes 60.
        progressBar.progress = (rewardUnit.progress * 100f / rewardUnit.target).toInt()
        progressText.text = "${rewardUnit.progress}/${rewardUnit.target}"
        value.text = "+${rewardUnit.reward}"
        // The lambda captures rewardUnit and checks its status when tapped, not when bound, so a
        // status change made on that object applies to the next tap even before the row is
        // rebound.
        action.setOnClickListener {
            when (rewardUnit.status) {
                0 -> action.context?.let { ctx -> ToastUtils.showToast(ctx, R.string.toast_task_unfinished) }
                1 -> {
                    // Ad completion is tracked per adapter position, not per task, so every
                    // status-1 task in the same item shares one flag.
                    if (CashTaskManager.isAdCompleted(position)) {
                        action.context?.let { ctx -> ToastUtils.showToast(ctx, R.string.toast_ad_watched) }
                    } else {
                        // If no top activity is available, the tap does nothing.
                        SuperPowerApplication.topActivityRef.get()?.let { activity ->
                            RewardAdLoader.showRewardAd(activity, StringDecoder.decode(""), object : AdListener {
                                override fun onRewarded() {
                                    ToastUtils.showToast(activity, R.string.toast_ad_watched)
                                    // Completion is recorded only here, after the reward callback,
                                    // so a failed or closed ad leaves the task watchable again.
                                    CashTaskManager.markAdCompleted(position)
                                }

                                override fun onShowFailed() {
                                    ToastUtils.showTextToast(activity, ResourceUtils.getString(R.string.toast_ad_failed))
                                }

                                override fun onAdClose() {
                                    super.onAdClose()
                                }
                            }, false, 0L)
                        }
                    }
                }
                2 -> {
                    // Setting status to 3 first means a repeat tap matches no branch and cannot
                    // claim twice.
                    rewardUnit.status = 3
                    // The column index comes from the tag set in onCreateViewHolder: 0, 1 or 2.
                    CashTaskManager.claimTask(position, action.tag as Int, rewardUnit)
                    CashTaskManager.addReward(rewardUnit.reward.toInt())
                }
            }
        }
    }

    fun setItems(list: List<CashWithdrawItem>) {
        items.clear()
        items.addAll(list)
        // Redraws every row, because the whole list may have changed.
        notifyDataSetChanged()
    }
}
