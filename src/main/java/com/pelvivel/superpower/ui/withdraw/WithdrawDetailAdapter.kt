/*
 * Binds one withdrawal record to one list row, showing its amount, status and time. The amount is
 * divided by 100 as a float before it is formatted, so a stored 250 is shown as 2.5 in the decoded
 * pattern.
 */
package com.pelvivel.superpower.ui.withdraw

import com.zenvafen.ice.ads.StringDecoder
import com.zenvafen.ice.ads.WithdrawRecord
import com.pelvivel.superpower.common.core.base.BaseAdapter
import com.pelvivel.superpower.databinding.ItemWithdrawDetailBinding

class WithdrawDetailAdapter : BaseAdapter<ItemWithdrawDetailBinding, WithdrawRecord>({ inflater, p, a -> ItemWithdrawDetailBinding.inflate(inflater, p, a) }) {
    override fun onBind(binding: ItemWithdrawDetailBinding, itemData: WithdrawRecord, position: Int) {
        binding.amountText.text =
            String.format(StringDecoder.decode(""), itemData.amount.toFloat() / 100)
        binding.statusText.text = itemData.status
        binding.timeText.text = itemData.time
    }
}
