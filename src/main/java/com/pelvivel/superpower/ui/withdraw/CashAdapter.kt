/*
 * Lists withdrawal amounts as (amount, selected) pairs and keeps a single selection. bindItem
 * styles each row from its flag, getSelectedItem finds the flagged row, and selectItem clears that
 * flag and sets it on the tapped row in one update.
 */
package com.pelvivel.superpower.ui.withdraw

import com.zenvafen.ice.ads.R
import com.zenvafen.ice.ads.getRColor
import com.zenvafen.ice.ads.visibleIf
import com.pelvivel.superpower.common.core.base.BaseAdapter
import com.pelvivel.superpower.databinding.ItemWithdrawBinding

class CashAdapter : BaseAdapter<ItemWithdrawBinding, Pair<Int, Boolean>>(ItemWithdrawBinding::inflate) {

    override fun bindItem(
        binding: ItemWithdrawBinding,
        item: Pair<Int, Boolean>,
        i: Int
    ) {
        binding.e.text = item.first.toString()
        binding.c.visibleIf(item.first <= 500)
        binding.e.setTextColor(getRColor(if (item.second) R.color.tkg else R.color.e7))
        binding.d.setTextColor(getRColor(if (item.second) R.color.tkg else R.color.e7))
        binding.b.isSelected = item.second
    }

    fun getSelectedItem(): Pair<Int, Int> {
        val selectedIndex = getItems().indexOfFirst { it.second }
        return selectedIndex to getItem(selectedIndex).first
    }

    /**
     * Compares amounts, not indices, so amounts must be distinct; e.g. with 300 selected at 0,
     * tapping index 2 writes (300,false) at 0 and (1000,true) at 2.
     */
    fun selectItem(index: Int) {
        val (selectedIndex, selectedValue) = getSelectedItem()
        if (selectedValue == getItem(index).first) return  //防止重复选择
        val firstItem = getItem(selectedIndex).first to false
        val item = getItem(index).first to true
        updateItems(selectedIndex to firstItem, index to item)
    }

}
