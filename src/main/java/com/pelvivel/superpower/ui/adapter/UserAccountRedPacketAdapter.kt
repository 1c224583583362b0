package com.pelvivel.superpower.ui.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.view.View

import com.zenvafen.ice.ads.StringDecoder
import com.pelvivel.superpower.bean.WithDrawBean
import com.pelvivel.superpower.common.core.base.BaseAdapter
import com.pelvivel.superpower.databinding.ItemUserAccountBinding

class UserAccountRedPacketAdapter protected constructor() :
    BaseAdapter<ItemUserAccountBinding, WithDrawBean>(null) {
    var mode: Int = 0

    override fun bind(
        binding: ItemUserAccountBinding,
        bean: WithDrawBean,
        position: Int
    ) {
        binding.tvAmount.text = SpannableStringBuilder().apply {
            append((if (mode == 0) bean.amount.toFloat() / 100 else bean.amount / 100).toString())
            setSpan(
                RelativeSizeSpan(0.7368421f), length,
                append(StringDecoder.decode("")).length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }.let {
            SpannedString(it)
        }
        if (bean.label.isEmpty()) {
            binding.tvLabel.visibility = View.GONE
        } else {
            binding.tvLabel.visibility = View.VISIBLE
            binding.tvLabel.text = bean.label
        }
        binding.tvAmount.isSelected = bean.isSelected
    }
}
