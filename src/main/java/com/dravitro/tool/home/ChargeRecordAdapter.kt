/*
 * List adapter that binds each ChargeRecord to a row, formatting chargeTime through TimeFormatter
 * and rendering chargePercent as styled text.
 */
package com.dravitro.tool.home

import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.text.scale
import com.zenvafen.ice.ads.TimeFormatter
import com.dravitro.common.base.BaseAdapter
import com.dravitro.tool.home.databinding.LibHomeChargeRecordItemBinding

class ChargeRecordAdapter : BaseAdapter<LibHomeChargeRecordItemBinding, ChargeRecord>(
    LibHomeChargeRecordItemBinding::inflate
) {
    override fun bindItem(mViewBinding: LibHomeChargeRecordItemBinding, item: ChargeRecord, position: Int) {
        mViewBinding.chargeTimeText.text = TimeFormatter.format(item.chargeTime)
        // For chargePercent 80 this yields "80%", where the digits are bold and scaled to 1.125
        // times and the percent sign keeps normal weight and size.
        mViewBinding.chargePercentText.text = buildSpannedString {
            //粗体并放大1.125倍
            bold {
                scale(1.125f) {
                    append(item.chargePercent.toString())
                }
            }
            append("%")
        }
    }
}
